package com.kr.ui_arbahi;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int arbahi_gold_dawaa = 2131230938;
        public static int arbahi_gold_word = 2131230939;
        public static int arbahi_gole_bg = 2131230940;
        public static int arbahi_logo_new = 2131230944;
        public static int arbahi_platinum_bg = 2131230945;
        public static int arbahi_platinum_dawaa = 2131230946;
        public static int arbahi_platinum_word = 2131230947;
        public static int arbahi_silver_bg = 2131230948;
        public static int arbahi_silver_dawaa = 2131230949;
        public static int arbahi_silver_word = 2131230950;
        public static int ic_arbahi_icon = 2131231318;
        public static int ic_edit = 2131231378;
        public static int ic_info = 2131231402;
        public static int new_arbahi = 2131231606;
        public static int rectangle_2 = 2131231673;

        private drawable() {
        }
    }

    public static final class string {
        public static int answer_our_vision = 2131951742;
        public static int arbahi_day_word = 2131951759;
        public static int arbahi_dialog_content = 2131951760;
        public static int arbahi_dialog_description = 2131951761;
        public static int arbahi_end_ponts_msg = 2131951762;
        public static int arbahi_gold_word_eng = 2131951763;
        public static int arbahi_membership_eng = 2131951765;
        public static int arbahi_platinum_word_eng = 2131951766;
        public static int arbahi_program = 2131951769;
        public static int arbahi_program_form = 2131951770;
        public static int arbahi_qr_text = 2131951771;
        public static int arbahi_silver_word_eng = 2131951772;
        public static int arbhi_point = 2131951777;
        public static int birthday_label = 2131951816;
        public static int city = 2131952023;
        public static int complete_data = 2131952080;
        public static int create_arabahi_account = 2131952110;
        public static int email_arbahi = 2131952219;
        public static int female = 2131952364;
        public static int full_name = 2131952413;
        public static int gender_arbahi = 2131952418;
        public static int golden = 2131952437;
        public static int how_can_register = 2131952464;
        public static int how_can_register_answer = 2131952465;
        public static int info_hint = 2131952592;
        public static int join_arbahi_and = 2131952704;
        public static int male = 2131952775;
        public static int our_version = 2131952950;
        public static int personal_information = 2131952982;
        public static int phonenumber_arbahi = 2131952992;
        public static int platinium = 2131953007;
        public static int points_arbahi = 2131953017;
        public static int rewards = 2131953105;
        public static int see_all = 2131953132;
        public static int silver = 2131953187;
        public static int standard = 2131953259;
        public static int tap_to_enlarge = 2131953297;
        public static int update_now = 2131953385;
        public static int value = 2131953407;
        public static int what_want_achieve = 2131953425;
        public static int what_want_achieve_answer = 2131953426;
        public static int what_want_say = 2131953427;
        public static int what_want_say_answer = 2131953428;

        private string() {
        }
    }
}
