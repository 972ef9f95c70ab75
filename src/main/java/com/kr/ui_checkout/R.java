package com.kr.ui_checkout;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_delete=0x7f080282;

    public static int ic_delivery_checkout=0x7f080286;

    public static int ic_deliveryr=0x7f08028a;

    public static int ic_discount_code=0x7f08028c;

    public static int ic_discount_init=0x7f08028d;

    public static int ic_free=0x7f08029c;

    public static int ic_gift=0x7f08029f;

    public static int ic_mobily=0x7f0802c5;

    public static int ic_mokafaa=0x7f0802c6;

    public static int ic_okpayment=0x7f0802d0;

    public static int ic_okpaymentr=0x7f0802d1;

    public static int ic_payment=0x7f0802e2;

    public static int ic_paymentr=0x7f0802e3;

    public static int ic_selected_rb=0x7f0802f9;

    public static int ic_unselected_rb=0x7f080313;

    public static int ic_wallet=0x7f080318;

    public static int location2=0x7f08033b;

    public static int new_arbahi=0x7f080376;

    public static int qitaf=0x7f0803b2;

    public static int share_new=0x7f0803bd;

    public static int success_screen_icon=0x7f0803ee;

    private drawable() {}
  }

  public static final class string {
    public static int Oncereceivercomplete=0x7f130012;

    public static int accept_terms=0x7f13003e;

    public static int access_location=0x7f130043;

    public static int add_discount=0x7f13004c;

    public static int add_gift_wrap=0x7f130052;

    public static int add_new_address=0x7f130055;

    public static int add_your_note_here=0x7f130064;

    public static int add_your_note_here_limitation=0x7f130065;

    public static int amount=0x7f130075;

    public static int amount_bigger_than_balance=0x7f130076;

    public static int amount_bigger_than_order_total=0x7f130077;

    public static int amount_shoud_be_less=0x7f130078;

    public static int amount_zero_or_bigger=0x7f130079;

    public static int apply=0x7f130086;

    public static int apply_Neqaty_success=0x7f130087;

    public static int apply_mokafaa_success=0x7f130088;

    public static int apply_qitaf_success=0x7f130089;

    public static int apply_vocher_success=0x7f13008a;

    public static int arbahi_balance=0x7f13008e;

    public static int arbahi_points=0x7f130097;

    public static int cancel=0x7f1300f6;

    public static int change=0x7f130105;

    public static int checkout_terms=0x7f130186;

    public static int choose_date=0x7f13018d;

    public static int choose_payment_method=0x7f13018f;

    public static int choose_store=0x7f130192;

    public static int choose_time_slots=0x7f130194;

    public static int confirm=0x7f1301d5;

    public static int contact_info=0x7f1301e1;

    public static int continue_btn=0x7f1301e9;

    public static int continueasaguest=0x7f1301eb;

    public static int coupons_and_free_gifts=0x7f1301ed;

    public static int credit_or_depit_card=0x7f1301f2;

    public static int delete=0x7f130218;

    public static int delete_product_please=0x7f130226;

    public static int deleted_successfully=0x7f130228;

    public static int delivery=0x7f130229;

    public static int delivery_address=0x7f13022a;

    public static int digital_balance=0x7f13023c;

    public static int do_you_have_a_note_for_your_order=0x7f13024a;

    public static int do_you_have_discount_code=0x7f13024b;

    public static int do_you_have_discount_code_stc=0x7f13024c;

    public static int dont_recive_otp=0x7f13024f;

    public static int dont_recive_qitaf=0x7f130250;

    public static int enter_your_amount=0x7f130272;

    public static int enter_your_email=0x7f130273;

    public static int enter_your_gift_code=0x7f130274;

    public static int enter_your_otp=0x7f130276;

    public static int expire_date=0x7f1302b4;

    public static int find_available_pharma=0x7f1302f2;

    public static int first_name=0x7f130302;

    public static int free=0x7f130316;

    public static int free_order=0x7f130319;

    public static int gift_card=0x7f13032d;

    public static int gift_card_str=0x7f13032f;

    public static int how_do_yoy_want_to_have_product=0x7f130352;

    public static int invalid_email=0x7f13042b;

    public static int invalid_first_name=0x7f13042d;

    public static int invalid_last_name=0x7f13042f;

    public static int invalid_phone=0x7f130436;

    public static int last_name=0x7f13044b;

    public static int location_permission=0x7f130469;

    public static int missing_product=0x7f1304ad;

    public static int mokafaa=0x7f1304af;

    public static int neqaty=0x7f1304ee;

    public static int next=0x7f1304fa;

    public static int no_alternatives=0x7f1304fc;

    public static int no_amount_text=0x7f1304fd;

    public static int no_store_found=0x7f1304ff;

    public static int ok=0x7f130510;

    public static int or=0x7f130524;

    public static int order_addedd_success_desc=0x7f130528;

    public static int order_addedd_success_title=0x7f130529;

    public static int order_for_someone=0x7f13052c;

    public static int order_num=0x7f13052e;

    public static int order_total=0x7f130531;

    public static int otp=0x7f130535;

    public static int payment=0x7f130547;

    public static int payment_method=0x7f130548;

    public static int phone_number=0x7f13055e;

    public static int place_order=0x7f130565;

    public static int placeordersharelink=0x7f130566;

    public static int please_check_the_amount=0x7f130572;

    public static int please_know_that_if_you_continue_as_guest=0x7f130575;

    public static int product=0x7f130596;

    public static int qitaf=0x7f1305a5;

    public static int qitaf_pin=0x7f1305a6;

    public static int qitaf_points=0x7f1305a7;

    public static int replace=0x7f1305bc;

    public static int resendcode=0x7f1305c2;

    public static int saved_payment_cards=0x7f1305e1;

    public static int select_product_please=0x7f1305f8;

    public static int send=0x7f1305fd;

    public static int send_otp=0x7f1305ff;

    public static int sharepaymentlink=0x7f130611;

    public static int shipment=0x7f130612;

    public static int shipping_modes=0x7f130616;

    public static int signinorg=0x7f13061d;

    public static int sorry_the_product_not_available=0x7f130660;

    public static int special_offers=0x7f130668;

    public static int special_requset=0x7f13066a;

    public static int store_no_store_found=0x7f13067a;

    public static int successfully_added_Gift_card=0x7f130681;

    public static int successfully_added_amount=0x7f130682;

    public static int successfully_removed_Gift_card=0x7f130683;

    public static int unknown_error=0x7f1306e5;

    public static int usingsharedlink=0x7f1306fc;

    public static int verification_code=0x7f130701;

    public static int wallet=0x7f130709;

    public static int wallet_balance_view=0x7f13070b;

    public static int would_you_like_choose=0x7f13071d;

    public static int you_can_apply_only_discount=0x7f130721;

    public static int you_dont_have_enough_balance=0x7f130723;

    public static int yourorderwillbe=0x7f130732;

    private string() {}
  }

  public static final class style {
    public static int NewCheckoutTheme=0x7f1401f0;

    public static int NewCheckoutTheme_Button=0x7f1401f1;

    private style() {}
  }
}
