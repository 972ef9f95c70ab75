/*
 * Maps the app's layout resources to the binding classes that wrap their inflated views, for the
 * AndroidX data binding runtime. A static SparseIntArray turns each R.layout id into a dense local
 * number from 1 to 152. getDataBinder switches on that number, checks that the root view's tag
 * equals the exact "layout/<name>_0" string for that layout, and builds the matching binding with
 * the caller's component and view. getLayoutId runs the reverse path, from a tag string back to an
 * R.layout id, through a HashMap in a nested class. convertBrIdToString reads a second nested
 * table of bindable property names, and collectDependencies returns one further mapper from the
 * AndroidX base adapters library. All three tables are filled once in static initializers and only
 * read afterwards.
 */
package com.kr.aldawaa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kr.aldawaa.databinding.ActivityCuraPaymentBindingImpl;
import com.kr.aldawaa.databinding.ActivityHome2BindingImpl;
import com.kr.aldawaa.databinding.ActivityMapsBindingImpl;
import com.kr.aldawaa.databinding.ActivityStoresMapsSelectBindingImpl;
import com.kr.aldawaa.databinding.AddressesListItemBindingImpl;
import com.kr.aldawaa.databinding.AfterOrderDialogBindingImpl;
import com.kr.aldawaa.databinding.ArbahiFragmentBindingImpl;
import com.kr.aldawaa.databinding.BannersHomeScreenLayoutBindingImpl;
import com.kr.aldawaa.databinding.BasicInformationDialogBindingImpl;
import com.kr.aldawaa.databinding.BeforeOrderDialogBindingImpl;
import com.kr.aldawaa.databinding.CartFragmentBindingImpl;
import com.kr.aldawaa.databinding.CartItemCheckoutLayoutBindingImpl;
import com.kr.aldawaa.databinding.CartItemLayoutBindingImpl;
import com.kr.aldawaa.databinding.CartTotalSygmentFragmentBindingImpl;
import com.kr.aldawaa.databinding.CategoryHomeScreenLayoutBindingImpl;
import com.kr.aldawaa.databinding.CategoryItemLayoutBindingImpl;
import com.kr.aldawaa.databinding.ChangePasswordDialogBindingImpl;
import com.kr.aldawaa.databinding.CheckoutAddressesListItemBindingImpl;
import com.kr.aldawaa.databinding.CheckoutGuestVerificationDialogBindingImpl;
import com.kr.aldawaa.databinding.CheckoutProductDeleteDialogBindingImpl;
import com.kr.aldawaa.databinding.CheckoutProductValidationDialogBindingImpl;
import com.kr.aldawaa.databinding.ClinicListItemLayoutBindingImpl;
import com.kr.aldawaa.databinding.ClinicScheduleListItemBindingImpl;
import com.kr.aldawaa.databinding.ConfigOptionsParentListItemsBindingImpl;
import com.kr.aldawaa.databinding.CuraPaymentMethodListItemBindingImpl;
import com.kr.aldawaa.databinding.CuraTermsDialogBindingImpl;
import com.kr.aldawaa.databinding.DialogAddCvvBindingImpl;
import com.kr.aldawaa.databinding.DialogCustomErrorBindingImpl;
import com.kr.aldawaa.databinding.DialogDeleteAccountBindingImpl;
import com.kr.aldawaa.databinding.DialogDeleteBindingImpl;
import com.kr.aldawaa.databinding.DialogFileTypeBindingImpl;
import com.kr.aldawaa.databinding.DialogLanguageLayoutBindingImpl;
import com.kr.aldawaa.databinding.DialogMedicalConsultationTermsBindingImpl;
import com.kr.aldawaa.databinding.DialogOrderSuccessPageBindingImpl;
import com.kr.aldawaa.databinding.DialogPrecheckoutOptionsBindingImpl;
import com.kr.aldawaa.databinding.DialogPushNotificationPerBindingImpl;
import com.kr.aldawaa.databinding.DialogServiceUnavailableBindingImpl;
import com.kr.aldawaa.databinding.FilterChildListItemsBindingImpl;
import com.kr.aldawaa.databinding.FilterListItemsBindingImpl;
import com.kr.aldawaa.databinding.FilterParentListItemsBindingImpl;
import com.kr.aldawaa.databinding.FragmentAddressCheckoutBindingImpl;
import com.kr.aldawaa.databinding.FragmentAddressesListBindingImpl;
import com.kr.aldawaa.databinding.FragmentAllBranchesBindingImpl;
import com.kr.aldawaa.databinding.FragmentBranchDetailsBottomSheetBindingImpl;
import com.kr.aldawaa.databinding.FragmentCartDetailsSummaryBindingImpl;
import com.kr.aldawaa.databinding.FragmentCategoryBindingImpl;
import com.kr.aldawaa.databinding.FragmentCheckoutAddressesListBindingImpl;
import com.kr.aldawaa.databinding.FragmentCheckoutMedicalBindingImpl;
import com.kr.aldawaa.databinding.FragmentClinicFormBindingImpl;
import com.kr.aldawaa.databinding.FragmentClinicFormSummaryBindingImpl;
import com.kr.aldawaa.databinding.FragmentClinicPharmaciesBindingImpl;
import com.kr.aldawaa.databinding.FragmentClinicRequestViewPagerBindingImpl;
import com.kr.aldawaa.databinding.FragmentClinicsBindingImpl;
import com.kr.aldawaa.databinding.FragmentConsultationRequestBindingImpl;
import com.kr.aldawaa.databinding.FragmentCuraDialogBindingImpl;
import com.kr.aldawaa.databinding.FragmentCuraEntryBindingImpl;
import com.kr.aldawaa.databinding.FragmentCuraTotalsBindingImpl;
import com.kr.aldawaa.databinding.FragmentDetailsAndDetailsViewPagerBindingImpl;
import com.kr.aldawaa.databinding.FragmentDoctorProfileBindingImpl;
import com.kr.aldawaa.databinding.FragmentFPrescriptionAddressesragmentBindingImpl;
import com.kr.aldawaa.databinding.FragmentFilterBindingImpl;
import com.kr.aldawaa.databinding.FragmentFindAccountBindingImpl;
import com.kr.aldawaa.databinding.FragmentGiftCardDetailsBindingImpl;
import com.kr.aldawaa.databinding.FragmentGiftCardHistoryBindingImpl;
import com.kr.aldawaa.databinding.FragmentGiftsListBindingImpl;
import com.kr.aldawaa.databinding.FragmentHistoryBindingImpl;
import com.kr.aldawaa.databinding.FragmentHomeBindingImpl;
import com.kr.aldawaa.databinding.FragmentInvoiceBindingImpl;
import com.kr.aldawaa.databinding.FragmentLoginBindingImpl;
import com.kr.aldawaa.databinding.FragmentMainCategoryBindingImpl;
import com.kr.aldawaa.databinding.FragmentMoreBindingImpl;
import com.kr.aldawaa.databinding.FragmentMyAccountBindingImpl;
import com.kr.aldawaa.databinding.FragmentMyFavouritBindingImpl;
import com.kr.aldawaa.databinding.FragmentMyMoneyBindingImpl;
import com.kr.aldawaa.databinding.FragmentMyProfileBindingImpl;
import com.kr.aldawaa.databinding.FragmentMyReviewsBindingImpl;
import com.kr.aldawaa.databinding.FragmentNewAddressBindingImpl;
import com.kr.aldawaa.databinding.FragmentNewPrescriptionBindingImpl;
import com.kr.aldawaa.databinding.FragmentOrderDetailsBindingImpl;
import com.kr.aldawaa.databinding.FragmentOrderSummaryBindingImpl;
import com.kr.aldawaa.databinding.FragmentOrdersViewPagerBindingImpl;
import com.kr.aldawaa.databinding.FragmentPaymentBindingImpl;
import com.kr.aldawaa.databinding.FragmentPrescriptionListViewPagerBindingImpl;
import com.kr.aldawaa.databinding.FragmentPreviousOrdersListBindingImpl;
import com.kr.aldawaa.databinding.FragmentProductReviewsBindingImpl;
import com.kr.aldawaa.databinding.FragmentProductsListBindingImpl;
import com.kr.aldawaa.databinding.FragmentReadInstructionsBindingImpl;
import com.kr.aldawaa.databinding.FragmentRequestPrescriptionBindingImpl;
import com.kr.aldawaa.databinding.FragmentSavedCardsBindingImpl;
import com.kr.aldawaa.databinding.FragmentShippingWayBindingImpl;
import com.kr.aldawaa.databinding.FragmentSignUpBindingImpl;
import com.kr.aldawaa.databinding.FragmentSignupVerificationBindingImpl;
import com.kr.aldawaa.databinding.FragmentTrackingMapBindingImpl;
import com.kr.aldawaa.databinding.FragmentTrackingStatusBindingImpl;
import com.kr.aldawaa.databinding.FragmentUpcomingBindingImpl;
import com.kr.aldawaa.databinding.FragmentUpcomingOrdersListBindingImpl;
import com.kr.aldawaa.databinding.FragmentUpdatePasswordBindingImpl;
import com.kr.aldawaa.databinding.FragmentUserEntryBindingImpl;
import com.kr.aldawaa.databinding.FragmentViewPagerBindingImpl;
import com.kr.aldawaa.databinding.FragmentVisitDetailsBindingImpl;
import com.kr.aldawaa.databinding.FragmentWalletBindingImpl;
import com.kr.aldawaa.databinding.FragmentWebViewBindingImpl;
import com.kr.aldawaa.databinding.FragmentWebViewPaymentBindingImpl;
import com.kr.aldawaa.databinding.GiftCardDialogBindingImpl;
import com.kr.aldawaa.databinding.GiftCardHistoryListItemBindingImpl;
import com.kr.aldawaa.databinding.GiftCardItemLayoutBindingImpl;
import com.kr.aldawaa.databinding.GiftListItemBindingImpl;
import com.kr.aldawaa.databinding.GiftListItemCartBindingImpl;
import com.kr.aldawaa.databinding.GiftProductItemBindingImpl;
import com.kr.aldawaa.databinding.GiftsCartSelectFragmentBindingImpl;
import com.kr.aldawaa.databinding.InvalidItemLayoutBindingImpl;
import com.kr.aldawaa.databinding.ItemColorConfigProductBindingImpl;
import com.kr.aldawaa.databinding.ItemImageConfigProductBindingImpl;
import com.kr.aldawaa.databinding.ItemInstructionsBindingImpl;
import com.kr.aldawaa.databinding.ItemMainCategoryBindingImpl;
import com.kr.aldawaa.databinding.ItemMyMoneyBindingImpl;
import com.kr.aldawaa.databinding.ItemProductTypeBindingImpl;
import com.kr.aldawaa.databinding.ItemSavedCardBindingImpl;
import com.kr.aldawaa.databinding.ItemSavedCardsCheckoutBindingImpl;
import com.kr.aldawaa.databinding.ItemTermsAndPrivacyBindingImpl;
import com.kr.aldawaa.databinding.ItemTextConfigProductBindingImpl;
import com.kr.aldawaa.databinding.MyreviewsListItemBindingImpl;
import com.kr.aldawaa.databinding.NewSliderLayoutBindingImpl;
import com.kr.aldawaa.databinding.OrderDetailsProductItemBindingImpl;
import com.kr.aldawaa.databinding.OrdersListItemBindingImpl;
import com.kr.aldawaa.databinding.PaymentMethodListItemBindingImpl;
import com.kr.aldawaa.databinding.PrescriptionItemLayoutBindingImpl;
import com.kr.aldawaa.databinding.PrescriptionListFragmentBindingImpl;
import com.kr.aldawaa.databinding.ProductAdapterItemBindingImpl;
import com.kr.aldawaa.databinding.ProductItemHomeScreenLayoutBindingImpl;
import com.kr.aldawaa.databinding.ProductsDetailsFragmentBindingImpl;
import com.kr.aldawaa.databinding.ProductsListItemBindingImpl;
import com.kr.aldawaa.databinding.ProductsListItemSearchBindingImpl;
import com.kr.aldawaa.databinding.ProfileFragmentBindingImpl;
import com.kr.aldawaa.databinding.QitafDialogLayoutBindingImpl;
import com.kr.aldawaa.databinding.ReviewsListItemBindingImpl;
import com.kr.aldawaa.databinding.SearchFragmentBindingImpl;
import com.kr.aldawaa.databinding.SegmentTotalCartLayoutBindingImpl;
import com.kr.aldawaa.databinding.ServiceHomeScreenLayoutBindingImpl;
import com.kr.aldawaa.databinding.ShippingCalenderListItemBindingImpl;
import com.kr.aldawaa.databinding.ShippingSlotsListItemBindingImpl;
import com.kr.aldawaa.databinding.ShippingWayListItemBindingImpl;
import com.kr.aldawaa.databinding.SimilarProductsListItemBindingImpl;
import com.kr.aldawaa.databinding.SliderLayoutBindingImpl;
import com.kr.aldawaa.databinding.StoresMapBranchesFragmentBindingImpl;
import com.kr.aldawaa.databinding.SubCategoryItemLayoutBindingImpl;
import com.kr.aldawaa.databinding.TrackingStatusListItemBindingImpl;
import com.kr.aldawaa.databinding.UserGiftCardsFragmentBindingImpl;
import com.kr.aldawaa.databinding.WalletHistoryListItemBindingImpl;
import com.kr.aldawaa.databinding.WishlistItemLayoutBindingImpl;
import com.kr.aldawaa.databinding.WriteReviewDialogBindingImpl;
import com.kr.aldawaa.databinding.ZoomImgDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides five lookup methods of DataBinderMapper and keeps no instance fields, so every
 * instance answers the same way and one can stand in for another; all lookup data lives in the
 * static tables declared below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats any result above 0 as a known layout, so a constant of 0 would make its
   * layout look unknown. The numbers follow the alphabetical order of the layout names and never
   * leave this class; they only need to be distinct and positive.
   */
  private static final int LAYOUT_ACTIVITYCURAPAYMENT = 1;

  /**
   * The constant keeps the digit from the resource name activity_home2: underscores are dropped
   * and letters upper-cased, the same rule that produces the neighbouring constant names.
   */
  private static final int LAYOUT_ACTIVITYHOME2 = 2;

  private static final int LAYOUT_ACTIVITYMAPS = 3;

  private static final int LAYOUT_ACTIVITYSTORESMAPSSELECT = 4;

  /**
   * addresses_list_item (5) and checkout_addresses_list_item (18) are different layouts with
   * different numbers, tags and binding classes, even though one name contains the other.
   */
  private static final int LAYOUT_ADDRESSESLISTITEM = 5;

  /**
   * after_order_dialog (6) and before_order_dialog (10) are unrelated entries; their positions
   * come only from alphabetical order, not from any pairing between them.
   */
  private static final int LAYOUT_AFTERORDERDIALOG = 6;

  private static final int LAYOUT_ARBAHIFRAGMENT = 7;

  private static final int LAYOUT_BANNERSHOMESCREENLAYOUT = 8;

  private static final int LAYOUT_BASICINFORMATIONDIALOG = 9;

  private static final int LAYOUT_BEFOREORDERDIALOG = 10;

  /**
   * cart_fragment takes 11 and the other cart_ layouts take 12 to 14; each is mapped, switched and
   * tag-checked on its own.
   */
  private static final int LAYOUT_CARTFRAGMENT = 11;

  private static final int LAYOUT_CARTITEMCHECKOUTLAYOUT = 12;

  private static final int LAYOUT_CARTITEMLAYOUT = 13;

  /**
   * The spelling "sygment" appears in the constant, in the map key
   * R.layout.cart_total_sygment_fragment, in the tag string and in the binding class name.
   * Renaming the layout means changing all of them together, or the lookups for it stop matching.
   */
  private static final int LAYOUT_CARTTOTALSYGMENTFRAGMENT = 14;

  private static final int LAYOUT_CATEGORYHOMESCREENLAYOUT = 15;

  private static final int LAYOUT_CATEGORYITEMLAYOUT = 16;

  private static final int LAYOUT_CHANGEPASSWORDDIALOG = 17;

  /**
   * The checkout_ layouts run from 18 to 21; dialogs and list items are mixed in that run because
   * numbering follows the names alone.
   */
  private static final int LAYOUT_CHECKOUTADDRESSESLISTITEM = 18;

  private static final int LAYOUT_CHECKOUTGUESTVERIFICATIONDIALOG = 19;

  private static final int LAYOUT_CHECKOUTPRODUCTDELETEDIALOG = 20;

  private static final int LAYOUT_CHECKOUTPRODUCTVALIDATIONDIALOG = 21;

  private static final int LAYOUT_CLINICLISTITEMLAYOUT = 22;

  private static final int LAYOUT_CLINICSCHEDULELISTITEM = 23;

  private static final int LAYOUT_CONFIGOPTIONSPARENTLISTITEMS = 24;

  private static final int LAYOUT_CURAPAYMENTMETHODLISTITEM = 25;

  private static final int LAYOUT_CURATERMSDIALOG = 26;

  /**
   * The dialog_ layouts run from 27 to 37, eleven entries in a row, each with its own binding
   * class and tag.
   */
  private static final int LAYOUT_DIALOGADDCVV = 27;

  private static final int LAYOUT_DIALOGCUSTOMERROR = 28;

  /**
   * dialog_delete (29) comes before dialog_delete_account (30) because it sorts first; the shared
   * prefix does not link them, and each keeps separate keys, tags and cases throughout this class.
   */
  private static final int LAYOUT_DIALOGDELETE = 29;

  private static final int LAYOUT_DIALOGDELETEACCOUNT = 30;

  private static final int LAYOUT_DIALOGFILETYPE = 31;

  private static final int LAYOUT_DIALOGLANGUAGELAYOUT = 32;

  private static final int LAYOUT_DIALOGMEDICALCONSULTATIONTERMS = 33;

  private static final int LAYOUT_DIALOGORDERSUCCESSPAGE = 34;

  private static final int LAYOUT_DIALOGPRECHECKOUTOPTIONS = 35;

  private static final int LAYOUT_DIALOGPUSHNOTIFICATIONPER = 36;

  private static final int LAYOUT_DIALOGSERVICEUNAVAILABLE = 37;

  /**
   * filter_child_list_items, filter_list_items and filter_parent_list_items take 38, 39 and 40 in
   * alphabetical order, not in any parent-to-child order.
   */
  private static final int LAYOUT_FILTERCHILDLISTITEMS = 38;

  private static final int LAYOUT_FILTERLISTITEMS = 39;

  private static final int LAYOUT_FILTERPARENTLISTITEMS = 40;

  /**
   * Numbers 41 to 103 cover the 63 layouts whose names begin with fragment_. Inserting a layout at
   * its alphabetical place would shift every later constant by one. That is harmless as long as
   * each constant, its put in the static block and its case label still name the same layout.
   */
  private static final int LAYOUT_FRAGMENTADDRESSCHECKOUT = 41;

  private static final int LAYOUT_FRAGMENTADDRESSESLIST = 42;

  private static final int LAYOUT_FRAGMENTALLBRANCHES = 43;

  private static final int LAYOUT_FRAGMENTBRANCHDETAILSBOTTOMSHEET = 44;

  private static final int LAYOUT_FRAGMENTCARTDETAILSSUMMARY = 45;

  private static final int LAYOUT_FRAGMENTCATEGORY = 46;

  private static final int LAYOUT_FRAGMENTCHECKOUTADDRESSESLIST = 47;

  private static final int LAYOUT_FRAGMENTCHECKOUTMEDICAL = 48;

  private static final int LAYOUT_FRAGMENTCLINICFORM = 49;

  private static final int LAYOUT_FRAGMENTCLINICFORMSUMMARY = 50;

  private static final int LAYOUT_FRAGMENTCLINICPHARMACIES = 51;

  private static final int LAYOUT_FRAGMENTCLINICREQUESTVIEWPAGER = 52;

  private static final int LAYOUT_FRAGMENTCLINICS = 53;

  private static final int LAYOUT_FRAGMENTCONSULTATIONREQUEST = 54;

  private static final int LAYOUT_FRAGMENTCURADIALOG = 55;

  private static final int LAYOUT_FRAGMENTCURAENTRY = 56;

  private static final int LAYOUT_FRAGMENTCURATOTALS = 57;

  private static final int LAYOUT_FRAGMENTDETAILSANDDETAILSVIEWPAGER = 58;

  private static final int LAYOUT_FRAGMENTDOCTORPROFILE = 59;

  /**
   * Named after the layout fragment_f_prescription_addressesragment exactly as spelled; the
   * constant, map entry, case and tag string all repeat that spelling letter for letter.
   */
  private static final int LAYOUT_FRAGMENTFPRESCRIPTIONADDRESSESRAGMENT = 60;

  private static final int LAYOUT_FRAGMENTFILTER = 61;

  private static final int LAYOUT_FRAGMENTFINDACCOUNT = 62;

  private static final int LAYOUT_FRAGMENTGIFTCARDDETAILS = 63;

  private static final int LAYOUT_FRAGMENTGIFTCARDHISTORY = 64;

  private static final int LAYOUT_FRAGMENTGIFTSLIST = 65;

  private static final int LAYOUT_FRAGMENTHISTORY = 66;

  /**
   * fragment_home (67) is one of the 63 fragment_ entries; its constant has no special role in the
   * lookup.
   */
  private static final int LAYOUT_FRAGMENTHOME = 67;

  private static final int LAYOUT_FRAGMENTINVOICE = 68;

  private static final int LAYOUT_FRAGMENTLOGIN = 69;

  private static final int LAYOUT_FRAGMENTMAINCATEGORY = 70;

  private static final int LAYOUT_FRAGMENTMORE = 71;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 72;

  private static final int LAYOUT_FRAGMENTMYFAVOURIT = 73;

  private static final int LAYOUT_FRAGMENTMYMONEY = 74;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 75;

  private static final int LAYOUT_FRAGMENTMYREVIEWS = 76;

  private static final int LAYOUT_FRAGMENTNEWADDRESS = 77;

  private static final int LAYOUT_FRAGMENTNEWPRESCRIPTION = 78;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 79;

  private static final int LAYOUT_FRAGMENTORDERSUMMARY = 80;

  private static final int LAYOUT_FRAGMENTORDERSVIEWPAGER = 81;

  private static final int LAYOUT_FRAGMENTPAYMENT = 82;

  private static final int LAYOUT_FRAGMENTPRESCRIPTIONLISTVIEWPAGER = 83;

  private static final int LAYOUT_FRAGMENTPREVIOUSORDERSLIST = 84;

  private static final int LAYOUT_FRAGMENTPRODUCTREVIEWS = 85;

  private static final int LAYOUT_FRAGMENTPRODUCTSLIST = 86;

  private static final int LAYOUT_FRAGMENTREADINSTRUCTIONS = 87;

  private static final int LAYOUT_FRAGMENTREQUESTPRESCRIPTION = 88;

  /**
   * fragment_saved_cards (89) stands apart from item_saved_card (118) and
   * item_saved_cards_checkout (119); each of the three has its own binding class.
   */
  private static final int LAYOUT_FRAGMENTSAVEDCARDS = 89;

  private static final int LAYOUT_FRAGMENTSHIPPINGWAY = 90;

  private static final int LAYOUT_FRAGMENTSIGNUP = 91;

  private static final int LAYOUT_FRAGMENTSIGNUPVERIFICATION = 92;

  private static final int LAYOUT_FRAGMENTTRACKINGMAP = 93;

  private static final int LAYOUT_FRAGMENTTRACKINGSTATUS = 94;

  private static final int LAYOUT_FRAGMENTUPCOMING = 95;

  private static final int LAYOUT_FRAGMENTUPCOMINGORDERSLIST = 96;

  private static final int LAYOUT_FRAGMENTUPDATEPASSWORD = 97;

  private static final int LAYOUT_FRAGMENTUSERENTRY = 98;

  /**
   * fragment_view_pager (99) is the plain view pager layout; the layouts with view_pager inside a
   * longer name (52, 58, 81, 83) have separate numbers.
   */
  private static final int LAYOUT_FRAGMENTVIEWPAGER = 99;

  private static final int LAYOUT_FRAGMENTVISITDETAILS = 100;

  private static final int LAYOUT_FRAGMENTWALLET = 101;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 102;

  private static final int LAYOUT_FRAGMENTWEBVIEWPAYMENT = 103;

  /**
   * From 104 on come the layouts that sort after fragment_: gift, item, list item, dialog and
   * home-screen layouts, still in alphabetical order.
   */
  private static final int LAYOUT_GIFTCARDDIALOG = 104;

  private static final int LAYOUT_GIFTCARDHISTORYLISTITEM = 105;

  private static final int LAYOUT_GIFTCARDITEMLAYOUT = 106;

  private static final int LAYOUT_GIFTLISTITEM = 107;

  private static final int LAYOUT_GIFTLISTITEMCART = 108;

  private static final int LAYOUT_GIFTPRODUCTITEM = 109;

  private static final int LAYOUT_GIFTSCARTSELECTFRAGMENT = 110;

  private static final int LAYOUT_INVALIDITEMLAYOUT = 111;

  /**
   * The three item_*_config_product layouts, for color, image and text, take 112, 113 and 121;
   * item_text_config_product sorts after item_terms_and_privacy, which explains the gap.
   */
  private static final int LAYOUT_ITEMCOLORCONFIGPRODUCT = 112;

  private static final int LAYOUT_ITEMIMAGECONFIGPRODUCT = 113;

  private static final int LAYOUT_ITEMINSTRUCTIONS = 114;

  private static final int LAYOUT_ITEMMAINCATEGORY = 115;

  private static final int LAYOUT_ITEMMYMONEY = 116;

  private static final int LAYOUT_ITEMPRODUCTTYPE = 117;

  private static final int LAYOUT_ITEMSAVEDCARD = 118;

  private static final int LAYOUT_ITEMSAVEDCARDSCHECKOUT = 119;

  private static final int LAYOUT_ITEMTERMSANDPRIVACY = 120;

  private static final int LAYOUT_ITEMTEXTCONFIGPRODUCT = 121;

  /**
   * myreviews_list_item (122) and reviews_list_item (136) are unrelated keys; neither id nor tag
   * of one ever resolves to the other.
   */
  private static final int LAYOUT_MYREVIEWSLISTITEM = 122;

  private static final int LAYOUT_NEWSLIDERLAYOUT = 123;

  private static final int LAYOUT_ORDERDETAILSPRODUCTITEM = 124;

  private static final int LAYOUT_ORDERSLISTITEM = 125;

  private static final int LAYOUT_PAYMENTMETHODLISTITEM = 126;

  private static final int LAYOUT_PRESCRIPTIONITEMLAYOUT = 127;

  private static final int LAYOUT_PRESCRIPTIONLISTFRAGMENT = 128;

  private static final int LAYOUT_PRODUCTADAPTERITEM = 129;

  private static final int LAYOUT_PRODUCTITEMHOMESCREENLAYOUT = 130;

  private static final int LAYOUT_PRODUCTSDETAILSFRAGMENT = 131;

  private static final int LAYOUT_PRODUCTSLISTITEM = 132;

  private static final int LAYOUT_PRODUCTSLISTITEMSEARCH = 133;

  private static final int LAYOUT_PROFILEFRAGMENT = 134;

  /**
   * The name qitaf_dialog_layout is used as it stands in the constant, key, tag and class name.
   */
  private static final int LAYOUT_QITAFDIALOGLAYOUT = 135;

  private static final int LAYOUT_REVIEWSLISTITEM = 136;

  private static final int LAYOUT_SEARCHFRAGMENT = 137;

  private static final int LAYOUT_SEGMENTTOTALCARTLAYOUT = 138;

  /**
   * service_home_screen_layout, banners_home_screen_layout, category_home_screen_layout and
   * product_item_home_screen_layout (139, 8, 15, 130) are scattered by alphabetical order despite
   * the shared suffix.
   */
  private static final int LAYOUT_SERVICEHOMESCREENLAYOUT = 139;

  private static final int LAYOUT_SHIPPINGCALENDERLISTITEM = 140;

  private static final int LAYOUT_SHIPPINGSLOTSLISTITEM = 141;

  private static final int LAYOUT_SHIPPINGWAYLISTITEM = 142;

  private static final int LAYOUT_SIMILARPRODUCTSLISTITEM = 143;

  private static final int LAYOUT_SLIDERLAYOUT = 144;

  private static final int LAYOUT_STORESMAPBRANCHESFRAGMENT = 145;

  private static final int LAYOUT_SUBCATEGORYITEMLAYOUT = 146;

  private static final int LAYOUT_TRACKINGSTATUSLISTITEM = 147;

  private static final int LAYOUT_USERGIFTCARDSFRAGMENT = 148;

  private static final int LAYOUT_WALLETHISTORYLISTITEM = 149;

  private static final int LAYOUT_WISHLISTITEMLAYOUT = 150;

  private static final int LAYOUT_WRITEREVIEWDIALOG = 151;

  /**
   * 152 is the highest local number and equals the number of constants, since they run from 1 with
   * no gaps. It also matches the initial capacity given to both lookup tables below.
   */
  private static final int LAYOUT_ZOOMIMGDIALOG = 152;

  /**
   * Maps R.layout ids, which are large and sparse resource integers, to the dense local numbers
   * above. The initial capacity of 152 fits the puts in the static block. Any id not put here
   * reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(152);

  static {
    // Each put pairs one R.layout id with its local number. For example, a view inflated from
    // activity_cura_payment arrives with layoutId R.layout.activity_cura_payment; this entry turns
    // it into 1, and the switch picks case LAYOUT_ACTIVITYCURAPAYMENT. A layout left out of this
    // block is never bound by getDataBinder, even if a case for its number exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cura_payment, LAYOUT_ACTIVITYCURAPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home2, LAYOUT_ACTIVITYHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maps, LAYOUT_ACTIVITYMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stores_maps_select, LAYOUT_ACTIVITYSTORESMAPSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addresses_list_item, LAYOUT_ADDRESSESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.after_order_dialog, LAYOUT_AFTERORDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arbahi_fragment, LAYOUT_ARBAHIFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banners_home_screen_layout, LAYOUT_BANNERSHOMESCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_information_dialog, LAYOUT_BASICINFORMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.before_order_dialog, LAYOUT_BEFOREORDERDIALOG);
    // cart_fragment is stored under 11; the other cart layouts put next map to 12, 13 and 14 in
    // turn.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_fragment, LAYOUT_CARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_item_checkout_layout, LAYOUT_CARTITEMCHECKOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_item_layout, LAYOUT_CARTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_total_sygment_fragment, LAYOUT_CARTTOTALSYGMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_home_screen_layout, LAYOUT_CATEGORYHOMESCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item_layout, LAYOUT_CATEGORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_dialog, LAYOUT_CHANGEPASSWORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_addresses_list_item, LAYOUT_CHECKOUTADDRESSESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_guest_verification_dialog, LAYOUT_CHECKOUTGUESTVERIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_product_delete_dialog, LAYOUT_CHECKOUTPRODUCTDELETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_product_validation_dialog, LAYOUT_CHECKOUTPRODUCTVALIDATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clinic_list_item_layout, LAYOUT_CLINICLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clinic_schedule_list_item, LAYOUT_CLINICSCHEDULELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_options_parent_list_items, LAYOUT_CONFIGOPTIONSPARENTLISTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cura_payment_method_list_item, LAYOUT_CURAPAYMENTMETHODLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cura_terms_dialog, LAYOUT_CURATERMSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_cvv, LAYOUT_DIALOGADDCVV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_error, LAYOUT_DIALOGCUSTOMERROR);
    // dialog_delete and dialog_delete_account are put as separate keys with 29 and 30.
    // SparseIntArray.put replaces the value when a key repeats, so putting one R.layout id twice
    // would keep only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_account, LAYOUT_DIALOGDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_type, LAYOUT_DIALOGFILETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_language_layout, LAYOUT_DIALOGLANGUAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_medical_consultation_terms, LAYOUT_DIALOGMEDICALCONSULTATIONTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_success_page, LAYOUT_DIALOGORDERSUCCESSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_precheckout_options, LAYOUT_DIALOGPRECHECKOUTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_push_notification_per, LAYOUT_DIALOGPUSHNOTIFICATIONPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_unavailable, LAYOUT_DIALOGSERVICEUNAVAILABLE);
    // The three filter_ list-item layouts are stored here with 38, 39 and 40, in the same order as
    // their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_child_list_items, LAYOUT_FILTERCHILDLISTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_list_items, LAYOUT_FILTERLISTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_parent_list_items, LAYOUT_FILTERPARENTLISTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_checkout, LAYOUT_FRAGMENTADDRESSCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_addresses_list, LAYOUT_FRAGMENTADDRESSESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_branches, LAYOUT_FRAGMENTALLBRANCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_branch_details_bottom_sheet, LAYOUT_FRAGMENTBRANCHDETAILSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_details_summary, LAYOUT_FRAGMENTCARTDETAILSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_addresses_list, LAYOUT_FRAGMENTCHECKOUTADDRESSESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_medical, LAYOUT_FRAGMENTCHECKOUTMEDICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinic_form, LAYOUT_FRAGMENTCLINICFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinic_form_summary, LAYOUT_FRAGMENTCLINICFORMSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinic_pharmacies, LAYOUT_FRAGMENTCLINICPHARMACIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinic_request_view_pager, LAYOUT_FRAGMENTCLINICREQUESTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinics, LAYOUT_FRAGMENTCLINICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consultation_request, LAYOUT_FRAGMENTCONSULTATIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cura_dialog, LAYOUT_FRAGMENTCURADIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cura_entry, LAYOUT_FRAGMENTCURAENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cura_totals, LAYOUT_FRAGMENTCURATOTALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details_and_details_view_pager, LAYOUT_FRAGMENTDETAILSANDDETAILSVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_profile, LAYOUT_FRAGMENTDOCTORPROFILE);
    // The key R.layout.fragment_f_prescription_addressesragment carries the same spelling as its
    // layout file. The value 60 it stores selects the case that builds
    // FragmentFPrescriptionAddressesragmentBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_f_prescription_addressesragment, LAYOUT_FRAGMENTFPRESCRIPTIONADDRESSESRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_account, LAYOUT_FRAGMENTFINDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_card_details, LAYOUT_FRAGMENTGIFTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_card_history, LAYOUT_FRAGMENTGIFTCARDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gifts_list, LAYOUT_FRAGMENTGIFTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    // fragment_home is stored under 67. InnerLayoutIdLookup holds the reverse pairing, from the
    // tag "layout/fragment_home_0" back to this same R.layout id, so the two tables agree on this
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice, LAYOUT_FRAGMENTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_category, LAYOUT_FRAGMENTMAINCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_favourit, LAYOUT_FRAGMENTMYFAVOURIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_money, LAYOUT_FRAGMENTMYMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_reviews, LAYOUT_FRAGMENTMYREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_address, LAYOUT_FRAGMENTNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_prescription, LAYOUT_FRAGMENTNEWPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_summary, LAYOUT_FRAGMENTORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders_view_pager, LAYOUT_FRAGMENTORDERSVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prescription_list_view_pager, LAYOUT_FRAGMENTPRESCRIPTIONLISTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_previous_orders_list, LAYOUT_FRAGMENTPREVIOUSORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_reviews, LAYOUT_FRAGMENTPRODUCTREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products_list, LAYOUT_FRAGMENTPRODUCTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_instructions, LAYOUT_FRAGMENTREADINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_prescription, LAYOUT_FRAGMENTREQUESTPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_cards, LAYOUT_FRAGMENTSAVEDCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping_way, LAYOUT_FRAGMENTSHIPPINGWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_verification, LAYOUT_FRAGMENTSIGNUPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracking_map, LAYOUT_FRAGMENTTRACKINGMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracking_status, LAYOUT_FRAGMENTTRACKINGSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming, LAYOUT_FRAGMENTUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming_orders_list, LAYOUT_FRAGMENTUPCOMINGORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_password, LAYOUT_FRAGMENTUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_entry, LAYOUT_FRAGMENTUSERENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_pager, LAYOUT_FRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_details, LAYOUT_FRAGMENTVISITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view_payment, LAYOUT_FRAGMENTWEBVIEWPAYMENT);
    // The gift layouts put from here on (104 to 110) are all distinct keys, including the
    // near-identical gift_list_item and gift_list_item_cart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_card_dialog, LAYOUT_GIFTCARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_card_history_list_item, LAYOUT_GIFTCARDHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_card_item_layout, LAYOUT_GIFTCARDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_list_item, LAYOUT_GIFTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_list_item_cart, LAYOUT_GIFTLISTITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_product_item, LAYOUT_GIFTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gifts_cart_select_fragment, LAYOUT_GIFTSCARTSELECTFRAGMENT);
    // invalid_item_layout is an ordinary entry (111) like the rest; nothing about its name changes
    // how it is looked up.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invalid_item_layout, LAYOUT_INVALIDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_config_product, LAYOUT_ITEMCOLORCONFIGPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_config_product, LAYOUT_ITEMIMAGECONFIGPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instructions, LAYOUT_ITEMINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_category, LAYOUT_ITEMMAINCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_money, LAYOUT_ITEMMYMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_type, LAYOUT_ITEMPRODUCTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_card, LAYOUT_ITEMSAVEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_cards_checkout, LAYOUT_ITEMSAVEDCARDSCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_terms_and_privacy, LAYOUT_ITEMTERMSANDPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_config_product, LAYOUT_ITEMTEXTCONFIGPRODUCT);
    // myreviews_list_item goes in under 122; reviews_list_item goes in further down under 136.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myreviews_list_item, LAYOUT_MYREVIEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_slider_layout, LAYOUT_NEWSLIDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_product_item, LAYOUT_ORDERDETAILSPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_list_item, LAYOUT_ORDERSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_method_list_item, LAYOUT_PAYMENTMETHODLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prescription_item_layout, LAYOUT_PRESCRIPTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prescription_list_fragment, LAYOUT_PRESCRIPTIONLISTFRAGMENT);
    // product_adapter_item (129) and products_list_item (132) are separate keys; the singular and
    // plural prefixes are never merged.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_adapter_item, LAYOUT_PRODUCTADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item_home_screen_layout, LAYOUT_PRODUCTITEMHOMESCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_details_fragment, LAYOUT_PRODUCTSDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_list_item, LAYOUT_PRODUCTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_list_item_search, LAYOUT_PRODUCTSLISTITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    // Stored under 135 like any other layout; the name is taken as it stands.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qitaf_dialog_layout, LAYOUT_QITAFDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reviews_list_item, LAYOUT_REVIEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.segment_total_cart_layout, LAYOUT_SEGMENTTOTALCARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_home_screen_layout, LAYOUT_SERVICEHOMESCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shipping_calender_list_item, LAYOUT_SHIPPINGCALENDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shipping_slots_list_item, LAYOUT_SHIPPINGSLOTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shipping_way_list_item, LAYOUT_SHIPPINGWAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.similar_products_list_item, LAYOUT_SIMILARPRODUCTSLISTITEM);
    // slider_layout (144) and new_slider_layout (123) are different resources and get different
    // numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_layout, LAYOUT_SLIDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stores_map_branches_fragment, LAYOUT_STORESMAPBRANCHESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_category_item_layout, LAYOUT_SUBCATEGORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracking_status_list_item, LAYOUT_TRACKINGSTATUSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_gift_cards_fragment, LAYOUT_USERGIFTCARDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_history_list_item, LAYOUT_WALLETHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wishlist_item_layout, LAYOUT_WISHLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.write_review_dialog, LAYOUT_WRITEREVIEWDIALOG);
    // Last put. The array now holds 152 pairs, and no shown code writes to it again after class
    // initialization, so every later read sees the same fixed table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zoom_img_dialog, LAYOUT_ZOOMIMGDIALOG);
  }

  /**
   * Builds the binding for a single inflated root view. It first turns layoutId into a local
   * number; a result of 0 (layout not in the table) skips everything and returns null without
   * touching view. For a known layout, the view's tag must be present and must equal that layout's
   * string, or an exception is thrown. A match builds the binding class with the caller's
   * component and view. So null means the layout is not handled here, while an exception means it
   * is known but the view does not carry the expected tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that was never put, SparseIntArray.get returns 0, which fails the test on the next
    // line. An R.layout id of a layout without a binding entry therefore gives 0 and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers from 1 to 152 can come back from the table; 0 marks a miss and no negative
    // value is ever stored.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. A null view with an unknown layout id
      // therefore returns null without a NullPointerException, while a null view with a known id
      // fails here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag gets a plain RuntimeException rather than the
      // IllegalArgumentException thrown inside the cases. The exception class and message thus
      // show "no tag" apart from "wrong tag".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one string and then either returns a new binding or
      // throws. Control never falls through to the next case, and for any number the table can
      // return it never leaves the switch normally. The case is chosen by layoutId alone; the tag
      // only confirms that choice.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCURAPAYMENT: {
          // equals is called on the string literal with tag as the argument. A tag that is not a
          // String, such as an Integer, compares false and reaches the throw below instead of
          // causing a ClassCastException. A String tag must match every character, including the
          // "_0" ending.
          if ("layout/activity_cura_payment_0".equals(tag)) {
            // A new binding object is built on each call; this method keeps no reference to it, so
            // two calls with the same view build two separate objects.
            return new ActivityCuraPaymentBindingImpl(component, view);
          }
          // The message joins tag through string concatenation, so it shows the tag's toString()
          // output. For example, a root tagged "layout/activity_maps_0" but passed with
          // R.layout.activity_cura_payment produces "The tag for activity_cura_payment is invalid.
          // Received: layout/activity_maps_0".
          throw new IllegalArgumentException("The tag for activity_cura_payment is invalid. Received: " + tag);
        }
        // The only accepted tag keeps the digit before the ending, "layout/activity_home2_0"; a
        // tag written "layout/activity_home_2_0" fails here.
        case  LAYOUT_ACTIVITYHOME2: {
          if ("layout/activity_home2_0".equals(tag)) {
            return new ActivityHome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home2 is invalid. Received: " + tag);
        }
        // A root passed with R.layout.activity_maps but tagged for activity_stores_maps_select
        // lands in this case because of the id, then throws, since the tag names a different
        // layout.
        case  LAYOUT_ACTIVITYMAPS: {
          if ("layout/activity_maps_0".equals(tag)) {
            return new ActivityMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORESMAPSSELECT: {
          if ("layout/activity_stores_maps_select_0".equals(tag)) {
            return new ActivityStoresMapsSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stores_maps_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSESLISTITEM: {
          if ("layout/addresses_list_item_0".equals(tag)) {
            return new AddressesListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addresses_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AFTERORDERDIALOG: {
          if ("layout/after_order_dialog_0".equals(tag)) {
            return new AfterOrderDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for after_order_dialog is invalid. Received: " + tag);
        }
        // Accepts only "layout/arbahi_fragment_0"; the name is used as it stands in tag and class.
        case  LAYOUT_ARBAHIFRAGMENT: {
          if ("layout/arbahi_fragment_0".equals(tag)) {
            return new ArbahiFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arbahi_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERSHOMESCREENLAYOUT: {
          if ("layout/banners_home_screen_layout_0".equals(tag)) {
            return new BannersHomeScreenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banners_home_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICINFORMATIONDIALOG: {
          if ("layout/basic_information_dialog_0".equals(tag)) {
            return new BasicInformationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_information_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BEFOREORDERDIALOG: {
          if ("layout/before_order_dialog_0".equals(tag)) {
            return new BeforeOrderDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for before_order_dialog is invalid. Received: " + tag);
        }
        // case 11: cart_fragment's tag is checked before ArbahiFragmentBindingImpl's neighbour
        // CartItemCheckoutLayoutBindingImpl is ever considered, because the switch jumps straight
        // to the number the table returned.
        case  LAYOUT_CARTFRAGMENT: {
          if ("layout/cart_fragment_0".equals(tag)) {
            return new CartFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_fragment is invalid. Received: " + tag);
        }
        // cart_item_checkout_layout and cart_item_layout (case 13 below) are separate cases with
        // separate tags. Because equals compares whole strings, the tag of one never satisfies the
        // other, even though the names overlap.
        case  LAYOUT_CARTITEMCHECKOUTLAYOUT: {
          if ("layout/cart_item_checkout_layout_0".equals(tag)) {
            return new CartItemCheckoutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_item_checkout_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTITEMLAYOUT: {
          if ("layout/cart_item_layout_0".equals(tag)) {
            return new CartItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_item_layout is invalid. Received: " + tag);
        }
        // The tag and class name keep the spelling "sygment" from the resource name; a tag with
        // any other spelling ends in the throw.
        case  LAYOUT_CARTTOTALSYGMENTFRAGMENT: {
          if ("layout/cart_total_sygment_fragment_0".equals(tag)) {
            return new CartTotalSygmentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_total_sygment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYHOMESCREENLAYOUT: {
          if ("layout/category_home_screen_layout_0".equals(tag)) {
            return new CategoryHomeScreenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_home_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEMLAYOUT: {
          if ("layout/category_item_layout_0".equals(tag)) {
            return new CategoryItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORDDIALOG: {
          if ("layout/change_password_dialog_0".equals(tag)) {
            return new ChangePasswordDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_dialog is invalid. Received: " + tag);
        }
        // checkout_addresses_list_item needs its own tag; a root tagged
        // "layout/addresses_list_item_0" is rejected here even though that layout also exists in
        // the table.
        case  LAYOUT_CHECKOUTADDRESSESLISTITEM: {
          if ("layout/checkout_addresses_list_item_0".equals(tag)) {
            return new CheckoutAddressesListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_addresses_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTGUESTVERIFICATIONDIALOG: {
          if ("layout/checkout_guest_verification_dialog_0".equals(tag)) {
            return new CheckoutGuestVerificationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_guest_verification_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTPRODUCTDELETEDIALOG: {
          if ("layout/checkout_product_delete_dialog_0".equals(tag)) {
            return new CheckoutProductDeleteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_product_delete_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTPRODUCTVALIDATIONDIALOG: {
          if ("layout/checkout_product_validation_dialog_0".equals(tag)) {
            return new CheckoutProductValidationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_product_validation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CLINICLISTITEMLAYOUT: {
          if ("layout/clinic_list_item_layout_0".equals(tag)) {
            return new ClinicListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clinic_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CLINICSCHEDULELISTITEM: {
          if ("layout/clinic_schedule_list_item_0".equals(tag)) {
            return new ClinicScheduleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clinic_schedule_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGOPTIONSPARENTLISTITEMS: {
          if ("layout/config_options_parent_list_items_0".equals(tag)) {
            return new ConfigOptionsParentListItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_options_parent_list_items is invalid. Received: " + tag);
        }
        case  LAYOUT_CURAPAYMENTMETHODLISTITEM: {
          if ("layout/cura_payment_method_list_item_0".equals(tag)) {
            return new CuraPaymentMethodListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cura_payment_method_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CURATERMSDIALOG: {
          if ("layout/cura_terms_dialog_0".equals(tag)) {
            return new CuraTermsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cura_terms_dialog is invalid. Received: " + tag);
        }
        // dialog_add_cvv is the first of the dialog_ cases (27 to 37); each returns a
        // Dialog...BindingImpl named after its layout.
        case  LAYOUT_DIALOGADDCVV: {
          if ("layout/dialog_add_cvv_0".equals(tag)) {
            return new DialogAddCvvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_cvv is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMERROR: {
          if ("layout/dialog_custom_error_0".equals(tag)) {
            return new DialogCustomErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_error is invalid. Received: " + tag);
        }
        // Case 29 accepts only "layout/dialog_delete_0". A view tagged
        // "layout/dialog_delete_account_0" but passed with this layout's id throws here; it is not
        // bound as the account dialog, because layoutId chooses the case and the tag can only
        // confirm it.
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEACCOUNT: {
          if ("layout/dialog_delete_account_0".equals(tag)) {
            return new DialogDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILETYPE: {
          if ("layout/dialog_file_type_0".equals(tag)) {
            return new DialogFileTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_file_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLANGUAGELAYOUT: {
          if ("layout/dialog_language_layout_0".equals(tag)) {
            return new DialogLanguageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEDICALCONSULTATIONTERMS: {
          if ("layout/dialog_medical_consultation_terms_0".equals(tag)) {
            return new DialogMedicalConsultationTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_medical_consultation_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERSUCCESSPAGE: {
          if ("layout/dialog_order_success_page_0".equals(tag)) {
            return new DialogOrderSuccessPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_success_page is invalid. Received: " + tag);
        }
        // The tag uses the single word "precheckout", as the layout name does;
        // "layout/dialog_pre_checkout_options_0" would not match.
        case  LAYOUT_DIALOGPRECHECKOUTOPTIONS: {
          if ("layout/dialog_precheckout_options_0".equals(tag)) {
            return new DialogPrecheckoutOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_precheckout_options is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPUSHNOTIFICATIONPER: {
          if ("layout/dialog_push_notification_per_0".equals(tag)) {
            return new DialogPushNotificationPerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_push_notification_per is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICEUNAVAILABLE: {
          if ("layout/dialog_service_unavailable_0".equals(tag)) {
            return new DialogServiceUnavailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_unavailable is invalid. Received: " + tag);
        }
        // filter_child_list_items is the first of three filter cases; each accepts only the tag of
        // its own layout.
        case  LAYOUT_FILTERCHILDLISTITEMS: {
          if ("layout/filter_child_list_items_0".equals(tag)) {
            return new FilterChildListItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_child_list_items is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERLISTITEMS: {
          if ("layout/filter_list_items_0".equals(tag)) {
            return new FilterListItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_list_items is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERPARENTLISTITEMS: {
          if ("layout/filter_parent_list_items_0".equals(tag)) {
            return new FilterParentListItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_parent_list_items is invalid. Received: " + tag);
        }
        // The fragment_ layouts fill cases 41 to 103 in the same order as their constants. Each
        // accepts one tag ending in "_0" and returns a Fragment...BindingImpl whose name matches
        // the layout.
        case  LAYOUT_FRAGMENTADDRESSCHECKOUT: {
          if ("layout/fragment_address_checkout_0".equals(tag)) {
            return new FragmentAddressCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSESLIST: {
          if ("layout/fragment_addresses_list_0".equals(tag)) {
            return new FragmentAddressesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_addresses_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLBRANCHES: {
          if ("layout/fragment_all_branches_0".equals(tag)) {
            return new FragmentAllBranchesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_branches is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANCHDETAILSBOTTOMSHEET: {
          if ("layout/fragment_branch_details_bottom_sheet_0".equals(tag)) {
            return new FragmentBranchDetailsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_branch_details_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARTDETAILSSUMMARY: {
          if ("layout/fragment_cart_details_summary_0".equals(tag)) {
            return new FragmentCartDetailsSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart_details_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUTADDRESSESLIST: {
          if ("layout/fragment_checkout_addresses_list_0".equals(tag)) {
            return new FragmentCheckoutAddressesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_addresses_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUTMEDICAL: {
          if ("layout/fragment_checkout_medical_0".equals(tag)) {
            return new FragmentCheckoutMedicalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_medical is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLINICFORM: {
          if ("layout/fragment_clinic_form_0".equals(tag)) {
            return new FragmentClinicFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clinic_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLINICFORMSUMMARY: {
          if ("layout/fragment_clinic_form_summary_0".equals(tag)) {
            return new FragmentClinicFormSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clinic_form_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLINICPHARMACIES: {
          if ("layout/fragment_clinic_pharmacies_0".equals(tag)) {
            return new FragmentClinicPharmaciesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clinic_pharmacies is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLINICREQUESTVIEWPAGER: {
          if ("layout/fragment_clinic_request_view_pager_0".equals(tag)) {
            return new FragmentClinicRequestViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clinic_request_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLINICS: {
          if ("layout/fragment_clinics_0".equals(tag)) {
            return new FragmentClinicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clinics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSULTATIONREQUEST: {
          if ("layout/fragment_consultation_request_0".equals(tag)) {
            return new FragmentConsultationRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consultation_request is invalid. Received: " + tag);
        }
        // The cura_ fragment cases (55, 56, 57) and the cura_ dialog and list-item cases (25, 26)
        // are independent entries; the shared prefix creates no link between them.
        case  LAYOUT_FRAGMENTCURADIALOG: {
          if ("layout/fragment_cura_dialog_0".equals(tag)) {
            return new FragmentCuraDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cura_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURAENTRY: {
          if ("layout/fragment_cura_entry_0".equals(tag)) {
            return new FragmentCuraEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cura_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURATOTALS: {
          if ("layout/fragment_cura_totals_0".equals(tag)) {
            return new FragmentCuraTotalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cura_totals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSANDDETAILSVIEWPAGER: {
          if ("layout/fragment_details_and_details_view_pager_0".equals(tag)) {
            return new FragmentDetailsAndDetailsViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details_and_details_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCTORPROFILE: {
          if ("layout/fragment_doctor_profile_0".equals(tag)) {
            return new FragmentDoctorProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_doctor_profile is invalid. Received: " + tag);
        }
        // Tag, layout name and binding class all carry the spelling "addressesragment". Renaming
        // one of them without the others makes this case throw, or makes the class reference fail
        // to compile.
        case  LAYOUT_FRAGMENTFPRESCRIPTIONADDRESSESRAGMENT: {
          if ("layout/fragment_f_prescription_addressesragment_0".equals(tag)) {
            return new FragmentFPrescriptionAddressesragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_f_prescription_addressesragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTER: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new FragmentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDACCOUNT: {
          if ("layout/fragment_find_account_0".equals(tag)) {
            return new FragmentFindAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTCARDDETAILS: {
          if ("layout/fragment_gift_card_details_0".equals(tag)) {
            return new FragmentGiftCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTCARDHISTORY: {
          if ("layout/fragment_gift_card_history_0".equals(tag)) {
            return new FragmentGiftCardHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_card_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTSLIST: {
          if ("layout/fragment_gifts_list_0".equals(tag)) {
            return new FragmentGiftsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gifts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        // Worked path: getDataBinder(component, root, R.layout.fragment_home) maps the id to 67,
        // lands here, and returns a FragmentHomeBindingImpl only when root's tag is
        // "layout/fragment_home_0"; any other tag throws.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICE: {
          if ("layout/fragment_invoice_0".equals(tag)) {
            return new FragmentInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINCATEGORY: {
          if ("layout/fragment_main_category_0".equals(tag)) {
            return new FragmentMainCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new FragmentMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYFAVOURIT: {
          if ("layout/fragment_my_favourit_0".equals(tag)) {
            return new FragmentMyFavouritBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_favourit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYMONEY: {
          if ("layout/fragment_my_money_0".equals(tag)) {
            return new FragmentMyMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROFILE: {
          if ("layout/fragment_my_profile_0".equals(tag)) {
            return new FragmentMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYREVIEWS: {
          if ("layout/fragment_my_reviews_0".equals(tag)) {
            return new FragmentMyReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWADDRESS: {
          if ("layout/fragment_new_address_0".equals(tag)) {
            return new FragmentNewAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_address is invalid. Received: " + tag);
        }
        // fragment_new_prescription (78), fragment_request_prescription (88) and
        // prescription_list_fragment (128) each have a case of their own; none of them accepts
        // another's tag.
        case  LAYOUT_FRAGMENTNEWPRESCRIPTION: {
          if ("layout/fragment_new_prescription_0".equals(tag)) {
            return new FragmentNewPrescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_prescription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILS: {
          if ("layout/fragment_order_details_0".equals(tag)) {
            return new FragmentOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSUMMARY: {
          if ("layout/fragment_order_summary_0".equals(tag)) {
            return new FragmentOrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSVIEWPAGER: {
          if ("layout/fragment_orders_view_pager_0".equals(tag)) {
            return new FragmentOrdersViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders_view_pager is invalid. Received: " + tag);
        }
        // fragment_payment's case is separate from fragment_web_view_payment (103) and
        // activity_cura_payment (1); the word "payment" in several names plays no part in
        // matching.
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRESCRIPTIONLISTVIEWPAGER: {
          if ("layout/fragment_prescription_list_view_pager_0".equals(tag)) {
            return new FragmentPrescriptionListViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prescription_list_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIOUSORDERSLIST: {
          if ("layout/fragment_previous_orders_list_0".equals(tag)) {
            return new FragmentPreviousOrdersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_previous_orders_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTREVIEWS: {
          if ("layout/fragment_product_reviews_0".equals(tag)) {
            return new FragmentProductReviewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_reviews is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTSLIST: {
          if ("layout/fragment_products_list_0".equals(tag)) {
            return new FragmentProductsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_products_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADINSTRUCTIONS: {
          if ("layout/fragment_read_instructions_0".equals(tag)) {
            return new FragmentReadInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTPRESCRIPTION: {
          if ("layout/fragment_request_prescription_0".equals(tag)) {
            return new FragmentRequestPrescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_prescription is invalid. Received: " + tag);
        }
        // fragment_saved_cards returns FragmentSavedCardsBindingImpl; the two item_saved_ layouts
        // are handled by cases 118 and 119.
        case  LAYOUT_FRAGMENTSAVEDCARDS: {
          if ("layout/fragment_saved_cards_0".equals(tag)) {
            return new FragmentSavedCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPPINGWAY: {
          if ("layout/fragment_shipping_way_0".equals(tag)) {
            return new FragmentShippingWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipping_way is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPVERIFICATION: {
          if ("layout/fragment_signup_verification_0".equals(tag)) {
            return new FragmentSignupVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKINGMAP: {
          if ("layout/fragment_tracking_map_0".equals(tag)) {
            return new FragmentTrackingMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracking_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKINGSTATUS: {
          if ("layout/fragment_tracking_status_0".equals(tag)) {
            return new FragmentTrackingStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracking_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPCOMING: {
          if ("layout/fragment_upcoming_0".equals(tag)) {
            return new FragmentUpcomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upcoming is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPCOMINGORDERSLIST: {
          if ("layout/fragment_upcoming_orders_list_0".equals(tag)) {
            return new FragmentUpcomingOrdersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upcoming_orders_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPASSWORD: {
          if ("layout/fragment_update_password_0".equals(tag)) {
            return new FragmentUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERENTRY: {
          if ("layout/fragment_user_entry_0".equals(tag)) {
            return new FragmentUserEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_entry is invalid. Received: " + tag);
        }
        // The plain fragment_view_pager case builds FragmentViewPagerBindingImpl. The other
        // *_view_pager layouts have their own cases and classes, so a view pager tag is matched
        // only by the layout it names.
        case  LAYOUT_FRAGMENTVIEWPAGER: {
          if ("layout/fragment_view_pager_0".equals(tag)) {
            return new FragmentViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITDETAILS: {
          if ("layout/fragment_visit_details_0".equals(tag)) {
            return new FragmentVisitDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visit_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        // fragment_web_view (102) and fragment_web_view_payment (103) differ only by a suffix. The
        // full tag must match, so "layout/fragment_web_view_payment_0" fails this case and throws.
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEWPAYMENT: {
          if ("layout/fragment_web_view_payment_0".equals(tag)) {
            return new FragmentWebViewPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTCARDDIALOG: {
          if ("layout/gift_card_dialog_0".equals(tag)) {
            return new GiftCardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTCARDHISTORYLISTITEM: {
          if ("layout/gift_card_history_list_item_0".equals(tag)) {
            return new GiftCardHistoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_history_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTCARDITEMLAYOUT: {
          if ("layout/gift_card_item_layout_0".equals(tag)) {
            return new GiftCardItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_card_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTLISTITEM: {
          if ("layout/gift_list_item_0".equals(tag)) {
            return new GiftListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_list_item is invalid. Received: " + tag);
        }
        // gift_list_item_cart is checked separately from gift_list_item (case 107). A
        // gift_list_item_cart root passed with R.layout.gift_list_item throws at the
        // gift_list_item case.
        case  LAYOUT_GIFTLISTITEMCART: {
          if ("layout/gift_list_item_cart_0".equals(tag)) {
            return new GiftListItemCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_list_item_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTPRODUCTITEM: {
          if ("layout/gift_product_item_0".equals(tag)) {
            return new GiftProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTSCARTSELECTFRAGMENT: {
          if ("layout/gifts_cart_select_fragment_0".equals(tag)) {
            return new GiftsCartSelectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gifts_cart_select_fragment is invalid. Received: " + tag);
        }
        // invalid_item_layout is treated like every other entry: tag match returns
        // InvalidItemLayoutBindingImpl, mismatch throws with the usual message.
        case  LAYOUT_INVALIDITEMLAYOUT: {
          if ("layout/invalid_item_layout_0".equals(tag)) {
            return new InvalidItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invalid_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORCONFIGPRODUCT: {
          if ("layout/item_color_config_product_0".equals(tag)) {
            return new ItemColorConfigProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_config_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGECONFIGPRODUCT: {
          if ("layout/item_image_config_product_0".equals(tag)) {
            return new ItemImageConfigProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_config_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTRUCTIONS: {
          if ("layout/item_instructions_0".equals(tag)) {
            return new ItemInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCATEGORY: {
          if ("layout/item_main_category_0".equals(tag)) {
            return new ItemMainCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYMONEY: {
          if ("layout/item_my_money_0".equals(tag)) {
            return new ItemMyMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTTYPE: {
          if ("layout/item_product_type_0".equals(tag)) {
            return new ItemProductTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDCARD: {
          if ("layout/item_saved_card_0".equals(tag)) {
            return new ItemSavedCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDCARDSCHECKOUT: {
          if ("layout/item_saved_cards_checkout_0".equals(tag)) {
            return new ItemSavedCardsCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_cards_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTERMSANDPRIVACY: {
          if ("layout/item_terms_and_privacy_0".equals(tag)) {
            return new ItemTermsAndPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_terms_and_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTCONFIGPRODUCT: {
          if ("layout/item_text_config_product_0".equals(tag)) {
            return new ItemTextConfigProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_config_product is invalid. Received: " + tag);
        }
        case  LAYOUT_MYREVIEWSLISTITEM: {
          if ("layout/myreviews_list_item_0".equals(tag)) {
            return new MyreviewsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for myreviews_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLIDERLAYOUT: {
          if ("layout/new_slider_layout_0".equals(tag)) {
            return new NewSliderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_slider_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILSPRODUCTITEM: {
          if ("layout/order_details_product_item_0".equals(tag)) {
            return new OrderDetailsProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_details_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSLISTITEM: {
          if ("layout/orders_list_item_0".equals(tag)) {
            return new OrdersListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for orders_list_item is invalid. Received: " + tag);
        }
        // payment_method_list_item (126) and cura_payment_method_list_item (25) need their own
        // tags and build different binding classes.
        case  LAYOUT_PAYMENTMETHODLISTITEM: {
          if ("layout/payment_method_list_item_0".equals(tag)) {
            return new PaymentMethodListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_method_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESCRIPTIONITEMLAYOUT: {
          if ("layout/prescription_item_layout_0".equals(tag)) {
            return new PrescriptionItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prescription_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESCRIPTIONLISTFRAGMENT: {
          if ("layout/prescription_list_fragment_0".equals(tag)) {
            return new PrescriptionListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prescription_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTADAPTERITEM: {
          if ("layout/product_adapter_item_0".equals(tag)) {
            return new ProductAdapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_adapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTITEMHOMESCREENLAYOUT: {
          if ("layout/product_item_home_screen_layout_0".equals(tag)) {
            return new ProductItemHomeScreenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_item_home_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSDETAILSFRAGMENT: {
          if ("layout/products_details_fragment_0".equals(tag)) {
            return new ProductsDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for products_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSLISTITEM: {
          if ("layout/products_list_item_0".equals(tag)) {
            return new ProductsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for products_list_item is invalid. Received: " + tag);
        }
        // products_list_item_search and products_list_item each need their own tag and produce
        // their own binding class; the longer name never matches the shorter case.
        case  LAYOUT_PRODUCTSLISTITEMSEARCH: {
          if ("layout/products_list_item_search_0".equals(tag)) {
            return new ProductsListItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for products_list_item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        // Accepts only "layout/qitaf_dialog_layout_0"; the name is used as it stands.
        case  LAYOUT_QITAFDIALOGLAYOUT: {
          if ("layout/qitaf_dialog_layout_0".equals(tag)) {
            return new QitafDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qitaf_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWSLISTITEM: {
          if ("layout/reviews_list_item_0".equals(tag)) {
            return new ReviewsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reviews_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENT: {
          if ("layout/search_fragment_0".equals(tag)) {
            return new SearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEGMENTTOTALCARTLAYOUT: {
          if ("layout/segment_total_cart_layout_0".equals(tag)) {
            return new SegmentTotalCartLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for segment_total_cart_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEHOMESCREENLAYOUT: {
          if ("layout/service_home_screen_layout_0".equals(tag)) {
            return new ServiceHomeScreenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_home_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIPPINGCALENDERLISTITEM: {
          if ("layout/shipping_calender_list_item_0".equals(tag)) {
            return new ShippingCalenderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shipping_calender_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIPPINGSLOTSLISTITEM: {
          if ("layout/shipping_slots_list_item_0".equals(tag)) {
            return new ShippingSlotsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shipping_slots_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIPPINGWAYLISTITEM: {
          if ("layout/shipping_way_list_item_0".equals(tag)) {
            return new ShippingWayListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shipping_way_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMILARPRODUCTSLISTITEM: {
          if ("layout/similar_products_list_item_0".equals(tag)) {
            return new SimilarProductsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for similar_products_list_item is invalid. Received: " + tag);
        }
        // slider_layout's case is separate from new_slider_layout (123); a new_slider_layout tag
        // throws here.
        case  LAYOUT_SLIDERLAYOUT: {
          if ("layout/slider_layout_0".equals(tag)) {
            return new SliderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slider_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STORESMAPBRANCHESFRAGMENT: {
          if ("layout/stores_map_branches_fragment_0".equals(tag)) {
            return new StoresMapBranchesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stores_map_branches_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBCATEGORYITEMLAYOUT: {
          if ("layout/sub_category_item_layout_0".equals(tag)) {
            return new SubCategoryItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_category_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKINGSTATUSLISTITEM: {
          if ("layout/tracking_status_list_item_0".equals(tag)) {
            return new TrackingStatusListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tracking_status_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERGIFTCARDSFRAGMENT: {
          if ("layout/user_gift_cards_fragment_0".equals(tag)) {
            return new UserGiftCardsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_gift_cards_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETHISTORYLISTITEM: {
          if ("layout/wallet_history_list_item_0".equals(tag)) {
            return new WalletHistoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_history_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WISHLISTITEMLAYOUT: {
          if ("layout/wishlist_item_layout_0".equals(tag)) {
            return new WishlistItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wishlist_item_layout is invalid. Received: " + tag);
        }
        // write_review_dialog returns WriteReviewDialogBindingImpl; the review list-item layouts
        // are handled by cases 122 and 136.
        case  LAYOUT_WRITEREVIEWDIALOG: {
          if ("layout/write_review_dialog_0".equals(tag)) {
            return new WriteReviewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for write_review_dialog is invalid. Received: " + tag);
        }
        // Last case. The table only stores 1 to 152, so no number outside the listed cases can
        // reach the switch; a number that somehow did would leave the switch and reach the final
        // return null.
        case  LAYOUT_ZOOMIMGDIALOG: {
          if ("layout/zoom_img_dialog_0".equals(tag)) {
            return new ZoomImgDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zoom_img_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning the layout is not in the table; every
    // known layout has already returned or thrown inside the switch. The null tells the caller
    // this mapper has no binding for that id.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views. A null or empty array gives
   * null at once. For a layout in the table it still requires the first view to carry a tag and
   * throws otherwise. No case follows that check, so for every layout, known or not, it then
   * returns null; none of the 152 layouts gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below is never read from a missing or empty
    // array; a zero-length array returns null whatever layoutId is.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so the same rule holds: 0 means unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; tags on views[1] and later are never read
      // here.
      final Object tag = views[0].getTag();
      // Throws the same "view must have a tag" RuntimeException as the single-view method when the
      // first root has no tag, before the method falls through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Common exit for unknown layouts and for known layouts whose first view has a tag; empty or
    // null input has already returned null above.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. A null tag returns 0 before the map is
   * touched, and a string that is not one of the keys also returns 0, so 0 means "unknown" here as
   * in the forward table. For example, "layout/fragment_login_0" returns R.layout.fragment_login,
   * while "layout/fragment_login", without the ending, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answers 0 for a null tag without touching InnerLayoutIdLookup. A call with null therefore
    // does not start building that nested class's map.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys makes the JVM initialize that nested class and
    // run its static block once. The map is built on the first getLayoutId call with a non-null
    // tag, not when DataBinderMapperImpl itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // get returns a boxed Integer or null. The null test must come first, because unboxing null in
    // this conditional would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id back into its name by reading InnerBrLookup. Ids 0 to 27 return
   * the names listed there; any other id returns null, which this method passes through unchanged.
   * For example, convertBrIdToString(7) returns "item" and convertBrIdToString(28) returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the layout map, this first access initializes InnerBrLookup and fills its table; later
    // calls only read it. SparseArray.get returns null for a missing key instead of throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // No default name is substituted, so callers must handle null for ids outside 0 to 27,
    // negative ids included.
    return tmpVal;
  }

  /**
   * Lists the other mappers to use alongside this one: one base adapters mapper from the AndroidX
   * data binding library. A new ArrayList and a new mapper instance are created on every call, so
   * each caller gets its own list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because its simple name, DataBinderMapperImpl, is the
    // same as this class's own; an import would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Returned as built; the list is not kept in a field, so changes a caller makes to it do not
    // affect later calls.
    return result;
  }

  /**
   * Holds the table from numeric bindable ids to property names used by convertBrIdToString. As a
   * nested static class it is initialized only when sKeys is first read, so its table is not built
   * until the first conversion.
   */
  private static class InnerBrLookup {
    /**
     * 28 is the number of entries put below, ids 0 through 27 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 holds "_all", the only name starting with an underscore; the other names run in
      // case-sensitive alphabetical order from id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "context");
      sKeys.put(2, "data");
      // "data" (2) and "dataItem" (3) are separate properties; a lookup returns only the exact
      // name stored under the id given.
      sKeys.put(3, "dataItem");
      sKeys.put(4, "factor");
      // "fragment" (5) and "view" (24) are ordinary names in this table; they get no special
      // handling in the lookup.
      sKeys.put(5, "fragment");
      sKeys.put(6, "gift");
      // "item" (7) and "itemListener" (8) are distinct entries, just as "listener" (9) is separate
      // from both.
      sKeys.put(7, "item");
      sKeys.put(8, "itemListener");
      sKeys.put(9, "listener");
      sKeys.put(10, "name");
      sKeys.put(11, "number");
      sKeys.put(12, "options");
      sKeys.put(13, "panner");
      // Stored with its underscore, as "radio_listener"; the table keeps every name exactly as
      // written.
      sKeys.put(14, "radio_listener");
      sKeys.put(15, "repo");
      sKeys.put(16, "request");
      // "request" (16) and "response" (17) sit next to each other only because of alphabetical
      // order.
      sKeys.put(17, "response");
      sKeys.put(18, "responseL1");
      // "responseL1" (18) and "responseL2" (19) follow "response" (17) as three distinct names
      // with three distinct ids.
      sKeys.put(19, "responseL2");
      sKeys.put(20, "review");
      // "savedCardsViewModel" is a name of its own (21) and is not related in this table to the
      // three view model spellings at 25 to 27.
      sKeys.put(21, "savedCardsViewModel");
      sKeys.put(22, "selector");
      sKeys.put(23, "userSharedPreference");
      sKeys.put(24, "view");
      // "viewModel", "viewModle" and "viewmodel" at 25, 26 and 27 are three separate ids because
      // the names are compared case-sensitively; each id converts back only to its own spelling.
      sKeys.put(25, "viewModel");
      sKeys.put(26, "viewModle");
      sKeys.put(27, "viewmodel");
    }
  }

  /**
   * Holds the reverse table, from tag strings to R.layout ids, for getLayoutId. Like InnerBrLookup
   * it is initialized only when sKeys is first read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 152 up to 256 buckets. With the default load factor
     * of 0.75 the resize threshold is 192, above the 152 entries put below, so filling the map
     * never triggers a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(152);

    static {
      // Keys are the same strings the cases in getDataBinder compare tags against. For example,
      // "layout/activity_cura_payment_0" maps to R.layout.activity_cura_payment, and getDataBinder
      // with that id accepts exactly that tag, so the two directions agree.
      sKeys.put("layout/activity_cura_payment_0", R.layout.activity_cura_payment);
      sKeys.put("layout/activity_home2_0", R.layout.activity_home2);
      sKeys.put("layout/activity_maps_0", R.layout.activity_maps);
      sKeys.put("layout/activity_stores_maps_select_0", R.layout.activity_stores_maps_select);
      sKeys.put("layout/addresses_list_item_0", R.layout.addresses_list_item);
      sKeys.put("layout/after_order_dialog_0", R.layout.after_order_dialog);
      sKeys.put("layout/arbahi_fragment_0", R.layout.arbahi_fragment);
      sKeys.put("layout/banners_home_screen_layout_0", R.layout.banners_home_screen_layout);
      sKeys.put("layout/basic_information_dialog_0", R.layout.basic_information_dialog);
      sKeys.put("layout/before_order_dialog_0", R.layout.before_order_dialog);
      sKeys.put("layout/cart_fragment_0", R.layout.cart_fragment);
      sKeys.put("layout/cart_item_checkout_layout_0", R.layout.cart_item_checkout_layout);
      sKeys.put("layout/cart_item_layout_0", R.layout.cart_item_layout);
      sKeys.put("layout/cart_total_sygment_fragment_0", R.layout.cart_total_sygment_fragment);
      sKeys.put("layout/category_home_screen_layout_0", R.layout.category_home_screen_layout);
      sKeys.put("layout/category_item_layout_0", R.layout.category_item_layout);
      sKeys.put("layout/change_password_dialog_0", R.layout.change_password_dialog);
      sKeys.put("layout/checkout_addresses_list_item_0", R.layout.checkout_addresses_list_item);
      sKeys.put("layout/checkout_guest_verification_dialog_0", R.layout.checkout_guest_verification_dialog);
      sKeys.put("layout/checkout_product_delete_dialog_0", R.layout.checkout_product_delete_dialog);
      sKeys.put("layout/checkout_product_validation_dialog_0", R.layout.checkout_product_validation_dialog);
      sKeys.put("layout/clinic_list_item_layout_0", R.layout.clinic_list_item_layout);
      sKeys.put("layout/clinic_schedule_list_item_0", R.layout.clinic_schedule_list_item);
      sKeys.put("layout/config_options_parent_list_items_0", R.layout.config_options_parent_list_items);
      sKeys.put("layout/cura_payment_method_list_item_0", R.layout.cura_payment_method_list_item);
      sKeys.put("layout/cura_terms_dialog_0", R.layout.cura_terms_dialog);
      sKeys.put("layout/dialog_add_cvv_0", R.layout.dialog_add_cvv);
      sKeys.put("layout/dialog_custom_error_0", R.layout.dialog_custom_error);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_delete_account_0", R.layout.dialog_delete_account);
      sKeys.put("layout/dialog_file_type_0", R.layout.dialog_file_type);
      sKeys.put("layout/dialog_language_layout_0", R.layout.dialog_language_layout);
      sKeys.put("layout/dialog_medical_consultation_terms_0", R.layout.dialog_medical_consultation_terms);
      sKeys.put("layout/dialog_order_success_page_0", R.layout.dialog_order_success_page);
      sKeys.put("layout/dialog_precheckout_options_0", R.layout.dialog_precheckout_options);
      sKeys.put("layout/dialog_push_notification_per_0", R.layout.dialog_push_notification_per);
      sKeys.put("layout/dialog_service_unavailable_0", R.layout.dialog_service_unavailable);
      sKeys.put("layout/filter_child_list_items_0", R.layout.filter_child_list_items);
      sKeys.put("layout/filter_list_items_0", R.layout.filter_list_items);
      sKeys.put("layout/filter_parent_list_items_0", R.layout.filter_parent_list_items);
      sKeys.put("layout/fragment_address_checkout_0", R.layout.fragment_address_checkout);
      sKeys.put("layout/fragment_addresses_list_0", R.layout.fragment_addresses_list);
      sKeys.put("layout/fragment_all_branches_0", R.layout.fragment_all_branches);
      sKeys.put("layout/fragment_branch_details_bottom_sheet_0", R.layout.fragment_branch_details_bottom_sheet);
      sKeys.put("layout/fragment_cart_details_summary_0", R.layout.fragment_cart_details_summary);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_checkout_addresses_list_0", R.layout.fragment_checkout_addresses_list);
      sKeys.put("layout/fragment_checkout_medical_0", R.layout.fragment_checkout_medical);
      sKeys.put("layout/fragment_clinic_form_0", R.layout.fragment_clinic_form);
      sKeys.put("layout/fragment_clinic_form_summary_0", R.layout.fragment_clinic_form_summary);
      sKeys.put("layout/fragment_clinic_pharmacies_0", R.layout.fragment_clinic_pharmacies);
      sKeys.put("layout/fragment_clinic_request_view_pager_0", R.layout.fragment_clinic_request_view_pager);
      sKeys.put("layout/fragment_clinics_0", R.layout.fragment_clinics);
      sKeys.put("layout/fragment_consultation_request_0", R.layout.fragment_consultation_request);
      sKeys.put("layout/fragment_cura_dialog_0", R.layout.fragment_cura_dialog);
      sKeys.put("layout/fragment_cura_entry_0", R.layout.fragment_cura_entry);
      sKeys.put("layout/fragment_cura_totals_0", R.layout.fragment_cura_totals);
      sKeys.put("layout/fragment_details_and_details_view_pager_0", R.layout.fragment_details_and_details_view_pager);
      sKeys.put("layout/fragment_doctor_profile_0", R.layout.fragment_doctor_profile);
      // Key and value keep the spelling "addressesragment" used throughout this class; getLayoutId
      // answers 0 for any other spelling of this tag.
      sKeys.put("layout/fragment_f_prescription_addressesragment_0", R.layout.fragment_f_prescription_addressesragment);
      sKeys.put("layout/fragment_filter_0", R.layout.fragment_filter);
      sKeys.put("layout/fragment_find_account_0", R.layout.fragment_find_account);
      sKeys.put("layout/fragment_gift_card_details_0", R.layout.fragment_gift_card_details);
      sKeys.put("layout/fragment_gift_card_history_0", R.layout.fragment_gift_card_history);
      sKeys.put("layout/fragment_gifts_list_0", R.layout.fragment_gifts_list);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      // Worked lookup: getLayoutId("layout/fragment_home_0") returns R.layout.fragment_home, which
      // the forward table maps to 67, the case that expects this same tag.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_invoice_0", R.layout.fragment_invoice);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_main_category_0", R.layout.fragment_main_category);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
      sKeys.put("layout/fragment_my_favourit_0", R.layout.fragment_my_favourit);
      sKeys.put("layout/fragment_my_money_0", R.layout.fragment_my_money);
      sKeys.put("layout/fragment_my_profile_0", R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_my_reviews_0", R.layout.fragment_my_reviews);
      sKeys.put("layout/fragment_new_address_0", R.layout.fragment_new_address);
      sKeys.put("layout/fragment_new_prescription_0", R.layout.fragment_new_prescription);
      sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      sKeys.put("layout/fragment_order_summary_0", R.layout.fragment_order_summary);
      sKeys.put("layout/fragment_orders_view_pager_0", R.layout.fragment_orders_view_pager);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_prescription_list_view_pager_0", R.layout.fragment_prescription_list_view_pager);
      sKeys.put("layout/fragment_previous_orders_list_0", R.layout.fragment_previous_orders_list);
      sKeys.put("layout/fragment_product_reviews_0", R.layout.fragment_product_reviews);
      sKeys.put("layout/fragment_products_list_0", R.layout.fragment_products_list);
      sKeys.put("layout/fragment_read_instructions_0", R.layout.fragment_read_instructions);
      sKeys.put("layout/fragment_request_prescription_0", R.layout.fragment_request_prescription);
      sKeys.put("layout/fragment_saved_cards_0", R.layout.fragment_saved_cards);
      sKeys.put("layout/fragment_shipping_way_0", R.layout.fragment_shipping_way);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_signup_verification_0", R.layout.fragment_signup_verification);
      sKeys.put("layout/fragment_tracking_map_0", R.layout.fragment_tracking_map);
      sKeys.put("layout/fragment_tracking_status_0", R.layout.fragment_tracking_status);
      sKeys.put("layout/fragment_upcoming_0", R.layout.fragment_upcoming);
      sKeys.put("layout/fragment_upcoming_orders_list_0", R.layout.fragment_upcoming_orders_list);
      sKeys.put("layout/fragment_update_password_0", R.layout.fragment_update_password);
      sKeys.put("layout/fragment_user_entry_0", R.layout.fragment_user_entry);
      sKeys.put("layout/fragment_view_pager_0", R.layout.fragment_view_pager);
      sKeys.put("layout/fragment_visit_details_0", R.layout.fragment_visit_details);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/fragment_web_view_payment_0", R.layout.fragment_web_view_payment);
      sKeys.put("layout/gift_card_dialog_0", R.layout.gift_card_dialog);
      sKeys.put("layout/gift_card_history_list_item_0", R.layout.gift_card_history_list_item);
      sKeys.put("layout/gift_card_item_layout_0", R.layout.gift_card_item_layout);
      sKeys.put("layout/gift_list_item_0", R.layout.gift_list_item);
      sKeys.put("layout/gift_list_item_cart_0", R.layout.gift_list_item_cart);
      sKeys.put("layout/gift_product_item_0", R.layout.gift_product_item);
      sKeys.put("layout/gifts_cart_select_fragment_0", R.layout.gifts_cart_select_fragment);
      sKeys.put("layout/invalid_item_layout_0", R.layout.invalid_item_layout);
      sKeys.put("layout/item_color_config_product_0", R.layout.item_color_config_product);
      sKeys.put("layout/item_image_config_product_0", R.layout.item_image_config_product);
      sKeys.put("layout/item_instructions_0", R.layout.item_instructions);
      sKeys.put("layout/item_main_category_0", R.layout.item_main_category);
      sKeys.put("layout/item_my_money_0", R.layout.item_my_money);
      sKeys.put("layout/item_product_type_0", R.layout.item_product_type);
      sKeys.put("layout/item_saved_card_0", R.layout.item_saved_card);
      sKeys.put("layout/item_saved_cards_checkout_0", R.layout.item_saved_cards_checkout);
      sKeys.put("layout/item_terms_and_privacy_0", R.layout.item_terms_and_privacy);
      sKeys.put("layout/item_text_config_product_0", R.layout.item_text_config_product);
      sKeys.put("layout/myreviews_list_item_0", R.layout.myreviews_list_item);
      sKeys.put("layout/new_slider_layout_0", R.layout.new_slider_layout);
      sKeys.put("layout/order_details_product_item_0", R.layout.order_details_product_item);
      sKeys.put("layout/orders_list_item_0", R.layout.orders_list_item);
      sKeys.put("layout/payment_method_list_item_0", R.layout.payment_method_list_item);
      sKeys.put("layout/prescription_item_layout_0", R.layout.prescription_item_layout);
      sKeys.put("layout/prescription_list_fragment_0", R.layout.prescription_list_fragment);
      sKeys.put("layout/product_adapter_item_0", R.layout.product_adapter_item);
      sKeys.put("layout/product_item_home_screen_layout_0", R.layout.product_item_home_screen_layout);
      sKeys.put("layout/products_details_fragment_0", R.layout.products_details_fragment);
      sKeys.put("layout/products_list_item_0", R.layout.products_list_item);
      sKeys.put("layout/products_list_item_search_0", R.layout.products_list_item_search);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/qitaf_dialog_layout_0", R.layout.qitaf_dialog_layout);
      sKeys.put("layout/reviews_list_item_0", R.layout.reviews_list_item);
      sKeys.put("layout/search_fragment_0", R.layout.search_fragment);
      sKeys.put("layout/segment_total_cart_layout_0", R.layout.segment_total_cart_layout);
      sKeys.put("layout/service_home_screen_layout_0", R.layout.service_home_screen_layout);
      sKeys.put("layout/shipping_calender_list_item_0", R.layout.shipping_calender_list_item);
      sKeys.put("layout/shipping_slots_list_item_0", R.layout.shipping_slots_list_item);
      sKeys.put("layout/shipping_way_list_item_0", R.layout.shipping_way_list_item);
      sKeys.put("layout/similar_products_list_item_0", R.layout.similar_products_list_item);
      sKeys.put("layout/slider_layout_0", R.layout.slider_layout);
      sKeys.put("layout/stores_map_branches_fragment_0", R.layout.stores_map_branches_fragment);
      sKeys.put("layout/sub_category_item_layout_0", R.layout.sub_category_item_layout);
      sKeys.put("layout/tracking_status_list_item_0", R.layout.tracking_status_list_item);
      sKeys.put("layout/user_gift_cards_fragment_0", R.layout.user_gift_cards_fragment);
      sKeys.put("layout/wallet_history_list_item_0", R.layout.wallet_history_list_item);
      sKeys.put("layout/wishlist_item_layout_0", R.layout.wishlist_item_layout);
      sKeys.put("layout/write_review_dialog_0", R.layout.write_review_dialog);
      // Final entry. The map now holds 152 keys, matching the 152 layouts in
      // INTERNAL_LAYOUT_ID_LOOKUP, and no shown code writes to it after this static block.
      sKeys.put("layout/zoom_img_dialog_0", R.layout.zoom_img_dialog);
    }
  }
}
