package com.jalrorio.vphone.model;

/** The login answer; data is the session token. */
public class TokenModel extends BaseModel {
    /**
     * Null when the login fails; check the code first.
     */
    private String data;

    public String getData() {
        return data;
    }
}
