package com.kr.ui_savedcard;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_delete = 2131231362;

        private drawable() {
        }
    }

    public static final class string {
        public static int add_new_payment_method = 2131951702;
        public static int cancel_payment = 2131951867;
        public static int delete_payment = 2131952163;
        public static int delete_payment_popup = 2131952164;
        public static int expire_date = 2131952308;
        public static int saved_payment_cards = 2131953121;
        public static int see_all = 2131953132;
        public static int stars = 2131953260;

        private string() {
        }
    }
}
