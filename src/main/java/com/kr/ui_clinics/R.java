package com.kr.ui_clinics;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int al_dawaa_logo = 2131230933;
    public static int bookingphoto = 2131230973;
    public static int camerabutton = 2131230987;
    public static int cameracap = 2131230988;
    public static int ic_age = 2131231312;
    public static int ic_arrow_down = 2131231322;
    public static int ic_arrow_right = 2131231324;
    public static int ic_calender = 2131231331;
    public static int ic_calenderw = 2131231332;
    public static int ic_call = 2131231333;
    public static int ic_delete = 2131231362;
    public static int ic_direction = 2131231371;
    public static int ic_edit = 2131231378;
    public static int ic_gender = 2131231390;
    public static int ic_info = 2131231402;
    public static int ic_location = 2131231409;
    public static int ic_login = 2131231410;
    public static int ic_loginb = 2131231411;
    public static int ic_okw = 2131231442;
    public static int ic_profile = 2131231470;
    public static int ic_right_arrow = 2131231478;
    public static int ic_true = 2131231504;
    public static int mapin = 2131231565;
    public static int ok = 2131231621;
    public static int upload = 2131231756;
    public static int visitbackground = 2131231758;

    private drawable() {
    }
  }

  public static final class string {
    public static int Seeless = 2131951641;

    public static int Sorry_there = 2131951642;

    public static int a1c_label = 2131951646;

    public static int ace = 2131951686;

    public static int add_notes = 2131951703;

    public static int add_to_calendar = 2131951710;

    public static int al_dawaa_clinics = 2131951726;

    public static int aldawaaclinics_description = 2131951727;

    public static int antihyperglycemic_medication = 2131951743;

    public static int antiplatelet = 2131951744;

    public static int appointment_detail = 2131951755;

    public static int appointment_detail_description = 2131951756;

    public static int asummary_of_appointment = 2131951780;

    public static int available_pharmacies = 2131951791;

    public static int back_to_home = 2131951800;

    public static int bg_record = 2131951809;

    public static int blood_pressure = 2131951818;

    public static int bmi = 2131951819;

    public static int bmi_ = 2131951820;

    public static int book_appointment = 2131951822;

    public static int booking_is_completed = 2131951825;

    public static int booknow = 2131951826;

    public static int booknow_title = 2131951827;

    public static int br_per_pulse = 2131951830;

    public static int choose_a_date = 2131952012;

    public static int choose_date = 2131952013;

    public static int choose_pharmacy_first = 2131952016;

    public static int ckd = 2131952024;

    public static int ckd_label = 2131952025;

    public static int comorbidities_label = 2131952077;

    public static int confirm = 2131952085;

    public static int confirm_description = 2131952088;

    public static int continue_ = 2131952102;

    public static int customer_detail_description = 2131952127;

    public static int customer_details = 2131952128;

    public static int cvd = 2131952130;

    public static int date = 2131952134;

    public static int date_diagnosed = 2131952137;

    public static int date_test = 2131952138;

    public static int date_time = 2131952139;

    public static int delete = 2131952152;

    public static int delete_appointment_desc = 2131952160;

    public static int delete_appointment_title = 2131952161;

    public static int depression_anxiety_other = 2131952179;

    public static int details = 2131952185;

    public static int diabetes_history = 2131952186;

    public static int diabetic_foot_exam = 2131952187;

    public static int dilated_eye_exam = 2131952190;

    public static int drugs = 2131952212;

    public static int empty_view = 2131952224;

    public static int fasting_bg = 2131952324;

    public static int getDirection = 2131952423;

    public static int glycemic_control = 2131952436;

    public static int healthy_behaviour = 2131952451;

    public static int history = 2131952459;

    public static int how_to_book_an_appointment = 2131952468;

    public static int hypoglycemic_episodes = 2131952469;

    public static int influenza = 2131952591;

    public static int kg = 2131952705;

    public static int last_visit_date = 2131952716;

    public static int ldlc = 2131952719;

    public static int lipids = 2131952739;

    public static int lipids_lowering = 2131952740;

    public static int mental_health = 2131952809;

    public static int neuropathy = 2131952880;

    public static int neuropathy_symptoms_label = 2131952881;

    public static int neuropathy_with_dots = 2131952882;

    public static int non_hdl_c = 2131952896;

    public static int nutrition = 2131952908;

    public static int other = 2131952948;

    public static int pharmacy = 2131952985;

    public static int pharmacy_code = 2131952987;

    public static int physical_activity = 2131952994;

    public static int please_be_at_store = 2131953009;

    public static int post_prandial = 2131953021;

    public static int presence_of_anemia = 2131953035;

    public static int presence_of_gout = 2131953036;

    public static int pulses = 2131953060;

    public static int quick_check_up = 2131953066;

    public static int quick_digital_health_check = 2131953067;

    public static int reason = 2131953075;

    public static int reminded = 2131953080;

    public static int result = 2131953094;

    public static int retinopathy = 2131953095;

    public static int retinopathy_with_dots = 2131953096;

    public static int risk_assessment = 2131953106;

    public static int save_selected_location = 2131953117;

    public static int see_all = 2131953132;

    public static int select_city = 2131953137;

    public static int select_pharmacy = 2131953143;

    public static int selected_pharmacy = 2131953148;

    public static int sensation = 2131953153;

    public static int serum_creatinine = 2131953154;

    public static int serverity_therapies = 2131953156;

    public static int skin = 2131953238;

    public static int smoking_status = 2131953241;

    public static int sorry_no_appointment = 2131953247;

    public static int status = 2131953266;

    public static int step1 = 2131953268;

    public static int step2 = 2131953269;

    public static int step3 = 2131953270;

    public static int tg = 2131953309;

    public static int therapy_adherenc = 2131953317;

    public static int total_hemoglobin = 2131953340;

    public static int type_of_diabetes = 2131953374;

    public static int upcoming = 2131953382;

    public static int uric_acid_measurement = 2131953394;

    public static int use_my_location = 2131953402;

    public static int vaccination = 2131953405;

    public static int weight = 2131953423;

    public static int workingHour = 2131953436;

    private string() {
    }
  }
}
