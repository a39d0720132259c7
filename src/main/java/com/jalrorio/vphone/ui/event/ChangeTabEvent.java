package com.jalrorio.vphone.ui.event;

/** Asks the main screen to select the tab at tabIndex. */
public class ChangeTabEvent {
    /**
     * A plain public field that the sender sets before posting.
     */
    public int tabIndex;
}
