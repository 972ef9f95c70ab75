/*
 * Registers TamaraViewModel in Hilt's ViewModel maps keyed by its class. BindsModule maps that key
 * to the injected instance, and KeyModule maps the same key to true.
 */
package com.kr.ui_productdetails.ui.tamara;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TamaraViewModel_HiltModules {
  private TamaraViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body: the annotations alone declare that this map entry is satisfied by the injected
     * TamaraViewModel, upcast to ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TamaraViewModel.class)
    public abstract ViewModel binds(TamaraViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TamaraViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
