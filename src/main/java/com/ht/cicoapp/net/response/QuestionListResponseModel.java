package com.ht.cicoapp.net.response;

/**
 * One common question with its HTML answer.
 */
public class QuestionListResponseModel {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
