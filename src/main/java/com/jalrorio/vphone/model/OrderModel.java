package com.jalrorio.vphone.model;

/** A created payment order (order/create). */
public class OrderModel extends BaseModel {
    private Order data;

    public Order getData() {
        return data;
    }

    /**
     * Field names are the JSON keys; price stays a string as sent.
     */
    public static class Order {
        public String order_id;
        public String order_conf_id;
        public String price;
        public String pay_type;
        /** What the payment SDK is handed to pay the order. */
        public String pay_info;
    }
}
