/*
 * Creates CategoriesRepository instances from an ApiServices and a DawaaDB. Each is fetched from
 * its Provider on every get and passed to the constructor through newInstance.
 */
package com.kr.aldawaa.screen.category;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.room.DawaaDB;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesRepository_Factory implements Factory<CategoriesRepository> {
  private final Provider<ApiServices> apisProvider;

  private final Provider<DawaaDB> dbProvider;

  public CategoriesRepository_Factory(Provider<ApiServices> apisProvider,
      Provider<DawaaDB> dbProvider) {
    this.apisProvider = apisProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public CategoriesRepository get() {
    // Nothing is cached here, so repeated get calls build separate repositories unless a scoped
    // binding wraps this factory.
    return newInstance(apisProvider.get(), dbProvider.get());
  }

  public static CategoriesRepository_Factory create(Provider<ApiServices> apisProvider,
      Provider<DawaaDB> dbProvider) {
    return new CategoriesRepository_Factory(apisProvider, dbProvider);
  }

  /**
   * Builds one repository directly from values the caller already holds.
   */
  public static CategoriesRepository newInstance(ApiServices apis, DawaaDB db) {
    return new CategoriesRepository(apis, db);
  }
}
