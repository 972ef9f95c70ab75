package com.kr.ui_register;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int facebooklogo = 2131231146;
        public static int googlelogo = 2131231153;
        public static int ic_arrow_down = 2131231322;
        public static int ic_calendar = 2131231330;
        public static int ic_eye_hide = 2131231380;
        public static int ic_eye_show = 2131231381;
        public static int ic_facebook = 2131231382;
        public static int ic_google = 2131231395;
        public static int ic_twitter = 2131231505;
        public static int logo = 2131231549;
        public static int logo_al_dawaa = 2131231550;
        public static int twitterlogo = 2131231752;

        private drawable() {
        }
    }

    public static final class string {
        public static int Subscribeto = 2131951643;
        public static int already_have_account = 2131951731;
        public static int and_auth = 2131951738;
        public static int arabic = 2131951757;
        public static int birthdate = 2131951815;
        public static int complete_later = 2131952081;
        public static int complete_your_info = 2131952082;
        public static int confirm_password = 2131952090;
        public static int continue_as_guest_dialog_description = 2131952103;
        public static int continue_as_guest_dialog_titlle = 2131952104;
        public static int continueasaguest = 2131952107;
        public static int dont_have_account = 2131952205;
        public static int english = 2131952226;
        public static int enter_email = 2131952229;
        public static int enter_your_pass = 2131952247;
        public static int facebook_app_id = 2131952316;
        public static int facebook_client_token = 2131952317;
        public static int fb_login_protocol_scheme = 2131952325;
        public static int female = 2131952364;
        public static int first_name = 2131952386;
        public static int gcp_id = 2131952416;
        public static int gender = 2131952417;
        public static int invalid_birthdate = 2131952679;
        public static int invalid_confirm_password = 2131952681;
        public static int invalid_email = 2131952683;
        public static int invalid_email_phone = 2131952684;
        public static int invalid_first_name = 2131952685;
        public static int invalid_last_name = 2131952687;
        public static int invalid_password = 2131952692;
        public static int invalid_password_regex = 2131952693;
        public static int invalid_phone = 2131952694;
        public static int language_id = 2131952714;
        public static int last_name = 2131952715;
        public static int login = 2131952747;
        public static int male = 2131952775;
        public static int name_surname = 2131952872;
        public static int now_you_can_login_using_email_or_phone = 2131952906;
        public static int or_sign_in_with = 2131952933;
        public static int or_sign_up_with = 2131952934;
        public static int phonenumber = 2131952991;
        public static int privacy_policy_auth = 2131953045;
        public static int server_client_id = 2131953155;
        public static int signup_welcome = 2131953184;
        public static int signuporg = 2131953185;
        public static int skip = 2131953239;
        public static int terms_and_privacy_text_auth = 2131953304;
        public static int terms_conditions_auth = 2131953305;
        public static int title = 2131953325;
        public static int title1 = 2131953326;
        public static int title2 = 2131953327;
        public static int verification_code = 2131953409;
        public static int wellcometoaldawaa = 2131953424;

        private string() {
        }
    }
}
