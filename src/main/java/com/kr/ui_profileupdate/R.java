package com.kr.ui_profileupdate;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_edit = 2131231378;
        public static int ic_eye_hide = 2131231380;
        public static int ic_eye_show = 2131231381;

        private drawable() {
        }
    }

    public static final class string {
        public static int change_email = 2131951879;
        public static int change_phone = 2131951882;
        public static int check_data_and_try_again = 2131951890;
        public static int contactInfo = 2131952095;
        public static int editYourContactInfo = 2131952217;
        public static int email = 2131952218;
        public static int email_change_msg = 2131952220;
        public static int empty_new_temp_password_again = 2131952223;
        public static int enter_new_temp_password = 2131952235;
        public static int enter_new_temp_password_again = 2131952236;
        public static int enter_your_email = 2131952243;
        public static int enter_your_password = 2131952248;
        public static int female_option = 2131952365;
        public static int gender = 2131952417;
        public static int invalid_email = 2131952683;
        public static int invalid_mobile = 2131952690;
        public static int male_option = 2131952776;
        public static int mobile_change_msg = 2131952814;
        public static int name_error_empty = 2131952871;
        public static int new_temp_password = 2131952888;
        public static int ok = 2131952912;
        public static int password_error_empty = 2131952957;
        public static int personalInfo = 2131952979;
        public static int phonenumber = 2131952991;
        public static int save = 2131953114;
        public static int save_ = 2131953115;
        public static int temp_password_error_empty_or_not_match = 2131953300;
        public static int temp_password_not_match = 2131953301;
        public static int unknown_error = 2131953381;
        public static int update_change_msg = 2131953384;
        public static int verification_code = 2131953409;
        public static int verify = 2131953410;

        private string() {
        }
    }
}
