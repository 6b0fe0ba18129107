package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of activity_browse_file. Fields are non-null once built, because only bind
 * constructs it after checking each lookup.
 */
public final class ActivityBrowseFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView browseFilerIvLogo;

  @NonNull
  public final ProgressBar browseFilerProgressBar;

  @NonNull
  public final ProgressBar browseFilerProgressBarBg;

  @NonNull
  public final FontTextView browseFilerTvFileName;

  @NonNull
  public final FontTextView browseFilerTvFileSize;

  private ActivityBrowseFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView browseFilerIvLogo, @NonNull ProgressBar browseFilerProgressBar,
      @NonNull ProgressBar browseFilerProgressBarBg, @NonNull FontTextView browseFilerTvFileName,
      @NonNull FontTextView browseFilerTvFileSize) {
    this.rootView = rootView;
    this.browseFilerIvLogo = browseFilerIvLogo;
    this.browseFilerProgressBar = browseFilerProgressBar;
    this.browseFilerProgressBarBg = browseFilerProgressBarBg;
    this.browseFilerTvFileName = browseFilerTvFileName;
    this.browseFilerTvFileSize = browseFilerTvFileSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so inflate returns the layout root for bind, not parent. Attaching is
   * done by hand and needs a non-null parent.
   */
  @NonNull
  public static ActivityBrowseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_browse_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseFileBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // The first missing id in this order is the one reported. If both are absent,
    // browseFilerProgressBar is named before browseFilerTvFileName.
    missingId: {
      id = R.id.browseFilerIvLogo;
      RoundedImageView browseFilerIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (browseFilerIvLogo == null) {
        break missingId;
      }

      id = R.id.browseFilerProgressBar;
      ProgressBar browseFilerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (browseFilerProgressBar == null) {
        break missingId;
      }

      // The two progress bars have distinct ids, and each must be present or bind throws.
      id = R.id.browseFilerProgressBarBg;
      ProgressBar browseFilerProgressBarBg = ViewBindings.findChildViewById(rootView, id);
      if (browseFilerProgressBarBg == null) {
        break missingId;
      }

      id = R.id.browseFilerTvFileName;
      FontTextView browseFilerTvFileName = ViewBindings.findChildViewById(rootView, id);
      if (browseFilerTvFileName == null) {
        break missingId;
      }

      id = R.id.browseFilerTvFileSize;
      FontTextView browseFilerTvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (browseFilerTvFileSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityBrowseFileBinding((ConstraintLayout) rootView, browseFilerIvLogo,
          browseFilerProgressBar, browseFilerProgressBarBg, browseFilerTvFileName,
          browseFilerTvFileSize);
    }
    // The thrown NullPointerException carries the resource name of id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
