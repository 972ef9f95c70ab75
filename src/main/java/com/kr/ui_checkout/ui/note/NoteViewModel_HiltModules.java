/*
 * Registers NoteViewModel in two maps keyed by its class. BindsModule puts the view model under
 * that key as a ViewModel, and KeyModule puts a true flag under the same key.
 */
package com.kr.ui_checkout.ui.note;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoteViewModel_HiltModules {
  /**
   * The outer class only groups the two modules, and the private constructor stops anyone from
   * creating it.
   */
  private NoteViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NoteViewModel.class)
    public abstract ViewModel binds(NoteViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NoteViewModel.class)
    public static boolean provide() {
      // The flag is always true, so only the key it is stored under tells one entry from another.
      return true;
    }
  }
}
