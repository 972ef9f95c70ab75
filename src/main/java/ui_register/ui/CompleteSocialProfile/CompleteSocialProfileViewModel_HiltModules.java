/*
 * Registers CompleteSocialProfileViewModel in two maps under its class key. BindsModule maps that
 * key to the instance as a ViewModel, and KeyModule maps the same key to true.
 */
package ui_register.ui.CompleteSocialProfile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompleteSocialProfileViewModel_HiltModules {
  private CompleteSocialProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompleteSocialProfileViewModel.class)
    public abstract ViewModel binds(CompleteSocialProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompleteSocialProfileViewModel.class)
    public static boolean provide() {
      // The value is a constant true; the entry's key is what distinguishes it.
      return true;
    }
  }
}
