/*
 * Binds the item_discover_sourcing_knowledge_layout layout, a CardView holding one image and one
 * title text view. The inflate overloads inflate detached, add the root to the parent only on
 * request, and then hand the root to bind. bind finds both children by id and builds the binding,
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ItemDiscoverSourcingKnowledgeLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView sourcingIv;

  @NonNull
  public final FontTextView sourcingTitleTv;

  /**
   * The constructor is private, so instances exist only through bind, after both children are
   * confirmed non-null.
   */
  private ItemDiscoverSourcingKnowledgeLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView sourcingIv, @NonNull FontTextView sourcingTitleTv) {
    this.rootView = rootView;
    this.sourcingIv = sourcingIv;
    this.sourcingTitleTv = sourcingTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverSourcingKnowledgeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverSourcingKnowledgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discover_sourcing_knowledge_layout, parent, false);
    // When attachToParent is true, parent must be non-null. Otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverSourcingKnowledgeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // sourcingIv is looked up before sourcingTitleTv, so when both are missing only
    // R.id.sourcingIv is reported.
    missingId: {
      id = R.id.sourcingIv;
      ImageView sourcingIv = ViewBindings.findChildViewById(rootView, id);
      if (sourcingIv == null) {
        break missingId;
      }

      id = R.id.sourcingTitleTv;
      FontTextView sourcingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sourcingTitleTv == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast throws ClassCastException after both lookups
      // succeed.
      return new ItemDiscoverSourcingKnowledgeLayoutBinding((CardView) rootView, sourcingIv,
          sourcingTitleTv);
    }
    // id still names the failed lookup when control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
