/*
 * Builds AllBranchesRepository objects for Dagger. create only stores a provider for ApiServices
 * and one for DawaaDB. get() resolves both providers and passes the results to newInstance, which
 * calls the repository constructor.
 */
package com.kr.aldawaa.screen.allBranches;

import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.room.DawaaDB;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllBranchesRepository_Factory implements Factory<AllBranchesRepository> {
  private final Provider<ApiServices> apisProvider;

  private final Provider<DawaaDB> dbProvider;

  public AllBranchesRepository_Factory(Provider<ApiServices> apisProvider,
      Provider<DawaaDB> dbProvider) {
    this.apisProvider = apisProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public AllBranchesRepository get() {
    // Nothing is cached here, so every call builds a fresh repository and asks both providers
    // anew.
    return newInstance(apisProvider.get(), dbProvider.get());
  }

  public static AllBranchesRepository_Factory create(Provider<ApiServices> apisProvider,
      Provider<DawaaDB> dbProvider) {
    return new AllBranchesRepository_Factory(apisProvider, dbProvider);
  }

  public static AllBranchesRepository newInstance(ApiServices apis, DawaaDB db) {
    return new AllBranchesRepository(apis, db);
  }
}
