package com.jalrorio.vphone.dao;

/**
 * App-wide call settings. power: the call screen turns the screen on and shows over the lock
 * screen.
 */
public class BaseConfig {
    private static final BaseConfig INSTANCE = new BaseConfig();
    /**
     * Final and true, so isPower always returns true.
     */
    private final boolean power = true;

    public static BaseConfig getInstance() {
        return INSTANCE;
    }

    public boolean isPower() {
        return power;
    }
}
