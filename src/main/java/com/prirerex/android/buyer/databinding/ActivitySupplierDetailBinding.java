/*
 * Gives typed access to the views of the supplier detail screen: a root ConstraintLayout plus
 * forty public view fields, among them a Barrier, an app bar, a row of tab containers, a pager and
 * many FontTextViews. The inflate methods both end in bind, and bind can also take a root that was
 * inflated elsewhere. bind looks up thirty-nine of those views by resource ID, in field order. It
 * reuses the root itself for hasDataLayout. It builds the binding only if every lookup succeeds;
 * otherwise it throws, naming the first ID not found. The finished object is immutable and hands
 * the root back through getRoot.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The constructor is private, so bind is the only way to get an instance. All view fields are
 * final and assigned once, so a binding never switches to other views after it is built.
 */
public final class ActivitySupplierDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. In this binding it is the same object as
   * hasDataLayout, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper rather than a drawn view. It is still bound like the
   * others, so it must carry this ID in the layout or bind throws.
   */
  @NonNull
  public final Barrier barrierCompany;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Never looked up by ID: bind fills it with the root cast to ConstraintLayout. It therefore
   * always refers to the same view as getRoot(), and a change made to it, such as its visibility,
   * applies to the whole inflated layout.
   */
  @NonNull
  public final ConstraintLayout hasDataLayout;

  @NonNull
  public final LinearLayout llJudge;

  /**
   * AppBarLayout comes from the Material components library; the binding only holds the reference
   * and adds no behaviour to it.
   */
  @NonNull
  public final AppBarLayout supplierAblCompany;

  @NonNull
  public final ConstraintLayout supplierClCompany;

  @NonNull
  public final ConstraintLayout supplierClCompanyContainer;

  @NonNull
  public final FontTextView supplierImgBtnFollow;

  @NonNull
  public final ImageView supplierIvBack;

  @NonNull
  public final ImageView supplierIvCategory;

  @NonNull
  public final ImageView supplierIvDefault;

  /**
   * RoundedImageView is imported from a third-party library. The lookup for it is typed, so the
   * view at this ID must be of that class or a subclass.
   */
  @NonNull
  public final RoundedImageView supplierIvLogo;

  @NonNull
  public final ImageView supplierIvSearch;

  @NonNull
  public final ImageView supplierIvShare;

  @NonNull
  public final LinearLayout supplierLlSearch;

  @NonNull
  public final LinearLayout supplierLlTab;

  @NonNull
  public final HorizontalScrollView supplierSvTab;

  @NonNull
  public final ConstraintLayout supplierTabFeeds;

  @NonNull
  public final ConstraintLayout supplierTabHome;

  @NonNull
  public final ConstraintLayout supplierTabProduct;

  @NonNull
  public final ConstraintLayout supplierTabProfile;

  @NonNull
  public final ConstraintLayout supplierTabTradeShow;

  @NonNull
  public final LinearLayout supplierTitleLayout;

  @NonNull
  public final FontTextView supplierTvCall;

  @NonNull
  public final FontTextView supplierTvChat;

  @NonNull
  public final FontTextView supplierTvExchageCard;

  @NonNull
  public final FontTextView supplierTvFeeds;

  /**
   * SupplierFlagView is an app class from another package. As with the other fields, bind requires
   * the view at this ID to be an instance of it.
   */
  @NonNull
  public final SupplierFlagView supplierTvFlay;

  @NonNull
  public final FontTextView supplierTvHome;

  @NonNull
  public final FontTextView supplierTvLevel;

  @NonNull
  public final FontTextView supplierTvProduct;

  @NonNull
  public final FontTextView supplierTvProfile;

  @NonNull
  public final FontTextView supplierTvRate;

  @NonNull
  public final FontTextView supplierTvResponse;

  @NonNull
  public final FontTextView supplierTvSearch;

  @NonNull
  public final FontTextView supplierTvSendRFI;

  @NonNull
  public final FontTextView supplierTvTime;

  @NonNull
  public final FontTextView supplierTvTitleName;

  @NonNull
  public final FontTextView supplierTvTradeShow;

  /**
   * ViewPager from androidx; the binding holds the reference only, and any adapter or page setup
   * happens outside this class.
   */
  @NonNull
  public final ViewPager supplierVpContainer;

  /**
   * Parameters arrive in the same order as the fields. Many share the type FontTextView or
   * ConstraintLayout, so swapping two of them in bind's call would still compile but would wire
   * views to the wrong fields.
   */
  private ActivitySupplierDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCompany, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout hasDataLayout, @NonNull LinearLayout llJudge,
      @NonNull AppBarLayout supplierAblCompany, @NonNull ConstraintLayout supplierClCompany,
      @NonNull ConstraintLayout supplierClCompanyContainer,
      @NonNull FontTextView supplierImgBtnFollow, @NonNull ImageView supplierIvBack,
      @NonNull ImageView supplierIvCategory, @NonNull ImageView supplierIvDefault,
      @NonNull RoundedImageView supplierIvLogo, @NonNull ImageView supplierIvSearch,
      @NonNull ImageView supplierIvShare, @NonNull LinearLayout supplierLlSearch,
      @NonNull LinearLayout supplierLlTab, @NonNull HorizontalScrollView supplierSvTab,
      @NonNull ConstraintLayout supplierTabFeeds, @NonNull ConstraintLayout supplierTabHome,
      @NonNull ConstraintLayout supplierTabProduct, @NonNull ConstraintLayout supplierTabProfile,
      @NonNull ConstraintLayout supplierTabTradeShow, @NonNull LinearLayout supplierTitleLayout,
      @NonNull FontTextView supplierTvCall, @NonNull FontTextView supplierTvChat,
      @NonNull FontTextView supplierTvExchageCard, @NonNull FontTextView supplierTvFeeds,
      @NonNull SupplierFlagView supplierTvFlay, @NonNull FontTextView supplierTvHome,
      @NonNull FontTextView supplierTvLevel, @NonNull FontTextView supplierTvProduct,
      @NonNull FontTextView supplierTvProfile, @NonNull FontTextView supplierTvRate,
      @NonNull FontTextView supplierTvResponse, @NonNull FontTextView supplierTvSearch,
      @NonNull FontTextView supplierTvSendRFI, @NonNull FontTextView supplierTvTime,
      @NonNull FontTextView supplierTvTitleName, @NonNull FontTextView supplierTvTradeShow,
      @NonNull ViewPager supplierVpContainer) {
    this.rootView = rootView;
    this.barrierCompany = barrierCompany;
    this.contentLayout = contentLayout;
    this.hasDataLayout = hasDataLayout;
    this.llJudge = llJudge;
    this.supplierAblCompany = supplierAblCompany;
    this.supplierClCompany = supplierClCompany;
    this.supplierClCompanyContainer = supplierClCompanyContainer;
    this.supplierImgBtnFollow = supplierImgBtnFollow;
    this.supplierIvBack = supplierIvBack;
    this.supplierIvCategory = supplierIvCategory;
    this.supplierIvDefault = supplierIvDefault;
    this.supplierIvLogo = supplierIvLogo;
    this.supplierIvSearch = supplierIvSearch;
    this.supplierIvShare = supplierIvShare;
    this.supplierLlSearch = supplierLlSearch;
    this.supplierLlTab = supplierLlTab;
    this.supplierSvTab = supplierSvTab;
    this.supplierTabFeeds = supplierTabFeeds;
    this.supplierTabHome = supplierTabHome;
    this.supplierTabProduct = supplierTabProduct;
    this.supplierTabProfile = supplierTabProfile;
    this.supplierTabTradeShow = supplierTabTradeShow;
    this.supplierTitleLayout = supplierTitleLayout;
    this.supplierTvCall = supplierTvCall;
    this.supplierTvChat = supplierTvChat;
    this.supplierTvExchageCard = supplierTvExchageCard;
    this.supplierTvFeeds = supplierTvFeeds;
    this.supplierTvFlay = supplierTvFlay;
    this.supplierTvHome = supplierTvHome;
    this.supplierTvLevel = supplierTvLevel;
    this.supplierTvProduct = supplierTvProduct;
    this.supplierTvProfile = supplierTvProfile;
    this.supplierTvRate = supplierTvRate;
    this.supplierTvResponse = supplierTvResponse;
    this.supplierTvSearch = supplierTvSearch;
    this.supplierTvSendRFI = supplierTvSendRFI;
    this.supplierTvTime = supplierTvTime;
    this.supplierTvTitleName = supplierTvTitleName;
    this.supplierTvTradeShow = supplierTvTradeShow;
    this.supplierVpContainer = supplierVpContainer;
  }

  /**
   * Returns the view the binding was made from, which is also the value of hasDataLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, since attach is always false; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_supplier_detail, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent; otherwise this line fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, and id is set before each one, so the view reported is the
    // earliest missing one in this sequence. For example, if both llJudge and supplierVpContainer
    // are absent, the break happens with id equal to R.id.llJudge and the pager is never checked.
    missingId: {
      id = R.id.barrierCompany;
      // findChildViewById is generic, so the assignment casts its result. A view of another class
      // under this ID throws ClassCastException here instead of taking the missing-view path.
      Barrier barrierCompany = ViewBindings.findChildViewById(rootView, id);
      if (barrierCompany == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Taken straight from the root, with no lookup and no null check. The cast comes after the
      // barrierCompany and contentLayout lookups, so a missing one of those two is reported before
      // a root of the wrong class would fail here.
      ConstraintLayout hasDataLayout = (ConstraintLayout) rootView;

      id = R.id.llJudge;
      LinearLayout llJudge = ViewBindings.findChildViewById(rootView, id);
      if (llJudge == null) {
        break missingId;
      }

      id = R.id.supplierAblCompany;
      AppBarLayout supplierAblCompany = ViewBindings.findChildViewById(rootView, id);
      if (supplierAblCompany == null) {
        break missingId;
      }

      id = R.id.supplierClCompany;
      ConstraintLayout supplierClCompany = ViewBindings.findChildViewById(rootView, id);
      if (supplierClCompany == null) {
        break missingId;
      }

      id = R.id.supplierClCompanyContainer;
      ConstraintLayout supplierClCompanyContainer = ViewBindings.findChildViewById(rootView, id);
      if (supplierClCompanyContainer == null) {
        break missingId;
      }

      id = R.id.supplierImgBtnFollow;
      FontTextView supplierImgBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (supplierImgBtnFollow == null) {
        break missingId;
      }

      id = R.id.supplierIvBack;
      ImageView supplierIvBack = ViewBindings.findChildViewById(rootView, id);
      if (supplierIvBack == null) {
        break missingId;
      }

      id = R.id.supplierIvCategory;
      ImageView supplierIvCategory = ViewBindings.findChildViewById(rootView, id);
      if (supplierIvCategory == null) {
        break missingId;
      }

      id = R.id.supplierIvDefault;
      ImageView supplierIvDefault = ViewBindings.findChildViewById(rootView, id);
      if (supplierIvDefault == null) {
        break missingId;
      }

      id = R.id.supplierIvLogo;
      RoundedImageView supplierIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (supplierIvLogo == null) {
        break missingId;
      }

      id = R.id.supplierIvSearch;
      ImageView supplierIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (supplierIvSearch == null) {
        break missingId;
      }

      id = R.id.supplierIvShare;
      ImageView supplierIvShare = ViewBindings.findChildViewById(rootView, id);
      if (supplierIvShare == null) {
        break missingId;
      }

      id = R.id.supplierLlSearch;
      LinearLayout supplierLlSearch = ViewBindings.findChildViewById(rootView, id);
      if (supplierLlSearch == null) {
        break missingId;
      }

      id = R.id.supplierLlTab;
      LinearLayout supplierLlTab = ViewBindings.findChildViewById(rootView, id);
      if (supplierLlTab == null) {
        break missingId;
      }

      id = R.id.supplierSvTab;
      HorizontalScrollView supplierSvTab = ViewBindings.findChildViewById(rootView, id);
      if (supplierSvTab == null) {
        break missingId;
      }

      id = R.id.supplierTabFeeds;
      ConstraintLayout supplierTabFeeds = ViewBindings.findChildViewById(rootView, id);
      if (supplierTabFeeds == null) {
        break missingId;
      }

      id = R.id.supplierTabHome;
      ConstraintLayout supplierTabHome = ViewBindings.findChildViewById(rootView, id);
      if (supplierTabHome == null) {
        break missingId;
      }

      id = R.id.supplierTabProduct;
      ConstraintLayout supplierTabProduct = ViewBindings.findChildViewById(rootView, id);
      if (supplierTabProduct == null) {
        break missingId;
      }

      id = R.id.supplierTabProfile;
      ConstraintLayout supplierTabProfile = ViewBindings.findChildViewById(rootView, id);
      if (supplierTabProfile == null) {
        break missingId;
      }

      id = R.id.supplierTabTradeShow;
      ConstraintLayout supplierTabTradeShow = ViewBindings.findChildViewById(rootView, id);
      if (supplierTabTradeShow == null) {
        break missingId;
      }

      id = R.id.supplierTitleLayout;
      LinearLayout supplierTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplierTitleLayout == null) {
        break missingId;
      }

      id = R.id.supplierTvCall;
      FontTextView supplierTvCall = ViewBindings.findChildViewById(rootView, id);
      if (supplierTvCall == null) {
        break missingId;
      }

      id = R.id.supplierTvChat;
      FontTextView supplierTvChat = ViewBindings.findChildViewById(rootView, id);
      if (supplierTvChat == null) {
        break missingId;
      }

      id = R.id.supplierTvExchageCard;
      FontTextView supplierTvExchageCard = ViewBindings.findChildViewById(rootView, id);
      if (supplierTvExchageCard == null) {
        break missingId;
      }

      id = R.id.supplierTvFeeds;
      FontTextView supplierTvFeeds = ViewBindings.findChildViewById(rootView, id);
      if (supplierTvFeeds == null) {
        break missingId;
      }

      // Same typed lookup as the rest: the view found under this ID must be a SupplierFlagView for
      // the assignment to succeed.
      id = R.id.supplierTvFlay;
      SupplierFlagView supplierTvFlay = ViewBindings.findChildViewById(rootView, id);
      if (supplierTvFlay == null) {
        break missingId;
      }

      id = R.id.supplierTvHome;
      FontTextView supplierTvHome = ViewBindings.findChildViewById(rootView, id);
      if (supplierTvHome == null) {
        break missingId;
      }

      id = R.id.supplierTvLevel;
      FontTextView supplierTvLevel = ViewBindings.findChildViewById(rootView, id);
      if (supplierTvLevel == null) {
        break missingId;
      }

      id = R.id.supplierTvProduct;
      FontTextView supplierTvProduct = ViewBindings.findChildViewById(rootView, id);
      if (supplierTvProduct == null) {
        break missingId;
      }

      id = R.id.supplierTvProfile;
      FontTextView supplierTvProfile = ViewBindings.findChildViewById(rootView, id);
      if (supplierTvProfile == null) {
        break missingId;
      }

      id = R.id.supplierTvRate;
      FontTextView supplierTvRate = ViewBindings.findChildViewById(rootView, id);
      if (supplierTvRate == null) {
        break missingId;
      }

      id = R.id.supplierTvResponse;
      FontTextView supplierTvResponse = ViewBindings.findChildViewById(rootView, id);
      if (supplierTvResponse == null) {
        break missingId;
      }

      id = R.id.supplierTvSearch;
      FontTextView supplierTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (supplierTvSearch == null) {
        break missingId;
      }

      id = R.id.supplierTvSendRFI;
      FontTextView supplierTvSendRFI = ViewBindings.findChildViewById(rootView, id);
      if (supplierTvSendRFI == null) {
        break missingId;
      }

      id = R.id.supplierTvTime;
      FontTextView supplierTvTime = ViewBindings.findChildViewById(rootView, id);
      if (supplierTvTime == null) {
        break missingId;
      }

      id = R.id.supplierTvTitleName;
      FontTextView supplierTvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (supplierTvTitleName == null) {
        break missingId;
      }

      id = R.id.supplierTvTradeShow;
      FontTextView supplierTvTradeShow = ViewBindings.findChildViewById(rootView, id);
      if (supplierTvTradeShow == null) {
        break missingId;
      }

      // Last lookup in the chain. Only after it succeeds is an object created, so a half-filled
      // binding never leaves this method.
      id = R.id.supplierVpContainer;
      ViewPager supplierVpContainer = ViewBindings.findChildViewById(rootView, id);
      if (supplierVpContainer == null) {
        break missingId;
      }

      // rootView is passed both as the private root and, through hasDataLayout, as a public field,
      // so both hold one object.
      return new ActivitySupplierDetailBinding((ConstraintLayout) rootView, barrierCompany,
          contentLayout, hasDataLayout, llJudge, supplierAblCompany, supplierClCompany,
          supplierClCompanyContainer, supplierImgBtnFollow, supplierIvBack, supplierIvCategory,
          supplierIvDefault, supplierIvLogo, supplierIvSearch, supplierIvShare, supplierLlSearch,
          supplierLlTab, supplierSvTab, supplierTabFeeds, supplierTabHome, supplierTabProduct,
          supplierTabProfile, supplierTabTradeShow, supplierTitleLayout, supplierTvCall,
          supplierTvChat, supplierTvExchageCard, supplierTvFeeds, supplierTvFlay, supplierTvHome,
          supplierTvLevel, supplierTvProduct, supplierTvProfile, supplierTvRate, supplierTvResponse,
          supplierTvSearch, supplierTvSendRFI, supplierTvTime, supplierTvTitleName,
          supplierTvTradeShow, supplierVpContainer);
    }
    // Reached only through a break, when id holds the first ID whose lookup returned null.
    // Resolving the name keeps the message readable, for example ending in the entry name llJudge
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown whichever view is missing; only the message tells them
    // apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
