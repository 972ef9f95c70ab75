package com.kr.ui_storelocator;

public final class R {
    private R() {
    }
    public static final class drawable {
        public static int background = 2131230966;
        public static int calender_storelocator = 2131230984;
        public static int ic_arrow = 2131231321;
        public static int ic_close_grey = 2131231361;
        public static int ic_direction = 2131231371;
        public static int location2 = 2131231547;
        public static int mapin = 2131231565;
        public static int under_development = 2131231754;
        private drawable() {
        }
    }
    public static final class string {
        public static int access_location = 2131951683;
        public static int allPharmacies = 2131951729;
        public static int district = 2131952200;
        public static int error = 2131952253;
        public static int find_nearest_store = 2131952371;
        public static int getDirection = 2131952423;
        public static int location_permission = 2131952745;
        public static int no_store_found = 2131952895;
        public static int ok = 2131952912;
        public static int save_selected_location = 2131953117;
        public static int see_all = 2131953132;
        public static int select_city = 2131953137;
        public static int store_no_store_found = 2131953274;
        public static int under_development = 2131953375;
        public static int use_my_location = 2131953402;
        public static int workingHour = 2131953436;
        private string() {
        }
    }
}
