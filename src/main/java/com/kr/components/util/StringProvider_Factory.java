/*
 * Creates StringProvider objects, which need no dependencies. Every get returns a new instance,
 * while create hands back one shared factory that its holder class initialises lazily.
 */
package com.kr.components.util;

import dagger.internal.Factory;

public final class StringProvider_Factory implements Factory<StringProvider> {
  @Override
  public StringProvider get() {
    return newInstance();
  }

  public static StringProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringProvider newInstance() {
    return new StringProvider();
  }

  private static final class InstanceHolder {
    private static final StringProvider_Factory INSTANCE = new StringProvider_Factory();
  }
}
