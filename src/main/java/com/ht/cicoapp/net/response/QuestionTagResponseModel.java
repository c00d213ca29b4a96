package com.ht.cicoapp.net.response;

/**
 * One question category. checked is the client's selection state.
 */
public class QuestionTagResponseModel {
    private String id;
    private String title;
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
