package com.kr.ui_entry;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int facebooklogo = 0x7f0801aa;

    public static int googlelogo = 0x7f0801b1;

    public static int logo = 0x7f08033d;

    public static int logo_al_dawaa = 0x7f08033e;

    public static int twitterlogo = 0x7f080408;
  }

  public static final class id {
    private id() {}

    public static int FirstFragment = 0x7f0a0007;

    public static int SecondFragment = 0x7f0a000f;

    public static int action_FirstFragment_to_SecondFragment = 0x7f0a003e;

    public static int action_SecondFragment_to_FirstFragment = 0x7f0a003f;

    public static int nav_graph = 0x7f0a036a;
  }

  public static final class layout {
    private layout() {}

    public static int activity_fblogin = 0x7f0d001d;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph = 0x7f100000;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f130082;

    public static int arabic = 0x7f13008d;

    public static int continueasaguest = 0x7f1301eb;

    public static int dismiss = 0x7f130247;

    public static int dont_have_account = 0x7f13024d;

    public static int e_mail = 0x7f130256;

    public static int english = 0x7f130262;

    public static int facebook_app_id = 0x7f1302bc;

    public static int facebook_client_token = 0x7f1302bd;

    public static int fb_login_protocol_scheme = 0x7f1302c5;

    public static int female = 0x7f1302ec;

    public static int first_fragment_label = 0x7f130301;

    public static int gcp_id = 0x7f130320;

    public static int hello_first_fragment = 0x7f130344;

    public static int hello_second_fragment = 0x7f130345;

    public static int language_id = 0x7f13044a;

    public static int male = 0x7f130487;

    public static int name = 0x7f1304e6;

    public static int next = 0x7f1304fa;

    public static int no_internet_Conne = 0x7f1304fe;

    public static int orsigninwith = 0x7f130533;

    public static int phone_nu = 0x7f13055d;

    public static int previous = 0x7f13058e;

    public static int second_fragment_label = 0x7f1305e8;

    public static int signintap = 0x7f13061e;

    public static int signup = 0x7f13061f;

    public static int signuporg = 0x7f130621;

    public static int signuptap = 0x7f130622;

    public static int title1 = 0x7f1306ae;

    public static int title2 = 0x7f1306af;

    public static int title_activity_main = 0x7f1306b0;

    public static int wellcometoaldawaa = 0x7f130710;
  }
}
