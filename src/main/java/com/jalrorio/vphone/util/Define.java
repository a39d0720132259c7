package com.jalrorio.vphone.util;

/**
 * Extra keys of the call screens' intents.
 */
public class Define {
    /**
     * Alarms already scheduled carry these keys, so renaming one leaves them unreadable.
     */
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String NUMBER = "number";
    public static final String FILENAME = "filename";
    public static final String TIME = "time";
    public static final String CITY = "city";
    public static final String POWER = "power";
    public static final String INCALL_RING = "incall_ring";
    public static final String VERBRATE = "verbrate";
}
