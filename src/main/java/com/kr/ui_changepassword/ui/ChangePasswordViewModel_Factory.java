/*
 * Builds ChangePasswordViewModel instances for Dagger. The three providers are stored when the
 * factory is made and are only resolved when get() runs. get() then hands their values to
 * newInstance in constructor order.
 */
package com.kr.ui_changepassword.ui;

import coil.ImageLoader;

import com.kr.profile_interactors.ChangePasswordUseCase;
import com.kr.profile_interactors.TempPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<TempPasswordUseCase> tempPasswordUseCaseProvider;

  public ChangePasswordViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<TempPasswordUseCase> tempPasswordUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.tempPasswordUseCaseProvider = tempPasswordUseCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Each call asks every provider again, so whether two view models share an ImageLoader or a
    // use case depends on how those providers are scoped, not on this factory.
    return newInstance(imageLoaderProvider.get(), changePasswordUseCaseProvider.get(), tempPasswordUseCaseProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<TempPasswordUseCase> tempPasswordUseCaseProvider) {
    return new ChangePasswordViewModel_Factory(imageLoaderProvider, changePasswordUseCaseProvider, tempPasswordUseCaseProvider);
  }

  /**
   * The argument order must match the ChangePasswordViewModel constructor, because get() and any
   * direct caller both go through here.
   */
  public static ChangePasswordViewModel newInstance(ImageLoader imageLoader,
      ChangePasswordUseCase changePasswordUseCase, TempPasswordUseCase tempPasswordUseCase) {
    return new ChangePasswordViewModel(imageLoader, changePasswordUseCase, tempPasswordUseCase);
  }
}
