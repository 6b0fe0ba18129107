/*
 * Exposes the sixteen FontTextView children of R.layout.activity_roboto, under a ConstraintLayout
 * root, as final typed fields. The views come in two sets of eight, with content and tv prefixes
 * sharing the same suffixes from Black to Regular. bind checks every content view before any tv
 * view. The inflate overloads create the tree and hand its root to bind, which either returns a
 * binding with every field non-null or throws naming the first id it could not find.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ActivityRobotoBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout with any other root type
   * fails there with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final FontTextView contentBlack;

  public final FontTextView contentBlackItalic;

  public final FontTextView contentBold;

  public final FontTextView contentBoldItalic;

  public final FontTextView contentItalic;

  public final FontTextView contentMedium;

  public final FontTextView contentMediumItalic;

  public final FontTextView contentRegular;

  public final FontTextView tvBlack;

  public final FontTextView tvBlackItalic;

  public final FontTextView tvBold;

  public final FontTextView tvBoldItalic;

  public final FontTextView tvItalic;

  public final FontTextView tvMedium;

  public final FontTextView tvMediumItalic;

  public final FontTextView tvRegular;

  /**
   * Private, so every instance passes through bind's checks; all sixteen parameters share one type
   * and are positional, so swapping two would still compile but wire the wrong views to the
   * fields.
   */
  private ActivityRobotoBinding(ConstraintLayout rootView, FontTextView contentBlack,
      FontTextView contentBlackItalic, FontTextView contentBold, FontTextView contentBoldItalic,
      FontTextView contentItalic, FontTextView contentMedium, FontTextView contentMediumItalic,
      FontTextView contentRegular, FontTextView tvBlack, FontTextView tvBlackItalic,
      FontTextView tvBold, FontTextView tvBoldItalic, FontTextView tvItalic, FontTextView tvMedium,
      FontTextView tvMediumItalic, FontTextView tvRegular) {
    this.rootView = rootView;
    this.contentBlack = contentBlack;
    this.contentBlackItalic = contentBlackItalic;
    this.contentBold = contentBold;
    this.contentBoldItalic = contentBoldItalic;
    this.contentItalic = contentItalic;
    this.contentMedium = contentMedium;
    this.contentMediumItalic = contentMediumItalic;
    this.contentRegular = contentRegular;
    this.tvBlack = tvBlack;
    this.tvBlackItalic = tvBlackItalic;
    this.tvBold = tvBold;
    this.tvBoldItalic = tvBoldItalic;
    this.tvItalic = tvItalic;
    this.tvMedium = tvMedium;
    this.tvMediumItalic = tvMediumItalic;
    this.tvRegular = tvRegular;
  }

  /**
   * Returns the root as a ConstraintLayout, so callers can use it as that type without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached root with no parent container.
   */
  public static ActivityRobotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a null parent with attachToParent true throws at parent.addView.
   */
  public static ActivityRobotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the layout root, not the parent, as the value handed to bind; attaching is done
    // by hand just after.
    View root = inflater.inflate(R.layout.activity_roboto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRobotoBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that came back null.
    missingId: {
      // Content views are all checked before tv views: if both contentItalic and tvBold were
      // missing, the message would name contentItalic.
      id = R.id.contentBlack;
      // The search covers only views below rootView, so an id on the root itself would not satisfy
      // it.
      FontTextView contentBlack = ViewBindings.findChildViewById(rootView, id);
      if (contentBlack == null) {
        break missingId;
      }

      id = R.id.contentBlackItalic;
      FontTextView contentBlackItalic = ViewBindings.findChildViewById(rootView, id);
      if (contentBlackItalic == null) {
        break missingId;
      }

      id = R.id.contentBold;
      FontTextView contentBold = ViewBindings.findChildViewById(rootView, id);
      if (contentBold == null) {
        break missingId;
      }

      id = R.id.contentBoldItalic;
      FontTextView contentBoldItalic = ViewBindings.findChildViewById(rootView, id);
      if (contentBoldItalic == null) {
        break missingId;
      }

      id = R.id.contentItalic;
      FontTextView contentItalic = ViewBindings.findChildViewById(rootView, id);
      if (contentItalic == null) {
        break missingId;
      }

      id = R.id.contentMedium;
      FontTextView contentMedium = ViewBindings.findChildViewById(rootView, id);
      if (contentMedium == null) {
        break missingId;
      }

      id = R.id.contentMediumItalic;
      FontTextView contentMediumItalic = ViewBindings.findChildViewById(rootView, id);
      if (contentMediumItalic == null) {
        break missingId;
      }

      id = R.id.contentRegular;
      FontTextView contentRegular = ViewBindings.findChildViewById(rootView, id);
      if (contentRegular == null) {
        break missingId;
      }

      id = R.id.tvBlack;
      FontTextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tvBlackItalic;
      FontTextView tvBlackItalic = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackItalic == null) {
        break missingId;
      }

      id = R.id.tvBold;
      FontTextView tvBold = ViewBindings.findChildViewById(rootView, id);
      if (tvBold == null) {
        break missingId;
      }

      id = R.id.tvBoldItalic;
      FontTextView tvBoldItalic = ViewBindings.findChildViewById(rootView, id);
      if (tvBoldItalic == null) {
        break missingId;
      }

      id = R.id.tvItalic;
      FontTextView tvItalic = ViewBindings.findChildViewById(rootView, id);
      if (tvItalic == null) {
        break missingId;
      }

      id = R.id.tvMedium;
      FontTextView tvMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvMedium == null) {
        break missingId;
      }

      id = R.id.tvMediumItalic;
      FontTextView tvMediumItalic = ViewBindings.findChildViewById(rootView, id);
      if (tvMediumItalic == null) {
        break missingId;
      }

      id = R.id.tvRegular;
      FontTextView tvRegular = ViewBindings.findChildViewById(rootView, id);
      if (tvRegular == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass; the arguments follow the constructor's
      // parameter order.
      return new ActivityRobotoBinding((ConstraintLayout) rootView, contentBlack,
          contentBlackItalic, contentBold, contentBoldItalic, contentItalic, contentMedium,
          contentMediumItalic, contentRegular, tvBlack, tvBlackItalic, tvBold, tvBoldItalic,
          tvItalic, tvMedium, tvMediumItalic, tvRegular);
    }
    // Resolves the failing numeric id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means the constructor is never called with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
