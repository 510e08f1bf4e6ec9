/*
 * Detail record of one player, keyed by playerid. It holds profile text (birthday, country,
 * contract end, expectedvalue, health, honorinfo, introduce, photo, and the name fields as named)
 * and int counters such as goal, assist, shots, totalPass, tackles and fouls. Every String field
 * starts as an empty string instead of null, so a new object can be shown without null checks, and
 * every int starts at 0. The setters store whatever they receive, so passing null to one brings
 * back the null that the defaults otherwise avoid.
 */
package com.galsalia.math.entity.result;

/**
 * 球员信息 详细数据
 */
public class PlayerDetailResult {


    private int assist;
    /**
     * The empty-string default holds only until a setter runs; after setBirthday(null) the getter
     * returns null.
     */
    private String birthday = "";
    private int clearances;
    private String country = "";
    /**
     * country2id is a separate id beside countryid. Both default to 0, so a 0 cannot be told apart
     * from a value that was never set.
     */
    private int country2id;
    private int countryid;
    private String enddatecontract = "";
    /**
     * Kept as text, so any arithmetic on it needs parsing by the caller.
     */
    private String expectedvalue = "";
    private int fouls;
    private int goal;
    private String health = "";
    private String honorinfo = "";
    /**
     * An unbounded int, where 0 is both the default and a value the data may carry.
     */
    private int hotsortnumber;
    /**
     * Stored as a bare int code; nothing here maps the number to a meaning.
     */
    private int idiomaticfeet;
    private int interception;
    private String introduce = "";
    /**
     * kind is another bare int code with no mapping here, defaulting to 0.
     */
    private int kind;
    /**
     * Kept as text and never parsed, so comparing two modifytime values as strings orders them
     * only as far as their format allows.
     */
    private String modifytime = "";
    /**
     * Each name field is a separate string with its own empty default, and none falls back to
     * another when empty.
     */
    private String nameE = "";
    private String nameEs = "";
    private String nameF = "";
    private String nameJ = "";
    private String nameShort = "";
    private String photo = "";
    /**
     * The key of the record; as a plain int it reads 0 until set.
     */
    private int playerid;
    /**
     * The counters from here to wasFouled are plain ints with no checks, so negative values or
     * values out of step with each other are stored as they are.
     */
    private int shots;
    private int tackles;
    /**
     * tallness and weight are plain ints with no unit attached here.
     */
    private int tallness;
    private int totalPass;
    private int turnOver;
    private int wasFouled;
    private int weight;

    public int getAssist() {
        return assist;
    }

    public void setAssist(int assist) {
        this.assist = assist;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Takes the value as it comes, null included, replacing the empty default.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getClearances() {
        return clearances;
    }

    public void setClearances(int clearances) {
        this.clearances = clearances;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getCountry2id() {
        return country2id;
    }

    public void setCountry2id(int country2id) {
        this.country2id = country2id;
    }

    public int getCountryid() {
        return countryid;
    }

    public void setCountryid(int countryid) {
        this.countryid = countryid;
    }

    public String getEnddatecontract() {
        return enddatecontract;
    }

    public void setEnddatecontract(String enddatecontract) {
        this.enddatecontract = enddatecontract;
    }

    public String getExpectedvalue() {
        return expectedvalue;
    }

    public void setExpectedvalue(String expectedvalue) {
        this.expectedvalue = expectedvalue;
    }

    public int getFouls() {
        return fouls;
    }

    public void setFouls(int fouls) {
        this.fouls = fouls;
    }

    public int getGoal() {
        return goal;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }

    public String getHealth() {
        return health;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public String getHonorinfo() {
        return honorinfo;
    }

    public void setHonorinfo(String honorinfo) {
        this.honorinfo = honorinfo;
    }

    public int getHotsortnumber() {
        return hotsortnumber;
    }

    public void setHotsortnumber(int hotsortnumber) {
        this.hotsortnumber = hotsortnumber;
    }

    public int getIdiomaticfeet() {
        return idiomaticfeet;
    }

    public void setIdiomaticfeet(int idiomaticfeet) {
        this.idiomaticfeet = idiomaticfeet;
    }

    public int getInterception() {
        return interception;
    }

    public void setInterception(int interception) {
        this.interception = interception;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getModifytime() {
        return modifytime;
    }

    public void setModifytime(String modifytime) {
        this.modifytime = modifytime;
    }

    public String getNameE() {
        return nameE;
    }

    public void setNameE(String nameE) {
        this.nameE = nameE;
    }

    public String getNameEs() {
        return nameEs;
    }

    public void setNameEs(String nameEs) {
        this.nameEs = nameEs;
    }

    public String getNameF() {
        return nameF;
    }

    public void setNameF(String nameF) {
        this.nameF = nameF;
    }

    public String getNameJ() {
        return nameJ;
    }

    public void setNameJ(String nameJ) {
        this.nameJ = nameJ;
    }

    public String getNameShort() {
        return nameShort;
    }

    public void setNameShort(String nameShort) {
        this.nameShort = nameShort;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getPlayerid() {
        return playerid;
    }

    public void setPlayerid(int playerid) {
        this.playerid = playerid;
    }

    public int getShots() {
        return shots;
    }

    public void setShots(int shots) {
        this.shots = shots;
    }

    public int getTackles() {
        return tackles;
    }

    public void setTackles(int tackles) {
        this.tackles = tackles;
    }

    public int getTallness() {
        return tallness;
    }

    public void setTallness(int tallness) {
        this.tallness = tallness;
    }

    public int getTotalPass() {
        return totalPass;
    }

    public void setTotalPass(int totalPass) {
        this.totalPass = totalPass;
    }

    public int getTurnOver() {
        return turnOver;
    }

    public void setTurnOver(int turnOver) {
        this.turnOver = turnOver;
    }

    public int getWasFouled() {
        return wasFouled;
    }

    public void setWasFouled(int wasFouled) {
        this.wasFouled = wasFouled;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
