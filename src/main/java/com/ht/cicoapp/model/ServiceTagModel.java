/*
 * Holds a tag with a title, a status and an index, and sorts by index through Comparable.
 */
package com.ht.cicoapp.model;

public class ServiceTagModel implements Comparable<ServiceTagModel> {
    private String title = "";
    private int status;
    private int index;

    public ServiceTagModel(int index, String title, int status) {
        this.title = title;
        this.status = status;
        this.index = index;
    }

    @Override
    public int compareTo(ServiceTagModel serviceTagModel) {
        // Orders ascending by index: this index 3 against another's 5 gives 3 - 5 = -2, so this
        // tag sorts first; equal indexes give 0.
        return (int) (float) (this.getIndex() - serviceTagModel.getIndex());
    }

    public int getIndex() {
        return index;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
