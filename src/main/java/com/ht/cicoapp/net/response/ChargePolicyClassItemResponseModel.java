/*
 * Pairs a numeric classification code with its display name for one charging policy category.
 */
package com.ht.cicoapp.net.response;

public class ChargePolicyClassItemResponseModel {
    private int classification;
    private String classificationName;

    /**
     * Leaves classification at 0 and the name null until the setters run.
     */
    public ChargePolicyClassItemResponseModel() {}

    /**
     * Both values are stored as given, without checks.
     */
    public ChargePolicyClassItemResponseModel(int classification, String classificationName) {
        this.classification = classification;
        this.classificationName = classificationName;
    }

    public int getClassification() {
        return classification;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public void setClassification(int classification) {
        this.classification = classification;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }
}
