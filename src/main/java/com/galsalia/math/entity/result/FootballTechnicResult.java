/*
 * One technical-statistic row: type and typeStr name it, while home and away hold each side's
 * value as text. getHomeInt and getAwayInt turn that text into an int by removing every percent
 * sign and then parsing what remains.
 */
package com.galsalia.math.entity.result;

/**
 * 技术统计
 */
public class FootballTechnicResult {


    private String away;
    private String home;
    private int type;
    private String typeStr;

    public String getAway() {
        return away;
    }

    public int getAwayInt(){
        return getIntFraction(this.away);
    }

    public void setAway(String away) {
        this.away = away;
    }

    public String getHome() {
        return home;
    }

    public int getHomeInt(){
        return getIntFraction(this.home);
    }
    public void setHome(String home) {
        this.home = home;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    /**
     * Worked cases: "55%" gives 55 and "7" gives 7, while "1.5", "" or " 55" fail to parse and
     * give 0 after the stack trace is printed. A null value throws NullPointerException at
     * contains, because only NumberFormatException is caught.
     */
    private int  getIntFraction(String value){
        String fraction = value;
        if(value.contains("%")){
            fraction = value.replace("%","");
        }
        int score;
        try{
            score = Integer.parseInt(fraction);

        }catch(NumberFormatException e){
            score = 0;
            e.printStackTrace();
        }
        return score;
    }
}
