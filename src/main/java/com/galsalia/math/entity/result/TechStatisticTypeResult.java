package com.galsalia.math.entity.result;

/**
 * One statistic of the statistics menu: name is shown, code is sent back to ask for its ranking.
 */
public class TechStatisticTypeResult {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
