/*
 * Declares the Hilt dependency-injection component tree for the app as nested Dagger components
 * and subcomponents. The singleton component at the root installs the app's image, network,
 * data-store, preference and login modules. Each builder module makes a child subcomponent part of
 * the component that installs it, by listing the child in subcomponents and binding the child's
 * builder to the Hilt builder interface that Hilt's component managers request. The chain runs
 * singleton to activity-retained to activity to fragment to view-with-fragment, with plain views
 * under activities, ViewModels under activity-retained and services under singleton. Each
 * component sees every binding of its ancestors but none of its children's, so where a binding is
 * installed decides who can inject it.
 */
package com.kr.aldawaa.ui;

import com.kr.aldawaa.di.CoilModule;
import com.kr.aldawaa.di.NetworkModule;
import com.kr.aldawaa.ui.curaPayment.CuraPaymentActivity_GeneratedInjector;
import com.kr.aldawaa.ui.nested.MainActivity_GeneratedInjector;
import com.kr.aldawaa.ui_cura.CuraActivity_GeneratedInjector;
import com.kr.aldawaa.utils.DawaaFirebaseService_GeneratedInjector;
import com.kr.components.SiteConfigViewModel_HiltModules;
import com.kr.components.UserPreferenceInit;
import com.kr.components.auto_complete_search.AutoCompleteSearchViewModel_HiltModules;
import com.kr.components.camera.componant.uploadimage.UploadImageViewModel_HiltModules;
import com.kr.components.citiesandareas.CitiesAndAreasViewModel_HiltModules;
import com.kr.components.clickHandling.ClickHandlingViewModel_HiltModules;
import com.kr.components.countryCodeView.CountryCodeViewModel_HiltModules;
import com.kr.components.webview.WebViewViewModel_HiltModules;
import com.kr.cura_hyperpay.ui.HyperPayViewModel_HiltModules;
import com.kr.menstrual.ui.MenstrualCycleViewModel_HiltModules;
import com.kr.prefrencedatastore.di.DataStoreModule;
import com.kr.prefrencedatastore.di.UserPreferenceModule;
import com.kr.sharedmanager.SharedCartViewModel_HiltModules;
import com.kr.sharedmanager.SharedUserManager_HiltModules;
import com.kr.ui_arbahi.ui.arabhi_guest_user.ArabahiViewModel_HiltModules;
import com.kr.ui_changepassword.ui.ChangePasswordViewModel_HiltModules;
import com.kr.ui_checkout.ui.CheckoutViewModel_HiltModules;
import com.kr.ui_checkout.ui.deliverToAddress.orderForSomeone.OrderForSomeoneViewModel_HiltModules;
import com.kr.ui_checkout.ui.deliverymodes.DeliveryModesViewModel_HiltModules;
import com.kr.ui_checkout.ui.giftwrap.GiftWrapViewModel_HiltModules;
import com.kr.ui_checkout.ui.guest.GuestDataViewModel_HiltModules;
import com.kr.ui_checkout.ui.missingProduct.MissingProductViewModel_HiltModules;
import com.kr.ui_checkout.ui.mokafaa.MokafaaViewModel_HiltModules;
import com.kr.ui_checkout.ui.neqaty.NeqatyViewModel_HiltModules;
import com.kr.ui_checkout.ui.note.NoteViewModel_HiltModules;
import com.kr.ui_checkout.ui.payment.digitalbalance.DigitalBalanceViewModel_HiltModules;
import com.kr.ui_checkout.ui.payment.hyperpay.CheckoutIdViewModel_HiltModules;
import com.kr.ui_checkout.ui.payment.paymentmodes.PaymentModesViewModel_HiltModules;
import com.kr.ui_checkout.ui.payment.tamara.TamaraPaymentViewModel_HiltModules;
import com.kr.ui_checkout.ui.payment.vouchers.VoucherViewModel_HiltModules;
import com.kr.ui_checkout.ui.pickup.CheckoutStoresViewModel_HiltModules;
import com.kr.ui_checkout.ui.qitaf.QitafViewModel_HiltModules;
import com.kr.ui_checkout.ui.shippingmethod.ShippingMethodViewModel_HiltModules;
import com.kr.ui_checkout.ui.timeslots.TimeSlotsViewModel_HiltModules;
import com.kr.ui_clinics.ui.ClinicsViewModel_HiltModules;
import com.kr.ui_component.ComponentViewModel_HiltModules;
import com.kr.ui_component.brands.BrandsViewModel_HiltModules;
import com.kr.ui_component.product.category_component.CategoriesViewModel_HiltModules;
import com.kr.ui_component.product.productlist.ProductViewModel_HiltModules;
import com.kr.ui_component.product.ui_cart.ui.CartViewModel_HiltModules;
import com.kr.ui_component.product.ui_search.SearchViewModel_HiltModules;
import com.kr.ui_component.product.ui_wishlist.CreateWishListViewModel_HiltModules;
import com.kr.ui_component.product.ui_wishlist.DeleteWishListViewModel_HiltModules;
import com.kr.ui_component.product.ui_wishlist.GetWishListViewModel_HiltModules;
import com.kr.ui_giftcard.GiftCardViewModel_HiltModules;
import com.kr.ui_login.di.LoginModule;
import com.kr.ui_login.ui.LoginViewModel_HiltModules;
import com.kr.ui_otp.ui.OtpSharedViewModel_HiltModules;
import com.kr.ui_otp.ui.OtpViewModel_HiltModules;
import com.kr.ui_personalinfo.ui.NotificationViewModel_HiltModules;
import com.kr.ui_personalinfo.ui.ProfileViewModel_HiltModules;
import com.kr.ui_prescription.PrescriptionViewModel_HiltModules;
import com.kr.ui_prescription.collectanddelivery.collect.ClickAndCollectViewModel_HiltModules;
import com.kr.ui_prescription.collectanddelivery.delivery.DeliveryMethodViewModel_HiltModules;
import com.kr.ui_prescription.easyorder.EasyOrderViewModel_HiltModules;
import com.kr.ui_prescription.health.HealthViewModel_HiltModules;
import com.kr.ui_prescription.insurance.InsuranceViewModel_HiltModules;
import com.kr.ui_prescription.wasfaty.WasfatyViewModel_HiltModules;
import com.kr.ui_prescription.wasfaty.validator.WasfatyValidatorViewModel_HiltModules;
import com.kr.ui_productdetails.ui.ProductDetailsViewModel_HiltModules;
import com.kr.ui_productdetails.ui.review.ReviewViewModel_HiltModules;
import com.kr.ui_productdetails.ui.tamara.TamaraViewModel_HiltModules;
import com.kr.ui_profile.ui.AddressViewModel_HiltModules;
import com.kr.ui_profileorder.tracking.TrackingViewModel_HiltModules;
import com.kr.ui_profileorder.ui.orders.OrdersViewModel_HiltModules;
import com.kr.ui_profileupdate.ui.UpdateProfileViewModel_HiltModules;
import com.kr.ui_savedcard.savedcards.SavedCardsViewModel_HiltModules;
import com.kr.ui_services.ui.ServicesViewModel_HiltModules;
import com.kr.ui_services.ui.faq.FaqViewModel_HiltModules;
import com.kr.ui_services.ui.orderdetails.OrderDetailsServiceViewModel_HiltModules;
import com.kr.ui_storelocator.StoreLocatorViewModel_HiltModules;
import com.kr.ui_wallet.WalletViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import melnonor.ui.ForgetPasswordViewModel_HiltModules;

import ui_register.ui.ClientCredentialsViewModel_HiltModules;
import ui_register.ui.CompleteSocialProfile.CompleteSocialProfileViewModel_HiltModules;
import ui_register.ui.ProvidersViewModel_HiltModules;
import ui_register.ui.SignUpViewModel_HiltModules;

public final class AlDawaaApplication_HiltComponents {
  /**
   * Private constructor keeps the outer class uninstantiable. It only groups the nested modules
   * and components, which Dagger reads through their annotations, never through an instance.
   */
  private AlDawaaApplication_HiltComponents() {
  }

  /**
   * Installed in SingletonC, so ServiceC becomes a direct child of the application-wide component.
   * Services therefore see singleton bindings and nothing from any activity or fragment. The
   * service component manager asks the singleton component for a ServiceComponentBuilder, and the
   * binding below answers that request with ServiceC.Builder.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Also installed in SingletonC. The activity-retained component it declares survives
   * configuration changes of one activity. For that reason the ViewModel keys and the
   * retained-lifecycle and saved-state wrapper modules are placed beneath it rather than beneath
   * ActivityC.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each activity component is built from, and can read, the
   * retained component that belongs to the same activity.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC. A
   * ViewModel can therefore use retained-scope and singleton bindings, but never activity-scoped
   * ones such as the Activity instance itself.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a view injected from an activity context sees activity bindings but
   * has no path to any fragment binding.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, making each fragment component a child of its host activity's
   * component; fragment injection can use anything the activity can.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so a view whose context wraps a fragment gets ViewWithFragmentC
   * instead of ViewC and can reach that fragment's bindings as well as the activity's.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton
  @Component(
      modules = {
          CoilModule.class,
          NetworkModule.class,
          DataStoreModule.class,
          UserPreferenceModule.class,
          LoginModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  public abstract static class SingletonC implements AlDawaaApplication_GeneratedInjector,
      UserPreferenceInit,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Each KeyModule listed here contributes the key of one Hilt ViewModel at retained scope.
   * HiltViewModelFactory checks those keys to decide whether a requested ViewModel class is built
   * from the Hilt binding map or left to the default factory. Every KeyModule here has a matching
   * BindsModule in ViewModelC, and a ViewModel missing either half is not created through Hilt as
   * intended. Two ComponentViewModel_HiltModules classes from different packages both appear, so
   * the second is written fully qualified. DeepLinkViewModel and UpdateAppViewModel modules carry
   * no import because they resolve from this package.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          AddressViewModel_HiltModules.KeyModule.class,
          ArabahiViewModel_HiltModules.KeyModule.class,
          AutoCompleteSearchViewModel_HiltModules.KeyModule.class,
          BrandsViewModel_HiltModules.KeyModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          CategoriesViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          CheckoutIdViewModel_HiltModules.KeyModule.class,
          CheckoutStoresViewModel_HiltModules.KeyModule.class,
          CheckoutViewModel_HiltModules.KeyModule.class,
          CitiesAndAreasViewModel_HiltModules.KeyModule.class,
          ClickAndCollectViewModel_HiltModules.KeyModule.class,
          ClickHandlingViewModel_HiltModules.KeyModule.class,
          ClientCredentialsViewModel_HiltModules.KeyModule.class,
          ClinicsViewModel_HiltModules.KeyModule.class,
          CompleteSocialProfileViewModel_HiltModules.KeyModule.class,
          ComponentViewModel_HiltModules.KeyModule.class,
          com.kr.ui_component.product.ComponentViewModel_HiltModules.KeyModule.class,
          CountryCodeViewModel_HiltModules.KeyModule.class,
          CreateWishListViewModel_HiltModules.KeyModule.class,
          DeepLinkViewModel_HiltModules.KeyModule.class,
          DeleteWishListViewModel_HiltModules.KeyModule.class,
          DeliveryMethodViewModel_HiltModules.KeyModule.class,
          DeliveryModesViewModel_HiltModules.KeyModule.class,
          DigitalBalanceViewModel_HiltModules.KeyModule.class,
          EasyOrderViewModel_HiltModules.KeyModule.class,
          FaqViewModel_HiltModules.KeyModule.class,
          ForgetPasswordViewModel_HiltModules.KeyModule.class,
          GetWishListViewModel_HiltModules.KeyModule.class,
          GiftCardViewModel_HiltModules.KeyModule.class,
          GiftWrapViewModel_HiltModules.KeyModule.class,
          GuestDataViewModel_HiltModules.KeyModule.class,
          HealthViewModel_HiltModules.KeyModule.class,
          HyperPayViewModel_HiltModules.KeyModule.class,
          InsuranceViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MenstrualCycleViewModel_HiltModules.KeyModule.class,
          MissingProductViewModel_HiltModules.KeyModule.class,
          MokafaaViewModel_HiltModules.KeyModule.class,
          NeqatyViewModel_HiltModules.KeyModule.class,
          NoteViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          OrderDetailsServiceViewModel_HiltModules.KeyModule.class,
          OrderForSomeoneViewModel_HiltModules.KeyModule.class,
          OrdersViewModel_HiltModules.KeyModule.class,
          OtpSharedViewModel_HiltModules.KeyModule.class,
          OtpViewModel_HiltModules.KeyModule.class,
          PaymentModesViewModel_HiltModules.KeyModule.class,
          PrescriptionViewModel_HiltModules.KeyModule.class,
          ProductDetailsViewModel_HiltModules.KeyModule.class,
          ProductViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          ProvidersViewModel_HiltModules.KeyModule.class,
          QitafViewModel_HiltModules.KeyModule.class,
          ReviewViewModel_HiltModules.KeyModule.class,
          SavedCardsViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          ServicesViewModel_HiltModules.KeyModule.class,
          SharedCartViewModel_HiltModules.KeyModule.class,
          SharedUserManager_HiltModules.KeyModule.class,
          ShippingMethodViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SiteConfigViewModel_HiltModules.KeyModule.class,
          StoreLocatorViewModel_HiltModules.KeyModule.class,
          TamaraPaymentViewModel_HiltModules.KeyModule.class,
          TamaraViewModel_HiltModules.KeyModule.class,
          TimeSlotsViewModel_HiltModules.KeyModule.class,
          TrackingViewModel_HiltModules.KeyModule.class,
          UpdateAppViewModel_HiltModules.KeyModule.class,
          UpdateProfileViewModel_HiltModules.KeyModule.class,
          UploadImageViewModel_HiltModules.KeyModule.class,
          VoucherViewModel_HiltModules.KeyModule.class,
          WalletViewModel_HiltModules.KeyModule.class,
          WasfatyValidatorViewModel_HiltModules.KeyModule.class,
          WasfatyViewModel_HiltModules.KeyModule.class,
          WebViewViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extends the Hilt builder type so ActivityRetainedCBuilderModule can bind it. Dagger supplies
    // the implementation, and the retained component manager builds one component per retained
    // activity through it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Each *_GeneratedInjector interface adds an inject method for one activity class, so the
   * activities this component can field-inject are CuraLogin4Activity, CuraPaymentActivity,
   * MainActivity and CuraActivity. The entry-point interfaces let an activity fetch Hilt's default
   * ViewModel factory and the ViewModel creator. They also let the fragment and view component
   * managers obtain their builders from this component. CuraLogin4Activity_GeneratedInjector has
   * no import, so it resolves from this package.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements CuraLogin4Activity_GeneratedInjector,
      CuraPaymentActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      CuraActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The component manager passes the activity instance to this builder before build(). That
    // instance then becomes a binding visible to ActivityC and to every fragment and view
    // component below it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Each BindsModule binds one ViewModel class into the map that the ViewModelFactoriesEntryPoint
   * interface exposes. HiltViewModelFactory builds a new ViewModelC for each ViewModel it creates
   * and takes the instance from that map by class. A class appears here only usefully when its key
   * is also listed in ActivityRetainedC. HiltWrapper_HiltViewModelFactory_ViewModelModule sits in
   * the same list and supplies the factory's own ViewModel-scope bindings.
   */
  @Subcomponent(
      modules = {
          AddressViewModel_HiltModules.BindsModule.class,
          ArabahiViewModel_HiltModules.BindsModule.class,
          AutoCompleteSearchViewModel_HiltModules.BindsModule.class,
          BrandsViewModel_HiltModules.BindsModule.class,
          CartViewModel_HiltModules.BindsModule.class,
          CategoriesViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          CheckoutIdViewModel_HiltModules.BindsModule.class,
          CheckoutStoresViewModel_HiltModules.BindsModule.class,
          CheckoutViewModel_HiltModules.BindsModule.class,
          CitiesAndAreasViewModel_HiltModules.BindsModule.class,
          ClickAndCollectViewModel_HiltModules.BindsModule.class,
          ClickHandlingViewModel_HiltModules.BindsModule.class,
          ClientCredentialsViewModel_HiltModules.BindsModule.class,
          ClinicsViewModel_HiltModules.BindsModule.class,
          CompleteSocialProfileViewModel_HiltModules.BindsModule.class,
          ComponentViewModel_HiltModules.BindsModule.class,
          com.kr.ui_component.product.ComponentViewModel_HiltModules.BindsModule.class,
          CountryCodeViewModel_HiltModules.BindsModule.class,
          CreateWishListViewModel_HiltModules.BindsModule.class,
          DeepLinkViewModel_HiltModules.BindsModule.class,
          DeleteWishListViewModel_HiltModules.BindsModule.class,
          DeliveryMethodViewModel_HiltModules.BindsModule.class,
          DeliveryModesViewModel_HiltModules.BindsModule.class,
          DigitalBalanceViewModel_HiltModules.BindsModule.class,
          EasyOrderViewModel_HiltModules.BindsModule.class,
          FaqViewModel_HiltModules.BindsModule.class,
          ForgetPasswordViewModel_HiltModules.BindsModule.class,
          GetWishListViewModel_HiltModules.BindsModule.class,
          GiftCardViewModel_HiltModules.BindsModule.class,
          GiftWrapViewModel_HiltModules.BindsModule.class,
          GuestDataViewModel_HiltModules.BindsModule.class,
          HealthViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HyperPayViewModel_HiltModules.BindsModule.class,
          InsuranceViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MenstrualCycleViewModel_HiltModules.BindsModule.class,
          MissingProductViewModel_HiltModules.BindsModule.class,
          MokafaaViewModel_HiltModules.BindsModule.class,
          NeqatyViewModel_HiltModules.BindsModule.class,
          NoteViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          OrderDetailsServiceViewModel_HiltModules.BindsModule.class,
          OrderForSomeoneViewModel_HiltModules.BindsModule.class,
          OrdersViewModel_HiltModules.BindsModule.class,
          OtpSharedViewModel_HiltModules.BindsModule.class,
          OtpViewModel_HiltModules.BindsModule.class,
          PaymentModesViewModel_HiltModules.BindsModule.class,
          PrescriptionViewModel_HiltModules.BindsModule.class,
          ProductDetailsViewModel_HiltModules.BindsModule.class,
          ProductViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          ProvidersViewModel_HiltModules.BindsModule.class,
          QitafViewModel_HiltModules.BindsModule.class,
          ReviewViewModel_HiltModules.BindsModule.class,
          SavedCardsViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          ServicesViewModel_HiltModules.BindsModule.class,
          SharedCartViewModel_HiltModules.BindsModule.class,
          SharedUserManager_HiltModules.BindsModule.class,
          ShippingMethodViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SiteConfigViewModel_HiltModules.BindsModule.class,
          StoreLocatorViewModel_HiltModules.BindsModule.class,
          TamaraPaymentViewModel_HiltModules.BindsModule.class,
          TamaraViewModel_HiltModules.BindsModule.class,
          TimeSlotsViewModel_HiltModules.BindsModule.class,
          TrackingViewModel_HiltModules.BindsModule.class,
          UpdateAppViewModel_HiltModules.BindsModule.class,
          UpdateProfileViewModel_HiltModules.BindsModule.class,
          UploadImageViewModel_HiltModules.BindsModule.class,
          VoucherViewModel_HiltModules.BindsModule.class,
          WalletViewModel_HiltModules.BindsModule.class,
          WasfatyValidatorViewModel_HiltModules.BindsModule.class,
          WasfatyViewModel_HiltModules.BindsModule.class,
          WebViewViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Receives the SavedStateHandle of the ViewModel being created before build(). That is why
    // each ViewModel gets its own component instance rather than sharing one per activity.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Lists no modules of its own, so a view injected here gets only what ActivityC,
   * ActivityRetainedC and SingletonC already provide.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * The view component manager passes the View instance here before build(); that view becomes a
     * binding inside this component only.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Builds per fragment under the host activity's ActivityC. FragmentEntryPoint gives fragments
   * Hilt's default ViewModel factory. The view-with-fragment builder entry point lets views
   * created inside the fragment obtain ViewWithFragmentC from this component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * The fragment component manager passes the fragment instance here before build(); the parent
     * ActivityC supplies every other binding.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of FragmentC with no modules of its own; its bindings are the fragment's, the
   * activity's, the retained component's and the singleton's, plus the view it is built for.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The view component manager calls this builder with the view when that view's context wraps a
     * fragment, instead of using ViewC.Builder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * DawaaFirebaseService_GeneratedInjector is the service injector this component implements. That
   * service is field-injected straight from singleton bindings, with no activity or fragment scope
   * in between.
   */
  @Subcomponent
  public abstract static class ServiceC implements DawaaFirebaseService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * The service component manager passes the service instance here before build(); one ServiceC
     * exists per injected service instance.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
