/*
 * Shows the shopping cart, wires its list and buttons to CartViewModel, and guides the user into
 * checkout. onCreateView inflates the binding. onViewCreated binds the view model and user
 * preferences, installs the item callbacks and observes the view model's loading, wish-list and
 * error streams. Quantity changes, removals and wish-list moves go to the view model, and a
 * successful wish-list move reloads the cart through getCartItems. Checkout sends signed-in users
 * to shipping, while guests go through preCheckoutToTGuestDialog, which either opens
 * guestVerificationDialog or starts LoginProcessActivity with request code 100; an OK result from
 * that activity reloads the cart in onActivityResult.
 */
package com.kr.aldawaa.screen.cart

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.CartFragmentBinding
import com.kr.aldawaa.databinding.CheckoutGuestVerificationDialogBinding
import com.kr.aldawaa.databinding.DialogPrecheckoutOptionsBinding
import com.kr.aldawaa.internet.LoadingState
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import com.kr.aldawaa.util.analytics.AnalyticsManager
import com.kr.aldawaa.view.LoginProcessActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class CartFragment:Hilt_CartFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. The non-null getter below throws if read
     * outside that span, so any callback that touches it must run only while the view exists.
     */
    private var _binding: CartFragmentBinding? = null
    private val binding: CartFragmentBinding get() = _binding!!

    private val viewModel: CartViewModel by viewModels()

    @Inject
    lateinit var analyticsEvents: AnalyticsManager

    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences

    /**
     * Both dialogs are created anew on each call of guestVerificationDialog or
     * preCheckoutToTGuestDialog. Being lateinit, reading either before its first call throws.
     */
    lateinit var dialogGuestVerification: Dialog
    lateinit var preCheckoutDialog: Dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CartFragmentBinding.inflate(inflater, container, false)
        // Reported each time the view is created, so coming back to the cart from the back stack
        // reports the screen again.
        analyticsEvents.screenName("Cart")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets LiveData expressions in the layout update. The view
        // model and preferences become layout binding variables.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.userSharedPreference = userSharedPreferences
        analyticsEvents.viewCartEvent()

        // Pull-to-refresh reloads the cart. The spinner is stopped by the loadingState observer
        // below, which sets isRefreshing to false on SUCCESS or FAILED.
        binding.refresh.setOnRefreshListener {
            viewModel.getCartItems()
        }

        LogInConsole("car_count", " ${viewModel.repository.items_qty.value}")
        // The guest check is read at click time, so a login finished through the pre-checkout
        // dialog takes effect on the next tap.
        binding.checkOut.setOnClickListener {

            if (viewModel.repository.userSharedPreferences.isGuest){
                preCheckoutToTGuestDialog()
            }else{
                Navigation.findNavController(it)
                    .navigate(CartFragmentDirections.actionCartFragmentToShippingWayFragment())
            }
        }
        binding.details.setOnClickListener {
            // Opens the totals breakdown with the current response's total segments, the
            // gift-card-only flag and a fixed true. The cast expects the response to already hold
            // a CartTotalResponse.
            Navigation.findNavController(it)
                .navigate(CartFragmentDirections.actionCartFragmentToCartTotalSygmentFragment((viewModel.response.value as CartTotalResponse).totalSegments.toTypedArray(),containGiftCardOnly(),true))
        }
        // The adapter gets five item callbacks in this order: move to wish list, confirm removal,
        // increase, decrease, and a last one that does nothing. The guest flag is read once, when
        // the adapter is built.
        binding.cartRecycler.adapter =CartAdapter(CartAdapter.OnClickListener({ item ->
            viewModel.moveItemToWishList(item.itemId)
            analyticsEvents.addToWishListEvent(
                "${item.extensionAttributes.urlBase}" +
                        "${item.extensionAttributes.thumbnail}",
                "${item.itemId}",
                item.name,
                "${item.rowTotalInclTax}",
                "${item.extensionAttributes.productType}",
                "",
                ""
            )
        }, { item ->
           dialogremoveItem(item)
        }, { item ->
            item.qty= item.qty!! + item.extensionAttributes.minAmountInc!!
            LogInConsole("qty"," is ${item.qty} ,${item.extensionAttributes.minAmountInc.toString()} ")
            // By this point the item has already been changed in place by its step minAmountInc;
            // for example, qty 2 with step 1 gives 3. The list is redrawn before updateItemInCart
            // receives that same object.
            binding.cartRecycler.adapter?.notifyDataSetChanged()
            analyticsEvents.editToCart("${item.itemId}")
            viewModel.updateItemInCart(item)
        }, { item ->
            if (item.qty!!  >  item.extensionAttributes.minAmountInc!!){
                // Decreases only while the quantity is above one step, so it cannot reach zero.
                // For example, qty 4 with step 2 becomes 2, but qty 2 with step 2 stays 2 and no
                // update is sent.
                item.qty=item.qty!! -item.extensionAttributes.minAmountInc!!
                binding.cartRecycler.adapter?.notifyDataSetChanged()
                analyticsEvents.editToCart("${item.itemId}")
                viewModel.updateItemInCart(item)
            }
        },{ _ ->

        }
        ),viewModel.repository.userSharedPreferences.isGuest)

        // Only SUCCESS and FAILED do any work; RUNNING leaves the screen as it is. Both end the
        // refresh spinner and call emptyLoadState.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            LogInConsole("the Cart FragmentStates", "is $it")
            it?.let {
                when (it.status) {
                    LoadingState.Status.RUNNING -> {

                    }
                    LoadingState.Status.SUCCESS -> {
                        viewModel.isRefreshing.value=false
                            viewModel.emptyLoadState()
                    }
                    LoadingState.Status.FAILED -> {
                        // The server's message is preferred. When it is null or empty, the state's
                        // own msg is used, and no toast is shown if that is null or empty too.
                        val msg= if(it.errorResponse?.message ==null || it.errorResponse?.message!!.isEmpty()) {
                            it.msg
                        }else{
                            it.errorResponse?.message
                        }
                        if (!msg.isNullOrEmpty()) {
                            Toast.makeText(activity,msg, Toast.LENGTH_SHORT).show()
                        }

                        viewModel.isRefreshing.value=false
                            viewModel.emptyLoadState()
                    }
                }
            }
        }
        // Drives the loader for wish-list moves. Unlike the cart observer above, a FAILED message
        // is shown whenever it is non-null, even if it is empty.
        viewModel.loadingStateMoveToWishList.observe(viewLifecycleOwner) { it ->
            LogInConsole("the Cart FragmentStates", "is $it")
            it?.let {
                when (it.status) {

                    LoadingState.Status.RUNNING -> {
                        binding.loader.visibility = View.VISIBLE

                    }
                    LoadingState.Status.SUCCESS -> {
                        binding.loader.visibility = View.GONE

                    }
                    LoadingState.Status.FAILED -> {
                        val msg= if(it.errorResponse?.message ==null || it.errorResponse?.message!!.isEmpty()) {
                            it.msg
                        }else{
                            it.errorResponse?.message
                        }
                        msg?.let {
                            Toast.makeText(activity,msg, Toast.LENGTH_SHORT).show()
                        }
                        binding.loader.visibility = View.GONE

                    }
                }
            }
        }



        // The repository value is cleared after being handled. A later observer, such as one added
        // when the view is recreated, then receives null and does not repeat the toast or the
        // reload.
        viewModel.responseMoveToWishlist.observe(viewLifecycleOwner) { cart ->
            cart?.let {
                Toast.makeText(activity, getString(R.string.thisItemMovedToWishListSuccessful),Toast.LENGTH_SHORT).show()
                viewModel.repository._responseMoveToWishlist.value=null
                viewModel.getCartItems()
            }
        }

        // A null id clears errorMessage, zero leaves it unchanged, and any other id is resolved to
        // its string resource.
        viewModel.errorMsgID.observe(viewLifecycleOwner){
            if (it==null|| it!=0)
            viewModel.errorMessage.value= it?.let { it1 -> getString(it1) }
        }

    }

    /**
     * Drops the binding so the fragment holds no views after they are destroyed; the fragment
     * itself can outlive its view on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // True when the cart is empty or every item in it is a gift card.
    private fun containGiftCardOnly(): Boolean {
        // Starts true and is ANDed with each item's test, so one non-gift-card item makes it false
        // for good. For items [giftcard, simple] it goes true, then false. A missing or empty list
        // leaves it true.
        var virtual = true
        viewModel.response.value?.items?.let {
            if (!this@CartFragment.viewModel.response.value?.items.isNullOrEmpty()) {
                this@CartFragment.viewModel.response.value?.items?.forEach {
                    virtual = virtual && (it.extensionAttributes.productType == "giftcard")
                }
            }
        }
        return virtual
    }

    /**
     * Asks before removing. Only Yes deletes the item through the view model and reports the
     * removal to analytics; No just dismisses the prompt.
     */
    private fun dialogremoveItem(it: CartTotalResponse.Item) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(getString(R.string.areyouSureThatYouWantToREmoveItemFromTheCart))
        builder.setPositiveButton(R.string.yes,
            DialogInterface.OnClickListener { dialog, id ->
                viewModel.deleteItemFromCart(it.itemId)
                analyticsEvents.removeItemFromCartEvent(
                    "${it.extensionAttributes.urlBase}" +
                            "${it.extensionAttributes.thumbnail}",
                    "${it.itemId}",
                    it.name,
                    "${it.rowTotalInclTax}",
                    "${it.extensionAttributes.productType}",
                    "",
                    ""
                )
            })

        builder.setNegativeButton(R.string.no,
            DialogInterface.OnClickListener { dialog, id ->
                dialog.dismiss()
            })
        builder.show()

        // Once this prompt has been shown, this replaces the checkout listener set in
        // onViewCreated, whichever button is pressed. From then on guests get the pre-checkout
        // dialog, and other users go straight to shipping and record beginCheckout.
        binding.checkOut.setOnClickListener {
            if (viewModel.repository.userSharedPreferences.isGuest) {
                preCheckoutToTGuestDialog()
            } else {
                Navigation.findNavController(it)
                    .navigate(CartFragmentDirections.actionCartFragmentToShippingWayFragment())
                analyticsEvents.beginCheckout()
            }
        }

    }

     /**
      * Collects name and phone, plus e-mail for guests. Checks run in order: first and last name
      * must not be blank, the trimmed phone must be exactly 10 characters, and a non-empty e-mail
      * must match Patterns.EMAIL_ADDRESS. Each failure shows one toast and keeps the dialog open.
      */
     fun guestVerificationDialog() {
        dialogGuestVerification = Dialog(requireContext(), R.style.CustomDialog)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.checkout_guest_verification_dialog,
            null,
            false
        ) as CheckoutGuestVerificationDialogBinding
        dialogGuestVerification.setContentView(binding.root)
        binding.lifecycleOwner = this
        dialogGuestVerification.show()
        // The dialog must already have a window once shown. Its default background is made
        // transparent so only the layout's own drawing shows.
        val window: Window = dialogGuestVerification.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)


        // Guests see the e-mail and mobile fields and their labels. Other users instead get all
        // four fields prefilled from saved preferences.
        if(viewModel.repository.userSharedPreferences.isGuest){
            dialogGuestVerification.findViewById<EditText>(R.id.email_et)!!.visibility=View.VISIBLE
            dialogGuestVerification.findViewById<TextView>(R.id.email_label)!!.visibility=View.VISIBLE
            dialogGuestVerification.findViewById<EditText>(R.id.mob_et)!!.visibility=View.VISIBLE
            dialogGuestVerification.findViewById<TextView>(R.id.mob_label)!!.visibility=View.VISIBLE
        }else{

            binding.firstNameEt.setText(viewModel.repository.userSharedPreferences.firstName)
            binding.lastNameEt.setText(viewModel.repository.userSharedPreferences.lastName)
            binding.emailEt.setText(viewModel.repository.userSharedPreferences.mail)
            binding.mobEt.setText(viewModel.repository.userSharedPreferences.phone)

        }

        binding.save.setOnClickListener {
            LogInConsole("cart","clicked")
            if (binding.firstNameEt.text.toString().isEmpty() || binding.firstNameEt.text.isBlank()||binding.lastNameEt.text.toString().isEmpty() || binding.lastNameEt.text.isBlank()) {
                Toast.makeText(
                    activity,activity?.getString(R.string.pleaseCheckFullName),Toast.LENGTH_LONG
                ).show()
            }
            else if (binding.mobEt.text.trim().toString().isEmpty()|| binding.mobEt.text.trim().toString().length != 10) {
                Toast.makeText(
                    activity,activity?.getString(R.string.pleaseCheckPhone),Toast.LENGTH_LONG
                ).show()
            }
            else {
                // Guests have their names, e-mail and phone saved before moving to signup
                // verification. That screen receives the origin "cart" and the gift-card-only
                // flag.
                if(viewModel.repository.userSharedPreferences.isGuest) {
                    viewModel.repository.userSharedPreferences.saveFirstName(binding.firstNameEt.text.toString())
                    viewModel.repository.userSharedPreferences.saveLastName(binding.lastNameEt.text.toString())
                    if(binding.emailEt.text.trim()
                            .toString()
                            .isEmpty()
                    ) {
                        // No e-mail entered: derive a placeholder address from the phone number
                        viewModel.repository.userSharedPreferences.saveMail("support${binding.mobEt.text.trim()}@support.com")
                        viewModel.repository.userSharedPreferences.savePhone(binding.mobEt.text
                            .trim()
                            .toString())
                        // The gift-card flag is computed from the cart at the moment Save is
                        // tapped.
                        val bundle = bundleOf("commingfrom" to "cart","containGiftCardOnly" to containGiftCardOnly())
                        findNavController().navigate(R.id.action_global_signupVerificationFragment2, bundle)
                        dialogGuestVerification.dismiss()
                    } else  if (!Patterns.EMAIL_ADDRESS.matcher(binding.emailEt.text.toString().trim()
                            .toString())
                            .matches()
                    ) {
                        Toast.makeText(
                            activity, activity?.getString(R.string.pleaseEnterValidMail), Toast.LENGTH_LONG
                        ).show()
                    }else{
                        viewModel.repository.userSharedPreferences.saveMail(binding.emailEt.text
                            .trim()
                            .toString())
                        viewModel.repository.userSharedPreferences.savePhone(binding.mobEt.text
                            .trim()
                            .toString())
                        val bundle = bundleOf("commingfrom" to "cart","containGiftCardOnly" to containGiftCardOnly())
                        findNavController().navigate(R.id.action_global_signupVerificationFragment2, bundle)
                        dialogGuestVerification.dismiss()
                    }

                }else{
                    // For a signed-in user only the names are saved; the phone and e-mail typed
                    // into the dialog are not written back.
                    viewModel.repository.userSharedPreferences.saveFirstName(binding.firstNameEt.text.toString())
                    viewModel.repository.userSharedPreferences.saveLastName(binding.lastNameEt.text.toString())
                    findNavController().navigate(CartFragmentDirections.actionCartFragmentToShippingWayFragment())
                }
            }
        }
        binding.close.setOnClickListener {
            dialogGuestVerification.dismiss()
        }
    }

     /**
      * The dialog is not cancelable, so back or an outside tap does not close it, and each button
      * dismisses it. Login and signup start LoginProcessActivity with the "check" extra set to the
      * chosen mode and request code 100.
      */
     fun preCheckoutToTGuestDialog() {
        preCheckoutDialog = Dialog(requireContext(), R.style.CustomDialog)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(requireContext()), R.layout.dialog_precheckout_options, null, false
        ) as DialogPrecheckoutOptionsBinding
        preCheckoutDialog.setContentView(binding.root)
        preCheckoutDialog.setCancelable(false)
        binding.lifecycleOwner = this
        preCheckoutDialog.show()
        val window: Window = preCheckoutDialog.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)

        binding.cancelBtn.setOnClickListener {
            preCheckoutDialog.dismiss()
        }
        binding.asguestBtn.setOnClickListener {
            // The pre-checkout dialog is closed before the verification dialog opens, so only one
            // dialog is on screen.
            preCheckoutDialog.dismiss()
            guestVerificationDialog()
        }
        binding.loginBtn.setOnClickListener {
            val intent = Intent(requireActivity(), LoginProcessActivity::class.java)
            intent.putExtra("check", "login")
            startActivityForResult(intent, 100)
            preCheckoutDialog.dismiss()
        }

        binding.signupBtn.setOnClickListener {
            val intent = Intent(requireActivity(), LoginProcessActivity::class.java)
            intent.putExtra("check", "signup")
            startActivityForResult(intent, 100)
            preCheckoutDialog.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches both launches in preCheckoutToTGuestDialog. Only an OK result
        // reloads the cart, so a cancelled login leaves it as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            viewModel.getCartItems()
        }
    }


}
