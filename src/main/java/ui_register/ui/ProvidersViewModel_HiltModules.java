/*
 * Registers ProvidersViewModel twice under its class key. BindsModule binds the view model as a
 * ViewModel map entry, and KeyModule contributes a constant true to a Boolean map under the same
 * key.
 */
package ui_register.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProvidersViewModel_HiltModules {
  private ProvidersViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProvidersViewModel.class)
    public abstract ViewModel binds(ProvidersViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProvidersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
