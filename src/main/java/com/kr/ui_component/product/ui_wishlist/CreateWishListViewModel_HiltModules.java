/*
 * Registers CreateWishListViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps the key to the injected CreateWishListViewModel as a ViewModel. KeyModule maps
 * the same key to true, so the class also appears among the registered keys.
 */
package com.kr.ui_component.product.ui_wishlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateWishListViewModel_HiltModules {
  private CreateWishListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateWishListViewModel.class)
    public abstract ViewModel binds(CreateWishListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateWishListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
