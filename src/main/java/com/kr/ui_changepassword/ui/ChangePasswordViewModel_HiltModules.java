/*
 * Registers ChangePasswordViewModel with Dagger multibindings through two nested modules, each
 * keying its map entry by the view model's class. Private constructors stop any of these classes
 * from being instantiated.
 */
package com.kr.ui_changepassword.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChangePasswordViewModel.class)
    public static boolean provide() {
      // The value is a constant marker; what counts is that an entry exists under this key.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChangePasswordViewModel.class)
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }
}
