package com.kr.aldawaa.screen.products_details

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.denzcoskun.imageslider.models.SlideModel
import com.kr.aldawaa.R
import com.kr.aldawaa.models.AddReviewRequestModel
import com.kr.aldawaa.models.CartResponseModelNew
import com.kr.aldawaa.models.ChildConfigurableBySKURequestModel
import com.kr.aldawaa.models.ChildConfigurableBySKUResponseModel
import com.kr.aldawaa.models.GetChildWithSkuRequestModel
import com.kr.aldawaa.models.GetChildWithSkuResponseModel
import com.kr.aldawaa.models.ProductDetailsResponseModel2
import com.kr.aldawaa.models.ProductDetailsResponseModelBase
import com.kr.aldawaa.models.ProductOption
import com.kr.aldawaa.models.ProductResponseModel
import com.kr.aldawaa.models.WishListToggelRequest
import com.kr.aldawaa.models.WishListToggelResponse
import com.kr.aldawaa.screen.cart.RepositoryAddToCart
import com.kr.aldawaa.util.HtmlFunction
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.kr.aldawaa.util.analytics.FirebaseAnalyticsEvents
import com.squareup.moshi.JsonDataException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

/**
 * Holds all state for the product details screen. A parent product is loaded by detailsRequest,
 * and choosing a configurable option swaps in the child through childRequest. Both build a
 * ProductDetailsResponseModelBase that the UI observes, in place of the raw responses.
 */
@HiltViewModel
class ProductsDetailsViewModel @Inject constructor(
    val application: Application,
    val repo: ProductDetailsRepo,
    val repositoryAddToCart: RepositoryAddToCart,
    val analyticsEvents: AnalyticsManager,
    val userSharedPreferences: UserSharedPreferences,
) : ViewModel() {

    /**
     * Must be set before detailsRequest, the wishlist toggle or similarProductsRequest are useful.
     * Each of them skips its repo call while this is null.
     */
    var productSKU: String? = null
    /**
     * Required by addReview, which asserts it is non-null.
     */
    var productID: Int? = null
    var _productName: MutableLiveData<String> = MutableLiveData()
    val _loyaltyPoints: MutableLiveData<String> = MutableLiveData()

    // Simple product Details
    var detailsResponse: LiveData<ProductDetailsResponseModel2> = repo.detailsResponse

    // configurable product child respone
    val childResponse: LiveData<ChildConfigurableBySKUResponseModel> = repo.childResponse
    // base response to share data on and edit it
    val _baseDetailsResponse: MutableLiveData<ProductDetailsResponseModelBase> = MutableLiveData(ProductDetailsResponseModelBase())
    val baseDetailsResponse: LiveData<ProductDetailsResponseModelBase> = _baseDetailsResponse

    // configurable product options
    val _baseConfigOptions: MutableLiveData<ArrayList<ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption>> = MutableLiveData()
    val baseConfigOptions: LiveData<ArrayList<ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption>> = _baseConfigOptions

    // Similar products
    var similarListResponse : LiveData<ArrayList<ProductResponseModel.Item>> = repo.similarProductsResponse
    // Add to Cart
    val responseAddToCart: MutableLiveData<CartResponseModelNew> =
        repositoryAddToCart._responseAddToCart

    // reviews count label
    val _reviewsCount: MutableLiveData<String> = MutableLiveData()
    val reviewsCount: LiveData<String> = _reviewsCount


    // variable to handle cartItemID
    private val _cartItemID: MutableLiveData<String> = MutableLiveData("")
    val cartItemID: LiveData<String> = _cartItemID

    val errorImageId : MutableLiveData<Int> = MutableLiveData(0)

    // wishlist tackle
    val wishListResponse: MutableLiveData<WishListToggelResponse> =
        repo.wishlistResponse as MutableLiveData<WishListToggelResponse>

    // string resource id of the message shown when the item can't be added to cart
    private val _cantAddToCartLabelMsg : MutableLiveData<Int> = MutableLiveData(0)
    val cantAddToCartLabelMsg : LiveData<Int> = _cantAddToCartLabelMsg

    private val _ImageSlider: MutableLiveData<List<SlideModel>> = MutableLiveData()
    val imageSlider: LiveData<List<SlideModel>> = _ImageSlider

    private val _isWishlist: MutableLiveData<Boolean> = MutableLiveData()
    val isWishlist: LiveData<Boolean> = _isWishlist

    private val _hasOffer: MutableLiveData<Boolean> = MutableLiveData()
    val hasOffer: LiveData<Boolean> = _hasOffer

    private val _isprescriptionOrOutofStouck: MutableLiveData<Boolean> = MutableLiveData()
    val isprescriptionOrOutofStouck: LiveData<Boolean> = _isprescriptionOrOutofStouck

    // to detect request Error
    private val _requestError: MutableLiveData<Boolean> = MutableLiveData()
    val requestError: LiveData<Boolean> = _requestError

    private val _cartQty: MutableLiveData<Float> = MutableLiveData()
    val cartQty: LiveData<Float> = _cartQty

    private val _containerIsGone: MutableLiveData<Boolean> = MutableLiveData()
    val containerIsGone: LiveData<Boolean> = _containerIsGone

    private val _requestLoading: MutableLiveData<Boolean> = MutableLiveData()
    val requestLoading: LiveData<Boolean> = _requestLoading

    private val _dialogLoading: MutableLiveData<Boolean> = MutableLiveData()
    val dialogLoading: LiveData<Boolean> = _dialogLoading

    private val _dialogDismiss: MutableLiveData<Boolean> = MutableLiveData(false)
    val dialogDismiss: LiveData<Boolean> = _dialogDismiss

    // to view error message if and failer happened in api
    val _errorMsg = MutableLiveData("")
    val errorMsg: LiveData<String> = _errorMsg

    val errorMsgID = MutableLiveData(0)
    val addToCartMsgId = MutableLiveData(0)
    val reviewValidationMsgId = MutableLiveData(0)

    // viewmodel Scope to manage coroutines behavior and death
    private val job = SupervisorJob()
    /**
     * This scope is separate from the ViewModel's built-in scope and is cancelled in onCleared.
     * SupervisorJob keeps one failed launch from cancelling the others. Dispatchers.Main makes the
     * direct .value writes in the coroutines legal.
     */
    private val _viewModelScope = CoroutineScope(job + Dispatchers.Main)

    // review ui
    val reviewNickName: MutableLiveData<String> = MutableLiveData("${userSharedPreferences.firstName} ${userSharedPreferences.lastName} ")
    val reviewTitle: MutableLiveData<String> = MutableLiveData("")
    val reviewBody: MutableLiveData<String> = MutableLiveData("")

    var responseGetChildWithSku: MutableLiveData<Response<GetChildWithSkuResponseModel>> = MutableLiveData()

    init {
        // This runs at construction, before productSKU can be assigned, so the repo request inside
        // is skipped on this first call.
        detailsRequest()

    }

    // functions to handle heart click to add item to wishlist
    fun heartClick(v: View) {
        LogInConsole("_isWishlist", " 1 is ${_isWishlist.value}")
        // The toggle is optimistic: the state flips before the API call, and wishListToggle flips
        // it back if the call throws. The !! requires a prior detailsRequest or childRequest to
        // have set the value.
        _isWishlist.value = !_isWishlist.value!!
        LogInConsole("_isWishlist", " 2 is ${_isWishlist.value}")

        // Call wishlist Toggle API to add Product to wishList
        productSKU?.let { wishListToggle(WishListToggelRequest(productSku = it)) }

        // send wishlist analytics event
        if (_isWishlist.value!!){
            // The event is sent only when the new state is "in wishlist". Removal sends nothing.
            analyticsEvents.addToWishListEvent(product_url = "${baseDetailsResponse.value?.extensionAttributes?.urlBase}${baseDetailsResponse.value?.extensionAttributes?.thumbnail}", product_sku = "${productSKU}", product_name = _productName.value.toString(), product_price = baseDetailsResponse.value?.extensionAttributes?.priceAfter.toString(), brand = baseDetailsResponse.value?.extensionAttributes?.productBrand.toString(), product_category = "", product_subcategory = "")
        }
    }
    // functions to handle cart plus click
    fun cartPlus (v:View) {
        // The quantity steps by minAmountInc, not by 1. E.g. quantity 2.0 with minAmountInc 0.5
        // gives 2.5. Both the model field and _cartQty are written, because the in-place field
        // change does not notify observers.
        val qtyTemp: Float? = baseDetailsResponse.value?.quantity

        baseDetailsResponse.value?.quantity = qtyTemp?.plus(baseDetailsResponse.value?.extensionAttributes?.minAmountInc!!)
        _cartQty.value = qtyTemp?.plus(baseDetailsResponse.value?.extensionAttributes?.minAmountInc!!)
        LogInConsole("qty"," cartPlus: ${cartQty.value}")
    }
    // functions to handle cart minus click
    fun cartMinus (v:View){
        val qtyTemp: Float? = baseDetailsResponse.value?.quantity
        // The decrease only happens while quantity is above one step, so it never goes below
        // minAmountInc. E.g. with step 0.5, 1.0 goes to 0.5 and then stops.
        if (baseDetailsResponse.value?.quantity!! > baseDetailsResponse.value?.extensionAttributes?.minAmountInc!!) {
            baseDetailsResponse.value?.quantity = qtyTemp?.minus(baseDetailsResponse.value?.extensionAttributes?.minAmountInc!!)
            _cartQty.value = qtyTemp?.minus(baseDetailsResponse.value?.extensionAttributes?.minAmountInc!!)
            LogInConsole("qty"," cartMinus: ${cartQty.value}")
        }
    }
    /**
     * After this the displayed count is 0 while the model quantity is 1, so the two values differ
     * until the next load or step.
     */
    fun emptyCartCount () {
        _cartQty.value = 0f
        baseDetailsResponse.value?.quantity = 1f

    }
    // to make Request for details of product
    fun detailsRequest() {
        // to make visibility of details container progress dialog
        _requestLoading.value = true
        // to make visibility of details Gone dialog and layout_scrolled_items
        _containerIsGone.value = true
        // to make visibility of request Error dialog layout and error message
        _requestError.value = false
        // to make visibility of prescription or out of stock container
        _isprescriptionOrOutofStouck.value = false
        // to reset error message
        _errorMsg.value = ""
        // Resetting both message forms stops a message from an earlier failure from showing with
        // the new request.
        errorMsgID.value = 0

        // Start Coroutine
        _viewModelScope.launch {

            // 1- Send Request and handle it with try catch
            try {
                // send details api request if the sku is set, it will handle its results by its own
                productSKU?.let { repo.productDetailsRequest(it) }

               // This reads detailsResponse after the suspend call returns, so it relies on the
               // repo having set that LiveData by then. When productSKU is null the request is
               // skipped, and whatever detailsResponse already holds is mapped.
               val baseExtensionAttributes = detailsResponse.value?.extensionAttributes
               // Parent options are rebuilt with every value unselected and valid, so the selector
               // opens with nothing chosen and every value pickable.
               val baseConfigOptions = baseExtensionAttributes?.configurableProductOptions?.map { option ->
                   ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption(
                       attributeId = option.attributeId ,
                       id = option.id,
                       label = option.label,
                       selectedAttr = false,
                       position = option.position,
                       productId = option.productId,
                       values = option.values.map { value ->
                           ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value(
                               selected = false,
                               valid = true,
                               valueIndex = value.valueIndex,
                               valueLabel = value.valueLabel,
                               valueSwatch = value.valueSwatch
                           )
                       },
                       valueType = option.extensionAttributes.valueType
                   )
               }
               val baseExtensionAttributes2 = ProductDetailsResponseModelBase.ExtensionAttributes(
                   avgRatingPercent = baseExtensionAttributes?.avgRatingPercent,
                   configurableProductLinks = baseExtensionAttributes?.configurableProductLinks,
                   configurableProductOptions = baseConfigOptions,
                   description = baseExtensionAttributes?.description,
                   hasCartOffer = baseExtensionAttributes?.hasCartOffer,
                   hidePrice = baseExtensionAttributes?.hidePrice,
                   inStock = baseExtensionAttributes?.inStock,
                   isPrescription = baseExtensionAttributes?.isPrescription,
                   isWishlistProduct = baseExtensionAttributes?.isWishlistProduct,
                   labels = baseExtensionAttributes?.labels,
                   loyaltyPoints = baseExtensionAttributes?.loyaltyPoints,
                   minAmountInc = baseExtensionAttributes?.minAmountInc,
                   minAmountText = baseExtensionAttributes?.minAmountText,
                   perfectCorpTryOut = baseExtensionAttributes?.perfectCorpTryOut,
                   offerText = baseExtensionAttributes?.offerText,
                   priceAfter = baseExtensionAttributes?.priceAfter,
                   priceBefore = baseExtensionAttributes?.priceBefore,
                   productBrand = baseExtensionAttributes?.productBrand,
                   reviewCount = baseExtensionAttributes?.reviewCount,
                   shortDescription = baseExtensionAttributes?.shortDescription,
                   thumbnail = baseExtensionAttributes?.thumbnail,
                   urlBase = baseExtensionAttributes?.urlBase
               )
                // The !! reads on the response, name, sku and quantity throw on null. The catch
                // below has no branch for that, so only the loading flag is cleared and the
                // container stays hidden.
                val baseDetailsResponseModelBase =  ProductDetailsResponseModelBase(
                    extensionAttributes = baseExtensionAttributes2,
                    id = detailsResponse.value!!.id,
                    mediaGalleryEntries = detailsResponse.value!!.mediaGalleryEntries.map {
                        ProductDetailsResponseModelBase.MediaGalleryEntry(
                        disabled = it.disabled,
                        file = it.file,
                        id = it.id,
                        mediaType = it.mediaType,
                        position = it.position,
                        types = it.types
                        )
                    },
                    name = detailsResponse.value!!.name!!,
                    sku = detailsResponse.value!!.sku!!,
                    typeId = detailsResponse.value!!.typeId,
                    visibility = detailsResponse.value!!.visibility,
                    quantity = detailsResponse.value?.quantity!!,
                )

                _baseDetailsResponse.value = baseDetailsResponseModelBase

                // When the product has no configurable options, this stays null, because the cast
                // is to a nullable type.
                _baseConfigOptions.value = _baseDetailsResponse.value!!.extensionAttributes!!.configurableProductOptions as ArrayList<ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption>?

                // log the count of config options of the parent
                val configOptionsSize =  baseExtensionAttributes?.configurableProductOptions?.size
                LogInConsole("config","its type : ${_baseDetailsResponse.value!!.typeId}, options size: $configOptionsSize")

                // make visibility of details container progress dialog
                _requestLoading.value = false
                // make visibility of details Gone dialog
                _containerIsGone.value = false
                // get product Name
                _productName.value = _baseDetailsResponse.value?.name
                // update Loyalty Points Variable
                _loyaltyPoints.value = _baseDetailsResponse.value?.extensionAttributes?.loyaltyPoints!!
                // update item quantity variable
                _cartQty.value = _baseDetailsResponse.value?.extensionAttributes?.minAmountInc!!
                // update item wishlist variable
                _isWishlist.value = _baseDetailsResponse.value?.extensionAttributes?.isWishlistProduct!!
                // update item hasOffer variable
                _hasOffer.value = _baseDetailsResponse.value?.extensionAttributes?.hasCartOffer!!

                // similar products request on every change in product_details
                similarProductsRequest()

                // handle get Slider Images
                val imageList = ArrayList<SlideModel>()

                // Only entries whose mediaType is "image" reach the slider. Each URL is urlBase
                // followed by the file path, and urlBase must be non-null.
                baseDetailsResponse.value?.mediaGalleryEntries!!.forEach {
                    LogInConsole("img", "dd ${it.file}")
                    if (it.mediaType == "image"){
                        imageList.add(
                            SlideModel(
                                "${baseDetailsResponse.value?.extensionAttributes?.urlBase!!}${it.file}"
                            )
                        )
                    }
                }
                // The slider list is rebuilt from scratch on every load, so images from a previous
                // product or child do not remain.
                _ImageSlider.value = imageList

                // Each of these blocks edits the object already held in _baseDetailsResponse in
                // place. LiveData does not notify observers of in-place changes, so only later
                // reads see the cleaned text.
                baseDetailsResponse.value?.extensionAttributes?.run {
                    description = description?.replace("style=\\","style=")
                }
                // The replace matches the substring "span" anywhere, not only tags, e.g. "<span>"
                // becomes "<p>". A null description stays null here.
                baseDetailsResponse.value?.extensionAttributes?.run {
                    description = description?.replace("span","p")
                }
                // The wrapping html/body runs after the two replacements, so HtmlFunction gets the
                // already rewritten markup.
                baseDetailsResponse.value?.extensionAttributes?.run {
                    description = description?.let { HtmlFunction.create().processHtml("<html><body>${it}</body></html>").toString() }
                }

                baseDetailsResponse.value?.extensionAttributes?.run {
                    productBrand = productBrand?.replace("style=\\","style=")
                }
                baseDetailsResponse.value?.extensionAttributes?.run {
                    productBrand = productBrand?.replace("span","p")
                }
                baseDetailsResponse.value?.extensionAttributes?.run {
                    productBrand = productBrand?.let { HtmlFunction.create().processHtml("<html><body>${it}</body></html>").toString() }
                }

                // update add to cart label if item is out of stock or prescription needed
                if (baseDetailsResponse.value!!.extensionAttributes!!.isPrescription!!) {
                    // make visibility of isprescriptionOrOutofStouck true
                    _isprescriptionOrOutofStouck.value = true
                    // prepare error message to view it in UI
                    _cantAddToCartLabelMsg.value = R.string.thisItemNeedPrescription
                }else if (!baseDetailsResponse.value!!.extensionAttributes!!.inStock!!) {
                    // make visibility of isprescriptionOrOutofStouck true
                    _isprescriptionOrOutofStouck.value = true
                    // prepare error message to view it in UI
                    _cantAddToCartLabelMsg.value = R.string.thisItemNotAvailible
                }
                // handel review count
                _reviewsCount.value = "( ${baseDetailsResponse.value?.extensionAttributes?.reviewCount} )"


            } catch (e: Throwable) {
                // make visibility of details contaner progress dialog
                _requestLoading.value = false
                // Only IndexOutOfBounds, JsonData and Http exceptions switch to the error layout.
                // Any other throwable only clears the loading flag.
                LogInConsole("products_details", "general code is: ${e.hashCode()} msg is: ${e.message}")
                // to handle different exceptions and get the error message to view it in request Error dialog layout
                if (e is IndexOutOfBoundsException) {
                    // prepare error message to view in UI
                    errorMsgID.value = R.string.error_happened
                    // make visibility of request Error dialog layout
                    _requestError.value = true
                    // make visibility of request Gone dialog layout
                    _containerIsGone.value = true
                    LogInConsole("products_details", "IndexOutOfBoundsException code is: ${e.hashCode()} msg is: ${e.message}")

                } else if (e is JsonDataException) {
                    // prepare error message to view in UI
                    errorMsgID.value = R.string.error_happened
                    // make visibility of request Error dialog layout
                    _requestError.value = true
                    // make visibility of request Gone dialog layout
                    _containerIsGone.value = true
                    LogInConsole("products_details", "JsonException code is: ${e.hashCode()} msg is: ${e.message}")

                } else if (e is HttpException) {
                    // The HTTP branch shows the error layout but leaves errorMsgID at the 0 set
                    // before the request, so no message resource is chosen.
                    val responseErrorBody = JsoneErrorParsing(e)
                    // make visibility of request Error dialog layout
                    _requestError.value = true
                    // make visibility of request Gone dialog layout
                    _containerIsGone.value = true

                    LogInConsole("products_details", "msg ${responseErrorBody?.message}")
                }
            } finally {
                // make visibility of details contaner progress dialog
                _requestLoading.value = false
                // The finally block clears loading on every path, including the catch branches
                // that already cleared it.
                LogInConsole("products_details","_containerIsGone is : ${_containerIsGone.value}")
            }
        }
    }
    fun childRequest(parentSKU : String, request: ChildConfigurableBySKURequestModel) {
        // to make visibility of details Gone dialog and layout_scrolled_items
        _containerIsGone.value = true
        // to make visibility of request Error dialog layout and error message
        _requestError.value = false
        // to make visibility of details container progress dialog
        _requestLoading.value = true
        // to make visibility of prescription or out of stock container
        _isprescriptionOrOutofStouck.value = false
        // to reset error message
        _errorMsg.value = ""
        // The same reset as detailsRequest, so a failed child load does not show the parent's old
        // error.
        errorMsgID.value = 0

        // Start Coroutine
        _viewModelScope.launch {
            // 1- Send Request and handle it with try catch
            try {
                // send child api request, it will handle its results by its own
                repo.productChildRequest(parentSKU , request)
                LogInConsole("config"," its child request is ${childResponse.value?.name}")

                val baseExtensionAttributes : ChildConfigurableBySKUResponseModel.ExtensionAttributes? = childResponse.value?.extensionAttributes
                // Child options keep the server's selected and valid flags for each value so the
                // UI can mark impossible combinations. The child response carries no option id,
                // position or product id, so those are set to 0.
                val baseConfigOptions = baseExtensionAttributes?.validConfigurableProductOptions?.map { option ->
                    ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption(
                        attributeId = option.attributeId ,
                        id = 0,
                        label = option.label,
                        selectedAttr = false,
                        position = 0,
                        productId = 0,
                        values = option.values.map { value ->
                            ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value(
                                selected = value.selected,
                                valid = value.valid,
                                valueIndex = value.valueIndex.toInt(),
                                valueLabel = value.valueLabel,
                                valueSwatch = value.valueSwatch
                            )
                        },
                        valueType = option.valueType
                    )
                }
                // The merged model mixes two sources: rating, product links, offer flag, stock,
                // wishlist state, loyalty points, try-out flag, brand, review count and quantity
                // are kept from the current base model, while options, description, prices,
                // labels, step size, images, name, sku and type come from the child. This reads
                // _baseDetailsResponse, so it must run before the assignment below replaces it.
                val baseExtensionAttributes2 = ProductDetailsResponseModelBase.ExtensionAttributes(
                    avgRatingPercent = _baseDetailsResponse.value?.extensionAttributes?.avgRatingPercent,
                    configurableProductLinks = _baseDetailsResponse.value?.extensionAttributes?.configurableProductLinks,
                    configurableProductOptions = baseConfigOptions,
                    description = baseExtensionAttributes?.description,
                    hasCartOffer = _baseDetailsResponse.value?.extensionAttributes?.hasCartOffer,
                    hidePrice = baseExtensionAttributes?.hidePrice,
                    inStock = _baseDetailsResponse.value?.extensionAttributes?.inStock,
                    isPrescription = baseExtensionAttributes?.isPrescription,
                    isWishlistProduct =  _baseDetailsResponse.value?.extensionAttributes?.isWishlistProduct,
                    labels = baseExtensionAttributes?.labels,
                    loyaltyPoints = _baseDetailsResponse.value?.extensionAttributes?.loyaltyPoints,
                    minAmountInc = baseExtensionAttributes?.minAmountInc?.toFloat(),
                    minAmountText = baseExtensionAttributes?.minAmountText,
                    perfectCorpTryOut =  _baseDetailsResponse.value?.extensionAttributes?.perfectCorpTryOut,
                    offerText = baseExtensionAttributes?.offerText,
                    priceAfter = baseExtensionAttributes?.priceAfter,
                    priceBefore = baseExtensionAttributes?.priceBefore,
                    productBrand = _baseDetailsResponse.value?.extensionAttributes?.productBrand,
                    reviewCount = _baseDetailsResponse.value?.extensionAttributes?.reviewCount,
                    shortDescription = baseExtensionAttributes?.shortDescription,
                    thumbnail = baseExtensionAttributes?.thumbnail,
                    urlBase = baseExtensionAttributes?.urlBase
                )
                val baseDetailsResponseModelBase =  ProductDetailsResponseModelBase(
                    extensionAttributes = baseExtensionAttributes2,
                    id = childResponse.value!!.id,
                    mediaGalleryEntries = childResponse.value!!.mediaGalleryEntries.map {
                        ProductDetailsResponseModelBase.MediaGalleryEntry(
                            disabled = it.disabled,
                            file = it.file,
                            id = it.id,
                            mediaType = it.mediaType,
                            position = it.position,
                            types = it.types
                        )
                    },
                    name = childResponse.value!!.name!!,
                    sku = childResponse.value!!.sku!!,
                    typeId = childResponse.value!!.typeId,
                    visibility = childResponse.value!!.visibility,
                    quantity = _baseDetailsResponse.value?.quantity!!
                )

                // From here on, the UI sees the child as the displayed product.
                _baseDetailsResponse.value = baseDetailsResponseModelBase

                _baseConfigOptions.value = baseConfigOptions as ArrayList<ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption>?

                // log the count of config options of the child
                val configOptionsSize =  baseExtensionAttributes?.validConfigurableProductOptions?.size
                LogInConsole("config","its type : ${_baseDetailsResponse.value!!.typeId}, its name : ${_baseDetailsResponse.value!!.name}," +
                        "options size: $configOptionsSize")
                // make visibility of details container progress dialog
                _requestLoading.value = false
                // make visibility of details Gone dialog
                _containerIsGone.value = false
                // get product Name
                _productName.value = _baseDetailsResponse.value?.name
                LogInConsole("config", "_product_name ${_productName.value}")

                // update Loyalty Points Variable
                _loyaltyPoints.value = _baseDetailsResponse.value?.extensionAttributes?.loyaltyPoints!!
                // update item quantity variable
                _cartQty.value = _baseDetailsResponse.value?.extensionAttributes?.minAmountInc!!
                // update item wishlist variable
                _isWishlist.value = _baseDetailsResponse.value?.extensionAttributes?.isWishlistProduct!!
                // update item hasOffer variable
                _hasOffer.value = _baseDetailsResponse.value?.extensionAttributes?.hasCartOffer!!

                // similar products request on every change in product_details
                similarProductsRequest()

                // handle get Slider Images
                val imageList = ArrayList<SlideModel>()

                baseDetailsResponse.value?.mediaGalleryEntries!!.forEach {
                    LogInConsole("img", "dd ${it.file}")
                    if (it.mediaType == "image"){
                        imageList.add(
                            SlideModel(
                                "${baseDetailsResponse.value?.extensionAttributes?.urlBase!!}${it.file}"
                            )
                        )
                    }
                }
                _ImageSlider.value = imageList

                baseDetailsResponse.value?.extensionAttributes?.run {
                    description = description?.replace("style=\\","style=").toString()
                }
                baseDetailsResponse.value?.extensionAttributes?.run {
                    description = description?.replace("span","p").toString()
                }
                baseDetailsResponse.value?.extensionAttributes?.run {
                    description =HtmlFunction.create().processHtml("<html><body>${baseDetailsResponse.value?.extensionAttributes?.description}</body></html>").toString()
                }

                // productBrand here was copied from the base model that detailsRequest already
                // cleaned and wrapped, so the same replace-and-wrap steps run on it again.
                baseDetailsResponse.value?.extensionAttributes?.run {
                    productBrand = productBrand?.replace("style=\\","style=").toString()
                }
                baseDetailsResponse.value?.extensionAttributes?.run {
                    productBrand = productBrand?.replace("span","p").toString()
                }
                baseDetailsResponse.value?.extensionAttributes?.run {
                    productBrand = HtmlFunction.create().processHtml("<html><body>${baseDetailsResponse.value?.extensionAttributes?.productBrand}</body></html>").toString()
                }

                // update add to cart label if item is out of stock or prescription needed
                if (baseDetailsResponse.value!!.extensionAttributes!!.isPrescription!!) {
                    // make visibility of isprescriptionOrOutofStouck true
                    _isprescriptionOrOutofStouck.value = true
                    // prepare error message to view it in UI
                    _cantAddToCartLabelMsg.value = R.string.thisItemNeedPrescription
                }else if (!baseDetailsResponse.value!!.extensionAttributes!!.inStock!!) {
                    // make visibility of isprescriptionOrOutofStouck true
                    _isprescriptionOrOutofStouck.value = true
                    // prepare error message to view it in UI
                    _cantAddToCartLabelMsg.value = R.string.thisItemNotAvailible
                }


                // handel review count
                _reviewsCount.value = "( ${baseDetailsResponse.value?.extensionAttributes?.reviewCount} )"

            } catch (e: Throwable) {
                // make visibility of details contaner progress dialog
                _requestLoading.value = false
                LogInConsole("products_details", "general code is: ${e.hashCode()} msg is: ${e.message}")

                // to handle different exceptions and get the error message to view it in request Error dialog layout
                if (e is IndexOutOfBoundsException) {
                    // prepare error message to view in UI
                    errorMsgID.value = R.string.error_happened
                    // make visibility of request Error dialog layout
                    _requestError.value = true
                    // make visibility of request Gone dialog layout
                    _containerIsGone.value = true
                    LogInConsole("products_details", "IndexOutOfBoundsException code is: ${e.hashCode()} msg is: ${e.message}")

                } else if (e is JsonDataException) {
                    // prepare error message to view in UI
                    errorMsgID.value = R.string.error_happened
                    // make visibility of request Error dialog layout
                    _requestError.value = true
                    // make visibility of request Gone dialog layout
                    _containerIsGone.value = true
                    LogInConsole("products_details", "JsonException code is: ${e.hashCode()} msg is: ${e.message}")

                } else if (e is HttpException) {
                    val responseErrorBody = JsoneErrorParsing(e)
                    // make visibility of request Error dialog layout
                    _requestError.value = true
                    // make visibility of request Gone dialog layout
                    _containerIsGone.value = true

                    LogInConsole("products_details", "msg ${responseErrorBody?.message}")
                }
            } finally {
                // make visibility of details contaner progress dialog
                _requestLoading.value = false
                LogInConsole("products_details","_containerIsGone is : ${_containerIsGone.value}")
            }
        }
    }
    // function to make WishListToggel from wishlists Request
    fun wishListToggle(productSku : WishListToggelRequest){
        // The wishlist call runs independently of details loading; it sets no loading flags.
        _viewModelScope.launch {
            try {
                repo.wishListToggelRequest(productSku)
            } catch (e:Throwable) {
                // This undoes the optimistic flip from heartClick. The message is written into the
                // existing response object, so it is dropped when no response has been received
                // yet, and observers are not notified.
                _isWishlist.value = !_isWishlist.value!!
                LogInConsole("product_details", "wishlist general code is: ${e.hashCode()} msg is: ${e.message}")
                if (e is IndexOutOfBoundsException) {
                    wishListResponse.value?.msg = application.getString(R.string.error_happened)
                    LogInConsole("product_details", "wishList code is: ${e.hashCode()} msg is: ${e.message}")
                } else if (e is JsonDataException) {
                    wishListResponse.value?.msg = application.getString(R.string.error_happened)
                    LogInConsole("product_details", "wishList code is: ${e.hashCode()} msg is: ${e.message}")
                } else if (e is HttpException) {
                    // called to pars Error message as RESTfull API
                    val responseErrorBody = JsoneErrorParsing(e)
                    wishListResponse.value?.msg = application.getString(R.string.error_happened)
                    LogInConsole("product_details", "wishList msg ${responseErrorBody?.message}")

                }
            }
        }
    }


    // function to get similar products usng the productSku
    fun similarProductsRequest() {

        // Failures here are only logged. The details screen stays visible without similar
        // products.
        _viewModelScope.launch {
            try {
                LogInConsole( "products_details"," VM similar its sku:1 $productSKU")

                // Similar products are keyed by productSKU, which childRequest does not change, so
                // after a child is picked the list still belongs to the parent sku.
                productSKU?.let { repo.similarProductsRequest(it) }
                LogInConsole( "products_details"," VM similar its sku: ${detailsResponse.value?.sku}")

            } catch (e:Throwable) {
                LogInConsole("products_details","general code is: ${e.hashCode()} msg is: ${e.message}")

                if (e is IndexOutOfBoundsException) {
                    LogInConsole("products_details","IndexOutOfBoundsException  "+ e.message.toString())

                } else if (e is JsonDataException) {
                    LogInConsole("products_details","jsonDataException")
                } else if (e is HttpException) {
                    // called to pars Error message as RESTfull API
                    val responseErrorBody = JsoneErrorParsing(e)

                    LogInConsole("products_details","msgHTTException  "+ responseErrorBody?.message.toString())

                }
            }
        }
    }

    // function to add item in cart with its options, sku and quantity
    fun addItemToCart(productOptions: ProductOption?, sku : String, qty : Float) {
        LogInConsole("qty"," test add to cart values:  $qty ")
        // make visibility of details container progress dialog
        _requestLoading.value = true

        _viewModelScope.launch {
            try {
                // addProductToItem fills responseAddToCart, the LiveData shared with
                // repositoryAddToCart, which is read right after it returns.
                repositoryAddToCart.addProductToItem(productOptions, sku, qty)
                // make visibility of details container progress dialog
                _requestLoading.value = false
                // If no cart item has a matching sku, cartItemID keeps its old value. If several
                // match, the last one wins. A null itemId becomes the text "null".
                responseAddToCart.value?.items!!.forEach {
                    if (sku == it?.sku)  {
                        _cartItemID.value = it?.itemId.toString()
                    }
                }
                // show success message
                addToCartMsgId.value = R.string.theProductAddedToCartSuccessful

                // A quote id is persisted only when the response carries a non-empty one, so an
                // existing saved cart id survives other responses.
                if (!responseAddToCart.value?.newQuoteId.isNullOrEmpty()) {
                    userSharedPreferences.saveCartId(cartId = responseAddToCart.value?.newQuoteId )
                }

                // send promotion event if the product has an offer
                if (!detailsResponse.value?.extensionAttributes?.offerText.isNullOrEmpty()){
                    // Analytics read detailsResponse, the parent response, not the merged base
                    // model. After a child is selected, the sku, name and price reported are the
                    // parent's.
                    analyticsEvents.selectPromotion(product_url = "${detailsResponse.value?.extensionAttributes?.urlBase}${detailsResponse.value?.extensionAttributes?.thumbnail}", product_sku = detailsResponse.value?.sku.toString(), product_name = detailsResponse.value?.name.toString(), product_price = detailsResponse.value?.extensionAttributes?.priceAfter.toString(), brand = detailsResponse.value?.extensionAttributes?.productBrand.toString(), product_category = "", product_subcategory = "" ,offerText = detailsResponse.value?.extensionAttributes?.offerText.toString())
                }
                // The reported quantity is the qty argument actually sent to the cart.
                analyticsEvents.addToCart(product_url = "${detailsResponse.value?.extensionAttributes?.urlBase}${detailsResponse.value?.extensionAttributes?.thumbnail}", product_sku = detailsResponse.value?.sku.toString(), product_name = detailsResponse.value?.name.toString(), product_price = detailsResponse.value?.extensionAttributes?.priceAfter.toString(), brand = detailsResponse.value?.extensionAttributes?.productBrand.toString(), product_category = "", product_subcategory = "" ,
                    qty  = qty, comingFrom = FirebaseAnalyticsEvents.AddToCartFrom.Normal, skuList = null)
            } catch (e: HttpException) {
                // called to pars Error message as RESTfull API
                val responseErrorBody = JsoneErrorParsing(e)

                // A toast appears only when the error body parses to a non-null message. Otherwise
                // the failure is silent apart from the loading flag.
                responseErrorBody?.message?.let { toastMsg ->
                    Toast.makeText(
                        application,
                        toastMsg,
                        Toast.LENGTH_SHORT
                    ).show()
                }

            } catch (e: JsonDataException) {
                e.message?.let { toastMsg ->
                    Toast.makeText(
                        application,
                        toastMsg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                e.message?.let { toastMsg ->
                    Toast.makeText(
                        application,
                        toastMsg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } finally {
                // make visibility of details contaner progress dialog
                _requestLoading.value = false
            }
        }
    }


    fun validateReviewData(userNameStr : String, reviewTitleStr: String,  reviewDetailsStr: String,
                           reviewValueStr: Float):Boolean {

        // Checks run in a fixed order and stop at the first failure, so only one message id is
        // set. A rating of 0 means no stars were chosen. isEmpty does not trim, so a field of
        // spaces passes.
        if (reviewValueStr == 0f) {
            reviewValidationMsgId.value = R.string.enterReviewValue
            return  false
        } else if (userNameStr.isEmpty()) {
            reviewValidationMsgId.value = R.string.enterUserName
            return  false
        } else if (reviewTitleStr.isEmpty()) {
            reviewValidationMsgId.value = R.string.enterReviewTitle
            return  false
        }else if (reviewDetailsStr.isEmpty()) {
            reviewValidationMsgId.value = R.string.enterReviewDetails
            return  false
        }else {
            reviewValidationMsgId.value = 0
            return  true
        }
    }
    fun addReview(v: View, userName : EditText, reviewTitle : EditText, reviewDetails : EditText, reviewValue: RatingBar) {
        // This logs the raw field contents before validation.
        LogInConsole("myReview","values is fkfkfkv;l;'l': ${userName.text} , ${reviewTitle.text} , ${reviewDetails.text} , ${reviewValue.rating}")
        if (validateReviewData(userNameStr = userName.text.toString(), reviewTitleStr = reviewTitle.text.toString(), reviewDetailsStr = reviewDetails.text.toString(), reviewValueStr = reviewValue.rating)) {
            LogInConsole("myReview"," true")
            // productID must be set by the screen before a valid review is submitted, or the !!
            // throws.
            addReviewRequest(AddReviewRequestModel(
                detail = reviewDetails.text.toString(),
                nickname = userName.text.toString(),
                productId = productID!!,
                ratingValue = reviewValue.rating.toString(),
                title = reviewTitle.text.toString()
            ))

        }else {LogInConsole("myReview"," false")}
    }
    // to send the review of the product
    fun addReviewRequest(addReviewRequest: AddReviewRequestModel) {
        // to make visibility of review dialog progress
        _dialogLoading.value = true
        // to make visibility of request Error dialog layout and error message
        _requestError.value = false
        // The flag is reset before each send: LiveData replays its last value, so a leftover true
        // would close a newly opened dialog at once.
        _dialogDismiss.value = false
        // to reset error message
        _errorMsg.value = ""
        errorMsgID.value = 0

        // Start Coroutine
        _viewModelScope.launch {

            // 1- Send Request and handle it with try catch
            try {

                // send add review api request
                repo.addReviewRequest(model =  addReviewRequest)
                // The dismiss signal is set only after the review call returns without throwing.
                _dialogDismiss.value = true
            } catch (e: Throwable) {
                // make visibility of request Error dialog layout
                _requestError.value = true
                Toast.makeText(application, e.message, Toast.LENGTH_SHORT).show()
                // to handle different exceptions and get the error message to view it in request Error dialog layout
                if (e is Exception && e !is HttpException && e !is JsonDataException) {
                    // prepare error message to view in UI
                    _errorMsg.value = e.message
                } else if (e is HttpException) {
                    val responseErrorBody = JsoneErrorParsing(e)
                    _errorMsg.value = responseErrorBody?.message

                    LogInConsole("products_details", "msg ${responseErrorBody?.message}")
                } else if (e is JsonDataException) {
                    _errorMsg.value = e.message!!
                    LogInConsole("products_details", "msg ${e.message}")
                }
            } finally {
                // make visibility of review dialog progress
                _dialogLoading.value = false
                LogInConsole("products_details", "2.0 _requestLoading: ${_requestLoading.value}")
            }
        }
    }

    // to get the child product by the parent sku
    fun getChildWithSku(parentSKU: String, request: GetChildWithSkuRequestModel) {
        // Start Coroutine
        _viewModelScope.launch {

            // 1- Send Request and get data
            val response =  repo.getChildWithSku(parentSKU = parentSKU, request = request)

            // The launch already runs on Dispatchers.Main, so this switch keeps the assignment on
            // the main thread. Unsuccessful responses are ignored, and the LiveData keeps its
            // previous value.
            withContext(Dispatchers.Main){
                // 2- fill the observable response when the request succeeded
                when {
                    response.isSuccessful -> {
                        // Only a successful Response is published. Callers observe this to learn
                        // the resolved child.
                        responseGetChildWithSku.value = response
                    }
                }
            }
        }
    }


    // to cancel the scope if viewmodel destroyed
    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops every in-flight request launched on _viewModelScope, so no
        // LiveData is written after the ViewModel is cleared.
        job.cancel()
    }
}
