package com.kr.ui_login;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int ic_eye_hide = 0x7f080294;

        public static int ic_eye_show = 0x7f080295;
    }

    public static final class string {
        private string() {}

        public static int Subscribeto = 0x7f13001b;

        public static int app_name = 0x7f130082;

        public static int create_new_user_msg = 0x7f1301f0;

        public static int enter_password = 0x7f13026e;

        public static int enteryouremailorpassword = 0x7f13027b;

        public static int female = 0x7f1302ec;

        public static int forget_my_password = 0x7f130306;

        public static int forgetpassword = 0x7f130309;

        public static int invalid_email = 0x7f13042b;

        public static int invalid_email_phone = 0x7f13042c;

        public static int invalid_password = 0x7f130434;

        public static int male = 0x7f130487;

        public static int name = 0x7f1304e6;

        public static int phonenumber = 0x7f13055f;

        public static int signinorg = 0x7f13061d;

        public static int signintap = 0x7f13061e;

        public static int signuporg = 0x7f130621;

        public static int signuptap = 0x7f130622;

        public static int title1 = 0x7f1306ae;

        public static int title2 = 0x7f1306af;
    }
}
