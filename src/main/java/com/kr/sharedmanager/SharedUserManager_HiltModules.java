/*
 * Registers SharedUserManager, which is bound as a ViewModel, in Dagger's map multibindings.
 * BindsModule maps its class key to the instance, and KeyModule maps the same key to true.
 */
package com.kr.sharedmanager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SharedUserManager_HiltModules {
  private SharedUserManager_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SharedUserManager.class)
    public abstract ViewModel binds(SharedUserManager vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so this entry only records that the class key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SharedUserManager.class)
    public static boolean provide() {
      return true;
    }
  }
}
