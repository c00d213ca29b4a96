/*
 * Holds the id of the order to grab in a public field.
 */
package com.ht.cicoapp.net.request;

public class GrabOrderRequestModel {
    public String id;

    public GrabOrderRequestModel(String id) {
        this.id=id;
    }
}
