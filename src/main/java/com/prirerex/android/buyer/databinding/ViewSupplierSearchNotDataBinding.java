/*
 * Wraps the view_supplier_search_not_data layout, whose root is a LinearLayout holding the
 * tvNotData FontTextView. The inflate methods create the view tree and pass it to bind. bind finds
 * the child by id and throws a NullPointerException naming the missing resource if it is absent.
 * Instances hold only the two view references.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewSupplierSearchNotDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvNotData;

  /**
   * Private: instances come only from bind, after the child view has been found.
   */
  private ViewSupplierSearchNotDataBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvNotData) {
    this.rootView = rootView;
    this.tvNotData = tvNotData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSupplierSearchNotDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSupplierSearchNotDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent supplies layout params only. If attachToParent is
    // true, parent must be non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.view_supplier_search_not_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSupplierSearchNotDataBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path below.
    missingId: {
      id = R.id.tvNotData;
      FontTextView tvNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvNotData == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ViewSupplierSearchNotDataBinding((LinearLayout) rootView, tvNotData);
    }
    // Looks up the resource name only on failure, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
