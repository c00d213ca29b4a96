/*
 * Groups classification items under one numeric model code and model name.
 */
package com.ht.cicoapp.net.response;

import java.util.ArrayList;

public class ChargePolicyClassResponseModel {
    /**
     * Stays null until set, so a reader must check for null before iterating. Each element carries
     * its own classification code and name.
     */
    private ArrayList<ChargePolicyClassItemResponseModel> classificationList;
    private int model;
    private String modelName;

    public ArrayList<ChargePolicyClassItemResponseModel> getClassificationList() {
        return classificationList;
    }

    public int getModel() {
        return model;
    }

    public String getModelName() {
        return modelName;
    }

    public void setClassificationList(ArrayList<ChargePolicyClassItemResponseModel> classificationList) {
        this.classificationList = classificationList;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
