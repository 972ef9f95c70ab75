/*
 * Supplies MapsViewModel through Dagger's Factory interface; create() hands out one shared
 * factory, and each get() builds a new view model that takes no arguments.
 */
package com.kr.aldawaa.screen.maps;

import dagger.internal.Factory;

public final class MapsViewModel_Factory implements Factory<MapsViewModel> {
  @Override
  public MapsViewModel get() {
    return newInstance();
  }

  public static MapsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapsViewModel newInstance() {
    return new MapsViewModel();
  }

  /**
   * Holder class delays building INSTANCE until create() first touches it, and class
   * initialization ensures it is built only once.
   */
  private static final class InstanceHolder {
    private static final MapsViewModel_Factory INSTANCE = new MapsViewModel_Factory();
  }
}
