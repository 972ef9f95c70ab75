/*
 * Data-binding adapters that push view-model state into views: boolean flags become visibility,
 * enabled or refresh state, URLs and resource ids become Glide loads, and model lists are handed
 * to the RecyclerView's existing adapter. Each list binding casts `recyclerView.adapter` to one
 * concrete adapter class, so the layout's owner must set that adapter before binding runs. Many
 * list bindings also turn off change animations first, so an item whose content changes is rebound
 * in place rather than cross-faded. The label bindings find the label whose position matches and
 * colour the view's `GradientDrawable` background from it. The gift binding builds text by
 * matching gift children to cart items by SKU.
 */
package com.kr.aldawaa.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.denzcoskun.imageslider.ImageSlider
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel
import com.kr.aldawaa.R
import com.kr.aldawaa.adapters.BannerHomeScreenAdapter
import com.kr.aldawaa.adapters.CategoryHomeAdapter
import com.kr.aldawaa.adapters.GiftCartAdapter
import com.kr.aldawaa.adapters.OrederSummaryItemsAdapter
import com.kr.aldawaa.adapters.ProductHomeScreenAdapter
import com.kr.aldawaa.adapters.ServicesHomeAdapter
import com.kr.aldawaa.models.CartResponseModelNew
import com.kr.aldawaa.models.CategoryResponseModel
import com.kr.aldawaa.models.FilterFactorsResposeModel
import com.kr.aldawaa.models.LandingScreenResponseModel
import com.kr.aldawaa.models.PrescriptionListResponseModel
import com.kr.aldawaa.models.SearshAlgoliaResponseModel
import com.kr.aldawaa.models.WishListResponseModel
import com.kr.aldawaa.screen.cart.CartAdapter
import com.kr.aldawaa.screen.cart.CartNewTotalResponse
import com.kr.aldawaa.screen.cart.CartTotalResponse
import com.kr.aldawaa.screen.category.CategoryAdapter
import com.kr.aldawaa.screen.category.MainCategoryAdapter
import com.kr.aldawaa.screen.category.SubCategoryAdapter
import com.kr.aldawaa.screen.checkout.cartTotalSegment.CartTotalSegmentAdapter
import com.kr.aldawaa.screen.filter.FilterFactorsListAdapter
import com.kr.aldawaa.screen.giftCardList.UserGiftCardsAdapter
import com.kr.aldawaa.screen.giftCardList.UserGiftCardsResponseModel
import com.kr.aldawaa.screen.myWishList.WishlistAdapter
import com.kr.aldawaa.screen.prescriptionList.PrescriptionListAdapter
import com.kr.aldawaa.screen.search.SearchProductsAdapter
import com.mukesh.OtpView

/**
 * A true flag shows the view. `android:customVisibility` and `android:error` below use the
 * opposite sense, where true hides it.
 */
@BindingAdapter("android:loading")
fun manageLoading(view: View, isLoading: Boolean) {
    view.visibility = if (isLoading) View.VISIBLE else View.GONE
}

/**
 * True means GONE, so the layout passes a "should be hidden" flag, not a "should be shown" one.
 */
@BindingAdapter("android:customVisibility")
fun containerVisibility(view: View, isGone: Boolean) {
    view.visibility = if (isGone) View.GONE else View.VISIBLE
}

/**
 * Same mapping as `containerVisibility`: an error flag of true hides this view, for example
 * content that is replaced by an error state.
 */
@BindingAdapter("android:error")
fun error(view: View, isError: Boolean) {
    view.visibility = if (isError) View.GONE else View.VISIBLE
}

/**
 * The view is disabled for as long as loading is true, which stops repeat taps during a request.
 */
@BindingAdapter("android:Clickability")
fun manageClickability(view: View, isLoading: Boolean) {
    view.isEnabled = !isLoading
}

@BindingAdapter("refreshing")
fun swipping(swip: SwipeRefreshLayout, isLoading: Boolean) {
    // The colour scheme is set again on every binding pass; it is harmless but is not limited to
    // the first bind.
    swip.setColorSchemeResources(R.color.darkBlue)
    swip.isRefreshing = isLoading
}

@BindingAdapter("arrayData")
fun bindRecyclerView(
    slider: ImageSlider,
    data: List<LandingScreenResponseModel.Slider.BannerSlider>?
) {
    // A null list gives an empty `imageList`, so the slider is cleared rather than left showing
    // old slides.
    val imageList = ArrayList<SlideModel>()
    data?.forEach { bannerSlider ->
        imageList.add(
            SlideModel(
                bannerSlider.image
            )
        )
    }
    slider.setImageList(imageList, ScaleTypes.FIT)
}

@BindingAdapter("imageGif")
fun bindImageGif(imgView: ImageView, palceholder: Int) {
    // `palceholder` is a drawable resource id, not a URL. It goes to Glide as the model to load,
    // and a new spinning progress drawable is shown until it is ready.
    imgView.loadImageGif(imgView.context.getProcessDrawable(), palceholder)
}

/**
 * Glide loads the resource id into this view, showing `progressDrawable` while loading and
 * `ic_placeholder` if the load fails. An `IllegalArgumentException` thrown by `Glide.with` is
 * logged, so a failed request only leaves the image unset.
 */
fun ImageView.loadImageGif(progressDrawable: CircularProgressDrawable, palceholder: Int) {
    val options = RequestOptions()
        .placeholder(progressDrawable)
        .error(R.drawable.ic_placeholder)
    try {
        Glide.with(this.context)
            .setDefaultRequestOptions(options)
            .load(palceholder)
            .into(this)
    } catch (ex: IllegalArgumentException) {
        LogInConsole("exception", " from glide " + ex.message)
    }
}


/**
 * The drawable is started before it is returned, so it already spins when Glide shows it as a
 * placeholder. Each call makes a new instance, so views do not share one animation.
 */
fun Context.getProcessDrawable(): CircularProgressDrawable {
    return CircularProgressDrawable(this).apply {
        strokeWidth = 10F
        centerRadius = 50F
        start()
    }
}

fun ImageView.loadImage(uri: String?, progressDrawable: CircularProgressDrawable) {
    // Parsing and rebuilding turns the string into a `Uri` object for Glide; the result is the
    // same address.
    val imgUri = Uri.parse(uri).buildUpon().build()
    val options = RequestOptions()
        .placeholder(progressDrawable)
        .error(R.drawable.ic_placeholder)
    try {
        Glide.with(this.context)
            .setDefaultRequestOptions(options)
            .load(imgUri)
            .into(this)
    } catch (ex: IllegalArgumentException) {
        LogInConsole("exception", " from glide " + ex.message)
    }
}

/**
 * Every bind creates a fresh progress drawable and starts a new Glide request for `imgUrl`.
 */
@BindingAdapter("imageUrl")
fun bindImage(imgView: ImageView, imgUrl: String?) {
    imgView.loadImage(imgUrl, imgView.context.getProcessDrawable())
}

@BindingAdapter("imageDrawable")
fun bindImageDrawable(imgView: ImageView, imgUrl: Int) {
    imgView.setImageResource(imgUrl)
}

/**
 * The parameter is named for a ViewPager2 but is a plain RecyclerView. The adapter is expected to
 * be a `BannerHomeScreenAdapter`, and `submitList` lets it diff the new banners against the
 * current ones.
 */
@BindingAdapter("arrayDataBanner")
fun bindRecyclerViewBanner(
    viewPager2: RecyclerView,
    data: List<LandingScreenResponseModel.Banner>?
) {
    val adapter = viewPager2.adapter as BannerHomeScreenAdapter
    adapter.submitList(data)
}

@BindingAdapter("arrayDataFilter")
fun bindRecyclerViewFilter(
    viewPager2: RecyclerView,
    data: List<FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data>
) {
    // `updateDate` is called instead of `submitList`, and the list here is non-null, so the layout
    // must always supply a value.
    val adapter = viewPager2.adapter as FilterFactorsListAdapter
    adapter.updateDate(data)

}

/**
 * Setting `supportsChangeAnimations` to false requires the item animator to be a
 * `SimpleItemAnimator` (the default `DefaultItemAnimator` is one). The same step appears in most
 * list bindings below.
 */
@BindingAdapter("arrayDataWishList")
fun bindRecyclerViewWsihList(
    recyclerView: RecyclerView,
    data: List<WishListResponseModel.WishlistItems>?
) {
    (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    val adapter = recyclerView.adapter as WishlistAdapter
    adapter.submitList(data)
}

@BindingAdapter("arrayDataCat")
fun bindRecyclerViewCategory(
    viewPager2: RecyclerView,
    data: List<LandingScreenResponseModel.Category>?
) {
    (viewPager2.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    val adapter = viewPager2.adapter as CategoryHomeAdapter
    adapter.submitList(data)
}

@BindingAdapter("arrayDataService")
fun bindRecyclerViewService(
    viewPager2: RecyclerView,
    data: List<LandingScreenResponseModel.Icons>?
) {
    (viewPager2.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    val adapter = viewPager2.adapter as ServicesHomeAdapter
    adapter.submitList(data)
}

@BindingAdapter("itemsOrderSummary")
fun bindRecyclerViewOrderSummary(
    recyclerView: RecyclerView,
    data: List<CartNewTotalResponse.Totals.Item>?
) {
    val adapter = recyclerView.adapter as OrederSummaryItemsAdapter
    adapter.submitList(data)
}

/**
 * Home-screen product rows use `ProductHomeScreenAdapter`; change animations are turned off before
 * the list is submitted.
 */
@BindingAdapter("arrayDataTopOffer")
fun bindRecyclerViewTopOffer(
    recyclerView: RecyclerView,
    data: List<LandingScreenResponseModel.Product>?
) {
    /**
     * for homescreen the items momentry costume view
     */
    (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    val adapter = recyclerView.adapter as ProductHomeScreenAdapter
    adapter.submitList(data)
}

@BindingAdapter("arrayDataSearch")
fun bindRecyclerViewSearch(
    recyclerView: RecyclerView,
    data: List<SearshAlgoliaResponseModel>?
) {
    val adapter = recyclerView.adapter as SearchProductsAdapter
    adapter.submitList(data)
}

@BindingAdapter("arrayDataCart")
fun bindRecyclerCart(
    recyclerView: RecyclerView,
    data: List<CartTotalResponse.Item>?
) {
    (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    val adapterCart = recyclerView.adapter as CartAdapter
    adapterCart.submitList(data)
}

/**
 * Only the filtered copy is submitted; when `datas` is null nothing is submitted and the adapter
 * keeps its old segments.
 */
@BindingAdapter("arrayDataCartTotal")
fun bindRecyclerCartTotalSegment(
    recyclerView: RecyclerView,
    datas: List<CartTotalResponse.TotalSegment>?
) {
    (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    datas?.let { segmentss ->
        val segments = mutableListOf<CartTotalResponse.TotalSegment>()
        segmentss.forEach { segment ->
            segment?.let {
                // A segment is dropped when it is null, has a null value, or has code
                // "giftwrapping". For example, [subtotal=10, giftwrapping=2, tax=null] submits
                // only [subtotal=10].
                if (it.value != null && it.code != "giftwrapping")
                    segments.add(it)
            }
        }
        val adapterCart = recyclerView.adapter as CartTotalSegmentAdapter
        adapterCart.submitList(segments)
    }

}

/**
 * The text is set from one of two sources. If the item has a parent name that is non-empty and not
 * the string "false", it reads "gift from" plus that name. Otherwise it lists the cart names of
 * the item's gift children.
 */
@BindingAdapter("dataArrayGift", "dataGift")
fun bindTextGiftCart(
    tv: TextView,
    dataArrayGift: CartResponseModelNew?,
    dataGift: CartResponseModelNew.Item?
) {
    /**
     *
     * Creating Gift info the cart
     * by doing this we create gift name from perant
     */
    if (!dataGift?.extensionAttributes?.giftParentCartItemName.isNullOrEmpty() &&
        dataGift?.extensionAttributes?.giftParentCartItemName != "false" &&
        dataGift?.extensionAttributes?.giftParentCartItemName!!.isNotEmpty()
    ) {
        // `R.string.giftFrom` is placed directly before the parent name, with no separator added
        // here.
        tv.visibility = View.VISIBLE
        tv.text = tv.context.getString(R.string.giftFrom) + dataGift?.extensionAttributes?.giftParentCartItemName
    } else {

        // list the names of the cart items that are gift children of this item
        var giftName = ""

        // `sizeGift` is read with `!!` on the next line, so this path expects `giftChildren` to be
        // present.
        val sizeGift = dataGift?.extensionAttributes?.giftChildren?.size

        // Each gift child is matched to the first cart item with the same SKU. With children SKUs
        // A and B and cart items A "Soap" and B "Cream", `giftName` becomes "Soap, Cream, ".
        if(sizeGift!! > 0){
            //there is child for this items
                dataGift!!.extensionAttributes!!.giftChildren!!.forEach { gift ->
                    for (fromCart in dataArrayGift?.items!!) {
                        // `break` stops at the first match, so a SKU that appears twice in the
                        // cart adds its name only once for each child.
                        if(gift.itemSku == fromCart!!.sku){
                            //gift items thak the cart
                            giftName = giftName+fromCart.name!!+", "
                            break
                        }
                    }
                }

        }

        // An empty result hides the view, so an item whose child SKUs match no cart item shows
        // nothing.
        if (giftName.isNotEmpty()) {
            //visible
            tv.visibility = View.VISIBLE
            tv.text = giftName
        } else {
            tv.visibility = View.GONE
        }

    }

}

/**
 * The first category is marked expanded before submission. This changes the model object itself,
 * so the flag stays set if the same list is bound again.
 */
@BindingAdapter("arrayDataCategory")
fun bindRecyclerViewCategories(
    recyclerView: RecyclerView,
    data: List<CategoryResponseModel.ChildrenData>?
) {
    (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    val adapter = recyclerView.adapter as MainCategoryAdapter
    LogInConsole("adapter", " from util " + data)
    //Open first parent by default
    if(!data.isNullOrEmpty()){
        data[0].isExpand=true
    }
    adapter.submitList(data)
}

/**
 * The same default-expansion logic as `bindRecyclerViewCategories`, but it feeds a
 * `CategoryAdapter`.
 */
@BindingAdapter("arrayDataSubMainCategory")
fun bindRecyclerViewSubMainCategories(
    recyclerView: RecyclerView,
    data: List<CategoryResponseModel.ChildrenData>?
) {
    (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    val adapter = recyclerView.adapter as CategoryAdapter
    LogInConsole("adapter", " from util " + data)
    //Open first parent by default
    if(!data.isNullOrEmpty()){
        data[0].isExpand=true
    }
    adapter.submitList(data)
}

@BindingAdapter("arrayDataGiftCards")
fun bindRecyclerViewGiftCards(
    recyclerView: RecyclerView,
    data: List<UserGiftCardsResponseModel.CustomerGiftCard>?
) {
    (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    val adapter = recyclerView.adapter as UserGiftCardsAdapter
    adapter.submitList(data)
}


@BindingAdapter("arrayDataPrescriptionList")
fun bindRecyclerViewPrescriptoinList(
    recyclerView: RecyclerView,
    data: List<PrescriptionListResponseModel.Item>?
) {
    val adapter = recyclerView.adapter as PrescriptionListAdapter
    adapter.submitList(data)
}

@BindingAdapter("arrayDataSubCategory")
fun bindRecyclerViewSubCategories(
    recyclerView: RecyclerView,
    data: List<CategoryResponseModel.ChildrenData.ChildrenDataSub>?
) {
    (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    val adapter = recyclerView.adapter as SubCategoryAdapter
    adapter.submitList(data)
}

/**
 * Gift lines are shown with a `GiftCartAdapter`, and change animations are turned off first.
 */
@BindingAdapter("giftsCart")
fun bindRecyclerGiftsCart(
    recyclerView: RecyclerView,
    data: List<CartResponseModelNew.Item.ExtensionAttributes.Gift>?
) {
    (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    val adapterGift = recyclerView.adapter as GiftCartAdapter
    adapterGift.submitList(data)
    // After the asynchronous diff from `submitList` is started, a full rebind is forced, so rows
    // redraw even when the diff finds the items equal.
    adapterGift.notifyDataSetChanged()
}


/**
 * Each catalogue label's `catPos` is compared with the view's slot `position`. Only the first
 * matching label is shown, and if none match the view ends up INVISIBLE.
 */
@BindingAdapter("labels", "position")
fun labelsOptimize(tv: TextView, labels: List<LandingScreenResponseModel.Labels>?, position: Int) {
    if (labels?.isNotEmpty() == true) {
        // Example: for labels with catPos 1 and 2 and position 2, the first pass sets INVISIBLE
        // and the second matches, shows its text and returns.
        labels.forEach { catLabels ->
            if (catLabels.catPos == position) {
                LogInConsole("hereError", "the cat Label Color is" + catLabels.catLabelColor + " and the cat color" + catLabels.catColor)
                // The cast needs the TextView's background to be a `GradientDrawable`, such as a
                // shape drawable, and the fill colour is changed on that drawable.
                val drawable: GradientDrawable = tv.background as GradientDrawable
                // A colour string that cannot be parsed, or a missing one, is only logged. The
                // label still becomes visible with its text, keeping whatever colours were set
                // before.
                try {
                    drawable.setColor(Color.parseColor(catLabels.catLabelColor!!))
                    tv.setTextColor(Color.parseColor(catLabels.catColor!!))
                } catch (ex: Exception) {
                    LogInConsoleE("colorLabel", "this is error " + ex.message)
                }
                tv.visibility = View.VISIBLE
                tv.text = catLabels.catTxt
                return
            }
            else {
                // INVISIBLE, not GONE, so the label slot keeps its space and the layout does not
                // shift.
                tv.visibility = View.INVISIBLE
            }
        }
    }
    else {
        tv.visibility = View.INVISIBLE
    }
}
// Labels for the search results, which come from Algolia
@BindingAdapter("labels", "position")
fun labelsOptimizeSearch(tv: TextView, labels: List<SearshAlgoliaResponseModel.Label>, position: Int) {
    // The attribute names are the same as `labelsOptimize`; this version takes a non-null list of
    // search-result labels, and `catPos` there is a string, so `position` is turned into a string
    // before the comparison.
    if (labels.isNotEmpty()) {
        labels.forEach { catLabels ->
            if (catLabels.catPos == position.toString()) {
                LogInConsole("hereError", "the cat Label Color is" + catLabels.catLabelColor + " and the cat color" + catLabels.catColor)
                val drawable: GradientDrawable = tv.background as GradientDrawable
                try {
                    drawable.setColor(Color.parseColor(catLabels.catLabelColor!!))
                    // A missing text colour is skipped, not treated as an error, so only the
                    // background colour is required.
                    catLabels.catColor?.let { tv.setTextColor(Color.parseColor(it)) }

                } catch (ex: Exception) {
                    LogInConsoleE("Error", "Aloglia color label is " + ex.message)
                }
                tv.visibility = View.VISIBLE
                tv.text = catLabels.catTxt
                return
            } else {
                tv.visibility = View.INVISIBLE
            }
        }
    } else {
        tv.visibility = View.INVISIBLE
    }
}

/**
 * From API 24 (N) the compact mode is passed; older devices use the single-argument form.
 */
@BindingAdapter("textHtml")
fun displayHtml(tv: TextView, html: String) {
    tv.text =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                html, Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            Html.fromHtml(html)
        }
}

/**
 * for the adapter
 * @param tv provide the textView so we can visible it or not
 * @param labels is the labels in the model of the product
 * @param position is where the label is shown in the page in the sub same view of the product
 */
@BindingAdapter("android:labelss", "android:itsposition")
fun labelsOptimizeDetails(tv: TextView, labels: List<LandingScreenResponseModel.Labels>, position: Int) {
    // Unlike `labelsOptimize`, the colour parsing here has no try block, so an invalid or null
    // colour string throws during binding.
    if (labels.isNotEmpty()) {
        labels.forEach { catLabels ->
            if (catLabels?.catPos == position) {
                val drawable: GradientDrawable = tv.background as GradientDrawable
                drawable.setColor(Color.parseColor(catLabels.catLabelColor!!))
                tv.visibility = View.VISIBLE
                tv.text = catLabels.catTxt
                tv.setTextColor(Color.parseColor(catLabels.catColor!!))
                return
            } else {
                tv.visibility = View.INVISIBLE
            }
        }
    } else {
        tv.visibility = View.INVISIBLE
    }
}

/**
 * `isVisible` from core-ktx maps true to VISIBLE and false to GONE.
 */
@BindingAdapter("android:isValid")
fun checkValidation(view: View, isValid: Boolean) {
    view.isVisible = isValid
}

@BindingAdapter("android:isMatched")
fun manageOtp(view: OtpView, notMatched: Boolean) {
    // When the code does not match, both the OTP lines and the text take the ARGB int -0x10000. A
    // false value changes nothing, so the colour stays set until the view is recreated or
    // recoloured elsewhere.
    if (notMatched) {
        view.setLineColor(-0x10000)
        view.setTextColor(-0x10000)
    }

    // Declared inside `manageOtp`, so it is a local function; any non-null value shows the view
    // and null hides it.
    @BindingAdapter("android:playlistVisibility")
    fun hideIfNetworkError(view: View, data: Any?) {
        view.visibility = if (data != null) View.VISIBLE else View.GONE
    }

    // Assigns the string as-is; a null clears the text.
    @BindingAdapter("android:errorMsg")
    fun errorMsg(view: TextView, data: String?) {
        view.text = data
    }

    /*
    For disable/enable drawables
     */
    @BindingAdapter("drawableTintColor")
    fun drawableTintColor(view: TextView, data: String) {
        // `data` must be a colour string that `Color.parseColor` accepts, and the tint applies to
        // all of the TextView's compound drawables.
        view.compoundDrawableTintList = ColorStateList.valueOf(Color.parseColor(data))
    }
}
