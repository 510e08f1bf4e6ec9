package com.galsalia.math.entity.result;

/**
 * The latest system message, shown as the summary row of the news center.
 */
public class NewSystemResult {
    private String title;
    private String pushTimeStr;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPushTimeStr() {
        return pushTimeStr;
    }

    public void setPushTimeStr(String pushTimeStr) {
        this.pushTimeStr = pushTimeStr;
    }
}
