package com.jalrorio.vphone.model;

/**
 * Every answer of the server: code 0 is success, any other code comes with its message.
 */
public class BaseModel {
    /**
     * Filled by Gson; a missing code reads as 0, the success value.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
