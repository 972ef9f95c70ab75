package com.kr.ui_profile;

public final class R {
    private R() {
    }

    public static final class string {
        public static int Title_Home_Work = 2131951644;
        public static int access_location = 2131951683;
        public static int add_new_address = 2131951701;
        public static int add_ur_address = 2131951712;
        public static int add_your_note_here = 2131951716;
        public static int address = 2131951719;
        public static int address_add_success = 2131951720;
        public static int address_home = 2131951721;
        public static int address_other = 2131951722;
        public static int address_update_success = 2131951723;
        public static int address_work = 2131951724;
        public static int addresses = 2131951725;
        public static int delete_address_desc = 2131952155;
        public static int delete_address_title = 2131952156;
        public static int dismiss = 2131952199;
        public static int district_address = 2131952201;
        public static int do_you_have_a_note_for_your_order = 2131952202;
        public static int invalid_address = 2131952675;
        public static int invalid_addresstitle = 2131952676;
        public static int invalid_addresstype = 2131952677;
        public static int invalid_city = 2131952680;
        public static int invalid_district = 2131952682;
        public static int invalid_location = 2131952688;
        public static int invalid_phone = 2131952694;
        public static int invalid_zipcode = 2131952696;
        public static int location_permission = 2131952745;
        public static int ok = 2131952912;
        public static int out_of_service = 2131952951;
        public static int personal_info = 2131952980;
        public static int phonenumber = 2131952991;
        public static int save = 2131953114;
        public static int save_selected_location = 2131953117;
        public static int see_all = 2131953132;
        public static int select_city_address = 2131953138;
        public static int select_delivery_adress = 2131953140;
        public static int set_as_default_address = 2131953158;
        public static int use_my_location = 2131953402;
        public static int zip_postcode = 2131953462;

        private string() {
        }
    }

    public static final class drawable {
        public static int adress_home_new_copy = 2131230932;
        public static int delete = 2131231049;
        public static int ic_adress_home = 2131231311;
        public static int ic_check = 2131231352;
        public static int ic_delete = 2131231362;
        public static int ic_edit = 2131231378;
        public static int ic_eye_hide = 2131231380;
        public static int ic_eye_show = 2131231381;
        public static int ic_ordershop = 2131231452;
        public static int ic_password_lock = 2131231457;
        public static int ic_personalinfo = 2131231462;
        public static int ic_pluse = 2131231466;
        public static int ic_setdefault = 2131231483;
        public static int ic_setdefaultempty = 2131231484;
        public static int location = 2131231546;
        public static int location2 = 2131231547;
        public static int logout = 2131231552;
        public static int main_profile = 2131231563;
        public static int mapin = 2131231565;
        public static int others = 2131231649;
        public static int search = 2131231676;
        public static int work = 2131231761;

        private drawable() {
        }
    }
}
