/*
 * Registers AddressesListViewModel with Hilt's view model lookup. BindsModule adds it to a
 * ViewModel map keyed by its fully qualified class name, and KeyModule contributes that same name
 * to a string set.
 */
package com.kr.aldawaa.screen.addressesList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressesListViewModel_HiltModules {
  private AddressesListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.kr.aldawaa.screen.addressesList.AddressesListViewModel")
    public abstract ViewModel binds(AddressesListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds above, since lookups match the map and the
      // set by this string.
      return "com.kr.aldawaa.screen.addressesList.AddressesListViewModel";
    }
  }
}
