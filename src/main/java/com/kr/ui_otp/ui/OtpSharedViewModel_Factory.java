/*
 * Supplies OtpSharedViewModel objects for Dagger. The view model has no dependencies, so one
 * stateless factory is shared through the holder class, while get() still builds a new view model
 * on each call.
 */
package com.kr.ui_otp.ui;

import dagger.internal.Factory;

public final class OtpSharedViewModel_Factory implements Factory<OtpSharedViewModel> {
  @Override
  public OtpSharedViewModel get() {
    return newInstance();
  }

  public static OtpSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtpSharedViewModel newInstance() {
    return new OtpSharedViewModel();
  }

  private static final class InstanceHolder {
    private static final OtpSharedViewModel_Factory INSTANCE = new OtpSharedViewModel_Factory();
  }
}
