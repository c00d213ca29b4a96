/*
 * Pairs a custom field name with its value, both fixed at construction and without getters.
 */
package com.ht.cicoapp.net.request;

/**
 * customFields model
 */
public class CustomUmengFieldRequestModel {
    public CustomUmengFieldRequestModel(String fieldName, String val) {
        this.fieldName=fieldName;
        this.val=val;
    }

    private String fieldName;
    private String val;
}
