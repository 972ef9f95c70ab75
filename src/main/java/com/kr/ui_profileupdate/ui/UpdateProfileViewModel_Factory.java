/*
 * Builds UpdateProfileViewModel instances for Dagger from one javax.inject Provider per
 * constructor dependency. The constructor and the static create method only store the eleven
 * providers. get() asks each provider for a value and passes the results to newInstance, which
 * calls the view model constructor. Values are resolved in get() and not when the factory is
 * built, so every get() call makes a new view model. Whether the dependencies passed in are shared
 * or fresh is up to the providers supplied, not this class.
 */
package com.kr.ui_profileupdate.ui;

import androidx.lifecycle.SavedStateHandle;

import coil.ImageLoader;

import com.kr.authentication_interactors.usecase.LoginUseCase;
import com.kr.core_interactors.usecase.GenderUseCase;
import com.kr.prefrencedatastore.UserPreference;
import com.kr.profile_interactors.ChangeEmailUseCase;
import com.kr.profile_interactors.ChangeMobileUseCase;
import com.kr.profile_interactors.ProfileUpdateUseCase;
import com.kr.profile_interactors.TempPasswordUseCase;
import com.kr.profile_interactors.UpdateMobileNumberUseCase;
import com.kr.profile_interactors.VerifyUpdateMobileNumberUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfileViewModel_Factory implements Factory<UpdateProfileViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GenderUseCase> genderUseCaseProvider;

  private final Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider;

  private final Provider<ChangeEmailUseCase> changeEmailUseCaseProvider;

  private final Provider<ChangeMobileUseCase> changeMobileUseCaseProvider;

  private final Provider<TempPasswordUseCase> tempPasswordUseCaseProvider;

  private final Provider<LoginUseCase> loginUserCaseProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<VerifyUpdateMobileNumberUseCase> verifyUpdateMobileNumberUseCaseProvider;

  private final Provider<UpdateMobileNumberUseCase> updateMobileNumberUseCaseProvider;

  /**
   * Only stores the providers, with no null checks and no provider calls. Building the factory
   * therefore creates no use case, loader or preference object.
   */
  public UpdateProfileViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GenderUseCase> genderUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
      Provider<ChangeMobileUseCase> changeMobileUseCaseProvider,
      Provider<TempPasswordUseCase> tempPasswordUseCaseProvider,
      Provider<LoginUseCase> loginUserCaseProvider, Provider<UserPreference> userPreferenceProvider,
      Provider<VerifyUpdateMobileNumberUseCase> verifyUpdateMobileNumberUseCaseProvider,
      Provider<UpdateMobileNumberUseCase> updateMobileNumberUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.genderUseCaseProvider = genderUseCaseProvider;
    this.profileUpdateUseCaseProvider = profileUpdateUseCaseProvider;
    this.changeEmailUseCaseProvider = changeEmailUseCaseProvider;
    this.changeMobileUseCaseProvider = changeMobileUseCaseProvider;
    this.tempPasswordUseCaseProvider = tempPasswordUseCaseProvider;
    this.loginUserCaseProvider = loginUserCaseProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.verifyUpdateMobileNumberUseCaseProvider = verifyUpdateMobileNumberUseCaseProvider;
    this.updateMobileNumberUseCaseProvider = updateMobileNumberUseCaseProvider;
  }

  @Override
  public UpdateProfileViewModel get() {
    // Java evaluates arguments left to right. The providers are therefore resolved in declaration
    // order, from the image loader through the update-mobile use case, and any side effects of
    // resolution happen in that order.
    return newInstance(imageLoaderProvider.get(), savedStateHandleProvider.get(), genderUseCaseProvider.get(), profileUpdateUseCaseProvider.get(), changeEmailUseCaseProvider.get(), changeMobileUseCaseProvider.get(), tempPasswordUseCaseProvider.get(), loginUserCaseProvider.get(), userPreferenceProvider.get(), verifyUpdateMobileNumberUseCaseProvider.get(), updateMobileNumberUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor. It gives the injection graph a static entry point for
   * obtaining the factory.
   */
  public static UpdateProfileViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GenderUseCase> genderUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
      Provider<ChangeMobileUseCase> changeMobileUseCaseProvider,
      Provider<TempPasswordUseCase> tempPasswordUseCaseProvider,
      Provider<LoginUseCase> loginUserCaseProvider, Provider<UserPreference> userPreferenceProvider,
      Provider<VerifyUpdateMobileNumberUseCase> verifyUpdateMobileNumberUseCaseProvider,
      Provider<UpdateMobileNumberUseCase> updateMobileNumberUseCaseProvider) {
    return new UpdateProfileViewModel_Factory(imageLoaderProvider, savedStateHandleProvider, genderUseCaseProvider, profileUpdateUseCaseProvider, changeEmailUseCaseProvider, changeMobileUseCaseProvider, tempPasswordUseCaseProvider, loginUserCaseProvider, userPreferenceProvider, verifyUpdateMobileNumberUseCaseProvider, updateMobileNumberUseCaseProvider);
  }

  /**
   * Takes concrete dependencies instead of providers, so a caller that already holds them can
   * build the view model directly. It adds nothing beyond the constructor call, and get() relies
   * on it so that the argument order lives in one place.
   */
  public static UpdateProfileViewModel newInstance(ImageLoader imageLoader,
      SavedStateHandle savedStateHandle, GenderUseCase genderUseCase,
      ProfileUpdateUseCase profileUpdateUseCase, ChangeEmailUseCase changeEmailUseCase,
      ChangeMobileUseCase changeMobileUseCase, TempPasswordUseCase tempPasswordUseCase,
      LoginUseCase loginUserCase, UserPreference userPreference,
      VerifyUpdateMobileNumberUseCase verifyUpdateMobileNumberUseCase,
      UpdateMobileNumberUseCase updateMobileNumberUseCase) {
    return new UpdateProfileViewModel(imageLoader, savedStateHandle, genderUseCase, profileUpdateUseCase, changeEmailUseCase, changeMobileUseCase, tempPasswordUseCase, loginUserCase, userPreference, verifyUpdateMobileNumberUseCase, updateMobileNumberUseCase);
  }
}
