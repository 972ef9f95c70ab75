/*
 * Supplies WalletViewModel objects. create stores the Application and WalletRepo providers without
 * touching them. Each get resolves both and passes them to the constructor through newInstance.
 */
package com.kr.aldawaa.screen.wallet;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WalletRepo> repoProvider;

  public WalletViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WalletRepo> repoProvider) {
    this.applicationProvider = applicationProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public WalletViewModel get() {
    return newInstance(applicationProvider.get(), repoProvider.get());
  }

  public static WalletViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<WalletRepo> repoProvider) {
    return new WalletViewModel_Factory(applicationProvider, repoProvider);
  }

  // Lets a caller that already holds both values build the view model without any providers.
  public static WalletViewModel newInstance(Application application, WalletRepo repo) {
    return new WalletViewModel(application, repo);
  }
}
