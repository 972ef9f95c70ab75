package com.kr.aldawaa;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 2131099690;
        public static int ic_launcher_background = 2131099907;
        public static int purple_200 = 2131100458;
        public static int purple_500 = 2131100459;
        public static int purple_700 = 2131100460;
        public static int teal_200 = 2131100869;
        public static int teal_700 = 2131100870;
        public static int white = 2131100886;
        private color() {}
    }

    public static final class drawable {
        public static int corners_qk = 2131231044;
        public static int dawaa_test_icon = 2131231046;
        public static int dropdown_new = 2131231060;
        public static int error_image = 2131231063;
        public static int error_image_placeholder = 2131231064;
        public static int error_image_placeholder_padding = 2131231065;
        public static int ic_aldawaa_header_logo = 2131231313;
        public static int ic_arrow_right = 2131231324;
        public static int ic_cart = 2131231347;
        public static int ic_giftcard = 2131231393;
        public static int ic_home = 2131231399;
        public static int ic_home_heart = 2131231400;
        public static int ic_launcher = 2131231405;
        public static int ic_launcher_background = 2131231406;
        public static int ic_launcher_foreground = 2131231407;
        public static int ic_logo_error = 2131231412;
        public static int ic_logo_placeholder = 2131231413;
        public static int ic_offers = 2131231438;
        public static int ic_services = 2131231482;
        public static int ic_shop = 2131231488;
        public static int ic_user_avatar = 2131231510;
        public static int image_1 = 2131231528;
        public static int image_2 = 2131231529;
        public static int image_3 = 2131231530;
        public static int image_4 = 2131231531;
        public static int image_5 = 2131231532;
        public static int stg_image = 2131231725;
        private drawable() {}
    }

    public static final class id {
        public static int compose_view = 2131362052;
        private id() {}
    }

    public static final class layout {
        public static int actvity_main = 2131558433;
        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;
        private mipmap() {}
    }

    public static final class raw {
        public static int splash_eid = 2131886096;
        public static int splash_gif = 2131886097;
        public static int splash_national_day = 2131886098;
        public static int splash_national_day_old = 2131886099;
        public static int splash_ramadan = 2131886100;
        private raw() {}
    }

    public static final class string {
        public static int app_name = 2131951746;
        public static int cancel = 2131951862;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131952035;
        public static int default_notification_channel_id = 2131952148;
        public static int default_web_client_id = 2131952150;
        public static int firebase_database_url = 2131952383;
        public static int gcm_defaultSenderId = 2131952415;
        public static int google_api_key = 2131952438;
        public static int google_app_id = 2131952439;
        public static int google_crash_reporting_api_key = 2131952440;
        public static int google_storage_bucket = 2131952441;
        public static int hi = 2131952455;
        public static int later = 2131952717;
        public static int login = 2131952747;
        public static int open_login = 2131952919;
        public static int open_withlist = 2131952921;
        public static int project_id = 2131953055;
        public static int reset_filter = 2131953091;
        public static int see_all = 2131953132;
        public static int sinch_chat_sdk_add_location = 2131953189;
        public static int sinch_chat_sdk_add_picture = 2131953190;
        public static int sinch_chat_sdk_cancel = 2131953191;
        public static int sinch_chat_sdk_end_chat = 2131953194;
        public static int sinch_chat_sdk_get_from_gallery = 2131953197;
        public static int sinch_chat_sdk_label_add_video = 2131953207;
        public static int sinch_chat_sdk_my_location_button_title = 2131953208;
        public static int sinch_chat_sdk_my_location_label = 2131953209;
        public static int sinch_chat_sdk_pdf = 2131953210;
        public static int sinch_chat_sdk_share_location_button_title = 2131953213;
        public static int sinch_chat_sdk_share_location_disabled = 2131953214;
        public static int sinch_chat_sdk_unsupported_message_type = 2131953217;
        public static int sinch_chat_sdk_voice_message_tap_to_record = 2131953218;
        public static int sinch_chat_sdk_voice_message_title = 2131953219;
        public static int sinch_sdk_dialog_close_title = 2131953221;
        public static int sinch_sdk_dialog_maybe_later = 2131953222;
        public static int sinch_sdk_dialog_title_error = 2131953223;
        public static int sinch_sdk_download_failed = 2131953224;
        public static int sinch_sdk_internet_connected = 2131953225;
        public static int sinch_sdk_label_disabled_chat_messages = 2131953226;
        public static int sinch_sdk_load_history_error = 2131953227;
        public static int sinch_sdk_no_internet = 2131953228;
        public static int sinch_sdk_send_message_error = 2131953229;
        public static int sinch_sdk_text_input_hint = 2131953230;
        public static int sinch_sdk_today = 2131953231;
        public static int sinch_sdk_toolbar_title = 2131953232;
        public static int sinch_sdk_trying_to_download = 2131953233;
        public static int sinch_sdk_unread_messages = 2131953234;
        public static int sinch_sdk_user_joined = 2131953235;
        public static int sinch_sdk_user_left = 2131953236;
        public static int sinch_sdk_yesterday = 2131953237;
        public static int thePaymentCancelled = 2131953313;
        public static int thePaymentFailed = 2131953315;
        public static int thePaymentSuccess = 2131953316;
        public static int thereIsNewVerrsionDoYouWouldToDownloadIt = 2131953318;
        public static int update = 2131953383;
        public static int youHaveToUpdateTheAppToBeAbleToUseTheApp = 2131953440;
        private string() {}
    }

    public static final class style {
        public static int MyDatePickerDialogTheme = 2132017646;
        public static int MyDatePickerStyle = 2132017647;
        public static int Theme_AlDawaaHybris = 2132017879;
        public static int Theme_AlDawaaHybris_AppBarOverlay = 2132017880;
        public static int Theme_AlDawaaHybris_NoActionBar = 2132017881;
        public static int Theme_AlDawaaHybris_PopupOverlay = 2132017882;
        public static int Theme_Custom = 2132017910;
        public static int Theme_MyApp_Launcher = 2132017991;
        public static int Widget_CalendarView_Custom = 2132018166;
        private style() {}
    }

    public static final class xml {
        public static int file_paths = 2132148225;
        private xml() {}
    }
}
