package com.ht.cicoapp.net.response;

/**
 * Session of a signed-in user. expiresIn is the expiry in epoch seconds.
 */
public class UserLoginResponseModel {
    private String token;
    private String refreshToken;
    private int expiresIn;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }
}
