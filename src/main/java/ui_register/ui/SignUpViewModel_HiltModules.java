package ui_register.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map keyed by its class, without loading the class until
     * it is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SignUpViewModel.class)
    public abstract ViewModel binds(SignUpViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SignUpViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
