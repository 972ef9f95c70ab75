/*
 * Registers SavedCardsViewModel with Hilt's view model maps under its class key. KeyModule adds a
 * Boolean entry, and BindsModule maps the same key to the injected view model typed as ViewModel.
 */
package com.kr.ui_savedcard.savedcards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SavedCardsViewModel_HiltModules {
  private SavedCardsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SavedCardsViewModel.class)
    public static boolean provide() {
      // The value is a constant true; what this entry contributes is the class key it is stored
      // under.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SavedCardsViewModel.class)
    public abstract ViewModel binds(SavedCardsViewModel vm);
  }
}
