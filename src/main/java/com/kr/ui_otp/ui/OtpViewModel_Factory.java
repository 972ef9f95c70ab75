/*
 * Builds OtpViewModel objects for Dagger from eight dependencies: an ImageLoader and seven
 * use-case objects. The constructor only stores one Provider per dependency. get() resolves all of
 * them and hands the values to newInstance, which calls the OtpViewModel constructor. create() is
 * how the graph obtains the factory, and newInstance is the direct path when the dependencies
 * already exist as objects.
 */
package com.kr.ui_otp.ui;

import coil.ImageLoader;

import com.kr.verification_interactors.usecase.SendOtpUseCase;
import com.kr.verification_interactors.usecase.SignupSendOtpUseCase;
import com.kr.verification_interactors.usecase.SignupVerifyOtpUseCase;
import com.kr.verification_interactors.usecase.UpdateMobileNumberUseCase;
import com.kr.verification_interactors.usecase.UpdateSocialProfileUseCase;
import com.kr.verification_interactors.usecase.VerifyAndUpdateMobileNumberUseCase;
import com.kr.verification_interactors.usecase.VerifyOtpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  /**
   * Like every provider field below, this is resolved again on each get(); the factory keeps no
   * resolved value.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SendOtpUseCase> sendOtpUseCaseProvider;

  private final Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider;

  private final Provider<SignupSendOtpUseCase> signupSendOtpUseCaseProvider;

  private final Provider<SignupVerifyOtpUseCase> signupVerifyOtpUseCaseProvider;

  private final Provider<VerifyAndUpdateMobileNumberUseCase> verifyAndUpdateMobileNumberUseCaseProvider;

  private final Provider<UpdateMobileNumberUseCase> updateMobileNumberUseCaseProvider;

  private final Provider<UpdateSocialProfileUseCase> updateSocialProfileUseCaseProvider;

  /**
   * Only stores the eight providers, so creating the factory resolves nothing; a provider that
   * cannot produce its value fails only when get() runs.
   */
  public OtpViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<SendOtpUseCase> sendOtpUseCaseProvider,
      Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider,
      Provider<SignupSendOtpUseCase> signupSendOtpUseCaseProvider,
      Provider<SignupVerifyOtpUseCase> signupVerifyOtpUseCaseProvider,
      Provider<VerifyAndUpdateMobileNumberUseCase> verifyAndUpdateMobileNumberUseCaseProvider,
      Provider<UpdateMobileNumberUseCase> updateMobileNumberUseCaseProvider,
      Provider<UpdateSocialProfileUseCase> updateSocialProfileUseCaseProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.sendOtpUseCaseProvider = sendOtpUseCaseProvider;
    this.verifyOtpUseCaseProvider = verifyOtpUseCaseProvider;
    this.signupSendOtpUseCaseProvider = signupSendOtpUseCaseProvider;
    this.signupVerifyOtpUseCaseProvider = signupVerifyOtpUseCaseProvider;
    this.verifyAndUpdateMobileNumberUseCaseProvider = verifyAndUpdateMobileNumberUseCaseProvider;
    this.updateMobileNumberUseCaseProvider = updateMobileNumberUseCaseProvider;
    this.updateSocialProfileUseCaseProvider = updateSocialProfileUseCaseProvider;
  }

  @Override
  public OtpViewModel get() {
    // Resolves the eight providers from left to right in constructor order on every call, so two
    // get() calls produce two OtpViewModel objects. Whether the use cases inside them are shared
    // depends on how their own providers are scoped.
    return newInstance(imageLoaderProvider.get(), sendOtpUseCaseProvider.get(), verifyOtpUseCaseProvider.get(), signupSendOtpUseCaseProvider.get(), signupVerifyOtpUseCaseProvider.get(), verifyAndUpdateMobileNumberUseCaseProvider.get(), updateMobileNumberUseCaseProvider.get(), updateSocialProfileUseCaseProvider.get());
  }

  /**
   * Plain wrapper over the constructor: each call makes a new factory, with no caching and no null
   * checks on the providers.
   */
  public static OtpViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<SendOtpUseCase> sendOtpUseCaseProvider,
      Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider,
      Provider<SignupSendOtpUseCase> signupSendOtpUseCaseProvider,
      Provider<SignupVerifyOtpUseCase> signupVerifyOtpUseCaseProvider,
      Provider<VerifyAndUpdateMobileNumberUseCase> verifyAndUpdateMobileNumberUseCaseProvider,
      Provider<UpdateMobileNumberUseCase> updateMobileNumberUseCaseProvider,
      Provider<UpdateSocialProfileUseCase> updateSocialProfileUseCaseProvider) {
    return new OtpViewModel_Factory(imageLoaderProvider, sendOtpUseCaseProvider, verifyOtpUseCaseProvider, signupSendOtpUseCaseProvider, signupVerifyOtpUseCaseProvider, verifyAndUpdateMobileNumberUseCaseProvider, updateMobileNumberUseCaseProvider, updateSocialProfileUseCaseProvider);
  }

  /**
   * The one place that maps the eight values onto the OtpViewModel constructor. Callers that
   * already hold instances, such as tests, can build the view model here without any providers.
   */
  public static OtpViewModel newInstance(ImageLoader imageLoader, SendOtpUseCase sendOtpUseCase,
      VerifyOtpUseCase verifyOtpUseCase, SignupSendOtpUseCase signupSendOtpUseCase,
      SignupVerifyOtpUseCase signupVerifyOtpUseCase,
      VerifyAndUpdateMobileNumberUseCase verifyAndUpdateMobileNumberUseCase,
      UpdateMobileNumberUseCase updateMobileNumberUseCase,
      UpdateSocialProfileUseCase updateSocialProfileUseCase) {
    return new OtpViewModel(imageLoader, sendOtpUseCase, verifyOtpUseCase, signupSendOtpUseCase, signupVerifyOtpUseCase, verifyAndUpdateMobileNumberUseCase, updateMobileNumberUseCase, updateSocialProfileUseCase);
  }
}
