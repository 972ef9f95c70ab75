/*
 * Supplies SpeechViewModel instances to Dagger through the Factory interface, building each one
 * with the no-argument constructor; the factory itself is a single shared instance that create()
 * hands out.
 */
package com.kr.ui_component.speech_recognizer;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SpeechViewModel_Factory implements Factory<SpeechViewModel> {
  @Override
  public SpeechViewModel get() {
    return newInstance();
  }

  public static SpeechViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpeechViewModel newInstance() {
    return new SpeechViewModel();
  }

  // Holder class whose INSTANCE is built only on first use, when create() first touches it.
  private static final class InstanceHolder {
    private static final SpeechViewModel_Factory INSTANCE = new SpeechViewModel_Factory();
  }
}
