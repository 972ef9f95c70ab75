/*
 * Builds TamaraViewModel, which takes no dependencies. The factory holds no state, so create
 * returns one shared instance, while each get still constructs a new ViewModel.
 */
package com.kr.ui_productdetails.ui.tamara;

import dagger.internal.Factory;

public final class TamaraViewModel_Factory implements Factory<TamaraViewModel> {
  @Override
  public TamaraViewModel get() {
    return newInstance();
  }

  public static TamaraViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TamaraViewModel newInstance() {
    return new TamaraViewModel();
  }

  /**
   * The holder delays creating the shared factory until create first runs, and class
   * initialisation guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final TamaraViewModel_Factory INSTANCE = new TamaraViewModel_Factory();
  }
}
