/*
 * Binds the view_rfq_category_suggest layout, a RecyclerView and a FontTextView, into a parent
 * that the caller supplies instead of giving it a root of its own. inflate adds the layout's
 * content to parent and then binds parent itself. getRoot therefore returns that parent, and the
 * two views are found among its children. bind throws NullPointerException naming the first
 * missing id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewRfqCategorySuggestBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rfqCategorySuggestRlv;

  @NonNull
  public final FontTextView rfqTvChoose;

  private ViewRfqCategorySuggestBinding(@NonNull View rootView,
      @NonNull RecyclerView rfqCategorySuggestRlv, @NonNull FontTextView rfqTvChoose) {
    this.rootView = rootView;
    this.rfqCategorySuggestRlv = rfqCategorySuggestRlv;
    this.rfqTvChoose = rfqTvChoose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRfqCategorySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check fails early with the message
    // parent instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater adds the content to parent. The
    // returned view is not kept, since bind works on parent.
    inflater.inflate(R.layout.view_rfq_category_suggest, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRfqCategorySuggestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.rfqCategorySuggestRlv;
      RecyclerView rfqCategorySuggestRlv = ViewBindings.findChildViewById(rootView, id);
      if (rfqCategorySuggestRlv == null) {
        break missingId;
      }

      id = R.id.rfqTvChoose;
      FontTextView rfqTvChoose = ViewBindings.findChildViewById(rootView, id);
      if (rfqTvChoose == null) {
        break missingId;
      }

      return new ViewRfqCategorySuggestBinding(rootView, rfqCategorySuggestRlv, rfqTvChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
