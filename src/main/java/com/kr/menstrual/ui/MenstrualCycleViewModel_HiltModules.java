/*
 * Registers MenstrualCycleViewModel in Dagger multibinding maps keyed by its class, through two
 * modules.
 */
package com.kr.menstrual.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MenstrualCycleViewModel_HiltModules {

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the injected view model as a ViewModel entry in a map keyed lazily by
         * MenstrualCycleViewModel's class.
         */
        @Binds
        @IntoMap
        @LazyClassKey(MenstrualCycleViewModel.class)
        public abstract ViewModel binds(MenstrualCycleViewModel menstrualCycleViewModel);
    }

    private MenstrualCycleViewModel_HiltModules() {
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Adds the value true under the same class key to a Boolean map; the entry only marks the
         * key as present.
         */
        @Provides
        @IntoMap
        @LazyClassKey(MenstrualCycleViewModel.class)
        public static boolean provide() {
            return true;
        }
    }
}
