package com.kr.aldawaa.ui_cura;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_perfect_close=0x7f0802e5;

    private drawable() {
    }
  }

  public static final class layout {
    public static int activity_cura=0x7f0d001c;

    private layout() {
    }
  }

  public static final class string {
    public static int confidential_consultations=0x7f1301d4;

    public static int custom_url_scheme=0x7f1301fe;

    public static int email=0x7f13025a;

    private string() {
    }
  }
}
