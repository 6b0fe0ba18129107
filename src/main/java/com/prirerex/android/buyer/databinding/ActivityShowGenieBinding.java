/*
 * Binds the views of the activity_show_genie layout to typed final fields so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands it to bind. bind looks up each required child id in a fixed order, stops at the first one
 * it cannot find, and reports that id by resource name in a NullPointerException. Only when every
 * lookup succeeds does bind call the private constructor, so a built instance never holds a null
 * view. getRoot exposes the root ConstraintLayout that bind was given.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.calllib.view.TextAvatarImageView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds one reference per required view of the layout. Instances come only from bind, because the
 * constructor is private, so every field here has already passed its null check.
 */
public final class ActivityShowGenieBinding implements ViewBinding {
  /**
   * This is the inflated root itself, kept private and read through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose top element is another class fails at that cast with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextAvatarImageView accountLoginIvAvatar;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ConstraintLayout clRegisteredInfo;

  @NonNull
  public final RelativeLayout clTitle;

  @NonNull
  public final ImageView ivArrowShowGenie;

  @NonNull
  public final ImageView ivBadgeBackGround;

  @NonNull
  public final ImageView ivEBadge;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShowGenieLight;

  @NonNull
  public final LinearLayout llExhibitors;

  @NonNull
  public final LinearLayout llExhibitorsProducts;

  @NonNull
  public final LinearLayout llInfoBus;

  @NonNull
  public final ConstraintLayout llLoginInOrRegister;

  @NonNull
  public final LinearLayout llMapPlanner;

  @NonNull
  public final LinearLayout llPlannerNotes;

  @NonNull
  public final LinearLayout llProducts;

  @NonNull
  public final MotionLayout llRegisterInfo;

  @NonNull
  public final LinearLayout llScanEBadge;

  @NonNull
  public final LinearLayout llShowInfo;

  @NonNull
  public final LinearLayout llShowMap;

  @NonNull
  public final LinearLayout llShuttleBus;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlArrow;

  @NonNull
  public final RelativeLayout rlShowGenieSearch;

  @NonNull
  public final FontTextView tvCompanyName;

  @NonNull
  public final FontTextView tvCountry;

  @NonNull
  public final TextView tvEBadgeHint;

  @NonNull
  public final FontTextView tvExhibition;

  @NonNull
  public final FontTextView tvHongKongDate;

  @NonNull
  public final FontTextView tvHongKongShows;

  @NonNull
  public final FontTextView tvLogInOrRegister;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvScanTheEBadge;

  @NonNull
  public final FontTextView tvSearchHint;

  @NonNull
  public final FontTextView tvSwitchLanguage;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvUnLogin;

  @NonNull
  public final FontTextView tvVisitorId;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. The assignments just
   * copy the arguments into final fields. Their order has no effect, since nothing reads the
   * fields during construction.
   */
  private ActivityShowGenieBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextAvatarImageView accountLoginIvAvatar, @NonNull BannerViewPager banner,
      @NonNull ConstraintLayout clRegisteredInfo, @NonNull RelativeLayout clTitle,
      @NonNull ImageView ivArrowShowGenie, @NonNull ImageView ivBadgeBackGround,
      @NonNull ImageView ivEBadge, @NonNull ImageView ivReturn, @NonNull ImageView ivScan,
      @NonNull ImageView ivSearch, @NonNull ImageView ivShowGenieLight,
      @NonNull LinearLayout llExhibitors, @NonNull LinearLayout llExhibitorsProducts,
      @NonNull LinearLayout llInfoBus, @NonNull ConstraintLayout llLoginInOrRegister,
      @NonNull LinearLayout llMapPlanner, @NonNull LinearLayout llPlannerNotes,
      @NonNull LinearLayout llProducts, @NonNull MotionLayout llRegisterInfo,
      @NonNull LinearLayout llScanEBadge, @NonNull LinearLayout llShowInfo,
      @NonNull LinearLayout llShowMap, @NonNull LinearLayout llShuttleBus,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlArrow,
      @NonNull RelativeLayout rlShowGenieSearch, @NonNull FontTextView tvCompanyName,
      @NonNull FontTextView tvCountry, @NonNull TextView tvEBadgeHint,
      @NonNull FontTextView tvExhibition, @NonNull FontTextView tvHongKongDate,
      @NonNull FontTextView tvHongKongShows, @NonNull FontTextView tvLogInOrRegister,
      @NonNull FontTextView tvName, @NonNull FontTextView tvScanTheEBadge,
      @NonNull FontTextView tvSearchHint, @NonNull FontTextView tvSwitchLanguage,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvUnLogin,
      @NonNull FontTextView tvVisitorId, @NonNull View viewLine) {
    this.rootView = rootView;
    this.accountLoginIvAvatar = accountLoginIvAvatar;
    this.banner = banner;
    this.clRegisteredInfo = clRegisteredInfo;
    this.clTitle = clTitle;
    this.ivArrowShowGenie = ivArrowShowGenie;
    this.ivBadgeBackGround = ivBadgeBackGround;
    this.ivEBadge = ivEBadge;
    this.ivReturn = ivReturn;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.ivShowGenieLight = ivShowGenieLight;
    this.llExhibitors = llExhibitors;
    this.llExhibitorsProducts = llExhibitorsProducts;
    this.llInfoBus = llInfoBus;
    this.llLoginInOrRegister = llLoginInOrRegister;
    this.llMapPlanner = llMapPlanner;
    this.llPlannerNotes = llPlannerNotes;
    this.llProducts = llProducts;
    this.llRegisterInfo = llRegisterInfo;
    this.llScanEBadge = llScanEBadge;
    this.llShowInfo = llShowInfo;
    this.llShowMap = llShowMap;
    this.llShuttleBus = llShuttleBus;
    this.nestedScrollView = nestedScrollView;
    this.rlArrow = rlArrow;
    this.rlShowGenieSearch = rlShowGenieSearch;
    this.tvCompanyName = tvCompanyName;
    this.tvCountry = tvCountry;
    this.tvEBadgeHint = tvEBadgeHint;
    this.tvExhibition = tvExhibition;
    this.tvHongKongDate = tvHongKongDate;
    this.tvHongKongShows = tvHongKongShows;
    this.tvLogInOrRegister = tvLogInOrRegister;
    this.tvName = tvName;
    this.tvScanTheEBadge = tvScanTheEBadge;
    this.tvSearchHint = tvSearchHint;
    this.tvSwitchLanguage = tvSwitchLanguage;
    this.tvTitle = tvTitle;
    this.tvUnLogin = tvUnLogin;
    this.tvVisitorId = tvVisitorId;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object bind received. The narrowed ConstraintLayout return type is
    // allowed because ViewBinding declares getRoot as returning View.
    return rootView;
  }

  @NonNull
  public static ActivityShowGenieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
    // into LayoutParams. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowGenieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams of the
    // parent's type. The attach flag is false here in every case, because attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_show_genie, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // view is added before bind runs, which does not change what the lookups find.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout. rootView must be the layout's top view, not
   * a view found inside it, because the children are searched under it and it is cast to
   * ConstraintLayout at the end.
   */
  @NonNull
  public static ActivityShowGenieBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it. The
    // block can only end by a break or by the return at its bottom.
    missingId: {
      // id is set before each lookup so that, after a break, it names exactly the view that
      // failed. The order of these checks decides which id is reported when several are absent: if
      // both banner and tvName are missing, only banner is reported.
      id = R.id.accountLoginIvAvatar;
      // findChildViewById returns its generic type unchecked, so this assignment casts to
      // TextAvatarImageView. A view of another class under this id throws a ClassCastException
      // here instead of reaching the missing-id report. The same holds for every lookup below.
      TextAvatarImageView accountLoginIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginIvAvatar == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clRegisteredInfo;
      ConstraintLayout clRegisteredInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRegisteredInfo == null) {
        break missingId;
      }

      id = R.id.clTitle;
      // The cast target is the declared RelativeLayout, whatever the field name suggests. Changing
      // the view class for this id in the layout means changing this type and the field type
      // together.
      RelativeLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivArrowShowGenie;
      ImageView ivArrowShowGenie = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowShowGenie == null) {
        break missingId;
      }

      id = R.id.ivBadgeBackGround;
      ImageView ivBadgeBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeBackGround == null) {
        break missingId;
      }

      id = R.id.ivEBadge;
      ImageView ivEBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivEBadge == null) {
        break missingId;
      }

      // Some ids are snake_case while the fields are camelCase; here R.id.iv_return feeds
      // ivReturn. Renaming an id in the layout means updating the R.id reference here, not just
      // the field.
      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivShowGenieLight;
      ImageView ivShowGenieLight = ViewBindings.findChildViewById(rootView, id);
      if (ivShowGenieLight == null) {
        break missingId;
      }

      id = R.id.ll_exhibitors;
      LinearLayout llExhibitors = ViewBindings.findChildViewById(rootView, id);
      if (llExhibitors == null) {
        break missingId;
      }

      id = R.id.ll_exhibitors_products;
      LinearLayout llExhibitorsProducts = ViewBindings.findChildViewById(rootView, id);
      if (llExhibitorsProducts == null) {
        break missingId;
      }

      id = R.id.ll_info_bus;
      LinearLayout llInfoBus = ViewBindings.findChildViewById(rootView, id);
      if (llInfoBus == null) {
        break missingId;
      }

      id = R.id.ll_login_in_or_register;
      ConstraintLayout llLoginInOrRegister = ViewBindings.findChildViewById(rootView, id);
      if (llLoginInOrRegister == null) {
        break missingId;
      }

      id = R.id.ll_map_planner;
      LinearLayout llMapPlanner = ViewBindings.findChildViewById(rootView, id);
      if (llMapPlanner == null) {
        break missingId;
      }

      id = R.id.ll_planner_notes;
      LinearLayout llPlannerNotes = ViewBindings.findChildViewById(rootView, id);
      if (llPlannerNotes == null) {
        break missingId;
      }

      id = R.id.ll_products;
      LinearLayout llProducts = ViewBindings.findChildViewById(rootView, id);
      if (llProducts == null) {
        break missingId;
      }

      id = R.id.llRegisterInfo;
      // The cast needs the view under this id to be a MotionLayout or a subclass. A plain
      // ConstraintLayout under this id would fail, even though MotionLayout extends
      // ConstraintLayout.
      MotionLayout llRegisterInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterInfo == null) {
        break missingId;
      }

      id = R.id.llScanEBadge;
      LinearLayout llScanEBadge = ViewBindings.findChildViewById(rootView, id);
      if (llScanEBadge == null) {
        break missingId;
      }

      id = R.id.ll_show_info;
      LinearLayout llShowInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShowInfo == null) {
        break missingId;
      }

      id = R.id.ll_show_map;
      LinearLayout llShowMap = ViewBindings.findChildViewById(rootView, id);
      if (llShowMap == null) {
        break missingId;
      }

      id = R.id.ll_shuttle_bus;
      LinearLayout llShuttleBus = ViewBindings.findChildViewById(rootView, id);
      if (llShuttleBus == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlArrow;
      RelativeLayout rlArrow = ViewBindings.findChildViewById(rootView, id);
      if (rlArrow == null) {
        break missingId;
      }

      id = R.id.rl_show_genie_search;
      RelativeLayout rlShowGenieSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlShowGenieSearch == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      FontTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      FontTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvEBadgeHint;
      // tvEBadgeHint is typed as a plain TextView, so any TextView subclass under this id passes
      // the cast. The FontTextView fields around it need that exact class or a subclass of it.
      TextView tvEBadgeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEBadgeHint == null) {
        break missingId;
      }

      id = R.id.tv_exhibition;
      FontTextView tvExhibition = ViewBindings.findChildViewById(rootView, id);
      if (tvExhibition == null) {
        break missingId;
      }

      id = R.id.tv_hong_kong_date;
      FontTextView tvHongKongDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHongKongDate == null) {
        break missingId;
      }

      id = R.id.tv_hong_kong_shows;
      FontTextView tvHongKongShows = ViewBindings.findChildViewById(rootView, id);
      if (tvHongKongShows == null) {
        break missingId;
      }

      id = R.id.tvLogInOrRegister;
      FontTextView tvLogInOrRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvLogInOrRegister == null) {
        break missingId;
      }

      id = R.id.tvName;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScanTheEBadge;
      FontTextView tvScanTheEBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTheEBadge == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      FontTextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tvSwitchLanguage;
      FontTextView tvSwitchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLanguage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_un_login;
      FontTextView tvUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLogin == null) {
        break missingId;
      }

      id = R.id.tvVisitorId;
      FontTextView tvVisitorId = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorId == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine is typed as plain View, so any view class under this id passes. Only its absence
      // makes this check fail.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeed, so every constructor argument is non-null. The
      // argument order must match the constructor's parameter order; many neighbouring parameters
      // share a type, so a swap would still compile.
      return new ActivityShowGenieBinding((ConstraintLayout) rootView, accountLoginIvAvatar, banner,
          clRegisteredInfo, clTitle, ivArrowShowGenie, ivBadgeBackGround, ivEBadge, ivReturn,
          ivScan, ivSearch, ivShowGenieLight, llExhibitors, llExhibitorsProducts, llInfoBus,
          llLoginInOrRegister, llMapPlanner, llPlannerNotes, llProducts, llRegisterInfo,
          llScanEBadge, llShowInfo, llShowMap, llShuttleBus, nestedScrollView, rlArrow,
          rlShowGenieSearch, tvCompanyName, tvCountry, tvEBadgeHint, tvExhibition, tvHongKongDate,
          tvHongKongShows, tvLogInOrRegister, tvName, tvScanTheEBadge, tvSearchHint,
          tvSwitchLanguage, tvTitle, tvUnLogin, tvVisitorId, viewLine);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry; if
    // tvName were missing, the name would end in id/tvName. It throws Resources.NotFoundException
    // if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time. The failure therefore
    // surfaces when the binding is built, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
