/*
 * Wires the app's dependency graph as a tree of Dagger components that Hilt's managers build at
 * runtime. SingletonC is the root. ServiceC and ActivityRetainedC sit under it, ActivityC and
 * ViewModelC under ActivityRetainedC, FragmentC and ViewC under ActivityC, and ViewWithFragmentC
 * under FragmentC. Each link exists because the parent installs a small builder module that names
 * the child and binds its Builder to Hilt's generic builder interface. A child sees every binding
 * of its ancestors but none of its siblings' or descendants', so where a module is installed
 * decides who can inject it.
 */
package com.kr.aldawaa;

import com.kr.aldawaa.di.BinderModule;
import com.kr.aldawaa.di.NetworkingModule;
import com.kr.aldawaa.di.RepositoryModule;
import com.kr.aldawaa.di.sharedPreferences;
import com.kr.aldawaa.screen.addGiftCardCart.GiftCardDetailsFragment_GeneratedInjector;
import com.kr.aldawaa.screen.addGiftCardCart.GiftCardDetailsViewModel_HiltModules;
import com.kr.aldawaa.screen.addressesList.AddressesListFragment_GeneratedInjector;
import com.kr.aldawaa.screen.addressesList.AddressesListViewModel_HiltModules;
import com.kr.aldawaa.screen.allBranches.AllBranchesViewModel_HiltModules;
import com.kr.aldawaa.screen.allBranches.AllBranches_GeneratedInjector;
import com.kr.aldawaa.screen.arbahiScreen.ArbahiViewModel_HiltModules;
import com.kr.aldawaa.screen.arbahiScreen.Arbahi_GeneratedInjector;
import com.kr.aldawaa.screen.cart.CartFragment_GeneratedInjector;
import com.kr.aldawaa.screen.cart.CartViewModel_HiltModules;
import com.kr.aldawaa.screen.cartDetailsSummary.CartDetailsSummary_GeneratedInjector;
import com.kr.aldawaa.screen.cartGiftsSelect.GiftsCartSelectViewModel_HiltModules;
import com.kr.aldawaa.screen.cartGiftsSelect.GiftsCartSelect_GeneratedInjector;
import com.kr.aldawaa.screen.category.CategoryFragment_GeneratedInjector;
import com.kr.aldawaa.screen.category.CategoryViewModel_HiltModules;
import com.kr.aldawaa.screen.category.MainCategoryFragment_GeneratedInjector;
import com.kr.aldawaa.screen.checkout.AddressCheckout_GeneratedInjector;
import com.kr.aldawaa.screen.checkout.CheckoutAddressesListFragment_GeneratedInjector;
import com.kr.aldawaa.screen.checkout.CheckoutViewModel_HiltModules;
import com.kr.aldawaa.screen.checkout.OrderSummaryFragment_GeneratedInjector;
import com.kr.aldawaa.screen.checkout.PaymentFragment_GeneratedInjector;
import com.kr.aldawaa.screen.checkout.ViewPagerFragment_GeneratedInjector;
import com.kr.aldawaa.screen.checkout.WebViewPayment_GeneratedInjector;
import com.kr.aldawaa.screen.checkout.cartTotalSegment.CartTotalSygmentFragment_GeneratedInjector;
import com.kr.aldawaa.screen.checkout.cartTotalSegment.CartTotalSygmentViewModel_HiltModules;
import com.kr.aldawaa.screen.checkout.shippingway.ShippingWayFragment_GeneratedInjector;
import com.kr.aldawaa.screen.checkout.shippingway.ShippingWayViewModel_HiltModules;
import com.kr.aldawaa.screen.clinic.cliniclist.ClinicViewModel_HiltModules;
import com.kr.aldawaa.screen.clinic.cliniclist.ClinicsFragment_GeneratedInjector;
import com.kr.aldawaa.screen.clinic.cliniclist.HistoryFragment_GeneratedInjector;
import com.kr.aldawaa.screen.clinic.cliniclist.UpcomingFragment_GeneratedInjector;
import com.kr.aldawaa.screen.clinic.clinicrequest.ClinicFormFragment_GeneratedInjector;
import com.kr.aldawaa.screen.clinic.clinicrequest.ClinicFormSummaryFragment_GeneratedInjector;
import com.kr.aldawaa.screen.clinic.clinicrequest.ClinicPharmaciesFragment_GeneratedInjector;
import com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestViewModel_HiltModules;
import com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestViewPager_GeneratedInjector;
import com.kr.aldawaa.screen.clinic.visitdetails.ClinicVisitDetailsViewModel_HiltModules;
import com.kr.aldawaa.screen.clinic.visitdetails.VisitDetailsFragment_GeneratedInjector;
import com.kr.aldawaa.screen.consultingRequest.ConsultationRequestFragment_GeneratedInjector;
import com.kr.aldawaa.screen.consultingRequest.ConsultingRequestViewModel_HiltModules;
import com.kr.aldawaa.screen.cura.CuraActivity_GeneratedInjector;
import com.kr.aldawaa.screen.cura.CuraDialogFragment_GeneratedInjector;
import com.kr.aldawaa.screen.cura.CuraFragment_GeneratedInjector;
import com.kr.aldawaa.screen.cura.CuraPaymentViewModel_HiltModules;
import com.kr.aldawaa.screen.cura.CuraPayment_GeneratedInjector;
import com.kr.aldawaa.screen.cura.CuraTotalsFragment_GeneratedInjector;
import com.kr.aldawaa.screen.cura.GOTOCuraActivity_GeneratedInjector;
import com.kr.aldawaa.screen.filter.FilterFragment_GeneratedInjector;
import com.kr.aldawaa.screen.filter.FilterViewModel_HiltModules;
import com.kr.aldawaa.screen.forgetpassword.FindAccount_GeneratedInjector;
import com.kr.aldawaa.screen.forgetpassword.ForgetPasswordViewModel_HiltModules;
import com.kr.aldawaa.screen.giftCardList.UserGiftCardsViewModel_HiltModules;
import com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryFragment_GeneratedInjector;
import com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryViewModel_HiltModules;
import com.kr.aldawaa.screen.gifts.GiftsListFragment_GeneratedInjector;
import com.kr.aldawaa.screen.gifts.GiftsViewModel_HiltModules;
import com.kr.aldawaa.screen.landingScreen.HomeFragViewModel_HiltModules;
import com.kr.aldawaa.screen.landingScreen.HomeFragment_GeneratedInjector;
import com.kr.aldawaa.screen.loginFragment.LoginFragViewModel_HiltModules;
import com.kr.aldawaa.screen.loginFragment.LoginFragment_GeneratedInjector;
import com.kr.aldawaa.screen.maps.MapsViewModel_HiltModules;
import com.kr.aldawaa.screen.medicalconsultation.CheckoutMedicalFragment_GeneratedInjector;
import com.kr.aldawaa.screen.medicalconsultation.DoctorProfileFragment_GeneratedInjector;
import com.kr.aldawaa.screen.medicalconsultation.MyProfileFragment_GeneratedInjector;
import com.kr.aldawaa.screen.more.CuraEntryFragment_GeneratedInjector;
import com.kr.aldawaa.screen.more.MoreFragment_GeneratedInjector;
import com.kr.aldawaa.screen.more.MoreViewModel_HiltModules;
import com.kr.aldawaa.screen.myWishList.MyFavouritFragmentViewModel_HiltModules;
import com.kr.aldawaa.screen.myWishList.MyFavouritFragment_GeneratedInjector;
import com.kr.aldawaa.screen.mymoney.MyMoneyFragment_GeneratedInjector;
import com.kr.aldawaa.screen.myreviews.MyReviewsFragment_GeneratedInjector;
import com.kr.aldawaa.screen.myreviews.MyReviewsViewModel_HiltModules;
import com.kr.aldawaa.screen.newaddress.NewAddressFragViewModel_HiltModules;
import com.kr.aldawaa.screen.newaddress.NewAddressFragment_GeneratedInjector;
import com.kr.aldawaa.screen.orderDetails.DetailsAndDetailsViewPagerFragment_GeneratedInjector;
import com.kr.aldawaa.screen.orderDetails.OrderDetailsFragment_GeneratedInjector;
import com.kr.aldawaa.screen.orderDetails.OrderDetailsViewModel_HiltModules;
import com.kr.aldawaa.screen.orderDetails.tracking.TrackingMapFragment_GeneratedInjector;
import com.kr.aldawaa.screen.orderDetails.tracking.TrackingStatusFragment_GeneratedInjector;
import com.kr.aldawaa.screen.orderslist.OrdersListViewModel_HiltModules;
import com.kr.aldawaa.screen.orderslist.OrdersViewPagerFragment_GeneratedInjector;
import com.kr.aldawaa.screen.orderslist.PreviousOrdersListFragment_GeneratedInjector;
import com.kr.aldawaa.screen.orderslist.UpcomingOrdersList_GeneratedInjector;
import com.kr.aldawaa.screen.prescription.InvoiceFragment_GeneratedInjector;
import com.kr.aldawaa.screen.prescription.PresciptionViewModel_HiltModules;
import com.kr.aldawaa.screen.prescription.PrescriptionAddressesFragment_GeneratedInjector;
import com.kr.aldawaa.screen.prescription.RequestPrescriptionFragment_GeneratedInjector;
import com.kr.aldawaa.screen.prescription.readInstructions.PrescriptoinInstructionsViewModel_HiltModules;
import com.kr.aldawaa.screen.prescription.readInstructions.ReadInstructionsFragment_GeneratedInjector;
import com.kr.aldawaa.screen.prescription.requestTypes.NewPrescriptionFragment_GeneratedInjector;
import com.kr.aldawaa.screen.prescriptionList.PrescriptionListViewModel_HiltModules;
import com.kr.aldawaa.screen.prescriptionList.PrescriptionListViewPager_GeneratedInjector;
import com.kr.aldawaa.screen.prescriptionList.PrescriptionList_GeneratedInjector;
import com.kr.aldawaa.screen.productsList.ProductsListFragment_GeneratedInjector;
import com.kr.aldawaa.screen.productsList.ProductsListViewModel_HiltModules;
import com.kr.aldawaa.screen.products_details.ProductsDetailsViewModel_HiltModules;
import com.kr.aldawaa.screen.products_details.ProductsDetails_GeneratedInjector;
import com.kr.aldawaa.screen.products_details.productReviews.ProductReviewsFragment_GeneratedInjector;
import com.kr.aldawaa.screen.products_details.productReviews.ProductsReviewsViewModel_HiltModules;
import com.kr.aldawaa.screen.profile.ProfileFragment_GeneratedInjector;
import com.kr.aldawaa.screen.profile.ProfileViewModel_HiltModules;
import com.kr.aldawaa.screen.resetpassword.ResetPasswordViewModel_HiltModules;
import com.kr.aldawaa.screen.resetpassword.UpdatePassword_GeneratedInjector;
import com.kr.aldawaa.screen.savedCards.SavedCardsFragment_GeneratedInjector;
import com.kr.aldawaa.screen.savedCards.SavedCardsViewModel_HiltModules;
import com.kr.aldawaa.screen.search.SearchFragment_GeneratedInjector;
import com.kr.aldawaa.screen.search.SearchViewModel_HiltModules;
import com.kr.aldawaa.screen.signup.SignUpFragment_GeneratedInjector;
import com.kr.aldawaa.screen.signup.SignupViewModel_HiltModules;
import com.kr.aldawaa.screen.storesMapsBranches.BranchDetailsBottomSheet_GeneratedInjector;
import com.kr.aldawaa.screen.storesMapsBranches.StoresMapBranchesViewModel_HiltModules;
import com.kr.aldawaa.screen.storesMapsBranches.StoresMapBranches_GeneratedInjector;
import com.kr.aldawaa.screen.storesMapsSelect.StoresMapsSelectViewModel_HiltModules;
import com.kr.aldawaa.screen.storesMapsSelect.StoresMapsSelect_GeneratedInjector;
import com.kr.aldawaa.screen.userEntryFragment.UserEntryFragment_GeneratedInjector;
import com.kr.aldawaa.screen.verification.SignupVerificationFragment_GeneratedInjector;
import com.kr.aldawaa.screen.verification.VerificationViewModel_HiltModules;
import com.kr.aldawaa.screen.wallet.WalletFragment_GeneratedInjector;
import com.kr.aldawaa.screen.wallet.WalletViewModel_HiltModules;
import com.kr.aldawaa.screen.webViewFragmentGeneral.WebViewFragment_GeneratedInjector;
import com.kr.aldawaa.screen.webviewchat.WebViewChatActivity_GeneratedInjector;
import com.kr.aldawaa.view.HomeActivity2_GeneratedInjector;
import com.kr.aldawaa.view.LoginProcessActivity_GeneratedInjector;
import com.kr.aldawaa.view.SplashActivity_GeneratedInjector;
import com.kr.aldawaa.view.SplashFragment_GeneratedInjector;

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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder class only: Dagger reads the nested types through their annotations, so moving a nested
 * type or editing its annotation lists changes the component tree itself.
 */
public final class AlDawaaApplication_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated; every nested type is static
   * and needs no outer instance.
   */
  private AlDawaaApplication_HiltComponents() {
  }

  /**
   * Makes ServiceC a child of whichever component installs this module. SingletonC installs it, so
   * services get the app-wide bindings but nothing from the activity side of the tree.
   */
  @Module(
      subcomponents = AlDawaaApplication_HiltComponents.ServiceC.class
  )
  @SuppressWarnings("ClassCanBeStatic")
  abstract static class ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager ask for the generic ServiceComponentBuilder and receive
     * ServiceC.Builder, through the builder entry point that SingletonC implements.
     */
    @Binds
    abstract ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * SingletonC installs this module, which attaches ActivityRetainedC directly below the root.
   * Each retained component can therefore read the NetworkingModule and sharedPreferences
   * bindings.
   */
  @Module(
      subcomponents = AlDawaaApplication_HiltComponents.ActivityRetainedC.class
  )
  @SuppressWarnings("ClassCanBeStatic")
  abstract static class ActivityRetainedCBuilderModule {
    /**
     * Maps the generic builder type to ActivityRetainedC.Builder. The builder entry point on
     * SingletonC returns it when an activity needs its retained component.
     */
    @Binds
    abstract ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not in SingletonC. Each ActivityC is therefore created under a
   * retained component and inherits the RepositoryModule and BinderModule bindings installed
   * there.
   */
  @Module(
      subcomponents = AlDawaaApplication_HiltComponents.ActivityC.class
  )
  @SuppressWarnings("ClassCanBeStatic")
  abstract static class ActivityCBuilderModule {
    /**
     * Binds ActivityComponentBuilder to ActivityC.Builder, which ActivityComponentManager reaches
     * through the builder entry point that ActivityRetainedC implements.
     */
    @Binds
    abstract ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so ViewModelC is a sibling of ActivityC rather than its
   * child. A ViewModel can inject repository bindings, but no activity or fragment binding is
   * reachable from it.
   */
  @Module(
      subcomponents = AlDawaaApplication_HiltComponents.ViewModelC.class
  )
  @SuppressWarnings("ClassCanBeStatic")
  abstract static class ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory obtains this builder to make a fresh ViewModelC for each ViewModel it
     * creates, passing in that ViewModel's SavedStateHandle.
     */
    @Binds
    abstract ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityC installs this module, which makes ViewC the component for views attached directly to
   * an activity.
   */
  @Module(
      subcomponents = AlDawaaApplication_HiltComponents.ViewC.class
  )
  @SuppressWarnings("ClassCanBeStatic")
  abstract static class ViewCBuilderModule {
    /**
     * Binds ViewComponentBuilder to ViewC.Builder for ViewComponentManager, which reaches it
     * through the entry point that ActivityC implements.
     */
    @Binds
    abstract ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityC installs this module, so every FragmentC is built under its hosting activity's
   * component. Fragments can then inject that activity's bindings as well as everything above it.
   */
  @Module(
      subcomponents = AlDawaaApplication_HiltComponents.FragmentC.class
  )
  @SuppressWarnings("ClassCanBeStatic")
  abstract static class FragmentCBuilderModule {
    /**
     * Binds FragmentComponentBuilder to FragmentC.Builder. FragmentComponentManager obtains it
     * through the FragmentComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    abstract FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * FragmentC installs this module, so ViewWithFragmentC sits below a fragment, and its views can
   * inject fragment bindings too.
   */
  @Module(
      subcomponents = AlDawaaApplication_HiltComponents.ViewWithFragmentC.class
  )
  @SuppressWarnings("ClassCanBeStatic")
  abstract static class ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder for the fragment-aware
     * path of the view component manager.
     */
    @Binds
    abstract ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkingModule.class,
          sharedPreferences.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AlDawaaApplication_GeneratedInjector,
      sharedPreferences.PreferenceEntryPoint,
      sharedPreferences.PreferenceEntryPointRoom,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of SingletonC for Android services. It implements the injector for DawaaFirebaseService,
   * so that service can receive NetworkingModule and sharedPreferences bindings but nothing from
   * the activity side of the tree. It installs no modules of its own.
   */
  @Subcomponent
  public abstract static class ServiceC implements DawaaFirebaseService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceComponentManager calls this builder through ServiceCBuilderModule's binding, building
     * one ServiceC for each service instance.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component that is kept across configuration changes of one activity, so bindings scoped here
   * survive recreation. RepositoryModule and BinderModule live here rather than in the root, so
   * services cannot inject them, while activities, fragments and ViewModels can. Each KeyModule
   * adds one ViewModel to the set that HiltViewModelFactory checks before creating a requested
   * class through Hilt. A class absent from that set goes to the default factory even if its
   * BindsModule is installed below. This list and the BindsModule list in ViewModelC name the same
   * ViewModels and must change together.
   */
  @Subcomponent(
      modules = {
          RepositoryModule.class,
          AddressesListViewModel_HiltModules.KeyModule.class,
          AllBranchesViewModel_HiltModules.KeyModule.class,
          ArbahiViewModel_HiltModules.KeyModule.class,
          BinderModule.class,
          CartTotalSygmentViewModel_HiltModules.KeyModule.class,
          CartViewModel_HiltModules.KeyModule.class,
          CategoryViewModel_HiltModules.KeyModule.class,
          CheckoutViewModel_HiltModules.KeyModule.class,
          ClinicRequestViewModel_HiltModules.KeyModule.class,
          ClinicViewModel_HiltModules.KeyModule.class,
          ClinicVisitDetailsViewModel_HiltModules.KeyModule.class,
          ConsultingRequestViewModel_HiltModules.KeyModule.class,
          CuraPaymentViewModel_HiltModules.KeyModule.class,
          FilterViewModel_HiltModules.KeyModule.class,
          ForgetPasswordViewModel_HiltModules.KeyModule.class,
          GiftCardDetailsViewModel_HiltModules.KeyModule.class,
          GiftCardHistoryViewModel_HiltModules.KeyModule.class,
          GiftsCartSelectViewModel_HiltModules.KeyModule.class,
          GiftsViewModel_HiltModules.KeyModule.class,
          HomeFragViewModel_HiltModules.KeyModule.class,
          LoginFragViewModel_HiltModules.KeyModule.class,
          MapsViewModel_HiltModules.KeyModule.class,
          MoreViewModel_HiltModules.KeyModule.class,
          MyFavouritFragmentViewModel_HiltModules.KeyModule.class,
          MyReviewsViewModel_HiltModules.KeyModule.class,
          NewAddressFragViewModel_HiltModules.KeyModule.class,
          OrderDetailsViewModel_HiltModules.KeyModule.class,
          OrdersListViewModel_HiltModules.KeyModule.class,
          PresciptionViewModel_HiltModules.KeyModule.class,
          PrescriptionListViewModel_HiltModules.KeyModule.class,
          PrescriptoinInstructionsViewModel_HiltModules.KeyModule.class,
          ProductsDetailsViewModel_HiltModules.KeyModule.class,
          ProductsListViewModel_HiltModules.KeyModule.class,
          ProductsReviewsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          SavedCardsViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          ShippingWayViewModel_HiltModules.KeyModule.class,
          SignupViewModel_HiltModules.KeyModule.class,
          StoresMapBranchesViewModel_HiltModules.KeyModule.class,
          StoresMapsSelectViewModel_HiltModules.KeyModule.class,
          UserGiftCardsViewModel_HiltModules.KeyModule.class,
          VerificationViewModel_HiltModules.KeyModule.class,
          WalletViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Reached through the builder entry point on SingletonC. The retained component manager keeps
    // the built instance so that a recreated activity gets the same component back.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component: a new one is built for each activity instance, under that activity's
   * retained component. Each injector interface adds the inject method for one activity class.
   * HiltWrapper_ActivityModule supplies the Activity itself. The DefaultViewModelFactories module,
   * together with ActivityEntryPoint, gives each activity the Hilt-aware
   * ViewModelProvider.Factory. FragmentCBuilderModule and ViewCBuilderModule make this component
   * the parent of fragment and view components, and their managers reach the builders through the
   * two builder entry points at the end of the list.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements CuraActivity_GeneratedInjector,
      CuraPayment_GeneratedInjector,
      GOTOCuraActivity_GeneratedInjector,
      WebViewChatActivity_GeneratedInjector,
      HomeActivity2_GeneratedInjector,
      LoginProcessActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder used by ActivityComponentManager. It receives the Activity instance before build,
    // which is how that activity becomes injectable inside this component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One ViewModelC is built for each Hilt ViewModel instance and lasts as long as that ViewModel.
   * Each BindsModule puts one ViewModel's provider into the map exposed by
   * ViewModelFactoriesEntryPoint, keyed by class name. Trace: a fragment asks for
   * HomeFragViewModel, and the factory finds its name in the key set from ActivityRetainedC. The
   * factory then builds a ViewModelC with the SavedStateHandle, looks the name up in this map and
   * calls the provider. The constructor arguments resolve against ViewModelC and its ancestors,
   * never against ActivityC or FragmentC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AddressesListViewModel_HiltModules.BindsModule.class,
          AllBranchesViewModel_HiltModules.BindsModule.class,
          ArbahiViewModel_HiltModules.BindsModule.class,
          CartTotalSygmentViewModel_HiltModules.BindsModule.class,
          CartViewModel_HiltModules.BindsModule.class,
          CategoryViewModel_HiltModules.BindsModule.class,
          CheckoutViewModel_HiltModules.BindsModule.class,
          ClinicRequestViewModel_HiltModules.BindsModule.class,
          ClinicViewModel_HiltModules.BindsModule.class,
          ClinicVisitDetailsViewModel_HiltModules.BindsModule.class,
          ConsultingRequestViewModel_HiltModules.BindsModule.class,
          CuraPaymentViewModel_HiltModules.BindsModule.class,
          FilterViewModel_HiltModules.BindsModule.class,
          ForgetPasswordViewModel_HiltModules.BindsModule.class,
          GiftCardDetailsViewModel_HiltModules.BindsModule.class,
          GiftCardHistoryViewModel_HiltModules.BindsModule.class,
          GiftsCartSelectViewModel_HiltModules.BindsModule.class,
          GiftsViewModel_HiltModules.BindsModule.class,
          HomeFragViewModel_HiltModules.BindsModule.class,
          LoginFragViewModel_HiltModules.BindsModule.class,
          MapsViewModel_HiltModules.BindsModule.class,
          MoreViewModel_HiltModules.BindsModule.class,
          MyFavouritFragmentViewModel_HiltModules.BindsModule.class,
          MyReviewsViewModel_HiltModules.BindsModule.class,
          NewAddressFragViewModel_HiltModules.BindsModule.class,
          OrderDetailsViewModel_HiltModules.BindsModule.class,
          OrdersListViewModel_HiltModules.BindsModule.class,
          PresciptionViewModel_HiltModules.BindsModule.class,
          PrescriptionListViewModel_HiltModules.BindsModule.class,
          PrescriptoinInstructionsViewModel_HiltModules.BindsModule.class,
          ProductsDetailsViewModel_HiltModules.BindsModule.class,
          ProductsListViewModel_HiltModules.BindsModule.class,
          ProductsReviewsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          SavedCardsViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          ShippingWayViewModel_HiltModules.BindsModule.class,
          SignupViewModel_HiltModules.BindsModule.class,
          StoresMapBranchesViewModel_HiltModules.BindsModule.class,
          StoresMapsSelectViewModel_HiltModules.BindsModule.class,
          UserGiftCardsViewModel_HiltModules.BindsModule.class,
          VerificationViewModel_HiltModules.BindsModule.class,
          WalletViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The factory calls this builder for each ViewModel creation. It takes the SavedStateHandle as
    // a bound instance, so a ViewModel can inject it directly.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for views created in an activity. It implements no view injectors, so no view class
   * gets members injected through it. It installs no modules, so it offers only what ActivityC and
   * its ancestors provide.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * ViewComponentManager obtains this builder from ActivityC. It receives the View before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component, built under the hosting activity's ActivityC, so fragments see
   * activity, retained and singleton bindings. Each injector interface in the list adds the inject
   * method for one fragment class. DefaultViewModelFactories.FragmentEntryPoint gives each
   * fragment the Hilt-aware ViewModel factory, which is how these fragments obtain the ViewModels
   * keyed in ActivityRetainedC. Its only module attaches ViewWithFragmentC below it, which is
   * reached through ViewWithFragmentComponentBuilderEntryPoint.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements GiftCardDetailsFragment_GeneratedInjector,
      AddressesListFragment_GeneratedInjector,
      AllBranches_GeneratedInjector, Arbahi_GeneratedInjector, CartFragment_GeneratedInjector,
      CartDetailsSummary_GeneratedInjector, GiftsCartSelect_GeneratedInjector,
      CategoryFragment_GeneratedInjector, MainCategoryFragment_GeneratedInjector,
      AddressCheckout_GeneratedInjector, CheckoutAddressesListFragment_GeneratedInjector,
      OrderSummaryFragment_GeneratedInjector, PaymentFragment_GeneratedInjector,
      ViewPagerFragment_GeneratedInjector, WebViewPayment_GeneratedInjector,
      CartTotalSygmentFragment_GeneratedInjector, ShippingWayFragment_GeneratedInjector,
      ClinicsFragment_GeneratedInjector, HistoryFragment_GeneratedInjector,
      UpcomingFragment_GeneratedInjector, ClinicFormFragment_GeneratedInjector,
      ClinicFormSummaryFragment_GeneratedInjector, ClinicPharmaciesFragment_GeneratedInjector,
      ClinicRequestViewPager_GeneratedInjector, VisitDetailsFragment_GeneratedInjector,
      ConsultationRequestFragment_GeneratedInjector, CuraDialogFragment_GeneratedInjector,
      CuraFragment_GeneratedInjector, CuraTotalsFragment_GeneratedInjector,
      FilterFragment_GeneratedInjector, FindAccount_GeneratedInjector,
      GiftCardHistoryFragment_GeneratedInjector, GiftsListFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector, LoginFragment_GeneratedInjector,
      CheckoutMedicalFragment_GeneratedInjector, DoctorProfileFragment_GeneratedInjector,
      MyProfileFragment_GeneratedInjector, CuraEntryFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector, MyFavouritFragment_GeneratedInjector,
      MyMoneyFragment_GeneratedInjector, MyReviewsFragment_GeneratedInjector,
      NewAddressFragment_GeneratedInjector,
      DetailsAndDetailsViewPagerFragment_GeneratedInjector, OrderDetailsFragment_GeneratedInjector,
      TrackingMapFragment_GeneratedInjector, TrackingStatusFragment_GeneratedInjector,
      OrdersViewPagerFragment_GeneratedInjector, PreviousOrdersListFragment_GeneratedInjector,
      UpcomingOrdersList_GeneratedInjector, InvoiceFragment_GeneratedInjector,
      PrescriptionAddressesFragment_GeneratedInjector,
      RequestPrescriptionFragment_GeneratedInjector, ReadInstructionsFragment_GeneratedInjector,
      NewPrescriptionFragment_GeneratedInjector, PrescriptionListViewPager_GeneratedInjector,
      PrescriptionList_GeneratedInjector, ProductsListFragment_GeneratedInjector,
      ProductsDetails_GeneratedInjector, ProductReviewsFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector, UpdatePassword_GeneratedInjector,
      SavedCardsFragment_GeneratedInjector, SearchFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector, BranchDetailsBottomSheet_GeneratedInjector,
      StoresMapBranches_GeneratedInjector, StoresMapsSelect_GeneratedInjector,
      UserEntryFragment_GeneratedInjector, SignupVerificationFragment_GeneratedInjector,
      WalletFragment_GeneratedInjector, WebViewFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Builder used by FragmentComponentManager. It takes the Fragment instance before build, which
    // makes the fragment itself injectable inside this component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views bound to a fragment. As a child of FragmentC, such views can inject
   * fragment bindings along with all the bindings above. Like ViewC, it implements no view
   * injectors and installs no modules.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound through ViewWithFragmentCBuilderModule and handed out by FragmentC's entry point. It
     * receives the View before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
