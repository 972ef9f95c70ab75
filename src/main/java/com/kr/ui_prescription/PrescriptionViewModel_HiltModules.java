package com.kr.ui_prescription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrescriptionViewModel_HiltModules {
  private PrescriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds PrescriptionViewModel to the ViewModel map under a class key resolved lazily by name.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PrescriptionViewModel.class)
    public abstract ViewModel binds(PrescriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks PrescriptionViewModel's key. Only the key matters, and the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PrescriptionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
