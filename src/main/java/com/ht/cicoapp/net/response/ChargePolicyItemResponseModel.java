/*
 * Holds one charging policy entry: an id, numeric model and classification codes, a road name, the
 * policy text and a policy time string.
 */
package com.ht.cicoapp.net.response;

public class ChargePolicyItemResponseModel {
    private int classification;
    private String id;
    private String policy;
    private String policyTime;
    private String roadName;
    /**
     * Declared last, but the constructor takes it second.
     */
    private int model;

    /**
     * The arguments come in a different order from the field declarations: id, model,
     * classification, roadName, policy, policyTime. model and classification are both int, so
     * swapping them still compiles and quietly stores the wrong codes.
     */
    public ChargePolicyItemResponseModel(String id, int model, int classification,
                                         String roadName, String policy, String policyTime) {
        this.id = id;
        this.model = model;
        this.classification = classification;
        this.roadName = roadName;
        this.policy = policy;
        this.policyTime = policyTime;
    }

    public int getClassification() {
        return classification;
    }

    public String getId() {
        return id;
    }

    public int getModel() {
        return model;
    }

    public String getPolicy() {
        return policy;
    }

    public String getPolicyTime() {
        return policyTime;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setClassification(int classification) {
        this.classification = classification;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setPolicyTime(String policyTime) {
        this.policyTime = policyTime;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }
}
