package com.jalrorio.vphone.model;

/** Request bodies of VpService, sent as JSON. */
public class ReqBean {
    /**
     * Beans without fields are sent as an empty JSON object.
     */
    public static class AdLaunchReqBean {
    }

    public static class AdReqBean {
    }

    public static class CheckTokenReqBean {
    }

    public static class GoodsListReqBean {
    }

    public static class HelpDetailReqBean {
    }

    /**
     * Field names are the JSON keys: login sends pwd, while register and findpwd send password.
     * The keys differ by endpoint and must not be unified.
     */
    public static class LoginReqBean {
        public String phone;
        public String pwd;
    }

    public static class RegisterReqBean {
        public String phone;
        public String password;
    }

    public static class FindpwdReqBean {
        public String phone;
        public String password;
    }

    public static class ChangePwdReqBean {
        public String phone;
        public String old_pwd;
        public String new_pwd;
        public String token;
    }

    public static class GetUserInfoReqBean {
        public String phone;
    }

    public static class UseFreeReqBean {
        public String phone;
        public String token;
    }

    public static class DelUserReqBean {
        public String phone;
        public String token;
    }

    public static class FeedBackReqBean {
        public String phone;
        public String content;
    }

    /**
     * type is passed through as a string.
     */
    public static class SmsCodeReqBean {
        public String phone;
        public String type;
    }

    public static class SmsCodeCheckReqBean {
        public String phone;
        public String type;
        public String sms_code;
    }

    /**
     * Every field is a JSON key as written.
     */
    public static class PayOrderReqBean {
        public String order_conf_id;
        public String user_id;
        public String token;
        public String phone;
        public String pay_type;
    }

    public static class CheckOrderReqBean {
        public String order_id;
        public String token;
        public String phone;
        public String pay_type;
    }
}
