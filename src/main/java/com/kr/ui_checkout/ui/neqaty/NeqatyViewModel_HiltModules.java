/*
 * Adds NeqatyViewModel to Dagger's class-keyed maps. BindsModule exposes the view model as a
 * ViewModel entry, and KeyModule adds true under the same NeqatyViewModel key in a boolean map.
 */
package com.kr.ui_checkout.ui.neqaty;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NeqatyViewModel_HiltModules {
  private NeqatyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NeqatyViewModel.class)
    public abstract ViewModel binds(NeqatyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NeqatyViewModel.class)
    public static boolean provide() {
      // Always true, so the entry marks the key as present and holds no other information.
      return true;
    }
  }
}
