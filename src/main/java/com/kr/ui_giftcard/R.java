package com.kr.ui_giftcard;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int ic_arrow_down = 0x7f08025a;

    public static int ic_cash = 0x7f080274;

    public static int ic_close = 0x7f08027f;

    public static int ic_delete = 0x7f080282;

    public static int ic_dot = 0x7f08028f;

    public static int ic_go = 0x7f0802a2;

    public static int ic_hint_info = 0x7f0802a6;

    public static int ic_scan = 0x7f0802f7;

    public static int ic_success = 0x7f080303;

    public static int logo_with_slogan = 0x7f08033f;

    public static int ok_new = 0x7f080386;

    public static int plus = 0x7f0803aa;
  }

  public static final class string {
    private string() {}

    public static int _continue = 0x7f13001d;

    public static int add_gift_card = 0x7f130051;

    public static int amount = 0x7f130075;

    public static int balance = 0x7f1300bb;

    public static int closed = 0x7f1301a2;

    public static int complete = 0x7f1301cf;

    public static int confirm_credit = 0x7f1301d7;

    public static int credit_has_been_transferred = 0x7f1301f1;

    public static int date_time = 0x7f13020b;

    public static int digital_wallet = 0x7f13023d;

    public static int enter_amount = 0x7f130263;

    public static int enter_gift_card_code = 0x7f130266;

    public static int enter_gift_card_name = 0x7f130267;

    public static int enter_name = 0x7f130268;

    public static int from = 0x7f13031a;

    public static int gift_balance = 0x7f13032c;

    public static int gift_card_t = 0x7f130330;

    public static int invalid_balance = 0x7f130426;

    public static int my_wallet = 0x7f1304e3;

    public static int or = 0x7f130524;

    public static int order_details = 0x7f13052a;

    public static int paid = 0x7f13053a;

    public static int pending = 0x7f13054e;

    public static int personal_message = 0x7f130557;

    public static int phone_number = 0x7f13055e;

    public static int recipient_info = 0x7f1305b5;

    public static int redeem_done = 0x7f1305b7;

    public static int s_wallet = 0x7f1305d4;

    public static int sar = 0x7f1305d6;

    public static int sar_long = 0x7f1305d8;

    public static int save_friends_for_later = 0x7f1305dc;

    public static int saved_contacts = 0x7f1305df;

    public static int saved_friends = 0x7f1305e0;

    public static int select_gift_card = 0x7f1305f5;

    public static int send_credit = 0x7f1305fe;

    public static int sender_info = 0x7f130600;

    public static int switch_gift_card = 0x7f13068b;

    public static int switch_to_wallet = 0x7f13068d;

    public static int to = 0x7f1306b2;

    public static int to_wallet = 0x7f1306b4;

    public static int top_up = 0x7f1306b8;

    public static int transaction_history = 0x7f1306c5;

    public static int transfer_credit = 0x7f1306c6;

    public static int wallet_balance = 0x7f13070a;

    public static int you_can_charge_wallet = 0x7f130722;

    public static int your_gift_card = 0x7f13072b;

    public static int your_wallet_has_been_charged = 0x7f130730;
  }
}
