/*
 * Turns a layout resource id and an inflated root view into the matching generated binding object,
 * and turns root-view tag strings back into layout ids. getDataBinder first converts the R.layout
 * id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then switches on that number,
 * compares the root view's tag with the tag literal written for that layout, and constructs the
 * binding class that literal names. getLayoutId runs the other way through InnerLayoutIdLookup,
 * and convertBrIdToString reads InnerBrLookup; both holder classes fill their maps only when first
 * read. The id table, the switch and the tag map each describe the same 192 layouts and must be
 * edited together. For a layout id it does not list, getDataBinder returns null rather than
 * throwing.
 */
package com.prirerex.android.buyer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.databinding.FragmentDialogProductFilterBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentDialogProductFilterOneItemBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentDialogSupplierFilterBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentSearchHistoryProductBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentSearchHistorySupplierBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentSupplierFeedsBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentSupplierHomeBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentSupplierHomeTradeshowBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentSupplierProductsBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentSupplierProfileBindingImpl;
import com.prirerex.android.buyer.databinding.IncludeCommonTitleBindingImpl;
import com.prirerex.android.buyer.databinding.ItemContactsListEndBindingImpl;
import com.prirerex.android.buyer.databinding.ItemDiscoverFollowingTopBindingImpl;
import com.prirerex.android.buyer.databinding.ItemDiscoverOneVideoBindingImpl;
import com.prirerex.android.buyer.databinding.ItemFollowingSupplierLocalUploadBindingImpl;
import com.prirerex.android.buyer.databinding.ItemFollowingTopBindingImpl;
import com.prirerex.android.buyer.databinding.ItemLoadingErrorBindingImpl;
import com.prirerex.android.buyer.databinding.ItemRecommendedEmptyBindingImpl;
import com.prirerex.android.buyer.databinding.ItemSearchProductHeadBindingImpl;
import com.prirerex.android.buyer.databinding.ItemSupplierHomeTabBindingImpl;
import com.prirerex.android.buyer.databinding.ItemVideoSlidePlayBindingImpl;
import com.prirerex.android.buyer.databinding.LayoutRequestRefundDialogBindingImpl;
import com.prirerex.android.buyer.databinding.ViewBgTitlebarBindingImpl;
import com.prirerex.android.buyer.databinding.ViewChatMessageNoDataBindingImpl;
import com.prirerex.android.buyer.databinding.ViewCompanyLogoBindingImpl;
import com.prirerex.android.buyer.databinding.ViewDialogPriceQuantityBindingImpl;
import com.prirerex.android.buyer.databinding.ViewEmpty2BindingImpl;
import com.prirerex.android.buyer.databinding.ViewEmptyBindingImpl;
import com.prirerex.android.buyer.databinding.ViewHomeTitleBindingImpl;
import com.prirerex.android.buyer.databinding.ViewMessageNoNetWorkBindingImpl;
import com.prirerex.android.buyer.databinding.ViewNewOrderDetailProductInfoBindingImpl;
import com.prirerex.android.buyer.databinding.ViewOrderExhibitorBindingImpl;
import com.prirerex.android.buyer.databinding.ViewOrderSwitchBindingImpl;
import com.prirerex.android.buyer.databinding.ViewPlaceOrderProductSourceBindingImpl;
import com.prirerex.android.buyer.databinding.ViewProfileDoiLayoutBindingImpl;
import com.prirerex.android.buyer.databinding.ViewRfqDetailHeaderBindingImpl;
import com.prirerex.android.buyer.databinding.ViewSearchNoResultBindingImpl;
import com.prirerex.android.buyer.databinding.ViewSearchSuggestBindingImpl;
import com.prirerex.android.buyer.databinding.ViewSendRfqHeaderBindingImpl;
import com.prirerex.android.buyer.databinding.ViewSupplierEmptyBindingImpl;
import com.prirerex.android.buyer.databinding.ViewSupplierHomeCategoriesBindingImpl;
import com.prirerex.android.buyer.databinding.ViewSupplierHomeCertificatesBindingImpl;
import com.prirerex.android.buyer.databinding.ViewSupplierHomeContactDetailsBindingImpl;
import com.prirerex.android.buyer.databinding.ViewSupplierHomeLatestproductsBindingImpl;
import com.prirerex.android.buyer.databinding.ViewSupplierHomeProductsBindingImpl;
import com.prirerex.android.buyer.databinding.ViewSupplierHomeRegistrationBindingImpl;
import com.prirerex.android.buyer.databinding.ViewSupplierHomeShowBindingImpl;
import com.prirerex.android.buyer.databinding.ViewSupplierMainTablayoutBindingImpl;
import com.prirerex.android.buyer.databinding.ViewTablayoutItemBindingImpl;
import com.prirerex.android.buyer.databinding.ViewYrsBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityAcBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityAccountDisabledBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityBusinessProfileBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityCaptureBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityCategoriesChildBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityCategoriesResultBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityCertificatesBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityChangePasswordBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityCountrySelectBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityEBadgeBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityEditInfoBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityEditOfficeAddressBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityFactoryTourBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityFavoriteProductsBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityFollowingSuppliersBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityForgetPasswordSuccessfullyBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityForgetPwdBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityFromExhibitorsBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityInquiringListBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityInquiringList2BindingImpl;
import com.prirerex.android.buyer.databinding.ActivityInquiryDetailBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityInquiryListBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityInquirySummaryBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityMyCouponListBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityNewOrderDetailBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityNewProductListBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityNotificationJustListBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityNotificationListBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityOfficeAddressBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityOldRecommendedVideoBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityOtpLoginBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityPlaceOrderBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityPlayVideoBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityProductDetailBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityRFIErrorBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityReadyOrderBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityRecentlyListBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityRecommendedVideoBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityRequestAppealBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityRfqCategoryBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityRfqSelectBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityRfqSuccessBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityScanResultBindingImpl;
import com.prirerex.android.buyer.databinding.ActivitySearchSupplierResultBindingImpl;
import com.prirerex.android.buyer.databinding.ActivitySelectFileBindingImpl;
import com.prirerex.android.buyer.databinding.ActivitySendInquiryBindingImpl;
import com.prirerex.android.buyer.databinding.ActivitySendInquiryMessageBindingImpl;
import com.prirerex.android.buyer.databinding.ActivitySendRfqBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityShoppingCardBindingImpl;
import com.prirerex.android.buyer.databinding.ActivitySimilarProductsBindingImpl;
import com.prirerex.android.buyer.databinding.ActivitySubmitBusinessInfoBindingImpl;
import com.prirerex.android.buyer.databinding.ActivitySubmitSuccessBindingImpl;
import com.prirerex.android.buyer.databinding.ActivitySupplierMainBindingImpl;
import com.prirerex.android.buyer.databinding.ActivitySupplierSearchBindingImpl;
import com.prirerex.android.buyer.databinding.ActivitySupplierSearchResultBindingImpl;
import com.prirerex.android.buyer.databinding.ActivitySuppliersProductListBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityTestBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityTop20BindingImpl;
import com.prirerex.android.buyer.databinding.ActivityTradeShowBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityTradeShowConfirmationsBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityTradeShowConfirmationsDetailsBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityTradeShowExhibitorListBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityTradeShowRegisterBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityTradeShowSearchBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityTradeShowSearchExhibitorsResultBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityTradeShowSearchProductResultBindingImpl;
import com.prirerex.android.buyer.databinding.ActivityVerifyIdentifyBindingImpl;
import com.prirerex.android.buyer.databinding.CommonSupplierTagViewBindingImpl;
import com.prirerex.android.buyer.databinding.DialogBottomDoubleBtnBindingImpl;
import com.prirerex.android.buyer.databinding.DialogMoreCouponUiBindingImpl;
import com.prirerex.android.buyer.databinding.DialogPlaceOrderCouponBindingImpl;
import com.prirerex.android.buyer.databinding.DialogSingleCouponUiBindingImpl;
import com.prirerex.android.buyer.databinding.DialogSingleCouponUiBindingV22Impl;
import com.prirerex.android.buyer.databinding.DialogSingleCouponUiBindingV26Impl;
import com.prirerex.android.buyer.databinding.DialogTradeShowRegisterTwoStepBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentActiveReadyOrderBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentBigProductPhotoBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentDialogFilterBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentDialogFliterCategorProductBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentDiscoverBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentFilterMoreChildBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentFliterFollowedSupplierBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentFollowingBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentMyCouponListBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentQuoteUnitBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentRecommendedBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentSelectFileBrowseBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentSelectFileRecentBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentSupplierShowsBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentTradeShowRegisterOneBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentTradeShowRegisterThreeBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentTradeShowSearchExhibitorResultMenuBindingImpl;
import com.prirerex.android.buyer.databinding.FragmentTradeShowSearchProductResultMenuBindingImpl;
import com.prirerex.android.buyer.databinding.ItemDiscoverSupplierInfoBindingImpl;
import com.prirerex.android.buyer.databinding.ItemDiscoverVideoNineBindingImpl;
import com.prirerex.android.buyer.databinding.ItemFollowingProductBindingImpl;
import com.prirerex.android.buyer.databinding.ItemRecommendedProductSecondInfoBindingImpl;
import com.prirerex.android.buyer.databinding.ItemRecommendedProductSingleInfoBindingImpl;
import com.prirerex.android.buyer.databinding.ItemRecommendedSupplierDescBindingImpl;
import com.prirerex.android.buyer.databinding.ItemRecommendedSupplierProductBindingImpl;
import com.prirerex.android.buyer.databinding.ItemRecommendedVideoBindingImpl;
import com.prirerex.android.buyer.databinding.ItemRecommendedWordDesBindingImpl;
import com.prirerex.android.buyer.databinding.ItemSupplierFcHomeTabBindingImpl;
import com.example.ktbaselib.databinding.KtbRfqSelectTitleBindingImpl;
import com.prirerex.android.buyer.databinding.ViewDialogStartOrderBindingImpl;
import com.prirerex.android.buyer.databinding.ViewFilterBindingImpl;
import com.prirerex.android.buyer.databinding.ViewFootBtnChatSendBindingImpl;
import com.prirerex.android.buyer.databinding.ViewInquirySummaryHeaderBindingImpl;
import com.prirerex.android.buyer.databinding.ViewOrderDetailAddressBindingImpl;
import com.prirerex.android.buyer.databinding.ViewOrderDetailInformationBindingImpl;
import com.prirerex.android.buyer.databinding.ViewOrderDetailNoteBindingImpl;
import com.prirerex.android.buyer.databinding.ViewOrderDetailPayNowBindingImpl;
import com.prirerex.android.buyer.databinding.ViewOrderDetailPriceInfoBindingImpl;
import com.prirerex.android.buyer.databinding.ViewOrderDetailRefundInfoBindingImpl;
import com.prirerex.android.buyer.databinding.ViewOrderDetailStateBindingImpl;
import com.prirerex.android.buyer.databinding.ViewPlaceOrderProductInfoBindingImpl;
import com.prirerex.android.buyer.databinding.ViewProductDetailSupplierBindingImpl;
import com.prirerex.android.buyer.databinding.ViewProductDetailTitleBindingImpl;
import com.prirerex.android.buyer.databinding.ViewRfqDetailQuotationBindingImpl;
import com.prirerex.android.buyer.databinding.ViewRfqSummaryHeaderBindingImpl;
import com.prirerex.android.buyer.databinding.ViewSupplierMainFcTablayoutBindingImpl;
import com.prirerex.android.buyer.databinding.ViewTradeShowHeaderBindingImpl;
import com.prirerex.android.buyer.databinding.ViewTradeShowRegisterTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's 171 layouts to their binding classes, and root tags back to layouts. Four
 * tables must agree for each layout: the local constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, the
 * switch case with its tag literal and binding class, and the InnerLayoutIdLookup entry. A layout
 * left out of any one of them resolves to null or 0, or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 171 without gaps and only select a case in the switch below; they are
   * not resource ids. 0 is the miss value of INTERNAL_LAYOUT_ID_LOOKUP, so a new layout takes the
   * next number, 172. It then needs a put in the static block, a case in getDataBinder and a tag
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTDIALOGPRODUCTFILTER = 1;

  /**
   * The value 2 means nothing beyond selecting the second case in getDataBinder. What matters is
   * that no other LAYOUT_ constant shares it, since two equal case labels would stop the switch
   * from compiling.
   */
  private static final int LAYOUT_FRAGMENTDIALOGPRODUCTFILTERONEITEM = 2;

  private static final int LAYOUT_FRAGMENTDIALOGSUPPLIERFILTER = 3;

  private static final int LAYOUT_FRAGMENTSEARCHHISTORYPRODUCT = 4;

  private static final int LAYOUT_FRAGMENTSEARCHHISTORYSUPPLIER = 5;

  private static final int LAYOUT_FRAGMENTSUPPLIERFEEDS = 6;

  private static final int LAYOUT_FRAGMENTSUPPLIERHOME = 7;

  private static final int LAYOUT_FRAGMENTSUPPLIERHOMETRADESHOW = 8;

  private static final int LAYOUT_FRAGMENTSUPPLIERPRODUCTS = 9;

  private static final int LAYOUT_FRAGMENTSUPPLIERPROFILE = 10;

  private static final int LAYOUT_INCLUDECOMMONTITLE = 11;

  private static final int LAYOUT_ITEMCONTACTSLISTEND = 12;

  private static final int LAYOUT_ITEMDISCOVERFOLLOWINGTOP = 13;

  /**
   * Local id 14 belongs to item_discover_one_video, unrelated to item_discover_video_nine at 143;
   * similar layout names get no neighbouring numbers, and nothing depends on them being close.
   */
  private static final int LAYOUT_ITEMDISCOVERONEVIDEO = 14;

  private static final int LAYOUT_ITEMFOLLOWINGSUPPLIERLOCALUPLOAD = 15;

  private static final int LAYOUT_ITEMFOLLOWINGTOP = 16;

  private static final int LAYOUT_ITEMLOADINGERROR = 17;

  private static final int LAYOUT_ITEMRECOMMENDEDEMPTY = 18;

  private static final int LAYOUT_ITEMSEARCHPRODUCTHEAD = 19;

  private static final int LAYOUT_ITEMSUPPLIERHOMETAB = 20;

  private static final int LAYOUT_ITEMVIDEOSLIDEPLAY = 21;

  private static final int LAYOUT_LAYOUTREQUESTREFUNDDIALOG = 22;

  private static final int LAYOUT_VIEWBGTITLEBAR = 23;

  private static final int LAYOUT_VIEWCHATMESSAGENODATA = 24;

  private static final int LAYOUT_VIEWCOMPANYLOGO = 25;

  private static final int LAYOUT_VIEWDIALOGPRICEQUANTITY = 26;

  private static final int LAYOUT_VIEWEMPTY = 27;

  /**
   * VIEWEMPTY2 gets 28 and VIEWEMPTY 27 even though the imports list the Empty2 binding first;
   * only each constant's value is read, never the order in which it is declared or imported.
   */
  private static final int LAYOUT_VIEWEMPTY2 = 28;

  private static final int LAYOUT_VIEWHOMETITLE = 29;

  private static final int LAYOUT_VIEWMESSAGENONETWORK = 30;

  private static final int LAYOUT_VIEWNEWORDERDETAILPRODUCTINFO = 31;

  private static final int LAYOUT_VIEWORDEREXHIBITOR = 32;

  private static final int LAYOUT_VIEWORDERSWITCH = 33;

  private static final int LAYOUT_VIEWPLACEORDERPRODUCTSOURCE = 34;

  private static final int LAYOUT_VIEWPROFILEDOILAYOUT = 35;

  private static final int LAYOUT_VIEWRFQDETAILHEADER = 36;

  private static final int LAYOUT_VIEWSEARCHNORESULT = 37;

  private static final int LAYOUT_VIEWSEARCHSUGGEST = 38;

  private static final int LAYOUT_VIEWSENDRFQHEADER = 39;

  private static final int LAYOUT_VIEWSUPPLIEREMPTY = 40;

  private static final int LAYOUT_VIEWSUPPLIERHOMECATEGORIES = 41;

  private static final int LAYOUT_VIEWSUPPLIERHOMECERTIFICATES = 42;

  private static final int LAYOUT_VIEWSUPPLIERHOMECONTACTDETAILS = 43;

  private static final int LAYOUT_VIEWSUPPLIERHOMELATESTPRODUCTS = 44;

  private static final int LAYOUT_VIEWSUPPLIERHOMEPRODUCTS = 45;

  private static final int LAYOUT_VIEWSUPPLIERHOMEREGISTRATION = 46;

  private static final int LAYOUT_VIEWSUPPLIERHOMESHOW = 47;

  private static final int LAYOUT_VIEWSUPPLIERMAINTABLAYOUT = 48;

  private static final int LAYOUT_VIEWTABLAYOUTITEM = 49;

  private static final int LAYOUT_VIEWYRS = 50;

  /**
   * Local id 51 starts the run of activity layouts, but the numbering does not group layouts by
   * kind: fragment, item and view layouts appear both before and after this run.
   */
  private static final int LAYOUT_ACTIVITYAC = 51;

  private static final int LAYOUT_ACTIVITYACCOUNTDISABLED = 52;

  private static final int LAYOUT_ACTIVITYBUSINESSPROFILE = 53;

  private static final int LAYOUT_ACTIVITYCAPTURE = 54;

  private static final int LAYOUT_ACTIVITYCATEGORIESCHILD = 55;

  private static final int LAYOUT_ACTIVITYCATEGORIESRESULT = 56;

  private static final int LAYOUT_ACTIVITYCERTIFICATES = 57;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 58;

  private static final int LAYOUT_ACTIVITYCOUNTRYSELECT = 59;

  private static final int LAYOUT_ACTIVITYEBADGE = 60;

  private static final int LAYOUT_ACTIVITYEDITINFO = 61;

  private static final int LAYOUT_ACTIVITYEDITOFFICEADDRESS = 62;

  private static final int LAYOUT_ACTIVITYFACTORYTOUR = 63;

  private static final int LAYOUT_ACTIVITYFAVORITEPRODUCTS = 64;

  private static final int LAYOUT_ACTIVITYFOLLOWINGSUPPLIERS = 65;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORDSUCCESSFULLY = 66;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 67;

  private static final int LAYOUT_ACTIVITYFROMEXHIBITORS = 68;

  private static final int LAYOUT_ACTIVITYINQUIRINGLIST = 69;

  /**
   * INQUIRINGLIST2 is 70 and INQUIRINGLIST is 69; the two resource names differ by one character,
   * so each has its own table entry, case and tag, and neither case accepts the other's tag.
   */
  private static final int LAYOUT_ACTIVITYINQUIRINGLIST2 = 70;

  private static final int LAYOUT_ACTIVITYINQUIRYDETAIL = 71;

  private static final int LAYOUT_ACTIVITYINQUIRYLIST = 72;

  private static final int LAYOUT_ACTIVITYINQUIRYSUMMARY = 73;

  private static final int LAYOUT_ACTIVITYMYCOUPONLIST = 74;

  private static final int LAYOUT_ACTIVITYNEWORDERDETAIL = 75;

  private static final int LAYOUT_ACTIVITYNEWPRODUCTLIST = 76;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONJUSTLIST = 77;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLIST = 78;

  private static final int LAYOUT_ACTIVITYOFFICEADDRESS = 79;

  private static final int LAYOUT_ACTIVITYOLDRECOMMENDEDVIDEO = 80;

  private static final int LAYOUT_ACTIVITYOTPLOGIN = 81;

  private static final int LAYOUT_ACTIVITYPLACEORDER = 82;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 83;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 84;

  /**
   * The constant follows the binding class spelling RFI while the resource is named
   * activity_r_f_i_error; the static block and the tag literal must use the underscored resource
   * name, and the class name appears only where the binding is constructed.
   */
  private static final int LAYOUT_ACTIVITYRFIERROR = 85;

  private static final int LAYOUT_ACTIVITYREADYORDER = 86;

  private static final int LAYOUT_ACTIVITYRECENTLYLIST = 87;

  private static final int LAYOUT_ACTIVITYRECOMMENDEDVIDEO = 88;

  private static final int LAYOUT_ACTIVITYREQUESTAPPEAL = 89;

  private static final int LAYOUT_ACTIVITYRFQCATEGORY = 90;

  private static final int LAYOUT_ACTIVITYRFQSELECT = 91;

  private static final int LAYOUT_ACTIVITYRFQSUCCESS = 92;

  private static final int LAYOUT_ACTIVITYSCANRESULT = 93;

  private static final int LAYOUT_ACTIVITYSEARCHSUPPLIERRESULT = 94;

  private static final int LAYOUT_ACTIVITYSELECTFILE = 95;

  private static final int LAYOUT_ACTIVITYSENDINQUIRY = 96;

  private static final int LAYOUT_ACTIVITYSENDINQUIRYMESSAGE = 97;

  private static final int LAYOUT_ACTIVITYSENDRFQ = 98;

  private static final int LAYOUT_ACTIVITYSHOPPINGCARD = 99;

  private static final int LAYOUT_ACTIVITYSIMILARPRODUCTS = 100;

  private static final int LAYOUT_ACTIVITYSUBMITBUSINESSINFO = 101;

  private static final int LAYOUT_ACTIVITYSUBMITSUCCESS = 102;

  private static final int LAYOUT_ACTIVITYSUPPLIERMAIN = 103;

  private static final int LAYOUT_ACTIVITYSUPPLIERSEARCH = 104;

  private static final int LAYOUT_ACTIVITYSUPPLIERSEARCHRESULT = 105;

  private static final int LAYOUT_ACTIVITYSUPPLIERSPRODUCTLIST = 106;

  private static final int LAYOUT_ACTIVITYTEST = 107;

  private static final int LAYOUT_ACTIVITYTOP20 = 108;

  private static final int LAYOUT_ACTIVITYTRADESHOW = 109;

  private static final int LAYOUT_ACTIVITYTRADESHOWCONFIRMATIONS = 110;

  private static final int LAYOUT_ACTIVITYTRADESHOWCONFIRMATIONSDETAILS = 111;

  private static final int LAYOUT_ACTIVITYTRADESHOWEXHIBITORLIST = 112;

  private static final int LAYOUT_ACTIVITYTRADESHOWREGISTER = 113;

  private static final int LAYOUT_ACTIVITYTRADESHOWSEARCH = 114;

  private static final int LAYOUT_ACTIVITYTRADESHOWSEARCHEXHIBITORSRESULT = 115;

  private static final int LAYOUT_ACTIVITYTRADESHOWSEARCHPRODUCTRESULT = 116;

  private static final int LAYOUT_ACTIVITYVERIFYIDENTIFY = 117;

  /**
   * Local id 118 covers common_supplier_tag_view, whose name starts with neither activity_ nor
   * view_; the prefixes in these names play no part in the lookup.
   */
  private static final int LAYOUT_COMMONSUPPLIERTAGVIEW = 118;

  private static final int LAYOUT_DIALOGBOTTOMDOUBLEBTN = 119;

  private static final int LAYOUT_DIALOGMORECOUPONUI = 120;

  private static final int LAYOUT_DIALOGPLACEORDERCOUPON = 121;

  /**
   * One local id serves all three folder variants of dialog_single_coupon_ui: the resource id is
   * the same for each folder, so the matching case has to tell the variants apart by their tags.
   */
  private static final int LAYOUT_DIALOGSINGLECOUPONUI = 122;

  private static final int LAYOUT_DIALOGTRADESHOWREGISTERTWOSTEP = 123;

  /**
   * 124 starts a run of fragment layouts up to 141, separate from the fragment layouts numbered 1
   * to 10 at the top.
   */
  private static final int LAYOUT_FRAGMENTACTIVEREADYORDER = 124;

  private static final int LAYOUT_FRAGMENTBIGPRODUCTPHOTO = 125;

  private static final int LAYOUT_FRAGMENTDIALOGFILTER = 126;

  private static final int LAYOUT_FRAGMENTDIALOGFLITERCATEGORPRODUCT = 127;

  private static final int LAYOUT_FRAGMENTDISCOVER = 128;

  private static final int LAYOUT_FRAGMENTFILTERMORECHILD = 129;

  private static final int LAYOUT_FRAGMENTFLITERFOLLOWEDSUPPLIER = 130;

  private static final int LAYOUT_FRAGMENTFOLLOWING = 131;

  private static final int LAYOUT_FRAGMENTMYCOUPONLIST = 132;

  private static final int LAYOUT_FRAGMENTQUOTEUNIT = 133;

  private static final int LAYOUT_FRAGMENTRECOMMENDED = 134;

  private static final int LAYOUT_FRAGMENTSELECTFILEBROWSE = 135;

  private static final int LAYOUT_FRAGMENTSELECTFILERECENT = 136;

  private static final int LAYOUT_FRAGMENTSUPPLIERSHOWS = 137;

  private static final int LAYOUT_FRAGMENTTRADESHOWREGISTERONE = 138;

  private static final int LAYOUT_FRAGMENTTRADESHOWREGISTERTHREE = 139;

  private static final int LAYOUT_FRAGMENTTRADESHOWSEARCHEXHIBITORRESULTMENU = 140;

  private static final int LAYOUT_FRAGMENTTRADESHOWSEARCHPRODUCTRESULTMENU = 141;

  private static final int LAYOUT_ITEMDISCOVERSUPPLIERINFO = 142;

  private static final int LAYOUT_ITEMDISCOVERVIDEONINE = 143;

  private static final int LAYOUT_ITEMFOLLOWINGPRODUCT = 144;

  private static final int LAYOUT_ITEMRECOMMENDEDPRODUCTSECONDINFO = 145;

  private static final int LAYOUT_ITEMRECOMMENDEDPRODUCTSINGLEINFO = 146;

  private static final int LAYOUT_ITEMRECOMMENDEDSUPPLIERDESC = 147;

  private static final int LAYOUT_ITEMRECOMMENDEDSUPPLIERPRODUCT = 148;

  private static final int LAYOUT_ITEMRECOMMENDEDVIDEO = 149;

  private static final int LAYOUT_ITEMRECOMMENDEDWORDDES = 150;

  private static final int LAYOUT_ITEMSUPPLIERFCHOMETAB = 151;

  /**
   * The binding class for this id is imported from a package outside this module's databinding
   * package, while the resource key R.layout.ktb_rfq_select_title used for it comes from this
   * module's R class.
   */
  private static final int LAYOUT_KTBRFQSELECTTITLE = 152;

  /**
   * 153 to 171 are view layouts again; the order here mirrors the order of the puts in the static
   * block and of the cases in the switch, though only the values have to agree.
   */
  private static final int LAYOUT_VIEWDIALOGSTARTORDER = 153;

  private static final int LAYOUT_VIEWFILTER = 154;

  private static final int LAYOUT_VIEWFOOTBTNCHATSEND = 155;

  private static final int LAYOUT_VIEWINQUIRYSUMMARYHEADER = 156;

  private static final int LAYOUT_VIEWORDERDETAILADDRESS = 157;

  private static final int LAYOUT_VIEWORDERDETAILINFORMATION = 158;

  private static final int LAYOUT_VIEWORDERDETAILNOTE = 159;

  private static final int LAYOUT_VIEWORDERDETAILPAYNOW = 160;

  private static final int LAYOUT_VIEWORDERDETAILPRICEINFO = 161;

  private static final int LAYOUT_VIEWORDERDETAILREFUNDINFO = 162;

  private static final int LAYOUT_VIEWORDERDETAILSTATE = 163;

  private static final int LAYOUT_VIEWPLACEORDERPRODUCTINFO = 164;

  private static final int LAYOUT_VIEWPRODUCTDETAILSUPPLIER = 165;

  private static final int LAYOUT_VIEWPRODUCTDETAILTITLE = 166;

  private static final int LAYOUT_VIEWRFQDETAILQUOTATION = 167;

  private static final int LAYOUT_VIEWRFQSUMMARYHEADER = 168;

  private static final int LAYOUT_VIEWSUPPLIERMAINFCTABLAYOUT = 169;

  private static final int LAYOUT_VIEWTRADESHOWHEADER = 170;

  /**
   * 171 ends the unbroken run that starts at 1; the constants below continue at 172 and later jump
   * to 201.
   */
  private static final int LAYOUT_VIEWTRADESHOWREGISTERTITLE = 171;

  /**
   * From here the values run 172 to 177 and then 201 to 215, leaving 178 to 200 unused. A switch
   * needs distinct labels, not consecutive ones, so the gap changes nothing; any free positive
   * value such as 178 or 216 can serve a new layout, while reusing a taken one such as 201 stops
   * the switch from compiling.
   */
  private static final int LAYOUT_ACTIVITYCONTACTSPROFILE = 172;

  private static final int LAYOUT_ACTIVITYBROWSEFILE = 173;

  private static final int LAYOUT_ACTIVITYEDITPROFILENEW = 174;

  private static final int LAYOUT_ACTIVITYMYORDERLISTOLD = 175;

  /**
   * Declared between 175 and 176 but valued 201: declaration order in this list does not have to
   * follow the numbers, because the static block and the switch refer to the name, not to its
   * position.
   */
  private static final int LAYOUT_ACTIVITYGETQUOTEOLD = 201;

  /**
   * Takes 176 after 201 was used just above, so the values 172 to 177 stay unbroken even though
   * they are not declared in a row.
   */
  private static final int LAYOUT_ACTIVITYORDERSUCCESSOLD = 176;

  private static final int LAYOUT_ACTIVITYEDITORDERADDRESSOLD = 177;

  /**
   * 207 to 215 go to the next nine constants, and 202 to 206 to the five after those; checked one
   * by one, no value from 1 to 177 or from 201 to 215 is used twice.
   */
  private static final int LAYOUT_INCLUDEPRODUCTDETAILBOTTOM = 207;

  private static final int LAYOUT_INCLUDEPRODUCTDETAILINFORMATION = 208;

  private static final int LAYOUT_INCLUDEPRODUCTDETAILPRICE = 209;

  private static final int LAYOUT_INCLUDEPRODUCTDETAILQUICK = 210;

  /**
   * activity_categories_old gets 211, far from activity_categories_child at 55 and
   * activity_categories_result at 56; the three layouts share a prefix but nothing else in the
   * lookup.
   */
  private static final int LAYOUT_ACTIVITYCATEGORIESOLD = 211;

  private static final int LAYOUT_ACTIVITYREGISTEROLD = 212;

  private static final int LAYOUT_ACTIVITYSOURCINGPREFERENCEOLD = 213;

  /**
   * fragment_spl1_old and fragment_spl2_old take 214 and 215; like view_empty and view_empty2
   * above, names that differ by one digit need separate constants, puts, cases and tags.
   */
  private static final int LAYOUT_FRAGMENTSPL1OLD = 214;

  private static final int LAYOUT_FRAGMENTSPL2OLD = 215;

  /**
   * Back to 202 after 215; with this constant and the four after it, every value from 201 to 215
   * is in use exactly once.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 202;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 203;

  private static final int LAYOUT_ACTIVITYSETTING = 204;

  private static final int LAYOUT_ACTIVITYEDITPROFILEOLD = 205;

  /**
   * 206 is the last constant. In all there are 192 local ids: 1 to 177 and 201 to 215.
   */
  private static final int LAYOUT_ACTIVITYRFQLIST = 206;

  /**
   * Keyed by R.layout resource id, with the local id above as the value. The initial capacity of
   * 171 equals the entry count. Adding layouts beyond that still works, because the array grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(171);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups; each R.layout key needs to appear only once, because a second
    // put with the same key replaces the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_product_filter, LAYOUT_FRAGMENTDIALOGPRODUCTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_product_filter_one_item, LAYOUT_FRAGMENTDIALOGPRODUCTFILTERONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_supplier_filter, LAYOUT_FRAGMENTDIALOGSUPPLIERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_history_product, LAYOUT_FRAGMENTSEARCHHISTORYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_history_supplier, LAYOUT_FRAGMENTSEARCHHISTORYSUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supplier_feeds, LAYOUT_FRAGMENTSUPPLIERFEEDS);
    // fragment_supplier_home and fragment_supplier_home_tradeshow are separate resource ids,
    // stored under 7 and 8; nothing here matches on a name prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supplier_home, LAYOUT_FRAGMENTSUPPLIERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supplier_home_tradeshow, LAYOUT_FRAGMENTSUPPLIERHOMETRADESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supplier_products, LAYOUT_FRAGMENTSUPPLIERPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supplier_profile, LAYOUT_FRAGMENTSUPPLIERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_common_title, LAYOUT_INCLUDECOMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contacts_list_end, LAYOUT_ITEMCONTACTSLISTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_following_top, LAYOUT_ITEMDISCOVERFOLLOWINGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_one_video, LAYOUT_ITEMDISCOVERONEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_following_supplier_local_upload, LAYOUT_ITEMFOLLOWINGSUPPLIERLOCALUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_following_top, LAYOUT_ITEMFOLLOWINGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading_error, LAYOUT_ITEMLOADINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommended_empty, LAYOUT_ITEMRECOMMENDEDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_product_head, LAYOUT_ITEMSEARCHPRODUCTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supplier_home_tab, LAYOUT_ITEMSUPPLIERHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_slide_play, LAYOUT_ITEMVIDEOSLIDEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_request_refund_dialog, LAYOUT_LAYOUTREQUESTREFUNDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bg_titlebar, LAYOUT_VIEWBGTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_message_no_data, LAYOUT_VIEWCHATMESSAGENODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_company_logo, LAYOUT_VIEWCOMPANYLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_price_quantity, LAYOUT_VIEWDIALOGPRICEQUANTITY);
    // view_empty and view_empty2 are separate resources and therefore separate keys, with local
    // ids 27 and 28.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty2, LAYOUT_VIEWEMPTY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_title, LAYOUT_VIEWHOMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_message_no_net_work, LAYOUT_VIEWMESSAGENONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_new_order_detail_product_info, LAYOUT_VIEWNEWORDERDETAILPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_exhibitor, LAYOUT_VIEWORDEREXHIBITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_switch, LAYOUT_VIEWORDERSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_place_order_product_source, LAYOUT_VIEWPLACEORDERPRODUCTSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_doi_layout, LAYOUT_VIEWPROFILEDOILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rfq_detail_header, LAYOUT_VIEWRFQDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_no_result, LAYOUT_VIEWSEARCHNORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_suggest, LAYOUT_VIEWSEARCHSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_send_rfq_header, LAYOUT_VIEWSENDRFQHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_supplier_empty, LAYOUT_VIEWSUPPLIEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_supplier_home_categories, LAYOUT_VIEWSUPPLIERHOMECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_supplier_home_certificates, LAYOUT_VIEWSUPPLIERHOMECERTIFICATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_supplier_home_contact_details, LAYOUT_VIEWSUPPLIERHOMECONTACTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_supplier_home_latestproducts, LAYOUT_VIEWSUPPLIERHOMELATESTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_supplier_home_products, LAYOUT_VIEWSUPPLIERHOMEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_supplier_home_registration, LAYOUT_VIEWSUPPLIERHOMEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_supplier_home_show, LAYOUT_VIEWSUPPLIERHOMESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_supplier_main_tablayout, LAYOUT_VIEWSUPPLIERMAINTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tablayout_item, LAYOUT_VIEWTABLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_yrs, LAYOUT_VIEWYRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ac, LAYOUT_ACTIVITYAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_disabled, LAYOUT_ACTIVITYACCOUNTDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_profile, LAYOUT_ACTIVITYBUSINESSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture, LAYOUT_ACTIVITYCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_categories_child, LAYOUT_ACTIVITYCATEGORIESCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_categories_result, LAYOUT_ACTIVITYCATEGORIESRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificates, LAYOUT_ACTIVITYCERTIFICATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_select, LAYOUT_ACTIVITYCOUNTRYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_badge, LAYOUT_ACTIVITYEBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, LAYOUT_ACTIVITYEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_office_address, LAYOUT_ACTIVITYEDITOFFICEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_tour, LAYOUT_ACTIVITYFACTORYTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite_products, LAYOUT_ACTIVITYFAVORITEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_following_suppliers, LAYOUT_ACTIVITYFOLLOWINGSUPPLIERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password_successfully, LAYOUT_ACTIVITYFORGETPASSWORDSUCCESSFULLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_from_exhibitors, LAYOUT_ACTIVITYFROMEXHIBITORS);
    // activity_inquiring_list and activity_inquiring_list2 get 69 and 70; dropping either put
    // would send that layout's calls to the final return null without a tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiring_list, LAYOUT_ACTIVITYINQUIRINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiring_list2, LAYOUT_ACTIVITYINQUIRINGLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry_detail, LAYOUT_ACTIVITYINQUIRYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry_list, LAYOUT_ACTIVITYINQUIRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry_summary, LAYOUT_ACTIVITYINQUIRYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon_list, LAYOUT_ACTIVITYMYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_order_detail, LAYOUT_ACTIVITYNEWORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_product_list, LAYOUT_ACTIVITYNEWPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_just_list, LAYOUT_ACTIVITYNOTIFICATIONJUSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_list, LAYOUT_ACTIVITYNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_office_address, LAYOUT_ACTIVITYOFFICEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_old_recommended_video, LAYOUT_ACTIVITYOLDRECOMMENDEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_login, LAYOUT_ACTIVITYOTPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_place_order, LAYOUT_ACTIVITYPLACEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    // Keyed by the underscored resource name activity_r_f_i_error; local id 85 then selects the
    // case that builds ActivityRFIErrorBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_r_f_i_error, LAYOUT_ACTIVITYRFIERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ready_order, LAYOUT_ACTIVITYREADYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recently_list, LAYOUT_ACTIVITYRECENTLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommended_video, LAYOUT_ACTIVITYRECOMMENDEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_appeal, LAYOUT_ACTIVITYREQUESTAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rfq_category, LAYOUT_ACTIVITYRFQCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rfq_select, LAYOUT_ACTIVITYRFQSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rfq_success, LAYOUT_ACTIVITYRFQSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_result, LAYOUT_ACTIVITYSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_supplier_result, LAYOUT_ACTIVITYSEARCHSUPPLIERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_file, LAYOUT_ACTIVITYSELECTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_inquiry, LAYOUT_ACTIVITYSENDINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_inquiry_message, LAYOUT_ACTIVITYSENDINQUIRYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_rfq, LAYOUT_ACTIVITYSENDRFQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_card, LAYOUT_ACTIVITYSHOPPINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_similar_products, LAYOUT_ACTIVITYSIMILARPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_business_info, LAYOUT_ACTIVITYSUBMITBUSINESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_success, LAYOUT_ACTIVITYSUBMITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplier_main, LAYOUT_ACTIVITYSUPPLIERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplier_search, LAYOUT_ACTIVITYSUPPLIERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplier_search_result, LAYOUT_ACTIVITYSUPPLIERSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suppliers_product_list, LAYOUT_ACTIVITYSUPPLIERSPRODUCTLIST);
    // activity_test is listed like every other layout, so it binds through the same path: id 107,
    // then the tag check, then ActivityTestBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top20, LAYOUT_ACTIVITYTOP20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_show, LAYOUT_ACTIVITYTRADESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_show_confirmations, LAYOUT_ACTIVITYTRADESHOWCONFIRMATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_show_confirmations_details, LAYOUT_ACTIVITYTRADESHOWCONFIRMATIONSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_show_exhibitor_list, LAYOUT_ACTIVITYTRADESHOWEXHIBITORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_show_register, LAYOUT_ACTIVITYTRADESHOWREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_show_search, LAYOUT_ACTIVITYTRADESHOWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_show_search_exhibitors_result, LAYOUT_ACTIVITYTRADESHOWSEARCHEXHIBITORSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_show_search_product_result, LAYOUT_ACTIVITYTRADESHOWSEARCHPRODUCTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_identify, LAYOUT_ACTIVITYVERIFYIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_supplier_tag_view, LAYOUT_COMMONSUPPLIERTAGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_double_btn, LAYOUT_DIALOGBOTTOMDOUBLEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_coupon_ui, LAYOUT_DIALOGMORECOUPONUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_place_order_coupon, LAYOUT_DIALOGPLACEORDERCOUPON);
    // One put is enough for the three dialog_single_coupon_ui variants, because the layout,
    // layout-v22 and layout-v26 folders share a single R.layout id; the variant is told apart
    // later from the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_coupon_ui, LAYOUT_DIALOGSINGLECOUPONUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trade_show_register_two_step, LAYOUT_DIALOGTRADESHOWREGISTERTWOSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_ready_order, LAYOUT_FRAGMENTACTIVEREADYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_product_photo, LAYOUT_FRAGMENTBIGPRODUCTPHOTO);
    // fragment_dialog_filter at 126 and fragment_dialog_fliter_categor_product at 127 are keyed by
    // their resource names exactly as spelled, including "fliter" and "categor".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_filter, LAYOUT_FRAGMENTDIALOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_fliter_categor_product, LAYOUT_FRAGMENTDIALOGFLITERCATEGORPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_more_child, LAYOUT_FRAGMENTFILTERMORECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fliter_followed_supplier, LAYOUT_FRAGMENTFLITERFOLLOWEDSUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_following, LAYOUT_FRAGMENTFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_coupon_list, LAYOUT_FRAGMENTMYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quote_unit, LAYOUT_FRAGMENTQUOTEUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommended, LAYOUT_FRAGMENTRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_file_browse, LAYOUT_FRAGMENTSELECTFILEBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_file_recent, LAYOUT_FRAGMENTSELECTFILERECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supplier_shows, LAYOUT_FRAGMENTSUPPLIERSHOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_show_register_one, LAYOUT_FRAGMENTTRADESHOWREGISTERONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_show_register_three, LAYOUT_FRAGMENTTRADESHOWREGISTERTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_show_search_exhibitor_result_menu, LAYOUT_FRAGMENTTRADESHOWSEARCHEXHIBITORRESULTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_show_search_product_result_menu, LAYOUT_FRAGMENTTRADESHOWSEARCHPRODUCTRESULTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_supplier_info, LAYOUT_ITEMDISCOVERSUPPLIERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_video_nine, LAYOUT_ITEMDISCOVERVIDEONINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_following_product, LAYOUT_ITEMFOLLOWINGPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommended_product_second_info, LAYOUT_ITEMRECOMMENDEDPRODUCTSECONDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommended_product_single_info, LAYOUT_ITEMRECOMMENDEDPRODUCTSINGLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommended_supplier_desc, LAYOUT_ITEMRECOMMENDEDSUPPLIERDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommended_supplier_product, LAYOUT_ITEMRECOMMENDEDSUPPLIERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommended_video, LAYOUT_ITEMRECOMMENDEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommended_word_des, LAYOUT_ITEMRECOMMENDEDWORDDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supplier_fc_home_tab, LAYOUT_ITEMSUPPLIERFCHOMETAB);
    // The key comes from this module's R class even though the binding class is imported from
    // another package; getDataBinder needs only the local id 152 from here to reach the case that
    // builds it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ktb_rfq_select_title, LAYOUT_KTBRFQSELECTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_start_order, LAYOUT_VIEWDIALOGSTARTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter, LAYOUT_VIEWFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_foot_btn_chat_send, LAYOUT_VIEWFOOTBTNCHATSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_inquiry_summary_header, LAYOUT_VIEWINQUIRYSUMMARYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail_address, LAYOUT_VIEWORDERDETAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail_information, LAYOUT_VIEWORDERDETAILINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail_note, LAYOUT_VIEWORDERDETAILNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail_pay_now, LAYOUT_VIEWORDERDETAILPAYNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail_price_info, LAYOUT_VIEWORDERDETAILPRICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail_refund_info, LAYOUT_VIEWORDERDETAILREFUNDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_detail_state, LAYOUT_VIEWORDERDETAILSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_place_order_product_info, LAYOUT_VIEWPLACEORDERPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_detail_supplier, LAYOUT_VIEWPRODUCTDETAILSUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_detail_title, LAYOUT_VIEWPRODUCTDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rfq_detail_quotation, LAYOUT_VIEWRFQDETAILQUOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rfq_summary_header, LAYOUT_VIEWRFQSUMMARYHEADER);
    // view_supplier_main_fc_tablayout is stored under 169, while view_supplier_main_tablayout sits
    // at 48; the local ids are unrelated, and each key reads back only its own value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_supplier_main_fc_tablayout, LAYOUT_VIEWSUPPLIERMAINFCTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_trade_show_header, LAYOUT_VIEWTRADESHOWHEADER);
    // After this put the table holds 171 entries, which fills its initial capacity exactly; the
    // puts below bring it to 192, and SparseIntArray enlarges its arrays as needed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_trade_show_register_title, LAYOUT_VIEWTRADESHOWREGISTERTITLE);
    // Entries from here on use local ids above 171; their binding classes are named with full
    // package paths in the switch, since none of them is among the imports.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_profile, LAYOUT_ACTIVITYCONTACTSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_file, LAYOUT_ACTIVITYBROWSEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile_new, LAYOUT_ACTIVITYEDITPROFILENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order_list_old, LAYOUT_ACTIVITYMYORDERLISTOLD);
    // Stores 201 for activity_get_quote_old; getDataBinder only checks that the value is above 0,
    // so ids past 171 work exactly like the low ones.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_quote_old, LAYOUT_ACTIVITYGETQUOTEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_success_old, LAYOUT_ACTIVITYORDERSUCCESSOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_order_address_old, LAYOUT_ACTIVITYEDITORDERADDRESSOLD);
    // The four include_product_detail layouts take 207 to 210 in a row; each is looked up by its
    // own resource id, so their shared prefix plays no part.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_detail_bottom, LAYOUT_INCLUDEPRODUCTDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_detail_information, LAYOUT_INCLUDEPRODUCTDETAILINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_detail_price, LAYOUT_INCLUDEPRODUCTDETAILPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_product_detail_quick, LAYOUT_INCLUDEPRODUCTDETAILQUICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_categories_old, LAYOUT_ACTIVITYCATEGORIESOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_old, LAYOUT_ACTIVITYREGISTEROLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sourcing_preference_old, LAYOUT_ACTIVITYSOURCINGPREFERENCEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spl1_old, LAYOUT_FRAGMENTSPL1OLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spl2_old, LAYOUT_FRAGMENTSPL2OLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile_old, LAYOUT_ACTIVITYEDITPROFILEOLD);
    // After the last put the table maps 192 layout ids; any other id, including 0 or a resource
    // this table does not list, reads back as the SparseIntArray default 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rfq_list, LAYOUT_ACTIVITYRFQLIST);
  }

  /**
   * Builds the binding for a single root view. The R.layout id is first turned into a local id; a
   * layout not in the table yields null without the view being touched. For a listed layout the
   * root view must carry a tag, and the tag must equal a literal written in that layout's case, or
   * the call throws. Each successful call constructs a new binding object and passes component to
   * it unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and no local id is 0, so 0 stands for a
    // layout this mapper does not list. Example: R.layout.view_yrs reads back 50.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing for a positive id before reading the tag means a view inflated from a layout this
    // mapper does not list is never inspected here; the method just returns null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once and then compared in the selected case; getTag is called on view
      // directly, so view has to be non-null for a listed layout.
      final Object tag = view.getTag();
      // A root view without a tag fails with RuntimeException for every listed layout before any
      // case is chosen, which is why no case checks for null itself.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The case is picked by the local id alone; the tag does not choose the case, it only
      // confirms it. Each case ends in return or throw, so none can fall into the next even though
      // no case has a break.
      switch(localizedLayoutId) {
        // Trace: R.layout.fragment_dialog_product_filter reads back 1, the tag
        // "layout/fragment_dialog_product_filter_0" matches, and a new
        // FragmentDialogProductFilterBindingImpl is returned for this view.
        case  LAYOUT_FRAGMENTDIALOGPRODUCTFILTER: {
          // The literal is the receiver of equals, so a tag of another type, such as an Integer,
          // is compared without error and simply fails to match, leading to the exception below.
          if ("layout/fragment_dialog_product_filter_0".equals(tag)) {
            return new FragmentDialogProductFilterBindingImpl(component, view);
          }
          // The message ends with the received tag converted to text by string concatenation, so a
          // wrong tag such as "layout/fragment_dialog_product_filter_1" shows up in full in the
          // exception.
          throw new IllegalArgumentException("The tag for fragment_dialog_product_filter is invalid. Received: " + tag);
        }
        // This layout's name begins with the previous one's, but equals compares whole strings, so
        // the tag "layout/fragment_dialog_product_filter_0" arriving with this layout id throws
        // here rather than matching a prefix.
        case  LAYOUT_FRAGMENTDIALOGPRODUCTFILTERONEITEM: {
          if ("layout/fragment_dialog_product_filter_one_item_0".equals(tag)) {
            return new FragmentDialogProductFilterOneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_product_filter_one_item is invalid. Received: " + tag);
        }
        // Trace with local id 3: a root tagged "layout/fragment_dialog_supplier_filter_0" yields
        // FragmentDialogSupplierFilterBindingImpl, while the same view passed with
        // R.layout.fragment_dialog_product_filter reaches case 1 and throws there.
        case  LAYOUT_FRAGMENTDIALOGSUPPLIERFILTER: {
          if ("layout/fragment_dialog_supplier_filter_0".equals(tag)) {
            return new FragmentDialogSupplierFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_supplier_filter is invalid. Received: " + tag);
        }
        // fragment_search_history_product and fragment_search_history_supplier differ only in the
        // last word; with local ids 4 and 5, each case rejects the other layout's tag.
        case  LAYOUT_FRAGMENTSEARCHHISTORYPRODUCT: {
          if ("layout/fragment_search_history_product_0".equals(tag)) {
            return new FragmentSearchHistoryProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_history_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHHISTORYSUPPLIER: {
          if ("layout/fragment_search_history_supplier_0".equals(tag)) {
            return new FragmentSearchHistorySupplierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_history_supplier is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPLIERFEEDS: {
          if ("layout/fragment_supplier_feeds_0".equals(tag)) {
            return new FragmentSupplierFeedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_supplier_feeds is invalid. Received: " + tag);
        }
        // fragment_supplier_home (7) and fragment_supplier_home_tradeshow (8): the shorter literal
        // does not accept the longer tag, or the reverse, because the match is exact.
        case  LAYOUT_FRAGMENTSUPPLIERHOME: {
          if ("layout/fragment_supplier_home_0".equals(tag)) {
            return new FragmentSupplierHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_supplier_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPLIERHOMETRADESHOW: {
          if ("layout/fragment_supplier_home_tradeshow_0".equals(tag)) {
            return new FragmentSupplierHomeTradeshowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_supplier_home_tradeshow is invalid. Received: " + tag);
        }
        // Local id 9; the tag's "_0" suffix is part of the literal, so a root tagged
        // "layout/fragment_supplier_products_1" is rejected here.
        case  LAYOUT_FRAGMENTSUPPLIERPRODUCTS: {
          if ("layout/fragment_supplier_products_0".equals(tag)) {
            return new FragmentSupplierProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_supplier_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPLIERPROFILE: {
          if ("layout/fragment_supplier_profile_0".equals(tag)) {
            return new FragmentSupplierProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_supplier_profile is invalid. Received: " + tag);
        }
        // Reached with local id 11 for include_common_title; the binding is built around whichever
        // root view carries that layout's tag, and the view is passed in unchanged.
        case  LAYOUT_INCLUDECOMMONTITLE: {
          if ("layout/include_common_title_0".equals(tag)) {
            return new IncludeCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTSLISTEND: {
          if ("layout/item_contacts_list_end_0".equals(tag)) {
            return new ItemContactsListEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contacts_list_end is invalid. Received: " + tag);
        }
        // item_discover_following_top (13) and item_following_top (16) share their last words;
        // only the exact tag of the layout whose id was passed is accepted.
        case  LAYOUT_ITEMDISCOVERFOLLOWINGTOP: {
          if ("layout/item_discover_following_top_0".equals(tag)) {
            return new ItemDiscoverFollowingTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_following_top is invalid. Received: " + tag);
        }
        // Each call builds a new ItemDiscoverOneVideoBindingImpl; nothing in this mapper caches
        // bindings, so two calls with the same view return two separate objects.
        case  LAYOUT_ITEMDISCOVERONEVIDEO: {
          if ("layout/item_discover_one_video_0".equals(tag)) {
            return new ItemDiscoverOneVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_one_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWINGSUPPLIERLOCALUPLOAD: {
          if ("layout/item_following_supplier_local_upload_0".equals(tag)) {
            return new ItemFollowingSupplierLocalUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_following_supplier_local_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWINGTOP: {
          if ("layout/item_following_top_0".equals(tag)) {
            return new ItemFollowingTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_following_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADINGERROR: {
          if ("layout/item_loading_error_0".equals(tag)) {
            return new ItemLoadingErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDEDEMPTY: {
          if ("layout/item_recommended_empty_0".equals(tag)) {
            return new ItemRecommendedEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommended_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHPRODUCTHEAD: {
          if ("layout/item_search_product_head_0".equals(tag)) {
            return new ItemSearchProductHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_product_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPPLIERHOMETAB: {
          if ("layout/item_supplier_home_tab_0".equals(tag)) {
            return new ItemSupplierHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_supplier_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOSLIDEPLAY: {
          if ("layout/item_video_slide_play_0".equals(tag)) {
            return new ItemVideoSlidePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_slide_play is invalid. Received: " + tag);
        }
        // The resource name itself starts with "layout_", so the full tag reads
        // "layout/layout_request_refund_dialog_0": the folder prefix followed by the whole name.
        case  LAYOUT_LAYOUTREQUESTREFUNDDIALOG: {
          if ("layout/layout_request_refund_dialog_0".equals(tag)) {
            return new LayoutRequestRefundDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_request_refund_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBGTITLEBAR: {
          if ("layout/view_bg_titlebar_0".equals(tag)) {
            return new ViewBgTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bg_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHATMESSAGENODATA: {
          if ("layout/view_chat_message_no_data_0".equals(tag)) {
            return new ViewChatMessageNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chat_message_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMPANYLOGO: {
          if ("layout/view_company_logo_0".equals(tag)) {
            return new ViewCompanyLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_company_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDIALOGPRICEQUANTITY: {
          if ("layout/view_dialog_price_quantity_0".equals(tag)) {
            return new ViewDialogPriceQuantityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dialog_price_quantity is invalid. Received: " + tag);
        }
        // view_empty (27) and view_empty2 (28) differ by one digit; a root tagged
        // "layout/view_empty2_0" but passed with R.layout.view_empty reaches this case and throws.
        case  LAYOUT_VIEWEMPTY: {
          if ("layout/view_empty_0".equals(tag)) {
            return new ViewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
        }
        // The reverse case: a root tagged "layout/view_empty_0" passed with R.layout.view_empty2
        // throws here rather than getting ViewEmptyBindingImpl, since the case is chosen by the
        // layout id.
        case  LAYOUT_VIEWEMPTY2: {
          if ("layout/view_empty2_0".equals(tag)) {
            return new ViewEmpty2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMETITLE: {
          if ("layout/view_home_title_0".equals(tag)) {
            return new ViewHomeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_title is invalid. Received: " + tag);
        }
        // The literal keeps the resource's own spelling "no_net_work", which the binding class
        // name renders as NoNetWork; tags always follow the resource name, not the class name.
        case  LAYOUT_VIEWMESSAGENONETWORK: {
          if ("layout/view_message_no_net_work_0".equals(tag)) {
            return new ViewMessageNoNetWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_message_no_net_work is invalid. Received: " + tag);
        }
        // view_new_order_detail_product_info (31) and view_place_order_product_info (164) both end
        // in product_info, but neither case accepts the other's tag.
        case  LAYOUT_VIEWNEWORDERDETAILPRODUCTINFO: {
          if ("layout/view_new_order_detail_product_info_0".equals(tag)) {
            return new ViewNewOrderDetailProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_new_order_detail_product_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDEREXHIBITOR: {
          if ("layout/view_order_exhibitor_0".equals(tag)) {
            return new ViewOrderExhibitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_exhibitor is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERSWITCH: {
          if ("layout/view_order_switch_0".equals(tag)) {
            return new ViewOrderSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLACEORDERPRODUCTSOURCE: {
          if ("layout/view_place_order_product_source_0".equals(tag)) {
            return new ViewPlaceOrderProductSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_place_order_product_source is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILEDOILAYOUT: {
          if ("layout/view_profile_doi_layout_0".equals(tag)) {
            return new ViewProfileDoiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile_doi_layout is invalid. Received: " + tag);
        }
        // view_rfq_detail_header at 36 and view_rfq_detail_quotation at 167 share a prefix; the
        // check compares the whole tag, so the prefix alone matches nothing.
        case  LAYOUT_VIEWRFQDETAILHEADER: {
          if ("layout/view_rfq_detail_header_0".equals(tag)) {
            return new ViewRfqDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rfq_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHNORESULT: {
          if ("layout/view_search_no_result_0".equals(tag)) {
            return new ViewSearchNoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_no_result is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHSUGGEST: {
          if ("layout/view_search_suggest_0".equals(tag)) {
            return new ViewSearchSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSENDRFQHEADER: {
          if ("layout/view_send_rfq_header_0".equals(tag)) {
            return new ViewSendRfqHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_send_rfq_header is invalid. Received: " + tag);
        }
        // view_supplier_empty (40) is distinct from view_empty (27) and view_empty2 (28); all
        // three cases accept only their own tags.
        case  LAYOUT_VIEWSUPPLIEREMPTY: {
          if ("layout/view_supplier_empty_0".equals(tag)) {
            return new ViewSupplierEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_supplier_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUPPLIERHOMECATEGORIES: {
          if ("layout/view_supplier_home_categories_0".equals(tag)) {
            return new ViewSupplierHomeCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_supplier_home_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUPPLIERHOMECERTIFICATES: {
          if ("layout/view_supplier_home_certificates_0".equals(tag)) {
            return new ViewSupplierHomeCertificatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_supplier_home_certificates is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUPPLIERHOMECONTACTDETAILS: {
          if ("layout/view_supplier_home_contact_details_0".equals(tag)) {
            return new ViewSupplierHomeContactDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_supplier_home_contact_details is invalid. Received: " + tag);
        }
        // The literal writes "latestproducts" as one word, following the resource name; a tag
        // spelled "layout/view_supplier_home_latest_products_0" would throw here.
        case  LAYOUT_VIEWSUPPLIERHOMELATESTPRODUCTS: {
          if ("layout/view_supplier_home_latestproducts_0".equals(tag)) {
            return new ViewSupplierHomeLatestproductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_supplier_home_latestproducts is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUPPLIERHOMEPRODUCTS: {
          if ("layout/view_supplier_home_products_0".equals(tag)) {
            return new ViewSupplierHomeProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_supplier_home_products is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUPPLIERHOMEREGISTRATION: {
          if ("layout/view_supplier_home_registration_0".equals(tag)) {
            return new ViewSupplierHomeRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_supplier_home_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUPPLIERHOMESHOW: {
          if ("layout/view_supplier_home_show_0".equals(tag)) {
            return new ViewSupplierHomeShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_supplier_home_show is invalid. Received: " + tag);
        }
        // view_supplier_main_tablayout (48) and view_supplier_main_fc_tablayout (169) sit far
        // apart in the numbering; only equality of the local id matters, so the distance has no
        // effect.
        case  LAYOUT_VIEWSUPPLIERMAINTABLAYOUT: {
          if ("layout/view_supplier_main_tablayout_0".equals(tag)) {
            return new ViewSupplierMainTablayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_supplier_main_tablayout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTABLAYOUTITEM: {
          if ("layout/view_tablayout_item_0".equals(tag)) {
            return new ViewTablayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tablayout_item is invalid. Received: " + tag);
        }
        // Trace: R.layout.view_yrs reads back 50 and the tag "layout/view_yrs_0" matches, so a
        // ViewYrsBindingImpl is returned; getLayoutId turns that same tag string back into
        // R.layout.view_yrs.
        case  LAYOUT_VIEWYRS: {
          if ("layout/view_yrs_0".equals(tag)) {
            return new ViewYrsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_yrs is invalid. Received: " + tag);
        }
        // Local id 51 begins the activity cases; they have the same shape as the cases above, one
        // tag literal and one binding class each.
        case  LAYOUT_ACTIVITYAC: {
          if ("layout/activity_ac_0".equals(tag)) {
            return new ActivityAcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ac is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTDISABLED: {
          if ("layout/activity_account_disabled_0".equals(tag)) {
            return new ActivityAccountDisabledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_disabled is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSPROFILE: {
          if ("layout/activity_business_profile_0".equals(tag)) {
            return new ActivityBusinessProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPTURE: {
          if ("layout/activity_capture_0".equals(tag)) {
            return new ActivityCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORIESCHILD: {
          if ("layout/activity_categories_child_0".equals(tag)) {
            return new ActivityCategoriesChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_categories_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORIESRESULT: {
          if ("layout/activity_categories_result_0".equals(tag)) {
            return new ActivityCategoriesResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_categories_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATES: {
          if ("layout/activity_certificates_0".equals(tag)) {
            return new ActivityCertificatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificates is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYSELECT: {
          if ("layout/activity_country_select_0".equals(tag)) {
            return new ActivityCountrySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_select is invalid. Received: " + tag);
        }
        // The resource name activity_e_badge keeps an underscore between e and badge, and so does
        // the tag literal; only the class name ActivityEBadge drops it.
        case  LAYOUT_ACTIVITYEBADGE: {
          if ("layout/activity_e_badge_0".equals(tag)) {
            return new ActivityEBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_e_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINFO: {
          if ("layout/activity_edit_info_0".equals(tag)) {
            return new ActivityEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + tag);
        }
        // activity_edit_office_address (62) and activity_office_address (79) are separate layouts;
        // the shorter name's tag is rejected here because the match is exact.
        case  LAYOUT_ACTIVITYEDITOFFICEADDRESS: {
          if ("layout/activity_edit_office_address_0".equals(tag)) {
            return new ActivityEditOfficeAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_office_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYTOUR: {
          if ("layout/activity_factory_tour_0".equals(tag)) {
            return new ActivityFactoryTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_tour is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITEPRODUCTS: {
          if ("layout/activity_favorite_products_0".equals(tag)) {
            return new ActivityFavoriteProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWINGSUPPLIERS: {
          if ("layout/activity_following_suppliers_0".equals(tag)) {
            return new ActivityFollowingSuppliersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_following_suppliers is invalid. Received: " + tag);
        }
        // activity_forget_password_successfully (66) and activity_forget_pwd (67) spell the word
        // differently; each literal must match its own resource name letter for letter.
        case  LAYOUT_ACTIVITYFORGETPASSWORDSUCCESSFULLY: {
          if ("layout/activity_forget_password_successfully_0".equals(tag)) {
            return new ActivityForgetPasswordSuccessfullyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password_successfully is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFROMEXHIBITORS: {
          if ("layout/activity_from_exhibitors_0".equals(tag)) {
            return new ActivityFromExhibitorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_from_exhibitors is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRINGLIST: {
          if ("layout/activity_inquiring_list_0".equals(tag)) {
            return new ActivityInquiringListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiring_list is invalid. Received: " + tag);
        }
        // Local id 70 and tag "layout/activity_inquiring_list2_0"; a root tagged for
        // activity_inquiring_list but passed with this layout id throws here.
        case  LAYOUT_ACTIVITYINQUIRINGLIST2: {
          if ("layout/activity_inquiring_list2_0".equals(tag)) {
            return new ActivityInquiringList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiring_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRYDETAIL: {
          if ("layout/activity_inquiry_detail_0".equals(tag)) {
            return new ActivityInquiryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRYLIST: {
          if ("layout/activity_inquiry_list_0".equals(tag)) {
            return new ActivityInquiryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRYSUMMARY: {
          if ("layout/activity_inquiry_summary_0".equals(tag)) {
            return new ActivityInquirySummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOUPONLIST: {
          if ("layout/activity_my_coupon_list_0".equals(tag)) {
            return new ActivityMyCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWORDERDETAIL: {
          if ("layout/activity_new_order_detail_0".equals(tag)) {
            return new ActivityNewOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPRODUCTLIST: {
          if ("layout/activity_new_product_list_0".equals(tag)) {
            return new ActivityNewProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_product_list is invalid. Received: " + tag);
        }
        // activity_notification_just_list (77) and activity_notification_list (78): the shorter
        // name is not a prefix of the longer one, yet each case still compares whole strings.
        case  LAYOUT_ACTIVITYNOTIFICATIONJUSTLIST: {
          if ("layout/activity_notification_just_list_0".equals(tag)) {
            return new ActivityNotificationJustListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_just_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONLIST: {
          if ("layout/activity_notification_list_0".equals(tag)) {
            return new ActivityNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFICEADDRESS: {
          if ("layout/activity_office_address_0".equals(tag)) {
            return new ActivityOfficeAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_office_address is invalid. Received: " + tag);
        }
        // activity_old_recommended_video (80) and activity_recommended_video (88) are separate
        // layouts with separate binding classes; neither case accepts the other's tag.
        case  LAYOUT_ACTIVITYOLDRECOMMENDEDVIDEO: {
          if ("layout/activity_old_recommended_video_0".equals(tag)) {
            return new ActivityOldRecommendedVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_old_recommended_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPLOGIN: {
          if ("layout/activity_otp_login_0".equals(tag)) {
            return new ActivityOtpLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLACEORDER: {
          if ("layout/activity_place_order_0".equals(tag)) {
            return new ActivityPlaceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_place_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if ("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        // The literal "layout/activity_r_f_i_error_0" follows the resource name, one underscore
        // per letter, while the class built is ActivityRFIErrorBindingImpl.
        case  LAYOUT_ACTIVITYRFIERROR: {
          if ("layout/activity_r_f_i_error_0".equals(tag)) {
            return new ActivityRFIErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_r_f_i_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADYORDER: {
          if ("layout/activity_ready_order_0".equals(tag)) {
            return new ActivityReadyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ready_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENTLYLIST: {
          if ("layout/activity_recently_list_0".equals(tag)) {
            return new ActivityRecentlyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recently_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDEDVIDEO: {
          if ("layout/activity_recommended_video_0".equals(tag)) {
            return new ActivityRecommendedVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommended_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTAPPEAL: {
          if ("layout/activity_request_appeal_0".equals(tag)) {
            return new ActivityRequestAppealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_appeal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRFQCATEGORY: {
          if ("layout/activity_rfq_category_0".equals(tag)) {
            return new ActivityRfqCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rfq_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRFQSELECT: {
          if ("layout/activity_rfq_select_0".equals(tag)) {
            return new ActivityRfqSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rfq_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRFQSUCCESS: {
          if ("layout/activity_rfq_success_0".equals(tag)) {
            return new ActivityRfqSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rfq_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANRESULT: {
          if ("layout/activity_scan_result_0".equals(tag)) {
            return new ActivityScanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_result is invalid. Received: " + tag);
        }
        // activity_search_supplier_result (94) and activity_supplier_search_result (105) use the
        // same words in a different order; they are distinct strings and distinct cases.
        case  LAYOUT_ACTIVITYSEARCHSUPPLIERRESULT: {
          if ("layout/activity_search_supplier_result_0".equals(tag)) {
            return new ActivitySearchSupplierResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_supplier_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTFILE: {
          if ("layout/activity_select_file_0".equals(tag)) {
            return new ActivitySelectFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_file is invalid. Received: " + tag);
        }
        // activity_send_inquiry (96) against activity_send_inquiry_message (97): a root tagged for
        // the longer name throws here, since equals does not match on a prefix.
        case  LAYOUT_ACTIVITYSENDINQUIRY: {
          if ("layout/activity_send_inquiry_0".equals(tag)) {
            return new ActivitySendInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDINQUIRYMESSAGE: {
          if ("layout/activity_send_inquiry_message_0".equals(tag)) {
            return new ActivitySendInquiryMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_inquiry_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDRFQ: {
          if ("layout/activity_send_rfq_0".equals(tag)) {
            return new ActivitySendRfqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_rfq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGCARD: {
          if ("layout/activity_shopping_card_0".equals(tag)) {
            return new ActivityShoppingCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMILARPRODUCTS: {
          if ("layout/activity_similar_products_0".equals(tag)) {
            return new ActivitySimilarProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_similar_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITBUSINESSINFO: {
          if ("layout/activity_submit_business_info_0".equals(tag)) {
            return new ActivitySubmitBusinessInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_business_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITSUCCESS: {
          if ("layout/activity_submit_success_0".equals(tag)) {
            return new ActivitySubmitSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLIERMAIN: {
          if ("layout/activity_supplier_main_0".equals(tag)) {
            return new ActivitySupplierMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLIERSEARCH: {
          if ("layout/activity_supplier_search_0".equals(tag)) {
            return new ActivitySupplierSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLIERSEARCHRESULT: {
          if ("layout/activity_supplier_search_result_0".equals(tag)) {
            return new ActivitySupplierSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLIERSPRODUCTLIST: {
          if ("layout/activity_suppliers_product_list_0".equals(tag)) {
            return new ActivitySuppliersProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suppliers_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        // The digits in activity_top20 stay in both the tag and the class name; local id 108
        // reaches this case.
        case  LAYOUT_ACTIVITYTOP20: {
          if ("layout/activity_top20_0".equals(tag)) {
            return new ActivityTop20BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top20 is invalid. Received: " + tag);
        }
        // activity_trade_show is the shortest of eight trade-show activity layouts, 109 to 116;
        // each longer name has its own case, so this literal never accepts their tags.
        case  LAYOUT_ACTIVITYTRADESHOW: {
          if ("layout/activity_trade_show_0".equals(tag)) {
            return new ActivityTradeShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADESHOWCONFIRMATIONS: {
          if ("layout/activity_trade_show_confirmations_0".equals(tag)) {
            return new ActivityTradeShowConfirmationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_show_confirmations is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADESHOWCONFIRMATIONSDETAILS: {
          if ("layout/activity_trade_show_confirmations_details_0".equals(tag)) {
            return new ActivityTradeShowConfirmationsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_show_confirmations_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADESHOWEXHIBITORLIST: {
          if ("layout/activity_trade_show_exhibitor_list_0".equals(tag)) {
            return new ActivityTradeShowExhibitorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_show_exhibitor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADESHOWREGISTER: {
          if ("layout/activity_trade_show_register_0".equals(tag)) {
            return new ActivityTradeShowRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_show_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADESHOWSEARCH: {
          if ("layout/activity_trade_show_search_0".equals(tag)) {
            return new ActivityTradeShowSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_show_search is invalid. Received: " + tag);
        }
        // The activity layout says "exhibitors" in the plural, while the fragment at 140 says
        // "exhibitor"; each literal copies its own resource name, so the two never accept each
        // other's tag.
        case  LAYOUT_ACTIVITYTRADESHOWSEARCHEXHIBITORSRESULT: {
          if ("layout/activity_trade_show_search_exhibitors_result_0".equals(tag)) {
            return new ActivityTradeShowSearchExhibitorsResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_show_search_exhibitors_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADESHOWSEARCHPRODUCTRESULT: {
          if ("layout/activity_trade_show_search_product_result_0".equals(tag)) {
            return new ActivityTradeShowSearchProductResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_show_search_product_result is invalid. Received: " + tag);
        }
        // Local id 117 closes the activity run; the cases after it cover common, dialog, fragment,
        // item and view layouts.
        case  LAYOUT_ACTIVITYVERIFYIDENTIFY: {
          if ("layout/activity_verify_identify_0".equals(tag)) {
            return new ActivityVerifyIdentifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_identify is invalid. Received: " + tag);
        }
        // common_supplier_tag_view is handled like every other layout: one literal with the
        // "layout/" prefix and "_0" suffix, one binding class.
        case  LAYOUT_COMMONSUPPLIERTAGVIEW: {
          if ("layout/common_supplier_tag_view_0".equals(tag)) {
            return new CommonSupplierTagViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_supplier_tag_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMDOUBLEBTN: {
          if ("layout/dialog_bottom_double_btn_0".equals(tag)) {
            return new DialogBottomDoubleBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_double_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMORECOUPONUI: {
          if ("layout/dialog_more_coupon_ui_0".equals(tag)) {
            return new DialogMoreCouponUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more_coupon_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLACEORDERCOUPON: {
          if ("layout/dialog_place_order_coupon_0".equals(tag)) {
            return new DialogPlaceOrderCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_place_order_coupon is invalid. Received: " + tag);
        }
        // The only case that accepts more than one tag: the three checks below map the default,
        // v22 and v26 folder tags to three different binding classes for one layout id. Only a tag
        // matching none of them throws.
        case  LAYOUT_DIALOGSINGLECOUPONUI: {
          // Tag from the plain layout folder. The three literals differ in their folder prefix, so
          // at most one can match and the order of the checks does not change the result.
          if ("layout/dialog_single_coupon_ui_0".equals(tag)) {
            return new DialogSingleCouponUiBindingImpl(component, view);
          }
          // Tag recorded when the layout-v22 variant was the one inflated;
          // DialogSingleCouponUiBindingV22Impl is built for it, even though layoutId is the same
          // as for the default variant.
          if ("layout-v22/dialog_single_coupon_ui_0".equals(tag)) {
            return new DialogSingleCouponUiBindingV22Impl(component, view);
          }
          // Tag of the layout-v26 variant: a root inflated from that folder carries
          // "layout-v26/dialog_single_coupon_ui_0" and gets DialogSingleCouponUiBindingV26Impl.
          if ("layout-v26/dialog_single_coupon_ui_0".equals(tag)) {
            return new DialogSingleCouponUiBindingV26Impl(component, view);
          }
          // Reached when the tag matches none of the three folders, for example
          // "layout-v21/dialog_single_coupon_ui_0".
          throw new IllegalArgumentException("The tag for dialog_single_coupon_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRADESHOWREGISTERTWOSTEP: {
          if ("layout/dialog_trade_show_register_two_step_0".equals(tag)) {
            return new DialogTradeShowRegisterTwoStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trade_show_register_two_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVEREADYORDER: {
          if ("layout/fragment_active_ready_order_0".equals(tag)) {
            return new FragmentActiveReadyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_ready_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIGPRODUCTPHOTO: {
          if ("layout/fragment_big_product_photo_0".equals(tag)) {
            return new FragmentBigProductPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_big_product_photo is invalid. Received: " + tag);
        }
        // fragment_dialog_filter (126) against fragment_dialog_fliter_categor_product (127): each
        // literal keeps its resource's spelling letter for letter, since the comparison is exact.
        case  LAYOUT_FRAGMENTDIALOGFILTER: {
          if ("layout/fragment_dialog_filter_0".equals(tag)) {
            return new FragmentDialogFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGFLITERCATEGORPRODUCT: {
          if ("layout/fragment_dialog_fliter_categor_product_0".equals(tag)) {
            return new FragmentDialogFliterCategorProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_fliter_categor_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERMORECHILD: {
          if ("layout/fragment_filter_more_child_0".equals(tag)) {
            return new FragmentFilterMoreChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_more_child is invalid. Received: " + tag);
        }
        // "fliter" is copied from the resource name fragment_fliter_followed_supplier; a tag
        // spelled with "filter" would not match and would throw here.
        case  LAYOUT_FRAGMENTFLITERFOLLOWEDSUPPLIER: {
          if ("layout/fragment_fliter_followed_supplier_0".equals(tag)) {
            return new FragmentFliterFollowedSupplierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fliter_followed_supplier is invalid. Received: " + tag);
        }
        // fragment_following (131) and item_following_product (144) are unrelated in the table;
        // only this layout's own tag is accepted.
        case  LAYOUT_FRAGMENTFOLLOWING: {
          if ("layout/fragment_following_0".equals(tag)) {
            return new FragmentFollowingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_following is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOUPONLIST: {
          if ("layout/fragment_my_coupon_list_0".equals(tag)) {
            return new FragmentMyCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUOTEUNIT: {
          if ("layout/fragment_quote_unit_0".equals(tag)) {
            return new FragmentQuoteUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quote_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDED: {
          if ("layout/fragment_recommended_0".equals(tag)) {
            return new FragmentRecommendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTFILEBROWSE: {
          if ("layout/fragment_select_file_browse_0".equals(tag)) {
            return new FragmentSelectFileBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_file_browse is invalid. Received: " + tag);
        }
        // fragment_select_file_browse (135) and fragment_select_file_recent (136) sit next to each
        // other, yet a root tagged for one and passed with the other's id throws.
        case  LAYOUT_FRAGMENTSELECTFILERECENT: {
          if ("layout/fragment_select_file_recent_0".equals(tag)) {
            return new FragmentSelectFileRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_file_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPLIERSHOWS: {
          if ("layout/fragment_supplier_shows_0".equals(tag)) {
            return new FragmentSupplierShowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_supplier_shows is invalid. Received: " + tag);
        }
        // fragment_trade_show_register_one (138) and _three (139) are consecutive local ids; the
        // numbers are assigned by position in the list, not by the word in the name.
        case  LAYOUT_FRAGMENTTRADESHOWREGISTERONE: {
          if ("layout/fragment_trade_show_register_one_0".equals(tag)) {
            return new FragmentTradeShowRegisterOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_show_register_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADESHOWREGISTERTHREE: {
          if ("layout/fragment_trade_show_register_three_0".equals(tag)) {
            return new FragmentTradeShowRegisterThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_show_register_three is invalid. Received: " + tag);
        }
        // The fragment literal says "exhibitor" in the singular; the activity case at 115 uses
        // "exhibitors", and each only accepts its own spelling.
        case  LAYOUT_FRAGMENTTRADESHOWSEARCHEXHIBITORRESULTMENU: {
          if ("layout/fragment_trade_show_search_exhibitor_result_menu_0".equals(tag)) {
            return new FragmentTradeShowSearchExhibitorResultMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_show_search_exhibitor_result_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADESHOWSEARCHPRODUCTRESULTMENU: {
          if ("layout/fragment_trade_show_search_product_result_menu_0".equals(tag)) {
            return new FragmentTradeShowSearchProductResultMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_show_search_product_result_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVERSUPPLIERINFO: {
          if ("layout/item_discover_supplier_info_0".equals(tag)) {
            return new ItemDiscoverSupplierInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_supplier_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVERVIDEONINE: {
          if ("layout/item_discover_video_nine_0".equals(tag)) {
            return new ItemDiscoverVideoNineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_video_nine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWINGPRODUCT: {
          if ("layout/item_following_product_0".equals(tag)) {
            return new ItemFollowingProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_following_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDEDPRODUCTSECONDINFO: {
          if ("layout/item_recommended_product_second_info_0".equals(tag)) {
            return new ItemRecommendedProductSecondInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommended_product_second_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDEDPRODUCTSINGLEINFO: {
          if ("layout/item_recommended_product_single_info_0".equals(tag)) {
            return new ItemRecommendedProductSingleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommended_product_single_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDEDSUPPLIERDESC: {
          if ("layout/item_recommended_supplier_desc_0".equals(tag)) {
            return new ItemRecommendedSupplierDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommended_supplier_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDEDSUPPLIERPRODUCT: {
          if ("layout/item_recommended_supplier_product_0".equals(tag)) {
            return new ItemRecommendedSupplierProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommended_supplier_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDEDVIDEO: {
          if ("layout/item_recommended_video_0".equals(tag)) {
            return new ItemRecommendedVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommended_video is invalid. Received: " + tag);
        }
        // Each call returns a new ItemRecommendedWordDesBindingImpl around the passed view; the
        // mapper holds no reference to it afterwards.
        case  LAYOUT_ITEMRECOMMENDEDWORDDES: {
          if ("layout/item_recommended_word_des_0".equals(tag)) {
            return new ItemRecommendedWordDesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommended_word_des is invalid. Received: " + tag);
        }
        // item_supplier_fc_home_tab (151) and item_supplier_home_tab (20): the local ids are
        // unrelated numbers, and the tag plays no part in which case is reached.
        case  LAYOUT_ITEMSUPPLIERFCHOMETAB: {
          if ("layout/item_supplier_fc_home_tab_0".equals(tag)) {
            return new ItemSupplierFcHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_supplier_fc_home_tab is invalid. Received: " + tag);
        }
        // The binding class comes from the imported package outside this module's databinding
        // package; it is built the same way, from component and view, once the tag matches.
        case  LAYOUT_KTBRFQSELECTTITLE: {
          if ("layout/ktb_rfq_select_title_0".equals(tag)) {
            return new KtbRfqSelectTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ktb_rfq_select_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDIALOGSTARTORDER: {
          if ("layout/view_dialog_start_order_0".equals(tag)) {
            return new ViewDialogStartOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dialog_start_order is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFILTER: {
          if ("layout/view_filter_0".equals(tag)) {
            return new ViewFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFOOTBTNCHATSEND: {
          if ("layout/view_foot_btn_chat_send_0".equals(tag)) {
            return new ViewFootBtnChatSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_foot_btn_chat_send is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINQUIRYSUMMARYHEADER: {
          if ("layout/view_inquiry_summary_header_0".equals(tag)) {
            return new ViewInquirySummaryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_inquiry_summary_header is invalid. Received: " + tag);
        }
        // The seven view_order_detail layouts take 157 to 163; each case checks its own full tag,
        // so a root from a sibling layout passed with this id throws.
        case  LAYOUT_VIEWORDERDETAILADDRESS: {
          if ("layout/view_order_detail_address_0".equals(tag)) {
            return new ViewOrderDetailAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_detail_address is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILINFORMATION: {
          if ("layout/view_order_detail_information_0".equals(tag)) {
            return new ViewOrderDetailInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_detail_information is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILNOTE: {
          if ("layout/view_order_detail_note_0".equals(tag)) {
            return new ViewOrderDetailNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_detail_note is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILPAYNOW: {
          if ("layout/view_order_detail_pay_now_0".equals(tag)) {
            return new ViewOrderDetailPayNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_detail_pay_now is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILPRICEINFO: {
          if ("layout/view_order_detail_price_info_0".equals(tag)) {
            return new ViewOrderDetailPriceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_detail_price_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILREFUNDINFO: {
          if ("layout/view_order_detail_refund_info_0".equals(tag)) {
            return new ViewOrderDetailRefundInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_detail_refund_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWORDERDETAILSTATE: {
          if ("layout/view_order_detail_state_0".equals(tag)) {
            return new ViewOrderDetailStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order_detail_state is invalid. Received: " + tag);
        }
        // view_place_order_product_info (164) differs from view_place_order_product_source (34)
        // only in the last word; both literals compare whole strings.
        case  LAYOUT_VIEWPLACEORDERPRODUCTINFO: {
          if ("layout/view_place_order_product_info_0".equals(tag)) {
            return new ViewPlaceOrderProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_place_order_product_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTDETAILSUPPLIER: {
          if ("layout/view_product_detail_supplier_0".equals(tag)) {
            return new ViewProductDetailSupplierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_detail_supplier is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTDETAILTITLE: {
          if ("layout/view_product_detail_title_0".equals(tag)) {
            return new ViewProductDetailTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_detail_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRFQDETAILQUOTATION: {
          if ("layout/view_rfq_detail_quotation_0".equals(tag)) {
            return new ViewRfqDetailQuotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rfq_detail_quotation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRFQSUMMARYHEADER: {
          if ("layout/view_rfq_summary_header_0".equals(tag)) {
            return new ViewRfqSummaryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rfq_summary_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUPPLIERMAINFCTABLAYOUT: {
          if ("layout/view_supplier_main_fc_tablayout_0".equals(tag)) {
            return new ViewSupplierMainFcTablayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_supplier_main_fc_tablayout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRADESHOWHEADER: {
          if ("layout/view_trade_show_header_0".equals(tag)) {
            return new ViewTradeShowHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_trade_show_header is invalid. Received: " + tag);
        }
        // Local id 171, the last case whose binding class is imported; the cases after this one
        // name their classes with full package paths.
        case  LAYOUT_VIEWTRADESHOWREGISTERTITLE: {
          if ("layout/view_trade_show_register_title_0".equals(tag)) {
            return new ViewTradeShowRegisterTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_trade_show_register_title is invalid. Received: " + tag);
        }
        // Local id 172: the binding class is written with its full package because it is not among
        // the imports; it still has to exist in this module's databinding package for the switch
        // to compile.
        case  LAYOUT_ACTIVITYCONTACTSPROFILE: {
          if ("layout/activity_contacts_profile_0".equals(tag)) {
            return new com.prirerex.android.buyer.databinding.ActivityContactsProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contacts_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSEFILE: {
          if ("layout/activity_browse_file_0".equals(tag)) {
            return new com.prirerex.android.buyer.databinding.ActivityBrowseFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browse_file is invalid. Received: " + tag);
        }
        // activity_edit_profile_new (174) and activity_edit_profile_old (205) are separate layouts
        // with separate binding classes, told apart by layout id first and confirmed by tag.
        case  LAYOUT_ACTIVITYEDITPROFILENEW: {
          if ("layout/activity_edit_profile_new_0".equals(tag)) {
            return new com.prirerex.android.buyer.databinding.ActivityEditProfileNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERLISTOLD: {
          if ("layout/activity_my_order_list_old_0".equals(tag)) {
            return new com.prirerex.android.buyer.databinding.ActivityMyOrderListOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order_list_old is invalid. Received: " + tag);
        }
        // The case for local id 201 sits between the cases for 175 and 176; a switch matches by
        // value, so the order of cases in the source has no effect.
        case  LAYOUT_ACTIVITYGETQUOTEOLD: {
          if ("layout/activity_get_quote_old_0".equals(tag)) {
            return new com.prirerex.android.buyer.databinding.ActivityGetQuoteOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_quote_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSUCCESSOLD: {
          if ("layout/activity_order_success_old_0".equals(tag)) {
            return new com.prirerex.android.buyer.databinding.ActivityOrderSuccessOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_success_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITORDERADDRESSOLD: {
          if ("layout/activity_edit_order_address_old_0".equals(tag)) {
            return new com.prirerex.android.buyer.databinding.ActivityEditOrderAddressOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_order_address_old is invalid. Received: " + tag);
        }
        // include_product_detail_bottom through _quick take 207 to 210; each accepts only its own
        // tag, so a root tagged for a sibling include layout throws here.
        case  LAYOUT_INCLUDEPRODUCTDETAILBOTTOM: {
          if ("layout/include_product_detail_bottom_0".equals(tag)) {
            return new com.prirerex.android.buyer.databinding.IncludeProductDetailBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_product_detail_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPRODUCTDETAILINFORMATION: {
          if ("layout/include_product_detail_information_0".equals(tag)) {
            return new com.prirerex.android.buyer.databinding.IncludeProductDetailInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_product_detail_information is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPRODUCTDETAILPRICE: {
          if ("layout/include_product_detail_price_0".equals(tag)) {
            return new com.prirerex.android.buyer.databinding.IncludeProductDetailPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_product_detail_price is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPRODUCTDETAILQUICK: {
          if ("layout/include_product_detail_quick_0".equals(tag)) {
            return new com.prirerex.android.buyer.databinding.IncludeProductDetailQuickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_product_detail_quick is invalid. Received: " + tag);
        }
        // activity_categories_old (211) is separate from activity_categories_child (55) and
        // activity_categories_result (56); the shared prefix decides nothing.
        case  LAYOUT_ACTIVITYCATEGORIESOLD: {
          if ("layout/activity_categories_old_0".equals(tag)) {
            return new com.prirerex.android.buyer.databinding.ActivityCategoriesOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_categories_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTEROLD: {
          if ("layout/activity_register_old_0".equals(tag)) {
            return new com.prirerex.android.buyer.databinding.ActivityRegisterOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOURCINGPREFERENCEOLD: {
          if ("layout/activity_sourcing_preference_old_0".equals(tag)) {
            return new com.prirerex.android.buyer.databinding.ActivitySourcingPreferenceOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sourcing_preference_old is invalid. Received: " + tag);
        }
        // fragment_spl1_old (214) and fragment_spl2_old (215) differ by one digit; a root tagged
        // for one but passed with the other's id throws.
        case  LAYOUT_FRAGMENTSPL1OLD: {
          if ("layout/fragment_spl1_old_0".equals(tag)) {
            return new com.prirerex.android.buyer.databinding.FragmentSpl1OldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spl1_old is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPL2OLD: {
          if ("layout/fragment_spl2_old_0".equals(tag)) {
            return new com.prirerex.android.buyer.databinding.FragmentSpl2OldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spl2_old is invalid. Received: " + tag);
        }
        // Local id 202 is declared after 215 in the constants; matching by value makes that order
        // irrelevant here too.
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new com.prirerex.android.buyer.databinding.FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new com.prirerex.android.buyer.databinding.ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new com.prirerex.android.buyer.databinding.ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILEOLD: {
          if ("layout/activity_edit_profile_old_0".equals(tag)) {
            return new com.prirerex.android.buyer.databinding.ActivityEditProfileOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile_old is invalid. Received: " + tag);
        }
        // Last case. The switch has no default, so a positive local id without a case would leave
        // the switch and return null; checked one by one, each of the 192 local ids has a case.
        case  LAYOUT_ACTIVITYRFQLIST: {
          if ("layout/activity_rfq_list_0".equals(tag)) {
            return new com.prirerex.android.buyer.databinding.ActivityRfqListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rfq_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because every case returns or throws; null here
    // means the layout is not one of the 192 this mapper lists.
    return null;
  }

  /**
   * Overload for bindings whose root is several views. It returns null for a null or empty array
   * and for a layout this mapper does not list; for a listed layout it requires views[0] to carry
   * a tag and otherwise throws. No path in it constructs a binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup, so views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view overload: 0 from the lookup means the layout is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether the layout was found in the
    // table or not.
    return null;
  }

  /**
   * Maps a root view's tag string to its R.layout id, or to 0 when the tag is null or not listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map read means a null tag does not trigger InnerLayoutIdLookup's
    // initialisation; HashMap would accept a null key, but none is stored, so the answer would be
    // 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup runs its static initializer, so the 171-entry map is
    // built only when a tag lookup is first needed. For example, "layout/view_yrs_0" gives
    // R.layout.view_yrs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Guards the unboxing: an absent key gives null, returned as 0. For example
    // "layout-v21/dialog_single_coupon_ui_0" gives 0, while all three listed variants give
    // R.layout.dialog_single_coupon_ui.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable-property id from InnerBrLookup. Only 0 is stored, as "_all"; SparseArray.get
   * returns null for any other id, so convertBrIdToString(5) returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access runs InnerBrLookup's static block, which stores its single entry before the
    // get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call holding one new mapper from the data binding base adapters
   * library; callers can consult it for layouts and ids this class does not list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static block runs on the first read of sKeys, under the JVM's
   * class-initialisation lock, so the map is filled once before any thread can read it.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keyed by int id with String values; capacity 1 for its one entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is stored as "_all"; no other ids are listed, so convertBrIdToString returns null for
      // them.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag map, with the same once-only, on-demand initialisation: nothing below
   * runs until getLayoutId reads sKeys with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap built with capacity 171 gets a 256-slot table with threshold 192 at the default
     * load factor 0.75, so its 173 tags fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(171);

    static {
      // Keys are the tag strings exactly as the switch in getDataBinder compares them, folder
      // prefix and "_0" suffix included; values are the R.layout ids that
      // INTERNAL_LAYOUT_ID_LOOKUP uses as keys, so for each layout the two maps lead back to each
      // other.
      sKeys.put("layout/fragment_dialog_product_filter_0", R.layout.fragment_dialog_product_filter);
      sKeys.put("layout/fragment_dialog_product_filter_one_item_0", R.layout.fragment_dialog_product_filter_one_item);
      sKeys.put("layout/fragment_dialog_supplier_filter_0", R.layout.fragment_dialog_supplier_filter);
      sKeys.put("layout/fragment_search_history_product_0", R.layout.fragment_search_history_product);
      sKeys.put("layout/fragment_search_history_supplier_0", R.layout.fragment_search_history_supplier);
      sKeys.put("layout/fragment_supplier_feeds_0", R.layout.fragment_supplier_feeds);
      sKeys.put("layout/fragment_supplier_home_0", R.layout.fragment_supplier_home);
      sKeys.put("layout/fragment_supplier_home_tradeshow_0", R.layout.fragment_supplier_home_tradeshow);
      sKeys.put("layout/fragment_supplier_products_0", R.layout.fragment_supplier_products);
      sKeys.put("layout/fragment_supplier_profile_0", R.layout.fragment_supplier_profile);
      sKeys.put("layout/include_common_title_0", R.layout.include_common_title);
      sKeys.put("layout/item_contacts_list_end_0", R.layout.item_contacts_list_end);
      sKeys.put("layout/item_discover_following_top_0", R.layout.item_discover_following_top);
      sKeys.put("layout/item_discover_one_video_0", R.layout.item_discover_one_video);
      sKeys.put("layout/item_following_supplier_local_upload_0", R.layout.item_following_supplier_local_upload);
      sKeys.put("layout/item_following_top_0", R.layout.item_following_top);
      sKeys.put("layout/item_loading_error_0", R.layout.item_loading_error);
      sKeys.put("layout/item_recommended_empty_0", R.layout.item_recommended_empty);
      sKeys.put("layout/item_search_product_head_0", R.layout.item_search_product_head);
      sKeys.put("layout/item_supplier_home_tab_0", R.layout.item_supplier_home_tab);
      sKeys.put("layout/item_video_slide_play_0", R.layout.item_video_slide_play);
      sKeys.put("layout/layout_request_refund_dialog_0", R.layout.layout_request_refund_dialog);
      sKeys.put("layout/view_bg_titlebar_0", R.layout.view_bg_titlebar);
      sKeys.put("layout/view_chat_message_no_data_0", R.layout.view_chat_message_no_data);
      sKeys.put("layout/view_company_logo_0", R.layout.view_company_logo);
      sKeys.put("layout/view_dialog_price_quantity_0", R.layout.view_dialog_price_quantity);
      sKeys.put("layout/view_empty_0", R.layout.view_empty);
      // view_empty2's tag maps to its own id, not to view_empty's; keys that differ by one
      // character are separate HashMap entries.
      sKeys.put("layout/view_empty2_0", R.layout.view_empty2);
      sKeys.put("layout/view_home_title_0", R.layout.view_home_title);
      sKeys.put("layout/view_message_no_net_work_0", R.layout.view_message_no_net_work);
      sKeys.put("layout/view_new_order_detail_product_info_0", R.layout.view_new_order_detail_product_info);
      sKeys.put("layout/view_order_exhibitor_0", R.layout.view_order_exhibitor);
      sKeys.put("layout/view_order_switch_0", R.layout.view_order_switch);
      sKeys.put("layout/view_place_order_product_source_0", R.layout.view_place_order_product_source);
      sKeys.put("layout/view_profile_doi_layout_0", R.layout.view_profile_doi_layout);
      sKeys.put("layout/view_rfq_detail_header_0", R.layout.view_rfq_detail_header);
      sKeys.put("layout/view_search_no_result_0", R.layout.view_search_no_result);
      sKeys.put("layout/view_search_suggest_0", R.layout.view_search_suggest);
      sKeys.put("layout/view_send_rfq_header_0", R.layout.view_send_rfq_header);
      sKeys.put("layout/view_supplier_empty_0", R.layout.view_supplier_empty);
      sKeys.put("layout/view_supplier_home_categories_0", R.layout.view_supplier_home_categories);
      sKeys.put("layout/view_supplier_home_certificates_0", R.layout.view_supplier_home_certificates);
      sKeys.put("layout/view_supplier_home_contact_details_0", R.layout.view_supplier_home_contact_details);
      sKeys.put("layout/view_supplier_home_latestproducts_0", R.layout.view_supplier_home_latestproducts);
      sKeys.put("layout/view_supplier_home_products_0", R.layout.view_supplier_home_products);
      sKeys.put("layout/view_supplier_home_registration_0", R.layout.view_supplier_home_registration);
      sKeys.put("layout/view_supplier_home_show_0", R.layout.view_supplier_home_show);
      sKeys.put("layout/view_supplier_main_tablayout_0", R.layout.view_supplier_main_tablayout);
      sKeys.put("layout/view_tablayout_item_0", R.layout.view_tablayout_item);
      sKeys.put("layout/view_yrs_0", R.layout.view_yrs);
      sKeys.put("layout/activity_ac_0", R.layout.activity_ac);
      sKeys.put("layout/activity_account_disabled_0", R.layout.activity_account_disabled);
      sKeys.put("layout/activity_business_profile_0", R.layout.activity_business_profile);
      sKeys.put("layout/activity_capture_0", R.layout.activity_capture);
      sKeys.put("layout/activity_categories_child_0", R.layout.activity_categories_child);
      sKeys.put("layout/activity_categories_result_0", R.layout.activity_categories_result);
      sKeys.put("layout/activity_certificates_0", R.layout.activity_certificates);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_country_select_0", R.layout.activity_country_select);
      sKeys.put("layout/activity_e_badge_0", R.layout.activity_e_badge);
      sKeys.put("layout/activity_edit_info_0", R.layout.activity_edit_info);
      sKeys.put("layout/activity_edit_office_address_0", R.layout.activity_edit_office_address);
      sKeys.put("layout/activity_factory_tour_0", R.layout.activity_factory_tour);
      sKeys.put("layout/activity_favorite_products_0", R.layout.activity_favorite_products);
      sKeys.put("layout/activity_following_suppliers_0", R.layout.activity_following_suppliers);
      sKeys.put("layout/activity_forget_password_successfully_0", R.layout.activity_forget_password_successfully);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_from_exhibitors_0", R.layout.activity_from_exhibitors);
      sKeys.put("layout/activity_inquiring_list_0", R.layout.activity_inquiring_list);
      sKeys.put("layout/activity_inquiring_list2_0", R.layout.activity_inquiring_list2);
      sKeys.put("layout/activity_inquiry_detail_0", R.layout.activity_inquiry_detail);
      sKeys.put("layout/activity_inquiry_list_0", R.layout.activity_inquiry_list);
      sKeys.put("layout/activity_inquiry_summary_0", R.layout.activity_inquiry_summary);
      sKeys.put("layout/activity_my_coupon_list_0", R.layout.activity_my_coupon_list);
      sKeys.put("layout/activity_new_order_detail_0", R.layout.activity_new_order_detail);
      sKeys.put("layout/activity_new_product_list_0", R.layout.activity_new_product_list);
      sKeys.put("layout/activity_notification_just_list_0", R.layout.activity_notification_just_list);
      sKeys.put("layout/activity_notification_list_0", R.layout.activity_notification_list);
      sKeys.put("layout/activity_office_address_0", R.layout.activity_office_address);
      sKeys.put("layout/activity_old_recommended_video_0", R.layout.activity_old_recommended_video);
      sKeys.put("layout/activity_otp_login_0", R.layout.activity_otp_login);
      sKeys.put("layout/activity_place_order_0", R.layout.activity_place_order);
      sKeys.put("layout/activity_play_video_0", R.layout.activity_play_video);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      // The key keeps the underscored resource spelling r_f_i, the same text the switch compares
      // against.
      sKeys.put("layout/activity_r_f_i_error_0", R.layout.activity_r_f_i_error);
      sKeys.put("layout/activity_ready_order_0", R.layout.activity_ready_order);
      sKeys.put("layout/activity_recently_list_0", R.layout.activity_recently_list);
      sKeys.put("layout/activity_recommended_video_0", R.layout.activity_recommended_video);
      sKeys.put("layout/activity_request_appeal_0", R.layout.activity_request_appeal);
      sKeys.put("layout/activity_rfq_category_0", R.layout.activity_rfq_category);
      sKeys.put("layout/activity_rfq_select_0", R.layout.activity_rfq_select);
      sKeys.put("layout/activity_rfq_success_0", R.layout.activity_rfq_success);
      sKeys.put("layout/activity_scan_result_0", R.layout.activity_scan_result);
      sKeys.put("layout/activity_search_supplier_result_0", R.layout.activity_search_supplier_result);
      sKeys.put("layout/activity_select_file_0", R.layout.activity_select_file);
      sKeys.put("layout/activity_send_inquiry_0", R.layout.activity_send_inquiry);
      sKeys.put("layout/activity_send_inquiry_message_0", R.layout.activity_send_inquiry_message);
      sKeys.put("layout/activity_send_rfq_0", R.layout.activity_send_rfq);
      sKeys.put("layout/activity_shopping_card_0", R.layout.activity_shopping_card);
      sKeys.put("layout/activity_similar_products_0", R.layout.activity_similar_products);
      sKeys.put("layout/activity_submit_business_info_0", R.layout.activity_submit_business_info);
      sKeys.put("layout/activity_submit_success_0", R.layout.activity_submit_success);
      sKeys.put("layout/activity_supplier_main_0", R.layout.activity_supplier_main);
      sKeys.put("layout/activity_supplier_search_0", R.layout.activity_supplier_search);
      sKeys.put("layout/activity_supplier_search_result_0", R.layout.activity_supplier_search_result);
      sKeys.put("layout/activity_suppliers_product_list_0", R.layout.activity_suppliers_product_list);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_top20_0", R.layout.activity_top20);
      sKeys.put("layout/activity_trade_show_0", R.layout.activity_trade_show);
      sKeys.put("layout/activity_trade_show_confirmations_0", R.layout.activity_trade_show_confirmations);
      sKeys.put("layout/activity_trade_show_confirmations_details_0", R.layout.activity_trade_show_confirmations_details);
      sKeys.put("layout/activity_trade_show_exhibitor_list_0", R.layout.activity_trade_show_exhibitor_list);
      sKeys.put("layout/activity_trade_show_register_0", R.layout.activity_trade_show_register);
      sKeys.put("layout/activity_trade_show_search_0", R.layout.activity_trade_show_search);
      sKeys.put("layout/activity_trade_show_search_exhibitors_result_0", R.layout.activity_trade_show_search_exhibitors_result);
      sKeys.put("layout/activity_trade_show_search_product_result_0", R.layout.activity_trade_show_search_product_result);
      sKeys.put("layout/activity_verify_identify_0", R.layout.activity_verify_identify);
      sKeys.put("layout/common_supplier_tag_view_0", R.layout.common_supplier_tag_view);
      sKeys.put("layout/dialog_bottom_double_btn_0", R.layout.dialog_bottom_double_btn);
      sKeys.put("layout/dialog_more_coupon_ui_0", R.layout.dialog_more_coupon_ui);
      sKeys.put("layout/dialog_place_order_coupon_0", R.layout.dialog_place_order_coupon);
      // The default-folder tag; the next two puts add the v22 and v26 tags with the same value, so
      // three keys share one layout id.
      sKeys.put("layout/dialog_single_coupon_ui_0", R.layout.dialog_single_coupon_ui);
      // The v22 folder's tag; getLayoutId returns the shared id for it, and getDataBinder later
      // picks DialogSingleCouponUiBindingV22Impl from this same string.
      sKeys.put("layout-v22/dialog_single_coupon_ui_0", R.layout.dialog_single_coupon_ui);
      // With this put, three keys point to one R.layout id, which is why the map ends up holding
      // two more keys than there are layouts.
      sKeys.put("layout-v26/dialog_single_coupon_ui_0", R.layout.dialog_single_coupon_ui);
      sKeys.put("layout/dialog_trade_show_register_two_step_0", R.layout.dialog_trade_show_register_two_step);
      sKeys.put("layout/fragment_active_ready_order_0", R.layout.fragment_active_ready_order);
      sKeys.put("layout/fragment_big_product_photo_0", R.layout.fragment_big_product_photo);
      sKeys.put("layout/fragment_dialog_filter_0", R.layout.fragment_dialog_filter);
      sKeys.put("layout/fragment_dialog_fliter_categor_product_0", R.layout.fragment_dialog_fliter_categor_product);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      sKeys.put("layout/fragment_filter_more_child_0", R.layout.fragment_filter_more_child);
      sKeys.put("layout/fragment_fliter_followed_supplier_0", R.layout.fragment_fliter_followed_supplier);
      sKeys.put("layout/fragment_following_0", R.layout.fragment_following);
      sKeys.put("layout/fragment_my_coupon_list_0", R.layout.fragment_my_coupon_list);
      sKeys.put("layout/fragment_quote_unit_0", R.layout.fragment_quote_unit);
      sKeys.put("layout/fragment_recommended_0", R.layout.fragment_recommended);
      sKeys.put("layout/fragment_select_file_browse_0", R.layout.fragment_select_file_browse);
      sKeys.put("layout/fragment_select_file_recent_0", R.layout.fragment_select_file_recent);
      sKeys.put("layout/fragment_supplier_shows_0", R.layout.fragment_supplier_shows);
      sKeys.put("layout/fragment_trade_show_register_one_0", R.layout.fragment_trade_show_register_one);
      sKeys.put("layout/fragment_trade_show_register_three_0", R.layout.fragment_trade_show_register_three);
      sKeys.put("layout/fragment_trade_show_search_exhibitor_result_menu_0", R.layout.fragment_trade_show_search_exhibitor_result_menu);
      sKeys.put("layout/fragment_trade_show_search_product_result_menu_0", R.layout.fragment_trade_show_search_product_result_menu);
      sKeys.put("layout/item_discover_supplier_info_0", R.layout.item_discover_supplier_info);
      sKeys.put("layout/item_discover_video_nine_0", R.layout.item_discover_video_nine);
      sKeys.put("layout/item_following_product_0", R.layout.item_following_product);
      sKeys.put("layout/item_recommended_product_second_info_0", R.layout.item_recommended_product_second_info);
      sKeys.put("layout/item_recommended_product_single_info_0", R.layout.item_recommended_product_single_info);
      sKeys.put("layout/item_recommended_supplier_desc_0", R.layout.item_recommended_supplier_desc);
      sKeys.put("layout/item_recommended_supplier_product_0", R.layout.item_recommended_supplier_product);
      sKeys.put("layout/item_recommended_video_0", R.layout.item_recommended_video);
      sKeys.put("layout/item_recommended_word_des_0", R.layout.item_recommended_word_des);
      sKeys.put("layout/item_supplier_fc_home_tab_0", R.layout.item_supplier_fc_home_tab);
      // The value is this module's R.layout entry; tag and id agree with the case that builds the
      // imported KtbRfqSelectTitleBindingImpl.
      sKeys.put("layout/ktb_rfq_select_title_0", R.layout.ktb_rfq_select_title);
      sKeys.put("layout/view_dialog_start_order_0", R.layout.view_dialog_start_order);
      sKeys.put("layout/view_filter_0", R.layout.view_filter);
      sKeys.put("layout/view_foot_btn_chat_send_0", R.layout.view_foot_btn_chat_send);
      sKeys.put("layout/view_inquiry_summary_header_0", R.layout.view_inquiry_summary_header);
      sKeys.put("layout/view_order_detail_address_0", R.layout.view_order_detail_address);
      sKeys.put("layout/view_order_detail_information_0", R.layout.view_order_detail_information);
      sKeys.put("layout/view_order_detail_note_0", R.layout.view_order_detail_note);
      sKeys.put("layout/view_order_detail_pay_now_0", R.layout.view_order_detail_pay_now);
      sKeys.put("layout/view_order_detail_price_info_0", R.layout.view_order_detail_price_info);
      sKeys.put("layout/view_order_detail_refund_info_0", R.layout.view_order_detail_refund_info);
      sKeys.put("layout/view_order_detail_state_0", R.layout.view_order_detail_state);
      sKeys.put("layout/view_place_order_product_info_0", R.layout.view_place_order_product_info);
      sKeys.put("layout/view_product_detail_supplier_0", R.layout.view_product_detail_supplier);
      sKeys.put("layout/view_product_detail_title_0", R.layout.view_product_detail_title);
      sKeys.put("layout/view_rfq_detail_quotation_0", R.layout.view_rfq_detail_quotation);
      sKeys.put("layout/view_rfq_summary_header_0", R.layout.view_rfq_summary_header);
      sKeys.put("layout/view_supplier_main_fc_tablayout_0", R.layout.view_supplier_main_fc_tablayout);
      sKeys.put("layout/view_trade_show_header_0", R.layout.view_trade_show_header);
      // The 173rd key, counting the two extra coupon-dialog tags; the puts below add the layouts
      // whose local ids are 172 to 177 and 201 to 215.
      sKeys.put("layout/view_trade_show_register_title_0", R.layout.view_trade_show_register_title);
      // From here the tags follow the order of the puts in INTERNAL_LAYOUT_ID_LOOKUP, not the
      // numeric order of the local ids, which HashMap does not need.
      sKeys.put("layout/activity_contacts_profile_0", R.layout.activity_contacts_profile);
      sKeys.put("layout/activity_browse_file_0", R.layout.activity_browse_file);
      sKeys.put("layout/activity_edit_profile_new_0", R.layout.activity_edit_profile_new);
      sKeys.put("layout/activity_my_order_list_old_0", R.layout.activity_my_order_list_old);
      // activity_get_quote_old has local id 201 but sits in the same position here as its put in
      // the other static block; HashMap lookups do not depend on insertion order.
      sKeys.put("layout/activity_get_quote_old_0", R.layout.activity_get_quote_old);
      sKeys.put("layout/activity_order_success_old_0", R.layout.activity_order_success_old);
      sKeys.put("layout/activity_edit_order_address_old_0", R.layout.activity_edit_order_address_old);
      sKeys.put("layout/include_product_detail_bottom_0", R.layout.include_product_detail_bottom);
      sKeys.put("layout/include_product_detail_information_0", R.layout.include_product_detail_information);
      sKeys.put("layout/include_product_detail_price_0", R.layout.include_product_detail_price);
      sKeys.put("layout/include_product_detail_quick_0", R.layout.include_product_detail_quick);
      sKeys.put("layout/activity_categories_old_0", R.layout.activity_categories_old);
      sKeys.put("layout/activity_register_old_0", R.layout.activity_register_old);
      sKeys.put("layout/activity_sourcing_preference_old_0", R.layout.activity_sourcing_preference_old);
      sKeys.put("layout/fragment_spl1_old_0", R.layout.fragment_spl1_old);
      sKeys.put("layout/fragment_spl2_old_0", R.layout.fragment_spl2_old);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_edit_profile_old_0", R.layout.activity_edit_profile_old);
      // After this put the map holds 194 keys, 192 layouts plus two coupon variants. Built with
      // capacity 171, its table has 256 slots and a resize threshold of 192 at load factor 0.75,
      // so the 193rd put doubles the table to 512 slots once during this block; lookups are
      // unaffected.
      sKeys.put("layout/activity_rfq_list_0", R.layout.activity_rfq_list);
    }
  }
}
