/*
 * Registers AddressViewModel in two maps keyed lazily by its class. KeyModule contributes a true
 * marker, while BindsModule exposes the injected AddressViewModel as a ViewModel, so a lookup by
 * that class can find it and then build it.
 */
package com.kr.ui_profile.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddressViewModel_HiltModules {

    @dagger.Module
    public static final class KeyModule {
        @IntoMap
        @Provides
        @LazyClassKey(AddressViewModel.class)
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    private AddressViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        @IntoMap
        @LazyClassKey(AddressViewModel.class)
        @Binds
        public abstract ViewModel binds(AddressViewModel viewModel);

        private BindsModule() {
        }
    }
}
