/*
 * Holds the cart state that several screens share and runs the cart's network calls. Most actions
 * call a use case and collect its Flow of Resource values in viewModelScope, writing Loading,
 * error and Success results into Compose MutableState holders or MutableStateFlows that screens
 * read through the get and set accessors. Cart identity comes from UserPreference: the auth type,
 * cart code and cart GUID flows become StateFlows, and a successful cart info or cart creation
 * writes a new code and GUID back, which those flows then emit again. From construction,
 * checkGuestState reacts to the stored GUID by fetching or counting a cart, and a quantity result
 * leads on to getCartDetails. Merging a guest cart into another cart follows cart info or
 * creation, and deleting the whole cart creates a new one through refreshAfterDelete.
 */
package com.kr.sharedmanager

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import com.kr.cart_datasource.network.dto.notify.CreateNotifyResquest
import com.kr.cart_domain.model.AddProductResponseModel
import com.kr.cart_domain.model.CartDetailsModel
import com.kr.cart_domain.model.CustomGetUserCartInfoResponseModel
import com.kr.cart_domain.model.GetCartQuantityResponseModel
import com.kr.cart_domain.model.Modifications
import com.kr.cart_domain.model.bundle.AddBundleProductToCartRequest
import com.kr.cart_domain.model.notifyme.GetChannelsResponseModel
import com.kr.cart_interactors.AddBundleProductToCartUseCase
import com.kr.cart_interactors.AddProductState
import com.kr.cart_interactors.AddProductUseCase
import com.kr.cart_interactors.CartInfoUseCase
import com.kr.cart_interactors.CreateCartUseCase
import com.kr.cart_interactors.DeleteBundleProductUseCase
import com.kr.cart_interactors.DeleteCartAllUseCase
import com.kr.cart_interactors.DeleteCartItemUseCase
import com.kr.cart_interactors.GetCartDetailsState
import com.kr.cart_interactors.GetCartDetailsUseCase
import com.kr.cart_interactors.GetCartQuantityUseCase
import com.kr.cart_interactors.MergeCartUseCase
import com.kr.cart_interactors.UpdateCartBundleProductQuantityUseCase
import com.kr.cart_interactors.UpdateCartItemUseCase
import com.kr.cart_interactors.notify.CreateNotifyState
import com.kr.cart_interactors.notify.CreateNotifyUseCase
import com.kr.cart_interactors.notify.DeleteNotifyUseCase
import com.kr.cart_interactors.notify.GetChannelsUseCase
import com.kr.cart_interactors.notify.GetNotifiedProductsUseCase
import com.kr.cart_interactors.notify.GetNotifyState
import com.kr.components.GenericResponseState
import com.kr.components.loader.LoaderManager
import com.kr.components.util.InstabugAttributeManager
import com.kr.core.BundleType
import com.kr.core.CITIES
import com.kr.core.CallCartDetails
import com.kr.core.Resource
import com.kr.core_domain.model.Area
import com.kr.core_domain.model.City
import com.kr.core_interactors.usecase.CitiesUseCase
import com.kr.core_interactors.usecase.DistrictUseCase
import com.kr.prefrencedatastore.PreferencesDataStore
import com.kr.prefrencedatastore.UserPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * Receives UserPreference and every use case by Hilt injection; the init block calls
 * checkGuestState, so guest cart setup starts as soon as the view model is created.
 */
@HiltViewModel
class SharedCartViewModel @Inject constructor(
    internal val imageLoader: ImageLoader,

    private val userPreference: UserPreference,
    private val cartInfoUseCase: CartInfoUseCase,
    private val createCartUseCase: CreateCartUseCase,
    private val mergeCartUseCase: MergeCartUseCase,
    private val deleteAllCartUseCase: DeleteCartAllUseCase,
    private val getCartQuantityUseCase: GetCartQuantityUseCase,
    private val createNotifyUseCase: CreateNotifyUseCase,
    private val getNotifyUseCase: GetNotifiedProductsUseCase,
    private val deleteNotifyUseCase: DeleteNotifyUseCase,
    private val citiesUseCase: CitiesUseCase,
    private val districtUseCase: DistrictUseCase,
    private val getChannelsUseCase: GetChannelsUseCase,
    private val addProductUseCase: AddProductUseCase,
    private val deleteCartItemUseCase: DeleteCartItemUseCase,
    private val deleteBundleProductUseCase: DeleteBundleProductUseCase,
    private val updateCartBundleProductUseCase: UpdateCartBundleProductQuantityUseCase,
    private val updateCartItemUseCase: UpdateCartItemUseCase,
    private val addBundleProductToCartUseCase: AddBundleProductToCartUseCase,
    private val getCartDetailsUseCase: GetCartDetailsUseCase,

    ) : ViewModel() {

    /**
     * Last result of getCartInfo; whether its response carries a cart code decides between saving
     * and merging that cart or creating a new one.
     */
    private val _cartInfo: MutableState<GenericResponseState<CustomGetUserCartInfoResponseModel>> =
        mutableStateOf(
            GenericResponseState()
        )

    /**
     * Set to true by createCart when isCartDeleted is "success", and while it is true createCart
     * does not merge; set_refreshDeletedCart swaps the holder itself, so callers still holding the
     * old holder stop seeing later writes.
     */
    internal var _refreshDeletedCart = mutableStateOf(false)

    /**
     * Result of deleteAllCart; resetDeleteAll puts back an empty GenericResponseState so screens
     * stop reacting to the old result.
     */
    internal val deleteAllCarState: MutableState<GenericResponseState<ResponseBody>> =
        mutableStateOf(
            GenericResponseState()
        )
    /**
     * Read-only view handed out by getCartInfo(); setCartInfo can point it at another State, after
     * which results of the getCartInfo call still go to _cartInfo and no longer reach this getter.
     */
    private var cartInfo: State<GenericResponseState<CustomGetUserCartInfoResponseModel>> = _cartInfo
    /**
     * Backing flow for createNotifyState, written only by createNotify.
     */
    private val _createNotify = MutableStateFlow<CreateNotifyState>(
        CreateNotifyState()
    )
    internal val createNotifyState: StateFlow<CreateNotifyState> = _createNotify

    /**
     * Backing flow for getNotifyState, written by getNotify with the list of notified products or
     * an error.
     */
    private val _getNotify = MutableStateFlow<GetNotifyState>(
        GetNotifyState()
    )
    internal val getNotifyState: StateFlow<GetNotifyState> = _getNotify
    /**
     * Written by deleteNotifiedProduct: loading, then the ResponseBody or the error array.
     */
    internal val deleteNotifyState: MutableState<GenericResponseState<ResponseBody>> = mutableStateOf(
        GenericResponseState()
    )
    /**
     * Filled by getCitiesAddress; an ErrorObject leaves it not loading with neither response nor
     * error.
     */
    private val _citiesState: MutableStateFlow<GenericResponseState<List<City>>> =
        MutableStateFlow(GenericResponseState())

    internal val citiesState: StateFlow<GenericResponseState<List<City>>> = _citiesState

    /**
     * Filled by getDistricts for a single city code, with the same state shapes as the cities
     * flow.
     */
    private var _districtState: MutableStateFlow<GenericResponseState<List<Area>>> =
        MutableStateFlow(GenericResponseState())
    internal val districtState: StateFlow<GenericResponseState<List<Area>>> = _districtState
    /**
     * Result of createCart; the carts code and guid in its response are what createCart saves to
     * preferences.
     */
    private val _createCart: MutableState<GenericResponseState<CustomGetUserCartInfoResponseModel>> =
        mutableStateOf(GenericResponseState())

    /**
     * Read-only view returned by getCreateCart; setCreateCart only repoints this getter, so
     * createCart keeps writing _createCart.
     */
    private var createCart: State<GenericResponseState<CustomGetUserCartInfoResponseModel>> = _createCart
    /**
     * Written by getChannels, where every branch assigns a state; the ErrorObject, ErrorString and
     * else branches each give isLoading false with no response.
     */
    private val _getChannels =
        MutableStateFlow<GenericResponseState<GetChannelsResponseModel>>(GenericResponseState())
    internal var getChannelsState: StateFlow<GenericResponseState<GetChannelsResponseModel>> = _getChannels


    private val _mergeCart: MutableState<GenericResponseState<CustomGetUserCartInfoResponseModel>> =
        mutableStateOf(GenericResponseState())

    /**
     * A shared flag that callers both read and set through getChanged.
     */
    internal val changed = mutableStateOf(false)

    /**
     * The stored auth type as a StateFlow that starts at "" and drops null emissions.
     * WhileSubscribed keeps the upstream running only while something collects it, so .value read
     * elsewhere shows the last collected value, or "" before any collection.
     */
    internal var userType = userPreference.authType().filter { it != null }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), ""
    )

    /**
     * The stored cart GUID. checkGuestState keeps a collector on it, so the cartGuid.value reads
     * in startCartCreation, getCartInfo and createCart see the preference as it changes.
     */
    private var cartGuid = userPreference.cartGuid().filter { it != null }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), ""
    )

    /**
     * The stored cart code; deleteProductItem passes its current value to addProduct when it
     * re-adds a reward product.
     */
    internal var cartId = userPreference.cartCode().filter { it != null }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), ""
    )

    /**
     * Country dialling code and phone from preferences, with the same "" start and null filtering
     * as the other preference flows.
     */
    private var phoneCode = userPreference.countryIsdCode().filter { it != null }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), ""
    )
    private var phone = userPreference.phone().filter { it != null }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), ""
    )


    /**
     * A plain Compose holder for a GUID string, exposed through getCartGuidValue; the cartGuid
     * flow does not update it in this class.
     */
    private val cartGuidValue = mutableStateOf("")


    /**
     * The City currently held for callers, starting as City(); setSelectedCity replaces the holder
     * rather than its value.
     */
    internal var selectedCity = mutableStateOf(
        City()
    )


    /**
     * The Area counterpart of selectedCity, with the same replace-the-holder setter.
     */
    internal var selectedArea = mutableStateOf(
        Area()
    )

    /**
     * Cart item count, where -1 means not known yet. getQuantity and mergeCart set it to
     * totalQuantity, or 0 when that is missing, and deleteAllCart puts back -1. For example, after
     * a quantity result of 3 it reads 3, and a later createCart would merge because 3 > 0.
     */
    internal var _cartCount: MutableState<Int> = mutableStateOf(-1)

    /**
     * Not tied to viewModelScope; onCleared cancels it, which stops the collectors launched here
     * from checkGuestState and checkUserState.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Written by getQuantity and also by mergeCart, so a screen watching quantity also sees the
     * loading, error and result of a merge.
     */
    internal val _getQuantity: MutableState<GenericResponseState<GetCartQuantityResponseModel>> =
        mutableStateOf(GenericResponseState())

    /**
     * Read-only view over _getQuantity; setGetQuantityState repoints only this getter.
     */
    internal var getQuantityState: State<GenericResponseState<GetCartQuantityResponseModel>> = _getQuantity


    /**
     * Starts the guest GUID collector on the IO scope; the returned GUID is not used here.
     */
    init {
        checkGuestState()
    }

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }


    /**
     * Result of addProduct; resetAddProductStatus clears it together with the bundle add state.
     */
    private var _addProduct: MutableState<AddProductState> = mutableStateOf(AddProductState())

    internal var addProductState: State<AddProductState> = _addProduct

    /**
     * Loading and success states of bundle deletion in deleteProductItem; resetDeleteProductStatus
     * clears it with the standalone item state.
     */
    internal val deleteBundleProductState =
        mutableStateOf(GenericResponseState<ResponseBody>())

    internal val deleteCartItemState =
        mutableStateOf(GenericResponseState<ResponseBody>())
    internal val deleteFreeGiftCartItemState =
        mutableStateOf(GenericResponseState<ResponseBody>())

    /**
     * State of a standalone quantity update; a successful response is stored in
     * GetCartDetailsState's getQuantity field.
     */
    internal val updateCartItemState =
        mutableStateOf(GetCartDetailsState())

    /**
     * The bundle counterpart of updateCartItemState, written by the PRODUCTBUNDLE branch of
     * updateProductItem.
     */
    internal val updateCartBundleProductState =
        mutableStateOf(GetCartDetailsState())

    /**
     * null means no bundle add is pending or its result has been cleared; addBundleToCart and
     * resetAddProductStatus both set it back to null.
     */
    internal val _addBundleToCartState =
        mutableStateOf<GenericResponseState<List<Modifications>>?>(null)

    internal val addBundleToCartState: State<GenericResponseState<List<Modifications>>?> = _addBundleToCartState

    /**
     * Full cart details model behind cartWholeResponse; it is internal rather than private, so
     * other code in the module can write it.
     */
    internal val _cartWholeResponse =
        mutableStateOf(GenericResponseState<CartDetailsModel>())

    internal val cartWholeResponse: State<GenericResponseState<CartDetailsModel>> = _cartWholeResponse

    /**
     * Cart list state for the cart screen; getQuantity sets Empty when there is no cart id or the
     * count is below 0.
     */
    internal var _cartDetails = mutableStateOf<CartListState>(CartListState.Idle)
    internal var cartDetails: State<CartListState> = _cartDetails

    /**
     * Starts at -1 like _cartCount but is a separate holder; getQuantity and mergeCart do not
     * update it.
     */
    internal val totalCartQty = mutableStateOf(-1)

    /**
     * The list lives inside a MutableState, so Compose is notified only when a new list is
     * assigned, not when the existing ArrayList is changed in place.
     */
    internal val productCodes: MutableState<ArrayList<String>> = mutableStateOf(ArrayList())

    /**
     * Visibility of the free gift dialog; resetDialogState sets it back to false.
     */
    internal val showFreeGiftDialog =
        mutableStateOf<Boolean>(false)
    /**
     * Reward the user picked; after a free gift item is deleted, deleteProductItem adds this
     * reward's product code to the cart with quantity 1.
     */
    internal val selectedReward = mutableStateOf<CartDetailsModel.Rewards?>(null)

    /**
     * These getters hand out the holders themselves, so callers can write MutableState values
     * directly and collect the StateFlows.
     */
    fun getImageLoader() = imageLoader

    fun getUserPreference() = userPreference
    fun getDeleteAllCarState() = deleteAllCarState


    fun getCreateNotifyState() = createNotifyState

    fun getGetNotifyState() = getNotifyState
    fun getDeleteNotifyState() = deleteNotifyState


    fun getCitiesState(): StateFlow<GenericResponseState<List<City>>> = citiesState

    fun getDistrictState(): StateFlow<GenericResponseState<List<Area>>> = districtState

    fun getChanged(): MutableState<Boolean> = changed

    fun getCartGuidValue() = cartGuidValue

    fun getScope() = scope
    fun getAddProductState() = addProductState
    fun getDeleteBundleProductState() = deleteBundleProductState
    fun getDeleteCartItemState() = deleteCartItemState
    fun getDeleteFreeGiftCartItemState() = deleteFreeGiftCartItemState
    fun getUpdateCartItemState() = updateCartItemState
    fun getUpdateCartBundleProductState() = updateCartBundleProductState
    fun get_addBundleToCartState() = _addBundleToCartState
    fun getAddBundleToCartState() = addBundleToCartState
    fun getCartWholeResponse() = cartWholeResponse

    fun getTotalCartQty() = totalCartQty
    fun getProductCodes() = productCodes
    fun getShowFreeGiftDialog() = showFreeGiftDialog
    fun getSelectedReward() = selectedReward
    fun get_refreshDeletedCart() = _refreshDeletedCart
    /**
     * Replaces the holder; createCart reads the property each time, so later deletion flags are
     * written to the new holder.
     */
    fun set_refreshDeletedCart(value: MutableState<Boolean>) {
        _refreshDeletedCart = value
    }

    fun getCartInfo() = cartInfo
    /**
     * Replaces the State returned by getCartInfo(); the getCartInfo(isCartDeleted) request keeps
     * writing _cartInfo.
     */
    fun setCartInfo(value: State<GenericResponseState<CustomGetUserCartInfoResponseModel>>) {
        cartInfo = value
    }

    fun getCreateCart() = createCart
    /**
     * Replaces the State returned by getCreateCart; createCart keeps writing _createCart.
     */
    fun setCreateCart(value: State<GenericResponseState<CustomGetUserCartInfoResponseModel>>) {
        createCart = value
    }

    fun getGetChannelsState(): StateFlow<GenericResponseState<GetChannelsResponseModel>> = getChannelsState
    /**
     * After this call getGetChannelsState returns the given flow, while getChannels still writes
     * _getChannels.
     */
    fun setGetChannelsState(value: StateFlow<GenericResponseState<GetChannelsResponseModel>>) {
        getChannelsState = value
    }

    fun getUserType(): StateFlow<String> = userType
    /**
     * Replaces the flow that getCartInfo and deleteProductItem read; a checkUserState collector
     * that is already running keeps the flow it started with.
     */
    fun setUserType(value: StateFlow<String>) {
        userType = value
    }

    fun getCartGuid(): StateFlow<String> = cartGuid
    /**
     * startCartCreation, getCartInfo and createCart read cartGuid.value, so they see the new
     * flow's value; the collector started by checkGuestState keeps the flow it captured.
     */
    fun setCartGuid(value: StateFlow<String>) {
        cartGuid = value
    }

    fun getCartId(): StateFlow<String> = cartId
    /**
     * Replaces the cart code flow whose value deleteProductItem passes to addProduct.
     */
    fun setCartId(value: StateFlow<String>) {
        cartId = value
    }

    fun getPhoneCode(): StateFlow<String> = phoneCode
    fun setPhoneCode(value: StateFlow<String>) {
        phoneCode = value
    }

    fun getPhone(): StateFlow<String> = phone
    fun setPhone(value: StateFlow<String>) {
        phone = value
    }

    fun getSelectedCity(): MutableState<City> = selectedCity
    fun setSelectedCity(value: MutableState<City>) {
        selectedCity = value
    }

    fun getSelectedArea(): MutableState<Area> = selectedArea
    fun setSelectedArea(value: MutableState<Area>) {
        selectedArea = value
    }


    fun get_cartCount(): MutableState<Int> = _cartCount
    /**
     * Replaces the count holder; getQuantity, mergeCart and deleteAllCart write through the
     * property, so they update the new holder.
     */
    fun set_cartCount(value: MutableState<Int>) {
        _cartCount = value
    }

    fun getGetQuantityState(): State<GenericResponseState<GetCartQuantityResponseModel>> = getQuantityState
    /**
     * Replaces only the State returned by getGetQuantityState; results keep going to _getQuantity.
     */
    fun setGetQuantityState(value: State<GenericResponseState<GetCartQuantityResponseModel>>) {
        getQuantityState = value
    }


    /**
     * Repoints the getter; addProduct still writes _addProduct.
     */
    fun setAddProductState(value: State<AddProductState>) {
        addProductState = value
    }

    fun getCartDetails() = cartDetails
    /**
     * Repoints the getter; _cartDetails is still the holder that getQuantity writes.
     */
    fun setCartDetails(value: State<CartListState>) {
        cartDetails = value
    }


    /**
     * Writes into the current _cartCount holder, so anyone observing it through get_cartCount sees
     * the new count.
     */
    fun updateCartCount(newCount: Int) {
        _cartCount.value = newCount
        Log.v("cart", " qty VM-> " + _cartCount.value)
    }

    /**
     * Swaps in a new holder at -1 instead of setting the value, so a holder taken earlier from
     * get_cartCount keeps its old number. Clearing the stored GUID and code makes cartGuid emit ""
     * if it was not empty already, and for a non-USER auth type checkGuestState then leads to
     * createCart("anonymous", null).
     */
    fun resetCartCount() {
        _cartCount = mutableStateOf(-1)
        scope.launch {
            userPreference.saveCartGuid("")
            userPreference.saveCartCode("")
        }
    }


    /**
     * Maps the auth type name to createCart's user argument: USER gives "current" and CLIENT gives
     * "anonymous", and any other type does nothing. Passing "success" makes createCart raise
     * _refreshDeletedCart, which stops the merge.
     */
    fun refreshAfterDelete(type: String) {
        Log.v("refreshAfterDelete", "refreshAfterDelete")
        if (type == PreferencesDataStore.Types.USER.name) {
            createCart("current", "success")
        } else if (type == PreferencesDataStore.Types.CLIENT.name) {
            createCart("anonymous", "success")
        }
    }


    // Re-runs the guest cart setup each time the stored guest cart GUID is emitted.
    fun checkGuestState(): String {
        // Collecting a StateFlow delivers its current value first, so a value that differs from
        // the stored GUID, such as the initial "", is skipped; an empty stored GUID leads to
        // createCart("anonymous", null). Signed-in users are left to checkUserState.
        scope.launch {
            cartGuid.collect {
                if (it != (userPreference.cartGuid().first() ?: "")) return@collect
                if (userPreference.authType().first() == PreferencesDataStore.Types.USER.name) return@collect
                // null here means no deletion flag, so createCart may still merge if a count above
                // 0 is known.
                startCartCreation(PreferencesDataStore.Types.CLIENT.name, null)
            }
        }
        // Collection has only just been launched, so the value returned is whatever cartGuid held
        // at call time, possibly the initial "".
        return cartGuid.value
    }

    /**
     * Each call launches another collector on the IO scope, so two calls make each userType
     * emission start cart creation twice. The initial "" falls through startCartCreation because
     * it matches neither USER nor CLIENT, and isCartDeleted is reused for every later emission.
     */
    fun checkUserState(isCartDeleted: String?): String {
        scope.launch {
            userType.collect { it ->
                startCartCreation(it, isCartDeleted)
            }
        }
        // Returns userType's value at call time, before the collector launched above has run.
        return userType.value
    }

    /**
     * USER goes to getCartInfo. CLIENT with no stored GUID creates an anonymous cart, and with a
     * GUID it counts that cart, whose success goes on to getCartDetails. Other type strings do
     * nothing.
     */
    fun startCartCreation(type: String, isCartDeleted: String?) {
        Log.v("cart", "   userType: startCartCreation calling ")
        if (type == PreferencesDataStore.Types.USER.name) {
            getCartInfo(isCartDeleted)
        } else if (type == PreferencesDataStore.Types.CLIENT.name) {

            if (cartGuid.value.isEmpty()) {
                createCart(
                    "anonymous", isCartDeleted
                )
            } else {
                getQuantity(
                    cartGuid.value, "anonymous"
                )

            }
        }

    }

    /**
     * A signed-in user's quantity is looked up by cart code, a guest's by the guest GUID; the
     * second argument of getQuantity is the "current" or "anonymous" user id.
     */
    fun cartQty(type: String, cardId: String, cardGuestGuid: String) {
        if (type == PreferencesDataStore.Types.USER.name) {
            getQuantity(
                cardId, "current"
            )
        } else if (type == PreferencesDataStore.Types.CLIENT.name) {
            getQuantity(
                cardGuestGuid, "anonymous"
            )
        }
    }

    /**
     * The request runs in viewModelScope and the method returns at once. An error array leads to
     * createCart("current", ...), and a success either saves and possibly merges the returned cart
     * or creates one. onLoaded runs on success only, after any merge has been launched but not
     * finished.
     */
    public fun getCartInfo(isCartDeleted: String?, onLoaded: () -> Unit = {}) {
        Log.v(
            "cart", "   userType: getCartInfo calling "
        )
        cartInfoUseCase().onEach {

            when (it) {
                is Resource.ErrorArray -> {
                    // The failed lookup is recorded and then handled by creating a cart for the
                    // current user.
                    _cartInfo.value = GenericResponseState(error = it.errorArray)

                    Log.v("callCreateCart", "from Error")

                    createCart(
                        "current", isCartDeleted
                    )
                    Log.v("cart", " info-> error " + it.errorArray)
                }

                is Resource.ErrorObject -> {
                }

                is Resource.ErrorString -> {
                }

                is Resource.Loading -> {
                    _cartInfo.value = GenericResponseState(isLoading = true)
                }

                is Resource.Success -> {
                    val cartIdValue = cartId.value
                    // Read before the save below, because saving changes the stored GUID that
                    // cartGuid follows; this keeps the guest cart's GUID for the merge check.
                    val guestGuidValue = cartGuid.value
                    _cartInfo.value =
                        GenericResponseState(isLoading = false, response = it.data)
                    Log.v("cart infoooooo", " info-> success " + it.data)
                    // A non-empty cart code means the user already has a cart; otherwise a new one
                    // is created below.
                    if (!_cartInfo.value.response?.carts?.code.isNullOrEmpty()) {
                        Log.v(
                            "cart",
                            " info-> merge 0- guestGuid -> $guestGuidValue , GuestCode ${cartGuid.value} "
                        )
                        userPreference.saveCartCode(
                            _cartInfo.value.response?.carts?.code ?: ""
                        )
                        userPreference.saveCartGuid(
                            _cartInfo.value.response?.carts?.guid ?: ""
                        )

                        // The attribute gets the cart code when the auth type is USER and the GUID
                        // otherwise; userType.value is "" if nothing is collecting that flow.
                        InstabugAttributeManager.setInstabugCartData(
                            if (userType.value == PreferencesDataStore.Types.USER.name) (_cartInfo.value.response?.carts?.code ?: "") else (_cartInfo.value.response?.carts?.guid ?: ""),
                            "from get cart info ${userType.value}"
                        )

                        Log.v("__cartCount:CartInfo", _cartCount.value.toString())
                        Log.v(
                            "cart",
                            " info-> merge 1- guestGuid -> ${cartGuid.value} , userGuid ${_cartInfo.value.response?.carts?.guid} "
                        )
                        // Merges only when the GUID read before saving differs from the fetched
                        // cart's GUID; for example, guest cart A and fetched cart B give
                        // mergeCart(A, B), while equal GUIDs skip the merge.
                        if (guestGuidValue != _cartInfo.value.response?.carts?.guid)
                            mergeCart(
                                guestGuid = guestGuidValue,
                                userGuid = _cartInfo.value.response?.carts?.guid ?: ""
                            )
                        onLoaded()

                    } else {
                        // No cart code came back, so a cart is created for the current user with
                        // the same deletion flag.
                        createCart(
                            "current", isCartDeleted
                        )

                        Log.v("cart", " info-> Call create cart here...")


                        onLoaded()
                    }
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }


    /**
     * userType is the API user argument, "current" or "anonymous" from the callers here, or the
     * userId that addProduct received. Only a Success changes preferences.
     */
    fun createCart(userType: String, isCartDeleted: String?) {
        Log.v("cart", "   userType: createCart calling ")
        createCartUseCase(userType).onEach {

            when (it) {
                is Resource.ErrorArray -> {
                    _createCart.value = GenericResponseState(error = it.errorArray)
                    Log.v("cart", " create-> error " + it.errorArray)
                }

                is Resource.ErrorObject -> {
                }

                is Resource.ErrorString -> {
                }

                is Resource.Loading -> {
                    _createCart.value = GenericResponseState(isLoading = true)
                }

                is Resource.Success -> {
                    _createCart.value =
                        GenericResponseState(isLoading = false, response = it.data)
                    // A success without a body leaves the saved code and GUID as they were and
                    // skips the merge.
                    if (_createCart.value.response == null) return@onEach
                    val cartIdValue = cartId.value
                    // Read before saveCartGuid so that the merge below gets the GUID that was
                    // stored before this cart was created.
                    val guestGuidValue = cartGuid.value
                    userPreference.saveCartCode(
                        _createCart.value.response?.carts?.code ?: ""
                    )
                    userPreference.saveCartGuid(
                        _createCart.value.response?.carts?.guid ?: ""
                    )

                    Log.v(
                        "_createCart.value.response?.carts?.code",
                        _createCart.value.response?.carts?.code.toString()
                    )
                    Log.v(
                        "_createCart.value.response?.carts?.guid",
                        _createCart.value.response?.carts?.guid.toString()
                    )

                    Log.v("__cartCount:Create", _cartCount.value.toString())

                    // Marks the cart as recreated after a delete, which blocks the merge check
                    // below.
                    if (isCartDeleted == "success") {
                        _refreshDeletedCart.value = true
                    }
                    // Merges only when items were counted (count > 0). userGuid is the GUID of
                    // the cart just created.
                    if (_cartCount.value > 0 && !_refreshDeletedCart.value)
                        mergeCart(
                            guestGuid = guestGuidValue,
                            userGuid = _createCart.value.response?.carts?.guid ?: ""
                        )
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }


    /**
     * cartId is a cart code or guest GUID and userId is "current" or "anonymous"; on success the
     * count is updated and the cart details fetch follows.
     */
    private fun getQuantity(cartId: String, userId: String) {
        getCartQuantityUseCase(cartId, userId).onEach {

            when (it) {
                is Resource.ErrorArray -> {
                    _getQuantity.value = GenericResponseState(error = it.errorArray)
                    Log.v("cart", " quantity-> error " + it.errorArray)
                }

                is Resource.ErrorObject -> {
                }

                is Resource.ErrorString -> {
                }

                is Resource.Loading -> {
                    _getQuantity.value = GenericResponseState(isLoading = true)
                }

                is Resource.Success -> {
                    _getQuantity.value =
                        GenericResponseState(isLoading = false, response = it.data)
                    // A missing totalQuantity counts as 0, not -1, so after a success the count no
                    // longer reads as unknown.
                    _cartCount.value =
                        _getQuantity.value.response?.totalQuantity
                            ?: 0

                    Log.v(
                        "cart__ quantity",
                        "success type: $userId,  cartid $cartId, totalQuantity viewModel: ${it.data} , ${_cartCount.value}"
                    )

                    // After the assignment above, a total of 0 or more passes the first test, so
                    // an empty cart still loads its details; an empty cartId gives
                    // CartListState.Empty. getCartDetails is called with defaults: no added
                    // product and no in-place update.
                    if (_cartCount.value > -1 && cartId.isNotEmpty()) {
                        getCartDetails(null, cartId, userId)
                    } else {
                        _cartDetails.value = CartListState.Empty
                    }

                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }


    /**
     * The merge response has the quantity model type, so its result goes to _getQuantity and the
     * merged totalQuantity becomes the cart count, 0 when missing. It does not fetch cart details.
     */
    fun mergeCart(guestGuid: String, userGuid: String) {
        mergeCartUseCase(guestGuid, userGuid).onEach {
            when (it) {
                is Resource.ErrorArray -> {
                    _getQuantity.value = GenericResponseState(error = it.errorArray)
                    Log.v("cart", " merge-> error " + it.errorArray)
                }

                is Resource.ErrorObject -> {}

                is Resource.ErrorString -> {}

                is Resource.Loading -> {
                    _getQuantity.value = GenericResponseState(isLoading = true)
                }

                is Resource.Success -> {
                    _getQuantity.value =
                        GenericResponseState(isLoading = false, response = it.data)
                    _cartCount.value =
                        _getQuantity.value.response?.totalQuantity
                            ?: 0

                    Log.v("guestGuid", guestGuid)
                    Log.v(" mergeCartData", it.data.toString())

                    Log.v(
                        "cart ",
                        " merge-> success totalQuantity viewModel: ${it.data} , ${_cartCount.value}"
                    )
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Clears a finished delete-all result so that it is not acted on again.
     */
    fun resetDeleteAll() {
        deleteAllCarState.value = GenericResponseState()
    }

    /**
     * userType is the auth type name that refreshAfterDelete uses, while userId and cartId go to
     * the delete call.
     */
    fun deleteAllCart(userType: String, userId: String, cartId: String) {
        deleteAllCartUseCase(userId, cartId).onEach {

            when (it) {
                is Resource.ErrorArray -> {
                    deleteAllCarState.value =
                        GenericResponseState(
                            error = it.errorArray,
                        )
                    Log.v(
                        "cart ",
                        "deleteAllCart-> error is " + it.errorArray
                    )
                }

                is Resource.ErrorObject -> {
                    Log.v("cart ", "deleteAllCart-> error is ErrorObject")
                }

                is Resource.ErrorString -> {
                }

                is Resource.Loading -> {
                    deleteAllCarState.value =
                        GenericResponseState(
                            isLoading = true,
                        )
                }

                is Resource.Success -> {
                    deleteAllCarState.value =
                        GenericResponseState(
                            isLoading = false,
                            response = it.data
                        )
                    // Putting -1 back marks the count as unknown and keeps the new cart's
                    // createCart from merging, since it only merges above 0.
                    _cartCount.value = -1
                    // Creates a new cart for the same auth type, with the "success" flag.
                    refreshAfterDelete(userType)
                    Log.v(
                        "cart ", "deleteAllCart-> success is " + deleteAllCarState.value
                                + " , result " + it
                    )
                }

                else -> {
                    Log.v("cart ", "deleteAllCart-> else is " + it)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Shows the global loader on Loading and hides it in every other branch. Only an error array
     * or a success replaces the state.
     */
    fun createNotify(
        userType: String, productCode: String, selectedWays: CreateNotifyResquest
    ) {
        createNotifyUseCase(userType, productCode, selectedWays).onEach {

            when (it) {
                is Resource.ErrorArray -> {
                    _createNotify.value =
                        CreateNotifyState(error = it.errorArray)

                    Log.v("notify", " create-> error " + it.errorArray)
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorObject -> {
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorString -> {
                    LoaderManager.showLoader(false)
                }

                is Resource.Loading -> {
                    _createNotify.value = CreateNotifyState(isLoading = true)
                    LoaderManager.showLoader(true)
                }

                is Resource.Success -> {
                    _createNotify.value =
                        CreateNotifyState(data = it.data)
                    Log.v("notify", " create-> success " + it.data?.product?.code)
                    LoaderManager.showLoader(false)
                }

                else -> {
                    LoaderManager.showLoader(false)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Loads the notified product list for the user type; it does not use the global loader.
     */
    fun getNotify(userType: String) {
        getNotifyUseCase(userType).onEach {

            when (it) {
                is Resource.ErrorArray -> {
                    _getNotify.value = GetNotifyState(error = it.errorArray)
                    Log.v("notify", " get-> error " + it.errorArray)
                }

                is Resource.ErrorObject -> {
                }

                is Resource.ErrorString -> {
                }

                is Resource.Loading -> {
                    _getNotify.value = GetNotifyState(isLoading = true)
                }

                is Resource.Success -> {
                    _getNotify.value =
                        GetNotifyState(data = it.data)
                    Log.v(
                        "notify",
                        " get-> success " + it.data?.results?.firstOrNull()?.product?.code
                    )
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Removes the product's notification; the global loader is shown while loading and hidden on
     * the error array, ErrorObject and success branches.
     */
    fun deleteNotifiedProduct(userType: String, productCode: String) {
        deleteNotifyUseCase(userType, productCode).onEach {

            when (it) {
                is Resource.ErrorArray -> {
                    deleteNotifyState.value =
                        GenericResponseState(
                            error = it.errorArray,
                        )
                    LoaderManager.showLoader(false)
                    Log.v(
                        "notify ",
                        "delete-> error is " + it.errorArray
                    )
                }

                is Resource.ErrorObject -> {
                    LoaderManager.showLoader(false)

                    Log.v(
                        "notify ",
                        "delete-> error is ErrorObject"
                    )
                }

                is Resource.ErrorString -> {
                }

                is Resource.Loading -> {
                    deleteNotifyState.value =
                        GenericResponseState(
                            isLoading = true,
                        )
                    LoaderManager.showLoader(true)
                }

                is Resource.Success -> {
                    deleteNotifyState.value =
                        GenericResponseState(
                            isLoading = false,
                            response = it.data
                        )
                    Log.v(
                        "notify ", "delete-> success is " + deleteNotifyState.value
                                + " , result " + it
                    )
                    LoaderManager.showLoader(false)
                }

                else -> {

                    Log.v(
                        "cart ", "deleteCartItem-> else is "
                                + it
                    )
                }
            }
        }.launchIn(viewModelScope)
    }


    /**
     * Loads cities with the ADDRESS source value and drives the global loader on every branch
     * except else.
     */
    fun getCitiesAddress() {
        citiesUseCase.invoke(from = CITIES.ADDRESS.from)
            .onEach { result ->
                when (result) {
                    is Resource.ErrorArray -> {
                        _citiesState.value = GenericResponseState(error = result.errorArray)
                        LoaderManager.showLoader(false)

                    }

                    is Resource.ErrorObject -> {
                        _citiesState.value = GenericResponseState(isLoading = false)
                        LoaderManager.showLoader(false)
                    }

                    is Resource.ErrorString -> {
                        LoaderManager.showLoader(false)
                    }

                    is Resource.Loading -> {
                        _citiesState.value = GenericResponseState(isLoading = true)

                        LoaderManager.showLoader(true)
                    }

                    is Resource.Success -> {
                        // The list is stored as it comes; whether it is empty or null is left to
                        // the screens.
                        result.data.let {
                            _citiesState.value = GenericResponseState(isLoading = false, response = it)

                            Log.v("cities", it.toString())
                            Log.v("cities cit", _citiesState.value.response.toString())

                            LoaderManager.showLoader(false)

                        }
                    }

                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Districts are requested for cityCode with the same ADDRESS source as getCitiesAddress.
     */
    fun getDistricts(cityCode: String) {
        districtUseCase.invoke(cityCode = cityCode, from = CITIES.ADDRESS.from)
            .onEach { result ->
                when (result) {
                    is Resource.ErrorArray -> {
                        _districtState.value = GenericResponseState(error = result.errorArray)
                        LoaderManager.showLoader(false)

                    }

                    is Resource.ErrorObject -> {
                        _districtState.value = GenericResponseState(isLoading = false)
                        LoaderManager.showLoader(false)
                    }

                    is Resource.ErrorString -> {
                        LoaderManager.showLoader(false)

                    }

                    is Resource.Loading -> {
                        _districtState.value = GenericResponseState(isLoading = true)
                        LoaderManager.showLoader(true)


                    }

                    is Resource.Success -> {
                        _districtState.value = GenericResponseState(isLoading = false, response = result.data)


                        Log.v("Districts", result.data.toString())


                        LoaderManager.showLoader(false)


                    }

                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Channel lookup for notify-me, with no loader; each result replaces _getChannels.
     */
    fun getChannels(userType: String) {
        getChannelsUseCase(userType).onEach {

            when (it) {
                is Resource.ErrorArray -> {
                    _getChannels.value =

                        GenericResponseState(error = it.errorArray)
                }

                is Resource.ErrorObject -> {
                    _getChannels.value =

                        GenericResponseState(isLoading = false)
                }

                is Resource.ErrorString -> {
                    _getChannels.value =

                        GenericResponseState(isLoading = false)
                }

                is Resource.Loading -> {
                    _getChannels.value =

                        GenericResponseState(isLoading = true)
                }

                is Resource.Success -> {
                    _getChannels.value =

                        GenericResponseState(isLoading = false, response = it.data)
                }

                else -> {
                    _getChannels.value =

                        GenericResponseState(isLoading = false)
                }
            }
        }.launchIn(viewModelScope)
    }


    /**
     * Clears both the product and the bundle add results, so a new add starts from a blank state.
     */
    fun resetAddProductStatus() {
        _addProduct.value = AddProductState()
        _addBundleToCartState.value = null
    }


    /**
     * Adds productQuantity of productCode to the cart given by cartId, with userId as the API user
     * argument. onLoaded receives the response on success only.
     */
    fun addProduct(
        cartId: String,
        userId: String,
        productCode: String,
        productQuantity: Int,
        onLoaded: (AddProductResponseModel?) -> Unit = {}
    ) {
        addProductUseCase(cartId, userId, productCode, productQuantity).onEach {

            when (it) {
                is Resource.ErrorArray -> {
                    _addProduct.value = AddProductState(error = it.errorArray)
                    LoaderManager.showLoader(false)

                    // Only a first error whose type contains "CartError" and whose reason contains
                    // "notFound" leads to creating a new cart, with userId as createCart's user
                    // argument; the product is not added again here.
                    if (it.errorArray?.errors?.firstOrNull()?.type?.contains("CartError") == true && it.errorArray?.errors?.firstOrNull()?.reason?.contains(
                            "notFound"
                        ) == true
                    ) {
                        createCart(
                            userId, null
                        )
                    }
                }

                is Resource.ErrorObject -> {
                    LoaderManager.showLoader(false)

                }

                is Resource.ErrorString -> {
                    LoaderManager.showLoader(false)

                }

                is Resource.Loading -> {
                    _addProduct.value = AddProductState(isLoading = true)

                    LoaderManager.showLoader(true)
                }


                is Resource.Success -> {
                    _addProduct.value = AddProductState(addProduct = it.data)
                    LoaderManager.showLoader(false)
                    onLoaded(it.data)
                    Log.v("salesFinderAddtocart", it.data.toString())

                }

                else -> {
                    LoaderManager.showLoader(false)


                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Clears both deletion states so the cart screen does not react twice to one delete.
     */
    fun resetDeleteProductStatus() {
        deleteCartItemState.value = GenericResponseState()
        deleteBundleProductState.value = GenericResponseState()
    }


    /**
     * productType picks the use case: STANDALONE deletes an item and may re-add a reward,
     * PRODUCTBUNDLE deletes a bundle, and any other value does nothing. persistCart and onLoaded
     * are used only by the standalone path.
     */
    fun deleteProductItem(
        isDeleteFreeGift: Boolean? = false,
        productType: String,
        userType: String,
        cartId: String,
        itemNumber: String,
        isMissingProduct: Boolean,
        persistCart: Boolean = false,
        onLoaded: () -> Unit = {}
    ) {

        if (productType == BundleType.STANDALONE.type) {
            deleteCartItemUseCase(
                userType,
                cartId,
                itemNumber,
                isMissingProduct,
                persistCart
            ).onEach {

                when (it) {
                    is Resource.ErrorArray -> {
                        LoaderManager.showLoader(false)

                        Log.v(
                            "cart ",
                            "deleteCartItem-> error is " + it.errorArray
                        )
                    }

                    is Resource.ErrorObject -> {
                        LoaderManager.showLoader(false)

                        Log.v(
                            "cart ",
                            "deleteCartItem-> error is ErrorObject"
                        )
                    }

                    is Resource.ErrorString -> {
                        // An ErrorString clears the loading state without a response or error.
                        deleteCartItemState.value = GenericResponseState(isLoading = false)
                        LoaderManager.showLoader(false)
                    }
                    is Resource.Loading -> {
                        // The item's deletion state, which the cart and missing-product screens
                        // follow, as deleteBundleProductState is for bundles.
                        deleteCartItemState.value = GenericResponseState(isLoading = true)
                        LoaderManager.showLoader(true)

                    }

                    is Resource.Success -> {
                        deleteCartItemState.value = GenericResponseState(isLoading = false, response = it.data)
                        LoaderManager.showLoader(false)

                        Log.v(
                            "cart ", "deleteCartItem-> success is " + deleteCartItemState.value
                                    + " , result " + it
                        )
                        onLoaded()

                        // Refreshes cart info after the delete, which can save, merge or create a
                        // cart as getCartInfo does.
                        getCartInfo(null)

                        // When a free gift was deleted and a reward is selected, that reward's
                        // product code is added with quantity 1, using the current cart code and
                        // auth type values.
                        if (isDeleteFreeGift == true) {
                            if (!getSelectedReward().value?.rewardProduct?.code.isNullOrEmpty()) {
                                getSelectedReward().value?.rewardProduct?.code?.let {
                                    addProduct(
                                        getCartId().value,
                                        getUserType().value,
                                        it,
                                        1
                                    )
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }.launchIn(viewModelScope)
        } else if (productType == BundleType.PRODUCTBUNDLE.type) {
            // The bundle path takes no persistCart, does not call onLoaded and does not refresh
            // cart info after success.
            deleteBundleProductUseCase(userType, cartId, itemNumber, isMissingProduct).onEach {

                when (it) {
                    is Resource.ErrorArray -> {
                        Log.v(
                            "cart ",
                            "ddeleteBundleProductState-> error is " + it.errorArray
                        )
                        LoaderManager.showLoader(false)

                    }

                    is Resource.ErrorObject -> {
                        Log.v(
                            "cart ",
                            "deleteBundleProductState-> error is ErrorObject"
                        )
                        LoaderManager.showLoader(false)

                    }

                    is Resource.ErrorString -> {
                        LoaderManager.showLoader(false)

                    }
                    is Resource.Loading -> {
                        deleteBundleProductState.value =
                            GenericResponseState(
                                isLoading = true,
                            )
                        LoaderManager.showLoader(true)

                    }
                    is Resource.Success -> {


                        deleteBundleProductState.value =
                            GenericResponseState(
                                isLoading = false,
                                response = it.data
                            )
                        Log.v(
                            "cart ", "deleteBundle-> success is " + deleteBundleProductState.value
                                    + " , result " + it
                        )
                        LoaderManager.showLoader(false)
                    }

                    else -> {
                        Log.v("cart ", "deleteBundleProductState-> else is " + it)
                        LoaderManager.showLoader(false)

                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Resets both update states, standalone and bundle.
     */
    fun resetUpdateCart() {
        updateCartItemState.value =
            GetCartDetailsState()

        updateCartBundleProductState.value =
            GetCartDetailsState()

    }

    /**
     * Resets only the bundle update state, leaving a standalone update result in place.
     */
    fun resetUpdateCartBundle() {
        updateCartBundleProductState.value = GetCartDetailsState()
    }

    /**
     * productType chooses the standalone or bundle update use case, and other values do nothing;
     * qty goes to the use case unchanged, and a success is stored as getQuantity.
     */
    fun updateProductItem(
        productType: String, userType: String, cartId: String, itemNumber: String, qty: Int
    ) {

        if (productType == BundleType.STANDALONE.type) {
            updateCartItemUseCase(userType, cartId, itemNumber, qty).onEach {

                when (it) {
                    is Resource.ErrorArray -> {
                        Log.v("cart", " updateItem-> error " + it.errorArray)
                        updateCartItemState.value =
                            GetCartDetailsState(error = it.errorArray)
                    }

                    is Resource.ErrorObject -> {}

                    is Resource.ErrorString -> {}
                    is Resource.Loading -> {
                        updateCartItemState.value = GetCartDetailsState(isLoading = true)
                    }

                    is Resource.Success -> {
                        Log.v("cart", " updateItem-> success " + it.data)

                        updateCartItemState.value =
                            GetCartDetailsState(
                                getQuantity = it.data
                            )
                    }

                    else -> {}
                }
            }.launchIn(viewModelScope)
        } else if (productType == BundleType.PRODUCTBUNDLE.type) {

            updateCartBundleProductUseCase(userType, cartId, itemNumber, qty).onEach {

                when (it) {
                    is Resource.ErrorArray -> {
                        Log.v("cart", " updateBundle-> error " + it.errorArray)
                        updateCartBundleProductState.value =
                            GetCartDetailsState(error = it.errorArray)
                    }

                    is Resource.ErrorObject -> {}

                    is Resource.ErrorString -> {}
                    is Resource.Loading -> {
                        updateCartBundleProductState.value = GetCartDetailsState(isLoading = true)
                    }

                    is Resource.Success -> {
                        Log.v("cart", " updateItem-> success " + it.data)

                        updateCartBundleProductState.value =
                            GetCartDetailsState(getQuantity = it.data)
                    }

                    else -> {}
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Adds a bundle described by request to the cart cartId for userId, driving the global loader.
     */
    fun addBundleToCart(cartId: String, userId: String, request: AddBundleProductToCartRequest) {

        // Cleared before the request starts, so observers do not take an earlier result for this
        // one.
        _addBundleToCartState.value = null
        addBundleProductToCartUseCase(cartId, userId, request).onEach {

            when (it) {
                is Resource.ErrorArray -> {
                    _addBundleToCartState.value =
                        GenericResponseState(error = it.errorArray)
                    LoaderManager.showLoader(false)

                }

                is Resource.ErrorObject -> {
                    _addBundleToCartState.value = GenericResponseState(isLoading = false)
                    LoaderManager.showLoader(false)
                }

                is Resource.ErrorString -> {
                    LoaderManager.showLoader(false)

                }

                is Resource.Loading -> {
                    _addBundleToCartState.value = GenericResponseState(isLoading = true)
                    LoaderManager.showLoader(true)

                }

                is Resource.Success -> {
                    _addBundleToCartState.value =
                        GenericResponseState(isLoading = false, response = it.data)
                    LoaderManager.showLoader(false)

                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }




/**
 * With isUpdte the cart on screen stays while it is fetched again. setPaymentMethod is called when
 * nothing is left to pay; isDataEmpty tells whether the cart has entries.
 */
fun getCartDetails(
    currentAddedProduct: String? = null,
    cartId: String,
    userId: String,
    isUpdte: Boolean = false,
    callDetailsFrom: String? = CallCartDetails.OTHER.from,
    setPaymentMethod: (() -> Unit)? = null,
    onLoaded: (List<CartDetailsModel.Rewards>) -> Unit = {},
    isDataEmpty: (Boolean) -> Unit = {}
) {
    // Each state of the fetch goes to the shared cart flows (cartWholeResponse, which the cart
    // screen shows, cartDetails, the counts and product codes) through CartDetailsResponseHandler.
    val handler = CartDetailsResponseHandler(
        isUpdte, this, cartId, isDataEmpty, { onLoaded(it.orEmpty()) },
        callDetailsFrom ?: CallCartDetails.OTHER.from, currentAddedProduct, userId, setPaymentMethod
    )
    // The handler is called as a function for each Resource the details use case emits, in
    // viewModelScope.
    getCartDetailsUseCase(cartId, userId).onEach { handler(it) }.launchIn(viewModelScope)
}

/**
 * Closes the free gift dialog and forgets the chosen reward, so a later free gift deletion adds no
 * reward product.
 */
fun resetDialogState() {
    getShowFreeGiftDialog().value = false
    getSelectedReward().value = null
}

/**
 * Idle is the value before any fetch, Empty is what getQuantity sets when there is no cart id,
 * CartListData carries a fetched model and Error a message string.
 */
sealed class CartListState {
    data class CartListData(val data: CartDetailsModel) : CartListState()
    object Empty : CartListState()
    data class Error(val error: String) : CartListState()
    object Idle : CartListState()
    object Loading : CartListState()
}
}
