/*
 * Runs the landing screen. It binds the layout to the activity-scoped HomeFragViewModel, fills
 * three banner pagers, a category list, four product lists and a service strip from its data, and
 * routes taps to navigation destinations, browser intents, chat screens or cura dialogs. On
 * creation it fetches the Firebase messaging token, and for signed-in users it saves that token
 * for cura. LiveData observers handle add-to-cart, wishlist-toggle, payment-confirmation and
 * points results, and most results are cleared after use so they are not delivered again. onResume
 * starts one scheduler per banner pager and onPause shuts them down. Guests get a must-login
 * dialog instead of the protected screens.
 */
package com.kr.aldawaa.screen.landingScreen

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.denzcoskun.imageslider.models.SlideModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.messaging.FirebaseMessaging
import com.kr.aldawaa.DawaaFirebaseService
import com.kr.aldawaa.R
import com.kr.aldawaa.adapters.CategoryHomeAdapter
import com.kr.aldawaa.adapters.ProductHomeScreenAdapter
import com.kr.aldawaa.adapters.ServicesHomeAdapter
import com.kr.aldawaa.databinding.CuraTermsDialogBinding
import com.kr.aldawaa.databinding.DialogOrderSuccessPageBinding
import com.kr.aldawaa.databinding.FragmentHomeBinding
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.internet.fireBaseToken
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.LandingScreenResponseModel
import com.kr.aldawaa.screen.cura.CuraActivity
import com.kr.aldawaa.screen.cura.CuraDialogFragment
import com.kr.aldawaa.screen.cura.CuraPaymentViewModel
import com.kr.aldawaa.screen.giftCardList.UserGiftCards
import com.kr.aldawaa.screen.webviewchat.WebViewChatActivity
import com.kr.aldawaa.screen.webviewchat.WebviewUtils
import com.kr.aldawaa.util.Converter
import com.kr.aldawaa.util.CustomFunctions
import com.kr.aldawaa.util.HelperClass
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.LogInConsoleW
import com.kr.aldawaa.util.ReadFromFirebaseDB
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.kr.aldawaa.util.analytics.FirebaseAnalyticsEvents
import com.kr.aldawaa.view.HomeActivity2
import com.smarteist.autoimageslider.SliderView
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Holds the inflated layout only between onCreateView and onDestroyView. The binding getter
     * below throws a NullPointerException outside that window, so callbacks that can run later
     * check _binding first.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so the landing data and pending results live on when this view
     * is rebuilt. curaViewModel on the next line is scoped to this fragment only.
     */
    private val viewModel: HomeFragViewModel by activityViewModels()
    private val curaViewModel: CuraPaymentViewModel by viewModels()
    val helperClass = HelperClass()
    /**
     * Used as both the initial delay and the period of each banner scheduler, so the first
     * automatic page change comes four seconds after onResume and the next ones come every four
     * seconds.
     */
    private val DELAY_MS: Long = 4000 //delay in milliseconds before task is to be executed

    // variables for the first slider.
    var imageList1 = ArrayList<SlideModel>()
    /**
     * A new scheduler is created in each onResume and shut down in onPause, so at most one ticking
     * task drives vp1 while the fragment is resumed. The second and third slider fields follow the
     * same pattern.
     */
    private var scheduledExecutorService1: ScheduledExecutorService? = null
    /**
     * Index of the page the timer last selected on vp1. It is not reset when setBannerViewPager
     * swaps in a new imageList1; the tick simply wraps against whatever list is current.
     */
    private var currentPage1 = 0

    // variables for the second slider.
    var imageList2 = ArrayList<SlideModel>()
    private var scheduledExecutorService2: ScheduledExecutorService? = null
    private var currentPage2 = 0

    // variables for the third slider.
    var imageList3 = ArrayList<SlideModel>()
    private var scheduledExecutorService3: ScheduledExecutorService? = null
    private var currentPage3 = 0

    /**
     * Target position for the service strip arrows. Its starting value 2 means the first left tap
     * scrolls to position 1, and the first right tap scrolls to position 3.
     */
    private var recyclerIndex = 2

    /**
     * Keeps one TabLayoutMediator per slider, so a rebuilt banner pager can detach its old tab
     * link before a new one is attached.
     */
    private val bannerMediators = mutableMapOf<CustomFunctions.SlidersNumbers, TabLayoutMediator>()


    /**
     * Assigned only inside curaTermsDialog. Reading it before that method runs throws
     * UninitializedPropertyAccessException. dialogSuccess is likewise set only by
     * dialogSubmintOrder.
     */
    lateinit var curaDialog: Dialog
    lateinit var dialogSuccess: Dialog

    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences

    @Inject
    lateinit var analyticsEvents: AnalyticsManager
    /**
     * Source of the cura token. readCuraData starts a read, and the result arrives through its
     * curaToken LiveData, which observeCuraToken watches.
     */
    val refreshCuraToken = ReadFromFirebaseDB()


    var extraChat: String? = null
    var tagss: String? = null

    companion object {

        fun newInstance(): UserGiftCards {
            return UserGiftCards()
        }
    }

    /**
     * Sets up the binding, the menu, the click handlers and the arrow handlers. It then starts the
     * cura data read and the key request, and begins the Firebase token fetch, which for signed-in
     * users leads on to saveFirebaseTokenForCura.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel;
        setHasOptionsMenu(true)
        analyticsEvents.screenName("landScreen")
        binding.userSharedPreference = userSharedPreferences


        // Opens the offers magazine page in the in-app web view, passing the title and url through
        // the navigation bundle.
        binding.magazine.setOnClickListener {
            analyticsEvents.clickOnMagazineEvent()
            val bundle = bundleOf(
                "title" to getString(R.string.offersMagazines),
                "url" to "http://app.pharmacy-shop.example/offers/",
            )
            findNavController().navigate(R.id.action_global_webViewFragment, bundle)
        }

        binding.frameLayout2.setOnClickListener {
            findNavController().navigate(R.id.action_global_searchFragment)
        }

        onArrowsClicked()
        // Starts the cura token read early, so a token may already be stored by the time the
        // Firebase token callback checks userSharedPreferences.curaToken.
        refreshCuraToken.readCuraData(requireActivity())
        curaViewModel.getCuraKeys_2()
        fireBaseFunction()
        observeCuraToken()

        return binding.root
    }


    /**
     * viewLifecycleOwner throws when no view exists, so the null check keeps this method harmless
     * when it is called without a view. An empty token triggers another read, and a non-empty one
     * is persisted.
     */
    fun observeCuraToken() {
        if (view != null) {
            refreshCuraToken.curaToken.observe(viewLifecycleOwner) {

                if (it.isNotEmpty()) {
                    userSharedPreferences.saveCuraToken(it)
                } else {
                    // Each empty result asks for a fresh read. The loop ends only when
                    // readCuraData produces a non-empty token.
                    refreshCuraToken.readCuraData(requireActivity())
                }

            }
        }
    }

    /**
     * Sends the Firebase token to the cura backend through curaViewModel and watches the request's
     * loading state. That state drives the loader, up to two resends on failure, and storing the
     * returned cura user API key on success.
     */
    fun saveFirebaseTokenForCura() {
        // Captured by the observer lambda below, so the count persists across that observer's
        // callbacks. It starts again from 0 on each call of this method.
        var count = 0
        requireActivity()

        refreshCuraToken.readCuraData(requireActivity())
        observeCuraToken()
        // The first request goes out only when a cura token is already stored. Otherwise only the
        // read and the observer are started here.
        if (userSharedPreferences.curaToken.isNotEmpty()) {
            LogInConsole(
                "save",
                "HomeFragment ${userSharedPreferences.firstName} , ${userSharedPreferences.lastName} , ${userSharedPreferences.id} , ${userSharedPreferences.phone} , ${userSharedPreferences.mail} "
            )
            curaViewModel.saveFirebaseTokenRequest()
        }

        // Observes only while a view exists, because viewLifecycleOwner and binding.loader both
        // need one.
        if (view != null)
            curaViewModel.loadingState.observe(viewLifecycleOwner) { loadingState ->
                if (loadingState != null) {
                    when (loadingState.status) {
                        LoadingState.Status.RUNNING -> {
                            binding.loader.visibility = View.VISIBLE
                        }
                        // With count 0 and then 1, a failure resends the request and increments
                        // count. At count 2 further failures only hide the loader, so one call
                        // sends at most two resends.
                        LoadingState.Status.FAILED -> {
                            binding.loader.visibility = View.GONE
                            // retry saving the token at most twice
                            if (count < 2) {
                                requireActivity()
                                refreshCuraToken.readCuraData(this)
                                observeCuraToken()
                                curaViewModel.saveFirebaseTokenRequest()
                                count++
                                LogInConsole("cura", "saveFirebaseToken FAILED")
                            }
                            // Clears the state so the observer does not deliver this FAILED value
                            // again on a later registration.
                            curaViewModel.emptyLoadingState()
                        }
                        LoadingState.Status.SUCCESS -> {
                            LogInConsole("cura", " user APIkey received")
                            // The API key is read from the saveFirebaseToken response and may be
                            // null if the response has no data. The state is then cleared, as in
                            // FAILED.
                            userSharedPreferences.saveCuraUserApiKey(curaViewModel.saveFirebaseToken.value?.data?.curaUserApiKey)
                            binding.loader.visibility = View.GONE
                            curaViewModel.emptyLoadingState()

                        }
                        else -> {
                        }
                    }
                }
            }

    }

    /**
     * Fetches the Firebase messaging token asynchronously, stores it, and for signed-in users
     * starts the cura token save. Both listeners attach to the same token task.
     */
    private fun fireBaseFunction() {
        // Using the activity overload makes Play services drop this listener when the activity
        // stops, so the callback does not arrive for an activity that is no longer active.
        FirebaseMessaging.getInstance().token.addOnSuccessListener(requireActivity()) { fireBaseToken ->
            LogInConsole("token", "from homeFragment")
            userSharedPreferences.saveFirebaseToken(fireBaseToken)
            // Guests store the token locally but never trigger the cura save.
            if (!userSharedPreferences.isGuest)
                saveFirebaseTokenForCura()

            LogInConsole("fcm", "addOnSuccessListener : $fireBaseToken")
        }
        // A failure is only logged, and no token is stored.
        FirebaseMessaging.getInstance().token.addOnFailureListener { e ->
            LogInConsole("fcm", " failure msg: ${e.localizedMessage}")
        }



        // Runs straight after the listeners are attached, before the token task finishes. It logs
        // whatever the imported fireBaseToken holds at that moment, not the token fetched above.
        LogInConsoleW("HomeActivity2", "2- firebase Token is $fireBaseToken")

    }


    /**
     * Runs on every return to the screen. It fills in a missing device id, reloads config, follows
     * a pending order-status notification, re-registers the chat and cart observers, loads points
     * for signed-in users and restarts the banner timers that onPause stopped.
     */
    override fun onResume() {
        super.onResume()

        // The device UUID is generated and saved only when none is stored, so it stays the same
        // across resumes.
        if (userSharedPreferences.uuId.isEmpty()) {
            userSharedPreferences.saveDeviceUUId(helperClass.getUUID(requireActivity().contentResolver))
        }
        LogInConsole("guest", "firsName is : ${userSharedPreferences.firstName}")

        viewModel.getConfigar()
        // When the notification service's shared type is "orderStatus", the screen goes straight
        // to the orders pager.
        if (DawaaFirebaseService.notificationType.value == "orderStatus") {
            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToOrdersViewPagerFragment())
        }

        (activity as HomeActivity2).isChatOpen.removeObservers(viewLifecycleOwner)
        (activity as HomeActivity2).isChatOpen.observe(viewLifecycleOwner) { value ->

            if (!value.isNullOrEmpty()) {
                // Before this observer is added, the old ones are removed, so repeated resumes
                // keep one observer. After chat opens, the activity's value is reset to empty, so
                // a later delivery does not open chat again.
                openWebViewChat()
                (activity as HomeActivity2)._IsChatOpen.value = ""
                LogInConsole("chat", "value from activity $value")

            }
        }

        (activity as HomeActivity2).cartCount.removeObservers(viewLifecycleOwner)
        (activity as HomeActivity2).cartCount.observe(viewLifecycleOwner) {
            LogInConsole("theCounter", "is $it")
            if (it != null) {
                // Invalidating the menu makes onCreateOptionsMenu run again, and that rebuilds the
                // cart icon with the new count.
                requireActivity().invalidateOptionsMenu()
            }
        }

        // Guests skip the points section entirely, so its observer and click handler are never set
        // for them.
        if (!userSharedPreferences.isGuest) {
            ArbahiOptimize()
        }

        LogInConsole(
            "notificationType",
            "HomeFragment shared var OnResume ${
                DawaaFirebaseService.notificationType.value
            }"
        )

        // Each call replaces its scheduler field with a new one, matching the shutdown of the old
        // one in onPause.
        sliderTimeHandler1()
        sliderTimeHandler2()
        sliderTimeHandler3()
    }


    /**
     * Advances vp1 one page per tick and wraps to the first page after the last.
     */
    private fun sliderTimeHandler1() {
        scheduledExecutorService1 = Executors.newSingleThreadScheduledExecutor()
        if (scheduledExecutorService1 != null) {
            // Ticks run on the executor thread, and the page change is posted to the UI thread.
            // activity?. drops a tick when the fragment has no activity, and the _binding check one
            // that runs after onDestroyView.
            scheduledExecutorService1!!.scheduleAtFixedRate({

                activity?.runOnUiThread {
                    // With three images, currentPage1 goes 0, 1, 2 and then back to 0, because 2
                    // equals size minus 1.
                    if (currentPage1 == imageList1.size - 1) {
                        currentPage1 = 0
                    } else {
                        currentPage1++
                    }
                    if (_binding != null)
                        binding.vp1.setCurrentItem(currentPage1, true)

                }
            }, DELAY_MS, DELAY_MS, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Same timer as sliderTimeHandler1, driving vp2 from imageList2 and currentPage2.
     */
    private fun sliderTimeHandler2() {

        scheduledExecutorService2 = Executors.newSingleThreadScheduledExecutor()
        if (scheduledExecutorService2 != null) {
            scheduledExecutorService2!!.scheduleAtFixedRate({

                activity?.runOnUiThread {
                    if (currentPage2 == imageList2.size - 1) {
                        currentPage2 = 0
                    } else {
                        currentPage2++
                    }
                    if (_binding != null)
                        binding.vp2.setCurrentItem(currentPage2, true)

                }
            }, DELAY_MS, DELAY_MS, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Same timer as sliderTimeHandler1, driving vp3 from imageList3 and currentPage3.
     */
    private fun sliderTimeHandler3() {

        scheduledExecutorService3 = Executors.newSingleThreadScheduledExecutor()
        if (scheduledExecutorService3 != null) {
            scheduledExecutorService3!!.scheduleAtFixedRate({

                activity?.runOnUiThread {
                    if (currentPage3 == imageList3.size - 1) {
                        currentPage3 = 0
                    } else {
                        currentPage3++
                    }
                    if (_binding != null)
                        binding.vp3.setCurrentItem(currentPage3, true)

                }
            }, DELAY_MS, DELAY_MS, TimeUnit.MILLISECONDS)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree. Any later use of binding throws, which is
        // why the timer ticks test _binding.
        _binding = null
    }

    //  Change Counter  value
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first stops cart items from stacking up when the menu is rebuilt after each
        // invalidateOptionsMenu.
        menu.clear()
        inflater.inflate(R.menu.cart_menu, menu)
        val itemCart = menu.findItem(R.id.product_cart)

        // Draws the basket icon with the activity's cart count, using 0 when the count is still
        // null.
        itemCart.icon = Converter.convertLayoutToImage(
            requireActivity(), (activity as HomeActivity2).cartCount.value ?: 0,
            R.drawable.ic_basket_new
        )

        super.onCreateOptionsMenu(menu, inflater)

    }

    // Go To Cart Page
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.product_cart) {
            findNavController().navigate(R.id.action_global_cartFragment)
        }
        // The cart tap navigates and then still returns the superclass result, so it is not
        // reported as consumed here.
        return super.onOptionsItemSelected(item)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // By this point the view exists, so the cura token observer is actually registered.
        observeCuraToken()

        binding.refresh.setOnRefreshListener {
            // Pull-to-refresh reloads the landing data, and the response observer then rebuilds
            // the banner pagers.
            viewModel.LoadigHomeScreen()
        }

        //  Confirm the payment of a saved pending order
        if (viewModel.repositoryAddToCart.userSharedPreferences.incrmentalOrderID.isNotEmpty())
            // A stored incrmentalOrderID marks an order whose payment is still to be confirmed.
            // The id stays stored until the success dialog's go-shopping button clears it. The
            // confirmation result is handled in observes, which still receives it because LiveData
            // hands its latest value to observers added later.
            viewModel.ConfirmPayment(viewModel.repositoryAddToCart.userSharedPreferences.incrmentalOrderID)

        //Go To Category List
        binding.seeAllCategories.setOnClickListener {
            (activity as HomeActivity2).categorySelect()

        }

        //Go To Product List
        binding.seeAllBestProduct.setOnClickListener {
            // A missing or empty category id becomes "0". A value such as "12" is passed as 12,
            // and the id must be a whole number, since toInt throws otherwise.
            var CategoryID = viewModel.response.value?.bestProducts?.category_id
            if (CategoryID.isNullOrEmpty())
                CategoryID = "0"
            analyticsEvents.viewProductList(
                "BestProducts", "", CategoryID.toInt().toString()
            )
            val bundle = bundleOf(
                "searchQuery" to viewModel.response.value?.bestProducts?.seeAll,
                "title" to getString(R.string.bestProducts),
                "categoryId" to CategoryID.toInt()
            )

            findNavController().navigate(
                R.id.action_productsListFragment_self4, bundle
            )
        }

        //Go To Product List
        binding.seeAllBestSeller.setOnClickListener {
            // Best sellers always use category id 0 and rely only on the server-provided seeAll
            // query.
            val bundle = bundleOf(
                "searchQuery" to viewModel.response.value?.bestSellers?.seeAll,
                "title" to getString(R.string.bestSeller),
                "categoryId" to 0
            )
            findNavController().navigate(R.id.action_productsListFragment_self4, bundle)
        }

        //Go To Product List
        binding.seeAllNewItems.setOnClickListener {

            analyticsEvents.viewProductList(
                "NewItems",
                "",
                ""
            )

            val bundle = bundleOf(
                "searchQuery" to viewModel.response.value?.newItems?.seeAll,
                "title" to getString(R.string.newItems),
                "categoryId" to 0
            )
            findNavController().navigate(R.id.action_productsListFragment_self4, bundle)
        }

        //Go To Product List
        binding.seeAllTopOffer.setOnClickListener {
            // Same category id fallback as best products. This tap also logs a promotion view.
            var CategoryID = viewModel.response.value?.topOffers?.category_id
            if (CategoryID.isNullOrEmpty())
                CategoryID = "0"
            val bundle = bundleOf(
                "searchQuery" to viewModel.response.value?.topOffers?.seeAll,
                "title" to getString(R.string.topOffers),
                "categoryId" to CategoryID.toInt()
            )
            analyticsEvents.viewProductList(
                "TopOffers",
                "",
                ""
            )
            analyticsEvents.viewPromotion()
            findNavController().navigate(R.id.action_productsListFragment_self4, bundle)
        }

        // Adapters are created before the observers, so notifyRecyclers and the data binding find
        // them in place.
        initRecyclers()

        // Observe on Landing screen services & products and normal functions
        observes()

    }

    /**
     * Registers every LiveData observer of this view against viewLifecycleOwner, so each is
     * removed when the view is destroyed.
     */
    private fun observes() {
        //  ConfirmPayment Response
        viewModel.repositoryAddToCart._responseConfirmPayment.observe(viewLifecycleOwner) {

            // Guests fetch a new cart id from the repository, while signed-in users promote the
            // stored newCartId to be the current cart. Either way, a toast and the success dialog
            // follow.
            if (it != null) {
                if (viewModel.repo.userSharedPreferences.isGuest) {
                    viewModel.userEntryRepo.getCartId()
                } else {
                    viewModel.repo.userSharedPreferences.saveCartId(viewModel.repo.userSharedPreferences.newCartId)
                }
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG)
                    .show()
                dialogSubmintOrder(viewModel.repo.userSharedPreferences.incrmentalOrderID)
                // Clearing the response stops a recreated view from showing the success dialog a
                // second time.
                viewModel.repositoryAddToCart.emptyConfirmPaymentResponse()
            }
        }

        //  Show Error if it's Happened
        viewModel.errorMsgID.observe(viewLifecycleOwner) {
            // 0 means there is no error. Any other value is a string resource id, resolved into
            // errorMessage.
            if (it != 0) {
                viewModel.errorMessage.value = getString(it)
            }
        }

        //  Like Product
        viewModel.itemLiked.observe(viewLifecycleOwner) {
            // Setting itemLiked from the adapter's like click sends the toggle request for that
            // product.
            if (it != null) {
                viewModel.repository.getToggleLike(it)
            }
        }

        viewModel.repository.loadingStateToggleLike.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.status) {
                    // The RUNNING status is cleared at once, so only FAILED or SUCCESS act on the
                    // result.
                    LoadingState.Status.RUNNING -> {
                        viewModel.repository.emptyToggleLikeStatus()
                    }

                    LoadingState.Status.FAILED -> {
                        // Prefers the server's error message, and falls back to the loading
                        // state's own message when that one is null or empty.
                        val error =
                            if (it.errorResponse?.message.isNullOrEmpty()) it.msg
                            else it.errorResponse?.message
                        Toast.makeText(activity, error, Toast.LENGTH_SHORT)
                            .show()
                        // revert the wishlist toggle
                        viewModel.itemLiked.value?.isWishlistProduct =
                            !viewModel.itemLiked.value?.isWishlistProduct!!
                        // The flag was flipped before the request in initRecyclers. Flipping it
                        // back and redrawing restores the heart shown before the tap.
                        notifyRecyclers()
                        viewModel.emptyLikedProduct()
                        viewModel.repository.emptyToggleLikeStatus()
                    }

                    // The response is read with !!, so SUCCESS assumes responseToggleLike already
                    // holds a value.
                    LoadingState.Status.SUCCESS -> {
                        Toast.makeText(
                            activity,
                            viewModel.repository.responseToggleLike.value!!.msg,
                            Toast.LENGTH_SHORT
                        ).show()
                        notifyRecyclers()
                        viewModel.emptyLikedProduct()
                        viewModel.repository.emptyToggleLikeStatus()
                    }
                    else -> {

                    }
                }
            }
        }

        //  Add To Cart Result
        viewModel.responseAddToCart.observe(viewLifecycleOwner) {
            // A non-empty newQuoteId replaces the stored cart id. The response is removed before
            // the toasts so it is shown only once.
            if (it != null) {
                if (!it.newQuoteId.isNullOrEmpty()) {
                    userSharedPreferences.saveCartId(it.newQuoteId)
                }
                viewModel.repositoryAddToCart.removeResponseAddToCart()
                // A qitafCancelationMsg replaces the usual success toast whenever it is present.
                if (!it.qitafCancelationMsg.isNullOrEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        it.qitafCancelationMsg,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.theProductAddedToCartSuccessful),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }


        //  Update The Banner Sliders
        viewModel.response.observe(viewLifecycleOwner) {
            // Only sliders whose banners list is non-null are rebuilt. Sliders without banners
            // keep their current adapter.
            it.slider?.banners?.let { it2 ->
                setBannerViewPager(
                    CustomFunctions.SlidersNumbers.FIRST,
                    binding.vp1, it2, binding.tab1
                )
            }
            it.secondSlider?.banners?.let { it2 ->
                setBannerViewPager(
                    CustomFunctions.SlidersNumbers.SECOND,
                    binding.vp2, it2, binding.tab2
                )
            }
            it.thirdSlider?.banners?.let { it2 ->
                setBannerViewPager(
                    CustomFunctions.SlidersNumbers.THIRD,
                    binding.vp3, it2, binding.tab3
                )
            }

        }


    }

    /**
     * Shows the non-cancelable order success dialog for the given order number and logs the sale
     * with the stored orderValue.
     */
    fun dialogSubmintOrder(inceremntalId: String) {

        analyticsEvents.firstSale(
            viewModel.repo.userSharedPreferences.orderValue,
            "",
            "",
            "",
            ""
        )

        var dialogBinding: DialogOrderSuccessPageBinding?
        var isGoShopping = false
        var isRate = false
        dialogSuccess = Dialog(requireContext(), R.style.CustomDialog)
        dialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_order_success_page, null, false
        )
        dialogSuccess.setContentView(dialogBinding.root)
        dialogBinding.lifecycleOwner = this
        dialogBinding.number = inceremntalId
        dialogSuccess.show()
        dialogBinding.check.check()
        // Back presses and outside taps cannot close the dialog, so only the go-shopping button
        // dismisses it.
        dialogSuccess.setCancelable(false)

        // Opening the store leaves the dialog showing behind it.
        dialogSuccess.findViewById<Button>(R.id.rate_btn)!!.setOnClickListener {
            isGoShopping = false
            isRate = true
            val context = requireContext()
            helperClass.goToPlayStore(context)
        }

        dialogSuccess.findViewById<Button>(R.id.go_shopping_btn)!!.setOnClickListener {
            isRate = false
            isGoShopping = true
            dialogSuccess.dismiss()
            // Clearing the order id and value ends the pending-payment state, so onViewCreated
            // stops calling ConfirmPayment.
            viewModel.userEntryRepo.userSharedPreferences.saveIncrmentalOrderID("")
            viewModel.repo.userSharedPreferences.saveOrderValue("")
        }


    }


    /**
     * Fills the points and amount labels from responseArbahi, mirrors both into preferences, and
     * sets the points card's tap action.
     */
    fun ArbahiOptimize() {
        viewModel.responseArbahi.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.pointsBalance.text = it.balancePoint
                binding.currencyBalance.text = it.balanceAmount
                userSharedPreferences.saveArbahiPoints(it.balancePoint)
                userSharedPreferences.saveArbahiamount(it.balanceAmount)
                binding.ArbahiProgram.text = getString(R.string.arbahiProgram)
            }
        }

        binding.ArbahiProgram.setOnClickListener {
            if (userSharedPreferences.isGuest) {
                (activity as HomeActivity2).dialogMustLogin()
            } else {
                // Only the exact stored string "0" counts as an empty balance and shows the toast.
                // Any other value navigates to the points screen.
                if (userSharedPreferences.arbahiAmount == "0") {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.no_arbahi_balance),
                        Toast.LENGTH_SHORT
                    ).show()

                } else {
                    findNavController().navigate(R.id.action_global_arbahi)
                }
            }
        }


    }


    /**
     * Redraws all four product lists. A liked item can appear in more than one of them, and all
     * four share the same click listener. Each adapter must already be set, because of the !!.
     */
    fun notifyRecyclers() {
        binding.topOfferRecyclerView.adapter!!.notifyDataSetChanged()
        binding.bestProductRecyclerView.adapter!!.notifyDataSetChanged()
        binding.bestSellerRecyclerView.adapter!!.notifyDataSetChanged()
        binding.newItemsRecyclerView.adapter!!.notifyDataSetChanged()

    }

    //prepare and navigate to product list
    fun navigateToProductList(id: Int, name: String?) {
        // Builds a product query that filters category_id with condition "in" on the given id,
        // sorted by quantity_and_stock_status in descending order. For id 15 the filter value
        // segment reads value]=15.
        val searchCriteria =
            "searchCriteria[filterGroups][0][filters][0][field]=category_id&searchCriteria[filterGroups][0][filters][0][value]=$id&searchCriteria[filterGroups][0][filters][0][condition_type]=in&searchCriteria[sortOrders][0][field]=quantity_and_stock_status&searchCriteria[sortOrders][0][direction]=DESC"
        LogInConsole("offer", " searchCriteria $searchCriteria")
        val bundle = bundleOf(
            "searchQuery" to searchCriteria,
            "title" to name,
            "categoryId" to id
        )
        findNavController().navigate(R.id.action_productsListFragment_self4, bundle)
    }


    /**
     * Builds the adapters. The four product lists share one listener whose three lambdas handle,
     * in order, an item tap, a like tap and an add-to-cart tap.
     */
    private fun initRecyclers() {

        val productAdapterOnClick = ProductHomeScreenAdapter.OnClickListener({
            // Gift cards open their own details screen. Other types open the standard product
            // details screen, with the same four arguments and a non-null id.
            if (it.productType == "giftcard") {
                val bundle = bundleOf(
                    "productSKU" to it.sku,
                    "productID" to it.id!!.toInt(),
                    "productName" to it.name,
                    "loyaltyPoints" to it.loyaltyPoints
                )

                findNavController().navigate(R.id.productDetailsGift, bundle)
            } else {
                val bundle = bundleOf(
                    "productSKU" to it.sku,
                    "productID" to it.id!!.toInt(),
                    "productName" to it.name,
                    "loyaltyPoints" to it.loyaltyPoints
                )
                findNavController().navigate(
                    R.id.action_productsListFragment_to_productsDetails, bundle
                )
                if (!it.offerText.isNullOrEmpty()) {
                    analyticsEvents.viewPromotion(
                    )
                }

            }
            // Both analytics events are logged for either product type, after the navigation call.
            analyticsEvents.viewProductDetails(
                "${it.image}",
                "${it.sku}",
                "${it.name}",
                "${it.priceAfter}",
                it.productType,
                "", ""
            )
            analyticsEvents.selectProductFromCategory(
                "${it.image}",
                "${it.sku}",
                "${it.name}",
                "${it.priceAfter}",
                it.productType,
                "", ""
            )
        }, {
            // Guests see the login dialog, and no toggle is sent.
            if (viewModel.repository.userSharedPreferences.isGuest) {
                (activity as HomeActivity2).dialogMustLogin()

            } else {
                // The heart flips before the server replies. If the request later fails, the
                // FAILED branch in observes flips it back.
                it.isWishlistProduct = !it.isWishlistProduct!!
                notifyRecyclers()
                viewModel.itemLiked.value = it
            }

        }, {
            // Configurable products cannot be added directly, so they open the details screen
            // instead.
            if (it.productType == "configurable") {
                val bundle = bundleOf(
                    "productSKU" to it.sku,
                    "productID" to it.id!!.toInt(),
                    "productName" to it.name,
                    "loyaltyPoints" to it.loyaltyPoints
                )
                findNavController().navigate(
                    R.id.action_productsListFragment_to_productsDetails, bundle
                )
                if (!it.offerText.isNullOrEmpty()) {
                    analyticsEvents.viewPromotion()
                }
                analyticsEvents.viewProductDetails(
                    "${it.image}",
                    "${it.sku}",
                    "${it.name}",
                    "${it.priceAfter}",
                    it.productType,
                    "", ""
                )
            } else {
                // Both sku and quantity must be non-null here. Analytics falls back to a quantity
                // of 1.0 only for its own record.
                viewModel.addItemToCart(it.sku!!, it.quantity!!)
                if (!it.offerText.isNullOrEmpty()) {
                    analyticsEvents.selectPromotion(
                        "${it.image}",
                        "${it.sku}",
                        "${it.name}",
                        "${it.priceAfter}",
                        it.productType,
                        "",
                        "",
                        "${it.offerText}"
                    )
                }

                analyticsEvents.addToCart(
                    "${it.image}",
                    "${it.sku}",
                    "${it.name}",
                    "${it.priceAfter}",
                    it.productType,
                    "",
                    "",
                    it.quantity ?: 1.0f,
                    comingFrom = FirebaseAnalyticsEvents.AddToCartFrom.Normal,
                    skuList = null
                )
            }
        })

        //  OnClick on the Category Image
        //  Make sure to pass the context to crete the adapter
        binding.categoryRecyclerView.adapter = context?.let {
            // The category adapter is created only when a context is present. Each tap needs a
            // non-null, numeric categoryId.
            CategoryHomeAdapter(it, CategoryHomeAdapter.OnClickListener {
                navigateToProductList(it.categoryId!!.toInt(), it.categoryName)
                analyticsEvents.viewProductList("${it.categoryName}", "", "${it.categoryId}")
                val firebaseCategory = "${it.categoryName}"
                analyticsEvents.viewCategory(
                    firebaseCategory,
                    "",
                    "${it.categoryId}"
                )

            })
        }

        // A separate adapter instance per list, all using productAdapterOnClick.
        binding.topOfferRecyclerView.apply {
            adapter = ProductHomeScreenAdapter(productAdapterOnClick)
        }


        binding.bestProductRecyclerView.apply {
            adapter = ProductHomeScreenAdapter(productAdapterOnClick)
        }


        binding.bestSellerRecyclerView.apply {
            adapter = ProductHomeScreenAdapter(productAdapterOnClick)
        }


        binding.newItemsRecyclerView.apply {
            adapter = ProductHomeScreenAdapter(productAdapterOnClick)
        }

        //  OnClick on Service Recycler
        binding.serviceRecyclerView.apply {
            // Service icons are dispatched by their code in manageServiceClick.
            adapter = ServicesHomeAdapter(ServicesHomeAdapter.OnClickListener {
                manageServiceClick(it)

            })
        }

    }

    /**
     * Maps a service icon's code to an action. Codes not listed here do nothing.
     */
    private fun manageServiceClick(data: LandingScreenResponseModel.Icons) {
        when (data.code) {
            "A1" -> {//easy order
                // A1, A2, A3 and A13 require a signed-in user, and guests get the login dialog.
                if (userSharedPreferences.isGuest) {
                    (activity as HomeActivity2).dialogMustLogin()
                } else {
                    val easyOrder_Not =
                        HomeFragmentDirections.actionHomeFragmentToNewPrescriptionFragment(
                            getString(R.string.easyorder), "easy"
                        )
                    findNavController().navigate(easyOrder_Not)
                }
            }
            "A2" -> {//uploadPresc
                if (userSharedPreferences.isGuest) {
                    (activity as HomeActivity2).dialogMustLogin()
                } else {
                    val uploadPresc =
                        HomeFragmentDirections.actionHomeFragmentToNewPrescriptionFragment(
                            getString(R.string.newPrescription), "not"
                        )
                    findNavController().navigate(
                        uploadPresc
                    )
                }
            }
            "A3" -> {//clinics
                if (userSharedPreferences.isGuest) {
                    (activity as HomeActivity2).dialogMustLogin()
                } else {
                    findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToClinicsFragment())
                }
            }
            "A4" -> {//callUs
                callUs()

            }
            "A5" -> {//videoChat
                startVideoWebView()

            }
            "A8" -> {     //instant consult
                // A8, A9 and A11 each show CuraDialogFragment from "home", with "instantconsult",
                // "normal" and "general" respectively.
                val curaDialog = CuraDialogFragment(
                    "home", "instantconsult"
                )
                curaDialog.show(
                    requireActivity().supportFragmentManager, "Dialog"
                )
            }
            "A9" -> {
                val curaDialog = CuraDialogFragment(
                    "home", "normal"
                )
                curaDialog.show(
                    requireActivity().supportFragmentManager,
                    "Dialog"
                )
            }
            "A10" -> {// giftCard
                // A10 and A12 open pages in the device browser, with the path built from the
                // current lang.
                val webpage: Uri =
                    Uri.parse("https://pharmacy-shop.example/" + lang + "/gift-cards")
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                startActivity(intent)
            }
            "A11" -> {//curaDialog "general"

                val curaDialog = CuraDialogFragment(
                    "home", "general"
                )
                curaDialog.show(
                    requireActivity().supportFragmentManager, "Dialog"
                )

            }
            "A12" -> {//medical devices
                val url =
                    "https://www.pharmacy-shop.example/" + lang + "/medical-devices-catalogue"
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            }
            "A13" -> {
                // A13 opens the prescription screen with mode "wasfaty". A1 uses "easy" and A2
                // uses "not".
                if (userSharedPreferences.isGuest) {
                    (activity as HomeActivity2).dialogMustLogin()
                } else {
                    LogInConsole("wasfaty", " go to prescription")
                    findNavController().navigate(
                        HomeFragmentDirections.actionHomeFragmentToNewPrescriptionFragment(
                            getString(R.string.newPrescription), "wasfaty"
                        )
                    )
                }
            }
        }
    }

    /**
     * Same chat activity as openWebViewChat, but with the video chat URL and isVideoChat set to
     * true.
     */
    private fun startVideoWebView() {
        val intent = Intent(requireActivity(), WebViewChatActivity::class.java)
        val extra = bundleOf(
            "pageUrl" to WebviewUtils.getVideoChatUrl(userSharedPreferences),
            "isVideoChat" to true
        )
        intent.putExtras(extra);
        startActivity(intent)
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. It places no call, so it needs
     * no call permission.
     */
    private fun callUs() {
        analyticsEvents.callUs()
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + "8000000000")
        startActivity(intent)
    }

    /**
     * The arrows move recyclerIndex and scroll the service strip to it, colouring the tapped arrow
     * yellow and the other one gray.
     */
    private fun onArrowsClicked() {
        binding.btnLeft.setOnClickListener {
            //check recycler created or not
            if (binding.serviceRecyclerView.adapter != null) {
                LogInConsole("index", recyclerIndex.toString())
                LogInConsole("index_itemCont", binding.serviceRecyclerView.adapter!!.itemCount.toString())
                // With 6 services, an index of 6 drops to 3. Otherwise the index drops by one and
                // stops at 0.
                if (recyclerIndex == (binding.serviceRecyclerView.adapter?.itemCount))
                    recyclerIndex -= 3
                else if (recyclerIndex != 0)
                    recyclerIndex--
            }
            // The scroll runs even when no adapter is set, using the index unchanged.
            requireView().findViewById<RecyclerView>(R.id.serviceRecyclerView)!!
                .smoothScrollToPosition(recyclerIndex)
            context?.let { ContextCompat.getColor(it, R.color.yellow_arrow) }
                ?.let { it1 -> binding.btnLeft.setColorFilter(it1, PorterDuff.Mode.SRC_IN) }
            context?.let {
                ContextCompat.getColor(
                    it,
                    R.color.gray_pin_border
                )
            }
                ?.let { it1 -> binding.btnRight.setColorFilter(it1, PorterDuff.Mode.SRC_IN) }
        }
        binding.btnRight.setOnClickListener {
            //check recycler created or not
            if (binding.serviceRecyclerView.adapter != null) {
                LogInConsole("index", recyclerIndex.toString())
                LogInConsole("index_itemCont", binding.serviceRecyclerView.adapter!!.itemCount.toString())
                // The index grows by one until it equals the item count. With 6 services it stops
                // at 6.
                if (recyclerIndex != binding.serviceRecyclerView.adapter!!.itemCount)
                    recyclerIndex++
            }
            requireView().findViewById<RecyclerView>(R.id.serviceRecyclerView)!!
                .smoothScrollToPosition(recyclerIndex)
            context?.let { ContextCompat.getColor(it, R.color.yellow_arrow) }
                ?.let { it1 -> binding.btnRight.setColorFilter(it1, PorterDuff.Mode.SRC_IN) }
            context?.let {
                ContextCompat.getColor(
                    it,
                    R.color.gray_pin_border
                )
            }
                ?.let { it1 -> binding.btnLeft.setColorFilter(it1, PorterDuff.Mode.SRC_IN) }
        }
    }


    /**
     * Builds the image list and adapter for one banner pager, stores the list in the field its
     * timer reads, sets the layout direction and links the tabs.
     */
    private fun setBannerViewPager(
        sliderNumber: CustomFunctions.SlidersNumbers,
        vp: ViewPager2, data: List<LandingScreenResponseModel.Slider.BannerSlider?>,
        tab: TabLayout
    ) {
        var imageList = ArrayList<SlideModel>()
        // The pager is matched against the bound views, so the timer for that pager sees the new
        // list on its next tick.
        when (vp) {
            binding.vp1 -> {
                imageList = ArrayList<SlideModel>()
                imageList1 = imageList
            }
            binding.vp2 -> {
                imageList = ArrayList<SlideModel>()
                imageList2 = imageList
            }
            binding.vp3 -> {
                imageList = ArrayList<SlideModel>()
                imageList3 = imageList
            }
        }

        //  Fill The Banner Data To banner Image List
        for (i in data) {
            // A null banner still adds a slide, with a null image, so slide positions stay aligned
            // with positions in data.
            imageList.add(SlideModel(i?.image))
        }

        val adapter = SliderViewPager2Adapter(imageList) {
            // The adapter reports the tapped position, which indexes the same data list.
            bannerHandlingClick(sliderNumber, it, data)
        }

        //  Set the carousel direction by the app language
        if (lang == "english")
            // English is laid out left to right, and every other language right to left.
            vp.layoutDirection = View.LAYOUT_DIRECTION_LTR
        else
            vp.layoutDirection = View.LAYOUT_DIRECTION_RTL

        vp.adapter = adapter

        // Detaches the previous mediator before attaching a new one, so the tab row follows only
        // the current adapter. The empty configure block leaves the tabs without text or icons.
        bannerMediators.remove(sliderNumber)?.detach()
        bannerMediators[sliderNumber] = TabLayoutMediator(tab, vp) { tab, position ->
        }.apply { attach() }


    }


    override fun onPause() {
        super.onPause()
        // Shutting down a scheduled executor cancels its periodic task by default, so no ticks
        // arrive while paused. The isShutdown checks skip executors that are already stopped.
        if (scheduledExecutorService1 != null) if (!scheduledExecutorService1!!.isShutdown) scheduledExecutorService1!!.shutdown()
        if (scheduledExecutorService2 != null) if (!scheduledExecutorService2!!.isShutdown) scheduledExecutorService2!!.shutdown()
        if (scheduledExecutorService3 != null) if (!scheduledExecutorService3!!.isShutdown) scheduledExecutorService3!!.shutdown()
    }


    private fun setBannerData(
        sliderNumber: CustomFunctions.SlidersNumbers,
        slider: SliderView,
        data: MutableList<LandingScreenResponseModel.Slider.BannerSlider?>
    ) {

        val sliderAdapter = SliderAdapter(
            data.map { SlideModel(it?.image) }
        ) {
            bannerHandlingClick(sliderNumber, it, data)
        }

        var layoutDirection = View.LAYOUT_DIRECTION_LTR
        var sliderDirection = SliderView.LAYOUT_DIRECTION_LTR
        if (lang == "english") {
            layoutDirection = View.LAYOUT_DIRECTION_LTR
            sliderDirection = SliderView.LAYOUT_DIRECTION_LTR
        } else {
            layoutDirection = View.LAYOUT_DIRECTION_RTL
            sliderDirection = SliderView.LAYOUT_DIRECTION_LTR
        }

        slider.layoutDirection = layoutDirection
        slider.setSliderAdapter(sliderAdapter)
        slider.autoCycleDirection = sliderDirection
        slider.isAutoCycle = true
        slider.startAutoCycle()
    }


    /**
     * Logs the tap for the matching slider, then acts on the banner's urlKey. A null data list,
     * null entry or null key matches no branch, so only the log happens.
     */
    fun bannerHandlingClick(
        sliderNumber: CustomFunctions.SlidersNumbers, position: Int,
        data: List<LandingScreenResponseModel.Slider.BannerSlider?>?
    ) {
        LogInConsole("adjust","  Slider selection : number?  $sliderNumber , its position? $position")
        when (sliderNumber) {
            CustomFunctions.SlidersNumbers.FIRST -> analyticsEvents.handleFirstSlider(position)
            CustomFunctions.SlidersNumbers.SECOND -> analyticsEvents.handleSecondSlider(position)
            CustomFunctions.SlidersNumbers.THIRD -> analyticsEvents.handleThirdSlider(position)
            else -> {
            }
        }

        when (data?.get(position)?.bannerUrl?.urlKey) {
            "link_url" -> {
                val bundle = bundleOf(
                    "title" to "${data!![position]!!.title}",
                    "url" to data?.get(position)?.bannerUrl?.value
                )
                findNavController().navigate(R.id.action_global_webViewFragment, bundle)
            }
            "product_url" -> {
                // Product banners pass the SKU from the banner value and a productID of 0.
                val bundle = bundleOf(
                    "productSKU" to data?.get(position)?.bannerUrl?.value,
                    "productID" to 0
                )
                findNavController().navigate(
                    R.id.action_productsListFragment_to_productsDetails, bundle
                )
            }
            "brand" -> {
                // Filters by brand with condition "eq". The banner value must also parse as an
                // integer, because it is reused as categoryId.
                val searchCriteria =
                    "searchCriteria[filterGroups][2][filters][0][field]=brand&searchCriteria[filterGroups][2][filters][0][value]=${data?.get(position)?.bannerUrl?.value}&searchCriteria[filterGroups][2][filters][0][condition_type]=eq&searchCriteria[sortOrders][0][field]=quantity_and_stock_status&searchCriteria[sortOrders][0][direction]=DESC"
                val bundle = bundleOf(
                    "searchQuery" to searchCriteria,
                    "title" to data!![position]!!.title,
                    "categoryId" to data[position]?.bannerUrl?.value?.toInt()
                )
                findNavController().navigate(R.id.action_productsListFragment_self4, bundle)
            }
            "category_url" -> {

                // Same as the brand case, but filters category_id with condition "in". The value
                // must parse as an integer.
                val searchCriteria =
                    "searchCriteria[filterGroups][2][filters][0][field]=category_id&searchCriteria[filterGroups][2][filters][0][value]=${data?.get(position)?.bannerUrl?.value}&searchCriteria[filterGroups][2][filters][0][condition_type]=in&searchCriteria[sortOrders][0][field]=quantity_and_stock_status&searchCriteria[sortOrders][0][direction]=DESC"
                val bundle = bundleOf(
                    "searchQuery" to searchCriteria,
                    "title" to data!![position]!!.title,
                    "categoryId" to data[position]?.bannerUrl?.value?.toInt()
                )
                findNavController().navigate(R.id.action_productsListFragment_self4, bundle)
            }
            "cura_1" -> {//curaDialog "general"
                // The cura banner keys map to dialog types: cura_1 to "general", cura_2 to
                // "instantconsult" and cura_3 to "normal".
                val curaDialog = CuraDialogFragment(
                    "home", "general"
                )
                curaDialog.show(
                    requireActivity().supportFragmentManager, "Dialog"
                )
            }
            "cura_2" -> {
                val curaDialog = CuraDialogFragment(
                    "home", "instantconsult"
                )
                curaDialog.show(
                    requireActivity().supportFragmentManager, "Dialog"
                )
            }
            "cura_3" -> {//curaDialog "normal"
                val curaDialog = CuraDialogFragment(
                    "home", "normal"
                )
                curaDialog.show(
                    requireActivity().supportFragmentManager, "Dialog"
                )
            }
            "clinics" -> {
                if (userSharedPreferences.isGuest) {
                    (activity as HomeActivity2).dialogMustLogin()
                } else {
                    findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToClinicsFragment())
                }
            }
            "chat" -> {
                openWebViewChat()
            }
            "easy" -> {
                if (userSharedPreferences.isGuest) {
                    (activity as HomeActivity2).dialogMustLogin()
                } else {
                    val easyOrder =
                        HomeFragmentDirections.actionHomeFragmentToNewPrescriptionFragment(
                            getString(R.string.easyorder), "easy"
                        )
                    findNavController().navigate(easyOrder)
                }
            }
            "prescription" -> {
                if (userSharedPreferences.isGuest) {
                    (activity as HomeActivity2).dialogMustLogin()
                } else {
                    // Reaches the prescription screen by destination id with a plain bundle,
                    // passing mode "not", whereas "easy" uses the generated directions.
                    val bundle = bundleOf(
                        "comming_from" to "not",
                        "title" to getString(R.string.newPrescription)
                    )
                    findNavController().navigate(R.id.newPrescriptionFragment, bundle)
                }
            }
            "gift_card" -> {
                // Opens the gift cards page in the browser, the same as the A10 service icon.
                val webpage: Uri =
                    Uri.parse("https://pharmacy-shop.example/" + lang + "/gift-cards")
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                startActivity(intent)

            }
            "branches" -> {
                // The banner value is passed through unchanged as the branch map's type.
                val bundle = bundleOf(
                    "type" to data!![position]?.bannerUrl?.value
                )
                findNavController().navigate(R.id.action_global_storesMapBranches, bundle)
            }

        }
    }

    /**
     * Opens the chat web view with the page URL from WebviewUtils and isVideoChat set to false.
     */
    private fun openWebViewChat() {
        val intent = Intent(requireActivity(), WebViewChatActivity::class.java)
        val extra = bundleOf(
            "pageUrl" to WebviewUtils.getPageUrl(userSharedPreferences),
            "isVideoChat" to false
        )
        intent.putExtras(extra);
        startActivity(intent)
    }

    /**
     * Shows the cura terms dialog. The terms and privacy links close it and open the in-app web
     * view, and OK opens CuraActivity.
     */
    fun curaTermsDialog(destinationType: String) {
        var dialogBinding: CuraTermsDialogBinding?

        curaDialog = Dialog(requireContext(), R.style.CustomDialog)
        dialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.cura_terms_dialog, null, false
        )
        curaDialog.setContentView(dialogBinding.root)
        dialogBinding.lifecycleOwner = this
        curaDialog.show()
        // Called after show, because the dialog's window is needed to make its background
        // transparent.
        curaDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        dialogBinding.termsAndConditionsPhrase.setOnClickListener {
            curaDialog.dismiss()
            val bundle = bundleOf(
                "title" to getString(R.string.termsAndConditions),
                "url" to "https://www.pharmacy-shop.example/" + lang + "/telemedicine-tc-mobile",
            )
            findNavController().navigate(R.id.action_global_webViewFragment, bundle)
        }

        dialogBinding.privacyPhrase.setOnClickListener {
            curaDialog.dismiss()
            val bundle = bundleOf(
                "title" to getString(R.string.privacyPolicyWeb),
                "url" to "https://www.pharmacy-shop.example/" + lang + "/telemedicine-pp-mobile",
            )
            findNavController().navigate(R.id.action_global_webViewFragment, bundle)
        }

        dialogBinding.okBtn.setOnClickListener {
            curaDialog.dismiss()
            // Only "instantconsult" passes ItemEntity and an empty ItemId. Any other
            // destinationType starts CuraActivity with no extras.
            if (destinationType == "instantconsult") {
                val intent = Intent(activity as Context, CuraActivity::class.java)
                intent.putExtra("ItemEntity", "instantconsult")
                intent.putExtra("ItemId", "")
                activity?.startActivity(intent)
            } else {
                val intent = Intent(activity as Context, CuraActivity::class.java)
                activity?.startActivity(intent)
            }
        }
        dialogBinding.closeDialog.setOnClickListener {

            curaDialog.dismiss()
        }


    }
}
