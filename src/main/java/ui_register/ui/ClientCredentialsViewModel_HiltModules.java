/*
 * Registers ClientCredentialsViewModel in two class-keyed maps. BindsModule adds the view model
 * itself as a ViewModel entry. KeyModule adds a constant true under the same key, so the class
 * also appears in that map's key set.
 */
package ui_register.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClientCredentialsViewModel_HiltModules {
  private ClientCredentialsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClientCredentialsViewModel.class)
    public abstract ViewModel binds(ClientCredentialsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClientCredentialsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
