/*
 * Creates VerificationViewModel instances from five dependencies: the application, API services,
 * user preferences, an SMSBroadcastReceiver and a SavedStateHandle. The constructor or create
 * stores one provider per dependency, and get resolves them all. newInstance passes them, in the
 * same order, to the view model constructor. Each get builds a new view model, so nothing is
 * shared between calls unless the providers themselves return shared objects.
 */
package com.kr.aldawaa.screen.verification;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.kr.aldawaa.SMSBroadcastReceiver;
import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.util.UserSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationViewModel_Factory implements Factory<VerificationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<UserSharedPreferences> userSharedPreferencesProvider;

  /**
   * The receiver comes from its own provider, so whether two view models share one
   * SMSBroadcastReceiver depends on that provider's scope, not on this factory.
   */
  private final Provider<SMSBroadcastReceiver> smsBroadcastReceiverProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public VerificationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<SMSBroadcastReceiver> smsBroadcastReceiverProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.smsBroadcastReceiverProvider = smsBroadcastReceiverProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VerificationViewModel get() {
    // Providers are resolved left to right. Their order must match the constructor's parameter
    // order, which newInstance fixes.
    return newInstance(applicationProvider.get(), apiServicesProvider.get(), userSharedPreferencesProvider.get(), smsBroadcastReceiverProvider.get(), savedStateHandleProvider.get());
  }

  public static VerificationViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<UserSharedPreferences> userSharedPreferencesProvider,
      Provider<SMSBroadcastReceiver> smsBroadcastReceiverProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VerificationViewModel_Factory(applicationProvider, apiServicesProvider, userSharedPreferencesProvider, smsBroadcastReceiverProvider, savedStateHandleProvider);
  }

  public static VerificationViewModel newInstance(Application application,
      ApiServices apiServices, UserSharedPreferences userSharedPreferences,
      SMSBroadcastReceiver smsBroadcastReceiver, SavedStateHandle savedStateHandle) {
    return new VerificationViewModel(application, apiServices, userSharedPreferences, smsBroadcastReceiver, savedStateHandle);
  }
}
