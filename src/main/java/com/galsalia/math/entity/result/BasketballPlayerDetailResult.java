/*
 * Holds the details of one player as a flat set of fields with plain getters and setters and no
 * logic. Int fields start at 0 and String fields at null, so an unset int can't be told apart from
 * a real zero. Values are kept exactly as given; nothing here checks ranges, formats or links
 * between fields.
 */
package com.galsalia.math.entity.result;

public class BasketballPlayerDetailResult {

    /**
     * The int fields from annualsalary down to weight hold whole numbers only, so a fractional
     * value must be rounded or truncated before it is passed to a setter.
     */
    private int annualsalary;
    private int backBord;
    /**
     * birthday and endtime are kept as String, so no date parsing or validation happens here and
     * the text comes back in whatever form it was set.
     */
    private String birthday;
    private String college;
    private String comefrom;
    private int cover;
    private String draft;
    private String endtime;
    private int foul;
    private int helpattack;
    private String highschool;
    /**
     * id is a plain int with no uniqueness check; teamid, nationalityid and positionid are
     * likewise stored as given and not resolved to any other object here.
     */
    private int id;
    private String introduce;
    private int iskey;
    private int misplay;
    /**
     * The several name fields are independent strings. None falls back to another when null, so a
     * caller that wants a display name must pick one and handle null.
     */
    private String nameE;
    private String nameF;
    private String nameJ;
    private String nameJs;
    private String nameOfficial;
    private String nameShort;
    private int nationalityid;
    private int nbaage;
    /**
     * number is a String, so text such as leading zeros is kept as given rather than being
     * converted to an int.
     */
    private String number;
    private String photo;
    private String place;
    private int positionid;
    private int rob;
    private int score;
    private int shoot;
    private int tallness;
    private int teamid;
    /**
     * url and photo are stored as raw strings with no format check.
     */
    private String url;
    private int weight;

    public int getAnnualsalary() {
        return annualsalary;
    }

    public void setAnnualsalary(int annualsalary) {
        this.annualsalary = annualsalary;
    }

    public int getBackBord() {
        return backBord;
    }

    public void setBackBord(int backBord) {
        this.backBord = backBord;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCollege() {
        return college;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public String getComefrom() {
        return comefrom;
    }

    public void setComefrom(String comefrom) {
        this.comefrom = comefrom;
    }

    public int getCover() {
        return cover;
    }

    public void setCover(int cover) {
        this.cover = cover;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getFoul() {
        return foul;
    }

    public void setFoul(int foul) {
        this.foul = foul;
    }

    public int getHelpattack() {
        return helpattack;
    }

    public void setHelpattack(int helpattack) {
        this.helpattack = helpattack;
    }

    public String getHighschool() {
        return highschool;
    }

    public void setHighschool(String highschool) {
        this.highschool = highschool;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getIskey() {
        return iskey;
    }

    public void setIskey(int iskey) {
        this.iskey = iskey;
    }

    public int getMisplay() {
        return misplay;
    }

    public void setMisplay(int misplay) {
        this.misplay = misplay;
    }

    public String getNameE() {
        return nameE;
    }

    public void setNameE(String nameE) {
        this.nameE = nameE;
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

    public String getNameJs() {
        return nameJs;
    }

    public void setNameJs(String nameJs) {
        this.nameJs = nameJs;
    }

    public String getNameOfficial() {
        return nameOfficial;
    }

    public void setNameOfficial(String nameOfficial) {
        this.nameOfficial = nameOfficial;
    }

    public String getNameShort() {
        return nameShort;
    }

    public void setNameShort(String nameShort) {
        this.nameShort = nameShort;
    }

    public int getNationalityid() {
        return nationalityid;
    }

    public void setNationalityid(int nationalityid) {
        this.nationalityid = nationalityid;
    }

    public int getNbaage() {
        return nbaage;
    }

    public void setNbaage(int nbaage) {
        this.nbaage = nbaage;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public int getPositionid() {
        return positionid;
    }

    public void setPositionid(int positionid) {
        this.positionid = positionid;
    }

    public int getRob() {
        return rob;
    }

    public void setRob(int rob) {
        this.rob = rob;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getShoot() {
        return shoot;
    }

    public void setShoot(int shoot) {
        this.shoot = shoot;
    }

    public int getTallness() {
        return tallness;
    }

    public void setTallness(int tallness) {
        this.tallness = tallness;
    }

    public int getTeamid() {
        return teamid;
    }

    public void setTeamid(int teamid) {
        this.teamid = teamid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }


}
