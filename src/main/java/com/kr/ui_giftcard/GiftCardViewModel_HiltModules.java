/*
 * Dagger modules that put GiftCardViewModel into the map of ViewModels keyed by class, plus a
 * matching key entry, both using LazyClassKey so the class is looked up only when needed.
 */
package com.kr.ui_giftcard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GiftCardViewModel_HiltModules {
  private GiftCardViewModel_HiltModules() {
  }

  /**
   * Binds the injected GiftCardViewModel as a ViewModel entry in the map under its class key.
   */
  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GiftCardViewModel.class)
    public abstract ViewModel binds(GiftCardViewModel vm);
  }

  /**
   * Adds the value true under the same class key, marking GiftCardViewModel as a key in the set of
   * known view models.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GiftCardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
