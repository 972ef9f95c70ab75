/*
 * Factory for ValidationHelper, which needs no dependencies, so get simply constructs a new one
 * each time. A single stateless factory instance is shared through the lazy holder.
 */
package com.kr.components.ui.theme;

import dagger.internal.Factory;

public final class ValidationHelper_Factory implements Factory<ValidationHelper> {
  @Override
  public ValidationHelper get() {
    return newInstance();
  }

  public static ValidationHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidationHelper newInstance() {
    return new ValidationHelper();
  }

  private static final class InstanceHolder {
    private static final ValidationHelper_Factory INSTANCE = new ValidationHelper_Factory();
  }
}
