package com.kr.melnonor;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int background = 0x7f0800f6;

    public static int group = 0x7f0801b7;

    public static int ic_aldawaa_logo = 0x7f080252;

    public static int ic_aldawaa_logo_blue = 0x7f080253;

    public static int ic_calendar = 0x7f080262;

    public static int ic_checkmark = 0x7f08027a;

    public static int ic_eye_hide = 0x7f080294;

    public static int ic_eye_show = 0x7f080295;
  }

  public static final class string {
    private string() {}

    public static int backtohome = 0x7f1300ba;

    public static int create_new_user_msg = 0x7f1301f0;

    public static int dismiss = 0x7f130247;

    public static int e_mail = 0x7f130256;

    public static int enternewpass = 0x7f130279;

    public static int enternewpassagain = 0x7f13027a;

    public static int forget_save = 0x7f130307;

    public static int forget_send = 0x7f130308;

    public static int forgetpassword = 0x7f130309;

    public static int invalid_confirm_password = 0x7f130429;

    public static int invalid_mail = 0x7f130431;

    public static int invalid_password = 0x7f130434;

    public static int invalid_password_regex = 0x7f130435;

    public static int invalid_phone = 0x7f130436;

    public static int phone_nu = 0x7f13055d;

    public static int phone_number = 0x7f13055e;

    public static int recovery_useing = 0x7f1305b6;

    public static int reset_password = 0x7f1305c4;

    public static int yourpasswordchanged = 0x7f130733;

    public static int yourpasswordchanged2 = 0x7f130734;
  }
}
