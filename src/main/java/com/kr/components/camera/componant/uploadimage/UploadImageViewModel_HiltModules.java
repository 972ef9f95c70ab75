/*
 * Registers UploadImageViewModel in Hilt's view model maps under a lazy class key. BindsModule
 * binds the instance as a ViewModel entry, and KeyModule contributes true under the same key.
 * Private constructors stop the holder and module classes from being instantiated.
 */
package com.kr.components.camera.componant.uploadimage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UploadImageViewModel_HiltModules {
  private UploadImageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UploadImageViewModel.class)
    public abstract ViewModel binds(UploadImageViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UploadImageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
