/*
 * Holds typed references to the views of the activity_about_us layout: a ConstraintLayout root
 * with two ImageViews and a plain View. inflate builds the layout and hands it to bind. bind looks
 * up each child by id and either returns a binding or throws, naming the first id it could not
 * find.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.buyer.R;

/**
 * ActivityAboutUsBinding.java
 * <p>
 * 关于我们
 */

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so the layout root must be
   * one.
   */
  private final ConstraintLayout rootView;

  public final ImageView aboutUsIvLogo;

  public final ImageView aboutUsIvLogo2;

  public final View viewLien;

  /**
   * Private, so instances come only from bind, which passes every reference only after it has
   * checked each one for null.
   */
  private ActivityAboutUsBinding(ConstraintLayout rootView, ImageView aboutUsIvLogo,
      ImageView aboutUsIvLogo2, View viewLien) {
    this.rootView = rootView;
    this.aboutUsIvLogo = aboutUsIvLogo;
    this.aboutUsIvLogo2 = aboutUsIvLogo2;
    this.viewLien = viewLien;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so passing attachToParent true requires a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds that lookup's id,
    // which the code after the block turns into the name in the message.
    missingId: {
      id = R.id.aboutUsIvLogo;
      ImageView aboutUsIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsIvLogo == null) {
        break missingId;
      }

      id = R.id.aboutUsIvLogo2;
      ImageView aboutUsIvLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsIvLogo2 == null) {
        break missingId;
      }

      id = R.id.viewLien;
      View viewLien = ViewBindings.findChildViewById(rootView, id);
      if (viewLien == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // before a wrong root type.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, aboutUsIvLogo, aboutUsIvLogo2,
          viewLien);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
