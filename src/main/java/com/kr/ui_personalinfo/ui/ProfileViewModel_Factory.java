/*
 * Builds ProfileViewModel instances for Dagger from six providers: the image loader, the profile
 * info, media upload, photo upload and photo delete use cases, and the user preference store.
 * create only stores the providers in a new factory. get resolves all six at call time and hands
 * them to newInstance, which calls the view model constructor directly. Each get returns a fresh
 * view model, and newInstance can also be called with ready-made dependencies when no providers
 * are at hand.
 */
package com.kr.ui_personalinfo.ui;

import coil.ImageLoader;

import com.kr.prefrencedatastore.UserPreference;
import com.kr.profile_interactors.DeleteProfilePhotoUseCase;
import com.kr.profile_interactors.MediaUploadeUseCase;
import com.kr.profile_interactors.ProfileInfoUseCase;
import com.kr.profile_interactors.UploadProfilePhotoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Each provider is read once per get call and never at construction, so a failing binding only
   * shows up when a view model is requested.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ProfileInfoUseCase> profileUseCaseProvider;

  private final Provider<MediaUploadeUseCase> mediaUploadeUseCaseProvider;

  private final Provider<UploadProfilePhotoUseCase> uploadProfilePhotoUseCaseProvider;

  private final Provider<DeleteProfilePhotoUseCase> deleteProfilePhotoUseCaseProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  public ProfileViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<ProfileInfoUseCase> profileUseCaseProvider,
      Provider<MediaUploadeUseCase> mediaUploadeUseCaseProvider,
      Provider<UploadProfilePhotoUseCase> uploadProfilePhotoUseCaseProvider,
      Provider<DeleteProfilePhotoUseCase> deleteProfilePhotoUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.mediaUploadeUseCaseProvider = mediaUploadeUseCaseProvider;
    this.uploadProfilePhotoUseCaseProvider = uploadProfilePhotoUseCaseProvider;
    this.deleteProfilePhotoUseCaseProvider = deleteProfilePhotoUseCaseProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The six values are fetched left to right in the same order as the constructor parameters of
    // newInstance, and if one throws the later ones are not read.
    return newInstance(imageLoaderProvider.get(), profileUseCaseProvider.get(), mediaUploadeUseCaseProvider.get(), uploadProfilePhotoUseCaseProvider.get(), deleteProfilePhotoUseCaseProvider.get(), userPreferenceProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<ProfileInfoUseCase> profileUseCaseProvider,
      Provider<MediaUploadeUseCase> mediaUploadeUseCaseProvider,
      Provider<UploadProfilePhotoUseCase> uploadProfilePhotoUseCaseProvider,
      Provider<DeleteProfilePhotoUseCase> deleteProfilePhotoUseCaseProvider,
      Provider<UserPreference> userPreferenceProvider) {
    return new ProfileViewModel_Factory(imageLoaderProvider, profileUseCaseProvider, mediaUploadeUseCaseProvider, uploadProfilePhotoUseCaseProvider, deleteProfilePhotoUseCaseProvider, userPreferenceProvider);
  }

  public static ProfileViewModel newInstance(ImageLoader imageLoader,
      ProfileInfoUseCase profileUseCase, MediaUploadeUseCase mediaUploadeUseCase,
      UploadProfilePhotoUseCase uploadProfilePhotoUseCase,
      DeleteProfilePhotoUseCase deleteProfilePhotoUseCase, UserPreference userPreference) {
    return new ProfileViewModel(imageLoader, profileUseCase, mediaUploadeUseCase, uploadProfilePhotoUseCase, deleteProfilePhotoUseCase, userPreference);
  }
}
