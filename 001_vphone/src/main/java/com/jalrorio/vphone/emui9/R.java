package com.jalrorio.vphone.emui9;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int colorAccent = 2130771968;
        public static final int colorPrimary = 2130771969;
        public static final int colorPrimaryDark = 2130771970;

        private color() {
        }
    }

    public static final class drawable {
        public static final int accept_call_selector = 2130837504;
        public static final int accept_normal = 2130837505;
        public static final int accept_pressed = 2130837506;
        public static final int end_call_selector = 2130837507;
        public static final int end_normal = 2130837508;
        public static final int end_pressed = 2130837509;
        public static final int hw = 2130837510;
        public static final int ic_launcher = 2130837511;
        public static final int ic_launcher_background = 2130837512;
        public static final int item_add = 2130837513;
        public static final int item_book = 2130837514;
        public static final int item_contact = 2130837515;
        public static final int item_keyboard = 2130837516;
        public static final int item_msg = 2130837517;
        public static final int item_mult = 2130837518;
        public static final int item_record = 2130837519;
        public static final int item_ring = 2130837520;
        public static final int item_speak = 2130837521;
        public static final int item_wait = 2130837522;
        public static final int speak_normal = 2130837523;
        public static final int speak_selected = 2130837524;
        public static final int speak_selector = 2130837525;
        public static final int user_head = 2130837526;

        private drawable() {
        }
    }

    public static final class id {
        public static final int accept = 2130903040;
        public static final int contact_name = 2130903041;
        public static final int contact_number = 2130903042;
        public static final int count_time = 2130903043;
        public static final int deny = 2130903044;
        public static final int end_call = 2130903045;
        public static final int root = 2130903046;
        public static final int speak_call = 2130903047;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_accept = 2130968576;
        public static final int activity_incall = 2130968577;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131034112;
        public static final int end_call = 2131034113;
        public static final int hand_up = 2131034114;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131099648;
        public static final int AppTheme2 = 2131099649;
        public static final int call_item_style = 2131099650;
        public static final int common_item = 2131099651;
        public static final int content = 2131099652;
        public static final int title = 2131099653;

        private style() {
        }
    }
}
