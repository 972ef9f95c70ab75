/*
 * Renders a page's content slots as a vertical run of Compose components. It walks each slot's
 * component list and picks a renderer by matching the component's type code string. One
 * Hilt-provided ComponentViewModel is shared by every child, along with the NavController, the
 * AnalyticsManager and the page name, so clicks and tracking from all children go through the same
 * objects. Several children also receive the slot index and the component's index inside that slot
 * as strings. Caller callbacks (wishlist, notify-me, logout, consultation, arbahi) are forwarded,
 * with some wrapped to fit a child's lambda shape.
 */
package com.kr.ui_component

import android.util.Log
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.kr.component_domain.model.component.Component
import com.kr.component_domain.model.page.PageModel
import com.kr.component_domain.model.product.ProductModel
import com.kr.components.HtmlContentWithHeight
import com.kr.components.OffersCountDown
import com.kr.components.analytics.AnalyticsManager
import com.kr.components.ui.theme.primaryColor
import com.kr.core.MultiSimpleChild
import com.kr.core.PageId
import com.kr.core.SubCategoryChild
import com.kr.core.TypeCode
import com.kr.prefrencedatastore.UserPreference
import com.kr.sharedmanager.SharedCartViewModel
import com.kr.components.video.VideoPlayer
import com.kr.ui_component.aldawaaDynamicParentNavComponent.AldawaaDynamicParentNavComponent
import com.kr.ui_component.banners.BannerView
import com.kr.ui_component.banners.BannerWithOneView
import com.kr.ui_component.brands.BrandsScreen
import com.kr.ui_component.buttoncomponent.ButtonComponent
import com.kr.ui_component.marketingImage.MarketingImage
import com.kr.ui_component.offers.OffersScreen
import com.kr.ui_component.product.category_component.DefaultSubCategories
import com.kr.ui_component.product.category_component.HomeMainCategory
import com.kr.ui_component.product.category_component.LandingSubCategories
import com.kr.ui_component.product.productlist.HomeProductsScreen
import com.kr.ui_component.product.ui_wishlist.DeleteWishListViewModel
import com.kr.ui_component.services.ServicesScreen
import com.kr.ui_component.submarketingImage.SubMarketingImage

/**
 * Composable entry point that emits children directly into the caller's layout scope, so the
 * caller decides whether they stack in a Column, LazyColumn item or similar. _pageType is only
 * logged. pageCode only decides the category colour mode. pageName is passed to children as the
 * source page for analytics and navigation, except in the big-category branch. _consultationKey is
 * optional, and when it is null the services consultation click does nothing.
 */
@Composable
fun DrawTheComponent(
    _pageType: String ,
    pageCode : String? = null,
    pageName:String,
    contentSlot : List<PageModel.ContentSlots.ContentSlot>,
    navController: NavController,
    analyticsManager: AnalyticsManager,
    userPreference: UserPreference ,
    arbahiHandling:() -> Unit,
    sharedCartViewModel: SharedCartViewModel,
    deleteWishListViewModel: DeleteWishListViewModel ,
    addProductToWishList: (product: ProductModel, productId: String) -> Unit,
    notifyMeBtn: (product: ProductModel, state: Boolean, productNumber: String?) -> Unit,
    _consultationKey:((consultationKey:String)->Unit)?=null,
    logout: () -> Unit,
) {
    // The Android context is read here, in composable scope, because composition locals cannot be
    // read inside callbacks; only the button branch uses it.
    val context = LocalContext.current

    // hiltViewModel returns the same instance across recompositions for the current
    // ViewModelStoreOwner. Every branch below receives this single instance rather than creating
    // its own.
    val componentViewModel: ComponentViewModel = hiltViewModel()

    // Runs on every recomposition, so this log repeats whenever the page redraws.
    Log.v("DrawTheComponent", " pageCode: $pageCode" + ", pageType:  $_pageType")

    // The outer index identifies the content slot. It is converted to a string because children
    // take slot positions as text.
    for (i in contentSlot.indices){
        val slot = i.toString()
        // A null components wrapper or a null list becomes an empty list, so that slot is skipped
        // without error. Indices still count it: with three slots where the second is null,
        // rendered components carry slot "0" and "2".
        val component = contentSlot[i].components?.component.orEmpty()
        // The inner index is the component's position within its slot; with the slot index it
        // gives a two-part position such as slot "1", component "0".
        for (slotIndex in component.indices) {
            val slotIndexText = slotIndex.toString()
            val componentSlotItem = component[slotIndex]
            // A null entry in the list falls back to an empty type code, and the branches that
            // dereference the item handle null through safe calls or let.
            val typeCode = componentSlotItem?.typeCode ?: ""
            if (component.isNotEmpty() ){
                Log.v("home" , " is hide on mobile.. : " + componentSlotItem?.cardComponents + " , " + typeCode)

                // The when has no else branch, so only the first matching type code renders, and a
                // type code that matches no branch draws nothing for that component.
                when {

                 // services, offers and brands
                 typeCode == TypeCode.MULTI_SIMPLE.typeCode -> {

                     // MULTI_SIMPLE components are split again by componentType into services,
                     // offers or brands. Any other componentType under this type code draws
                     // nothing.
                     if (componentSlotItem?.componentType == MultiSimpleChild.SERVICES.componentType) {

                         // Services get the arbahi callback wrapped with a log line, and a
                         // trailing lambda that receives a consultation key string.
                         ServicesScreen(
                             navController = navController,
                             comefromPageName= pageName,
                             analyticsManager = analyticsManager ,
                             componentSlotItem,
                             componentViewModel,
                             MultiSimpleChild.SERVICES.componentType,
                             slot,
                             slotIndexText,
                             arbahiHandling = {
                                 Log.v("arbahi" , " call on click handling")
                                 arbahiHandling()
                             },
                         ){
                             // The safe call means a consultation click is ignored when the caller
                             // passed no handler.
                             _consultationKey?.invoke(it)
                         }
                     }

                     else if (componentSlotItem?.componentType == MultiSimpleChild.OFFER.componentType) {

                         // Offers receive the shared view model and slot position as positional
                         // arguments, in the order the OffersScreen signature expects.
                         OffersScreen(
                             navController= navController,
                             componentSlotItem,
                             componentViewModel,
                             MultiSimpleChild.OFFER.componentType,
                             slot,
                             slotIndexText,
                             pageName ,
                             analyticsManager
                         )
                     }
                     else if (componentSlotItem?.componentType == MultiSimpleChild.BRANDS.componentType) {
                         val categoryName = componentSlotItem.categoryId?.get(" category ")
                         Log.v("categoryIdcategoryId", categoryName+"  all = "+componentSlotItem.toString())
                         // Brand ids are taken from the component's banners field. The category id
                         // is read from the categoryId map under the key "category", and may be
                         // null if the map or key is absent.
                         BrandsScreen(
                             navController = navController,
                             brandIds = componentSlotItem.banners,
                             title = componentSlotItem.title,
                             titleColor = primaryColor,
                             backgroundColor = 0xFFB70000,
                             componentViewModel = componentViewModel,
                             typeCode  = typeCode,
                             contentSlotIndex = slot,
                             componentIndex = slotIndexText,
                             sideTitle = componentSlotItem.sideTitle,
                             sideTitleUrl = componentSlotItem.sideTitleUrl,
                             categoryId = componentSlotItem.categoryId?.get("category"),
                             comefromPageName = pageName ,
                             analyticsManager = analyticsManager
                         )
                     }
                 }
                 // count down
                 typeCode == TypeCode.COUNT_DOWN.typeCode ->{
                     Log.v("countDown","countDown in Home LandScreen isActive: " + " startDate: " + componentSlotItem?.startDate + " , " + "endDate: " + componentSlotItem?.endDate)

                     // The countdown is drawn only when a start date exists. A missing end date is
                     // passed as an empty string, and the finish callback is a no-op, so reaching
                     // the end triggers nothing here.
                     componentSlotItem?.startDate?.let {

                         OffersCountDown(
                             startDateTime = it,
                             endDateTime = componentSlotItem?.endDate.orEmpty(),
                             finish = {},
                             analyticsManager = analyticsManager
                         )
                     }
                 }
                  // banner with one view

                    typeCode == TypeCode.SIMPLE_RESPOSIVE_BANNER_COMPONENT.typeCode -> {
                        // A single responsive banner uses the mobile image URL and mobile link
                        // target, which may be null and are handled by BannerWithOneView.
                        val imageUrl = componentSlotItem?.mobileUrlMedia
                        val itemLinkTarget = componentSlotItem?.mobilelLinkUrl
                        Log.v("SIMPLE_RESPOSIVE_BANNER_COMPONENT"," inside the slider banner " + imageUrl +
                                " , " + "clickLink " + itemLinkTarget)
                        // The Arabic link is passed separately, so the banner can pick the target
                        // that matches the app's language.
                        val arabicLink = componentSlotItem?.mobileArabicUrl
                        BannerWithOneView(
                          navController = navController,
                          bannerImgUrl = imageUrl,
                          bannerMobileLinkUrl = itemLinkTarget,
                          bannerMobileLinkUrlAr = arabicLink,
                          viewModel = componentViewModel,
                          analyticsManager = analyticsManager,
                          comefromPageName = pageName
                        )
                    }
              // banners
                    typeCode == TypeCode.BANNER.typeCode ->{
                        // The whole banners list of the component goes to one BannerView, scaled
                        // with FillBounds and given the primary colour for the active indicator.
                        val banners = componentSlotItem?.banners
                        BannerView(
                            navController = navController,
                            banners = banners,
                            10f,
                            10f,
                            contentScale = ContentScale.FillBounds,
                            viewModel= componentViewModel,
                            typeCode = TypeCode.BANNER.typeCode,
                            comefromPageName = pageName ,
                            analyticsManager = analyticsManager,
                            contentSlotIndex = slot,
                            componentIndex = slotIndexText,
                            activeIndicatorColor = primaryColor
                        )
                    }
                    // products
                    typeCode == TypeCode.PRODUCT.typeCode -> {
                      // Only the carousel product codes are logged here; the query passed below
                      // comes from the component's own productCodes field.
                      Log.v("productCodes__",componentSlotItem?.productsCarousel?.productCodes.toString())
                      Log.v("productCodes__uid",componentSlotItem?.uid.toString())

                      // The wishlist and notify-me lambdas are re-wrapped with matching three- and
                      // two-argument shapes and forwarded to the caller unchanged, including the
                      // product number.
                      HomeProductsScreen(
                            query = componentSlotItem?.productCodes,
                            deleteWishListViewModel= deleteWishListViewModel ,
                            sharedCartViewModel = sharedCartViewModel,
                            analyticsManager = analyticsManager,
                            userPreference = userPreference,
                            navController = navController,
                            uid = componentSlotItem?.uid,
                            title = componentSlotItem?.title,
                            titleColor = primaryColor,
                            sideTitle = componentSlotItem?.sideTitle,
                            linkUri = componentSlotItem?.link?.mobilelLinkUrl,
                            cardComponents = componentSlotItem?.cardComponents,
                            addProductToWishList = { product, productNumber->
                                addProductToWishList(product, productNumber)
                            },
                            notifyMeBtn = { product,tapAddAction,productNumber ->
                                notifyMeBtn(product,tapAddAction,productNumber)
                            },
                            logout = logout
                        )
                      }
                    // Big category components get a default Component() when the list entry is
                    // null, so HomeMainCategory always receives a non-null model.
                    typeCode == TypeCode.BIG_CATEGORY.typeCode -> {
                        Log.v("categoryName", componentSlotItem?.category.toString())
                        // useDefaultColor is true only when pageCode equals the homepage id. A
                        // null pageCode, the default, therefore renders with non-default colours.
                        val isHomePage = (pageCode == PageId.HOMEPAGE.pageId)
                        // The page name here is the fixed text "homeMainCategory" rather than the
                        // caller's pageName. The two-argument notify-me callback is adapted by
                        // passing null as the product number.
                        HomeMainCategory(
                            result = componentSlotItem ?: Component(),
                            navController = navController,
                            userPreference = userPreference ,
                            sharedCartViewModel = sharedCartViewModel ,
                            deleteWishListViewModel = deleteWishListViewModel,
                            analyticsManager = analyticsManager,
                            addProductToWishList = { product, productId->
                                addProductToWishList(product, productId)
                            },
                            componentViewModel = componentViewModel,
                            typeCode = TypeCode.BIG_CATEGORY.typeCode,
                            contentSlotIndex = slot,
                            componentIndex = slotIndexText,
                            useDefaultColor = isHomePage,
                            notifyMeBtn = { product,tapAddAction ->
                                notifyMeBtn(product,tapAddAction, null)
                            },
                           logout = logout,
                           pageName = "homeMainCategory"
                        )
                      }
                    // The video spans the full width with 20dp vertical padding. The YouTube id is
                    // passed even when null.
                    typeCode == TypeCode.VIDEO.typeCode ->{
                        VideoPlayer(modifier =  Modifier
                                .fillMaxWidth()
                                .padding(vertical = 20.dp) , videoId =componentSlotItem?.youtubeId
                        )
                    }

                    // Paragraph HTML is rendered only when content is non-null and non-empty, so
                    // blank paragraphs take no space.
                    typeCode == TypeCode.PARAGRAPH.typeCode ->{
                        Log.v("allTypesOfREtrunsData"," hideOnMobile " + componentSlotItem?.hiddenOnMobile
                                +  "   content: " + componentSlotItem?.content)
                        (componentSlotItem?.content)?.let {
                            if (it.isNotEmpty()){
                                HtmlContentWithHeight(
                                    htmlContent = (it),
                                    modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp)
                                )
                            }
                        }

                    }
                    // The dynamic parent navigation component receives the possibly null list
                    // entry directly.
                    typeCode == TypeCode.ALDAWAA_DYNAMIC_PARENT_NAV.typeCode ->{
                              AldawaaDynamicParentNavComponent(
                                  navController = navController ,
                                  component= componentSlotItem,
                                  viewModel = componentViewModel,
                                  comefromPageName = pageName ,
                                  analyticsManager = analyticsManager
                              )
                          }
                    // Marketing images render only for a non-null component, because
                    // MarketingImage takes a non-null model.
                    typeCode == TypeCode.MARKETING_IMAGE.typeCode ->{
                        componentSlotItem?.let {
                            MarketingImage(
                                navController = navController,
                                componentViewModel = componentViewModel,
                                component = it ,
                                comefromPageName = pageName ,
                                analyticsManager = analyticsManager
                            )
                        }
                    }
                    // Same null guard as the marketing image branch, for the sub marketing image
                    // renderer.
                    typeCode == TypeCode.SUB_MARKETING_IMAGE.typeCode ->{
                        componentSlotItem?.let {
                            SubMarketingImage(
                                navController = navController,
                                componentViewModel = componentViewModel,
                                component= it ,
                                comefromPageName = pageName ,
                                analyticsManager = analyticsManager
                            )
                        }
                    }
                    // The button is the only child that receives the Android context, alongside
                    // the shared view model and analytics.
                    typeCode == TypeCode.BUTTON.typeCode ->{
                            ButtonComponent(
                                navController = navController,
                                component=componentSlotItem,
                                componentViewModel= componentViewModel,
                                context = context , comefromPageName = pageName ,
                                analyticsManager = analyticsManager
                            )
                    }
                    // The font colour is parsed from the component's string. Any exception from
                    // parsing, such as a malformed or missing value, falls back to primaryColor.
                    // For example, "#FF0000" parses to opaque red.
                    typeCode == TypeCode.SUB_CATEGORY.typeCode ->{
                      val fontColor =
                          try { Color(android.graphics.Color.parseColor(componentSlotItem?.fontColor))
                          }catch (e:Exception){ Log.v("color", "fontColorrrrrrrrrrrrrrrrrr2 $e")
                               primaryColor
                          }
                      // The half-transparent copy of the font colour becomes the landing
                      // background; with "#FF0000" this is red at alpha 0.5.
                      val subTextFontColor = fontColor.copy(alpha = 0.5f)

                          // Landing subcategories use the parsed font colour and its translucent
                          // copy. The default subcategories below use primaryColor and ignore the
                          // parsed colour. A missing category becomes an empty string in both.
                          if (componentSlotItem?.componentType == SubCategoryChild.LANDING_SUBCATEGORY.componentType) {
                              val dt = componentSlotItem.fontColor
                              Log.v("categoryLanding"," its title $dt ")
                              LandingSubCategories(
                                  navController = navController,
                                  categoryId = componentSlotItem.category ?: "",
                                  fontColor,
                                  backgroundColor = subTextFontColor,
                                  title = componentSlotItem.title,
                                  typeCode = TypeCode.SUB_CATEGORY.typeCode,
                                  comefromPageName = pageName ,
                                  analyticsManager = analyticsManager
                              )
                            }
                        else if (componentSlotItem?.componentType== SubCategoryChild.DEFAULT_SUBCATEGORY.componentType){
                          // A 10dp spacer is emitted only before default subcategories, giving
                          // them a gap the landing variant does not get.
                          Spacer(modifier = Modifier.size(10.dp))

                          DefaultSubCategories(
                              navController = navController,categoryId = componentSlotItem.category
                              ?: "" , primaryColor , title = componentSlotItem.title,
                              typeCode = TypeCode.SUB_CATEGORY.typeCode,
                              comefromPageName = pageName ,
                              analyticsManager = analyticsManager
                          )
                      }
                  }
                }
            }
        }
    }
}
