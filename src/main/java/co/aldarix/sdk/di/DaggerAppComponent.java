/*
 * Builds the object graph once per component and hands repositories to view models. The builder
 * supplies an AppModule, creating a default one if none was given, and the constructor runs
 * initialize before any inject call can use the providers. Both repository providers share the
 * single executors and service providers. DoubleCheck caches each provider's first instance, so
 * every injected view model of one kind gets the same repository.
 */
package co.aldarix.sdk.di;

import androidx.fragment.app.Fragment;

import co.aldarix.sdk.AppExecutors;
import co.aldarix.sdk.AppExecutors_Factory;
import co.aldarix.sdk.api.Service;
import co.aldarix.sdk.repository.CheckOutRepository;
import co.aldarix.sdk.repository.CheckOutRepository_Factory;
import co.aldarix.sdk.repository.InformationRepository;
import co.aldarix.sdk.repository.InformationRepository_Factory;
import co.aldarix.sdk.ui.TamaraInformationViewModel;
import co.aldarix.sdk.ui.TamaraInformationViewModel_MembersInjector;
import co.aldarix.sdk.ui.TamaraPaymentViewModel;
import co.aldarix.sdk.ui.TamaraPaymentViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<Service> provideTamaraServiceProvider;

  private Provider<CheckOutRepository> checkOutRepositoryProvider;

  private Provider<InformationRepository> informationRepositoryProvider;

  private DaggerAppComponent(AppModule appModuleParam) {

    initialize(appModuleParam);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  public static AppComponent create() {
    return new Builder().build();
  }

  /**
   * The executors and service providers must be assigned before the repository factories are
   * created, because those factories receive the field values at that moment; swapping the steps
   * would hand them null.
   */
  private void initialize(final AppModule appModuleParam) {
    // DoubleCheck makes the first get() create the instance and every later get() return that same
    // instance.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    this.provideTamaraServiceProvider =
        DoubleCheck.provider(AppModule_ProvideTamaraServiceFactory.create(appModuleParam));
    this.checkOutRepositoryProvider =
        DoubleCheck.provider(
            CheckOutRepository_Factory.create(appExecutorsProvider, provideTamaraServiceProvider));
    this.informationRepositoryProvider =
        DoubleCheck.provider(
            InformationRepository_Factory.create(appExecutorsProvider, provideTamaraServiceProvider));
  }

  /**
   * Fragments passed here receive no dependencies.
   */
  @Override
  public void inject(Fragment fragment) {
  }

  @Override
  public void inject(TamaraPaymentViewModel tamaraPaymentViewModel) {
    injectTamaraPaymentViewModel(tamaraPaymentViewModel);
  }

  @Override
  public void inject(TamaraInformationViewModel tamaraInformationViewModel) {
    injectTamaraInformationViewModel(tamaraInformationViewModel);
  }

  private TamaraPaymentViewModel injectTamaraPaymentViewModel(
      TamaraPaymentViewModel instance) {
    // Each payment view model receives the cached CheckOutRepository, so all of them share one
    // instance.
    TamaraPaymentViewModel_MembersInjector.injectRepository(instance, checkOutRepositoryProvider.get());
    return instance;
  }

  private TamaraInformationViewModel injectTamaraInformationViewModel(
      TamaraInformationViewModel instance) {
    TamaraInformationViewModel_MembersInjector.injectRepository(instance, informationRepositoryProvider.get());
    return instance;
  }

  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    @Override
    public Builder appModule(AppModule appModuleParam) {
      // A null module is rejected here with an exception, not later in build().
      this.appModule = Preconditions.checkNotNull(appModuleParam);
      return this;
    }

    @Override
    public AppComponent build() {
      // If appModule(...) was never called, a default module is used; create() relies on this.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      return new DaggerAppComponent(appModule);
    }
  }
}
