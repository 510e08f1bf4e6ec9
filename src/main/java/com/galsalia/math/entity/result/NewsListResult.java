package com.galsalia.math.entity.result;

/**
 * One system message. The news center also builds its summary row from a new instance, so every
 * field has a setter and the class keeps a public no-arg constructor.
 */
public class NewsListResult {
    private String title;
    private String subtitle;
    private String pushTimeStr;
    /**
     * Web page opened when the row is clicked.
     */
    private String detailUrl;

    public NewsListResult() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getPushTimeStr() {
        return pushTimeStr;
    }

    public void setPushTimeStr(String pushTimeStr) {
        this.pushTimeStr = pushTimeStr;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }
}
