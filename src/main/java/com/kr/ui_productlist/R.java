package com.kr.ui_productlist;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int arbahy = 2131230951;
        public static int cart = 2131230991;
        public static int ic_arrow = 2131231321;
        public static int image = 2131231527;
        public static int liked = 2131231543;
        public static int location = 2131231546;
        public static int loyalty_point = 2131231553;
        public static int minus = 2131231590;
        public static int plus = 2131231658;
        public static int qitaf = 2131231666;
        public static int search = 2131231676;
        public static int special_request = 2131231719;
        public static int special_request_card_ar = 2131231720;
        public static int special_request_card_en = 2131231721;
        public static int special_request_cart_ar = 2131231722;
        public static int special_request_cart_en = 2131231723;
        public static int unlike = 2131231755;

        private drawable() {
        }
    }

    public static final class color {
        public static int dark_blue = 2131099778;
        public static int product_list_red = 2131100457;
        public static int unlike_icon_color = 2131100881;

        private color() {
        }
    }

    public static final class string {
        public static int Recommended_products = 2131951639;
        public static int add = 2131951688;
        public static int add_Product_Success = 2131951689;
        public static int add_discounted_product = 2131951693;
        public static int add_free_gift = 2131951695;
        public static int add_gift = 2131951696;
        public static int add_item = 2131951699;
        public static int apply = 2131951750;
        public static int apply_qitaf_success = 2131951753;
        public static int apply_vocher_success = 2131951754;
        public static int arbahi_points = 2131951767;
        public static int arbahi_to_have_points = 2131951773;
        public static int arbahi_to_pay_points = 2131951775;
        public static int are_you_sure_you_don_notification_once = 2131951778;
        public static int back_tohome = 2131951801;
        public static int balcklist_msg = 2131951804;
        public static int black_list = 2131951817;
        public static int browse_products = 2131951832;
        public static int by_email = 2131951842;
        public static int by_sms = 2131951843;
        public static int cancel = 2131951862;
        public static int cancel_notification = 2131951864;
        public static int cart_empty = 2131951870;
        public static int cart_msg = 2131951871;
        public static int category_name_placeholder = 2131951876;
        public static int change_discounted_product = 2131951878;
        public static int change_free_gift = 2131951880;
        public static int check_out = 2131951891;
        public static int checkout_on_website = 2131952002;
        public static int chekout = 2131952009;
        public static int choose_free_gift = 2131952014;
        public static int choose_your_free_gift = 2131952021;
        public static int clearAll = 2131952026;
        public static int clear_all = 2131952027;
        public static int click_collect_options = 2131952030;
        public static int consult_doctor = 2131952094;
        public static int continueasaguest = 2131952107;
        public static int coupons_and_free_gifts = 2131952109;
        public static int create_new = 2131952111;
        public static int customize = 2131952129;
        public static int delete = 2131952152;
        public static int delete_all_cart = 2131952157;
        public static int delete_all_cart_success = 2131952158;
        public static int delete_all_item_cart = 2131952159;
        public static int delete_item_cart = 2131952162;
        public static int delete_your_list = 2131952167;
        public static int deleted_successfully = 2131952168;
        public static int detail = 2131952184;
        public static int discount_amount = 2131952193;
        public static int discount_format = 2131952194;
        public static int discount_on_selected_product = 2131952195;
        public static int discounted_product = 2131952197;
        public static int do_you_have_discount_code = 2131952203;
        public static int do_you_have_discount_code_stc = 2131952204;
        public static int empty_amount = 2131952221;
        public static int enter_email = 2131952229;
        public static int enter_wishlist_name = 2131952241;
        public static int explore_our_wide_range = 2131952309;
        public static int filter_your_search_results = 2131952369;
        public static int free_delivery_above = 2131952407;
        public static int free_gift = 2131952408;
        public static int from_your_cart = 2131952411;
        public static int get_a = 2131952424;
        public static int gift = 2131952427;
        public static int gift_wrap_this_item = 2131952434;
        public static int if_you_remove_the_product = 2131952580;
        public static int invalid_email = 2131952683;
        public static int invalid_wishlist = 2131952695;
        public static int items = 2131952702;
        public static int loading = 2131952742;
        public static int loyality_points = 2131952754;
        public static int loyalty_points = 2131952755;
        public static int move_wish_list = 2131952817;
        public static int my_favorites = 2131952856;
        public static int notification_will_send_to = 2131952901;
        public static int notify_me = 2131952904;
        public static int ok = 2131952912;
        public static int okay = 2131952914;
        public static int once_you_click_delete = 2131952915;
        public static int once_you_click_delete_part = 2131952916;
        public static int order_total = 2131952945;
        public static int please_know_that_if_you_continue_as_guest = 2131953013;
        public static int popular_search_terms = 2131953019;
        public static int price = 2131953041;
        public static int priceRange = 2131953042;
        public static int provide_your_area_to_be_notified = 2131953056;
        public static int qitaf_points = 2131953063;
        public static int qitaf_to_pay_points = 2131953064;
        public static int remove = 2131953081;
        public static int remove_gift_card = 2131953082;
        public static int return_and_exchange = 2131953097;
        public static int sar = 2131953110;
        public static int sar_currency = 2131953111;
        public static int save = 2131953114;
        public static int save_to = 2131953118;
        public static int search_field_placeholder = 2131953126;
        public static int see_all = 2131953132;
        public static int see_bundle_products = 2131953133;
        public static int select_an_icon = 2131953135;
        public static int select_options = 2131953142;
        public static int select_remain = 2131953145;
        public static int shipment = 2131953170;
        public static int shooping_cart = 2131953175;
        public static int shop_now = 2131953177;
        public static int signinorg = 2131953181;
        public static int soldout = 2131953244;
        public static int sorry_but_nothing_match = 2131953245;
        public static int sortBy = 2131953249;
        public static int special_offers = 2131953256;
        public static int special_request = 2131953257;
        public static int submit = 2131953277;
        public static int successfully_added_Gift_card = 2131953281;
        public static int summary = 2131953284;
        public static int this_item_will_be_gift_wrapped = 2131953319;
        public static int total_shipping_fees = 2131953342;
        public static int unknown_error = 2131953381;
        public static int updated_successfully = 2131953388;
        public static int upload_prescription = 2131953390;
        public static int yes_cancel = 2131953439;
        public static int you_get = 2131953444;
        public static int you_reach_limit = 2131953447;
        public static int you_will_be_notified = 2131953448;
        public static int you_will_be_notified_when_the_product = 2131953449;
        public static int your_gift_remove = 2131953452;
        public static int your_wishlist_empty = 2131953457;
        public static int zero_items = 2131953461;

        private string() {
        }
    }
}
