/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. create() returns one lazily built
 * shared instance, and both get() and the static provide() return the key after
 * Preconditions.checkNotNullFromProvides rejects a null from the module method.
 */
package com.kr.aldawaa.screen.myWishList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFavouritFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyFavouritFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyFavouritFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyFavouritFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyFavouritFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
