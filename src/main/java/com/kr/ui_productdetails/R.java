package com.kr.ui_productdetails;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int dark_blue = 0x7f060082;

    public static int product_list_red = 0x7f060329;

    public static int unlike_icon_color = 0x7f0604d1;
  }

  public static final class drawable {
    private drawable() {}

    public static int arbahi_logo = 0x7f0800de;

    public static int arbahy = 0x7f0800e7;

    public static int cart = 0x7f08010f;

    public static int ic_arbahi_to_pay = 0x7f080258;

    public static int ic_arrow = 0x7f080259;

    public static int ic_arrow_left_circle = 0x7f08025b;

    public static int ic_arrow_right_circle = 0x7f08025d;

    public static int ic_bundle_empty_view = 0x7f080261;

    public static int ic_check = 0x7f080278;

    public static int ic_click_collect = 0x7f08027d;

    public static int ic_delete_photo = 0x7f080283;

    public static int ic_delivery_product_details = 0x7f080288;

    public static int ic_direction = 0x7f08028b;

    public static int ic_edit = 0x7f080292;

    public static int ic_empty_search = 0x7f080293;

    public static int ic_free_delivery = 0x7f08029d;

    public static int ic_gift = 0x7f08029f;

    public static int ic_giftcar = 0x7f0802a0;

    public static int ic_notifications = 0x7f0802cc;

    public static int ic_notify = 0x7f0802cd;

    public static int ic_rank_empty_primary = 0x7f0802f0;

    public static int ic_rank_half = 0x7f0802f1;

    public static int ic_ratingbar = 0x7f0802f2;

    public static int ic_ratingbar_full = 0x7f0802f3;

    public static int ic_review_number = 0x7f0802f5;

    public static int ic_setdefaultempty = 0x7f0802fc;

    public static int ic_share = 0x7f0802fe;

    public static int ic_will_be_notified = 0x7f08031b;

    public static int liked = 0x7f080337;

    public static int location = 0x7f08033a;

    public static int location2 = 0x7f08033b;

    public static int minus = 0x7f080366;

    public static int ok_selected = 0x7f080387;

    public static int plus = 0x7f0803aa;

    public static int qitaf = 0x7f0803b2;

    public static int unlike = 0x7f08040b;
  }

  public static final class string {
    private string() {}

    public static int Recommended_products = 0x7f130017;

    public static int add_Product_Success = 0x7f130049;

    public static int add_photo = 0x7f130058;

    public static int add_photo_error = 0x7f130059;

    public static int add_photo_msg = 0x7f13005a;

    public static int add_photo_warning = 0x7f13005b;

    public static int add_review_title = 0x7f13005d;

    public static int add_to_cart = 0x7f13005f;

    public static int allPharmacies = 0x7f130071;

    public static int are_you_sure_you_don_notification_once = 0x7f1300a2;

    public static int availability_sold_out = 0x7f1300ac;

    public static int available_pharma = 0x7f1300ae;

    public static int average_rating = 0x7f1300b0;

    public static int by_email = 0x7f1300e2;

    public static int by_sms = 0x7f1300e3;

    public static int camera = 0x7f1300f2;

    public static int cancel_notification = 0x7f1300f8;

    public static int check_available_pharmacies = 0x7f130111;

    public static int closed = 0x7f1301a2;

    public static int district = 0x7f130248;

    public static int email = 0x7f13025a;

    public static int error = 0x7f13027d;

    public static int find_nearest_store = 0x7f1302f3;

    public static int find_requested_content = 0x7f1302f4;

    public static int gallery = 0x7f13031e;

    public static int getDirection = 0x7f130327;

    public static int get_it_for = 0x7f130329;

    public static int invalid_email = 0x7f13042b;

    public static int invalid_name = 0x7f130433;

    public static int invalid_phone = 0x7f130436;

    public static int last_name = 0x7f13044b;

    public static int leave_review = 0x7f130450;

    public static int loyalty_points = 0x7f130473;

    public static int nickname_sirname = 0x7f1304fb;

    public static int notify_me = 0x7f130508;

    public static int off = 0x7f13050d;

    public static int ok = 0x7f130510;

    public static int ordered_before_msg = 0x7f130532;

    public static int overall_rating = 0x7f130539;

    public static int phone = 0x7f13055c;

    public static int pieces_available = 0x7f130564;

    public static int product_details = 0x7f130597;

    public static int qitaf = 0x7f1305a5;

    public static int read_more = 0x7f1305b2;

    public static int recently_viewed_products = 0x7f1305b4;

    public static int review_desc_msg = 0x7f1305ca;

    public static int review_desc_title = 0x7f1305cb;

    public static int review_is_here = 0x7f1305cc;

    public static int review_is_zero = 0x7f1305cd;

    public static int review_title = 0x7f1305ce;

    public static int reviews = 0x7f1305cf;

    public static int reviews_count = 0x7f1305d0;

    public static int see_all = 0x7f1305ec;

    public static int see_more_review = 0x7f1305ee;

    public static int select_at_least_one_bundle_option = 0x7f1305f0;

    public static int select_city = 0x7f1305f1;

    public static int select_configure = 0x7f1305f3;

    public static int select_the_product = 0x7f1305fa;

    public static int show_less = 0x7f13061a;

    public static int sign_in_to_leave_review = 0x7f13061c;

    public static int sku = 0x7f130658;

    public static int special_request = 0x7f130669;

    public static int store_no_store_found = 0x7f13067a;

    public static int submit = 0x7f13067d;

    public static int thanks_review_desc = 0x7f13069e;

    public static int thanks_review_title = 0x7f13069f;

    public static int unknown_error = 0x7f1306e5;

    public static int workingHour = 0x7f13071c;

    public static int yes_cancel = 0x7f13071f;

    public static int you_have_ordered_this_product = 0x7f130725;

    public static int you_may_like_also = 0x7f130726;

    public static int you_will_be_notified = 0x7f130728;

    public static int you_will_be_notified_when_the_product = 0x7f130729;
  }
}
