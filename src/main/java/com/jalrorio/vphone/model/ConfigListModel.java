package com.jalrorio.vphone.model;

/** The app config (privacy/list). */
public class ConfigListModel extends BaseModel {
    private Config data;

    public Config getData() {
        return data;
    }

    /**
     * Field names are the JSON keys exactly, underscores included.
     */
    public static class Config {
        /** Free uses a logged-in user gets. */
        public int free_count;
        public String user_agreement_addr;
        public String user_privacy_addr;
        public String share_addr;
    }
}
