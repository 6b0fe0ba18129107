/*
 * Holds the RecyclerView and FontTextView of the select-nick-view layout under a LinearLayout
 * root. It is built the same way as the select-file binding: inflate passes the new root to bind,
 * which looks up both views and throws with the missing id's name if either one is absent.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class FragmentDialogSelectNickViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNickName;

  @NonNull
  public final FontTextView tvCancel;

  private FragmentDialogSelectNickViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNickName, @NonNull FontTextView tvCancel) {
    this.rootView = rootView;
    this.rvNickName = rvNickName;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSelectNickViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSelectNickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned root the inflated LinearLayout. addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_select_nick_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSelectNickViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rvNickName;
      // rvNickName is checked first, so if both views are missing the error names rvNickName.
      RecyclerView rvNickName = ViewBindings.findChildViewById(rootView, id);
      if (rvNickName == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      FontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is another type.
      return new FragmentDialogSelectNickViewBinding((LinearLayout) rootView, rvNickName,
          tvCancel);
    }
    // Turns the numeric id into its resource name so the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
