package com.jalrorio.vphone.ui.event;

import com.jalrorio.vphone.dao.CallRecordBean;

/** A record picked in the record list, to be filled into the call form. */
public class RecordEditEvent {
    /**
     * Set by RecordActivity from the tapped row before the event is posted.
     */
    public CallRecordBean recordBean;
}
