/*
 * Supplies the app's repositories, list adapters and analytics helpers to the activity-retained
 * Hilt component, building each one by hand from shared dependencies that Dagger resolves by type:
 * UserSharedPreferences, ApiServices, DawaaDB and the separate clinic, payment, directions and DBS
 * API interfaces. Some bindings feed others. The retained RepositoryAddToCart is passed into the
 * wishlist repository, and AdjustEvents is built first and then handed to AnalyticsManager.
 * Argument order is set by each constructor, so several methods pass their parameters in a
 * different order from how they declare them.
 */
package com.kr.aldawaa.di

import com.kr.aldawaa.SMSBroadcastReceiver
import com.kr.aldawaa.internet.ApiClinicServices
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.CuraApiServices
import com.kr.aldawaa.internet.DbsApiService
import com.kr.aldawaa.internet.IGoogleAPI
import com.kr.aldawaa.internet.UpdateAppApi
import com.kr.aldawaa.room.DawaaDB
import com.kr.aldawaa.screen.addressesList.AddressesAdapter
import com.kr.aldawaa.screen.addressesList.AddressesListRepo
import com.kr.aldawaa.screen.allBranches.AllBranchesRepository
import com.kr.aldawaa.screen.arbahiScreen.ArbahiRepository
import com.kr.aldawaa.screen.cart.RepositoryAddToCart
import com.kr.aldawaa.screen.category.CategoriesRepository
import com.kr.aldawaa.screen.checkout.CheckoutRepo
import com.kr.aldawaa.screen.checkout.shippingway.ShippingWayReppo
import com.kr.aldawaa.screen.clinic.cliniclist.ClinicReposetory
import com.kr.aldawaa.screen.clinic.clinicrequest.ClinicRequestRepo
import com.kr.aldawaa.screen.clinic.visitdetails.ClinicVisitDetailsRepo
import com.kr.aldawaa.screen.cura.CuraPaymentRepo
import com.kr.aldawaa.screen.filter.FilterRepo
import com.kr.aldawaa.screen.giftCardList.UserGiftCardsRepository
import com.kr.aldawaa.screen.giftCardListNew.GiftCardHistoryRepo
import com.kr.aldawaa.screen.gifts.GiftsAdapter
import com.kr.aldawaa.screen.gifts.GiftsXYRepo
import com.kr.aldawaa.screen.loginFragment.LoginFragmentRepository
import com.kr.aldawaa.screen.myWishList.MyFavouritFragRepository
import com.kr.aldawaa.screen.myreviews.MyReviewsAdapter
import com.kr.aldawaa.screen.myreviews.MyReviewsRepo
import com.kr.aldawaa.screen.newaddress.NewAddressesRepo
import com.kr.aldawaa.screen.orderDetails.OrderDetailsRepo
import com.kr.aldawaa.screen.orderslist.OrdersListRepo
import com.kr.aldawaa.screen.prescription.PrescriptionRepo
import com.kr.aldawaa.screen.prescription.readInstructions.PrescriptionInstructionRepository
import com.kr.aldawaa.screen.prescriptionList.PrescriptionListRepository
import com.kr.aldawaa.screen.productsList.ProductsAdapter
import com.kr.aldawaa.screen.productsList.ProductsListRepo
import com.kr.aldawaa.screen.products_details.SimilarProductsAdapter
import com.kr.aldawaa.screen.products_details.productReviews.ProductsReviewsAdapter
import com.kr.aldawaa.screen.profile.profileRepository
import com.kr.aldawaa.screen.savedCards.SavedCardsRepo
import com.kr.aldawaa.screen.signup.signupRepo
import com.kr.aldawaa.screen.storesMapsBranches.StoresMapsBranchRepository
import com.kr.aldawaa.screen.storesMapsSelect.StoresMapsSelectRepository
import com.kr.aldawaa.screen.userEntryFragment.UserEntryRepo
import com.kr.aldawaa.screen.wallet.WalletHistoryAdapter
import com.kr.aldawaa.screen.wallet.WalletRepo
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AdjustEvents
import com.kr.aldawaa.util.analytics.AnalyticsManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * Only the cart repository is scoped (one per activity, shared by its screens); for the rest Dagger calls
 * the matching method on every injection and each consumer gets its own new instance. Dagger matches bindings by return and parameter type, never by method
 * or parameter name, so two methods returning the same type would be a duplicate-binding error.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
object RepositoryModule {

    @Provides
    fun provideUserEntryFragmentRepository( userSharedPreferences: UserSharedPreferences, apis: ApiServices): UserEntryRepo {
        return UserEntryRepo(userSharedPreferences,apis)
    }


    /**
     * Because the scope belongs to ActivityRetainedComponent, this one instance outlives activity
     * recreation on configuration changes such as rotation. It is released only when the activity
     * finishes for good.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideAddToCartRepository( userSharedPreferences: UserSharedPreferences, apis: ApiServices): RepositoryAddToCart {
        return RepositoryAddToCart(userSharedPreferences,apis)
    }

    /**
     * Dagger ignores this unusual method name and matches on the UserGiftCardsRepository return
     * type. The constructor takes apis before the preferences.
     */
    @Provides
    fun UserGiftCardsRepo(apis: ApiServices  , userSharedPreferences: UserSharedPreferences): UserGiftCardsRepository {
        return UserGiftCardsRepository(apis,userSharedPreferences)
    }

    @Provides
    fun provideArbahiRepository( userSharedPreferences: UserSharedPreferences, apis: ApiServices): ArbahiRepository {
        // ArbahiRepository takes apis first, the reverse of this method's parameter list.
        // Constructor position decides which argument is which, so keep this order when editing.
        return ArbahiRepository(apis,userSharedPreferences)
    }

    @Provides
    fun provideLoginFragmentRepository( userSharedPreferences: UserSharedPreferences, apis: ApiServices) : LoginFragmentRepository{
        return LoginFragmentRepository(userSharedPreferences,apis)
    }

    @Provides
    fun provideStoreBranchesSelectRepository(userSharedPreferences: UserSharedPreferences, apis: ApiServices): StoresMapsSelectRepository {
        return StoresMapsSelectRepository(userSharedPreferences,apis)
    }

    @Provides
    fun provideStoreBranchesRepository(userSharedPreferences: UserSharedPreferences, apis: ApiServices) : StoresMapsBranchRepository{
        return StoresMapsBranchRepository(userSharedPreferences, apis)
    }

    @Provides
    fun provideProfileRepository(userSharedPreferences: UserSharedPreferences, apis: ApiServices) : profileRepository{
        return profileRepository(userSharedPreferences,apis)
    }

    /**
     * repositoryAddToCart resolves to the retained, scoped instance. The wishlist repository
     * therefore works on the same cart object as every other consumer in this activity scope, not
     * on a copy.
     */
    @Provides
    fun provideWishlistRepository(userSharedPreferences: UserSharedPreferences, apis: ApiServices , db : DawaaDB , repositoryAddToCart: RepositoryAddToCart) : MyFavouritFragRepository{
        return MyFavouritFragRepository(userSharedPreferences,apis , db, repositoryAddToCart)
    }

    @Provides
    fun provideSignUpRepo(apiServices: ApiServices , userSharedPreferences: UserSharedPreferences) : signupRepo{
        return signupRepo(apiServices , userSharedPreferences)
    }

    /**
     * Gets the Room database in addition to the API, unlike the preference-only repositories
     * above.
     */
    @Provides
    fun provideCatogriesRepo(apiServices: ApiServices , db : DawaaDB) : CategoriesRepository{
        return CategoriesRepository(apiServices, db)
    }

    @Provides
    fun provideAllBranchesRepo(apiServices: ApiServices , db : DawaaDB) : AllBranchesRepository {
        return AllBranchesRepository(apiServices, db)
    }

    @Provides
    fun providePriscriptionInstructionRepo(apiServices: ApiServices) : PrescriptionInstructionRepository{
        return PrescriptionInstructionRepository(apiServices)
    }



    //address
    @Provides
    fun provideAddressesListRepo(apiServices: ApiServices  , userSharedPreferences: UserSharedPreferences) : AddressesListRepo {
        return AddressesListRepo(apiServices , userSharedPreferences)
    }

    /**
     * The method name mentions countries and cities, but only the NewAddressesRepo return type
     * matters to Dagger. It needs the API, the preferences and the database.
     */
    @Provides
    fun provideCountriesCitesRepo(apiServices: ApiServices  , userSharedPreferences: UserSharedPreferences , db : DawaaDB): NewAddressesRepo {
        return NewAddressesRepo(apiServices , userSharedPreferences, db)
    }

    @Provides
    fun provideShippingWaysRepo(apiServices: ApiServices , userSharedPreferences: UserSharedPreferences): ShippingWayReppo {
        return ShippingWayReppo(apiServices, userSharedPreferences)
    }



    /**
     * Unscoped, so every injection creates a new receiver. Registering and unregistering must use
     * the same reference held by the consumer.
     */
    @Provides
    fun provideSMSBroadcast() : SMSBroadcastReceiver{
        return SMSBroadcastReceiver()
    }

    /**
     * Each injection point gets a fresh adapter. Two fields of this type, even in one class, hold
     * separate adapters with separate data.
     */
    @Provides
    fun provideAddressesAdapter() : AddressesAdapter {
        return AddressesAdapter()
    }

    //products
    @Provides
    fun provideProductsAdapter(): ProductsAdapter {
        // Passes null for the first three constructor arguments and false for the fourth. Any
        // consumer that needs other values gets nothing from this binding and must build its own
        // adapter.
        return ProductsAdapter(null,null,null , false)
    }

    @Provides
    fun provideReviewsAdapter(): ProductsReviewsAdapter {
        return ProductsReviewsAdapter()
    }


    @Provides
    fun provideGiftsAdapter(): GiftsAdapter {
        return GiftsAdapter()
    }

    @Provides
    fun provideSimilarProductsAdapter(): SimilarProductsAdapter {
        return SimilarProductsAdapter()
    }

    @Provides
    fun provideProductsListRepo(apiServices: ApiServices , userSharedPreferences: UserSharedPreferences) : ProductsListRepo {
        return ProductsListRepo(apiServices, userSharedPreferences)
    }

    // checkout payment
    @Provides
    fun provideCheckpitRepo(apiServices: ApiServices ,  apiServicesCreatePayment: UpdateAppApi , userSharedPreferences: UserSharedPreferences) : CheckoutRepo {
        return CheckoutRepo(apiServices, apiServicesCreatePayment , userSharedPreferences)
    }

    // orders
    @Provides
    fun provideOrderListRepo(apiServices: ApiServices  , userSharedPreferences: UserSharedPreferences  , db : DawaaDB): OrdersListRepo {
        return OrdersListRepo(apiServices, userSharedPreferences, db)
    }

    //order details
    @Provides
    fun provideOrderDetailsRepo(apiServices: ApiServices  ,    userSharedPreferences: UserSharedPreferences, apiServicesGoogleDirections : IGoogleAPI  ,
                                apiServiceDbsServer : DbsApiService): OrderDetailsRepo {
        return OrderDetailsRepo(apiServices, userSharedPreferences, apiServicesGoogleDirections , apiServiceDbsServer)
    }

    @Provides
    fun providePrescriptionRepo(apiServices: ApiServices , userSharedPreferences: UserSharedPreferences): PrescriptionRepo {
        return PrescriptionRepo(apiServices , userSharedPreferences)
    }
    /**
     * PrescriptionListRepository takes the preferences first, although this method declares
     * apiServices first.
     */
    @Provides
    fun providePrescriptionListRepo(apiServices : ApiServices , userSharedPreferences: UserSharedPreferences):PrescriptionListRepository{
       return PrescriptionListRepository(userSharedPreferences,apiServices)

    }
    // reviews
    @Provides
    fun provideMyReviewsListRepo(apiServices: ApiServices , userSharedPreferences: UserSharedPreferences): MyReviewsRepo {
        return MyReviewsRepo(apiServices , userSharedPreferences)
    }

    @Provides
    fun provideMyReviewsAdapter(): MyReviewsAdapter {
        return MyReviewsAdapter()
    }

    // filter
    @Provides
    fun provideFilterFactorsRepo(apiServices: ApiServices ): FilterRepo {
        return FilterRepo(apiServices)
    }

    // wallet
    @Provides
    fun provideWalletRepo(apiServices: ApiServices , userSharedPreferences: UserSharedPreferences): WalletRepo {
        return WalletRepo(apiServices , userSharedPreferences)
    }
    /**
     * The short name xYRepo has no effect on injection. Consumers ask for GiftsXYRepo and get a
     * new instance each time.
     */
    @Provides
    fun xYRepo(apiServices: ApiServices , userSharedPreferences: UserSharedPreferences)  : GiftsXYRepo {
        return GiftsXYRepo(apiServices , userSharedPreferences)
    }

    @Provides
    fun provideWalletHistoryAdapter(): WalletHistoryAdapter {
        return WalletHistoryAdapter()
    }


    /**
     * The clinic repositories depend on ApiClinicServices rather than ApiServices.
     */
    @Provides
    fun provideClinicRequestRepository(apis: ApiClinicServices, userSharedPreferences: UserSharedPreferences): ClinicRequestRepo{
        return ClinicRequestRepo(apis, userSharedPreferences)
    }

    /**
     * ClinicReposetory expects the preferences before the clinic API. The other two clinic
     * repositories take the API first.
     */
    @Provides
    fun provideClinicListRepo(apiServices: ApiClinicServices  , userSharedPreferences: UserSharedPreferences): ClinicReposetory {
        return ClinicReposetory(userSharedPreferences, apiServices)
    }
    @Provides
    fun provideVisitDetailsRepo(apiServices: ApiClinicServices  , userSharedPreferences: UserSharedPreferences): ClinicVisitDetailsRepo {
        return ClinicVisitDetailsRepo(apiServices, userSharedPreferences)
    }

    /**
     * With an expression body, Kotlin infers the AdjustEvents return type, and Dagger binds that
     * inferred type. Changing the expression changes the binding.
     */
    @Provides
    fun providesAdjustEvent(userSharedPreferences: UserSharedPreferences) = AdjustEvents(userSharedPreferences)

    /**
     * Dagger builds the adjust argument through the binding above. Since neither binding is
     * scoped, each AnalyticsManager gets its own fresh AdjustEvents, created from
     * UserSharedPreferences.
     */
    @Provides
    fun providesEventManagerEvent(adjust: AdjustEvents) = AnalyticsManager(adjust)


    @Provides
    fun provideCardsRepository(apis: ApiServices, userSharedPreferences: UserSharedPreferences): SavedCardsRepo {
        return SavedCardsRepo(apis, userSharedPreferences)
    }

    /**
     * CuraPaymentRepo talks to CuraApiServices rather than ApiServices.
     */
    @Provides
    fun provideCuraPaymentRepository(apis: CuraApiServices, userSharedPreferences: UserSharedPreferences):CuraPaymentRepo{
        return CuraPaymentRepo(apis, userSharedPreferences )
    }

    /**
     * GiftCardHistoryRepo is a different type from UserGiftCardsRepository, so both bindings can
     * sit in this module without a duplicate-binding error.
     */
    @Provides
    fun provideGiftCardsHistoryRepo(apiServices: ApiServices , userSharedPreferences: UserSharedPreferences): GiftCardHistoryRepo {
        return GiftCardHistoryRepo(apiServices , userSharedPreferences)
    }

}
