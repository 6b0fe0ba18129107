/*
 * Looks up and holds the views of the view_select_file_submit_dialog layout: two
 * RoundedImageViews, eight FontTextViews and two plain Views under a ConstraintLayout root. The
 * inflate overloads inflate the layout, attach it if asked, and hand the root to bind. bind
 * searches for every required id in a fixed order. The binding is built only when all twelve views
 * are found. Otherwise bind throws NullPointerException naming the first id it could not find.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewSelectFileSubmitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView selectFileDialogIvAvatar;

  @NonNull
  public final RoundedImageView selectFileDialogIvFileLogo;

  @NonNull
  public final FontTextView selectFileDialogTvAvatar;

  @NonNull
  public final FontTextView selectFileDialogTvCancel;

  @NonNull
  public final FontTextView selectFileDialogTvFileFormat;

  @NonNull
  public final FontTextView selectFileDialogTvFileName;

  @NonNull
  public final FontTextView selectFileDialogTvFileSize;

  @NonNull
  public final FontTextView selectFileDialogTvName;

  @NonNull
  public final FontTextView selectFileDialogTvSend;

  @NonNull
  public final FontTextView selectFileDialogTvSendTo;

  /**
   * Declared as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View selectFileDialogView1;

  @NonNull
  public final View selectFileDialogView2;

  /**
   * Takes every view already found by bind. The constructor is private, so inflate and bind are
   * the only ways to build the binding.
   */
  private ViewSelectFileSubmitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView selectFileDialogIvAvatar,
      @NonNull RoundedImageView selectFileDialogIvFileLogo,
      @NonNull FontTextView selectFileDialogTvAvatar,
      @NonNull FontTextView selectFileDialogTvCancel,
      @NonNull FontTextView selectFileDialogTvFileFormat,
      @NonNull FontTextView selectFileDialogTvFileName,
      @NonNull FontTextView selectFileDialogTvFileSize,
      @NonNull FontTextView selectFileDialogTvName, @NonNull FontTextView selectFileDialogTvSend,
      @NonNull FontTextView selectFileDialogTvSendTo, @NonNull View selectFileDialogView1,
      @NonNull View selectFileDialogView2) {
    this.rootView = rootView;
    this.selectFileDialogIvAvatar = selectFileDialogIvAvatar;
    this.selectFileDialogIvFileLogo = selectFileDialogIvFileLogo;
    this.selectFileDialogTvAvatar = selectFileDialogTvAvatar;
    this.selectFileDialogTvCancel = selectFileDialogTvCancel;
    this.selectFileDialogTvFileFormat = selectFileDialogTvFileFormat;
    this.selectFileDialogTvFileName = selectFileDialogTvFileName;
    this.selectFileDialogTvFileSize = selectFileDialogTvFileSize;
    this.selectFileDialogTvName = selectFileDialogTvName;
    this.selectFileDialogTvSend = selectFileDialogTvSend;
    this.selectFileDialogTvSendTo = selectFileDialogTvSendTo;
    this.selectFileDialogView1 = selectFileDialogView1;
    this.selectFileDialogView2 = selectFileDialogView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectFileSubmitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectFileSubmitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent gives the root correct layout params without attaching it.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_select_file_submit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectFileSubmitDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block holds the success path. Any break leaves it with id still set to the view
    // that was missing, and control falls through to the throw below.
    missingId: {
      id = R.id.selectFileDialogIvAvatar;
      // findChildViewById searches below rootView. Its generic result is cast on assignment, so a
      // view with this id but the wrong class throws ClassCastException rather than causing a
      // break.
      RoundedImageView selectFileDialogIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (selectFileDialogIvAvatar == null) {
        break missingId;
      }

      // The lookups run in the order of the fields. If both the avatar and the file logo are
      // absent, only the avatar's id is reported.
      id = R.id.selectFileDialogIvFileLogo;
      RoundedImageView selectFileDialogIvFileLogo = ViewBindings.findChildViewById(rootView, id);
      if (selectFileDialogIvFileLogo == null) {
        break missingId;
      }

      id = R.id.selectFileDialogTvAvatar;
      FontTextView selectFileDialogTvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (selectFileDialogTvAvatar == null) {
        break missingId;
      }

      // Example: if the cancel text view is absent, id stays R.id.selectFileDialogTvCancel. The
      // break skips the return, and the message ends with a name such as
      // package:id/selectFileDialogTvCancel.
      id = R.id.selectFileDialogTvCancel;
      FontTextView selectFileDialogTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (selectFileDialogTvCancel == null) {
        break missingId;
      }

      id = R.id.selectFileDialogTvFileFormat;
      FontTextView selectFileDialogTvFileFormat = ViewBindings.findChildViewById(rootView, id);
      if (selectFileDialogTvFileFormat == null) {
        break missingId;
      }

      id = R.id.selectFileDialogTvFileName;
      FontTextView selectFileDialogTvFileName = ViewBindings.findChildViewById(rootView, id);
      if (selectFileDialogTvFileName == null) {
        break missingId;
      }

      id = R.id.selectFileDialogTvFileSize;
      FontTextView selectFileDialogTvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (selectFileDialogTvFileSize == null) {
        break missingId;
      }

      id = R.id.selectFileDialogTvName;
      FontTextView selectFileDialogTvName = ViewBindings.findChildViewById(rootView, id);
      if (selectFileDialogTvName == null) {
        break missingId;
      }

      id = R.id.selectFileDialogTvSend;
      FontTextView selectFileDialogTvSend = ViewBindings.findChildViewById(rootView, id);
      if (selectFileDialogTvSend == null) {
        break missingId;
      }

      id = R.id.selectFileDialogTvSendTo;
      FontTextView selectFileDialogTvSendTo = ViewBindings.findChildViewById(rootView, id);
      if (selectFileDialogTvSendTo == null) {
        break missingId;
      }

      // The two plain Views are also required. A layout without them fails here in the same way as
      // a missing text view.
      id = R.id.selectFileDialogView1;
      View selectFileDialogView1 = ViewBindings.findChildViewById(rootView, id);
      if (selectFileDialogView1 == null) {
        break missingId;
      }

      id = R.id.selectFileDialogView2;
      View selectFileDialogView2 = ViewBindings.findChildViewById(rootView, id);
      if (selectFileDialogView2 == null) {
        break missingId;
      }

      // This line is reached only after all twelve lookups succeed. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new ViewSelectFileSubmitDialogBinding((ConstraintLayout) rootView,
          selectFileDialogIvAvatar, selectFileDialogIvFileLogo, selectFileDialogTvAvatar,
          selectFileDialogTvCancel, selectFileDialogTvFileFormat, selectFileDialogTvFileName,
          selectFileDialogTvFileSize, selectFileDialogTvName, selectFileDialogTvSend,
          selectFileDialogTvSendTo, selectFileDialogView1, selectFileDialogView2);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
