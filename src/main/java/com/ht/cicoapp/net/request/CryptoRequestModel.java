package com.ht.cicoapp.net.request;

/**
 * Text for the server to encrypt (the JSON of the consult session).
 */
public class CryptoRequestModel {
    private String encryptBody;

    public CryptoRequestModel(String encryptBody) {
        this.encryptBody = encryptBody;
    }
}
