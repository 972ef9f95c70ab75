/*
 * Supplies KeyModule's true marker as a Dagger factory. Because the factory keeps no state, create
 * returns the same instance each time, and the nested holder class builds that instance only on
 * first access.
 */
package com.kr.ui_profile.ui;

import dagger.internal.Factory;

public final class AddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static AddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AddressViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final AddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
