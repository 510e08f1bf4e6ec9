package com.galsalia.math.entity.result;

/**
 * One player of a lineup list, for both football and basketball lineups.
 */
public class LiveLineupBean {
    /**
     * Shirt number.
     */
    private int number;
    private String positionCn;
    private String nameChs;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getPositionCn() {
        return positionCn;
    }

    public void setPositionCn(String positionCn) {
        this.positionCn = positionCn;
    }

    public String getNameChs() {
        return nameChs;
    }

    public void setNameChs(String nameChs) {
        this.nameChs = nameChs;
    }
}
