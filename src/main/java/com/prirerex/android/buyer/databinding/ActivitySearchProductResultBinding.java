/*
 * Binds the views of the activity_search_product_result layout to typed final fields, including
 * four nested bindings for included sub-layouts. inflate inflates the layout and delegates to
 * bind. bind looks up each id under the root in a fixed order, wraps the four sub-layout roots in
 * their own binding classes, and then passes everything to the private constructor. Many views
 * come in name pairs, such as searchSrl and searchSupSrl or searchRvResult and searchSupRvResult.
 * Each member of a pair has its own id and its own lookup, so the two never share a view. Any id
 * that is not found stops binding with a NullPointerException naming that id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ktbaselib.view.NewFunctionTipsView;
import com.example.ktbaselib.view.defaultpage.XLoadingView;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivitySearchProductResultBinding implements ViewBinding {
  /**
   * The layout's top view is a FrameLayout. drawerLayout is therefore a descendant found by id,
   * not the root returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ConstraintLayout clProductAd;

  @NonNull
  public final ConstraintLayout clSupplier;

  @NonNull
  public final ConstraintLayout clSupplierAd;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout filterMenuLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  /**
   * Typed as BannerViewPager even though the name begins with iv. bind casts whatever view carries
   * this id to that class, so the layout must declare it as one.
   */
  @NonNull
  public final BannerViewPager ivProductAd;

  @NonNull
  public final RoundedImageView ivProductAdClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final BannerViewPager ivSupplierAd;

  @NonNull
  public final RoundedImageView ivSupplierAdClose;

  @NonNull
  public final ImageView ivToInquiringList;

  /**
   * Stores a nested binding instead of a raw view. Its own fields reach the views inside this
   * included sub-layout, and its root is the view that carries R.id.orderExhibitor.
   */
  @NonNull
  public final ViewOrderExhibitorBinding orderExhibitor;

  /**
   * Same binding class as orderExhibitor, but built over the separate view with
   * R.id.orderSupExhibitor. The two instances wrap different subtrees of the same sub-layout type.
   */
  @NonNull
  public final ViewOrderExhibitorBinding orderSupExhibitor;

  /**
   * Nested binding of type ViewOrderSwitchBinding, built from the view carrying
   * R.id.orderSupSwitchLayout. It pairs with orderSwitchLayout, which is another instance of the
   * same class.
   */
  @NonNull
  public final ViewOrderSwitchBinding orderSupSwitchLayout;

  @NonNull
  public final ViewOrderSwitchBinding orderSwitchLayout;

  @NonNull
  public final ConstraintLayout searchClFilter;

  @NonNull
  public final FontTextView searchEdtProduct;

  @NonNull
  public final ImageView searchIvBack;

  @NonNull
  public final ImageView searchIvProductChat;

  @NonNull
  public final ConstraintLayout searchLlBar;

  @NonNull
  public final NewFunctionTipsView searchProductFilterTipsView;

  @NonNull
  public final RelativeLayout searchRlTop;

  @NonNull
  public final RecyclerView searchRvResult;

  @NonNull
  public final SmartRefreshLayout searchSrl;

  @NonNull
  public final ConstraintLayout searchSupClFilter;

  @NonNull
  public final RecyclerView searchSupRvResult;

  @NonNull
  public final SmartRefreshLayout searchSupSrl;

  @NonNull
  public final FontTextView searchSupTvFilter;

  @NonNull
  public final FontTextView searchTvFilter;

  @NonNull
  public final TabLayout searchTyTitle;

  @NonNull
  public final FontTextView tvToInquiringListTips;

  @NonNull
  public final ConstraintLayout userGuideView;

  @NonNull
  public final XLoadingView xLoadingSupView;

  @NonNull
  public final XLoadingView xLoadingView;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already resolved and
   * null-checked every argument. The argument order must match the call in bind position for
   * position, because many neighbouring parameters share a type.
   */
  private ActivitySearchProductResultBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clProduct, @NonNull ConstraintLayout clProductAd,
      @NonNull ConstraintLayout clSupplier, @NonNull ConstraintLayout clSupplierAd,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText editText,
      @NonNull FrameLayout filterMenuLayout, @NonNull ImageView iv, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull BannerViewPager ivProductAd, @NonNull RoundedImageView ivProductAdClose,
      @NonNull ImageView ivSearch, @NonNull BannerViewPager ivSupplierAd,
      @NonNull RoundedImageView ivSupplierAdClose, @NonNull ImageView ivToInquiringList,
      @NonNull ViewOrderExhibitorBinding orderExhibitor,
      @NonNull ViewOrderExhibitorBinding orderSupExhibitor,
      @NonNull ViewOrderSwitchBinding orderSupSwitchLayout,
      @NonNull ViewOrderSwitchBinding orderSwitchLayout,
      @NonNull ConstraintLayout searchClFilter, @NonNull FontTextView searchEdtProduct,
      @NonNull ImageView searchIvBack, @NonNull ImageView searchIvProductChat,
      @NonNull ConstraintLayout searchLlBar,
      @NonNull NewFunctionTipsView searchProductFilterTipsView,
      @NonNull RelativeLayout searchRlTop, @NonNull RecyclerView searchRvResult,
      @NonNull SmartRefreshLayout searchSrl, @NonNull ConstraintLayout searchSupClFilter,
      @NonNull RecyclerView searchSupRvResult, @NonNull SmartRefreshLayout searchSupSrl,
      @NonNull FontTextView searchSupTvFilter, @NonNull FontTextView searchTvFilter,
      @NonNull TabLayout searchTyTitle, @NonNull FontTextView tvToInquiringListTips,
      @NonNull ConstraintLayout userGuideView, @NonNull XLoadingView xLoadingSupView,
      @NonNull XLoadingView xLoadingView) {
    this.rootView = rootView;
    this.clProduct = clProduct;
    this.clProductAd = clProductAd;
    this.clSupplier = clSupplier;
    this.clSupplierAd = clSupplierAd;
    this.drawerLayout = drawerLayout;
    this.editText = editText;
    this.filterMenuLayout = filterMenuLayout;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivProductAd = ivProductAd;
    this.ivProductAdClose = ivProductAdClose;
    this.ivSearch = ivSearch;
    this.ivSupplierAd = ivSupplierAd;
    this.ivSupplierAdClose = ivSupplierAdClose;
    this.ivToInquiringList = ivToInquiringList;
    this.orderExhibitor = orderExhibitor;
    this.orderSupExhibitor = orderSupExhibitor;
    this.orderSupSwitchLayout = orderSupSwitchLayout;
    this.orderSwitchLayout = orderSwitchLayout;
    this.searchClFilter = searchClFilter;
    this.searchEdtProduct = searchEdtProduct;
    this.searchIvBack = searchIvBack;
    this.searchIvProductChat = searchIvProductChat;
    this.searchLlBar = searchLlBar;
    this.searchProductFilterTipsView = searchProductFilterTipsView;
    this.searchRlTop = searchRlTop;
    this.searchRvResult = searchRvResult;
    this.searchSrl = searchSrl;
    this.searchSupClFilter = searchSupClFilter;
    this.searchSupRvResult = searchSupRvResult;
    this.searchSupSrl = searchSupSrl;
    this.searchSupTvFilter = searchSupTvFilter;
    this.searchTvFilter = searchTvFilter;
    this.searchTyTitle = searchTyTitle;
    this.tvToInquiringListTips = tvToInquiringListTips;
    this.userGuideView = userGuideView;
    this.xLoadingSupView = xLoadingSupView;
    this.xLoadingView = xLoadingView;
  }

  /**
   * Covariant override that returns the FrameLayout root, so callers need no cast when they attach
   * or measure it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no parent layout params and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivitySearchProductResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchProductResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the layout root, not the parent, comes back and goes to bind.
    // The parent, when given, only shapes the root's layout params, and attaching happens through
    // the addView call below.
    View root = inflater.inflate(R.layout.activity_search_product_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attach, so a missing id throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchProductResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block that every failed lookup leaves through break, which lands on the error path
    // below. Reaching the constructor call means every id in the block was found.
    missingId: {
      id = R.id.clProduct;
      // findChildViewById returns the view typed by the declared local, so a view of a different
      // class under this id fails with ClassCastException rather than the missing-view error.
      ConstraintLayout clProduct = ViewBindings.findChildViewById(rootView, id);
      if (clProduct == null) {
        break missingId;
      }

      id = R.id.clProductAd;
      ConstraintLayout clProductAd = ViewBindings.findChildViewById(rootView, id);
      if (clProductAd == null) {
        break missingId;
      }

      id = R.id.clSupplier;
      ConstraintLayout clSupplier = ViewBindings.findChildViewById(rootView, id);
      if (clSupplier == null) {
        break missingId;
      }

      id = R.id.clSupplierAd;
      ConstraintLayout clSupplierAd = ViewBindings.findChildViewById(rootView, id);
      if (clSupplierAd == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.filterMenuLayout;
      FrameLayout filterMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterMenuLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ivProductAd;
      BannerViewPager ivProductAd = ViewBindings.findChildViewById(rootView, id);
      if (ivProductAd == null) {
        break missingId;
      }

      id = R.id.ivProductAdClose;
      RoundedImageView ivProductAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivProductAdClose == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSupplierAd;
      BannerViewPager ivSupplierAd = ViewBindings.findChildViewById(rootView, id);
      if (ivSupplierAd == null) {
        break missingId;
      }

      id = R.id.ivSupplierAdClose;
      RoundedImageView ivSupplierAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSupplierAdClose == null) {
        break missingId;
      }

      id = R.id.ivToInquiringList;
      ImageView ivToInquiringList = ViewBindings.findChildViewById(rootView, id);
      if (ivToInquiringList == null) {
        break missingId;
      }

      id = R.id.orderExhibitor;
      // Found as a plain View because only its id is checked here. The typed access to its
      // contents comes from the nested binding created next.
      View orderExhibitor = ViewBindings.findChildViewById(rootView, id);
      if (orderExhibitor == null) {
        break missingId;
      }
      // The nested bind runs right after the null check and while id still names this view. Its
      // return value, not the raw view, is what the constructor stores in orderExhibitor.
      ViewOrderExhibitorBinding binding_orderExhibitor = ViewOrderExhibitorBinding.bind(orderExhibitor);

      id = R.id.orderSupExhibitor;
      View orderSupExhibitor = ViewBindings.findChildViewById(rootView, id);
      if (orderSupExhibitor == null) {
        break missingId;
      }
      // Second ViewOrderExhibitorBinding over a different root. Sharing the class does not mean
      // sharing views, because each bind call receives its own subtree.
      ViewOrderExhibitorBinding binding_orderSupExhibitor = ViewOrderExhibitorBinding.bind(orderSupExhibitor);

      id = R.id.orderSupSwitchLayout;
      View orderSupSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderSupSwitchLayout == null) {
        break missingId;
      }
      // Wraps the view found for R.id.orderSupSwitchLayout in its own ViewOrderSwitchBinding
      // before the lookups continue with searchClFilter.
      ViewOrderSwitchBinding binding_orderSupSwitchLayout = ViewOrderSwitchBinding.bind(orderSupSwitchLayout);

      id = R.id.orderSwitchLayout;
      View orderSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderSwitchLayout == null) {
        break missingId;
      }
      // Last of the four nested bindings. The constructor receives all four as binding objects, in
      // the order orderExhibitor, orderSupExhibitor, orderSupSwitchLayout, orderSwitchLayout.
      ViewOrderSwitchBinding binding_orderSwitchLayout = ViewOrderSwitchBinding.bind(orderSwitchLayout);

      id = R.id.searchClFilter;
      ConstraintLayout searchClFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchClFilter == null) {
        break missingId;
      }

      id = R.id.searchEdtProduct;
      // Looked up as a FontTextView, so the view carrying this id must be that class or a subclass
      // for the cast to succeed.
      FontTextView searchEdtProduct = ViewBindings.findChildViewById(rootView, id);
      if (searchEdtProduct == null) {
        break missingId;
      }

      id = R.id.searchIvBack;
      ImageView searchIvBack = ViewBindings.findChildViewById(rootView, id);
      if (searchIvBack == null) {
        break missingId;
      }

      id = R.id.searchIvProductChat;
      ImageView searchIvProductChat = ViewBindings.findChildViewById(rootView, id);
      if (searchIvProductChat == null) {
        break missingId;
      }

      id = R.id.searchLlBar;
      ConstraintLayout searchLlBar = ViewBindings.findChildViewById(rootView, id);
      if (searchLlBar == null) {
        break missingId;
      }

      id = R.id.searchProductFilterTipsView;
      NewFunctionTipsView searchProductFilterTipsView = ViewBindings.findChildViewById(rootView, id);
      if (searchProductFilterTipsView == null) {
        break missingId;
      }

      id = R.id.searchRlTop;
      RelativeLayout searchRlTop = ViewBindings.findChildViewById(rootView, id);
      if (searchRlTop == null) {
        break missingId;
      }

      id = R.id.searchRvResult;
      // First list in the searchRvResult/searchSupRvResult pair. Each member is resolved by its
      // own id, so one missing list stops binding even when the other is present.
      RecyclerView searchRvResult = ViewBindings.findChildViewById(rootView, id);
      if (searchRvResult == null) {
        break missingId;
      }

      id = R.id.searchSrl;
      // searchSrl and searchSupSrl are resolved separately in the same way, and each is stored in
      // its own field.
      SmartRefreshLayout searchSrl = ViewBindings.findChildViewById(rootView, id);
      if (searchSrl == null) {
        break missingId;
      }

      id = R.id.searchSupClFilter;
      ConstraintLayout searchSupClFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchSupClFilter == null) {
        break missingId;
      }

      id = R.id.searchSupRvResult;
      // Second list of the pair, found under its own id. It does not depend on the earlier
      // searchRvResult lookup beyond the fixed order of checks.
      RecyclerView searchSupRvResult = ViewBindings.findChildViewById(rootView, id);
      if (searchSupRvResult == null) {
        break missingId;
      }

      id = R.id.searchSupSrl;
      SmartRefreshLayout searchSupSrl = ViewBindings.findChildViewById(rootView, id);
      if (searchSupSrl == null) {
        break missingId;
      }

      id = R.id.searchSupTvFilter;
      FontTextView searchSupTvFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchSupTvFilter == null) {
        break missingId;
      }

      id = R.id.searchTvFilter;
      FontTextView searchTvFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchTvFilter == null) {
        break missingId;
      }

      id = R.id.searchTyTitle;
      TabLayout searchTyTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTyTitle == null) {
        break missingId;
      }

      id = R.id.tvToInquiringListTips;
      FontTextView tvToInquiringListTips = ViewBindings.findChildViewById(rootView, id);
      if (tvToInquiringListTips == null) {
        break missingId;
      }

      id = R.id.userGuideView;
      ConstraintLayout userGuideView = ViewBindings.findChildViewById(rootView, id);
      if (userGuideView == null) {
        break missingId;
      }

      id = R.id.xLoadingSupView;
      // The two loading views are checked in field order, so a layout missing both reports
      // R.id.xLoadingSupView, the first one looked up.
      XLoadingView xLoadingSupView = ViewBindings.findChildViewById(rootView, id);
      if (xLoadingSupView == null) {
        break missingId;
      }

      id = R.id.xLoadingView;
      XLoadingView xLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (xLoadingView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Arguments follow the constructor's
      // order, and the four nested bindings go in the binding_ locals rather than the raw views
      // found by id.
      return new ActivitySearchProductResultBinding((FrameLayout) rootView, clProduct, clProductAd,
          clSupplier, clSupplierAd, drawerLayout, editText, filterMenuLayout, iv, iv1, iv2, iv3,
          iv4, ivProductAd, ivProductAdClose, ivSearch, ivSupplierAd, ivSupplierAdClose,
          ivToInquiringList, binding_orderExhibitor, binding_orderSupExhibitor,
          binding_orderSupSwitchLayout, binding_orderSwitchLayout, searchClFilter,
          searchEdtProduct, searchIvBack, searchIvProductChat, searchLlBar,
          searchProductFilterTipsView, searchRlTop, searchRvResult, searchSrl,
          searchSupClFilter, searchSupRvResult, searchSupSrl, searchSupTvFilter, searchTvFilter,
          searchTyTitle, tvToInquiringListTips, userGuideView, xLoadingSupView, xLoadingView);
    }
    // id holds whichever lookup broke out of the block. For example, if searchTvFilter is missing,
    // every earlier lookup succeeded, and the message ends with the resource name for
    // R.id.searchTvFilter in package:id/searchTvFilter form.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message names the id, not as a null
    // field, so no binding is ever returned with a view left out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
