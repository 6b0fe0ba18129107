/*
 * Maps the activity_brochure layout, a FrameLayout root, onto typed fields: brochureTitle,
 * pdfView, tvPdfPageSize and the LinearLayouts brochureBottomTabLayout, chat, downloadFile and
 * sendRfi. Both inflate overloads end in bind, which checks seven child ids in a fixed order and
 * builds the binding only once every one resolves. The public fields are final and set once, so a
 * binding stays tied to the view tree it was created from.
 */
package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ktbaselib.view.CommonFullScreenTitleView;
import com.github.barteksc.pdfviewer.PDFView;
import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;

public final class ActivityBrochureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout brochureBottomTabLayout;

  @NonNull
  public final CommonFullScreenTitleView brochureTitle;

  @NonNull
  public final LinearLayout chat;

  @NonNull
  public final LinearLayout downloadFile;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LinearLayout sendRfi;

  @NonNull
  public final FontTextView tvPdfPageSize;

  private ActivityBrochureBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout brochureBottomTabLayout,
      @NonNull CommonFullScreenTitleView brochureTitle, @NonNull LinearLayout chat,
      @NonNull LinearLayout downloadFile, @NonNull PDFView pdfView, @NonNull LinearLayout sendRfi,
      @NonNull FontTextView tvPdfPageSize) {
    this.rootView = rootView;
    this.brochureBottomTabLayout = brochureBottomTabLayout;
    this.brochureTitle = brochureTitle;
    this.chat = chat;
    this.downloadFile = downloadFile;
    this.pdfView = pdfView;
    this.sendRfi = sendRfi;
    this.tvPdfPageSize = tvPdfPageSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrochureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrochureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent. The manual
    // addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_brochure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrochureBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Checks run in declaration order. If both chat and pdfView were absent, id would be left at
    // chat, and the exception would name chat only.
    missingId: {
      id = R.id.brochureBottomTabLayout;
      LinearLayout brochureBottomTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (brochureBottomTabLayout == null) {
        break missingId;
      }

      id = R.id.brochureTitle;
      CommonFullScreenTitleView brochureTitle = ViewBindings.findChildViewById(rootView, id);
      if (brochureTitle == null) {
        break missingId;
      }

      id = R.id.chat;
      LinearLayout chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.downloadFile;
      LinearLayout downloadFile = ViewBindings.findChildViewById(rootView, id);
      if (downloadFile == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.sendRfi;
      LinearLayout sendRfi = ViewBindings.findChildViewById(rootView, id);
      if (sendRfi == null) {
        break missingId;
      }

      id = R.id.tvPdfPageSize;
      FontTextView tvPdfPageSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfPageSize == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. A view of another type passed to bind
      // throws a ClassCastException here, after all seven lookups have succeeded.
      return new ActivityBrochureBinding((FrameLayout) rootView, brochureBottomTabLayout,
          brochureTitle, chat, downloadFile, pdfView, sendRfi, tvPdfPageSize);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
