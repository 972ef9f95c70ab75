/*
 * Registers TamaraPaymentViewModel with Hilt's view-model lookup through two map contributions
 * under the same lazy class key: BindsModule maps the key to the injected instance as a ViewModel,
 * and KeyModule maps it to a constant true marker.
 */
package com.kr.ui_checkout.ui.payment.tamara;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TamaraPaymentViewModel_HiltModules {
  private TamaraPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TamaraPaymentViewModel.class)
    public abstract ViewModel binds(TamaraPaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TamaraPaymentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
