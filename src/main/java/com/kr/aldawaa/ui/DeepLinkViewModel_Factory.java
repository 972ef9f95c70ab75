/*
 * Creates DeepLinkViewModel instances, which need no dependencies. create returns one shared
 * factory, while get and newInstance build a new view model on every call.
 */
package com.kr.aldawaa.ui;

import dagger.internal.Factory;

public final class DeepLinkViewModel_Factory implements Factory<DeepLinkViewModel> {
  @Override
  public DeepLinkViewModel get() {
    return newInstance();
  }

  public static DeepLinkViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkViewModel newInstance() {
    return new DeepLinkViewModel();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, so the shared factory is
   * built lazily and once.
   */
  private static final class InstanceHolder {
    private static final DeepLinkViewModel_Factory INSTANCE = new DeepLinkViewModel_Factory();
  }
}
