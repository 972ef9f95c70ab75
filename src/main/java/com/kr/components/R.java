package com.kr.components;

public final class R {
  private R() {
  }

  public static final class color {
    public static int dark_blue = 2131099778;

    public static int example_4_grey = 2131099826;

    /**
     * Inactive color
     */
    public static int inactive_text_color = 2131099908;

    public static int navy = 2131100411;

    public static int product_list_red = 2131100457;

    /**
     * Unlike icon Color
     */
    public static int unlike_icon_color = 2131100881;

    private color() {
    }
  }

  public static final class drawable {
    public static int ad_assets_02 = 2131230931;

    public static int al_dawaa_logo = 2131230933;

    public static int arbahi_logo = 2131230942;

    public static int background = 2131230966;

    public static int biometric = 2131230967;

    public static int biometric_face = 2131230968;

    public static int biometric_finger = 2131230969;

    public static int biometric_icon = 2131230970;

    public static int calender_checkout = 2131230983;

    public static int camera = 2131230986;

    public static int camerabutton = 2131230987;

    public static int cameracap = 2131230988;

    public static int delete = 2131231049;

    public static int download = 2131231059;

    public static int filter = 2131231147;

    public static int finger_face = 2131231148;

    public static int ic_addoffer2 = 2131231310;

    public static int ic_aldawaa_header_logo = 2131231313;

    public static int ic_aldawaa_logo = 2131231314;

    public static int ic_aldawaa_logo_blue = 2131231315;

    public static int ic_arrow_right = 2131231324;

    public static int ic_call = 2131231333;

    public static int ic_camera = 2131231340;

    public static int ic_cancel = 2131231342;

    public static int ic_chat = 2131231350;

    public static int ic_chatbot = 2131231351;

    public static int ic_checkmark = 2131231354;

    public static int ic_chevron_left = 2131231355;

    public static int ic_chevron_right = 2131231356;

    public static int ic_close = 2131231359;

    public static int ic_close_blue = 2131231360;

    public static int ic_close_grey = 2131231361;

    public static int ic_delivery = 2131231365;

    public static int ic_deliveryr = 2131231370;

    public static int ic_direction = 2131231371;

    public static int ic_file = 2131231384;

    public static int ic_filter_plp = 2131231385;

    public static int ic_giftcard = 2131231393;

    public static int ic_go = 2131231394;

    public static int ic_live_video_call = 2131231408;

    public static int ic_location = 2131231409;

    public static int ic_logo_error = 2131231412;

    public static int ic_logo_placeholder_grey = 2131231414;

    public static int ic_logo_placeholder_yellow = 2131231415;

    public static int ic_ok = 2131231439;

    public static int ic_okpayment = 2131231440;

    public static int ic_okpaymentr = 2131231441;

    public static int ic_order_bg = 2131231444;

    public static int ic_order_canceled = 2131231445;

    public static int ic_order_created = 2131231446;

    public static int ic_order_delivered = 2131231447;

    public static int ic_order_out_for_delivery = 2131231448;

    public static int ic_order_ready = 2131231449;

    public static int ic_order_rescheduled = 2131231450;

    public static int ic_payment = 2131231458;

    public static int ic_paymentr = 2131231459;

    public static int ic_pdf = 2131231460;

    public static int ic_pluse = 2131231466;

    public static int ic_prescription = 2131231467;

    public static int ic_right_arrow = 2131231478;

    public static int ic_share_marketing = 2131231487;

    public static int ic_shop = 2131231488;

    public static int ic_terms_component = 2131231494;

    public static int ic_true = 2131231504;

    public static int ic_upload = 2131231508;

    public static int ic_wishlist_apple = 2131231516;

    public static int ic_wishlist_arm = 2131231517;

    public static int ic_wishlist_baby = 2131231518;

    public static int ic_wishlist_ball = 2131231519;

    public static int ic_wishlist_brush = 2131231520;

    public static int ic_wishlist_cloud = 2131231521;

    public static int ic_wishlist_cream = 2131231522;

    public static int ic_wishlist_eye = 2131231523;

    public static int ic_wishlist_face = 2131231524;

    public static int ic_wishlist_hair = 2131231525;

    public static int image_1 = 2131231528;

    public static int image_2 = 2131231529;

    public static int image_3 = 2131231530;

    public static int image_4 = 2131231531;

    public static int image_5 = 2131231532;

    public static int instock_circle = 2131231533;

    public static int link_2487143 = 2131231544;

    public static int loading_img = 2131231545;

    public static int maintenance = 2131231564;

    public static int mapin = 2131231565;

    public static int new_arbahi = 2131231606;

    public static int partilly_instock_circle = 2131231650;

    public static int qr_code = 2131231668;

    public static int search = 2131231676;

    public static int success_screen_icon = 2131231726;

    public static int upload = 2131231756;

    private drawable() {
    }
  }

  public static final class font {
    public static int bold = 2131296256;

    public static int bold_ar = 2131296257;

    public static int medium = 2131296263;

    public static int medium_ar = 2131296264;

    public static int regular = 2131296266;

    public static int regular_ar = 2131296267;

    public static int saudi_riyal_regular = 2131296270;

    private font() {
    }
  }

  public static final class raw {
    public static int animated_logo = 2131886080;

    public static int ic_loading_logo = 2131886085;

    public static int ic_video_pharmacy_arbahi = 2131886086;

    public static int splash_gif = 2131886097;

    private raw() {
    }
  }

  public static final class string {
    public static int Continue = 2131951616;

    public static int DeActivate = 2131951618;

    public static int ENDIN = 2131951619;

    public static int IOException = 2131951631;

    public static int Minutes = 2131951632;

    public static int Sorry_there = 2131951642;

    public static int Title_Home_Work = 2131951644;

    public static int accept_ = 2131951677;

    /**
     * Access Permission
     */
    public static int access_camera_per = 2131951679;

    public static int access_denied = 2131951680;

    public static int access_file = 2131951681;

    public static int access_gallery_per = 2131951682;

    public static int access_location = 2131951683;

    /**
     * Access Location
     */
    public static int access_location_msg = 2131951684;

    public static int active = 2131951687;

    public static int add_new_address = 2131951701;

    public static int add_photo = 2131951704;

    public static int add_your_new_prescription = 2131951715;

    public static int address = 2131951719;

    public static int addresses = 2131951725;

    public static int app_name = 2131951746;

    public static int application_under_maintenance = 2131951749;

    public static int arbahi_header_msg = 2131951764;

    public static int attach_your_invoice = 2131951782;

    public static int attach_your_medical_transeffer = 2131951783;

    public static int attach_your_prescription = 2131951784;

    public static int available = 2131951789;

    public static int available_pharma = 2131951790;

    public static int back_to_home = 2131951800;

    public static int biometric_disable_warning = 2131951811;

    public static int biometrics = 2131951814;

    public static int by_clicking_phrase1_ = 2131951835;

    public static int by_clicking_phrase2_ = 2131951837;

    public static int by_clicking_phrase3_ = 2131951839;

    public static int by_clicking_phrase4_ = 2131951841;

    public static int calender_title = 2131951844;

    public static int call = 2131951845;

    public static int camera = 2131951858;

    public static int cancel_dialog = 2131951863;

    public static int cart = 2131951869;

    public static int chat = 2131951886;

    public static int check_availability = 2131951888;

    public static int closed = 2131952034;

    public static int confirm_bio = 2131952086;

    public static int contactInfo = 2131952095;

    public static int contact_us = 2131952098;

    public static int continue_dialog = 2131952106;

    public static int day = 2131952143;

    public static int day_short = 2131952144;

    public static int days = 2131952145;

    public static int delete_photo = 2131952165;

    public static int delivery_date = 2131952171;

    public static int dismiss = 2131952199;

    public static int district = 2131952200;

    public static int enable_biometrics_message = 2131952225;

    public static int enter_your_password = 2131952248;

    public static int error = 2131952253;

    public static int femaily_only_msg = 2131952363;

    public static int file = 2131952367;

    public static int from = 2131952410;

    public static int gallery = 2131952414;

    public static int gender = 2131952417;

    public static int getDirection = 2131952423;

    public static int grant_per_msg = 2131952447;

    public static int home = 2131952460;

    public static int home_search_field_placeholder = 2131952461;

    public static int hour_short = 2131952462;

    public static int hours = 2131952463;

    public static int image_attached = 2131952586;

    public static int invalid_address = 2131952675;

    public static int invalid_addresstitle = 2131952676;

    public static int invalid_addresstype = 2131952677;

    public static int invalid_city = 2131952680;

    public static int invalid_district = 2131952682;

    public static int invalid_image = 2131952686;

    public static int invalid_location = 2131952688;

    public static int invalid_phone = 2131952694;

    public static int invalid_zipcode = 2131952696;

    /**
     * Biometric Screen
     */
    public static int later_bio = 2131952718;

    public static int live_video_call = 2131952741;

    public static int loading = 2131952742;

    /**
     * Location Access Message
     */
    public static int location_access_message = 2131952743;

    /**
     * Location Access Title
     */
    public static int location_access_title = 2131952744;

    /**
     * Location Permission
     */
    public static int location_permission = 2131952745;

    public static int location_service_off = 2131952746;

    public static int login_dialog = 2131952748;

    public static int login_need_first_msg = 2131952750;

    public static int minute_short = 2131952812;

    /**
     * Biometrics permission strings
     */
    public static int need_biometric_permission = 2131952877;

    public static int next = 2131952890;

    public static int offers = 2131952910;

    public static int ok = 2131952912;

    public static int only_jpeg = 2131952918;

    public static int open_settings = 2131952920;

    public static int optional = 2131952931;

    public static int order_num_is = 2131952943;

    public static int permission_request = 2131952978;

    public static int phonenumber = 2131952991;

    public static int phonenumber_mandatory = 2131952993;

    public static int pieces_available = 2131952996;

    public static int pleaseCheckPhone = 2131953008;

    public static int sar_currency = 2131953111;

    public static int save = 2131953114;

    public static int save_selected_location = 2131953117;

    public static int seamless_login_subtitle = 2131953124;

    public static int seamless_login_title = 2131953125;

    public static int second_short = 2131953129;

    public static int seconds = 2131953130;

    public static int select_city = 2131953137;

    public static int service = 2131953157;

    public static int set_default_address = 2131953159;

    public static int settings = 2131953165;

    public static int shipment_details = 2131953171;

    public static int shipment_is = 2131953172;

    public static int shop = 2131953176;

    public static int speak_to_pharmacist = 2131953254;

    public static int submit = 2131953277;

    public static int surname = 2131953286;

    public static int time_days_ago = 2131953320;

    public static int time_months_ago = 2131953321;

    public static int time_today = 2131953322;

    public static int time_years_ago = 2131953323;

    public static int to = 2131953330;

    public static int to_proceed = 2131953331;

    public static int track_delivery = 2131953344;

    public static int under_maintenance_discription = 2131953376;

    public static int update_profile_photo = 2131953386;

    public static int upload = 2131953389;

    public static int upload_prescription_photo = 2131953391;

    public static int use_camera = 2131953397;

    public static int use_my_location = 2131953402;

    public static int workingHour = 2131953436;

    public static int your_attached_prescription = 2131953450;

    private string() {
    }
  }

  public static final class style {
    public static int MyDatePickerDialogTheme = 2132017646;

    public static int MyDatePickerStyle = 2132017647;

    private style() {
    }
  }
}
