/*
 * Constructs SharedUserManager for Dagger from six dependencies: user preferences plus profile,
 * session and account use cases. The constructor or create stores one provider per dependency.
 * get() resolves them and passes the results through newInstance to the SharedUserManager
 * constructor, so every call returns a new instance.
 */
package com.kr.sharedmanager;

import com.kr.cura_interactors.usecase.DeleteAccountUseCase;
import com.kr.cura_interactors.usecase.DeleteSessionUseCase;
import com.kr.cura_interactors.usecase.SaveSessionUseCase;
import com.kr.prefrencedatastore.UserPreference;
import com.kr.profile_interactors.DeleteProfileUseCase;
import com.kr.profile_interactors.ProfileInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedUserManager_Factory implements Factory<SharedUserManager> {
  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<ProfileInfoUseCase> profileUseCaseProvider;

  /**
   * The field name drops the UseCase suffix. It supplies the profile package's
   * DeleteProfileUseCase, which is a separate dependency from the account-deletion use case below.
   */
  private final Provider<DeleteProfileUseCase> deleteProfileProvider;

  private final Provider<SaveSessionUseCase> saveSessionUseCaseProvider;

  private final Provider<DeleteSessionUseCase> deleteSessionUseCaseProvider;

  /**
   * Holds the DeleteAccountUseCase from the cura_interactors package; the field name carries a
   * prefix that the type does not.
   */
  private final Provider<DeleteAccountUseCase> deleteCuraAccountUseCaseProvider;

  /**
   * The constructor stores the providers without calling get() on any of them, so no dependency is
   * built until the factory's own get() runs.
   */
  public SharedUserManager_Factory(Provider<UserPreference> userPreferenceProvider,
      Provider<ProfileInfoUseCase> profileUseCaseProvider,
      Provider<DeleteProfileUseCase> deleteProfileProvider,
      Provider<SaveSessionUseCase> saveSessionUseCaseProvider,
      Provider<DeleteSessionUseCase> deleteSessionUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteCuraAccountUseCaseProvider) {
    this.userPreferenceProvider = userPreferenceProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.deleteProfileProvider = deleteProfileProvider;
    this.saveSessionUseCaseProvider = saveSessionUseCaseProvider;
    this.deleteSessionUseCaseProvider = deleteSessionUseCaseProvider;
    this.deleteCuraAccountUseCaseProvider = deleteCuraAccountUseCaseProvider;
  }

  @Override
  public SharedUserManager get() {
    // The providers resolve left to right in argument order. If one of them throws, the rest are
    // skipped and no manager is created.
    return newInstance(userPreferenceProvider.get(), profileUseCaseProvider.get(), deleteProfileProvider.get(), saveSessionUseCaseProvider.get(), deleteSessionUseCaseProvider.get(), deleteCuraAccountUseCaseProvider.get());
  }

  public static SharedUserManager_Factory create(
      Provider<UserPreference> userPreferenceProvider,
      Provider<ProfileInfoUseCase> profileUseCaseProvider,
      Provider<DeleteProfileUseCase> deleteProfileProvider,
      Provider<SaveSessionUseCase> saveSessionUseCaseProvider,
      Provider<DeleteSessionUseCase> deleteSessionUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteCuraAccountUseCaseProvider) {
    return new SharedUserManager_Factory(userPreferenceProvider, profileUseCaseProvider, deleteProfileProvider, saveSessionUseCaseProvider, deleteSessionUseCaseProvider, deleteCuraAccountUseCaseProvider);
  }

  /**
   * The argument order must match SharedUserManager's constructor. All six types differ, so
   * passing them out of order fails to compile.
   */
  public static SharedUserManager newInstance(UserPreference userPreference,
      ProfileInfoUseCase profileUseCase, DeleteProfileUseCase deleteProfile,
      SaveSessionUseCase saveSessionUseCase, DeleteSessionUseCase deleteSessionUseCase,
      DeleteAccountUseCase deleteCuraAccountUseCase) {
    return new SharedUserManager(userPreference, profileUseCase, deleteProfile, saveSessionUseCase, deleteSessionUseCase, deleteCuraAccountUseCase);
  }
}
