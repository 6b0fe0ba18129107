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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's 50 layouts to their binding classes, and root tags back to layouts. Four
 * tables must agree for each layout: the local constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, the
 * switch case with its tag literal and binding class, and the InnerLayoutIdLookup entry. A layout
 * left out of any one of them resolves to null or 0, or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 50 without gaps and only select a case in the switch below; they are
   * not resource ids. 0 is the miss value of INTERNAL_LAYOUT_ID_LOOKUP, so a new layout takes the
   * next number, 51. It then needs a put in the static block, a case in getDataBinder and a tag
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTDIALOGPRODUCTFILTER = 1;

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
   * Keyed by R.layout resource id, with the local id above as the value. The initial capacity of
   * 50 equals the entry count. Adding layouts beyond that still works, because the array grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Each put pairs a resource id with its local constant. If two layouts shared a local id, the
    // second would get the first one's binding class and tag check. A layout missing here is
    // treated as foreign, and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_product_filter, LAYOUT_FRAGMENTDIALOGPRODUCTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_product_filter_one_item, LAYOUT_FRAGMENTDIALOGPRODUCTFILTERONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_supplier_filter, LAYOUT_FRAGMENTDIALOGSUPPLIERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_history_product, LAYOUT_FRAGMENTSEARCHHISTORYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_history_supplier, LAYOUT_FRAGMENTSEARCHHISTORYSUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supplier_feeds, LAYOUT_FRAGMENTSUPPLIERFEEDS);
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
  }

  /**
   * Resolves a binding for one inflated root view. The resource id maps to a local id, the local
   * id selects a case, and the root tag must then match that case's literal. For a known layout, a
   * null or mismatched tag throws; an unknown layout returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.view_yrs maps to 50, which selects case LAYOUT_VIEWYRS. The root
    // view's tag must then be exactly "layout/view_yrs_0", or an IllegalArgumentException is
    // thrown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 also means "not a layout of
    // this module". That is why the local ids start at 1, and every new one must be positive. A
    // layout missing from the table falls through to the null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. An untagged view from
      // another module's layout is therefore not rejected by this mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding class. This throws
        // rather than returning null, because null would read as "layout not handled".
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDIALOGPRODUCTFILTER: {
          // The literal is on the left of equals, so a tag that is not a String fails the match
          // instead of throwing ClassCastException. The match is exact, so "layout/view_empty_0"
          // and "layout/view_empty2_0" never collide.
          if ("layout/fragment_dialog_product_filter_0".equals(tag)) {
            // Every call builds a new binding. Nothing is cached here, so a caller that needs the
            // same binding again must keep the returned object.
            return new FragmentDialogProductFilterBindingImpl(component, view);
          }
          // The message carries the received tag, so the mismatch can be traced to whatever
          // inflated the view.
          throw new IllegalArgumentException("The tag for fragment_dialog_product_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGPRODUCTFILTERONEITEM: {
          if ("layout/fragment_dialog_product_filter_one_item_0".equals(tag)) {
            return new FragmentDialogProductFilterOneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_product_filter_one_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSUPPLIERFILTER: {
          if ("layout/fragment_dialog_supplier_filter_0".equals(tag)) {
            return new FragmentDialogSupplierFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_supplier_filter is invalid. Received: " + tag);
        }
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
        case  LAYOUT_ITEMDISCOVERFOLLOWINGTOP: {
          if ("layout/item_discover_following_top_0".equals(tag)) {
            return new ItemDiscoverFollowingTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_following_top is invalid. Received: " + tag);
        }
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
        case  LAYOUT_VIEWEMPTY: {
          if ("layout/view_empty_0".equals(tag)) {
            return new ViewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
        }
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
        case  LAYOUT_VIEWMESSAGENONETWORK: {
          if ("layout/view_message_no_net_work_0".equals(tag)) {
            return new ViewMessageNoNetWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_message_no_net_work is invalid. Received: " + tag);
        }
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
        case  LAYOUT_VIEWYRS: {
          if ("layout/view_yrs_0".equals(tag)) {
            return new ViewYrsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_yrs is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layoutId not in INTERNAL_LAYOUT_ID_LOOKUP, including 0 and negative ids.
    // Null tells the caller this mapper does not handle the layout.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. The null and empty checks come first so
   * that views[0] is always present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. A null layoutId match is never
    // attempted in that case.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case here builds a binding from several root
      // views. Even a tagged, known layout ends at the null below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload always returns null for this mapper; the multi-view path yields no binding for
    // any layout listed here.
    return null;
  }

  /**
   * Maps a root tag string back to its layout resource id. It returns 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null gives 0, the same as an unknown tag. 0 is never a valid Android resource id, so callers
    // can test for it.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup runs its static initializer, so the 50-entry map is
    // built only when a tag lookup is first needed. For example, "layout/view_yrs_0" gives
    // R.layout.view_yrs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when present. A missing key yields 0 instead of a
    // NullPointerException from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all". Any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of libraries this module depends on. A layout this class does not know is
   * resolved by them, not by the switch above.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the data binding library's own base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the baselib package's mapper. Layouts of that module have no case here and resolve
    // only through it.
    result.add(new com.prirerex.android.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class, so the map is built on the first call to convertBrIdToString, not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // This is the sole entry, so convertBrIdToString resolves id 0 to "_all" and nothing else.
      sKeys.put(0, "_all");
    }
  }

  /**
   * This is the reverse of the tag checks in getDataBinder. Each key must equal, character for
   * character, the literal its case compares against. Its value must be the resource id that
   * INTERNAL_LAYOUT_ID_LOOKUP sends to that same case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap built with capacity 50 gets a 64-slot table with threshold 48 at the default load
     * factor 0.75. The 49th put therefore triggers one resize to 128 slots.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Keys follow "layout/" + layout name + "_0". The "_0" suffix is part of the string compared
      // in getDataBinder, so dropping it here or there breaks the match.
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
    }
  }
}
