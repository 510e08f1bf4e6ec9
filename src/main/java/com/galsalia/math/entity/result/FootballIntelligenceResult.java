package com.galsalia.math.entity.result;

/**
 * One intelligence note for a side of a match; only its text is shown.
 */
public class FootballIntelligenceResult {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
