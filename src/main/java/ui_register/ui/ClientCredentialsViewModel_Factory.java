/*
 * Builds a ClientCredentialsViewModel from two injected providers. The constructor and create only
 * store the providers, so nothing is resolved until get() runs. get() pulls one use case and one
 * UserPreference, then passes them in that order to newInstance, which calls the view model's
 * constructor.
 */
package ui_register.ui;

import com.kr.authentication_interactors.usecase.ClientCredentialsUseCase;
import com.kr.prefrencedatastore.UserPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientCredentialsViewModel_Factory implements Factory<ClientCredentialsViewModel> {
  private final Provider<ClientCredentialsUseCase> userCaseProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  public ClientCredentialsViewModel_Factory(Provider<ClientCredentialsUseCase> userCaseProvider,
      Provider<UserPreference> userPreferenceProvider) {
    this.userCaseProvider = userCaseProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  @Override
  public ClientCredentialsViewModel get() {
    // Each call asks both providers again and returns a new view model.
    return newInstance(userCaseProvider.get(), userPreferenceProvider.get());
  }

  public static ClientCredentialsViewModel_Factory create(
      Provider<ClientCredentialsUseCase> userCaseProvider,
      Provider<UserPreference> userPreferenceProvider) {
    return new ClientCredentialsViewModel_Factory(userCaseProvider, userPreferenceProvider);
  }

  public static ClientCredentialsViewModel newInstance(ClientCredentialsUseCase userCase,
      UserPreference userPreference) {
    return new ClientCredentialsViewModel(userCase, userPreference);
  }
}
