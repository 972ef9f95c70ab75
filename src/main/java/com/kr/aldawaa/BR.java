/*
 * Holds one int id per layout variable name, numbered 0 to 27 in the string order of the names. A
 * binding's setVariable compares the id it is given against these, as ActivityHome2BindingImpl and
 * ArbahiFragmentBindingImpl do with viewModel.
 */
package com.kr.aldawaa;

/**
 * The DataBinding variable ids of the app's layouts, numbered as DataBinderMapperImpl's
 * InnerBrLookup names them (written by hand: the DataBinding compiler does not run).
 */
public class BR {
  public static final int _all = 0;
  public static final int context = 1;
  public static final int data = 2;
  public static final int dataItem = 3;
  public static final int factor = 4;
  public static final int fragment = 5;
  public static final int gift = 6;
  public static final int item = 7;
  public static final int itemListener = 8;
  public static final int listener = 9;
  public static final int name = 10;
  public static final int number = 11;
  public static final int options = 12;
  public static final int panner = 13;
  public static final int radio_listener = 14;
  public static final int repo = 15;
  public static final int request = 16;
  public static final int response = 17;
  public static final int responseL1 = 18;
  public static final int responseL2 = 19;
  public static final int review = 20;
  public static final int savedCardsViewModel = 21;
  public static final int selector = 22;
  public static final int userSharedPreference = 23;
  public static final int view = 24;
  /**
   * viewModel, viewModle and viewmodel are three separate ids, and setVariable matches only the
   * exact one a binding checks.
   */
  public static final int viewModel = 25;
  public static final int viewModle = 26;
  public static final int viewmodel = 27;
}
