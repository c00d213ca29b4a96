/*
 * Pairs a display name with an int image id; the id is stored as given and is never resolved or
 * checked here.
 */
package com.ht.cicoapp.bean;

public class FunctionItem {
    private String functionName;
    private int imageId;

    public FunctionItem(String functionName, int imageId) {
        this.functionName = functionName;
        this.imageId = imageId;
    }

    public String getFunctionName() {
        return functionName;
    }

    public int getImageId() {
        return imageId;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
}
