/*
 * Describes one competition entry by sclassid: its nameJ and nameJs texts, the current season
 * string, its round position (currRound out of countRound) and the int codes kind, mode and
 * subsClassState. It only stores and returns these values.
 */
package com.galsalia.math.entity.result;

public class RaceTypeResult {

    private int countRound;
    private String currMatchseason;
    /**
     * currRound and countRound are independent ints, and nothing keeps currRound between 1 and
     * countRound. A reader that works out progress, such as 5 of 38, must guard against countRound
     * being 0.
     */
    private int currRound;
    /**
     * kind and mode are bare int codes that default to 0; nothing here gives them meaning or
     * checks their range.
     */
    private int kind;
    private int mode;
    private String nameJ;
    private String nameJs;
    private int sclassid;
    /**
     * An int code with 0 as its default, so an unset object and a state of 0 look the same.
     */
    private int subsClassState;

    public int getCountRound() {
        return countRound;
    }

    public void setCountRound(int countRound) {
        this.countRound = countRound;
    }

    public String getCurrMatchseason() {
        return currMatchseason;
    }

    public void setCurrMatchseason(String currMatchseason) {
        this.currMatchseason = currMatchseason;
    }

    public int getCurrRound() {
        return currRound;
    }

    public void setCurrRound(int currRound) {
        this.currRound = currRound;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getNameJ() {
        return nameJ;
    }

    public void setNameJ(String nameJ) {
        this.nameJ = nameJ;
    }

    public String getNameJs() {
        return nameJs;
    }

    public void setNameJs(String nameJs) {
        this.nameJs = nameJs;
    }

    public int getSclassid() {
        return sclassid;
    }

    public void setSclassid(int sclassid) {
        this.sclassid = sclassid;
    }

    public int getSubsClassState() {
        return subsClassState;
    }

    public void setSubsClassState(int subsClassState) {
        this.subsClassState = subsClassState;
    }
}
