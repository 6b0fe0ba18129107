/*
 * Gives typed access to the views of the dialog_boc_preference layout: a CheckBox, an ImageView,
 * two ConstraintLayout groups and a set of FontTextViews, each held in a public final field.
 * Instances come only from the static methods. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds every required child by id and hands them all to the private
 * constructor at once. If any child is absent, bind throws before an object exists, so a returned
 * binding has every field filled and its fields never change which views they point to.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class DialogBocPreferenceBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only by getRoot. bind casts the given view
   * to ConstraintLayout, so the layout's outermost element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAnalytical;

  /**
   * Typed as ImageView even though its name starts like cbAnalytical, so none of CheckBox's
   * checked-state methods are available on it.
   */
  @NonNull
  public final ImageView cbStrictlyCookie;

  @NonNull
  public final ConstraintLayout clBocCustomize;

  @NonNull
  public final ConstraintLayout clBocPreference;

  @NonNull
  public final FontTextView tvAccept;

  @NonNull
  public final FontTextView tvAcceptSelected;

  @NonNull
  public final FontTextView tvAnalytical;

  @NonNull
  public final FontTextView tvAnalyticalContent;

  @NonNull
  public final FontTextView tvBocAccept;

  @NonNull
  public final FontTextView tvBocReject;

  @NonNull
  public final FontTextView tvBocTitle;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvCustomize;

  @NonNull
  public final FontTextView tvLearnMore;

  @NonNull
  public final FontTextView tvReject;

  @NonNull
  public final FontTextView tvStrictly;

  @NonNull
  public final FontTextView tvStrictlyContent;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private, so the only caller is bind, which has already rejected nulls, and the fields are
   * stored as given. Many parameters share the FontTextView type, so arguments passed in the wrong
   * position would still compile and quietly bind the wrong views.
   */
  private DialogBocPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAnalytical, @NonNull ImageView cbStrictlyCookie,
      @NonNull ConstraintLayout clBocCustomize, @NonNull ConstraintLayout clBocPreference,
      @NonNull FontTextView tvAccept, @NonNull FontTextView tvAcceptSelected,
      @NonNull FontTextView tvAnalytical, @NonNull FontTextView tvAnalyticalContent,
      @NonNull FontTextView tvBocAccept, @NonNull FontTextView tvBocReject,
      @NonNull FontTextView tvBocTitle, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvCustomize, @NonNull FontTextView tvLearnMore,
      @NonNull FontTextView tvReject, @NonNull FontTextView tvStrictly,
      @NonNull FontTextView tvStrictlyContent, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.cbAnalytical = cbAnalytical;
    this.cbStrictlyCookie = cbStrictlyCookie;
    this.clBocCustomize = clBocCustomize;
    this.clBocPreference = clBocPreference;
    this.tvAccept = tvAccept;
    this.tvAcceptSelected = tvAcceptSelected;
    this.tvAnalytical = tvAnalytical;
    this.tvAnalyticalContent = tvAnalyticalContent;
    this.tvBocAccept = tvBocAccept;
    this.tvBocReject = tvBocReject;
    this.tvBocTitle = tvBocTitle;
    this.tvContent = tvContent;
    this.tvCustomize = tvCustomize;
    this.tvLearnMore = tvLearnMore;
    this.tvReject = tvReject;
    this.tvStrictly = tvStrictly;
    this.tvStrictlyContent = tvStrictlyContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot resolve the root's layout_ attributes against any
   * container, and nothing is attached.
   */
  @NonNull
  public static DialogBocPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout parameters are built from it. The
   * attach flag passed there is always false, and attaching happens below instead. When
   * attachToParent is true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static DialogBocPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_boc_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so when a lookup returns null the break leaves the
   * labeled block with id still naming the view that failed. The block finishes normally only
   * through the return, so the code after the block runs only for a missing view.
   */
  @NonNull
  public static DialogBocPreferenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cbAnalytical;
      // findChildViewById searches beneath rootView and returns null, rather than throwing, when
      // no child carries the id. That null is what each check tests.
      CheckBox cbAnalytical = ViewBindings.findChildViewById(rootView, id);
      if (cbAnalytical == null) {
        break missingId;
      }

      id = R.id.cbStrictlyCookie;
      ImageView cbStrictlyCookie = ViewBindings.findChildViewById(rootView, id);
      if (cbStrictlyCookie == null) {
        break missingId;
      }

      id = R.id.clBocCustomize;
      ConstraintLayout clBocCustomize = ViewBindings.findChildViewById(rootView, id);
      if (clBocCustomize == null) {
        break missingId;
      }

      id = R.id.clBocPreference;
      ConstraintLayout clBocPreference = ViewBindings.findChildViewById(rootView, id);
      if (clBocPreference == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      FontTextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvAcceptSelected;
      FontTextView tvAcceptSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptSelected == null) {
        break missingId;
      }

      id = R.id.tvAnalytical;
      FontTextView tvAnalytical = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalytical == null) {
        break missingId;
      }

      id = R.id.tvAnalyticalContent;
      FontTextView tvAnalyticalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyticalContent == null) {
        break missingId;
      }

      id = R.id.tvBocAccept;
      FontTextView tvBocAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvBocAccept == null) {
        break missingId;
      }

      id = R.id.tvBocReject;
      FontTextView tvBocReject = ViewBindings.findChildViewById(rootView, id);
      if (tvBocReject == null) {
        break missingId;
      }

      id = R.id.tvBocTitle;
      FontTextView tvBocTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBocTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCustomize;
      FontTextView tvCustomize = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomize == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      FontTextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tvReject;
      FontTextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvStrictly;
      FontTextView tvStrictly = ViewBindings.findChildViewById(rootView, id);
      if (tvStrictly == null) {
        break missingId;
      }

      id = R.id.tvStrictlyContent;
      FontTextView tvStrictlyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStrictlyContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast relies on the layout's outermost element being a ConstraintLayout. Any other root
      // type throws ClassCastException here, even after every child was found.
      return new DialogBocPreferenceBinding((ConstraintLayout) rootView, cbAnalytical,
          cbStrictlyCookie, clBocCustomize, clBocPreference, tvAccept, tvAcceptSelected, tvAnalytical,
          tvAnalyticalContent, tvBocAccept, tvBocReject, tvBocTitle, tvContent, tvCustomize,
          tvLearnMore, tvReject, tvStrictly, tvStrictlyContent, tvTitle);
    }
    // getResourceName turns the numeric id into its package:id/entry name. Lookups run in field
    // order, so if cbAnalytical and tvTitle were both absent, only cbAnalytical would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads can also end in this exception, since they return bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
