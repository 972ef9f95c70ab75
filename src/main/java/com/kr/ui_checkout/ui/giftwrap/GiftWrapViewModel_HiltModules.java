/*
 * Registers GiftWrapViewModel under its class key in two map multibindings. The binds entry
 * supplies the view model as a ViewModel, and the key entry supplies true, so the class appears in
 * the key map.
 */
package com.kr.ui_checkout.ui.giftwrap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GiftWrapViewModel_HiltModules {
  private GiftWrapViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GiftWrapViewModel.class)
    public abstract ViewModel binds(GiftWrapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true is constant; only the presence of this key in the map carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GiftWrapViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
