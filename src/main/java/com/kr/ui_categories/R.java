package com.kr.ui_categories;

public final class R {
  private R() {}

  public static final class drawable {
    public static int arrow_left=0x7f0800e9;

    public static int ic_share_marketing=0x7f0802ff;

    private drawable() {}
  }

  public static final class string {
    public static int IOException=0x7f13000f;

    public static int add_Product_Success=0x7f130049;

    public static int all=0x7f130070;

    public static int buy_gift_card=0x7f1300d9;

    public static int categories=0x7f130103;

    public static int ok=0x7f130510;

    public static int or=0x7f130524;

    public static int product_list=0x7f130598;

    public static int see_all=0x7f1305ec;

    private string() {}
  }
}
