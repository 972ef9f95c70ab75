/*
 * Runs a three-step checkout (address, payment, summary) in a ViewPager2 that moves only through
 * the footer Next and Previous buttons. All state lives in an activity-scoped CheckoutViewModel,
 * which the child pages can share. For delivery orders, the cart is first checked against the
 * shipping address. Unavailable items are shown one at a time so the user can delete each one or
 * replace it with a related product, and validation runs again after the last one. Placing an
 * order either launches an external payment screen or URL, whose result is confirmed through the
 * view model, or, for cash and free orders, goes straight to a success dialog. The observers skip
 * null values, so handled responses and loading states are cleared after use.
 */
package com.kr.aldawaa.screen.checkout

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.CheckoutProductDeleteDialogBinding
import com.kr.aldawaa.databinding.CheckoutProductValidationDialogBinding
import com.kr.aldawaa.databinding.DialogAddCvvBinding
import com.kr.aldawaa.databinding.DialogCustomErrorBinding
import com.kr.aldawaa.databinding.DialogOrderSuccessPageBinding
import com.kr.aldawaa.databinding.FragmentViewPagerBinding
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.models.FilterByCategoryResponseModel
import com.kr.aldawaa.models.PerfectCategoriesResponseModel
import com.kr.aldawaa.models.PlaceOrderPaymentResponseModel
import com.kr.aldawaa.models.ProductResponseModel
import com.kr.aldawaa.models.ReplaceRequestModel
import com.kr.aldawaa.models.ValidateShippingInfoResponseModel
import com.kr.aldawaa.screen.cart.CartTotalResponse
import com.kr.aldawaa.screen.productsList.ProductsActionsClickListener
import com.kr.aldawaa.screen.products_details.SimilarProductsAdapter
import com.kr.aldawaa.util.HelperClass
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.LogInConsoleE
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.kr.aldawaa.view.HomeActivity2
import com.zentero.mobile.connect.checkout.meta.CheckoutSettings
import com.zentero.mobile.connect.checkout.meta.CheckoutSkipCVVMode
import com.zentero.mobile.connect.checkout.meta.CheckoutStorePaymentDetailsMode
import com.zentero.mobile.connect.exception.PaymentError
import com.zentero.mobile.connect.provider.Connect
import com.zentero.mobile.connect.provider.Transaction
import com.zentero.mobile.connect.provider.TransactionType
import dagger.hilt.android.AndroidEntryPoint
import java.util.LinkedHashSet
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint(Fragment::class)
class ViewPagerFragment : Hilt_ViewPagerFragment(), InvalidProductsAdapter.InvalidClickListener ,
    ProductsActionsClickListener {
    /**
     * Backing field for the view binding; it is set in onCreateView and nulled in onDestroyView.
     */
    private var _binding: FragmentViewPagerBinding? = null
    /**
     * Throws if read before inflation or after onDestroyView, so callbacks that touch views must
     * run while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so any fragment of the same activity that asks for
     * CheckoutViewModel gets this instance and the values set in onAttach.
     */
    val viewModel: CheckoutViewModel by activityViewModels()
    /**
     * Created only when validation reports invalid items; the delete, replace and quantity
     * callbacks use it and depend on that branch having run first.
     */
    lateinit var mSimilarAdapter :SimilarProductsAdapter
    lateinit var dialogSuccess: Dialog
    lateinit var dialogInvalidProducts: Dialog
    lateinit var adapter: ViewPagerAdapter
    lateinit var invalidProductsAdapter: InvalidProductsAdapter
    val REQUESTCODEPAYTABS = 1234
    /**
     * Registered in onViewCreated and launched by donePlaceMent and funPayment; every result is
     * routed to checkActivityForResult.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Step labels in page order (address, payment, summary), built in onCreateView and handed to
     * stepView in onViewCreated.
     */
    var step = ArrayList<String>()
    var fragmentList: ArrayList<Fragment> = arrayListOf()
    /**
     * Number of invalid items not yet deleted or replaced; set from the validation count and
     * decreased by one on each successful delete or replace.
     */
    var invalideCount:Int=0
    var cartCount:Int=0
    /**
     * Full invalid list from the last validation response; currentInvalidProductsList holds only
     * the item at currentInvalidIndex, and that single-element list is what the adapter displays.
     */
    var invalidProductsList = ArrayList<ValidateShippingInfoResponseModel.Invalid>()
    var currentInvalidProductsList = ArrayList<ValidateShippingInfoResponseModel.Invalid>()
    var similarList=ArrayList<ProductResponseModel.Item>()
    /**
     * Stays -1 until validation finds invalid items, is then set to 0 and advanced after each
     * delete or replace; once it reaches the list size, validation is requested again.
     */
    var currentInvalidIndex:Int=-1
    val helperClass: HelperClass = HelperClass()
    /**
     * Records the view lifecycle owner the delete observer was attached to, so repeated clicks add
     * only one observer per view; a recreated view has a new owner and registers again.
     */
    private var deleteItemObserverOwner: LifecycleOwner? = null
    /**
     * Same guard as deleteItemObserverOwner, for the replace observer in onCartClick.
     */
    private var replaceItemObserverOwner: LifecycleOwner? = null


    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences

    @Inject
    lateinit var analyticsEvents : AnalyticsManager

    /**
     * Copies the navigation arguments into the shared view model before any view or page exists,
     * so the pages and observers already see the address, carrier and note; requireArguments
     * throws if no arguments were passed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.address = ViewPagerFragmentArgs.fromBundle(requireArguments()).selectedShippingAddress
        viewModel.addressExtentions= ViewPagerFragmentArgs.fromBundle(requireArguments()).selectedShippingAddressExtenstions
        viewModel.carrierCode=ViewPagerFragmentArgs.fromBundle(requireArguments()).carrierCode
        viewModel.methodCode=ViewPagerFragmentArgs.fromBundle(requireArguments()).methodCode
        viewModel.containGiftCardOnly=ViewPagerFragmentArgs.fromBundle(requireArguments()).containGiftCardOnly
        viewModel.requestNote.value=ViewPagerFragmentArgs.fromBundle(requireArguments()).requestNote
    }
    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The casts to HomeActivity2 here and below require this fragment to be hosted by that
        // activity; a null cart count leaves cartCount at 0.
        if((activity as HomeActivity2).cartCount.value!=null){
            cartCount=(activity as HomeActivity2).cartCount.value?:0
            LogInConsole("car_count"," viewpager "+cartCount)
        }
        _binding = FragmentViewPagerBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Starts loading the cart for this checkout before the observers below are attached.
        viewModel.getCartItems()
        observePlacePaymentOrder()
        // Page indices are fixed: 0 address, 1 payment, 2 summary. The footer click handler and
        // onPageSelected both branch on these numbers.
        fragmentList = arrayListOf(AddressCheckout(),PaymentFragment(),OrderSummaryFragment())
        adapter = ViewPagerAdapter(fragmentList,childFragmentManager,lifecycle)
        binding.checkoutViewPager.adapter = adapter
        // Swiping is off, so the only way to move between pages is through the footer buttons and
        // the checks they run.
        binding.checkoutViewPager.isUserInputEnabled=false
        // Keeps one neighbouring page alive on each side of the current one.
        binding.checkoutViewPager.offscreenPageLimit=1
        step= ArrayList()
        step.add(resources.getString(R.string.address_word))
        step.add(resources.getString(R.string.payment))
        step.add(resources.getString(R.string.summary))
        LogInConsole("sharedViewModel_VP","viewpager addresses ${ViewPagerFragmentArgs.fromBundle(requireArguments()).selectedShippingAddress}")

        binding.wholeContainer.setOnClickListener {
            LogInConsole("test","clicked")
        }

        // The cast requires the cart response to be loaded already; the button is visible only on
        // pages 1 and 2, where the totals container is shown too.
        binding.details.setOnClickListener {
            LogInConsole("data"," is::::: ${(viewModel.cartRepo._responseCartItems.value as CartTotalResponse).totalSegments}")
            val bundle = Bundle()
            bundle.putBoolean("isFromCart",false)
            bundle.putParcelableArray("data",((viewModel.cartRepo._responseCartItems.value as CartTotalResponse).totalSegments).toTypedArray())
            findNavController().navigate(R.id.action_global_cartTotalSygmentFragment, bundle)
        }

        binding.nextReplace.setOnClickListener {
            findNavController().popBackStack(R.id.homeFragment,false)
        }

        // Goes back one page; the button is hidden on page 0, so it never goes below index 0.
        binding.fotterPrevious.setOnClickListener {
            binding.checkoutViewPager.setCurrentItem(binding.checkoutViewPager.currentItem-1)
        }
        // Leaving the address page happens here rather than in the Next click. Next on page 0 only
        // sends the shipping info, and the pager advances once a non-null response with at least
        // one payment method arrives while still on page 0.
        viewModel.shippingInfo.observe(viewLifecycleOwner){
            if(it!=null){
                if(binding.checkoutViewPager.currentItem == 0 && it.paymentMethods.size!=0){
                    binding.checkoutViewPager.setCurrentItem(binding.checkoutViewPager.currentItem+1)
                }
            }
        }

  // Next does a different thing on each page: page 0 checks the slot and sends the shipping info,
  // page 2 checks the terms and payment method and places the order, and page 1 just advances to
  // the summary.
  binding.fotterNext.setOnClickListener {

      if(binding.checkoutViewPager.currentItem == 0){

          if(viewModel.carrierCode!="storepickup")
          {
              // A delivery order needs a time slot unless it is urgent (isUrgent 1) or slots are
              // switched off (switchSlots "0"). For example, isUrgent 0, slotTime "" and
              // switchSlots "1" shows the toast and stops.
              if(viewModel.isUrgent.value!=1&&viewModel.slotTime.value.isNullOrEmpty()){
                  if(viewModel.repo.userSharedPreferences.switchSlots !="0"){
                      Toast.makeText(requireContext(),getString(R.string.choose_delivery_time),Toast.LENGTH_SHORT).show()
                      return@setOnClickListener
                  }
              }
          }

          // Store pickup clears every slot field, so a slot picked earlier for delivery is not
          // sent with the shipping info.
          if(viewModel.carrierCode=="storepickup")
          {
              viewModel.isUrgent.value=null
              viewModel.slotTime.value=null
              viewModel.slotDay.value=null
              viewModel.timeslotId.value=null
          }

               viewModel.shippingInfosRequest()



      }
      else if(binding.checkoutViewPager.currentItem == 2){
          // termsIsChecked must be non-null by the time the summary page is reached.
          if(!viewModel.termsIsChecked.value!!){
              Toast.makeText(requireContext(),getString(R.string.pleaseAcceptTerms),Toast.LENGTH_SHORT).show()
          }
          else{

                 // The cart observer below sets the code to "free" for zero-total carts, so those
                 // pass this check without a user choice.
                 if(viewModel.paymentMethodCode.value==null||viewModel.paymentMethodCode.value.isNullOrEmpty())
                 {
                     Toast.makeText(requireContext(),getString(R.string.pleaseChoosePaymentMethode),Toast.LENGTH_SHORT).show()
                 }
                 else
                 {
                     // The placement result is handled by the responseOrderPlacement and
                     // responsePlaceOrder observers; analytics records the method name at the
                     // moment of the request.
                     viewModel.placePaymentOrder()
                     analyticsEvents.paymentMethod(viewModel.paymentMethod.value.toString())

                 }

          }
      }
      else{
          binding.checkoutViewPager.setCurrentItem(binding.checkoutViewPager.currentItem+1)
      }

        }

        LogInConsole("ViewPager","1-current item ${binding.checkoutViewPager.currentItem}, stepView ${binding.stepView.stepCount}")
        // Tied to the fragment lifecycle, not the view, and it only logs each state.
        lifecycleScope.launchWhenCreated {
            viewModel.setPaymentInfoLoadingState.collect { state ->
                LogInConsole("setPaymentInfo", state.toString())
            }
        }

        // Drives the shared _requestLoading flag: it is true while running and false on success or
        // failure.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.status) {
                    LoadingState.Status.FAILED -> {
                        viewModel._requestLoading.value=false
                        // Prefers the server's error message and falls back to the state's own msg
                        // when that is null or empty.
                        val error = if(it.errorResponse?.message.isNullOrEmpty()) it.msg else it?.errorResponse?.message

                        // The "error" marker means payment confirmation failed. The marker is
                        // cleared, the order is abandoned, the cart id is reset, the checkout
                        // fields are emptied, the cart is reloaded and the user is returned home.
                        // Any other failure only shows the error dialog.
                        if (viewModel.confirmFaild.value == "error"){
                            viewModel.confirmFaild.value=""
                            Toast.makeText(activity, error ?: getString(R.string.error_happened), Toast.LENGTH_SHORT).show()
                            LogInConsole("order", " confirm faild payment failed")

                            if(viewModel.repo.userSharedPreferences.isGuest) {
                                viewModel.userEntryRepo.getCartId()
                            }
                            else{
                                viewModel.repo.userSharedPreferences.saveCartId(viewModel.newCartID)
                            }
                            emptyTheCheckoutValues()
                            viewModel.emptyOrderLoadingState()
                            (activity as HomeActivity2).cartViewModel.getCartItems()
                            viewModel.repo.emptyResponseConfirmOrder()
                            viewModel.repo.userSharedPreferences.saveIncrmentalOrderID("")
                            viewModel.repo.userSharedPreferences.saveOrderValue("")
                            // Runs after the guest/non-guest branch, so the stored new cart id
                            // wins. The placement observer saved it from newQouteId, the same
                            // value it gave newCartID for non-guests.
                            viewModel.repo.userSharedPreferences.saveCartId(viewModel.repo.userSharedPreferences.getNewCartId())
                            findNavController().popBackStack(R.id.homeFragment,false)
                        }
                        else {
                            error?.let { error -> showErrorDialog(error) }
                        }
                        // Resets the state so that re-observing does not handle the same failure
                        // again.
                        viewModel.emptyLoadState()
                    }
                    LoadingState.Status.RUNNING ->{
                        viewModel._requestLoading.value=true
                    }

                    LoadingState.Status.SUCCESS ->{
                        viewModel._requestLoading.value=false
                        viewModel.emptyLoadState()
                    }
                    else -> {}
                }

            }
        }

        // The order identifiers are saved before donePlaceMent, because its success dialog reads
        // incrmentalOrderID from preferences. newCartID is set only for signed-in users, and
        // orderId and incrementalId must be non-null.
        viewModel.responseOrderPlacement.observe(viewLifecycleOwner){
            if(it!=null){
                if(!viewModel.repo.userSharedPreferences.isGuest)
                {
                    viewModel.newCartID= it.newQouteId.toString()
                }
                viewModel.IncrmentalOrderID=it.incrementalId!!
                viewModel.repo.userSharedPreferences.saveOrderValue(it.totalPaid.toString())
                viewModel.repo.userSharedPreferences.saveIncrmentalOrderID(it.incrementalId)
                viewModel.repo.userSharedPreferences.saveNewCartId(it.newQouteId.toString())
                viewModel.orederID = it.orderId!!
                donePlaceMent(it)
                // Cleared after handling so the null-guarded observer does not run donePlaceMent
                // again for the same response.
                viewModel.repo.emptyResponsePlacementOrder()
                LogInConsole("orderIncrmentalID","is this ${it.incrementalId}")
            }

        }

        // Confirmation after an external payment succeeded. It resets the cart id in the same way
        // as the failure path, then shows the server message and the success dialog before
        // clearing the checkout fields.
        viewModel.responseConfirmOrder.observe(viewLifecycleOwner){
            if(it!=null){
                if(viewModel.repo.userSharedPreferences.isGuest) {
                    viewModel.userEntryRepo.getCartId()
                }
                else{
                    viewModel.repo.userSharedPreferences.saveCartId(viewModel.newCartID)
                }
                viewModel.emptyOrderLoadingState()
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                (activity as HomeActivity2).cartViewModel.getCartItems()
                dialogSubmintOrder(viewModel.repo.userSharedPreferences.incrmentalOrderID)
                emptyTheCheckoutValues()
                viewModel.repo.emptyResponseConfirmOrder()

            }
        }

        // A zero grand total forces the "free" method and hides the method list. A non-zero total
        // undoes only the free markers. For example, a coupon that brings the total to 0.00 sets
        // "free", and removing it sets the code back to "", so Next on the summary page asks for a
        // method again.
        viewModel.cartRepo._responseCartItems.observe(viewLifecycleOwner) {
            if(it!=null){
                if(it.baseGrandTotal==0.00){
                    viewModel.paymentMethod.value="free"
                    viewModel.paymentMethodCode.value="free"
                    viewModel.payMentMethodRecycler.value=false
                }
                else{
                    if(viewModel.paymentMethod.value=="free"){
                        viewModel.paymentMethod.value="--"
                    }
                    if(viewModel.paymentMethodCode.value=="free"){
                        viewModel.paymentMethodCode.value=""
                    }
                    viewModel.payMentMethodRecycler.value=true
                }
            }
        }

        observeProductsValidation()

        // Unlike loadingState, SUCCESS here does not reset the state; only a failure calls
        // emptyLoadState.
        viewModel.loadingStateValidation.observe(viewLifecycleOwner){
            if (it != null) {
                when (it.status) {
                    LoadingState.Status.FAILED -> {
                        viewModel._requestLoading.value=false
                        val error = if(it.errorResponse?.message.isNullOrEmpty()) it.msg else it?.errorResponse?.message
                        error?.let { error -> showErrorDialog(error) }
                        viewModel.emptyLoadState()
                    }
                    LoadingState.Status.RUNNING ->{
                        viewModel._requestLoading.value=true
                    }

                    LoadingState.Status.SUCCESS ->{
                        viewModel._requestLoading.value=false
                    }
                    else -> {}
                }

            }
        }

        return binding.root
    }
  /**
   * Shows loading, then splits by order type: delivery orders that are not gift-card-only ask the
   * server which cart items cannot ship to the address, while store pickup and gift-card-only
   * orders show the pager at once. It is called again after the last invalid item is handled, so a
   * second validation pass confirms the cart.
   */
  @SuppressLint("UseRequireInsteadOfGet")
  fun observeProductsValidation(){
      viewModel._viewPagerLoading.value=true
      viewModel._requestLoading.value=true
      similarList = ArrayList()
      // Both conditions must hold for the server check; either store pickup or a gift-card-only
      // cart skips straight to the else branch.
      if(viewModel.carrierCode!="storepickup"&&!viewModel.containGiftCardOnly){
          viewModel.validateshippingInfosRequest()
          binding.similerProducts.visibility=View.GONE
          binding.similerProductsTxt.visibility=View.GONE
          viewModel.validateShippingInfo.observe(viewLifecycleOwner){
              if (it != null) {
                  LogInConsole("car_count"," viewpager invalid "+it.count+" , cartcount "+cartCount)
                  // Zero invalid items reveals the pager. If the checkout cart has no items at all
                  // (size 0 equals count 0), it returns home instead, since there is nothing to
                  // order.
                  if(it.count==0)
                  {
                      val cartItems = viewModel.cartRepo._responseCheckoutCartItems.value?.totals?.items
                      if(cartItems!=null&&it.count==cartItems.size){
                          findNavController().popBackStack(R.id.homeFragment,false)
                      }
                      // The pager holds this adapter since onCreateView; setting it again would rebuild the address
                      // step, which asks for the slots again and drops a slot chosen before this answer came.
                      binding.checkoutViewPager.visibility=View.VISIBLE
                      binding.stepView.visibility=View.VISIBLE
                      binding.constraintLayout.visibility=View.VISIBLE
                      binding.invalidRecycler.visibility=View.GONE
                      binding.unavailableLabel.visibility=View.GONE
                      binding.unavailableHeader.visibility=View.GONE
                      binding.nextReplace.visibility=View.GONE
                  }
                  else{
                      // Both strings start with a separator, e.g. skus A and B give " , A , B" for
                      // the analytics event.
                      val skus =  StringBuilder()
                      val names =  StringBuilder()

                      for (product in it.invalid){
                          skus.append( " , ${product.sku}")
                          names.append( " , ${product.name}")
                      }
                      analyticsEvents.removeItemDueToUnavailable(viewModel.address.city , skus.toString() , names.toString())
                      binding.checkoutViewPager.visibility=View.INVISIBLE
                      binding.stepView.visibility=View.INVISIBLE
                      binding.constraintLayout.visibility=View.GONE
                      LogInConsole("replace" , " it.count is ${it.count} , cartCount is ${cartCount}")
                      LogInConsole("replace" , " it.count issss , carttotalscount is ${viewModel.cartRepo._responseCheckoutCartItems.value?.totals?.items?.size}")

                      val cartItems = viewModel.cartRepo._responseCheckoutCartItems.value?.totals?.items
                      // When every item in the cart is invalid, a dialog lets the user continue,
                      // go home, or go back to choose a shipping method.
                      if(cartItems!=null&&it.count==cartItems.size){
                          showInvalidDailog(it.count,it)
                      }
                      LogInConsole("replace" , " it.count issss ${it.count} , cartCount is ${cartCount}")
                      // Starts at the first invalid item; the adapter always gets a one-element
                      // list holding the current item.
                      currentInvalidIndex=0
                      invalidProductsList = it.invalid as ArrayList<ValidateShippingInfoResponseModel.Invalid>
                      currentInvalidProductsList.clear()
                      invalidProductsAdapter = InvalidProductsAdapter(this@ViewPagerFragment)
                      currentInvalidProductsList.add(invalidProductsList[currentInvalidIndex])
                      invalidProductsAdapter.updateDate(currentInvalidProductsList)
                      binding.invalidRecycler.visibility=View.VISIBLE
                      binding.unavailableLabel.visibility=View.VISIBLE
                      binding.unavailableHeader.visibility=View.VISIBLE
                      binding.nextReplace.visibility=View.VISIBLE
                      binding.similerProducts.visibility=View.GONE
                      binding.similerProductsTxt.visibility=View.GONE
                      binding.invalidRecycler.adapter=invalidProductsAdapter
                      invalideCount = it.count
                      binding.unavailableHeader.text = getString(R.string.unavailable_header_msg)
                      if(invalideCount!=0){
                          mSimilarAdapter=SimilarProductsAdapter(this)
                          binding.similerProducts.adapter=mSimilarAdapter
                          LogInConsole("replace" , " related with sku ${invalidProductsList[currentInvalidIndex].sku} invalideCount is ${invalideCount}")
                          // Related products are looked up by the current item's cartItemId and
                          // the shipping address city.
                          observeRelaterProducts(invalidProductsList[currentInvalidIndex].cartItemId , viewModel.address.city)
                      }
                      LogInConsole("invalid" , it.invalid.size.toString())
                  }
                  // Clears the response so the null-guarded observer ignores the stale value when
                  // it is delivered again.
                  viewModel.repo.emptyValidateResponse()
              }
          }
      }
      else
      {
          // Store pickup and gift-card-only orders skip validation, so the loading flags are
          // cleared and the pager shown here directly.
          binding.checkoutViewPager.adapter = adapter
          viewModel._viewPagerLoading.value=false
          viewModel._requestLoading.value=false
          binding.checkoutViewPager.visibility=View.VISIBLE
          binding.checkoutViewPager.isUserInputEnabled=false
          binding.stepView.visibility=View.VISIBLE
          binding.constraintLayout.visibility=View.VISIBLE
          viewModel.repo.emptyValidateResponse()
      }

  }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Commits the three labels to the step indicator; their order matches the page indices.
        binding.stepView.getState().steps(step).commit()
        // Posted, so it runs after this method returns and therefore after the page callback below
        // is registered.
        binding.checkoutViewPager.post {
            binding.checkoutViewPager.setCurrentItem(0, true)
        }

        binding.checkoutViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                LogInConsole("ViewpagerH", "2-the position is $position , ${binding.checkoutViewPager.currentItem}")
                // Sets the footer for each page: the address page hides Previous and the totals,
                // and the summary page labels Next as "order" for cash on delivery and "pay" for
                // any other method, as read when the page is selected.
                when(binding.checkoutViewPager.currentItem)
                {
                    0->{
                        binding.fotterPrevious.visibility=View.GONE
                        binding.totalCartContainer.visibility=View.GONE
                        binding.details.visibility=View.GONE
                        binding.fotterNext.text=getString(R.string.next)
                        binding.stepView.go(0, true)
                        binding.stepView.done(false)
                        LogInConsole("ViewPagerCheckOut", "3-the current tap is 0")

                    }
                    1 ->{
                        binding.fotterPrevious.visibility=View.VISIBLE
                        binding.totalCartContainer.visibility=View.VISIBLE
                        binding.details.visibility=View.VISIBLE
                        binding.fotterNext.text=getString(R.string.next)
                        binding.stepView.go(1, true)
                        binding.stepView.done(false)
                        LogInConsole("ViewPagerCheckOut", "4-the current tap is 1")
                    }
                    2->{
                        LogInConsole("ViewPagerCheckOut", "5-the current tap is 2")
                        binding.fotterPrevious.visibility=View.VISIBLE
                        binding.totalCartContainer.visibility=View.VISIBLE
                        binding.details.visibility=View.VISIBLE
                        if(viewModel.paymentMethodCode.value=="cashondelivery" )
                        {
                            binding.fotterNext.text=getString(R.string.order)
                        }
                        else
                        {
                            binding.fotterNext.text=getString(R.string.pay)
                        }
                        binding.stepView.go(2, true)
                    }
                }
            }
        })

        // Registered here, before the fragment starts, as the Activity Result API requires;
        // payment screens and URLs launched later report back through it.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
            checkActivityForResult(result)
        }


    }

    /**
     * Handles the raw HTTP response of the order request. A non-success status with a body has its
     * JSON "message" field shown in the error dialog, and bodies that fail to parse are only
     * logged.
     */
    private fun observePlacePaymentOrder() {
        viewModel.responsePlaceOrder.observe(viewLifecycleOwner) { it ->
            if (!it.isSuccessful) {
                if (it.errorBody() != null) {
                    // extract the error message from the JSON response
                    try {
                        val error =
                            JSONObject(it.errorBody()?.string()).getString("message")
                        LogInConsole("error ", error)
                        showErrorDialog(error)
                    } catch (e: Exception) {
                        LogInConsole("exception_payment", e.message.toString())
                    }
                }
            }
        }
    }
    /**
     * Each call builds a new dialog; the transparent window background lets the layout's own shape
     * show, and Close only dismisses it.
     */
    private fun showErrorDialog(errorMsg: String) {
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        val bindingDialog: DialogCustomErrorBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_custom_error, null, false
        )

        dialog.setContentView(bindingDialog.root)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        bindingDialog.tvError.text = errorMsg
        bindingDialog.close.setOnClickListener {
            dialog.dismiss()
        }
    }

  /**
   * Sends the sale analytics event using the stored order value, then shows a non-cancelable
   * success dialog with the order number. The stored incremental ID is cleared as soon as the
   * dialog is up. Go shopping clears the order data, switches to the new cart id and returns home;
   * Rate opens the store page through HelperClass.
   */
  fun dialogSubmintOrder(inceremntalId:String){

      analyticsEvents.firstSale(viewModel.repo.userSharedPreferences.getOrderValue() ,viewModel.address.city  ,  viewModel.carrierCode , viewModel.paymentMethod.value.toString() , "")

      dialogSuccess = Dialog(requireContext(), R.style.CustomDialog)
        val bindingSuccess : DialogOrderSuccessPageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()), R.layout.dialog_order_success_page, null, false)
        dialogSuccess.setContentView(bindingSuccess.root)
        bindingSuccess.lifecycleOwner=this
        bindingSuccess.number=inceremntalId
        dialogSuccess.show()
        bindingSuccess.check.check()
        dialogSuccess.setCancelable(false)
      viewModel.repo.userSharedPreferences.saveIncrmentalOrderID("")

        dialogSuccess.findViewById<Button>(R.id.go_shopping_btn)!!.setOnClickListener {
            viewModel.repo.userSharedPreferences.saveIncrmentalOrderID("")
            viewModel.repo.userSharedPreferences.saveOrderValue("")
            viewModel.repo.userSharedPreferences.saveCartId(viewModel.repo.userSharedPreferences.getNewCartId())
            dialogSuccess.dismiss()
            findNavController().popBackStack(R.id.homeFragment,false)
        }
        dialogSuccess.findViewById<Button>(R.id.rate_btn)!!.setOnClickListener {
            helperClass.goToPlayStore(requireContext())
        }
    }

   /**
    * Requests products related to the given cart item for the city. A non-empty result fills the
    * similar list; an empty one makes the list INVISIBLE, keeping its space, and shows the
    * no-results text.
    */
   fun observeRelaterProducts(itemSku:String,city:String){
       similarList = ArrayList()
        viewModel.getRelatedProducts(itemSku , city)
        viewModel.relatedProducts.observe(viewLifecycleOwner){
           LogInConsole("related" , it.size.toString())
            if(it.size!=0){
                similarList =it
                mSimilarAdapter.updateDate(similarList)
                binding.similerProducts.visibility=View.VISIBLE
                binding.similerProductsTxt.visibility=View.GONE
            }
            else{
                binding.similerProducts.visibility=View.INVISIBLE
                binding.similerProductsTxt.visibility=View.VISIBLE
            }
        }
   }

   /**
    * Sets the delete flag to false before showing the dialog, so the observer in
    * onInvalidProductClicked reacts only to the result of this delete. OK deletes by cart item id,
    * and Cancel just closes the dialog.
    */
   fun showdeleteInvalidDailog(productCartId:Int){
       viewModel._viewPagerDeleteItem.value= false
       dialogInvalidProducts = Dialog(requireContext(), R.style.CustomDialog)
       val bindingInvalid : CheckoutProductDeleteDialogBinding = DataBindingUtil.inflate(
           LayoutInflater.from(requireContext()), R.layout.checkout_product_delete_dialog, null, false)
       dialogInvalidProducts.setContentView(bindingInvalid.root)
       dialogInvalidProducts.setCancelable(false)
       bindingInvalid.lifecycleOwner=this
       dialogInvalidProducts.window!!.setBackgroundDrawableResource(android.R.color.transparent)
       dialogInvalidProducts.show()
       bindingInvalid.okBtn.setOnClickListener {
           viewModel.deleteInvalideProduct(productCartId)
           dialogInvalidProducts.dismiss()
       }
       bindingInvalid.cancelBtn.setOnClickListener {
           dialogInvalidProducts.dismiss()
       }
   }


    /**
     * Not cancelable, so the user must pick one of three buttons: OK stays on the invalid-items
     * screen, Cancel returns home, and Change returns to the shipping-method screen.
     */
    fun showInvalidDailog(invalidProductsCount:Int , validateShippingInfoResponseModel: ValidateShippingInfoResponseModel){
        dialogInvalidProducts = Dialog(requireContext(), R.style.CustomDialog)
        val bindingInvalid : CheckoutProductValidationDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()), R.layout.checkout_product_validation_dialog, null, false)
        dialogInvalidProducts.setContentView(bindingInvalid.root)
        dialogInvalidProducts.setCancelable(false)
        bindingInvalid.lifecycleOwner=this
        dialogInvalidProducts.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialogInvalidProducts.show()
        bindingInvalid.okBtn.setOnClickListener {
            dialogInvalidProducts.dismiss()
        }
        bindingInvalid.cancelBtn.setOnClickListener {
            dialogInvalidProducts.dismiss()
            findNavController().popBackStack(R.id.homeFragment,false)
        }
        bindingInvalid.changeBtn.setOnClickListener {
            dialogInvalidProducts.dismiss()
            findNavController().popBackStack(R.id.shippingWayFragment,false)
        }

    }


    /**
     * Card methods need an external step. Codes containing "HyperPay_" open the checkout screen
     * with the server's checkoutId, and any other card method opens the paytabsResult payment URL.
     * A missing id or URL shows the server's result text. Cash on delivery and free orders are
     * final already, so the cart is reset and the success dialog shown right away.
     */
    private fun donePlaceMent(serverResult : PlaceOrderPaymentResponseModel?) {
        LogInConsole("here is" , "DonePlacement")
        when{
            viewModel.paymentMethodCode.value!="cashondelivery"&&viewModel.paymentMethodCode.value!="free"->{
                if(viewModel.paymentMethodCode.value!!.contains("HyperPay_")){
                    if(!serverResult?.hyperpayResult?.checkoutId.isNullOrEmpty()){
                        // The checkout id is kept in the view model because checkActivityForResult
                        // confirms the payment with it after the external screen returns.
                        viewModel.checkoutID= serverResult?.hyperpayResult?.checkoutId!!
                        funPayment(serverResult.hyperpayResult?.checkoutId!!)
                    }
                    else{
                        Toast.makeText(
                            requireContext(),
                            serverResult?.hyperpayResult?.result!!,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                else{
                    if(!serverResult?.paytabsResult?.paymentUrl.isNullOrEmpty())
                    {
                        val url: String = serverResult?.paytabsResult?.paymentUrl!!
                        val openUrlIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        // The URL intent is launched only if some installed app can handle it;
                        // otherwise nothing opens and the failure is only logged.
                        if (context?.packageManager?.let { openUrlIntent.resolveActivity(it) } != null) {
                            resultLauncher.launch(openUrlIntent)
                        }
                        else{
                            LogInConsole("openUrlIntent.resolve" , "equals null")
                        }

                    }
                    else{
                        Toast.makeText(
                            requireContext(),
                            serverResult?.paytabsResult?.result!!,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            else->{
                if(viewModel.repo.userSharedPreferences.isGuest) {
                    viewModel.userEntryRepo.getCartId()
                }
                else{
                    viewModel.repo.userSharedPreferences.saveCartId(viewModel.newCartID)
                }
                (activity as HomeActivity2).cartViewModel.getCartItems()
                dialogSubmintOrder(viewModel.repo.userSharedPreferences.incrmentalOrderID)
                emptyTheCheckoutValues()
                viewModel.emptyOrderLoadingState()

            }
        }

    }
     /**
      * Observes the order loading state and, on failure, resets the cart id, checkout fields and
      * confirmation response in the same order as the confirm-failed path in onCreateView.
      */
     fun afterconfirm(){
        viewModel.orderLoadingState.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.status) {
                    LoadingState.Status.FAILED -> {
                        LogInConsole("order", " payment failed")
                        if(viewModel.repo.userSharedPreferences.isGuest) {
                            viewModel.userEntryRepo.getCartId()
                        }
                        else{
                            viewModel.repo.userSharedPreferences.saveCartId(viewModel.newCartID)
                        }
                        emptyTheCheckoutValues()
                        viewModel.emptyOrderLoadingState()
                        (activity as HomeActivity2).cartViewModel.getCartItems()
                        viewModel.repo.emptyResponseConfirmOrder()
                    }
                    else -> {}
                }

            }
        }
    }

     /**
      * Codes 100, 101 and 102 all confirm with the stored checkoutID, so the server decides the
      * final outcome and its answer reaches responseConfirmOrder or the confirm-failed path.
      * Cancel and error also clear the stored order number and value. Any other code, such as 0
      * (Activity.RESULT_CANCELED), confirms without an id, and only when an incremental order ID
      * exists.
      */
     private fun checkActivityForResult(result: ActivityResult) {
       LogInConsole("payment" , " hyperpay onActivityResult ${result.resultCode} , ${result.data} ")
         // result codes returned by the payment checkout screen: 100 ok, 101 canceled, 102 error
         when (result.resultCode) {
             100 -> {
                 val transaction =
                     result.data?.getParcelableExtra<Transaction>("com.zentero.mobile.connect.checkout.dialog.CHECKOUT_RESULT_TRANSACTION")
                 val resourcePath = result.data?.getStringExtra(
                     "com.zentero.mobile.connect.checkout.dialog.CHECKOUT_RESULT_RESOURCE_PATH"
                 )

                 // Sync and async transactions are confirmed the same way; only the logging
                 // differs.
                 if (transaction?.transactionType == TransactionType.SYNC) {
                     viewModel.ConfirmPayment(viewModel.checkoutID)
                     LogInConsoleE("mainPayment","the error is success")
                     LogInConsoleE("TransactionType","Sync")
                     LogInConsoleE("mainPayment","the error is ${transaction?.paymentParams?.checkoutId} and the resousrcepath is ${resourcePath}" )
                 } else {

                     viewModel.ConfirmPayment(viewModel.checkoutID)
                     LogInConsoleE("TransactionType","ASync")
                 }

             }
             101 -> {

                 viewModel.ConfirmPayment(viewModel.checkoutID)
                 Toast.makeText(requireContext(),getString(R.string.thePaymentCancelled),Toast.LENGTH_LONG).show()
                 viewModel.repo.userSharedPreferences.saveIncrmentalOrderID("")
                 viewModel.repo.userSharedPreferences.saveOrderValue("")
             }
             102 -> {
                 val error =
                     result.data?.getParcelableExtra<PaymentError>("com.zentero.mobile.connect.checkout.dialog.CHECKOUT_RESULT_ERROR")

                 viewModel.ConfirmPayment(viewModel.checkoutID)
                 viewModel.repo.userSharedPreferences.saveIncrmentalOrderID("")
                 viewModel.repo.userSharedPreferences.saveOrderValue("")
                 LogInConsoleE("mainPayment","the error isCode ${error?.errorCode} and the error message is ${error?.errorMessage} AND info ${error?.errorInfo}" )
             }
             else -> {
                 if (!viewModel.IncrmentalOrderID.isNullOrEmpty()) {
                     viewModel.ConfirmPayment()
                 }
             }
         }
     }

    /**
     * Builds the checkout request from one brand. A saved card with a token uses its card type;
     * otherwise the method code is used with the "HyperPay_" prefix removed and the rest
     * uppercased, e.g. "HyperPay_mada" gives "MADA" and "HyperPay_stc" gives "STC_PAY". The
     * banksDiscount code instead offers VISA, MASTER and MADA. The settings use live mode, prompt
     * to store details, always ask for the CVV and turn off the QR code.
     */
    private fun funPayment(checkoutId: String) {
        // A LinkedHashSet keeps the brands in insertion order and drops duplicates.
        val paymentBrands: MutableSet<String> = LinkedHashSet()

        val cardBrand  = if (viewModel.selectedCardItem.value?.cardToken?.isNotEmpty() == true){
            viewModel.selectedCardItem.value!!.cardType
        }
        else{
            val brand = viewModel.paymentMethodCode.value!!.removePrefix("HyperPay_").uppercase(Locale.getDefault())
            if (brand == "STC") "STC_PAY" else brand
        }
        LogInConsole("paymentMethodsHyperPay",cardBrand)
        if( viewModel.paymentMethodCode.value == "HyperPay_banksDiscount"){
            paymentBrands.add("VISA")
            paymentBrands.add("MASTER")
            paymentBrands.add("MADA")
        }
        else{
            paymentBrands.add(cardBrand)
        }

        val checkoutSettings = CheckoutSettings(checkoutId, paymentBrands, Connect.ProviderMode.LIVE)
        checkoutSettings.setShopperResultUrl("dawaa://result")
        checkoutSettings.storePaymentDetailsMode = CheckoutStorePaymentDetailsMode.PROMPT
        checkoutSettings.skipCVVMode = CheckoutSkipCVVMode.NEVER
        checkoutSettings.setSTCPayQrCodeRequired(false)

       val intent = checkoutSettings.createCheckoutActivityIntent(requireContext())
        resultLauncher.launch(intent)
    }


    /**
     * After this, any observer or click callback that reads binding would throw, so view work must
     * stay inside the view lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

  /**
   * Opens the delete confirmation and attaches the result observer once per view. On a true result
   * it reloads the cart, counts the item as handled and moves to the next one. For example, with 2
   * invalid items and index 0, the first delete moves to index 1 and shows the second item; the
   * next delete reaches index 2 (not less than 2), hides the invalid screen and runs validation
   * again.
   */
  @SuppressLint("SetTextI18n")
  override fun onInvalidProductClicked(v: View, product: ValidateShippingInfoResponseModel.Invalid) {

           showdeleteInvalidDailog(product.cartItemId.toInt())
           if (deleteItemObserverOwner != viewLifecycleOwner) {
           deleteItemObserverOwner = viewLifecycleOwner
           viewModel.viewPagerDeleteItem.observe(viewLifecycleOwner){
               if(it==true){
                   viewModel.getCartItems()
                   LogInConsole("index" , "1delete "+currentInvalidIndex)
                   invalideCount=invalideCount-1
                   currentInvalidIndex+=1
                   LogInConsole("index" , "2delete "+currentInvalidIndex)
                   similarList = ArrayList()
                   mSimilarAdapter.updateDate(similarList)
                   binding.similerProducts.visibility=View.GONE
                   binding.similerProductsTxt.visibility=View.GONE
                   LogInConsole("invalid" , " viewPagerDeleteItem local list isze is "+invalidProductsList.size + " , indec "+currentInvalidIndex)
                   if(invalidProductsList.size<=currentInvalidIndex){
                       viewModel._viewPagerLoading.value=true
                       viewModel._requestLoading.value=true
                       currentInvalidProductsList.clear()
                       binding.invalidRecycler.visibility=View.GONE
                       binding.unavailableLabel.visibility=View.GONE
                       binding.unavailableHeader.visibility=View.GONE
                       invalidProductsAdapter.notifyDataSetChanged()
                       binding.nextReplace.visibility=View.GONE
                       observeProductsValidation()
                   }
                   else{
                       currentInvalidProductsList.clear()
                       currentInvalidProductsList.add(invalidProductsList[currentInvalidIndex])
                       invalidProductsAdapter.notifyDataSetChanged()
                       observeRelaterProducts(invalidProductsList[currentInvalidIndex].cartItemId , viewModel.address.city)
                       LogInConsole("delete" , "success")
                   }
               }
               else{
                   LogInConsole("delete" , "error")
               }
           }
           }

        LogInConsole("invalid" , " local list isze is "+invalidProductsList.size)
    }

    /**
     * Resets slot, discount, payment and gift-card fields, the stored shipping info, the saved
     * coupon id and the confirmation response. With isUrgent 0 and an empty slot, a later delivery
     * checkout again needs a slot on page 0 when slots are switched on.
     */
    fun emptyTheCheckoutValues(){
        viewModel.slotTime.value = ""
        viewModel.slotDay.value = null
        viewModel.timeslotId.value = ""
        viewModel.isUrgent.value = 0
        viewModel.qitafValue.value=""
        viewModel.arbahyValue.value=""
        viewModel.couponValue.value=""
        viewModel.IncrmentalOrderID =""
        viewModel.paymentMethodCode.value=""
        viewModel.paymentMethod.value=""
        viewModel.giftCardCodeLiveData.value=""
        viewModel.walletAmountLiveData.value=""
        viewModel.repo.emptyResponseShippingInfo()
        viewModel.repo.userSharedPreferences.saveCouponId("")
        viewModel.repo.emptyResponseConfirmOrder()
    }

    /**
     * Taps on related products do nothing on this screen.
     */
    override fun onItemClick(selectedCategory: PerfectCategoriesResponseModel.PerfectCategory.PerfectSubCategories?, selectedFilter: FilterByCategoryResponseModel.Colors?, v: View, product: ProductResponseModel.Item?) {
        LogInConsole("related","do nothing")
    }

    override fun onFavouriteClick(v: View, product: ProductResponseModel.Item) {
       LogInConsole("checkcout","add to wishList")
    }


    /**
     * Replaces the current invalid item with the tapped related product at its chosen quantity in
     * the current cart. On a true result, the once-per-view observer advances to the next invalid
     * item or runs validation again, in the same way as the delete flow.
     */
    override fun onCartClick(v: View, product: ProductResponseModel.Item) {

        val item = ReplaceRequestModel.CartItem(
            product.quantity!!.toFloat()
            , userSharedPreferences.cartId ,
            product.sku
        )
        // Uses currentInvalidIndex at tap time, so the item replaced is always the one currently
        // displayed.
        val model = ReplaceRequestModel(item , invalidProductsList[currentInvalidIndex].cartItemId)
         viewModel.replaceInvalideProduct(model)
        if (replaceItemObserverOwner != viewLifecycleOwner) {
        replaceItemObserverOwner = viewLifecycleOwner
        viewModel.isItemReplaced.observe(viewLifecycleOwner){
            if(it==true){
                   LogInConsole("index" , "1 "+currentInvalidIndex)
                invalideCount=invalideCount-1
                    currentInvalidIndex+=1
                   similarList = ArrayList()
                   mSimilarAdapter.updateDate(similarList)
                   binding.similerProducts.visibility=View.GONE
                   binding.similerProductsTxt.visibility=View.GONE
                   LogInConsole("index" , "2 "+currentInvalidIndex)
                   LogInConsole("invalid" , " isItemReplaced local list isze is "+invalidProductsList.size)
                if(invalidProductsList.size<=currentInvalidIndex){
                    currentInvalidProductsList.clear()
                    viewModel._viewPagerLoading.value=true
                    binding.invalidRecycler.visibility=View.GONE
                    binding.unavailableLabel.visibility=View.GONE
                    binding.unavailableHeader.visibility=View.GONE
                    invalidProductsAdapter.notifyDataSetChanged()
                    binding.nextReplace.visibility=View.GONE
                    observeProductsValidation()
                }
                else{
                    currentInvalidProductsList.clear()
                    currentInvalidProductsList.add(invalidProductsList[currentInvalidIndex])
                    invalidProductsAdapter.notifyDataSetChanged()
                    observeRelaterProducts(invalidProductsList[currentInvalidIndex].cartItemId , viewModel.address.city)
                }
                LogInConsole("delete" , "success")
            }
            else{
                LogInConsole("delete" , "error")
            }
        }
        }
    }

    /**
     * Changes the quantity in place on the product object by its minimum step, e.g. 2 with a step
     * of 2 becomes 4; onCartClick later sends this quantity.
     */
    override fun cartCountPlus(v: View, product: ProductResponseModel.Item) {
        product.quantity = product.quantity?.plus(product.extensionAttributes?.minAmountInc!!)
        mSimilarAdapter.notifyDataSetChanged()
        LogInConsole("qty"," product list cartPlus: ${product.quantity}")
    }

    /**
     * Decreases only while the quantity is above one step, so it never goes below the minimum: 4
     * with a step of 2 becomes 2, and 2 stays 2.
     */
    override fun cartCountMinus(v: View, product: ProductResponseModel.Item) {
        if (product.quantity!! > product.extensionAttributes?.minAmountInc!!) {
            product.quantity = product.quantity?.minus(product.extensionAttributes?.minAmountInc!!)
            LogInConsole("qty"," product list cartPlus: ${product.quantity}")
            mSimilarAdapter.notifyDataSetChanged()
        }
    }

    override fun onPrescriptionClick(v: View, product: ProductResponseModel.Item) {
        LogInConsole("viewpager","do nothing...")
    }

    /**
     * The layout is bound to the shared view model, which CVVValidate reads through viewModel.cvv.
     * Tapping outside does not close the dialog; Close dismisses it without ordering.
     */
    fun showAddCVVDialog() {
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        val bindingFP: DialogAddCvvBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_add_cvv, null, false
        )
       dialog.setContentView(bindingFP.root)
        bindingFP.lifecycleOwner=this
        bindingFP.viewModel=viewModel
        dialog.show()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(false)
        bindingFP.close.setOnClickListener {
                dialog.dismiss()
        }

        bindingFP.btnAdd.setOnClickListener {
            checkValidationCVV(dialog)
        }

    }
    /**
     * The dialog stays open on an invalid CVV; a valid one closes it and places the order the same
     * way as the summary page's Next button.
     */
    fun checkValidationCVV(dialog: Dialog){
        if (CVVValidate()){
            dialog.dismiss()
            viewModel.placePaymentOrder()
            analyticsEvents.paymentMethod(viewModel.paymentMethod.value.toString())
        }


    }
    /**
     * Accepts any non-blank value of at least three characters, e.g. "12" fails and "123" passes;
     * it checks neither the upper length nor whether the characters are digits.
     */
    private fun CVVValidate(): Boolean {
        return if( viewModel.cvv.value.isNullOrEmpty() ||viewModel.cvv.value?.isBlank() == true || viewModel.cvv.value!!.length<3) {
            Toast.makeText(requireContext(), getString(R.string.checkout_layout_hint_card_cvv), Toast.LENGTH_SHORT).show()
            false
        } else true

    }
}
