/*
 * Binds layout_dialog_reminder, whose root is a LinearLayout, to three typed fields: an ImageView,
 * a FrameLayout and a FontTextView. The inflate overloads create the root and pass it to bind.
 * bind resolves ivClose, remindersLayout and tvReminders in that order, then wraps them in a new
 * binding, or throws naming the first ID it could not find.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

/**
 * 名称 LayoutDialogReminderBinding
 * 类型 无
 * 描述 xml数据绑定类layout_dialog_reminder.xml
 **/
public final class LayoutDialogReminderBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots of the other dialog bindings, this root is a LinearLayout;
   * bind's cast depends on it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout remindersLayout;

  @NonNull
  public final FontTextView tvReminders;

  /**
   * Called only from bind, after all three child views have been found.
   */
  private LayoutDialogReminderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull FrameLayout remindersLayout, @NonNull FontTextView tvReminders) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.remindersLayout = remindersLayout;
    this.tvReminders = tvReminders;
  }

  /**
   * Returns the LinearLayout directly, narrowing the View return type of ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the returned view is the layout's own root; the parent only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.layout_dialog_reminder, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogReminderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      // ivClose is searched first, so it is the ID reported when every view is missing.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.remindersLayout;
      FrameLayout remindersLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindersLayout == null) {
        break missingId;
      }

      id = R.id.tvReminders;
      FontTextView tvReminders = ViewBindings.findChildViewById(rootView, id);
      if (tvReminders == null) {
        break missingId;
      }

      // The LinearLayout cast raises ClassCastException if the layout's root element is of another
      // type.
      return new LayoutDialogReminderBinding((LinearLayout) rootView, ivClose, remindersLayout,
          tvReminders);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
