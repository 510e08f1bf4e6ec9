package com.galsalia.math.entity.result;

/**
 * One area entry from the server's area lists. Only the display name is kept.
 */
public class AreaResult {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
