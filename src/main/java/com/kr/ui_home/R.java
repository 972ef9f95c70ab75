package com.kr.ui_home;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int dark_red = 0x7f060083;

        public static int navy = 0x7f0602fb;
    }

    public static final class drawable {
        private drawable() {}

        public static int arbahi_home = 0x7f0800dd;

        public static int close_small = 0x7f080116;

        public static int ic_arbahi_borded = 0x7f080255;

        public static int ic_arrow = 0x7f080259;

        public static int ic_mic = 0x7f0802c1;

        public static int ic_mic__placeholder = 0x7f0802c2;

        public static int ic_search_scan = 0x7f0802f8;

        public static int qr_code = 0x7f0803b4;

        public static int search = 0x7f0803bc;
    }

    public static final class string {
        private string() {}

        public static int arbahi_points = 0x7f130097;

        public static int dont_have_arbahi_points = 0x7f13024e;

        public static int loyality_points = 0x7f130472;

        public static int not_now = 0x7f130502;

        public static int ok = 0x7f130510;

        public static int see_all = 0x7f1305ec;

        public static int unknown_error = 0x7f1306e5;

        public static int update_your_mail = 0x7f1306eb;

        public static int your_mail_need_update = 0x7f13072d;
    }
}
