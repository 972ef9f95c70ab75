package com.kr.ui_personalinfo;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int delete = 2131231049;

        public static int ic_adress_home = 2131231311;

        public static int ic_arrow_right = 2131231324;

        public static int ic_calender = 2131231331;

        public static int ic_camera = 2131231340;

        public static int ic_delete_profile_photo = 2131231364;

        public static int ic_edit = 2131231378;

        public static int ic_eye_hide = 2131231380;

        public static int ic_eye_show = 2131231381;

        public static int ic_file = 2131231384;

        public static int ic_health = 2131231396;

        public static int ic_medicine = 2131231419;

        public static int ic_menstural = 2131231420;

        public static int ic_notifications = 2131231436;

        public static int ic_ordershop = 2131231452;

        public static int ic_password_lock = 2131231457;

        public static int ic_personalinfo = 2131231462;

        public static int ic_pluse = 2131231466;

        public static int ic_prescription = 2131231467;

        public static int ic_privacy = 2131231469;

        public static int ic_profile_menstural = 2131231471;

        public static int ic_setdefault = 2131231483;

        public static int ic_setdefaultempty = 2131231484;

        public static int ic_setting = 2131231485;

        public static int ic_shop = 2131231488;

        public static int ic_time = 2131231495;

        public static int ic_tremsprofile = 2131231503;

        public static int ic_uploaded_photo = 2131231509;

        public static int ic_wallet_personal = 2131231513;

        public static int like = 2131231542;

        public static int lock = 2131231548;

        public static int logout = 2131231552;

        public static int main_profile = 2131231563;

        public static int others = 2131231649;

        public static int plus_2 = 2131231659;

        public static int prescription = 2131231660;

        public static int profile_avatar_placeholder = 2131231664;

        public static int work = 2131231761;

        private drawable() {
        }
    }

    public static final class raw {
        public static int pdf_test = 2131886094;

        private raw() {
        }
    }

    public static final class string {
        public static int account_setting = 2131951685;

        public static int add_your_address = 2131951713;

        public static int add_your_insurance = 2131951714;

        public static int addresses = 2131951725;

        public static int arabic = 2131951757;

        public static int camera = 2131951858;

        public static int change_password = 2131951881;

        public static int choose_your_language = 2131952022;

        public static int contactInfo = 2131952095;

        public static int dawaok = 2131952140;

        public static int dawaok_desc = 2131952141;

        public static int delete_account = 2131952153;

        public static int delete_account_popup = 2131952154;

        public static int delete_photo = 2131952165;

        public static int e_prescription = 2131952215;

        public static int email = 2131952218;

        public static int english = 2131952226;

        public static int enter_your_password = 2131952248;

        public static int family = 2131952321;

        public static int file = 2131952367;

        public static int gallery = 2131952414;

        public static int gender = 2131952417;

        public static int get_your_medicines_filling = 2131952426;

        public static int insurances = 2131952674;

        public static int login = 2131952747;

        public static int logout = 2131952751;

        public static int make_it_easier_desc = 2131952773;

        public static int make_it_easier_title = 2131952774;

        public static int my_appointment = 2131952854;

        public static int my_appointment_desc = 2131952855;

        public static int my_favorites = 2131952856;

        public static int my_health = 2131952857;

        public static int my_health_desc = 2131952858;

        public static int my_menstrual = 2131952860;

        public static int my_menstrual_desc = 2131952861;

        public static int my_notifications = 2131952862;

        public static int my_orders_1 = 2131952864;

        public static int my_orders_1_desc = 2131952865;

        public static int my_wallet = 2131952867;

        public static int my_wallet_desc = 2131952868;

        public static int name = 2131952870;

        public static int notifications = 2131952902;

        public static int notifications_desc = 2131952903;

        public static int ok = 2131952912;

        public static int password = 2131952955;

        public static int password_error_messege = 2131952959;

        public static int personal_info = 2131952980;

        public static int personal_info_desc = 2131952981;

        public static int phonenumber = 2131952991;

        public static int privacy = 2131953043;

        public static int privacy_desc = 2131953044;

        public static int profile_address_deleted_successfully = 2131953051;

        public static int profile_deleted_successfully = 2131953052;

        public static int profile_photo_changed_successfully = 2131953053;

        public static int profile_photo_deleted_successfully = 2131953054;

        public static int save = 2131953114;

        public static int save_ = 2131953115;

        public static int see_all = 2131953132;

        public static int setting = 2131953164;

        public static int surname = 2131953286;

        public static int termsandconditionsprofile = 2131953306;

        public static int termsandconditionsprofile_desc = 2131953307;

        public static int unknown_error = 2131953381;

        public static int update_profile_photo = 2131953386;

        public static int upload_profile_btn = 2131953392;

        public static int valid_for = 2131953406;

        public static int version_label = 2131953411;

        public static int wishlist = 2131953434;

        public static int wishlist_desc = 2131953435;

        private string() {
        }
    }
}
