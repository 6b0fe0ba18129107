package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

/**
 * Holds the views of R.layout.fragment_account under a ConstraintLayout root. All six children
 * must be present, or bind throws instead of returning a partial binding.
 */
public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountIvSetting;

  @NonNull
  public final RecyclerView accountRLV;

  /**
   * accountTitleBgView is typed as plain View, so any view class under this id satisfies the
   * lookup.
   */
  @NonNull
  public final View accountTitleBgView;

  /**
   * accountTitleRoot is a nested ConstraintLayout found under the root, separate from the root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout accountTitleRoot;

  @NonNull
  public final FontTextView accountTitleTvUserName;

  @NonNull
  public final ImageView accountToolbarIvSetting;

  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountIvSetting, @NonNull RecyclerView accountRLV,
      @NonNull View accountTitleBgView, @NonNull ConstraintLayout accountTitleRoot,
      @NonNull FontTextView accountTitleTvUserName, @NonNull ImageView accountToolbarIvSetting) {
    this.rootView = rootView;
    this.accountIvSetting = accountIvSetting;
    this.accountRLV = accountRLV;
    this.accountTitleBgView = accountTitleBgView;
    this.accountTitleRoot = accountTitleRoot;
    this.accountTitleTvUserName = accountTitleTvUserName;
    this.accountToolbarIvSetting = accountToolbarIvSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes yield no LayoutParams until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done below, so the root is added
    // exactly once.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.accountIvSetting;
      ImageView accountIvSetting = ViewBindings.findChildViewById(rootView, id);
      if (accountIvSetting == null) {
        break missingId;
      }

      id = R.id.accountRLV;
      RecyclerView accountRLV = ViewBindings.findChildViewById(rootView, id);
      if (accountRLV == null) {
        break missingId;
      }

      id = R.id.accountTitleBgView;
      View accountTitleBgView = ViewBindings.findChildViewById(rootView, id);
      if (accountTitleBgView == null) {
        break missingId;
      }

      id = R.id.accountTitleRoot;
      ConstraintLayout accountTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (accountTitleRoot == null) {
        break missingId;
      }

      id = R.id.accountTitleTvUserName;
      FontTextView accountTitleTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (accountTitleTvUserName == null) {
        break missingId;
      }

      id = R.id.accountToolbarIvSetting;
      ImageView accountToolbarIvSetting = ViewBindings.findChildViewById(rootView, id);
      if (accountToolbarIvSetting == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a non-ConstraintLayout root
      // throws ClassCastException.
      return new FragmentAccountBinding((ConstraintLayout) rootView, accountIvSetting, accountRLV,
          accountTitleBgView, accountTitleRoot, accountTitleTvUserName, accountToolbarIvSetting);
    }
    // id is the first lookup that returned null, reported as a name like package:id/accountRLV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
