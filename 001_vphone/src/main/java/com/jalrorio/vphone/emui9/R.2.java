package com.jalrorio.vphone.emui9;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int colorAccent = 0x7f010000;
        public static final int colorPrimary = 0x7f010001;
        public static final int colorPrimaryDark = 0x7f010002;
    }

    public static final class drawable {
        private drawable() {}

        public static final int accept_call_selector = 0x7f020000;
        public static final int accept_normal = 0x7f020001;
        public static final int accept_pressed = 0x7f020002;
        public static final int end_call_selector = 0x7f020003;
        public static final int end_normal = 0x7f020004;
        public static final int end_pressed = 0x7f020005;
        public static final int hw = 0x7f020006;
        public static final int ic_launcher = 0x7f020007;
        public static final int ic_launcher_background = 0x7f020008;
        public static final int item_add = 0x7f020009;
        public static final int item_book = 0x7f02000a;
        public static final int item_contact = 0x7f02000b;
        public static final int item_keyboard = 0x7f02000c;
        public static final int item_msg = 0x7f02000d;
        public static final int item_mult = 0x7f02000e;
        public static final int item_record = 0x7f02000f;
        public static final int item_ring = 0x7f020010;
        public static final int item_speak = 0x7f020011;
        public static final int item_wait = 0x7f020012;
        public static final int user_head = 0x7f020013;
    }

    public static final class id {
        private id() {}

        public static final int accept = 0x7f030000;
        public static final int contact_name = 0x7f030001;
        public static final int contact_number = 0x7f030002;
        public static final int count_time = 0x7f030003;
        public static final int deny = 0x7f030004;
        public static final int end_call = 0x7f030005;
        public static final int root = 0x7f030006;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_accept = 0x7f040000;
        public static final int activity_incall = 0x7f040001;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f050000;
        public static final int end_call = 0x7f050001;
        public static final int hand_up = 0x7f050002;
    }

    public static final class style {
        private style() {}

        public static final int AppBaseTheme = 0x7f060000;
        public static final int AppTheme2 = 0x7f060001;
        public static final int call_item_style = 0x7f060002;
        public static final int common_item = 0x7f060003;
        public static final int content = 0x7f060004;
        public static final int title = 0x7f060005;
    }
}
