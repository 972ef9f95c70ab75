package com.kr.ui_profileorder;

/** @noinspection ALL*/ 
public final class R {
  private R() {
  }

  public static final class color {
    public static int golden = 2131099837;

    public static int sinch_sdk_background = 2131100812;

    public static int sinch_sdk_brand_primary = 2131100813;

    public static int sinch_sdk_brand_secondary = 2131100814;

    public static int sinch_sdk_button_text_color = 2131100815;

    public static int sinch_sdk_error_green = 2131100819;

    public static int sinch_sdk_error_red = 2131100820;

    public static int sinch_sdk_error_unsupported = 2131100821;

    public static int sinch_sdk_general_text_color = 2131100822;

    public static int sinch_sdk_incoming_message_background = 2131100829;

    public static int sinch_sdk_input_bar_background = 2131100830;

    public static int sinch_sdk_input_bar_background_darker = 2131100831;

    public static int sinch_sdk_input_icon_tint = 2131100832;

    public static int sinch_sdk_input_text_border = 2131100833;

    public static int sinch_sdk_input_text_fill = 2131100834;

    public static int sinch_sdk_label_background = 2131100835;

    public static int sinch_sdk_maybe_later_button_stroke_color = 2131100836;

    public static int sinch_sdk_maybe_later_button_text_color = 2131100837;

    public static int sinch_sdk_time_image_placeholder_received = 2131100839;

    public static int sinch_sdk_time_image_placeholder_sent = 2131100840;

    public static int sinch_sdk_time_label_background = 2131100841;

    public static int sinch_sdk_toolbar_text_color = 2131100842;

    public static int sinch_sdk_viewpager_selected = 2131100843;

    public static int sinch_sdk_viewpager_unselected = 2131100844;

    private color() {
    }
  }

  public static final class drawable {
    public static int ad_assets_02 = 2131230931;

    public static int applepay = 2131230937;

    public static int arbahi_logo_2 = 2131230943;

    public static int bitmap = 2131230971;

    public static int car_new = 2131230989;

    public static int destination = 2131231056;

    public static int ic_adress_home = 2131231311;

    public static int ic_aldawaa_header_logo = 2131231313;

    public static int ic_arbahi = 2131231316;

    public static int ic_arrow_right = 2131231324;

    public static int ic_barcode = 2131231327;

    public static int ic_call = 2131231333;

    public static int ic_campaign = 2131231341;

    public static int ic_chat = 2131231350;

    public static int ic_close = 2131231359;

    public static int ic_delete = 2131231362;

    public static int ic_edit = 2131231378;

    public static int ic_go = 2131231394;

    public static int ic_location = 2131231409;

    public static int ic_minus = 2131231428;

    public static int ic_ok = 2131231439;

    public static int ic_ordercardbackground = 2131231451;

    public static int ic_plus = 2131231465;

    public static int ic_prescription = 2131231467;

    public static int ic_setdefault = 2131231483;

    public static int ic_setdefaultempty = 2131231484;

    public static int ic_shop = 2131231488;

    public static int ic_tracking_avatar = 2131231496;

    public static int ic_tracking_call = 2131231497;

    public static int ic_tracking_chat = 2131231498;

    public static int ic_tracking_driver = 2131231499;

    public static int ic_tracking_pickup = 2131231500;

    public static int ic_tracking_pin = 2131231501;

    public static int image = 2131231527;

    public static int mapin = 2131231565;

    public static int ordercard = 2131231644;

    private drawable() {
    }
  }

  public static final class string {
    public static int app_name = 2131951746;

    public static int back_to_home = 2131951800;

    public static int barcode = 2131951805;

    public static int call = 2131951845;

    public static int callcenterPhone = 2131951855;

    public static int cancel_order = 2131951865;

    public static int cancel_order_success = 2131951866;

    public static int chat = 2131951886;

    public static int contact_call_center = 2131952096;

    public static int contact_with_dawaa_msg1 = 2131952099;

    public static int contact_with_dawaa_msg2 = 2131952100;

    public static int custom_url_scheme = 2131952126;

    public static int delivery_address = 2131952170;

    public static int delivery_date = 2131952171;

    public static int delivery_fees = 2131952172;

    public static int delivery_time = 2131952177;

    public static int driver_data_appear = 2131952210;

    public static int export_PDF = 2131952310;

    public static int help_us_msg = 2131952454;

    public static int loading = 2131952742;

    public static int my_orders = 2131952863;

    public static int num_of_shipments = 2131952907;

    public static int ok = 2131952912;

    public static int online_orderss = 2131952917;

    public static int order = 2131952935;

    public static int order_details = 2131952938;

    public static int order_empty_list = 2131952939;

    public static int order_loyalitypoints = 2131952941;

    public static int payment_method = 2131952968;

    public static int prev_conversation = 2131953037;

    public static int reorder = 2131953083;

    public static int request_date = 2131953085;

    public static int sar = 2131953110;

    public static int share = 2131953166;

    public static int shipment = 2131953170;

    public static int shipment_details = 2131953171;

    public static int shipment_is = 2131953172;

    public static int shipment_total = 2131953173;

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

    public static int submit = 2131953277;

    public static int summary = 2131953284;

    public static int tax = 2131953298;

    public static int tele_symbol = 2131953299;

    public static int total_discount = 2131953339;

    public static int total_price = 2131953341;

    public static int track_delivery = 2131953344;

    public static int why_cancel_orders = 2131953430;

    private string() {
    }
  }
}
