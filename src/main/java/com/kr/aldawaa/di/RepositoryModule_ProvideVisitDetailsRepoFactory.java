/*
 * Builds a ClinicVisitDetailsRepo for Dagger from an ApiClinicServices and a
 * UserSharedPreferences. Unlike the store and user-entry factories, this one takes the clinic
 * service first in the constructor, in create() and in the static method, matching the parameter
 * order of the module's provideVisitDetailsRepo. get() resolves both providers and hands them
 * through the static method.
 */
package com.kr.aldawaa.di;

import com.kr.aldawaa.internet.ApiClinicServices;
import com.kr.aldawaa.screen.clinic.visitdetails.ClinicVisitDetailsRepo;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideVisitDetailsRepoFactory implements Factory<ClinicVisitDetailsRepo> {
  // Supplies the clinic-specific service, which is a different type from the ApiServices that the
  // other repository factories take.
  private final Provider<ApiClinicServices> apiServicesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  public RepositoryModule_ProvideVisitDetailsRepoFactory(
      Provider<ApiClinicServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
  }

  @Override
  public ClinicVisitDetailsRepo get() {
    return provideVisitDetailsRepo(apiServicesProvider.get(), userSharedPreferencesProvider.get());
  }

  public static RepositoryModule_ProvideVisitDetailsRepoFactory create(
      Provider<ApiClinicServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider) {
    return new RepositoryModule_ProvideVisitDetailsRepoFactory(apiServicesProvider, userSharedPreferencesProvider);
  }

  public static ClinicVisitDetailsRepo provideVisitDetailsRepo(ApiClinicServices apiServices,
      UserSharedPreferences userSharedPreferences) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideVisitDetailsRepo(apiServices, userSharedPreferences));
  }
}
