package com.kr.ui_changepassword;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_eye_hide=0x7f080294;

    public static int ic_eye_show=0x7f080295;

    public static int ic_password_lock=0x7f0802e1;

    public static int main_profile=0x7f08034b;

    private drawable() {}
  }

  public static final class string {
    public static int change_password=0x7f130109;

    public static int check_data_and_try_again=0x7f130112;

    public static int current_password=0x7f1301fd;

    public static int empty_new_password_again=0x7f13025e;

    public static int enter_current_password=0x7f130264;

    public static int enter_new_password=0x7f130269;

    public static int enter_new_password_again=0x7f13026a;

    public static int invalid_password_regex=0x7f130435;

    public static int new_password=0x7f1304f6;

    public static int ok=0x7f130510;

    public static int password_change_msg=0x7f13053c;

    public static int password_error_empty_or_not_match=0x7f13053e;

    public static int password_not_match=0x7f130540;

    public static int save_=0x7f1305db;

    public static int unknown_error=0x7f1306e5;

    private string() {}
  }
}
