package com.jalrorio.vphone;

/** Ids of the data-binding variables. */
public class BR {
    /**
     * Ids must agree with convertBrIdToString and each binding's setVariable; 0 means all
     * variables.
     */
    public static final int _all = 0;
    public static final int fragment = 1;
}
