/*
 * Binds the view_account_login layout. inflate builds the view tree, bind finds the avatar, name
 * and description views under the ConstraintLayout root, and the private constructor stores them
 * in final fields. bind stops at the first id it cannot find and throws a NullPointerException
 * naming it, so a returned binding always holds all three views.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.calllib.view.TextAvatarImageView;

public final class ViewAccountLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * TextAvatarImageView comes from the calllib package; because the lookup's generic result is
   * assigned to this type, a differently typed view under this id fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final TextAvatarImageView accountLoginIvAvatar;

  @NonNull
  public final FontTextView accountLoginTvName;

  @NonNull
  public final FontTextView accountNotLoginTvDesc;

  private ViewAccountLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextAvatarImageView accountLoginIvAvatar,
      @NonNull FontTextView accountLoginTvName, @NonNull FontTextView accountNotLoginTvDesc) {
    this.rootView = rootView;
    this.accountLoginIvAvatar = accountLoginIvAvatar;
    this.accountLoginTvName = accountLoginTvName;
    this.accountNotLoginTvDesc = accountNotLoginTvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent. Attaching is
    // left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in this fixed order and id keeps the current one, so the first missing view
      // decides the message. For example, a layout lacking only accountLoginTvName makes the
      // exception name that resource.
      id = R.id.accountLoginIvAvatar;
      TextAvatarImageView accountLoginIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginIvAvatar == null) {
        break missingId;
      }

      id = R.id.accountLoginTvName;
      FontTextView accountLoginTvName = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginTvName == null) {
        break missingId;
      }

      id = R.id.accountNotLoginTvDesc;
      FontTextView accountNotLoginTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (accountNotLoginTvDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ViewAccountLoginBinding((ConstraintLayout) rootView, accountLoginIvAvatar,
          accountLoginTvName, accountNotLoginTvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
