package com.jalrorio.vphone.model;

import java.util.List;

/** The VIP tab's banners (banner/list). */
public class BannerModel extends BaseModel {
    /**
     * Null when the answer has no data field; callers must check.
     */
    private List<Banner> data;

    public List<Banner> getData() {
        return data;
    }

    public static class Banner {
        /**
         * Field names are the JSON keys as Gson reads them.
         */
        public String id;
        public String title;
        public String image;
        public String url;
    }
}
