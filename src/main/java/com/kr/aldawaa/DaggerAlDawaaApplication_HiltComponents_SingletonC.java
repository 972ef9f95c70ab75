package com.kr.aldawaa;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.kr.aldawaa.di.NetworkingModule;
import com.kr.aldawaa.di.NetworkingModule_ProvideApiServiceClinicFactory;
import com.kr.aldawaa.di.NetworkingModule_ProvideApiServiceCuraFactory;
import com.kr.aldawaa.di.NetworkingModule_ProvideApiServiceFactory;
import com.kr.aldawaa.di.NetworkingModule_ProvideApiServiceGoogleDirectionFactory;
import com.kr.aldawaa.di.NetworkingModule_ProvideApiServiceLoginFactory;
import com.kr.aldawaa.di.NetworkingModule_ProvideApiServicePaymentPageFactory;
import com.kr.aldawaa.di.NetworkingModule_ProvideApiServiceTrackingFactory;
import com.kr.aldawaa.di.NetworkingModule_ProvideConverterFactoryFactory;
import com.kr.aldawaa.di.NetworkingModule_ProvideInterceptorNetWorkFactory;
import com.kr.aldawaa.di.NetworkingModule_ProvideLoggerInterceptorFactory;
import com.kr.aldawaa.di.NetworkingModule_ProvideOkHttpClientFactory;
import com.kr.aldawaa.di.NetworkingModule_ProvideRetrofitFactory;
import com.kr.aldawaa.di.NetworkingModule_ProvideTokenAuthenticatorFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideAddToCartRepositoryFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideAddressesAdapterFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideAddressesListRepoFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideAllBranchesRepoFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideArbahiRepositoryFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideCardsRepositoryFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideCatogriesRepoFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideCheckpitRepoFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideClinicListRepoFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideClinicRequestRepositoryFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideCountriesCitesRepoFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideCuraPaymentRepositoryFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideFilterFactorsRepoFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideGiftCardsHistoryRepoFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideLoginFragmentRepositoryFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideMyReviewsAdapterFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideMyReviewsListRepoFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideOrderDetailsRepoFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideOrderListRepoFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvidePrescriptionListRepoFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvidePrescriptionRepoFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvidePriscriptionInstructionRepoFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideProductsAdapterFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideProductsListRepoFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideProfileRepositoryFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideReviewsAdapterFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideSMSBroadcastFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideShippingWaysRepoFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideSignUpRepoFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideSimilarProductsAdapterFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideStoreBranchesRepositoryFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideStoreBranchesSelectRepositoryFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideUserEntryFragmentRepositoryFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideVisitDetailsRepoFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideWalletHistoryAdapterFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideWalletRepoFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvideWishlistRepositoryFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvidesAdjustEventFactory;
import com.kr.aldawaa.di.RepositoryModule_ProvidesEventManagerEventFactory;
import com.kr.aldawaa.di.RepositoryModule_UserGiftCardsRepoFactory;
import com.kr.aldawaa.di.RepositoryModule_XYRepoFactory;
import com.kr.aldawaa.di.sharedPreferences;
import com.kr.aldawaa.di.sharedPreferences_DataBaseRoomFactory;
import com.kr.aldawaa.di.sharedPreferences_PreferencesProviderFactory;
import com.kr.aldawaa.internet.ApiClinicServices;
import com.kr.aldawaa.internet.ApiServices;
import com.kr.aldawaa.internet.CuraApiServices;
import com.kr.aldawaa.internet.DbsApiService;
import com.kr.aldawaa.internet.IGoogleAPI;
import com.kr.aldawaa.internet.NoConnectionInterceptor;
import com.kr.aldawaa.internet.SilentLoginApiServices;
import com.kr.aldawaa.internet.TokenAuthenticator;
import com.kr.aldawaa.internet.UpdateAppApi;
import com.kr.aldawaa.room.DawaaDB;
import com.kr.aldawaa.screen.addGiftCardCart.GiftCardDetailsFragment;
import com.kr.aldawaa.screen.addGiftCardCart.GiftCardDetailsViewModel;
import com.kr.aldawaa.screen.addGiftCardCart.GiftCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.addressesList.AddressesAdapter;
import com.kr.aldawaa.screen.addressesList.AddressesListFragment;
import com.kr.aldawaa.screen.addressesList.AddressesListFragment_MembersInjector;
import com.kr.aldawaa.screen.addressesList.AddressesListRepo;
import com.kr.aldawaa.screen.addressesList.AddressesListViewModel;
import com.kr.aldawaa.screen.addressesList.AddressesListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.allBranches.AllBranches;
import com.kr.aldawaa.screen.allBranches.AllBranchesRepository;
import com.kr.aldawaa.screen.allBranches.AllBranchesViewModel;
import com.kr.aldawaa.screen.allBranches.AllBranchesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.allBranches.AllBranches_MembersInjector;
import com.kr.aldawaa.screen.arbahiScreen.Arbahi;
import com.kr.aldawaa.screen.arbahiScreen.ArbahiRepository;
import com.kr.aldawaa.screen.arbahiScreen.ArbahiViewModel;
import com.kr.aldawaa.screen.arbahiScreen.ArbahiViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.arbahiScreen.Arbahi_MembersInjector;
import com.kr.aldawaa.screen.cart.CartFragment;
import com.kr.aldawaa.screen.cart.CartFragment_MembersInjector;
import com.kr.aldawaa.screen.cart.CartViewModel;
import com.kr.aldawaa.screen.cart.CartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.cart.RepositoryAddToCart;
import com.kr.aldawaa.screen.cartDetailsSummary.CartDetailsSummary;
import com.kr.aldawaa.screen.cartDetailsSummary.CartDetailsSummary_MembersInjector;
import com.kr.aldawaa.screen.cartGiftsSelect.GiftsCartSelect;
import com.kr.aldawaa.screen.cartGiftsSelect.GiftsCartSelectViewModel;
import com.kr.aldawaa.screen.cartGiftsSelect.GiftsCartSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.category.CategoriesRepository;
import com.kr.aldawaa.screen.category.CategoryFragment;
import com.kr.aldawaa.screen.category.CategoryFragment_MembersInjector;
import com.kr.aldawaa.screen.category.CategoryViewModel;
import com.kr.aldawaa.screen.category.CategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.category.MainCategoryFragment;
import com.kr.aldawaa.screen.category.MainCategoryFragment_MembersInjector;
import com.kr.aldawaa.screen.checkout.AddressCheckout;
import com.kr.aldawaa.screen.checkout.AddressCheckout_MembersInjector;
import com.kr.aldawaa.screen.checkout.CheckoutAddressesListFragment;
import com.kr.aldawaa.screen.checkout.CheckoutAddressesListFragment_MembersInjector;
import com.kr.aldawaa.screen.checkout.CheckoutRepo;
import com.kr.aldawaa.screen.checkout.CheckoutViewModel;
import com.kr.aldawaa.screen.checkout.CheckoutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.checkout.OrderSummaryFragment;
import com.kr.aldawaa.screen.checkout.PaymentFragment;
import com.kr.aldawaa.screen.checkout.PaymentFragment_MembersInjector;
import com.kr.aldawaa.screen.checkout.ViewPagerFragment;
import com.kr.aldawaa.screen.checkout.ViewPagerFragment_MembersInjector;
import com.kr.aldawaa.screen.checkout.WebViewPayment;
import com.kr.aldawaa.screen.checkout.cartTotalSegment.CartTotalSygmentFragment;
import com.kr.aldawaa.screen.checkout.cartTotalSegment.CartTotalSygmentFragment_MembersInjector;
import com.kr.aldawaa.screen.checkout.cartTotalSegment.CartTotalSygmentViewModel;
import com.kr.aldawaa.screen.checkout.cartTotalSegment.CartTotalSygmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.checkout.shippingway.ShippingWayFragment;
import com.kr.aldawaa.screen.checkout.shippingway.ShippingWayFragment_MembersInjector;
import com.kr.aldawaa.screen.checkout.shippingway.ShippingWayReppo;
import com.kr.aldawaa.screen.checkout.shippingway.ShippingWayViewModel;
import com.kr.aldawaa.screen.checkout.shippingway.ShippingWayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.clinic.cliniclist.ClinicReposetory;
import com.kr.aldawaa.screen.clinic.cliniclist.ClinicViewModel;
import com.kr.aldawaa.screen.clinic.cliniclist.ClinicViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.clinic.cliniclist.ClinicsFragment;
import com.kr.aldawaa.screen.clinic.cliniclist.ClinicsFragment_MembersInjector;
import com.kr.aldawaa.screen.clinic.cliniclist.HistoryFragment;
import com.kr.aldawaa.screen.clinic.cliniclist.UpcomingFragment;
import com.kr.aldawaa.screen.clinic.clinicrequest.ClinicFormFragment;
import com.kr.aldawaa.screen.clinic.clinicrequest.ClinicFormFragment_MembersInjector;
import com.kr.aldawaa.screen.clinic.clinicrequest.ClinicFormSummaryFragment;
import com.kr.aldawaa.screen.clinic.clinicrequest.ClinicPharmaciesFragment;
import com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestRepo;
import com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestViewModel;
import com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestViewPager;
import com.kr.aldawaa.screen.clinic.visitdetails.ClinicVisitDetailsRepo;
import com.kr.aldawaa.screen.clinic.visitdetails.ClinicVisitDetailsViewModel;
import com.kr.aldawaa.screen.clinic.visitdetails.ClinicVisitDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.clinic.visitdetails.VisitDetailsFragment;
import com.kr.aldawaa.screen.clinic.visitdetails.VisitDetailsFragment_MembersInjector;
import com.kr.aldawaa.screen.consultingRequest.ConsultationRequestFragment;
import com.kr.aldawaa.screen.consultingRequest.ConsultingRequestViewModel;
import com.kr.aldawaa.screen.consultingRequest.ConsultingRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.cura.CuraActivity;
import com.kr.aldawaa.screen.cura.CuraActivity_MembersInjector;
import com.kr.aldawaa.screen.cura.CuraDialogFragment;
import com.kr.aldawaa.screen.cura.CuraFragment;
import com.kr.aldawaa.screen.cura.CuraFragment_MembersInjector;
import com.kr.aldawaa.screen.cura.CuraPayment;
import com.kr.aldawaa.screen.cura.CuraPaymentRepo;
import com.kr.aldawaa.screen.cura.CuraPaymentViewModel;
import com.kr.aldawaa.screen.cura.CuraPaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.cura.CuraPayment_MembersInjector;
import com.kr.aldawaa.screen.cura.CuraTotalsFragment;
import com.kr.aldawaa.screen.cura.GOTOCuraActivity;
import com.kr.aldawaa.screen.cura.GOTOCuraActivity_MembersInjector;
import com.kr.aldawaa.screen.filter.FilterFragment;
import com.kr.aldawaa.screen.filter.FilterFragment_MembersInjector;
import com.kr.aldawaa.screen.filter.FilterRepo;
import com.kr.aldawaa.screen.filter.FilterViewModel;
import com.kr.aldawaa.screen.filter.FilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.forgetpassword.FindAccount;
import com.kr.aldawaa.screen.forgetpassword.FindAccount_MembersInjector;
import com.kr.aldawaa.screen.forgetpassword.ForgetPasswordViewModel;
import com.kr.aldawaa.screen.forgetpassword.ForgetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.giftCardList.UserGiftCardsRepository;
import com.kr.aldawaa.screen.giftCardList.UserGiftCardsViewModel;
import com.kr.aldawaa.screen.giftCardList.UserGiftCardsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryFragment;
import com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryFragment_MembersInjector;
import com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryRepo;
import com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryViewModel;
import com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.gifts.GiftsListFragment;
import com.kr.aldawaa.screen.gifts.GiftsListFragment_MembersInjector;
import com.kr.aldawaa.screen.gifts.GiftsViewModel;
import com.kr.aldawaa.screen.gifts.GiftsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.gifts.GiftsXYRepo;
import com.kr.aldawaa.screen.landingScreen.HomeFragRepository;
import com.kr.aldawaa.screen.landingScreen.HomeFragViewModel;
import com.kr.aldawaa.screen.landingScreen.HomeFragViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.landingScreen.HomeFragment;
import com.kr.aldawaa.screen.landingScreen.HomeFragment_MembersInjector;
import com.kr.aldawaa.screen.loginFragment.LoginFragViewModel;
import com.kr.aldawaa.screen.loginFragment.LoginFragViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.loginFragment.LoginFragment;
import com.kr.aldawaa.screen.loginFragment.LoginFragmentRepository;
import com.kr.aldawaa.screen.loginFragment.LoginFragment_MembersInjector;
import com.kr.aldawaa.screen.maps.MapsViewModel;
import com.kr.aldawaa.screen.maps.MapsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.medicalconsultation.CheckoutMedicalFragment;
import com.kr.aldawaa.screen.medicalconsultation.DoctorProfileFragment;
import com.kr.aldawaa.screen.medicalconsultation.MyProfileFragment;
import com.kr.aldawaa.screen.more.CuraEntryFragment;
import com.kr.aldawaa.screen.more.CuraEntryFragment_MembersInjector;
import com.kr.aldawaa.screen.more.MoreFragment;
import com.kr.aldawaa.screen.more.MoreFragment_MembersInjector;
import com.kr.aldawaa.screen.more.MoreViewModel;
import com.kr.aldawaa.screen.more.MoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.myWishList.MyFavouritFragRepository;
import com.kr.aldawaa.screen.myWishList.MyFavouritFragment;
import com.kr.aldawaa.screen.myWishList.MyFavouritFragmentViewModel;
import com.kr.aldawaa.screen.myWishList.MyFavouritFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.myWishList.MyFavouritFragment_MembersInjector;
import com.kr.aldawaa.screen.mymoney.MyMoneyFragment;
import com.kr.aldawaa.screen.mymoney.MyMoneyFragment_MembersInjector;
import com.kr.aldawaa.screen.myreviews.MyReviewsAdapter;
import com.kr.aldawaa.screen.myreviews.MyReviewsFragment;
import com.kr.aldawaa.screen.myreviews.MyReviewsFragment_MembersInjector;
import com.kr.aldawaa.screen.myreviews.MyReviewsRepo;
import com.kr.aldawaa.screen.myreviews.MyReviewsViewModel;
import com.kr.aldawaa.screen.myreviews.MyReviewsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.newaddress.NewAddressFragViewModel;
import com.kr.aldawaa.screen.newaddress.NewAddressFragViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.newaddress.NewAddressFragment;
import com.kr.aldawaa.screen.newaddress.NewAddressFragment_MembersInjector;
import com.kr.aldawaa.screen.newaddress.NewAddressesRepo;
import com.kr.aldawaa.screen.orderDetails.DetailsAndDetailsViewPagerFragment;
import com.kr.aldawaa.screen.orderDetails.OrderDetailsFragment;
import com.kr.aldawaa.screen.orderDetails.OrderDetailsFragment_MembersInjector;
import com.kr.aldawaa.screen.orderDetails.OrderDetailsRepo;
import com.kr.aldawaa.screen.orderDetails.OrderDetailsViewModel;
import com.kr.aldawaa.screen.orderDetails.OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.orderDetails.tracking.TrackingMapFragment;
import com.kr.aldawaa.screen.orderDetails.tracking.TrackingMapFragment_MembersInjector;
import com.kr.aldawaa.screen.orderDetails.tracking.TrackingStatusFragment;
import com.kr.aldawaa.screen.orderDetails.tracking.TrackingStatusFragment_MembersInjector;
import com.kr.aldawaa.screen.orderslist.OrdersListRepo;
import com.kr.aldawaa.screen.orderslist.OrdersListViewModel;
import com.kr.aldawaa.screen.orderslist.OrdersListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.orderslist.OrdersViewPagerFragment;
import com.kr.aldawaa.screen.orderslist.OrdersViewPagerFragment_MembersInjector;
import com.kr.aldawaa.screen.orderslist.PreviousOrdersListFragment;
import com.kr.aldawaa.screen.orderslist.UpcomingOrdersList;
import com.kr.aldawaa.screen.prescription.InvoiceFragment;
import com.kr.aldawaa.screen.prescription.InvoiceFragment_MembersInjector;
import com.kr.aldawaa.screen.prescription.PresciptionViewModel;
import com.kr.aldawaa.screen.prescription.PresciptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.prescription.PrescriptionAddressesFragment;
import com.kr.aldawaa.screen.prescription.PrescriptionAddressesFragment_MembersInjector;
import com.kr.aldawaa.screen.prescription.PrescriptionRepo;
import com.kr.aldawaa.screen.prescription.RequestPrescriptionFragment;
import com.kr.aldawaa.screen.prescription.RequestPrescriptionFragment_MembersInjector;
import com.kr.aldawaa.screen.prescription.readInstructions.PrescriptionInstructionRepository;
import com.kr.aldawaa.screen.prescription.readInstructions.PrescriptoinInstructionsViewModel;
import com.kr.aldawaa.screen.prescription.readInstructions.PrescriptoinInstructionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.prescription.readInstructions.ReadInstructionsFragment;
import com.kr.aldawaa.screen.prescription.requestTypes.NewPrescriptionFragment;
import com.kr.aldawaa.screen.prescriptionList.PrescriptionList;
import com.kr.aldawaa.screen.prescriptionList.PrescriptionListRepository;
import com.kr.aldawaa.screen.prescriptionList.PrescriptionListViewModel;
import com.kr.aldawaa.screen.prescriptionList.PrescriptionListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.prescriptionList.PrescriptionListViewPager;
import com.kr.aldawaa.screen.prescriptionList.PrescriptionList_MembersInjector;
import com.kr.aldawaa.screen.productsList.ProductsAdapter;
import com.kr.aldawaa.screen.productsList.ProductsListFragment;
import com.kr.aldawaa.screen.productsList.ProductsListFragment_MembersInjector;
import com.kr.aldawaa.screen.productsList.ProductsListRepo;
import com.kr.aldawaa.screen.productsList.ProductsListViewModel;
import com.kr.aldawaa.screen.productsList.ProductsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.products_details.ProductDetailsRepo;
import com.kr.aldawaa.screen.products_details.ProductsDetails;
import com.kr.aldawaa.screen.products_details.ProductsDetailsViewModel;
import com.kr.aldawaa.screen.products_details.ProductsDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.products_details.ProductsDetails_MembersInjector;
import com.kr.aldawaa.screen.products_details.SimilarProductsAdapter;
import com.kr.aldawaa.screen.products_details.productReviews.ProductReviewsFragment;
import com.kr.aldawaa.screen.products_details.productReviews.ProductReviewsFragment_MembersInjector;
import com.kr.aldawaa.screen.products_details.productReviews.ProductsReviewsAdapter;
import com.kr.aldawaa.screen.products_details.productReviews.ProductsReviewsViewModel;
import com.kr.aldawaa.screen.products_details.productReviews.ProductsReviewsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.profile.ProfileFragment;
import com.kr.aldawaa.screen.profile.ProfileFragment_MembersInjector;
import com.kr.aldawaa.screen.profile.ProfileViewModel;
import com.kr.aldawaa.screen.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.profile.profileRepository;
import com.kr.aldawaa.screen.resetpassword.ResetPasswordViewModel;
import com.kr.aldawaa.screen.resetpassword.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.resetpassword.UpdatePassword;
import com.kr.aldawaa.screen.resetpassword.UpdatePassword_MembersInjector;
import com.kr.aldawaa.screen.savedCards.SavedCardsFragment;
import com.kr.aldawaa.screen.savedCards.SavedCardsFragment_MembersInjector;
import com.kr.aldawaa.screen.savedCards.SavedCardsRepo;
import com.kr.aldawaa.screen.savedCards.SavedCardsViewModel;
import com.kr.aldawaa.screen.savedCards.SavedCardsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.search.SearchFragment;
import com.kr.aldawaa.screen.search.SearchFragment_MembersInjector;
import com.kr.aldawaa.screen.search.SearchViewModel;
import com.kr.aldawaa.screen.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.signup.SignUpFragment;
import com.kr.aldawaa.screen.signup.SignUpFragment_MembersInjector;
import com.kr.aldawaa.screen.signup.SignupViewModel;
import com.kr.aldawaa.screen.signup.SignupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.signup.signupRepo;
import com.kr.aldawaa.screen.storesMapsBranches.BranchDetailsBottomSheet;
import com.kr.aldawaa.screen.storesMapsBranches.StoresMapBranches;
import com.kr.aldawaa.screen.storesMapsBranches.StoresMapBranchesViewModel;
import com.kr.aldawaa.screen.storesMapsBranches.StoresMapBranchesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.storesMapsBranches.StoresMapBranches_MembersInjector;
import com.kr.aldawaa.screen.storesMapsBranches.StoresMapsBranchRepository;
import com.kr.aldawaa.screen.storesMapsSelect.StoresMapsSelect;
import com.kr.aldawaa.screen.storesMapsSelect.StoresMapsSelectRepository;
import com.kr.aldawaa.screen.storesMapsSelect.StoresMapsSelectViewModel;
import com.kr.aldawaa.screen.storesMapsSelect.StoresMapsSelectViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.storesMapsSelect.StoresMapsSelect_MembersInjector;
import com.kr.aldawaa.screen.userEntryFragment.UserEntryFragment;
import com.kr.aldawaa.screen.userEntryFragment.UserEntryFragment_MembersInjector;
import com.kr.aldawaa.screen.userEntryFragment.UserEntryRepo;
import com.kr.aldawaa.screen.verification.SignupVerificationFragment;
import com.kr.aldawaa.screen.verification.SignupVerificationFragment_MembersInjector;
import com.kr.aldawaa.screen.verification.VerificationViewModel;
import com.kr.aldawaa.screen.verification.VerificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.wallet.WalletFragment;
import com.kr.aldawaa.screen.wallet.WalletFragment_MembersInjector;
import com.kr.aldawaa.screen.wallet.WalletHistoryAdapter;
import com.kr.aldawaa.screen.wallet.WalletRepo;
import com.kr.aldawaa.screen.wallet.WalletViewModel;
import com.kr.aldawaa.screen.wallet.WalletViewModel_HiltModules_KeyModule_ProvideFactory;
import com.kr.aldawaa.screen.webViewFragmentGeneral.WebViewFragment;
import com.kr.aldawaa.screen.webViewFragmentGeneral.WebViewFragment_MembersInjector;
import com.kr.aldawaa.screen.webviewchat.WebViewChatActivity;
import com.kr.aldawaa.screen.webviewchat.WebViewChatActivity_MembersInjector;
import com.kr.aldawaa.util.UserSharedPreferences;
import com.kr.aldawaa.util.analytics.AdjustEvents;
import com.kr.aldawaa.util.analytics.AnalyticsManager;
import com.kr.aldawaa.view.HomeActivity2;
import com.kr.aldawaa.view.HomeActivity2_MembersInjector;
import com.kr.aldawaa.view.LoginProcessActivity;
import com.kr.aldawaa.view.LoginProcessActivity_MembersInjector;
import com.kr.aldawaa.view.SplashActivity;
import com.kr.aldawaa.view.SplashActivity_MembersInjector;
import com.kr.aldawaa.view.SplashFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Outer holder for all component and builder classes. The private constructor means nothing
 * creates this class itself; callers only reach builder().
 */
public final class DaggerAlDawaaApplication_HiltComponents_SingletonC {
  private DaggerAlDawaaApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call. Two builders that are each built give two independent
   * graphs, each with its own preferences object, database and HTTP client, because caching is per
   * SingletonCImpl instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects what the root component needs before build(). Only the ApplicationContextModule is
   * kept. The other setters null-check their argument and then drop it, because the providers
   * below reach those modules only through static factory methods.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Throws on null but otherwise has no effect. Every NetworkingModule binding in this graph is
     * created through a static NetworkingModule_*Factory call, so the instance passed here is
     * never read.
     */
    @Deprecated
    public Builder networkingModule(NetworkingModule networkingModule) {
      Preconditions.checkNotNull(networkingModule);
      return this;
    }

    /**
     * Same pattern as networkingModule: the argument is checked for null and discarded. The
     * preferences and Room database bindings come from static sharedPreferences_*Factory calls
     * that need only the Application.
     */
    @Deprecated
    public Builder sharedPreferences(sharedPreferences sharedPreferences) {
      Preconditions.checkNotNull(sharedPreferences);
      return this;
    }

    /**
     * The one module the graph actually keeps. Every binding that needs the Application or a
     * Context extracts it from this instance, in the singleton, retained and ViewModel switch
     * statements alike. It must be set before build(), or build() fails.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Accepted and null-checked only. The fragment-context flag this module concerns is answered
     * by getDisableFragmentGetContextFix in SingletonCImpl, which reads nothing from this
     * argument.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws when applicationContextModule was never supplied, so a
     * missing call fails here rather than as a null dereference deep inside a provider later.
     * Construction is cheap: SingletonCImpl only creates provider wrappers, and no preference,
     * database or network object exists yet.
     */
    public AlDawaaApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builder for the retained scope; it needs no seed value. Each build() creates a separate
   * ActivityRetainedCImpl with its own cached repositories, adapters, analytics manager and SMS
   * receiver, all hanging off the one shared singleton.
   */
  private static final class ActivityRetainedCBuilder implements AlDawaaApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public AlDawaaApplication_HiltComponents.ActivityRetainedC build() {
      // Returns a new retained component every time. Callers that want the cached repositories to
      // be shared must keep and reuse the returned component, not call build() again.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builder for per-activity components, reached from
   * ActivityRetainedCImpl.activityComponentBuilder, so every activity component is tied to exactly
   * one retained component and shares its cached objects.
   */
  private static final class ActivityCBuilder implements AlDawaaApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Stores the activity only so that build() can check it was supplied. ActivityCImpl's
     * constructor receives it but keeps no field for it, so no binding in this graph reads the
     * activity itself.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AlDawaaApplication_HiltComponents.ActivityC build() {
      // Throws when activity(...) was not called, even though the instance is only forwarded. The
      // same must-be-set rule applies to the fragment, view, SavedStateHandle and service builders
      // below.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder with the whole ancestor chain. This lets
   * FragmentCImpl read analytics and adapters from the retained scope and preferences and the
   * database from the singleton without any lookup.
   */
  private static final class FragmentCBuilder implements AlDawaaApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected here, and an unset fragment is rejected again in build(). FragmentCImpl's
      // constructor does not keep the fragment, so the inject methods always receive their target
      // as a parameter instead.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AlDawaaApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Passes this builder's three ancestor references plus the fragment to a new FragmentCImpl.
      // One fragment component is made per build() call; nothing here caches it.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for views created inside a fragment. It carries four ancestor references, one more
   * than ViewCBuilder, so such a view component can reach its fragment's component as well as the
   * activity, retained and singleton ones.
   */
  private static final class ViewWithFragmentCBuilder implements AlDawaaApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Records the view for the requirement check. ViewWithFragmentCImpl's constructor takes it
      // as viewParam and does not store it.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AlDawaaApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Always yields a new ViewWithFragmentCImpl. That class declares no inject methods, so
      // building it only links it into the ancestor chain.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for views attached directly to an activity, with no fragment in between. It gets only
   * the singleton, retained and activity components.
   */
  private static final class ViewCBuilder implements AlDawaaApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AlDawaaApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Creates a ViewCImpl linked to the three ancestors; the view is checked but not kept.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Holds the SavedStateHandle of the one ViewModel about to be created. Each build() yields a
   * fresh ViewModelCImpl tied to that handle, so two ViewModels never share a handle. Its parents
   * are only the singleton and retained components, so ViewModels cannot receive activity- or
   * fragment-level objects.
   */
  private static final class ViewModelCBuilder implements AlDawaaApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected at once. ViewModels such as CartViewModel and FilterViewModel
      // take this handle as a constructor argument, so it must be the handle belonging to the
      // ViewModel being built.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public AlDawaaApplication_HiltComponents.ViewModelC build() {
      // Throws when no handle was set; otherwise it builds a ViewModelCImpl, whose constructor
      // immediately creates all 44 ViewModel providers.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Services attach straight to the singleton and skip the retained and activity levels. An
   * injected service can therefore reach only singleton bindings such as preferences, never
   * repositories or analytics.
   */
  private static final class ServiceCBuilder implements AlDawaaApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AlDawaaApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Builds one ServiceCImpl per service passed in; the service itself is checked for null and
      // then used only as the build() requirement.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for views inside a fragment. It declares no inject methods and no providers of its
   * own and keeps only its four ancestor references; the View parameter is not stored.
   */
  private static final class ViewWithFragmentCImpl extends AlDawaaApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept in the same style as the other components, which pass such a field to
     * the child builders and providers they create.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Injects fragments. Each public method is the entry point for one fragment type: those with
   * fields to fill delegate to a private injectX2 helper, and empty ones cover fragments with
   * nothing to inject. The helpers read retained-scope analytics and adapters and singleton
   * preferences and database, so all fragments under one retained component receive the same
   * cached objects.
   */
  private static final class FragmentCImpl extends AlDawaaApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Handed to ViewWithFragmentCBuilder so that child view components can hold this fragment
     * component as their parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Returns a new child builder each time, seeded with this fragment component and its three
     * ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Delegates to the activity component, so a fragment and its host activity use the same
     * ViewModel key set and the same retained component. A ViewModel scoped to a fragment
     * therefore still draws its repositories from the activity's retained scope.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * The public entry point ignores the helper's return value; the helper returns the instance
     * only so that it can be chained.
     */
    @Override
    public void injectAddressesListFragment(AddressesListFragment addressesListFragment) {
      injectAddressesListFragment2(addressesListFragment);
    }

    @Override
    public void injectAllBranches(AllBranches allBranches) {
      injectAllBranches2(allBranches);
    }

    @Override
    public void injectArbahi(Arbahi arbahi) {
      injectArbahi2(arbahi);
    }

    /**
     * Cart fragment injection goes through injectCartFragment2, which sets analytics from the
     * retained scope and preferences from the singleton.
     */
    @Override
    public void injectCartFragment(CartFragment cartFragment) {
      injectCartFragment2(cartFragment);
    }

    @Override
    public void injectCartDetailsSummary(CartDetailsSummary cartDetailsSummary) {
      injectCartDetailsSummary2(cartDetailsSummary);
    }

    @Override
    public void injectCategoryFragment(CategoryFragment categoryFragment) {
      injectCategoryFragment2(categoryFragment);
    }

    @Override
    public void injectMainCategoryFragment(MainCategoryFragment mainCategoryFragment) {
      injectMainCategoryFragment2(mainCategoryFragment);
    }

    @Override
    public void injectAddressCheckout(AddressCheckout addressCheckout) {
      injectAddressCheckout2(addressCheckout);
    }

    @Override
    public void injectCheckoutAddressesListFragment(
        CheckoutAddressesListFragment checkoutAddressesListFragment) {
      injectCheckoutAddressesListFragment2(checkoutAddressesListFragment);
    }

    @Override
    public void injectPaymentFragment(PaymentFragment paymentFragment) {
      injectPaymentFragment2(paymentFragment);
    }

    @Override
    public void injectViewPagerFragment(ViewPagerFragment viewPagerFragment) {
      injectViewPagerFragment2(viewPagerFragment);
    }

    @Override
    public void injectCartTotalSygmentFragment(
        CartTotalSygmentFragment cartTotalSygmentFragment) {
      injectCartTotalSygmentFragment2(cartTotalSygmentFragment);
    }

    @Override
    public void injectShippingWayFragment(ShippingWayFragment shippingWayFragment) {
      injectShippingWayFragment2(shippingWayFragment);
    }

    @Override
    public void injectClinicsFragment(ClinicsFragment clinicsFragment) {
      injectClinicsFragment2(clinicsFragment);
    }

    @Override
    public void injectClinicFormFragment(ClinicFormFragment clinicFormFragment) {
      injectClinicFormFragment2(clinicFormFragment);
    }

    /**
     * Empty body: no field of UpcomingFragment is filled from the graph, yet the method must exist
     * because the parent component type declares it as an override.
     */
    @Override
    public void injectUpcomingFragment(UpcomingFragment upcomingFragment) {
    }

    /**
     * Also empty. HistoryFragment receives no injected fields, so the method returns without
     * touching the instance.
     */
    @Override
    public void injectHistoryFragment(HistoryFragment historyFragment) {
    }

    @Override
    public void injectVisitDetailsFragment(VisitDetailsFragment visitDetailsFragment) {
      injectVisitDetailsFragment2(visitDetailsFragment);
    }

    /**
     * No members to inject for ClinicPharmaciesFragment; any ViewModel it uses would still come
     * through getHiltInternalFactoryFactory rather than through this method.
     */
    @Override
    public void injectClinicPharmaciesFragment(
        ClinicPharmaciesFragment clinicPharmaciesFragment) {
    }

    @Override
    public void injectClinicFormSummaryFragment(
        ClinicFormSummaryFragment clinicFormSummaryFragment) {
    }

    /**
     * Empty for the clinic request view pager, like the other container fragments in this class
     * that own no injected fields.
     */
    @Override
    public void injectClinicRequestViewPager(ClinicRequestViewPager clinicRequestViewPager) {
    }

    @Override
    public void injectDoctorProfileFragment(DoctorProfileFragment doctorProfileFragment) {
    }

    @Override
    public void injectCuraFragment(CuraFragment curaFragment) {
      injectCuraFragment2(curaFragment);
    }

    /**
     * No injection for CuraTotalsFragment, unlike CuraFragment just above, which receives
     * analytics.
     */
    @Override
    public void injectCuraTotalsFragment(CuraTotalsFragment curaTotalsFragment) {
    }

    @Override
    public void injectCuraDialogFragment(CuraDialogFragment curaDialogFragment) {
    }

    @Override
    public void injectFilterFragment(FilterFragment filterFragment) {
      injectFilterFragment2(filterFragment);
    }

    @Override
    public void injectFindAccount(FindAccount findAccount) {
      injectFindAccount2(findAccount);
    }

    /**
     * GiftCardDetailsFragment gets nothing here even though GiftCardDetailsViewModel needs many
     * dependencies; those reach the ViewModel through ViewModelCImpl case 14, not through the
     * fragment.
     */
    @Override
    public void injectGiftCardDetailsFragment(
        GiftCardDetailsFragment giftCardDetailsFragment) {
    }

    @Override
    public void injectGiftCardHistoryFragment(
        GiftCardHistoryFragment giftCardHistoryFragment) {
      injectGiftCardHistoryFragment2(giftCardHistoryFragment);
    }

    /**
     * Empty for GiftsCartSelect; its ViewModel (case 16) is built with the shared add-to-cart
     * repository instead.
     */
    @Override
    public void injectGiftsCartSelect(GiftsCartSelect giftsCartSelect) {
    }

    @Override
    public void injectGiftsListFragment(GiftsListFragment giftsListFragment) {
      injectGiftsListFragment2(giftsListFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    /**
     * SplashFragment receives nothing, while SplashActivity (in ActivityCImpl) receives analytics,
     * preferences and an UpdateAppApi.
     */
    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
    }

    @Override
    public void injectCuraEntryFragment(CuraEntryFragment curaEntryFragment) {
      injectCuraEntryFragment2(curaEntryFragment);
    }

    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
      injectMoreFragment2(moreFragment);
    }

    @Override
    public void injectMyFavouritFragment(MyFavouritFragment myFavouritFragment) {
      injectMyFavouritFragment2(myFavouritFragment);
    }

    @Override
    public void injectMyMoneyFragment(MyMoneyFragment myMoneyFragment) {
      injectMyMoneyFragment2(myMoneyFragment);
    }

    @Override
    public void injectMyReviewsFragment(MyReviewsFragment myReviewsFragment) {
      injectMyReviewsFragment2(myReviewsFragment);
    }

    @Override
    public void injectNewAddressFragment(NewAddressFragment newAddressFragment) {
      injectNewAddressFragment2(newAddressFragment);
    }

    @Override
    public void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment) {
      injectOrderDetailsFragment2(orderDetailsFragment);
    }

    @Override
    public void injectDetailsAndDetailsViewPagerFragment(
        DetailsAndDetailsViewPagerFragment detailsAndDetailsViewPagerFragment) {
    }

    /**
     * Empty: OrderSummaryFragment has no injected fields.
     */
    @Override
    public void injectOrderSummaryFragment(OrderSummaryFragment orderSummaryFragment) {
    }

    @Override
    public void injectTrackingMapFragment(TrackingMapFragment trackingMapFragment) {
      injectTrackingMapFragment2(trackingMapFragment);
    }

    @Override
    public void injectTrackingStatusFragment(TrackingStatusFragment trackingStatusFragment) {
      injectTrackingStatusFragment2(trackingStatusFragment);
    }

    @Override
    public void injectOrdersViewPagerFragment(OrdersViewPagerFragment ordersViewPagerFragment) {
      injectOrdersViewPagerFragment2(ordersViewPagerFragment);
    }

    /**
     * Both order-list tabs (previous and upcoming, just below) have empty injectors; only
     * OrdersViewPagerFragment receives analytics.
     */
    @Override
    public void injectPreviousOrdersListFragment(
        PreviousOrdersListFragment previousOrdersListFragment) {
    }

    @Override
    public void injectUpcomingOrdersList(UpcomingOrdersList upcomingOrdersList) {
    }

    @Override
    public void injectConsultationRequestFragment(
        ConsultationRequestFragment consultationRequestFragment) {
    }

    @Override
    public void injectCheckoutMedicalFragment(CheckoutMedicalFragment checkoutMedicalFragment) {
    }

    @Override
    public void injectMyProfileFragment(MyProfileFragment myProfileFragment) {
    }

    @Override
    public void injectInvoiceFragment(InvoiceFragment invoiceFragment) {
      injectInvoiceFragment2(invoiceFragment);
    }

    @Override
    public void injectPrescriptionAddressesFragment(
        PrescriptionAddressesFragment prescriptionAddressesFragment) {
      injectPrescriptionAddressesFragment2(prescriptionAddressesFragment);
    }

    @Override
    public void injectRequestPrescriptionFragment(
        RequestPrescriptionFragment requestPrescriptionFragment) {
      injectRequestPrescriptionFragment2(requestPrescriptionFragment);
    }

    /**
     * Empty for ReadInstructionsFragment; the related PrescriptoinInstructionsViewModel is built
     * in case 29 with the instruction repository.
     */
    @Override
    public void injectReadInstructionsFragment(
        ReadInstructionsFragment readInstructionsFragment) {
    }

    @Override
    public void injectNewPrescriptionFragment(NewPrescriptionFragment newPrescriptionFragment) {
    }

    @Override
    public void injectPrescriptionList(PrescriptionList prescriptionList) {
      injectPrescriptionList2(prescriptionList);
    }

    @Override
    public void injectPrescriptionListViewPager(
        PrescriptionListViewPager prescriptionListViewPager) {
    }

    @Override
    public void injectProductsListFragment(ProductsListFragment productsListFragment) {
      injectProductsListFragment2(productsListFragment);
    }

    @Override
    public void injectProductsDetails(ProductsDetails productsDetails) {
      injectProductsDetails2(productsDetails);
    }

    @Override
    public void injectProductReviewsFragment(
        ProductReviewsFragment productReviewsFragment) {
      injectProductReviewsFragment2(productReviewsFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectUpdatePassword(UpdatePassword updatePassword) {
      injectUpdatePassword2(updatePassword);
    }

    @Override
    public void injectSavedCardsFragment(SavedCardsFragment savedCardsFragment) {
      injectSavedCardsFragment2(savedCardsFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    /**
     * Empty for the branch details bottom sheet, which gets no members from the graph.
     */
    @Override
    public void injectBranchDetailsBottomSheet(
        BranchDetailsBottomSheet branchDetailsBottomSheet) {
    }

    /**
     * Empty for WebViewPayment, in contrast to WebViewFragment at the end of this class, which
     * receives analytics.
     */
    @Override
    public void injectWebViewPayment(WebViewPayment webViewPayment) {
    }

    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
      injectSignUpFragment2(signUpFragment);
    }

    @Override
    public void injectStoresMapBranches(StoresMapBranches storesMapBranches) {
      injectStoresMapBranches2(storesMapBranches);
    }

    @Override
    public void injectStoresMapsSelect(StoresMapsSelect storesMapsSelect) {
      injectStoresMapsSelect2(storesMapsSelect);
    }

    @Override
    public void injectUserEntryFragment(UserEntryFragment userEntryFragment) {
      injectUserEntryFragment2(userEntryFragment);
    }

    @Override
    public void injectSignupVerificationFragment(
        SignupVerificationFragment signupVerificationFragment) {
      injectSignupVerificationFragment2(signupVerificationFragment);
    }

    @Override
    public void injectWalletFragment(WalletFragment walletFragment) {
      injectWalletFragment2(walletFragment);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
      injectWebViewFragment2(webViewFragment);
    }

    /**
     * Sets three fields. The AddressesAdapter comes from a DoubleCheck-wrapped retained provider,
     * so this fragment, CheckoutAddressesListFragment and PrescriptionAddressesFragment all
     * receive the very same adapter object while they live under one retained component. Any items
     * one screen puts into the adapter are held by that shared object.
     */
    private AddressesListFragment injectAddressesListFragment2(AddressesListFragment instance) {
      AddressesListFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      AddressesListFragment_MembersInjector.injectMAdapter(instance, activityRetainedCImpl.provideAddressesAdapterProvider.get());
      AddressesListFragment_MembersInjector.injectUserSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      return instance;
    }

    /**
     * Only analytics is injected. providesEventManagerEventProvider.get() builds the
     * AnalyticsManager (and, through it, AdjustEvents) on its first use in this retained scope and
     * returns the cached one afterwards.
     */
    private AllBranches injectAllBranches2(AllBranches instance) {
      AllBranches_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    private Arbahi injectArbahi2(Arbahi instance) {
      Arbahi_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    /**
     * Two fields from two different scopes: analytics is per retained component, while preferences
     * is one object for the whole application graph.
     */
    private CartFragment injectCartFragment2(CartFragment instance) {
      CartFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      CartFragment_MembersInjector.injectUserSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      return instance;
    }

    private CartDetailsSummary injectCartDetailsSummary2(CartDetailsSummary instance) {
      CartDetailsSummary_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    /**
     * CategoryFragment and MainCategoryFragment (below) get the same analytics object when they
     * run under the same retained component.
     */
    private CategoryFragment injectCategoryFragment2(CategoryFragment instance) {
      CategoryFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    private MainCategoryFragment injectMainCategoryFragment2(MainCategoryFragment instance) {
      MainCategoryFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    private AddressCheckout injectAddressCheckout2(AddressCheckout instance) {
      AddressCheckout_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    /**
     * Receives only the adapter, and it is the same retained AddressesAdapter instance given to
     * AddressesListFragment and PrescriptionAddressesFragment.
     */
    private CheckoutAddressesListFragment injectCheckoutAddressesListFragment2(
        CheckoutAddressesListFragment instance) {
      CheckoutAddressesListFragment_MembersInjector.injectMAdapter(instance, activityRetainedCImpl.provideAddressesAdapterProvider.get());
      return instance;
    }

    /**
     * Preferences are set before analytics here, the reverse of CartFragment. The order has no
     * effect, because each get() returns an already cached or independently built object, and
     * neither getter depends on the other.
     */
    private PaymentFragment injectPaymentFragment2(PaymentFragment instance) {
      PaymentFragment_MembersInjector.injectUserSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      PaymentFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    private ViewPagerFragment injectViewPagerFragment2(ViewPagerFragment instance) {
      ViewPagerFragment_MembersInjector.injectUserSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      ViewPagerFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    /**
     * Preferences only. The matching CartTotalSygmentViewModel (case 3) receives just the
     * Application and the SavedStateHandle, so this fragment's preferences come from here.
     */
    private CartTotalSygmentFragment injectCartTotalSygmentFragment2(
        CartTotalSygmentFragment instance) {
      CartTotalSygmentFragment_MembersInjector.injectUserSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      return instance;
    }

    private ShippingWayFragment injectShippingWayFragment2(ShippingWayFragment instance) {
      ShippingWayFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    private ClinicsFragment injectClinicsFragment2(ClinicsFragment instance) {
      ClinicsFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    private ClinicFormFragment injectClinicFormFragment2(ClinicFormFragment instance) {
      ClinicFormFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    private VisitDetailsFragment injectVisitDetailsFragment2(VisitDetailsFragment instance) {
      VisitDetailsFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    /**
     * CuraFragment receives analytics; the Cura payment flow's network calls live in
     * CuraPaymentRepo, which is built on the separate CuraApiServices client.
     */
    private CuraFragment injectCuraFragment2(CuraFragment instance) {
      CuraFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    private FilterFragment injectFilterFragment2(FilterFragment instance) {
      FilterFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    private FindAccount injectFindAccount2(FindAccount instance) {
      FindAccount_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    private GiftCardHistoryFragment injectGiftCardHistoryFragment2(
        GiftCardHistoryFragment instance) {
      GiftCardHistoryFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    private GiftsListFragment injectGiftsListFragment2(GiftsListFragment instance) {
      GiftsListFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    /**
     * HomeFragment gets preferences and analytics. Its ViewModel (case 18) gets the same analytics
     * instance, so fragment and ViewModel report through one AnalyticsManager.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectUserSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      HomeFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    /**
     * Login screen fields; the login network work sits in LoginFragmentRepository, which is
     * retained-scoped and handed to LoginFragViewModel in case 19.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectUserSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      LoginFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    private CuraEntryFragment injectCuraEntryFragment2(CuraEntryFragment instance) {
      CuraEntryFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      CuraEntryFragment_MembersInjector.injectUserSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      return instance;
    }

    /**
     * The only fragment besides UserEntryFragment that receives the Room database directly. Both
     * get the one DawaaDB built by the singleton's provider id 1.
     */
    private MoreFragment injectMoreFragment2(MoreFragment instance) {
      MoreFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      MoreFragment_MembersInjector.injectUserSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      MoreFragment_MembersInjector.injectDb(instance, singletonCImpl.DataBaseRoomProvider.get());
      return instance;
    }

    private MyFavouritFragment injectMyFavouritFragment2(MyFavouritFragment instance) {
      MyFavouritFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    private MyMoneyFragment injectMyMoneyFragment2(MyMoneyFragment instance) {
      MyMoneyFragment_MembersInjector.injectUserSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      MyMoneyFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    /**
     * Gets only the retained MyReviewsAdapter. MyReviewsViewModel (case 23) is built with a
     * different object, the retained MyReviewsRepo.
     */
    private MyReviewsFragment injectMyReviewsFragment2(MyReviewsFragment instance) {
      MyReviewsFragment_MembersInjector.injectMAdapter(instance, activityRetainedCImpl.provideMyReviewsAdapterProvider.get());
      return instance;
    }

    private NewAddressFragment injectNewAddressFragment2(NewAddressFragment instance) {
      NewAddressFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    /**
     * Analytics only. The order-details data, including the directions and tracking services,
     * reaches the screen through OrderDetailsRepo in ViewModel case 25.
     */
    private OrderDetailsFragment injectOrderDetailsFragment2(OrderDetailsFragment instance) {
      OrderDetailsFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    private TrackingMapFragment injectTrackingMapFragment2(TrackingMapFragment instance) {
      TrackingMapFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    /**
     * Tracking status is the one order-detail screen that also gets preferences.
     */
    private TrackingStatusFragment injectTrackingStatusFragment2(TrackingStatusFragment instance) {
      TrackingStatusFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      TrackingStatusFragment_MembersInjector.injectUserSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      return instance;
    }

    private OrdersViewPagerFragment injectOrdersViewPagerFragment2(
        OrdersViewPagerFragment instance) {
      OrdersViewPagerFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    /**
     * Invoice screen receives preferences only, with no analytics.
     */
    private InvoiceFragment injectInvoiceFragment2(InvoiceFragment instance) {
      InvoiceFragment_MembersInjector.injectUserSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      return instance;
    }

    /**
     * Third consumer of the shared retained AddressesAdapter; see injectAddressesListFragment2.
     */
    private PrescriptionAddressesFragment injectPrescriptionAddressesFragment2(
        PrescriptionAddressesFragment instance) {
      PrescriptionAddressesFragment_MembersInjector.injectMAdapter(instance, activityRetainedCImpl.provideAddressesAdapterProvider.get());
      return instance;
    }

    private RequestPrescriptionFragment injectRequestPrescriptionFragment2(
        RequestPrescriptionFragment instance) {
      RequestPrescriptionFragment_MembersInjector.injectUserSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      RequestPrescriptionFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    private PrescriptionList injectPrescriptionList2(PrescriptionList instance) {
      PrescriptionList_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    /**
     * The ProductsAdapter is retained-scoped, so every ProductsListFragment under one retained
     * component receives the same adapter, not one per fragment instance.
     */
    private ProductsListFragment injectProductsListFragment2(ProductsListFragment instance) {
      ProductsListFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      ProductsListFragment_MembersInjector.injectMAdapter(instance, activityRetainedCImpl.provideProductsAdapterProvider.get());
      ProductsListFragment_MembersInjector.injectUserSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      return instance;
    }

    /**
     * The similar-products adapter is one cached object per retained scope, so two product detail
     * screens in the same scope share it.
     */
    private ProductsDetails injectProductsDetails2(ProductsDetails instance) {
      ProductsDetails_MembersInjector.injectMSimilarAdapter(instance, activityRetainedCImpl.provideSimilarProductsAdapterProvider.get());
      ProductsDetails_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    /**
     * The reviews adapter is shared in the same way, one per retained component.
     */
    private ProductReviewsFragment injectProductReviewsFragment2(
        ProductReviewsFragment instance) {
      ProductReviewsFragment_MembersInjector.injectMAdapter(instance, activityRetainedCImpl.provideReviewsAdapterProvider.get());
      return instance;
    }

    /**
     * Profile screen gets analytics and preferences; ProfileViewModel (case 33) separately gets
     * the retained profileRepository.
     */
    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      ProfileFragment_MembersInjector.injectUserSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      return instance;
    }

    private UpdatePassword injectUpdatePassword2(UpdatePassword instance) {
      UpdatePassword_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    private SavedCardsFragment injectSavedCardsFragment2(SavedCardsFragment instance) {
      SavedCardsFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      SearchFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      SearchFragment_MembersInjector.injectUserSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      return instance;
    }

    private SignUpFragment injectSignUpFragment2(SignUpFragment instance) {
      SignUpFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    private StoresMapBranches injectStoresMapBranches2(StoresMapBranches instance) {
      StoresMapBranches_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    private StoresMapsSelect injectStoresMapsSelect2(StoresMapsSelect instance) {
      StoresMapsSelect_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    /**
     * Four fields. The repo is the same cached UserEntryRepo that CheckoutViewModel (case 6) and
     * HomeFragViewModel (case 18) receive, so all three work on one object within a retained
     * scope. The database is the singleton DawaaDB.
     */
    private UserEntryFragment injectUserEntryFragment2(UserEntryFragment instance) {
      UserEntryFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      UserEntryFragment_MembersInjector.injectRepo(instance, activityRetainedCImpl.provideUserEntryFragmentRepositoryProvider.get());
      UserEntryFragment_MembersInjector.injectUserSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      UserEntryFragment_MembersInjector.injectDb(instance, singletonCImpl.DataBaseRoomProvider.get());
      return instance;
    }

    private SignupVerificationFragment injectSignupVerificationFragment2(
        SignupVerificationFragment instance) {
      SignupVerificationFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      SignupVerificationFragment_MembersInjector.injectUserSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      return instance;
    }

    /**
     * Adapter first, then analytics. Like the other adapters, the WalletHistoryAdapter is one
     * object per retained component.
     */
    private WalletFragment injectWalletFragment2(WalletFragment instance) {
      WalletFragment_MembersInjector.injectMAdapter(instance, activityRetainedCImpl.provideWalletHistoryAdapterProvider.get());
      WalletFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    /**
     * Last fragment helper; it sets only analytics and returns the same instance it was given.
     */
    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }
  }

  /**
   * Injects activities and hands out child builders. It stores no activity reference, so every
   * injected value comes from the retained and singleton ancestors. Several activities under one
   * retained component therefore share analytics objects.
   */
  private static final class ActivityCImpl extends AlDawaaApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed to FragmentCBuilder and ViewCBuilder so that their components can hold this activity
     * component as a parent.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call gives a new FragmentCBuilder; each built FragmentCImpl is a sibling under this
      // activity component.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Same for activity-level views, which do not involve a fragment.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on every call, bound to this activity's retained component rather
      // than to the activity itself.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Builds a new InternalFactoryFactory on every call from the key set below and a fresh
     * ViewModelCBuilder. When a ViewModel is requested, a ViewModelCImpl is built for its
     * SavedStateHandle, and the class name picks the provider from getHiltViewModelMap. Example:
     * WalletViewModel is looked up as "com.kr.aldawaa.screen.wallet.WalletViewModel", which
     * reaches case 43.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The public activity injectors below each forward to one private helper with the same name
     * plus a 2 suffix (injectHomeActivity2 uses injectHomeActivity22).
     */
    @Override
    public void injectCuraActivity(CuraActivity curaActivity) {
      injectCuraActivity2(curaActivity);
    }

    @Override
    public void injectCuraPayment(CuraPayment curaPayment) {
      injectCuraPayment2(curaPayment);
    }

    @Override
    public void injectGOTOCuraActivity(GOTOCuraActivity gOTOCuraActivity) {
      injectGOTOCuraActivity2(gOTOCuraActivity);
    }

    @Override
    public void injectWebViewChatActivity(WebViewChatActivity webViewChatActivity) {
      injectWebViewChatActivity2(webViewChatActivity);
    }

    @Override
    public void injectHomeActivity2(HomeActivity2 homeActivity2) {
      injectHomeActivity22(homeActivity2);
    }

    @Override
    public void injectLoginProcessActivity(LoginProcessActivity loginProcessActivity) {
      injectLoginProcessActivity2(loginProcessActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    /**
     * CuraActivity gets preferences only, the singleton instance shared with every other screen.
     */
    private CuraActivity injectCuraActivity2(CuraActivity instance) {
      CuraActivity_MembersInjector.injectUserSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      return instance;
    }

    /**
     * The only activity in the Cura group that also receives analytics, taken from the retained
     * scope.
     */
    private CuraPayment injectCuraPayment2(CuraPayment instance) {
      CuraPayment_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      CuraPayment_MembersInjector.injectUserSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      return instance;
    }

    private GOTOCuraActivity injectGOTOCuraActivity2(GOTOCuraActivity instance) {
      GOTOCuraActivity_MembersInjector.injectUserSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      return instance;
    }

    private WebViewChatActivity injectWebViewChatActivity2(WebViewChatActivity instance) {
      WebViewChatActivity_MembersInjector.injectUserSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      WebViewChatActivity_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      return instance;
    }

    /**
     * Named injectHomeActivity22 because the activity class already ends in 2. It sets analytics
     * and then preferences.
     */
    private HomeActivity2 injectHomeActivity22(HomeActivity2 instance) {
      HomeActivity2_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      HomeActivity2_MembersInjector.injectUserSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      return instance;
    }

    /**
     * The login process activity receives preferences and no analytics.
     */
    private LoginProcessActivity injectLoginProcessActivity2(LoginProcessActivity instance) {
      LoginProcessActivity_MembersInjector.injectUserSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      return instance;
    }

    /**
     * Three fields. The UpdateAppApi comes from provideApiServicePaymentPageProvider (singleton id
     * 2), built from the shared OkHttpClient and converter factory. This call can be the first to
     * build the HTTP client, along with its interceptors and authenticator, if no other binding
     * has done so yet.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectAnalyticsEvents(instance, activityRetainedCImpl.providesEventManagerEventProvider.get());
      SplashActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      SplashActivity_MembersInjector.injectUpdateAppApi(instance, singletonCImpl.provideApiServicePaymentPageProvider.get());
      return instance;
    }

    /**
     * Lists the 44 ViewModels that the graph builds, with one String key from each KeyModule
     * factory. ImmutableSet.of makes a new set per call. This list must stay in step with the 44
     * entries of getHiltViewModelMap: adding a ViewModel means adding its key here, a provider
     * field, an initialize line, a map entry and a switch case.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AddressesListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AllBranchesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ArbahiViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CartTotalSygmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CheckoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClinicRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClinicViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClinicVisitDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConsultingRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CuraPaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FilterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GiftCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GiftCardHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GiftsCartSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GiftsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeFragViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginFragViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MapsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyFavouritFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyReviewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewAddressFragViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrdersListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PresciptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrescriptionListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrescriptoinInstructionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductsDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductsReviewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SavedCardsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShippingWayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StoresMapBranchesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StoresMapsSelectViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserGiftCardsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VerificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WalletViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }
  }

  /**
   * Component for views attached to an activity. Like ViewWithFragmentCImpl, it declares no inject
   * methods and only keeps its ancestor references; the view is not stored.
   */
  private static final class ViewCImpl extends AlDawaaApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * One instance per ViewModel being created, holding that ViewModel's SavedStateHandle. Its 44
   * providers are plain SwitchingProviders without DoubleCheck, so each get() constructs a new
   * ViewModel; keeping one ViewModel per owner is left to the ViewModelStore that requested it.
   * Repositories passed in are mostly retained-scoped and therefore shared.
   */
  private static final class ViewModelCImpl extends AlDawaaApplication_HiltComponents.ViewModelC {
    /**
     * Read lazily by the SwitchingProvider cases that pass a handle to a ViewModel constructor
     * (cases 0, 3, 4, 12, 14, 16, 17, 24, 27, 28, 31, 32, 37, 39, 40 and 42). It is assigned
     * before initialize() runs.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed into every SwitchingProvider so that the cases can read savedStateHandle and call the
     * unscoped repository factories below.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The 44 provider fields map one-to-one to SwitchingProvider ids 0 to 43, assigned in
     * alphabetical order of ViewModel class in initialize().
     */
    private Provider<AddressesListViewModel> addressesListViewModelProvider;

    private Provider<AllBranchesViewModel> allBranchesViewModelProvider;

    private Provider<ArbahiViewModel> arbahiViewModelProvider;

    private Provider<CartTotalSygmentViewModel> cartTotalSygmentViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<CategoryViewModel> categoryViewModelProvider;

    private Provider<CheckoutViewModel> checkoutViewModelProvider;

    private Provider<ClinicRequestViewModel> clinicRequestViewModelProvider;

    private Provider<ClinicViewModel> clinicViewModelProvider;

    private Provider<ClinicVisitDetailsViewModel> clinicVisitDetailsViewModelProvider;

    private Provider<ConsultingRequestViewModel> consultingRequestViewModelProvider;

    private Provider<CuraPaymentViewModel> curaPaymentViewModelProvider;

    private Provider<FilterViewModel> filterViewModelProvider;

    private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

    private Provider<GiftCardDetailsViewModel> giftCardDetailsViewModelProvider;

    private Provider<GiftCardHistoryViewModel> giftCardHistoryViewModelProvider;

    private Provider<GiftsCartSelectViewModel> giftsCartSelectViewModelProvider;

    private Provider<GiftsViewModel> giftsViewModelProvider;

    private Provider<HomeFragViewModel> homeFragViewModelProvider;

    private Provider<LoginFragViewModel> loginFragViewModelProvider;

    private Provider<MapsViewModel> mapsViewModelProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    private Provider<MyFavouritFragmentViewModel> myFavouritFragmentViewModelProvider;

    private Provider<MyReviewsViewModel> myReviewsViewModelProvider;

    private Provider<NewAddressFragViewModel> newAddressFragViewModelProvider;

    private Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

    private Provider<OrdersListViewModel> ordersListViewModelProvider;

    private Provider<PresciptionViewModel> presciptionViewModelProvider;

    private Provider<PrescriptionListViewModel> prescriptionListViewModelProvider;

    private Provider<PrescriptoinInstructionsViewModel> prescriptoinInstructionsViewModelProvider;

    private Provider<ProductsDetailsViewModel> productsDetailsViewModelProvider;

    private Provider<ProductsListViewModel> productsListViewModelProvider;

    private Provider<ProductsReviewsViewModel> productsReviewsViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<SavedCardsViewModel> savedCardsViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<ShippingWayViewModel> shippingWayViewModelProvider;

    private Provider<SignupViewModel> signupViewModelProvider;

    private Provider<StoresMapBranchesViewModel> storesMapBranchesViewModelProvider;

    private Provider<StoresMapsSelectViewModel> storesMapsSelectViewModelProvider;

    private Provider<UserGiftCardsViewModel> userGiftCardsViewModelProvider;

    private Provider<VerificationViewModel> verificationViewModelProvider;

    private Provider<WalletViewModel> walletViewModelProvider;

    /**
     * Assigns savedStateHandle before calling initialize(). viewModelCImpl already equals this at
     * that point, because field initializers run before the constructor body.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);

    }

    /**
     * Unscoped: every call builds a new ProductDetailsRepo from the singleton ApiServices and
     * preferences. CheckoutViewModel (case 6), GiftCardDetailsViewModel (case 14) and
     * ProductsDetailsViewModel (case 30) each get their own repo instance, unlike the
     * retained-scope repositories, which are shared.
     */
    private ProductDetailsRepo productDetailsRepo() {
      return new ProductDetailsRepo(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.preferencesProvider.get());
    }

    /**
     * Also unscoped, with its arguments in the opposite order (preferences, then API). In the
     * shown code it is called only from case 18, so each HomeFragViewModel gets a fresh
     * HomeFragRepository.
     */
    private HomeFragRepository homeFragRepository() {
      return new HomeFragRepository(singletonCImpl.preferencesProvider.get(), singletonCImpl.provideApiServiceProvider.get());
    }

    /**
     * Creates all 44 providers even when only one is ever asked for; this stays cheap because
     * nothing is built until get(). The id given here must match the case in
     * SwitchingProvider.get: cartViewModelProvider uses 4, and case 4 constructs a CartViewModel.
     * A mismatched id would make get() return an object of the wrong class behind an unchecked
     * cast.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.addressesListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.allBranchesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.arbahiViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.cartTotalSygmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.categoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.checkoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.clinicRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.clinicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.clinicVisitDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.consultingRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.curaPaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.filterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.forgetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.giftCardDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.giftCardHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.giftsCartSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.giftsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.homeFragViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.loginFragViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.mapsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.moreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.myFavouritFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.myReviewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.newAddressFragViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.orderDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.ordersListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.presciptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.prescriptionListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.prescriptoinInstructionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.productsDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.productsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.productsReviewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.savedCardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.shippingWayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.signupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.storesMapBranchesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.storesMapsSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.userGiftCardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.verificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.walletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
    }

    /**
     * Maps each ViewModel's fully qualified class name to its provider. The raw Provider casts let
     * differently typed providers sit in one Map of Provider<ViewModel>. Example:
     * "com.kr.aldawaa.screen.cart.CartViewModel" resolves to cartViewModelProvider, whose get()
     * runs case 4. The keys are literal strings, so moving or renaming a ViewModel class means
     * editing its key here as well.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(44).put("com.kr.aldawaa.screen.addressesList.AddressesListViewModel", ((Provider) addressesListViewModelProvider)).put("com.kr.aldawaa.screen.allBranches.AllBranchesViewModel", ((Provider) allBranchesViewModelProvider)).put("com.kr.aldawaa.screen.arbahiScreen.ArbahiViewModel", ((Provider) arbahiViewModelProvider)).put("com.kr.aldawaa.screen.checkout.cartTotalSegment.CartTotalSygmentViewModel", ((Provider) cartTotalSygmentViewModelProvider)).put("com.kr.aldawaa.screen.cart.CartViewModel", ((Provider) cartViewModelProvider)).put("com.kr.aldawaa.screen.category.CategoryViewModel", ((Provider) categoryViewModelProvider)).put("com.kr.aldawaa.screen.checkout.CheckoutViewModel", ((Provider) checkoutViewModelProvider)).put("com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestViewModel", ((Provider) clinicRequestViewModelProvider)).put("com.kr.aldawaa.screen.clinic.cliniclist.ClinicViewModel", ((Provider) clinicViewModelProvider)).put("com.kr.aldawaa.screen.clinic.visitdetails.ClinicVisitDetailsViewModel", ((Provider) clinicVisitDetailsViewModelProvider)).put("com.kr.aldawaa.screen.consultingRequest.ConsultingRequestViewModel", ((Provider) consultingRequestViewModelProvider)).put("com.kr.aldawaa.screen.cura.CuraPaymentViewModel", ((Provider) curaPaymentViewModelProvider)).put("com.kr.aldawaa.screen.filter.FilterViewModel", ((Provider) filterViewModelProvider)).put("com.kr.aldawaa.screen.forgetpassword.ForgetPasswordViewModel", ((Provider) forgetPasswordViewModelProvider)).put("com.kr.aldawaa.screen.addGiftCardCart.GiftCardDetailsViewModel", ((Provider) giftCardDetailsViewModelProvider)).put("com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryViewModel", ((Provider) giftCardHistoryViewModelProvider)).put("com.kr.aldawaa.screen.cartGiftsSelect.GiftsCartSelectViewModel", ((Provider) giftsCartSelectViewModelProvider)).put("com.kr.aldawaa.screen.gifts.GiftsViewModel", ((Provider) giftsViewModelProvider)).put("com.kr.aldawaa.screen.landingScreen.HomeFragViewModel", ((Provider) homeFragViewModelProvider)).put("com.kr.aldawaa.screen.loginFragment.LoginFragViewModel", ((Provider) loginFragViewModelProvider)).put("com.kr.aldawaa.screen.maps.MapsViewModel", ((Provider) mapsViewModelProvider)).put("com.kr.aldawaa.screen.more.MoreViewModel", ((Provider) moreViewModelProvider)).put("com.kr.aldawaa.screen.myWishList.MyFavouritFragmentViewModel", ((Provider) myFavouritFragmentViewModelProvider)).put("com.kr.aldawaa.screen.myreviews.MyReviewsViewModel", ((Provider) myReviewsViewModelProvider)).put("com.kr.aldawaa.screen.newaddress.NewAddressFragViewModel", ((Provider) newAddressFragViewModelProvider)).put("com.kr.aldawaa.screen.orderDetails.OrderDetailsViewModel", ((Provider) orderDetailsViewModelProvider)).put("com.kr.aldawaa.screen.orderslist.OrdersListViewModel", ((Provider) ordersListViewModelProvider)).put("com.kr.aldawaa.screen.prescription.PresciptionViewModel", ((Provider) presciptionViewModelProvider)).put("com.kr.aldawaa.screen.prescriptionList.PrescriptionListViewModel", ((Provider) prescriptionListViewModelProvider)).put("com.kr.aldawaa.screen.prescription.readInstructions.PrescriptoinInstructionsViewModel", ((Provider) prescriptoinInstructionsViewModelProvider)).put("com.kr.aldawaa.screen.products_details.ProductsDetailsViewModel", ((Provider) productsDetailsViewModelProvider)).put("com.kr.aldawaa.screen.productsList.ProductsListViewModel", ((Provider) productsListViewModelProvider)).put("com.kr.aldawaa.screen.products_details.productReviews.ProductsReviewsViewModel", ((Provider) productsReviewsViewModelProvider)).put("com.kr.aldawaa.screen.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.kr.aldawaa.screen.resetpassword.ResetPasswordViewModel", ((Provider) resetPasswordViewModelProvider)).put("com.kr.aldawaa.screen.savedCards.SavedCardsViewModel", ((Provider) savedCardsViewModelProvider)).put("com.kr.aldawaa.screen.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.kr.aldawaa.screen.checkout.shippingway.ShippingWayViewModel", ((Provider) shippingWayViewModelProvider)).put("com.kr.aldawaa.screen.signup.SignupViewModel", ((Provider) signupViewModelProvider)).put("com.kr.aldawaa.screen.storesMapsBranches.StoresMapBranchesViewModel", ((Provider) storesMapBranchesViewModelProvider)).put("com.kr.aldawaa.screen.storesMapsSelect.StoresMapsSelectViewModel", ((Provider) storesMapsSelectViewModelProvider)).put("com.kr.aldawaa.screen.giftCardList.UserGiftCardsViewModel", ((Provider) userGiftCardsViewModelProvider)).put("com.kr.aldawaa.screen.verification.VerificationViewModel", ((Provider) verificationViewModelProvider)).put("com.kr.aldawaa.screen.wallet.WalletViewModel", ((Provider) walletViewModelProvider)).build();
    }

    /**
     * One class serves all 44 ViewModel bindings: the id chosen in initialize() selects a case in
     * get(). It keeps all three components so that each case can pull singleton, retained and
     * per-ViewModel dependencies.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and never changed, so a given provider always builds the same
       * ViewModel class.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Builds a new object on every call. Most cases take the Application from the singleton's
       * ApplicationContextModule. Objects read from retained or singleton providers are cached and
       * shared, while savedStateHandle and the two unscoped repositories are specific to this
       * ViewModel. Constructor argument order differs between cases and must match each
       * ViewModel's constructor.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.kr.aldawaa.screen.addressesList.AddressesListViewModel 
          // Takes the retained AddressesListRepo, built in retained case 10 from ApiServices and
          // preferences, plus this ViewModel's own handle.
          return (T) new AddressesListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.provideAddressesListRepoProvider.get(), viewModelCImpl.savedStateHandle);

          case 1: // com.kr.aldawaa.screen.allBranches.AllBranchesViewModel 
          return (T) new AllBranchesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.provideAllBranchesRepoProvider.get());

          case 2: // com.kr.aldawaa.screen.arbahiScreen.ArbahiViewModel 
          return (T) new ArbahiViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.preferencesProvider.get(), activityRetainedCImpl.provideArbahiRepositoryProvider.get());

          case 3: // com.kr.aldawaa.screen.checkout.cartTotalSegment.CartTotalSygmentViewModel 
          // Needs no repository, only the Application and the SavedStateHandle.
          return (T) new CartTotalSygmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 4: // com.kr.aldawaa.screen.cart.CartViewModel 
          // Gets the shared add-to-cart repository and analytics. The same RepositoryAddToCart
          // instance goes to cases 6, 14, 16, 17, 18, 30, 31 and 36 and into
          // MyFavouritFragRepository, so they all work on one object within a retained scope.
          return (T) new CartViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.provideAddToCartRepositoryProvider.get(), activityRetainedCImpl.providesEventManagerEventProvider.get(), viewModelCImpl.savedStateHandle);

          case 5: // com.kr.aldawaa.screen.category.CategoryViewModel 
          return (T) new CategoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.provideCatogriesRepoProvider.get());

          case 6: // com.kr.aldawaa.screen.checkout.CheckoutViewModel 
          // The widest constructor here, with seven arguments. It mixes retained CheckoutRepo,
          // UserEntryRepo, add-to-cart and Arbahi repositories and analytics with a freshly built
          // ProductDetailsRepo. CheckoutRepo itself wraps both ApiServices and UpdateAppApi.
          return (T) new CheckoutViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.provideCheckpitRepoProvider.get(), activityRetainedCImpl.provideUserEntryFragmentRepositoryProvider.get(), activityRetainedCImpl.provideAddToCartRepositoryProvider.get(), viewModelCImpl.productDetailsRepo(), activityRetainedCImpl.provideArbahiRepositoryProvider.get(), activityRetainedCImpl.providesEventManagerEventProvider.get());

          case 7: // com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestViewModel 
          // Clinic ViewModels (cases 7 to 9) use repositories built on ApiClinicServices, a
          // separate Retrofit service made from the shared OkHttpClient, rather than on
          // ApiServices.
          return (T) new ClinicRequestViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.provideClinicRequestRepositoryProvider.get());

          case 8: // com.kr.aldawaa.screen.clinic.cliniclist.ClinicViewModel 
          return (T) new ClinicViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.provideClinicListRepoProvider.get());

          case 9: // com.kr.aldawaa.screen.clinic.visitdetails.ClinicVisitDetailsViewModel 
          return (T) new ClinicVisitDetailsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.provideVisitDetailsRepoProvider.get());

          case 10: // com.kr.aldawaa.screen.consultingRequest.ConsultingRequestViewModel 
          // Receives preferences directly and no repository.
          return (T) new ConsultingRequestViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.preferencesProvider.get());

          case 11: // com.kr.aldawaa.screen.cura.CuraPaymentViewModel 
          // The Cura payment repository is built on CuraApiServices, another service sharing the
          // singleton OkHttpClient.
          return (T) new CuraPaymentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.provideCuraPaymentRepositoryProvider.get());

          case 12: // com.kr.aldawaa.screen.filter.FilterViewModel 
          return (T) new FilterViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.provideFilterFactorsRepoProvider.get(), viewModelCImpl.savedStateHandle);

          case 13: // com.kr.aldawaa.screen.forgetpassword.ForgetPasswordViewModel 
          // ForgetPassword, ResetPassword (case 34) and Verification (case 42) take the raw
          // ApiServices and preferences instead of a repository.
          return (T) new ForgetPasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.preferencesProvider.get());

          case 14: // com.kr.aldawaa.screen.addGiftCardCart.GiftCardDetailsViewModel 
          // Six arguments, including a fresh ProductDetailsRepo and the shared add-to-cart
          // repository, analytics and preferences.
          return (T) new GiftCardDetailsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.productDetailsRepo(), activityRetainedCImpl.provideAddToCartRepositoryProvider.get(), singletonCImpl.preferencesProvider.get(), activityRetainedCImpl.providesEventManagerEventProvider.get(), viewModelCImpl.savedStateHandle);

          case 15: // com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryViewModel 
          return (T) new GiftCardHistoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.provideGiftCardsHistoryRepoProvider.get());

          case 16: // com.kr.aldawaa.screen.cartGiftsSelect.GiftsCartSelectViewModel 
          // Only the add-to-cart repository and the handle, besides the Application.
          return (T) new GiftsCartSelectViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.provideAddToCartRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 17: // com.kr.aldawaa.screen.gifts.GiftsViewModel 
          // The preferences argument comes last here, after the handle, unlike most other cases.
          return (T) new GiftsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.provideAddToCartRepositoryProvider.get(), activityRetainedCImpl.xYRepoProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.preferencesProvider.get());

          case 18: // com.kr.aldawaa.screen.landingScreen.HomeFragViewModel 
          // Uses the unscoped homeFragRepository() together with four retained objects:
          // add-to-cart, Arbahi, analytics and UserEntryRepo.
          return (T) new HomeFragViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.homeFragRepository(), activityRetainedCImpl.provideAddToCartRepositoryProvider.get(), activityRetainedCImpl.provideArbahiRepositoryProvider.get(), activityRetainedCImpl.providesEventManagerEventProvider.get(), activityRetainedCImpl.provideUserEntryFragmentRepositoryProvider.get());

          case 19: // com.kr.aldawaa.screen.loginFragment.LoginFragViewModel 
          return (T) new LoginFragViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.provideLoginFragmentRepositoryProvider.get());

          case 20: // com.kr.aldawaa.screen.maps.MapsViewModel 
          // The only ViewModel built with no constructor arguments at all.
          return (T) new MapsViewModel();

          case 21: // com.kr.aldawaa.screen.more.MoreViewModel 
          // MoreViewModel and ProfileViewModel (case 33) get the same retained profileRepository
          // instance.
          return (T) new MoreViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.provideProfileRepositoryProvider.get(), activityRetainedCImpl.providesEventManagerEventProvider.get());

          case 22: // com.kr.aldawaa.screen.myWishList.MyFavouritFragmentViewModel 
          // The wishlist repository itself holds the retained add-to-cart repository, so wishlist
          // and cart ViewModels reach one cart object.
          return (T) new MyFavouritFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.provideWishlistRepositoryProvider.get());

          case 23: // com.kr.aldawaa.screen.myreviews.MyReviewsViewModel 
          return (T) new MyReviewsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.preferencesProvider.get(), activityRetainedCImpl.provideMyReviewsListRepoProvider.get());

          case 24: // com.kr.aldawaa.screen.newaddress.NewAddressFragViewModel 
          return (T) new NewAddressFragViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.provideCountriesCitesRepoProvider.get(), viewModelCImpl.savedStateHandle);

          case 25: // com.kr.aldawaa.screen.orderDetails.OrderDetailsViewModel 
          return (T) new OrderDetailsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.provideOrderDetailsRepoProvider.get());

          case 26: // com.kr.aldawaa.screen.orderslist.OrdersListViewModel 
          return (T) new OrdersListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.provideOrderListRepoProvider.get());

          case 27: // com.kr.aldawaa.screen.prescription.PresciptionViewModel 
          // Prescription ViewModel gets the retained PrescriptionRepo, analytics and its own
          // handle.
          return (T) new PresciptionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.providePrescriptionRepoProvider.get(), activityRetainedCImpl.providesEventManagerEventProvider.get(), viewModelCImpl.savedStateHandle);

          case 28: // com.kr.aldawaa.screen.prescriptionList.PrescriptionListViewModel 
          return (T) new PrescriptionListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.providePrescriptionListRepoProvider.get(), viewModelCImpl.savedStateHandle);

          case 29: // com.kr.aldawaa.screen.prescription.readInstructions.PrescriptoinInstructionsViewModel 
          return (T) new PrescriptoinInstructionsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.providePriscriptionInstructionRepoProvider.get());

          case 30: // com.kr.aldawaa.screen.products_details.ProductsDetailsViewModel 
          // Five arguments: a fresh ProductDetailsRepo, the shared add-to-cart repository,
          // analytics and preferences.
          return (T) new ProductsDetailsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.productDetailsRepo(), activityRetainedCImpl.provideAddToCartRepositoryProvider.get(), activityRetainedCImpl.providesEventManagerEventProvider.get(), singletonCImpl.preferencesProvider.get());

          case 31: // com.kr.aldawaa.screen.productsList.ProductsListViewModel 
          // Seven arguments. Besides its repositories it receives the raw ApiServices and
          // preferences, so it can call the API both through ProductsListRepo and directly.
          return (T) new ProductsListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.provideProductsListRepoProvider.get(), activityRetainedCImpl.provideAddToCartRepositoryProvider.get(), singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.preferencesProvider.get(), activityRetainedCImpl.providesEventManagerEventProvider.get(), viewModelCImpl.savedStateHandle);

          case 32: // com.kr.aldawaa.screen.products_details.productReviews.ProductsReviewsViewModel 
          // No repository: the reviews ViewModel talks to ApiServices directly, with preferences
          // and its handle.
          return (T) new ProductsReviewsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.preferencesProvider.get(), viewModelCImpl.savedStateHandle);

          case 33: // com.kr.aldawaa.screen.profile.ProfileViewModel 
          return (T) new ProfileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.provideProfileRepositoryProvider.get());

          case 34: // com.kr.aldawaa.screen.resetpassword.ResetPasswordViewModel 
          return (T) new ResetPasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.preferencesProvider.get());

          case 35: // com.kr.aldawaa.screen.savedCards.SavedCardsViewModel 
          // The one case that does not pass the Application. It gets only the retained
          // SavedCardsRepo.
          return (T) new SavedCardsViewModel(activityRetainedCImpl.provideCardsRepositoryProvider.get());

          case 36: // com.kr.aldawaa.screen.search.SearchViewModel 
          // Argument order differs from the rest: repository and analytics come first, then the
          // Application, then preferences.
          return (T) new SearchViewModel(activityRetainedCImpl.provideAddToCartRepositoryProvider.get(), activityRetainedCImpl.providesEventManagerEventProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.preferencesProvider.get());

          case 37: // com.kr.aldawaa.screen.checkout.shippingway.ShippingWayViewModel 
          // Shipping options come from the retained ShippingWayReppo, plus this ViewModel's
          // handle.
          return (T) new ShippingWayViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.provideShippingWaysRepoProvider.get(), viewModelCImpl.savedStateHandle);

          case 38: // com.kr.aldawaa.screen.signup.SignupViewModel 
          return (T) new SignupViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.providesEventManagerEventProvider.get(), activityRetainedCImpl.provideSignUpRepoProvider.get());

          case 39: // com.kr.aldawaa.screen.storesMapsBranches.StoresMapBranchesViewModel 
          // Both store-map ViewModels (this case and the next) use retained repositories built
          // from preferences and ApiServices, each with its own handle.
          return (T) new StoresMapBranchesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.provideStoreBranchesRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 40: // com.kr.aldawaa.screen.storesMapsSelect.StoresMapsSelectViewModel 
          return (T) new StoresMapsSelectViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.provideStoreBranchesSelectRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 41: // com.kr.aldawaa.screen.giftCardList.UserGiftCardsViewModel 
          // The provider field name starts with a capital letter, UserGiftCardsRepoProvider; it is
          // declared that way in ActivityRetainedCImpl.
          return (T) new UserGiftCardsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.UserGiftCardsRepoProvider.get());

          case 42: // com.kr.aldawaa.screen.verification.VerificationViewModel 
          // The SMSBroadcastReceiver comes from a retained DoubleCheck provider, so every
          // VerificationViewModel created under one retained component receives the same receiver
          // object.
          return (T) new VerificationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.preferencesProvider.get(), activityRetainedCImpl.provideSMSBroadcastProvider.get(), viewModelCImpl.savedStateHandle);

          case 43: // com.kr.aldawaa.screen.wallet.WalletViewModel 
          // Last case, id 43, matching walletViewModelProvider in initialize().
          return (T) new WalletViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.provideWalletRepoProvider.get());

          // Unreachable with the ids assigned in initialize(). Any id outside 0 to 43 fails loudly
          // with AssertionError instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Represents the retained scope and owns the repositories, adapters, analytics, SMS receiver and
   * lifecycle. Every provider here is wrapped in DoubleCheck, so each object is built once per
   * ActivityRetainedCImpl on its first get() and is then reused by every activity, fragment and
   * ViewModel below it.
   */
  private static final class ActivityRetainedCImpl extends AlDawaaApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Handed to ActivityCBuilder and to each SwitchingProvider, so that cases can read sibling
     * retained providers such as providesAdjustEventProvider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached lifecycle object returned by getActivityRetainedLifecycle; built by case 0.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    /**
     * Shared cart repository (case 13). Besides many ViewModels, the wishlist repository (case 25)
     * depends on it.
     */
    private Provider<RepositoryAddToCart> provideAddToCartRepositoryProvider;

    private Provider<AddressesListRepo> provideAddressesListRepoProvider;

    /**
     * One adapter per retained scope, injected into three different address-list fragments.
     */
    private Provider<AddressesAdapter> provideAddressesAdapterProvider;

    private Provider<AllBranchesRepository> provideAllBranchesRepoProvider;

    private Provider<ArbahiRepository> provideArbahiRepositoryProvider;

    private Provider<SavedCardsRepo> provideCardsRepositoryProvider;

    private Provider<CategoriesRepository> provideCatogriesRepoProvider;

    private Provider<CheckoutRepo> provideCheckpitRepoProvider;

    private Provider<ClinicReposetory> provideClinicListRepoProvider;

    private Provider<ClinicRequestRepo> provideClinicRequestRepositoryProvider;

    private Provider<NewAddressesRepo> provideCountriesCitesRepoProvider;

    private Provider<CuraPaymentRepo> provideCuraPaymentRepositoryProvider;

    private Provider<FilterRepo> provideFilterFactorsRepoProvider;

    private Provider<GiftCardHistoryRepo> provideGiftCardsHistoryRepoProvider;

    private Provider<LoginFragmentRepository> provideLoginFragmentRepositoryProvider;

    private Provider<MyReviewsAdapter> provideMyReviewsAdapterProvider;

    private Provider<MyReviewsRepo> provideMyReviewsListRepoProvider;

    private Provider<OrderDetailsRepo> provideOrderDetailsRepoProvider;

    private Provider<OrdersListRepo> provideOrderListRepoProvider;

    private Provider<PrescriptionListRepository> providePrescriptionListRepoProvider;

    private Provider<PrescriptionRepo> providePrescriptionRepoProvider;

    private Provider<PrescriptionInstructionRepository> providePriscriptionInstructionRepoProvider;

    private Provider<ProductsListRepo> provideProductsListRepoProvider;

    private Provider<ProductsAdapter> provideProductsAdapterProvider;

    /**
     * Built from preferences (case 2) and consumed only by the analytics manager's provider (case
     * 1) in the shown code.
     */
    private Provider<AdjustEvents> providesAdjustEventProvider;

    /**
     * The most widely injected binding: nearly every fragment helper, several activities and many
     * ViewModels read it. Its first get() also builds AdjustEvents.
     */
    private Provider<AnalyticsManager> providesEventManagerEventProvider;

    private Provider<profileRepository> provideProfileRepositoryProvider;

    private Provider<MyFavouritFragRepository> provideWishlistRepositoryProvider;

    private Provider<ProductsReviewsAdapter> provideReviewsAdapterProvider;

    private Provider<ShippingWayReppo> provideShippingWaysRepoProvider;

    private Provider<signupRepo> provideSignUpRepoProvider;

    private Provider<StoresMapsBranchRepository> provideStoreBranchesRepositoryProvider;

    private Provider<StoresMapsSelectRepository> provideStoreBranchesSelectRepositoryProvider;

    private Provider<SimilarProductsAdapter> provideSimilarProductsAdapterProvider;

    /**
     * Receiver created with no arguments (case 40) and cached for the retained scope.
     */
    private Provider<SMSBroadcastReceiver> provideSMSBroadcastProvider;

    /**
     * Capitalised field name kept as declared; ViewModel case 41 reads it under this exact name.
     */
    private Provider<UserGiftCardsRepository> UserGiftCardsRepoProvider;

    private Provider<ClinicVisitDetailsRepo> provideVisitDetailsRepoProvider;

    private Provider<WalletHistoryAdapter> provideWalletHistoryAdapterProvider;

    private Provider<WalletRepo> provideWalletRepoProvider;

    /**
     * Supplies the GiftsXYRepo used by GiftsViewModel (case 17).
     */
    private Provider<GiftsXYRepo> xYRepoProvider;

    /**
     * Same UserEntryRepo instance that UserEntryFragment receives by field injection and that
     * Checkout and HomeFrag ViewModels receive by constructor.
     */
    private Provider<UserEntryRepo> provideUserEntryFragmentRepositoryProvider;

    /**
     * Stores the singleton first, because initialize() passes it to every SwitchingProvider it
     * creates.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    /**
     * The ids do not follow field order (add-to-cart is 13, analytics 1, adjust 2). The order of
     * these lines does not matter, because DoubleCheck calls a SwitchingProvider only on the first
     * get(), and by then every field is assigned. Each id must stay paired with its type
     * parameter, since the switch casts without checking.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Case 0: the lifecycle object, built once per retained component.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      this.provideAddToCartRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RepositoryAddToCart>(singletonCImpl, activityRetainedCImpl, 13));
      this.providesAdjustEventProvider = DoubleCheck.provider(new SwitchingProvider<AdjustEvents>(singletonCImpl, activityRetainedCImpl, 2));
      // Wraps case 1, which reads providesAdjustEventProvider at get() time. Assigning that field
      // on the line above is not what makes this work; assignment before the first get() is.
      this.providesEventManagerEventProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(singletonCImpl, activityRetainedCImpl, 1));
      this.provideAddressesAdapterProvider = DoubleCheck.provider(new SwitchingProvider<AddressesAdapter>(singletonCImpl, activityRetainedCImpl, 3));
      this.provideAddressesListRepoProvider = DoubleCheck.provider(new SwitchingProvider<AddressesListRepo>(singletonCImpl, activityRetainedCImpl, 10));
      this.provideAllBranchesRepoProvider = DoubleCheck.provider(new SwitchingProvider<AllBranchesRepository>(singletonCImpl, activityRetainedCImpl, 11));
      this.provideArbahiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ArbahiRepository>(singletonCImpl, activityRetainedCImpl, 12));
      this.provideCardsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SavedCardsRepo>(singletonCImpl, activityRetainedCImpl, 34));
      this.provideCatogriesRepoProvider = DoubleCheck.provider(new SwitchingProvider<CategoriesRepository>(singletonCImpl, activityRetainedCImpl, 14));
      this.provideCheckpitRepoProvider = DoubleCheck.provider(new SwitchingProvider<CheckoutRepo>(singletonCImpl, activityRetainedCImpl, 15));
      this.provideClinicListRepoProvider = DoubleCheck.provider(new SwitchingProvider<ClinicReposetory>(singletonCImpl, activityRetainedCImpl, 17));
      this.provideClinicRequestRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ClinicRequestRepo>(singletonCImpl, activityRetainedCImpl, 16));
      this.provideCountriesCitesRepoProvider = DoubleCheck.provider(new SwitchingProvider<NewAddressesRepo>(singletonCImpl, activityRetainedCImpl, 27));
      this.provideCuraPaymentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CuraPaymentRepo>(singletonCImpl, activityRetainedCImpl, 19));
      this.provideFilterFactorsRepoProvider = DoubleCheck.provider(new SwitchingProvider<FilterRepo>(singletonCImpl, activityRetainedCImpl, 20));
      this.provideGiftCardsHistoryRepoProvider = DoubleCheck.provider(new SwitchingProvider<GiftCardHistoryRepo>(singletonCImpl, activityRetainedCImpl, 21));
      this.xYRepoProvider = DoubleCheck.provider(new SwitchingProvider<GiftsXYRepo>(singletonCImpl, activityRetainedCImpl, 22));
      this.provideLoginFragmentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoginFragmentRepository>(singletonCImpl, activityRetainedCImpl, 23));
      this.provideMyReviewsAdapterProvider = DoubleCheck.provider(new SwitchingProvider<MyReviewsAdapter>(singletonCImpl, activityRetainedCImpl, 4));
      this.provideMyReviewsListRepoProvider = DoubleCheck.provider(new SwitchingProvider<MyReviewsRepo>(singletonCImpl, activityRetainedCImpl, 26));
      this.provideOrderDetailsRepoProvider = DoubleCheck.provider(new SwitchingProvider<OrderDetailsRepo>(singletonCImpl, activityRetainedCImpl, 28));
      this.provideOrderListRepoProvider = DoubleCheck.provider(new SwitchingProvider<OrdersListRepo>(singletonCImpl, activityRetainedCImpl, 29));
      this.providePrescriptionRepoProvider = DoubleCheck.provider(new SwitchingProvider<PrescriptionRepo>(singletonCImpl, activityRetainedCImpl, 30));
      this.providePrescriptionListRepoProvider = DoubleCheck.provider(new SwitchingProvider<PrescriptionListRepository>(singletonCImpl, activityRetainedCImpl, 31));
      this.providePriscriptionInstructionRepoProvider = DoubleCheck.provider(new SwitchingProvider<PrescriptionInstructionRepository>(singletonCImpl, activityRetainedCImpl, 32));
      this.provideProductsAdapterProvider = DoubleCheck.provider(new SwitchingProvider<ProductsAdapter>(singletonCImpl, activityRetainedCImpl, 5));
      this.provideProductsListRepoProvider = DoubleCheck.provider(new SwitchingProvider<ProductsListRepo>(singletonCImpl, activityRetainedCImpl, 33));
      this.provideProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<profileRepository>(singletonCImpl, activityRetainedCImpl, 24));
      // Case 25 needs four dependencies, one of them the retained add-to-cart provider, which is
      // already assigned above. Only its presence at get() time matters.
      this.provideWishlistRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MyFavouritFragRepository>(singletonCImpl, activityRetainedCImpl, 25));
      this.provideReviewsAdapterProvider = DoubleCheck.provider(new SwitchingProvider<ProductsReviewsAdapter>(singletonCImpl, activityRetainedCImpl, 7));
      this.provideShippingWaysRepoProvider = DoubleCheck.provider(new SwitchingProvider<ShippingWayReppo>(singletonCImpl, activityRetainedCImpl, 35));
      this.provideSignUpRepoProvider = DoubleCheck.provider(new SwitchingProvider<signupRepo>(singletonCImpl, activityRetainedCImpl, 36));
      this.provideStoreBranchesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StoresMapsBranchRepository>(singletonCImpl, activityRetainedCImpl, 37));
      this.provideStoreBranchesSelectRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StoresMapsSelectRepository>(singletonCImpl, activityRetainedCImpl, 38));
      this.provideSimilarProductsAdapterProvider = DoubleCheck.provider(new SwitchingProvider<SimilarProductsAdapter>(singletonCImpl, activityRetainedCImpl, 6));
      // SMS receiver, id 40, one per retained scope.
      this.provideSMSBroadcastProvider = DoubleCheck.provider(new SwitchingProvider<SMSBroadcastReceiver>(singletonCImpl, activityRetainedCImpl, 40));
      this.UserGiftCardsRepoProvider = DoubleCheck.provider(new SwitchingProvider<UserGiftCardsRepository>(singletonCImpl, activityRetainedCImpl, 39));
      this.provideVisitDetailsRepoProvider = DoubleCheck.provider(new SwitchingProvider<ClinicVisitDetailsRepo>(singletonCImpl, activityRetainedCImpl, 18));
      this.provideWalletHistoryAdapterProvider = DoubleCheck.provider(new SwitchingProvider<WalletHistoryAdapter>(singletonCImpl, activityRetainedCImpl, 9));
      this.provideWalletRepoProvider = DoubleCheck.provider(new SwitchingProvider<WalletRepo>(singletonCImpl, activityRetainedCImpl, 41));
      // Last field assigned, with id 8; consumers call get() only later, so assigning it last is
      // fine.
      this.provideUserEntryFragmentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserEntryRepo>(singletonCImpl, activityRetainedCImpl, 8));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new ActivityCBuilder per call; every activity component it builds shares this retained
      // component's cached objects.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same object for the whole life of this component, because lifecycleProvider is
      // wrapped in DoubleCheck.
      return lifecycleProvider.get();
    }

    /**
     * Dispatches retained-scope bindings by id, from 0 to 41. It keeps the singleton for network,
     * preference and database providers, and this component for sibling retained providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * Called at most once per id and component, because every retained provider wraps this class
       * in DoubleCheck. Cases that read other providers force those to be built first, so a get()
       * can build a whole chain, for example analytics, then AdjustEvents, then preferences.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Builds the lifecycle object through its static factory, with no arguments.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          case 1: // com.kr.aldawaa.util.analytics.AnalyticsManager 
          // Analytics is built on top of the cached AdjustEvents, so the two objects are created
          // together on first use.
          return (T) RepositoryModule_ProvidesEventManagerEventFactory.providesEventManagerEvent(activityRetainedCImpl.providesAdjustEventProvider.get());

          case 2: // com.kr.aldawaa.util.analytics.AdjustEvents 
          // AdjustEvents needs only the singleton preferences.
          return (T) RepositoryModule_ProvidesAdjustEventFactory.providesAdjustEvent(singletonCImpl.preferencesProvider.get());

          case 3: // com.kr.aldawaa.screen.addressesList.AddressesAdapter 
          // Cases 3 to 7 and 9 build adapters from no-argument module factories; DoubleCheck then
          // keeps one adapter of each kind per retained component.
          return (T) RepositoryModule_ProvideAddressesAdapterFactory.provideAddressesAdapter();

          case 4: // com.kr.aldawaa.screen.myreviews.MyReviewsAdapter 
          return (T) RepositoryModule_ProvideMyReviewsAdapterFactory.provideMyReviewsAdapter();

          case 5: // com.kr.aldawaa.screen.productsList.ProductsAdapter 
          return (T) RepositoryModule_ProvideProductsAdapterFactory.provideProductsAdapter();

          case 6: // com.kr.aldawaa.screen.products_details.SimilarProductsAdapter 
          return (T) RepositoryModule_ProvideSimilarProductsAdapterFactory.provideSimilarProductsAdapter();

          case 7: // com.kr.aldawaa.screen.products_details.productReviews.ProductsReviewsAdapter 
          return (T) RepositoryModule_ProvideReviewsAdapterFactory.provideReviewsAdapter();

          case 8: // com.kr.aldawaa.screen.userEntryFragment.UserEntryRepo 
          // UserEntryRepo takes preferences first and then ApiServices; this is the argument order
          // of the module's provide method.
          return (T) RepositoryModule_ProvideUserEntryFragmentRepositoryFactory.provideUserEntryFragmentRepository(singletonCImpl.preferencesProvider.get(), singletonCImpl.provideApiServiceProvider.get());

          case 9: // com.kr.aldawaa.screen.wallet.WalletHistoryAdapter 
          return (T) RepositoryModule_ProvideWalletHistoryAdapterFactory.provideWalletHistoryAdapter();

          case 10: // com.kr.aldawaa.screen.addressesList.AddressesListRepo 
          return (T) RepositoryModule_ProvideAddressesListRepoFactory.provideAddressesListRepo(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.preferencesProvider.get());

          case 11: // com.kr.aldawaa.screen.allBranches.AllBranchesRepository 
          // Branches are read through both ApiServices and the Room database.
          return (T) RepositoryModule_ProvideAllBranchesRepoFactory.provideAllBranchesRepo(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.DataBaseRoomProvider.get());

          case 12: // com.kr.aldawaa.screen.arbahiScreen.ArbahiRepository 
          return (T) RepositoryModule_ProvideArbahiRepositoryFactory.provideArbahiRepository(singletonCImpl.preferencesProvider.get(), singletonCImpl.provideApiServiceProvider.get());

          case 13: // com.kr.aldawaa.screen.cart.RepositoryAddToCart 
          // The shared cart repository takes preferences and then ApiServices.
          return (T) RepositoryModule_ProvideAddToCartRepositoryFactory.provideAddToCartRepository(singletonCImpl.preferencesProvider.get(), singletonCImpl.provideApiServiceProvider.get());

          case 14: // com.kr.aldawaa.screen.category.CategoriesRepository 
          // Categories use ApiServices and the Room database, like AllBranchesRepository.
          return (T) RepositoryModule_ProvideCatogriesRepoFactory.provideCatogriesRepo(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.DataBaseRoomProvider.get());

          case 15: // com.kr.aldawaa.screen.checkout.CheckoutRepo 
          // The checkout repository takes ApiServices, the UpdateAppApi (built through
          // provideApiServicePaymentPage) and preferences.
          return (T) RepositoryModule_ProvideCheckpitRepoFactory.provideCheckpitRepo(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideApiServicePaymentPageProvider.get(), singletonCImpl.preferencesProvider.get());

          case 16: // com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestRepo 
          // Cases 16 to 18 use ApiClinicServices, built from the shared OkHttpClient and converter
          // factory rather than from the shared Retrofit.
          return (T) RepositoryModule_ProvideClinicRequestRepositoryFactory.provideClinicRequestRepository(singletonCImpl.provideApiServiceClinicProvider.get(), singletonCImpl.preferencesProvider.get());

          case 17: // com.kr.aldawaa.screen.clinic.cliniclist.ClinicReposetory 
          return (T) RepositoryModule_ProvideClinicListRepoFactory.provideClinicListRepo(singletonCImpl.provideApiServiceClinicProvider.get(), singletonCImpl.preferencesProvider.get());

          case 18: // com.kr.aldawaa.screen.clinic.visitdetails.ClinicVisitDetailsRepo 
          return (T) RepositoryModule_ProvideVisitDetailsRepoFactory.provideVisitDetailsRepo(singletonCImpl.provideApiServiceClinicProvider.get(), singletonCImpl.preferencesProvider.get());

          case 19: // com.kr.aldawaa.screen.cura.CuraPaymentRepo 
          // Cura payments go through CuraApiServices.
          return (T) RepositoryModule_ProvideCuraPaymentRepositoryFactory.provideCuraPaymentRepository(singletonCImpl.provideApiServiceCuraProvider.get(), singletonCImpl.preferencesProvider.get());

          case 20: // com.kr.aldawaa.screen.filter.FilterRepo 
          // The filter repository needs only ApiServices, with no preferences.
          return (T) RepositoryModule_ProvideFilterFactorsRepoFactory.provideFilterFactorsRepo(singletonCImpl.provideApiServiceProvider.get());

          case 21: // com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryRepo 
          return (T) RepositoryModule_ProvideGiftCardsHistoryRepoFactory.provideGiftCardsHistoryRepo(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.preferencesProvider.get());

          case 22: // com.kr.aldawaa.screen.gifts.GiftsXYRepo 
          // Built by the module method xYRepo; the name is used here as declared.
          return (T) RepositoryModule_XYRepoFactory.xYRepo(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.preferencesProvider.get());

          case 23: // com.kr.aldawaa.screen.loginFragment.LoginFragmentRepository 
          return (T) RepositoryModule_ProvideLoginFragmentRepositoryFactory.provideLoginFragmentRepository(singletonCImpl.preferencesProvider.get(), singletonCImpl.provideApiServiceProvider.get());

          case 24: // com.kr.aldawaa.screen.profile.profileRepository 
          return (T) RepositoryModule_ProvideProfileRepositoryFactory.provideProfileRepository(singletonCImpl.preferencesProvider.get(), singletonCImpl.provideApiServiceProvider.get());

          case 25: // com.kr.aldawaa.screen.myWishList.MyFavouritFragRepository 
          // Four dependencies: preferences, ApiServices, the database and the retained cart
          // repository. Building the wishlist therefore also builds the cart repository if it does
          // not exist yet.
          return (T) RepositoryModule_ProvideWishlistRepositoryFactory.provideWishlistRepository(singletonCImpl.preferencesProvider.get(), singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.DataBaseRoomProvider.get(), activityRetainedCImpl.provideAddToCartRepositoryProvider.get());

          case 26: // com.kr.aldawaa.screen.myreviews.MyReviewsRepo 
          return (T) RepositoryModule_ProvideMyReviewsListRepoFactory.provideMyReviewsListRepo(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.preferencesProvider.get());

          case 27: // com.kr.aldawaa.screen.newaddress.NewAddressesRepo 
          // The address repository for new addresses uses ApiServices, preferences and the Room
          // database.
          return (T) RepositoryModule_ProvideCountriesCitesRepoFactory.provideCountriesCitesRepo(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.preferencesProvider.get(), singletonCImpl.DataBaseRoomProvider.get());

          case 28: // com.kr.aldawaa.screen.orderDetails.OrderDetailsRepo 
          // Order details draw on four sources: ApiServices, preferences, the Google directions
          // service (IGoogleAPI) and the tracking service (DbsApiService). The last two are
          // separate services built from the shared client.
          return (T) RepositoryModule_ProvideOrderDetailsRepoFactory.provideOrderDetailsRepo(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.preferencesProvider.get(), singletonCImpl.provideApiServiceGoogleDirectionProvider.get(), singletonCImpl.provideApiServiceTrackingProvider.get());

          case 29: // com.kr.aldawaa.screen.orderslist.OrdersListRepo 
          // The orders list also reads the Room database, alongside ApiServices and preferences.
          return (T) RepositoryModule_ProvideOrderListRepoFactory.provideOrderListRepo(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.preferencesProvider.get(), singletonCImpl.DataBaseRoomProvider.get());

          case 30: // com.kr.aldawaa.screen.prescription.PrescriptionRepo 
          return (T) RepositoryModule_ProvidePrescriptionRepoFactory.providePrescriptionRepo(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.preferencesProvider.get());

          case 31: // com.kr.aldawaa.screen.prescriptionList.PrescriptionListRepository 
          return (T) RepositoryModule_ProvidePrescriptionListRepoFactory.providePrescriptionListRepo(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.preferencesProvider.get());

          case 32: // com.kr.aldawaa.screen.prescription.readInstructions.PrescriptionInstructionRepository 
          // The instruction repository takes ApiServices only.
          return (T) RepositoryModule_ProvidePriscriptionInstructionRepoFactory.providePriscriptionInstructionRepo(singletonCImpl.provideApiServiceProvider.get());

          case 33: // com.kr.aldawaa.screen.productsList.ProductsListRepo 
          return (T) RepositoryModule_ProvideProductsListRepoFactory.provideProductsListRepo(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.preferencesProvider.get());

          case 34: // com.kr.aldawaa.screen.savedCards.SavedCardsRepo 
          return (T) RepositoryModule_ProvideCardsRepositoryFactory.provideCardsRepository(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.preferencesProvider.get());

          case 35: // com.kr.aldawaa.screen.checkout.shippingway.ShippingWayReppo 
          return (T) RepositoryModule_ProvideShippingWaysRepoFactory.provideShippingWaysRepo(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.preferencesProvider.get());

          case 36: // com.kr.aldawaa.screen.signup.signupRepo 
          return (T) RepositoryModule_ProvideSignUpRepoFactory.provideSignUpRepo(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.preferencesProvider.get());

          case 37: // com.kr.aldawaa.screen.storesMapsBranches.StoresMapsBranchRepository 
          return (T) RepositoryModule_ProvideStoreBranchesRepositoryFactory.provideStoreBranchesRepository(singletonCImpl.preferencesProvider.get(), singletonCImpl.provideApiServiceProvider.get());

          case 38: // com.kr.aldawaa.screen.storesMapsSelect.StoresMapsSelectRepository 
          return (T) RepositoryModule_ProvideStoreBranchesSelectRepositoryFactory.provideStoreBranchesSelectRepository(singletonCImpl.preferencesProvider.get(), singletonCImpl.provideApiServiceProvider.get());

          case 39: // com.kr.aldawaa.screen.giftCardList.UserGiftCardsRepository 
          return (T) RepositoryModule_UserGiftCardsRepoFactory.UserGiftCardsRepo(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.preferencesProvider.get());

          case 40: // com.kr.aldawaa.SMSBroadcastReceiver 
          // The receiver is created without arguments; being retained-scoped, it is shared by all
          // VerificationViewModels in that scope.
          return (T) RepositoryModule_ProvideSMSBroadcastFactory.provideSMSBroadcast();

          case 41: // com.kr.aldawaa.screen.wallet.WalletRepo 
          return (T) RepositoryModule_ProvideWalletRepoFactory.provideWalletRepo(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.preferencesProvider.get());

          // An id outside 0 to 41 would mean a mismatch with initialize(); it fails immediately
          // with AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for Android services. It links only to the singleton, so DawaaFirebaseService can
   * receive singleton bindings and nothing from the retained scope.
   */
  private static final class ServiceCImpl extends AlDawaaApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectDawaaFirebaseService(DawaaFirebaseService dawaaFirebaseService) {
      // Forwards to the private helper and ignores the returned instance.
      injectDawaaFirebaseService2(dawaaFirebaseService);
    }

    private DawaaFirebaseService injectDawaaFirebaseService2(DawaaFirebaseService instance) {
      // The service's only injected field is the singleton preferences, the same object the
      // application and every screen receive.
      DawaaFirebaseService_MembersInjector.injectUserSharedPreferences(instance, singletonCImpl.preferencesProvider.get());
      return instance;
    }
  }

  /**
   * Root of the graph, one per Builder.build(). It holds the ApplicationContextModule and 15
   * DoubleCheck-wrapped providers for preferences, the database and the networking stack. Each of
   * these exists at most once per graph and is shared by every child component.
   */
  private static final class SingletonCImpl extends AlDawaaApplication_HiltComponents.SingletonC {
    /**
     * Read directly by the singleton, retained and ViewModel switch statements, each time through
     * ApplicationContextModule_ProvideApplicationFactory or
     * ApplicationContextModule_ProvideContextFactory.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Singleton preferences. Nearly every repository and screen reads it, and so do the token
     * authenticator and the no-connection interceptor inside the HTTP stack.
     */
    private Provider<UserSharedPreferences> preferencesProvider;

    /**
     * One Room database per graph, read by several repositories, two fragments and the token
     * authenticator.
     */
    private Provider<DawaaDB> DataBaseRoomProvider;

    private Provider<HttpLoggingInterceptor> provideLoggerInterceptorProvider;

    /**
     * Needs the silent-login service, preferences and the database. The OkHttpClient depends on
     * it, so building the client builds all of these too.
     */
    private Provider<TokenAuthenticator> provideTokenAuthenticatorProvider;

    private Provider<NoConnectionInterceptor> provideInterceptorNetWorkProvider;

    private Provider<Converter.Factory> provideConverterFactoryProvider;

    /**
     * Built from the converter factory alone, not from the shared OkHttpClient. That is what lets
     * TokenAuthenticator depend on this service while the client depends on TokenAuthenticator,
     * without a cycle.
     */
    private Provider<SilentLoginApiServices> provideApiServiceLoginProvider;

    /**
     * Shared by Retrofit and by the five services built straight from a client: UpdateAppApi,
     * ApiClinicServices, CuraApiServices, IGoogleAPI and DbsApiService.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * The field name says payment page, but the type is UpdateAppApi. It is injected into
     * SplashActivity and CheckoutRepo.
     */
    private Provider<UpdateAppApi> provideApiServicePaymentPageProvider;

    /**
     * The only Retrofit instance kept in this graph; in the shown code only ApiServices (id 9) is
     * created from it.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ApiServices> provideApiServiceProvider;

    private Provider<ApiClinicServices> provideApiServiceClinicProvider;

    private Provider<CuraApiServices> provideApiServiceCuraProvider;

    private Provider<IGoogleAPI> provideApiServiceGoogleDirectionProvider;

    private Provider<DbsApiService> provideApiServiceTrackingProvider;

    /**
     * Stores the module before initialize() runs, although providers read it only at get() time.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * The order of assignments here does not matter. Trace for ApiServices: id 9, then Retrofit id
     * 10, then OkHttpClient id 3. The client needs the logger (id 4), TokenAuthenticator (id 5,
     * which needs silent login id 6 with the converter id 7, preferences id 0 and database id 1)
     * and NoConnectionInterceptor (id 8). Retrofit then reuses the cached converter id 7.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.preferencesProvider = DoubleCheck.provider(new SwitchingProvider<UserSharedPreferences>(singletonCImpl, 0));
      this.DataBaseRoomProvider = DoubleCheck.provider(new SwitchingProvider<DawaaDB>(singletonCImpl, 1));
      this.provideLoggerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 4));
      this.provideConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<Converter.Factory>(singletonCImpl, 7));
      this.provideApiServiceLoginProvider = DoubleCheck.provider(new SwitchingProvider<SilentLoginApiServices>(singletonCImpl, 6));
      this.provideTokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<TokenAuthenticator>(singletonCImpl, 5));
      this.provideInterceptorNetWorkProvider = DoubleCheck.provider(new SwitchingProvider<NoConnectionInterceptor>(singletonCImpl, 8));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideApiServicePaymentPageProvider = DoubleCheck.provider(new SwitchingProvider<UpdateAppApi>(singletonCImpl, 2));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 10));
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiServices>(singletonCImpl, 9));
      this.provideApiServiceClinicProvider = DoubleCheck.provider(new SwitchingProvider<ApiClinicServices>(singletonCImpl, 11));
      this.provideApiServiceCuraProvider = DoubleCheck.provider(new SwitchingProvider<CuraApiServices>(singletonCImpl, 12));
      this.provideApiServiceGoogleDirectionProvider = DoubleCheck.provider(new SwitchingProvider<IGoogleAPI>(singletonCImpl, 13));
      this.provideApiServiceTrackingProvider = DoubleCheck.provider(new SwitchingProvider<DbsApiService>(singletonCImpl, 14));
    }

    @Override
    public void injectAlDawaaApplication(AlDawaaApplication alDawaaApplication) {
      // Sets the application's preferences field through injectAlDawaaApplication2.
      injectAlDawaaApplication2(alDawaaApplication);
    }

    @Override
    public UserSharedPreferences getUserSharedPreferences() {
      // Exposes the same cached preferences object that the inject methods use, for code that
      // reaches the component directly.
      return preferencesProvider.get();
    }

    @Override
    public DawaaDB getDawaaDB() {
      // Returns the single cached DawaaDB; the first call creates it through
      // sharedPreferences_DataBaseRoomFactory.
      return DataBaseRoomProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no binding in this graph contributes a value for the fragment
      // getContext flag, and the library's default behaviour applies.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained builder per call. Each retained component gets fresh repositories but
      // shares this singleton's network and storage objects.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Service builders attach here, directly below the root.
      return new ServiceCBuilder(singletonCImpl);
    }

    private AlDawaaApplication injectAlDawaaApplication2(AlDawaaApplication instance) {
      // The application's only injected field; reading it here can be the first call that creates
      // the preferences object.
      AlDawaaApplication_MembersInjector.injectUserSharedPreferences(instance, preferencesProvider.get());
      return instance;
    }

    /**
     * Dispatches the 15 singleton bindings by id, from 0 to 14. It needs only the root component,
     * because every dependency it reads lives there.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Called at most once per id, since every singleton provider wraps it in DoubleCheck. Cases
       * that read other providers trigger those first, so the first network-service request builds
       * the whole HTTP stack.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.kr.aldawaa.util.UserSharedPreferences 
          // Preferences are built from the Application that the module holds.
          return (T) sharedPreferences_PreferencesProviderFactory.preferencesProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 1: // com.kr.aldawaa.room.DawaaDB 
          // The Room database is built from the same Application.
          return (T) sharedPreferences_DataBaseRoomFactory.DataBaseRoom(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 2: // com.kr.aldawaa.internet.UpdateAppApi 
          // UpdateAppApi uses the shared client and converter, not the shared Retrofit.
          return (T) NetworkingModule_ProvideApiServicePaymentPageFactory.provideApiServicePaymentPage(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideConverterFactoryProvider.get());

          case 3: // okhttp3.OkHttpClient 
          // The client is assembled from the logging interceptor, the token authenticator and the
          // no-connection interceptor, so all three share its lifetime.
          return (T) NetworkingModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideLoggerInterceptorProvider.get(), singletonCImpl.provideTokenAuthenticatorProvider.get(), singletonCImpl.provideInterceptorNetWorkProvider.get());

          case 4: // okhttp3.logging.HttpLoggingInterceptor 
          // The logging interceptor needs no inputs.
          return (T) NetworkingModule_ProvideLoggerInterceptorFactory.provideLoggerInterceptor();

          case 5: // com.kr.aldawaa.internet.TokenAuthenticator 
          // The authenticator takes the silent-login service, preferences and the database.
          // Because of the first argument, the client depends on the silent-login service, but not
          // the reverse.
          return (T) NetworkingModule_ProvideTokenAuthenticatorFactory.provideTokenAuthenticator(singletonCImpl.provideApiServiceLoginProvider.get(), singletonCImpl.preferencesProvider.get(), singletonCImpl.DataBaseRoomProvider.get());

          case 6: // com.kr.aldawaa.internet.SilentLoginApiServices 
          // The silent-login service takes only the converter factory; no OkHttpClient from this
          // graph is passed to it.
          return (T) NetworkingModule_ProvideApiServiceLoginFactory.provideApiServiceLogin(singletonCImpl.provideConverterFactoryProvider.get());

          case 7: // retrofit2.Converter.Factory 
          // One converter factory serves every Retrofit-based service in the graph.
          return (T) NetworkingModule_ProvideConverterFactoryFactory.provideConverterFactory();

          case 8: // com.kr.aldawaa.internet.NoConnectionInterceptor 
          // This is the only case here that takes a Context (provideContext) rather than the
          // Application. Preferences are passed alongside it.
          return (T) NetworkingModule_ProvideInterceptorNetWorkFactory.provideInterceptorNetWork(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferencesProvider.get());

          case 9: // com.kr.aldawaa.internet.ApiServices 
          // The only service built from the shared Retrofit; the others below are built from the
          // client and converter directly.
          return (T) NetworkingModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.provideRetrofitProvider.get());

          case 10: // retrofit2.Retrofit 
          // Retrofit combines the shared client and converter; both are cached, so later services
          // reuse the same objects.
          return (T) NetworkingModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideConverterFactoryProvider.get());

          case 11: // com.kr.aldawaa.internet.ApiClinicServices 
          // Cases 11 to 14 each build a separate service from the same client and converter, so
          // all of them share interceptors and authentication.
          return (T) NetworkingModule_ProvideApiServiceClinicFactory.provideApiServiceClinic(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideConverterFactoryProvider.get());

          case 12: // com.kr.aldawaa.internet.CuraApiServices 
          return (T) NetworkingModule_ProvideApiServiceCuraFactory.provideApiServiceCura(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideConverterFactoryProvider.get());

          case 13: // com.kr.aldawaa.internet.IGoogleAPI 
          // The Google directions service also goes through the shared client, and therefore
          // through its logging, connection check and authenticator.
          return (T) NetworkingModule_ProvideApiServiceGoogleDirectionFactory.provideApiServiceGoogleDirection(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideConverterFactoryProvider.get());

          case 14: // com.kr.aldawaa.internet.DbsApiService 
          return (T) NetworkingModule_ProvideApiServiceTrackingFactory.provideApiServiceTracking(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideConverterFactoryProvider.get());

          // Ids outside 0 to 14 have no binding and fail with AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
