/*
 * Shows one product's details and lets the user act on it: wishlist, reviews, gifts, prescription,
 * cart, and choosing options for configurable products. Navigation arguments are copied into a
 * view model shared across the activity. The screen asks that view model for details, then binds
 * the LiveData it returns to an image slider, option rows, a similar-products list and toasts.
 * Each option the user picks is stored in configurableSelectedOptions and sent as a child request.
 * Add-to-cart goes ahead only once every option row has a pick. The fragment is also the click
 * listener for the similar-products items, which can open this same screen again for another
 * product.
 */
package com.kr.aldawaa.screen.products_details

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL
import com.denzcoskun.imageslider.ImageSlider
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.ProductsDetailsFragmentBinding
import com.kr.aldawaa.databinding.WriteReviewDialogBinding
import com.kr.aldawaa.databinding.ZoomImgDialogBinding
import com.kr.aldawaa.models.ChildConfigurableBySKURequestModel
import com.kr.aldawaa.models.FilterByCategoryResponseModel
import com.kr.aldawaa.models.PerfectCategoriesResponseModel
import com.kr.aldawaa.models.ProductDetailsResponseModelBase
import com.kr.aldawaa.models.ProductOption
import com.kr.aldawaa.models.ProductResponseModel
import com.kr.aldawaa.models.WishListToggelRequest
import com.kr.aldawaa.screen.productsList.ProductsActionsClickListener
import com.kr.aldawaa.screen.products_details.configurable.ConfigurableProductParentAdapter
import com.kr.aldawaa.util.Converter
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.kr.aldawaa.view.HomeActivity2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects analyticsEvents and mSimilarAdapter through the generated base class, so they are
 * ready only after super.onAttach has run.
 */
@AndroidEntryPoint(Fragment::class)
class ProductsDetails : Hilt_ProductsDetails(), ProductsActionsClickListener {
    /**
     * A new dialog is built on every ShowzoomingDialog call, so this always holds the most recent
     * one.
     */
    lateinit var zommingDialog: Dialog
    private var _binding: ProductsDetailsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Access outside that span throws because
     * _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so every ProductsDetails instance on the back stack shares this view
     * model. That is why onAttach and onResume copy this fragment's own arguments back into it.
     */
    private val viewModel: ProductsDetailsViewModel by activityViewModels()
    /**
     * Read from the arguments in onAttach and cleared once configurable options first arrive in
     * observeDetails.
     */
    private var isFromNotification = false

    @Inject
    lateinit var analyticsEvents: AnalyticsManager

    @Inject
    lateinit var mSimilarAdapter: SimilarProductsAdapter
    lateinit var reviewDialog: Dialog
    lateinit var configParentAdapter: ConfigurableProductParentAdapter
    /**
     * Holds at most one entry per attribute id, because a new pick replaces the old one. Example:
     * with color and size rows, picking color twice leaves size 1; picking size then makes it 2,
     * which matches the adapter's item count, so add-to-cart proceeds.
     */
    var configurableSelectedOptions = ArrayList<ChildConfigurableBySKURequestModel.ConfigurableItemOption>()
    /**
     * The last list the image slider received, shown again in the zoom dialog.
     */
    var zoomingList = listOf<SlideModel>()
    /**
     * The attributeId of the first configurable option in the latest details response.
     */
    private var optionId = ""
    /**
     * The view lifecycle owner whose observers are already registered. onResume uses it so
     * observers are added once per view rather than on every resume.
     */
    private var observedOwner: LifecycleOwner? = null
    /**
     * Kept as one instance because LiveData ignores a second observe call with the same observer
     * and owner. Repeated heart taps therefore do not stack extra toasts.
     */
    private val wishlistToastObserver = Observer<Boolean> {
        if (it) {
            Toast.makeText(activity, getString(R.string.addedToWishListSuccessful), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(activity, getString(R.string.removeFromWishListSuccessful), Toast.LENGTH_SHORT).show()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProductsDetailsFragmentBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        setHasOptionsMenu(true)
        analyticsEvents.screenName("productDetails")

        (activity as HomeActivity2).cartCount.observe(viewLifecycleOwner) {
            LogInConsole("theCounter", "is $it")
            // A non-null count invalidates the menu, so onCreateOptionsMenu redraws the cart icon
            // with the new number.
            if (it != null){
            requireActivity().invalidateOptionsMenu()
        }
        }
        binding.viewModel = viewModel

        // Replaces the injected instance with one whose click callbacks go to this fragment's
        // ProductsActionsClickListener overrides.
        mSimilarAdapter =
            SimilarProductsAdapter( this)
        // OR-ing keeps the existing paint flags and adds strike-through for the old price.
        binding.productPriceBeforeTv.paintFlags = (binding.productPriceBeforeTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
        binding.similarProductsRecycler.layoutManager = LinearLayoutManager(binding.similarProductsRecycler.context, HORIZONTAL, false)
        binding.similarProductsRecycler.adapter = mSimilarAdapter
        // A fine step lets the rating bar show fractional averages instead of rounding to whole or
        // half stars.
        binding.reviewValue.stepSize = 0.01f

        // Listeners are wired once per created view.
        clicks()
        return binding.root
    }

    /**
     * requireArguments throws if the fragment was opened without arguments; the Safe Args reader
     * expects the keys used in onItemClick and onCartClick.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.productSKU = ProductsDetailsArgs.fromBundle(requireArguments()).productSKU
        viewModel.productID = ProductsDetailsArgs.fromBundle(requireArguments()).productID
        viewModel._productName.value =
            ProductsDetailsArgs.fromBundle(requireArguments()).productName
        viewModel._loyaltyPoints.value =
            ProductsDetailsArgs.fromBundle(requireArguments()).loyaltyPoints
        isFromNotification =
            ProductsDetailsArgs.fromBundle(requireArguments()).isFromNotification
    }

    /**
     * The arguments are copied again here because another details screen may have written its own
     * product into the shared view model while this one was in the back stack.
     */
    override fun onResume() {
        super.onResume()
        viewModel.productSKU = ProductsDetailsArgs.fromBundle(requireArguments()).productSKU
        viewModel.productID = ProductsDetailsArgs.fromBundle(requireArguments()).productID
        viewModel._productName.value =
            ProductsDetailsArgs.fromBundle(requireArguments()).productName
        viewModel._loyaltyPoints.value =
            ProductsDetailsArgs.fromBundle(requireArguments()).loyaltyPoints
        // Same view as the last resume: observers already exist, so only the details are fetched
        // again. A new view gets its observers registered and observeDetails sends the first
        // request. Example: returning from the background keeps the owner; coming back through
        // navigation creates a new view and owner.
        if (observedOwner === viewLifecycleOwner) viewModel.detailsRequest() else {
            observedOwner = viewLifecycleOwner
            observeDetails()
            LogInConsole("hereDetails", " ItemClick: yupppppppppp")
            observeImages()
        }
    }

    /**
     * Builds a fresh option adapter each time and fills it with the option rows. Every pick runs
     * the callback below.
     */
    private fun showConfigOptions(listItem: List<ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption>) {
        LogInConsole("config", " showConfigOptions clicked")
        configParentAdapter =
            ConfigurableProductParentAdapter { selectedOption, atributeId, label ->
                if (configurableSelectedOptions.filter { it.optionId == atributeId }.toList().isNotEmpty()) {
                    // Any earlier pick for the same attribute is removed first, so the add after
                    // it replaces rather than duplicates.
                    configurableSelectedOptions.removeAll { it.optionId == atributeId }
                    LogInConsole("config", " if contains?: true , its side now : ${configurableSelectedOptions.size} ")
                    configurableSelectedOptions.add(ChildConfigurableBySKURequestModel.ConfigurableItemOption(atributeId, selectedOption.valueIndex, label))
                } else {
                    configurableSelectedOptions.add(ChildConfigurableBySKURequestModel.ConfigurableItemOption(atributeId, selectedOption.valueIndex, label))
                }
                // Sends the full set of current picks to request the matching child product.
                if (configurableSelectedOptions.isNotEmpty()) viewModel.productSKU?.let { observeChild(it, ChildConfigurableBySKURequestModel(configurableSelectedOptions)) }
            }

        binding.configParentRecycler.adapter = configParentAdapter
        configParentAdapter.updateDate(listItem)
    }

    /**
     * Starts a child request for the chosen options. When baseDetailsResponse updates, the option
     * rows are refreshed from the returned configurableProductOptions.
     */
    private fun observeChild(parentSKU: String, requestBody: ChildConfigurableBySKURequestModel) {
        viewModel.childRequest(parentSKU, requestBody)
        val valuesList = mutableListOf<String>()
        viewModel.baseDetailsResponse.observe(viewLifecycleOwner) { base ->
            base?.let {
                it.extensionAttributes.configurableProductOptions?.let { it1 ->
                    configParentAdapter.updateDate(it1)
                }
                LogInConsole("config", " baseDetailsResponse base fragment its child request is ${it.name}")
            }
        }
    }

    private fun clicks() {
        // Configurable products need one pick per option row. They send the picks as string option
        // values; other products send no option. Both paths throw through !! if productSKU or the
        // loaded quantity is null.
        binding.addToCartBtn.setOnClickListener {
            if (viewModel.detailsResponse.value?.typeId.equals("configurable")) {
                LogInConsole("size", "${configurableSelectedOptions.size} , ${binding.configParentRecycler.adapter?.itemCount}")
                // The adapter's itemCount is the number of option rows. Equal counts mean every
                // row has a pick.
                if (binding.configParentRecycler.adapter?.let { it1 -> configurableSelectedOptions.size == it1.itemCount } == true) {
                    val optionsList = mutableListOf<ProductOption.ExtensionAttributes.ConfigurableItemOption>()
                    configurableSelectedOptions.forEach {
                        optionsList.add(ProductOption.ExtensionAttributes.ConfigurableItemOption(it.optionId, it.optionValue.toString()))
                    }
                    val extensionAttributes = ProductOption.ExtensionAttributes(optionsList)
                    val productOption = ProductOption(extensionAttributes)
                    viewModel.addItemToCart(productOption, viewModel.productSKU!!, viewModel.baseDetailsResponse.value?.quantity!!)
                } else Toast.makeText(requireContext(), requireActivity().getString(R.string.select_options_msg), Toast.LENGTH_LONG).show()
            } else viewModel.addItemToCart(null, viewModel.productSKU!!, viewModel.baseDetailsResponse.value?.quantity!!)
        }
        // Tapping either the label or the rating bar opens the reviews for productID, passed as a
        // string template.
        binding.reviewsLabel.setOnClickListener {
            LogInConsole("reviews", "Clicked and its cound is " + viewModel.reviewsCount.value)
            findNavController().navigate(ProductsDetailsDirections.actionProductDetailsToProductReviewsFragment("${viewModel.productID}"))
        }
        binding.reviewValue.setOnClickListener {
            LogInConsole("reviews", "Clicked and its cound is " + viewModel.reviewsCount.value)
            findNavController().navigate(ProductsDetailsDirections.actionProductDetailsToProductReviewsFragment("${viewModel.productID}"))
        }
        binding.giftContainer.setOnClickListener {
            // The SKU is passed under the key "productID".
            val bundle = bundleOf("productID" to viewModel.productSKU)
            view?.findNavController()?.navigate(R.id.action_global_giftsListFragment, bundle)
            LogInConsole("products_details", "productID:  ${viewModel.productSKU}")
        }
        binding.reviewsWrite.setOnClickListener {
            AddReviewDialog()
        }
    }


    /**
     * Sends the details request, then registers every observer that relies on the view. onResume
     * calls this only once per view owner.
     */
    private fun observeDetails() {
        viewModel.detailsRequest()
        viewModel.baseDetailsResponse.observe(viewLifecycleOwner) { base ->
            base?.let {
                it.extensionAttributes.configurableProductOptions?.let { it1 ->
                    if (it1.isNotEmpty()) {
                        showConfigOptions(base.extensionAttributes.configurableProductOptions!!)
                        optionId = base!!!!!!.extensionAttributes.configurableProductOptions[0].attributeId
                        LogInConsole("optionId", optionId)
                        if (isFromNotification){
                            isFromNotification = false
                        }
                    }
                }
                LogInConsole("config", "baseConfigOptions :0-  ${viewModel.baseConfigOptions.value} ,// ${base.extensionAttributes.configurableProductOptions}")
            }
        }
        observeSimilarProducts()

        // Guests get the login dialog. Other users toggle the wishlist, and the shared observer
        // shows the toast for the new state.
        binding.detailsHeart.setOnClickListener { fav ->
            if (viewModel.userSharedPreferences.isGuest) (activity as HomeActivity2).dialogMustLogin()
            else {
                viewModel.heartClick(fav)
                viewModel.isWishlist.observe(viewLifecycleOwner, wishlistToastObserver)
            }
        }

        viewModel.errorMsgID.observe(viewLifecycleOwner) {
            // A resource id of 0 means no error, so the message is cleared; any other id is
            // resolved to its string.
            if (it == 0) {
                viewModel._errorMsg.value = ""
            } else {
                viewModel._errorMsg.value = getString(it)
            }
        }
        viewModel.addToCartMsgId.observe(viewLifecycleOwner) {
            if (it != 0) {
                // A non-empty cancellation message from the add-to-cart response takes precedence
                // over the resource message.
                if (!viewModel.responseAddToCart.value?.qitafCancelationMsg.isNullOrEmpty())
                    Toast.makeText(requireContext(),
                        viewModel.responseAddToCart.value?.qitafCancelationMsg, Toast.LENGTH_SHORT).show()
                else Toast.makeText(activity, getString(it), Toast.LENGTH_SHORT).show()
                // Resetting to 0 stops LiveData from showing the same toast again when a new
                // observer receives the last value.
                viewModel.addToCartMsgId.value = 0
            }
        }

        viewModel.reviewValidationMsgId.observe(viewLifecycleOwner) {
            if (it != 0) {
                Toast.makeText(activity, getString(it), Toast.LENGTH_SHORT).show()
                // Same 0-sentinel reset as the cart message, so each validation message shows
                // once.
                viewModel.reviewValidationMsgId.value = 0
            }
        }

        viewModel.cantAddToCartLabelMsg.observe(viewLifecycleOwner) {
            // The label only responds to taps when its text is the prescription message. Then a
            // logged-in user goes to the prescription screen and a guest gets the login dialog.
            if (it != 0) {
                binding.notavailableLabel.text = getString(it)
                binding.notavailableLabel.setOnClickListener {
                    if (binding.notavailableLabel.text == getString(R.string.thisItemNeedPrescription)) {
                        if (!viewModel.userSharedPreferences.isGuest) {

                            val bundle = bundleOf("comming_from" to "not", "title" to getString(R.string.newPrescription))
                            findNavController().navigate(R.id.from_detailsto_prescription, bundle)

                        } else (activity as HomeActivity2).dialogMustLogin()
                    }
                }
            }
        }
    }

    /**
     * Each new image list is loaded into the slider and saved for zooming. Tapping any slide opens
     * the zoom dialog with the whole list, whatever the position.
     */
    fun observeImages() {
        viewModel.imageSlider.observe(viewLifecycleOwner) { list ->
            LogInConsole("config", "imge slizer size: " + list.size)
            val imageSlider = view!!.findViewById<ImageSlider>(R.id.slider)
            imageSlider!!.setImageList(list, ScaleTypes.FIT)
            zoomingList = list
            view!!.findViewById<ImageSlider>(R.id.slider)!!.setItemClickListener(object :
                ItemClickListener {
                override fun onItemSelected(position: Int) {
                    ShowzoomingDialog()
                }
            })
        }
    }

    fun observeSimilarProducts() {
        viewModel.similarListResponse.observe(viewLifecycleOwner) { similarResponse ->
            if (similarResponse != null) {
                // An empty list only logs, so the adapter keeps whatever list it had before; a
                // null response is ignored.
                if (similarResponse.size != 0) {
                    LogInConsole("products_details", " activity adapter Similar " + similarResponse[0].name)
                    mSimilarAdapter.updateDate(similarResponse)
                } else {
                    LogInConsole("products_details", " activity adapter no Similar")
                }
            }
        }

    }

    /**
     * Clearing first stops duplicate items when invalidateOptionsMenu rebuilds the menu. The cart
     * icon is drawn from the activity's cart count, or 0 when there is none yet.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.cart_search_menu, menu)
        menu.findItem(R.id.product_cart).setIcon(
            Converter.convertLayoutToImage(requireActivity(),
                (getActivity() as HomeActivity2).cartCount.value ?: 0, R.drawable.ic_basket_new))
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Cart and search go to global destinations; any other item is left to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.product_cart -> {
                findNavController().navigate(R.id.action_global_cartFragment)
            }
            R.id.search -> {
                findNavController().navigate(R.id.action_global_searchFragment)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogInConsole("hereDetails", " ItemClick: yupppppppppp")

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means binding throws if it is used after the view is gone.
        _binding = null
    }
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Called for a similar product. It opens another ProductsDetails with the same argument keys
     * that onAttach reads, and logs analytics events. The product must be non-null. A null
     * attribute becomes the text "null" in the analytics strings.
     */
    override fun onItemClick(
        selectedCategory: PerfectCategoriesResponseModel.PerfectCategory.PerfectSubCategories?,
        selectedFilter: FilterByCategoryResponseModel.Colors?,
        v: View,
        product: ProductResponseModel.Item?
    ) {
        val product = product!!
        LogInConsole("product", " ItemClick: ${product.sku}")
        val bundle = bundleOf(
            "productSKU" to product.sku,
            "productID" to product.id,
            "productName" to product.name,
            "loyaltyPoints" to product.extensionAttributes?.loyaltyPoints
        )
        view?.findNavController()?.navigate(R.id.productDetails, bundle)

        // 'viewPromotion'
        if (!product.extensionAttributes?.offerText.isNullOrEmpty()) analyticsEvents.viewPromotion()

        analyticsEvents.viewProductDetails(
            "${product.extensionAttributes?.urlBase}${product.extensionAttributes?.thumbnail}",
            "${product.sku}",
            product.name.toString(),
            product.extensionAttributes?.priceAfter.toString(),
            product.extensionAttributes?.productBrand.toString(),
            product.extensionAttributes?.categoriesNames.toString(),
            "")

        analyticsEvents.selectProductFromCategory(
            "${product.extensionAttributes?.urlBase}${product.extensionAttributes?.thumbnail}",
            "${product.sku}",
            product.name.toString(),
            product.extensionAttributes?.priceAfter.toString(),
            product.extensionAttributes?.productBrand.toString(),
            product.extensionAttributes?.categoriesNames.toString(),
            "")
    }

    /**
     * The wishlist flag is flipped before the request so the heart changes at once. Removing old
     * observers first keeps a single observer. On success the list is redrawn. On failure the flag
     * is flipped back. In both cases the value is set to null so a later observer does not handle
     * a stale response.
     */
    override fun onFavouriteClick(v: View, product: ProductResponseModel.Item) {
        if (viewModel.userSharedPreferences.isGuest) (activity as HomeActivity2).dialogMustLogin()
        else {
            product.extensionAttributes?.isWishlistProduct =
                !product.extensionAttributes?.isWishlistProduct!!
            viewModel.wishListToggle(WishListToggelRequest(product.sku))
            viewModel.wishListResponse.removeObservers(viewLifecycleOwner)
            viewModel.wishListResponse.observe(viewLifecycleOwner) { response ->
                if (response != null) {
                    if (response.status) {
                        mSimilarAdapter.notifyDataSetChanged()
                        viewModel.wishListResponse.value = null
                        LogInConsole("product", " FavouriteClick: ${product.sku} , responseMsg: " + response.msg)
                    } else {
                        product.extensionAttributes?.isWishlistProduct =
                            !product.extensionAttributes?.isWishlistProduct!!
                        viewModel.wishListResponse.value = null
                    }
                }
            }
        }
    }

    /**
     * A configurable product cannot be added without options, so it opens its details screen
     * instead. Any other product is added straight away with its current quantity, which must be
     * non-null.
     */
    override fun onCartClick(v: View, product: ProductResponseModel.Item) {
        if (product.typeId.equals("configurable")) {
            val bundle = bundleOf(
                "productSKU" to product.sku,
                "productID" to product.id,
                "productName" to product.name,
                "loyaltyPoints" to product.extensionAttributes?.loyaltyPoints
            )

            // 'viewPromotion'
            if (!product.extensionAttributes?.offerText.isNullOrEmpty()) analyticsEvents.viewPromotion()

            analyticsEvents.viewProductDetails(
                "${product.extensionAttributes?.urlBase}${product.extensionAttributes?.thumbnail}",
                "${product.sku}",
                product.name.toString(),
                product.extensionAttributes?.priceAfter.toString(),
                product.extensionAttributes?.productBrand.toString(),
                product.extensionAttributes?.categoriesNames.toString(),
                "")

            analyticsEvents.selectProductFromCategory(
                "${product.extensionAttributes?.urlBase}${product.extensionAttributes?.thumbnail}",
                "${product.sku}",
                product.name.toString(),
                product.extensionAttributes?.priceAfter.toString(),
                product.extensionAttributes?.productBrand.toString(),
                product.extensionAttributes?.categoriesNames.toString(),
                "")
            
            view?.findNavController()?.navigate(R.id.productDetails, bundle)
        } else {
            LogInConsole("product", " CartClick: ${product.sku} , with qty: ${product.quantity}")
            viewModel.addItemToCart(
                null,
                product.sku, product.quantity!!)
        }
    }

    /**
     * Steps the quantity by minAmountInc. Example: quantity 2 with step 2 becomes 4. A null
     * quantity stays null.
     */
    override fun cartCountPlus(v: View, product: ProductResponseModel.Item) {
        product.quantity =
            product.quantity?.plus(product.extensionAttributes?.minAmountInc!!)
        mSimilarAdapter.notifyDataSetChanged()
        LogInConsole("qty", " similar list cartPlus: ${product.quantity}")
    }

    override fun cartCountMinus(v: View, product: ProductResponseModel.Item) {
        // Decreases only while the quantity is above one step, so it never goes below the minimum.
        // Example: step 2, quantity 4 becomes 2; quantity 2 stays 2.
        if (product.quantity!! > product.extensionAttributes?.minAmountInc!!) {
            product.quantity =
                product.quantity?.minus(product.extensionAttributes?.minAmountInc!!)
            mSimilarAdapter.notifyDataSetChanged()
            LogInConsole("qty", " similar list cartPlus: ${product.quantity}")
        }
    }

    override fun onPrescriptionClick(v: View, product: ProductResponseModel.Item) {
        // Acts only for prescription products, and throws through !! if the flag is missing.
        // Guests get the login dialog instead.
        if (product.extensionAttributes?.isPrescription!!) {
            if (!viewModel.userSharedPreferences.isGuest) {

                val bundle = bundleOf("comming_from" to "not", "title" to getString(R.string.newPrescription))
                findNavController().navigate(R.id.from_detailsto_prescription, bundle)

            } else (activity as HomeActivity2).dialogMustLogin()

        }
    }



    /**
     * Builds a new review dialog on each call. Its binding shares the view model, so the dialog's
     * fields read and write the same state. It closes from its close button or when dialogDismiss
     * emits.
     */
    fun AddReviewDialog() {
        reviewDialog = Dialog(requireContext(), R.style.CustomDialog)
        val writeReviewDialogBinding: WriteReviewDialogBinding =
            DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.write_review_dialog, null, false)
        reviewDialog.setContentView(writeReviewDialogBinding.root)
        writeReviewDialogBinding.lifecycleOwner = this
        writeReviewDialogBinding.viewModel = viewModel
        writeReviewDialogBinding.close.setOnClickListener {
            reviewDialog.dismiss()
        }
        viewModel.dialogDismiss.observe(viewLifecycleOwner){
            reviewDialog.dismiss()
        }
        reviewDialog.show()
        reviewDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * Shows the images saved from the slider in a full dialog. The window background is set to
     * transparent before the content is set, and the close button dismisses the dialog.
     */
    fun ShowzoomingDialog() {
        zommingDialog = Dialog(requireContext(), R.style.CustomDialog)
        val writeReviewDialogBinding: ZoomImgDialogBinding =
            DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.zoom_img_dialog, null, false)
        zommingDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        zommingDialog.setContentView(writeReviewDialogBinding.root)
        writeReviewDialogBinding.lifecycleOwner = this
        writeReviewDialogBinding.slider.setImageList(zoomingList, ScaleTypes.FIT)
        writeReviewDialogBinding.closeBtn.setOnClickListener {
            zommingDialog.dismiss()
            LogInConsole("dialog", "close")
        }
        zommingDialog.show()

    }

}
