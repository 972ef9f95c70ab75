package com.kr.ui_otp;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int al_dawaa_logo = 0x7f0800d5;

        public static int background = 0x7f0800f6;

        public static int group = 0x7f0801b7;

        public static int ic_aldawaa_logo = 0x7f080252;
    }

    public static final class string {
        private string() {}

        public static int dismiss = 0x7f130247;

        public static int forget_dont_rec = 0x7f130305;

        public static int forgetsend = 0x7f13030a;

        public static int in_easyorder = 0x7f1303cc;

        public static int invalid_birthdate = 0x7f130427;

        public static int invalid_confirm_password = 0x7f130429;

        public static int invalid_email = 0x7f13042b;

        public static int invalid_email_phone = 0x7f13042c;

        public static int invalid_first_name = 0x7f13042d;

        public static int invalid_last_name = 0x7f13042f;

        public static int invalid_password = 0x7f130434;

        public static int invalid_phone = 0x7f130436;

        public static int please_enter_otp = 0x7f130573;

        public static int resend_code_otp = 0x7f1305c1;

        public static int reset_to_login = 0x7f1305c5;

        public static int success_verification = 0x7f13067f;

        public static int success_verification_mail = 0x7f130680;

        public static int unknown_error = 0x7f1306e5;

        public static int verify = 0x7f130702;
    }
}
