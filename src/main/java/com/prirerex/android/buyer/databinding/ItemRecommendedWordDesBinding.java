/*
 * Binds item_recommended_word_des, whose only exposed member is viewTop. viewTop is the binding of
 * an included item_discover_following_top layout, not a plain view. The protected constructor
 * registers that nested binding as contained, so rebinding can be driven from this parent. The
 * inflate and bind factories all resolve to the item_recommended_word_des layout id.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirerex.android.buyer.R;

public abstract class ItemRecommendedWordDesBinding extends ViewDataBinding {
  /**
   * Callers reach the views of the included layout through this binding's own fields.
   */
  @NonNull
  public final ItemDiscoverFollowingTopBinding viewTop;

  protected ItemRecommendedWordDesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemDiscoverFollowingTopBinding viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTop = viewTop;
    // Links the included binding to this one, so a rebind the child requests is routed through the
    // parent instead of being scheduled on its own.
    setContainedBinding(this.viewTop);
  }


  @NonNull
  public static ItemRecommendedWordDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil. attachToRoot decides whether the new
    // view is added to root or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendedWordDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendedWordDesBinding>inflateInternal(inflater, R.layout.item_recommended_word_des, root, attachToRoot, component);
  }


  @NonNull
  public static ItemRecommendedWordDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendedWordDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach means the view gets no parent layout params.
    return ViewDataBinding.<ItemRecommendedWordDesBinding>inflateInternal(inflater, R.layout.item_recommended_word_des, null, false, component);
  }


  public static ItemRecommendedWordDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendedWordDesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of item_recommended_word_des.
    return (ItemRecommendedWordDesBinding)bind(component, view, R.layout.item_recommended_word_des);
  }
}
