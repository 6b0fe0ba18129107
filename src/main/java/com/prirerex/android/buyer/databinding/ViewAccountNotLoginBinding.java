/*
 * Binds the view_account_not_login layout: an avatar ImageView and a name FontTextView under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the two ids in order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find.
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

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ViewAccountNotLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountNotLoginIvAvatar;

  @NonNull
  public final FontTextView accountNotLoginTvName;

  private ViewAccountNotLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountNotLoginIvAvatar,
      @NonNull FontTextView accountNotLoginTvName) {
    this.rootView = rootView;
    this.accountNotLoginIvAvatar = accountNotLoginIvAvatar;
    this.accountNotLoginTvName = accountNotLoginTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_account_not_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountNotLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before each search so that after a break it still identifies the missing
      // view. If only accountNotLoginTvName is absent, the avatar is found first and the message
      // names accountNotLoginTvName.
      id = R.id.accountNotLoginIvAvatar;
      ImageView accountNotLoginIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (accountNotLoginIvAvatar == null) {
        break missingId;
      }

      id = R.id.accountNotLoginTvName;
      FontTextView accountNotLoginTvName = ViewBindings.findChildViewById(rootView, id);
      if (accountNotLoginTvName == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ViewAccountNotLoginBinding((ConstraintLayout) rootView, accountNotLoginIvAvatar,
          accountNotLoginTvName);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
