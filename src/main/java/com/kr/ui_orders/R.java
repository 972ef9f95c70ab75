package com.kr.ui_orders;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static int app_name = 0x7f130082;

        public static int custom_url_scheme = 0x7f1301fe;

        public static int tele_symbol = 0x7f130693;
    }
}
