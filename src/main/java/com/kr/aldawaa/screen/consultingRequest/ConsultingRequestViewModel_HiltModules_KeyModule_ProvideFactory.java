/*
 * Wraps ConsultingRequestViewModel_HiltModules.KeyModule.provide() as a shared Factory<String>.
 * create() hands out the single holder instance, and get() forwards to provide(). provide() fails
 * fast if the module method returns null.
 */
package com.kr.aldawaa.screen.consultingRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultingRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConsultingRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConsultingRequestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, that is, on the first create() call; class
     * initialization makes this thread-safe.
     */
    private static final ConsultingRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsultingRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
