package com.jalrorio.vphone.model;

/** The user's profile as the server keeps it. */
public class UserModel extends BaseModel {
    private User data;

    public User getData() {
        return data;
    }

    public static class User {
        /**
         * Private fields are filled by Gson through reflection; only the token has a setter.
         */
        private long user_id;
        private String phone;
        private String token;
        /** Free uses already consumed. */
        private int free_count;
        /** End of the VIP time in epoch ms; 0 when never VIP. */
        private long end_time;
        public String mobile;
        /**
         * Integer, so null when absent; unboxing it then throws NullPointerException.
         */
        public Integer is_vip;
        public String vip_name;
        public String expires_at;

        public long getUser_id() {
            return user_id;
        }

        public String getPhone() {
            return phone;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getFree_count() {
            return free_count;
        }

        public long getEnd_time() {
            return end_time;
        }
    }
}
