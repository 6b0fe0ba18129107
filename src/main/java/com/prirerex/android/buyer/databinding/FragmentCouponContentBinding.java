/*
 * Binds the fragment_coupon_content layout to seventeen typed fields: a ConstraintLayout group, a
 * RecyclerView, an ImageView and fourteen FontTextViews. inflate creates the tree and hands it to
 * bind, which resolves the ids one after another in declared order and builds the holder only when
 * all are found. The first missing id ends binding with a NullPointerException naming that id.
 * Every field of a constructed instance is therefore non-null, and each stays fixed because it is
 * final.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class FragmentCouponContentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it receives to ConstraintLayout, so a differently
   * rooted layout fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final RecyclerView couponContextRLV;

  /**
   * Declared as ImageView despite the Tv in its name, so text setters are not available on it. The
   * view under this id must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView couponContextTvActivityRules;

  /**
   * The DAYS, HRS, MIN and SEC fields each have a matching Label field. All of them, like the
   * three Semicolon fields, are FontTextView.
   */
  @NonNull
  public final FontTextView couponContextTvDAYS;

  @NonNull
  public final FontTextView couponContextTvDAYSLabel;

  @NonNull
  public final FontTextView couponContextTvHRS;

  @NonNull
  public final FontTextView couponContextTvHRSLabel;

  @NonNull
  public final FontTextView couponContextTvMIN;

  @NonNull
  public final FontTextView couponContextTvMINLabel;

  @NonNull
  public final FontTextView couponContextTvOfferEndsIn;

  @NonNull
  public final FontTextView couponContextTvSEC;

  @NonNull
  public final FontTextView couponContextTvSECLabel;

  @NonNull
  public final FontTextView couponContextTvSemicolon1;

  @NonNull
  public final FontTextView couponContextTvSemicolon2;

  @NonNull
  public final FontTextView couponContextTvSemicolon3;

  @NonNull
  public final FontTextView tvSourcingFestival;

  @NonNull
  public final FontTextView tvViewHotPick;

  /**
   * Private: instances come only from bind, which passes each view after checking it. Fourteen
   * parameters share the FontTextView type, so a swapped argument, such as couponContextTvHRS
   * where couponContextTvMIN belongs, would still compile and bind the wrong view.
   */
  private FragmentCouponContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTime, @NonNull RecyclerView couponContextRLV,
      @NonNull ImageView couponContextTvActivityRules, @NonNull FontTextView couponContextTvDAYS,
      @NonNull FontTextView couponContextTvDAYSLabel, @NonNull FontTextView couponContextTvHRS,
      @NonNull FontTextView couponContextTvHRSLabel, @NonNull FontTextView couponContextTvMIN,
      @NonNull FontTextView couponContextTvMINLabel,
      @NonNull FontTextView couponContextTvOfferEndsIn, @NonNull FontTextView couponContextTvSEC,
      @NonNull FontTextView couponContextTvSECLabel,
      @NonNull FontTextView couponContextTvSemicolon1,
      @NonNull FontTextView couponContextTvSemicolon2,
      @NonNull FontTextView couponContextTvSemicolon3, @NonNull FontTextView tvSourcingFestival,
      @NonNull FontTextView tvViewHotPick) {
    this.rootView = rootView;
    this.clTime = clTime;
    this.couponContextRLV = couponContextRLV;
    this.couponContextTvActivityRules = couponContextTvActivityRules;
    this.couponContextTvDAYS = couponContextTvDAYS;
    this.couponContextTvDAYSLabel = couponContextTvDAYSLabel;
    this.couponContextTvHRS = couponContextTvHRS;
    this.couponContextTvHRSLabel = couponContextTvHRSLabel;
    this.couponContextTvMIN = couponContextTvMIN;
    this.couponContextTvMINLabel = couponContextTvMINLabel;
    this.couponContextTvOfferEndsIn = couponContextTvOfferEndsIn;
    this.couponContextTvSEC = couponContextTvSEC;
    this.couponContextTvSECLabel = couponContextTvSECLabel;
    this.couponContextTvSemicolon1 = couponContextTvSemicolon1;
    this.couponContextTvSemicolon2 = couponContextTvSemicolon2;
    this.couponContextTvSemicolon3 = couponContextTvSemicolon3;
    this.tvSourcingFestival = tvSourcingFestival;
    this.tvViewHotPick = tvViewHotPick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build the root's layout params
    // without adding it.
    View root = inflater.inflate(R.layout.fragment_coupon_content, parent, false);
    // Attaching is done by hand here, which needs parent to be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clTime;
      // The lookup result is cast to the declared type, so a view of another class under this id
      // fails with ClassCastException instead of taking the missing-view path.
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.couponContextRLV;
      RecyclerView couponContextRLV = ViewBindings.findChildViewById(rootView, id);
      if (couponContextRLV == null) {
        break missingId;
      }

      id = R.id.couponContextTvActivityRules;
      // Succeeds only if the view with this id is an ImageView, matching the field's declared
      // type.
      ImageView couponContextTvActivityRules = ViewBindings.findChildViewById(rootView, id);
      if (couponContextTvActivityRules == null) {
        break missingId;
      }

      id = R.id.couponContextTvDAYS;
      FontTextView couponContextTvDAYS = ViewBindings.findChildViewById(rootView, id);
      if (couponContextTvDAYS == null) {
        break missingId;
      }

      id = R.id.couponContextTvDAYSLabel;
      FontTextView couponContextTvDAYSLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponContextTvDAYSLabel == null) {
        break missingId;
      }

      id = R.id.couponContextTvHRS;
      FontTextView couponContextTvHRS = ViewBindings.findChildViewById(rootView, id);
      if (couponContextTvHRS == null) {
        break missingId;
      }

      id = R.id.couponContextTvHRSLabel;
      FontTextView couponContextTvHRSLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponContextTvHRSLabel == null) {
        break missingId;
      }

      id = R.id.couponContextTvMIN;
      FontTextView couponContextTvMIN = ViewBindings.findChildViewById(rootView, id);
      if (couponContextTvMIN == null) {
        break missingId;
      }

      id = R.id.couponContextTvMINLabel;
      FontTextView couponContextTvMINLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponContextTvMINLabel == null) {
        break missingId;
      }

      // If couponContextTvOfferEndsIn and tvViewHotPick were both absent, the lookup stops here
      // and the message names couponContextTvOfferEndsIn. tvViewHotPick is never checked.
      id = R.id.couponContextTvOfferEndsIn;
      FontTextView couponContextTvOfferEndsIn = ViewBindings.findChildViewById(rootView, id);
      if (couponContextTvOfferEndsIn == null) {
        break missingId;
      }

      id = R.id.couponContextTvSEC;
      FontTextView couponContextTvSEC = ViewBindings.findChildViewById(rootView, id);
      if (couponContextTvSEC == null) {
        break missingId;
      }

      id = R.id.couponContextTvSECLabel;
      FontTextView couponContextTvSECLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponContextTvSECLabel == null) {
        break missingId;
      }

      id = R.id.couponContextTvSemicolon1;
      FontTextView couponContextTvSemicolon1 = ViewBindings.findChildViewById(rootView, id);
      if (couponContextTvSemicolon1 == null) {
        break missingId;
      }

      id = R.id.couponContextTvSemicolon2;
      FontTextView couponContextTvSemicolon2 = ViewBindings.findChildViewById(rootView, id);
      if (couponContextTvSemicolon2 == null) {
        break missingId;
      }

      id = R.id.couponContextTvSemicolon3;
      FontTextView couponContextTvSemicolon3 = ViewBindings.findChildViewById(rootView, id);
      if (couponContextTvSemicolon3 == null) {
        break missingId;
      }

      id = R.id.tvSourcingFestival;
      FontTextView tvSourcingFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvSourcingFestival == null) {
        break missingId;
      }

      id = R.id.tvViewHotPick;
      FontTextView tvViewHotPick = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHotPick == null) {
        break missingId;
      }

      // All seventeen checks have passed by this point. The arguments must follow the
      // constructor's order, since a reordering among the FontTextViews would compile but bind
      // fields to the wrong views.
      return new FragmentCouponContentBinding((ConstraintLayout) rootView, clTime, couponContextRLV,
          couponContextTvActivityRules, couponContextTvDAYS, couponContextTvDAYSLabel,
          couponContextTvHRS, couponContextTvHRSLabel, couponContextTvMIN, couponContextTvMINLabel,
          couponContextTvOfferEndsIn, couponContextTvSEC, couponContextTvSECLabel,
          couponContextTvSemicolon1, couponContextTvSemicolon2, couponContextTvSemicolon3,
          tvSourcingFestival, tvViewHotPick);
    }
    // getResourceName gives the id's package:type/name form, so a missing clTime produces a
    // message ending in :id/clTime.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so any caller that wants to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
