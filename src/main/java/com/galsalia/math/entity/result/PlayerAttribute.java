package com.galsalia.math.entity.result;

/**
 * Name and value of one row of the player page's attribute list. Built locally, not read from JSON.
 */
public class PlayerAttribute {
    private String name;
    private String value;

    public PlayerAttribute(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
