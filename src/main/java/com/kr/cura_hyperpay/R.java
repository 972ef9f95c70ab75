package com.kr.cura_hyperpay;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_arrow = 2131231321;
        public static int ic_right_arrow = 2131231478;

        private drawable() {
        }
    }

    public static final class string {
        public static int Continue = 2131951616;
        public static int PaymentMethods = 2131951636;
        public static int RS = 2131951638;
        public static int amount = 2131951733;
        public static int ok = 2131952912;
        public static int order_details = 2131952938;
        public static int payment = 2131952967;
        public static int please_select_paymenttype = 2131953015;
        public static int thePaymeSuccess = 2131953312;
        public static int thePaymentCancelled = 2131953313;
        public static int thePaymentError = 2131953314;
        public static int total = 2131953338;
        public static int totalamount = 2131953343;
        public static int unknown_error = 2131953381;
        public static int vat = 2131953408;

        private string() {
        }
    }

    public static final class style {
        public static int NewCheckoutTheme = 2132017648;
        public static int NewCheckoutTheme_Button = 2132017649;

        private style() {
        }
    }
}
