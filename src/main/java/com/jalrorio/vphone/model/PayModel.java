package com.jalrorio.vphone.model;

import java.io.Serializable;
import java.util.List;

/** The VIP plans (conf/list). */
public class PayModel extends BaseModel {
    private List<Plan> data;

    public List<Plan> getData() {
        return data;
    }

    /**
     * Serializable so a plan can travel in an Intent or Bundle extra.
     */
    public static class Plan implements Serializable {
        public String id;
        public String name;
        public String price;
        public String desc;
        public int days;
    }
}
