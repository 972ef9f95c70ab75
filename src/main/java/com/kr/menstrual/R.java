package com.kr.menstrual;

public final class R {

    public static final class drawable {
        public static int cycle_duration_ic = 2131231045;
        public static int ic_calender = 2131231331;
        public static int ic_download = 2131231376;
        public static int ic_edit = 2131231378;
        public static int ic_menstural = 2131231420;
        public static int peak_ovulation_ic = 2131231652;
        public static int period_length_ic = 2131231653;

        private drawable() {
        }
    }

    public static final class string {
        public static int Days = 2131951617;
        public static int cycle_duration = 2131952131;
        public static int day = 2131952143;
        public static int download_calendar = 2131952209;
        public static int high_chance_of_pregnancy = 2131952457;
        public static int how_long_is_your_cycle = 2131952467;
        public static int low_chance_of_pregnancy = 2131952752;
        public static int low_to_medium_chance_of_pregnancy = 2131952753;
        public static int notify_my_period = 2131952905;
        public static int peak_fertility = 2131952972;
        public static int peak_ovulation_on = 2131952973;
        public static int period_days = 2131952975;
        public static int period_length = 2131952976;
        public static int period_start_on = 2131952977;
        public static int please_enter_statr_end_date = 2131953012;
        public static int please_note = 2131953014;
        public static int post_period = 2131953020;
        public static int pre_period = 2131953022;
        public static int share = 2131953166;
        public static int share_the_important = 2131953168;
        public static int start_tracking = 2131953261;
        public static int today = 2131953333;
        public static int track_now = 2131953345;
        public static int very_low_chance_of_pregnancy = 2131953412;
        public static int when_did_your_last_period = 2131953429;

        private string() {
        }
    }

    public static final class xml {
        public static int file_paths = 2132148225;

        private xml() {
        }
    }

    private R() {
    }
}
