/*
 * Supplies the key-module Boolean for MenstrualCycleViewModel through one shared factory instance,
 * since it needs no dependencies.
 */
package com.kr.menstrual.ui;

import dagger.internal.Factory;

public final class MenstrualCycleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    private static final MenstrualCycleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenstrualCycleViewModel_HiltModules_KeyModule_ProvideFactory();

    @Override
    public Boolean get() {
        return provide();
    }

    public static MenstrualCycleViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return INSTANCE;
    }

    public static boolean provide() {
        return MenstrualCycleViewModel_HiltModules.KeyModule.provide();
    }
}
