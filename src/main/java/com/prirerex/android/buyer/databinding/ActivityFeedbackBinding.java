package com.prirerex.android.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirerex.android.baselib.view.FontTextView;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.login.view.EmailAutoCompleteTextView;

/**
 * Holds the views of the activity_feedback layout, one field per view with an id. An instance is
 * built only by bind(), which checks every view first, so no field is ever null.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clArea;

  @NonNull
  public final ConstraintLayout clClarifications;

  @NonNull
  public final ConstraintLayout clReportScam;

  @NonNull
  public final ConstraintLayout clUploadPhoto;

  @NonNull
  public final EditText etIssueContent;

  @NonNull
  public final EditText etReportScamTitle;

  @NonNull
  public final EmailAutoCompleteTextView feedbackEdtEmail;

  @NonNull
  public final ImageView feedbackIvDelEmail;

  @NonNull
  public final LinearLayout layoutContentLength;

  @NonNull
  public final ConstraintLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutEmailWarn;

  @NonNull
  public final ConstraintLayout layoutIssueContent;

  @NonNull
  public final LinearLayout layoutIssueContentWarn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llReportScamWarn;

  @NonNull
  public final RecyclerView rvFeedBackArea;

  @NonNull
  public final RecyclerView rvFeedBackAreaClari;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final Button submit;

  @NonNull
  public final FontTextView tvChoosePhoto;

  @NonNull
  public final FontTextView tvChoosePhotoTip;

  @NonNull
  public final FontTextView tvChoosePhotoWarn;

  @NonNull
  public final FontTextView tvClarStart;

  @NonNull
  public final FontTextView tvEmailTitle;

  @NonNull
  public final FontTextView tvEmailWarn;

  @NonNull
  public final FontTextView tvFeedBackArea;

  @NonNull
  public final FontTextView tvFeedBackClarifications;

  @NonNull
  public final FontTextView tvIssueContentLength;

  @NonNull
  public final FontTextView tvIssueContentTitle;

  @NonNull
  public final FontTextView tvIssueContentWarn;

  @NonNull
  public final FontTextView tvReportScamTitle;

  @NonNull
  public final FontTextView tvReportScamWarn;

  @NonNull
  public final FontTextView tvRvAreaWarn;

  @NonNull
  public final FontTextView tvRvClariWarn;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewMid;

  @NonNull
  public final View viewReportScam;

  @NonNull
  public final View viewUpBottom;

  @NonNull
  public final View viewUpload;

  /**
   * Private: only bind() calls this, and only after all 40 child lookups have returned a view.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clArea, @NonNull ConstraintLayout clClarifications,
      @NonNull ConstraintLayout clReportScam, @NonNull ConstraintLayout clUploadPhoto,
      @NonNull EditText etIssueContent, @NonNull EditText etReportScamTitle,
      @NonNull EmailAutoCompleteTextView feedbackEdtEmail, @NonNull ImageView feedbackIvDelEmail,
      @NonNull LinearLayout layoutContentLength, @NonNull ConstraintLayout layoutEmail,
      @NonNull LinearLayout layoutEmailWarn, @NonNull ConstraintLayout layoutIssueContent,
      @NonNull LinearLayout layoutIssueContentWarn, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llReportScamWarn, @NonNull RecyclerView rvFeedBackArea,
      @NonNull RecyclerView rvFeedBackAreaClari, @NonNull RecyclerView rvPhoto, @NonNull Button submit,
      @NonNull FontTextView tvChoosePhoto, @NonNull FontTextView tvChoosePhotoTip,
      @NonNull FontTextView tvChoosePhotoWarn, @NonNull FontTextView tvClarStart,
      @NonNull FontTextView tvEmailTitle, @NonNull FontTextView tvEmailWarn,
      @NonNull FontTextView tvFeedBackArea, @NonNull FontTextView tvFeedBackClarifications,
      @NonNull FontTextView tvIssueContentLength, @NonNull FontTextView tvIssueContentTitle,
      @NonNull FontTextView tvIssueContentWarn, @NonNull FontTextView tvReportScamTitle,
      @NonNull FontTextView tvReportScamWarn, @NonNull FontTextView tvRvAreaWarn,
      @NonNull FontTextView tvRvClariWarn, @NonNull View viewBottom, @NonNull View viewEmail,
      @NonNull View viewMid, @NonNull View viewReportScam, @NonNull View viewUpBottom,
      @NonNull View viewUpload) {
    this.rootView = rootView;
    this.clArea = clArea;
    this.clClarifications = clClarifications;
    this.clReportScam = clReportScam;
    this.clUploadPhoto = clUploadPhoto;
    this.etIssueContent = etIssueContent;
    this.etReportScamTitle = etReportScamTitle;
    this.feedbackEdtEmail = feedbackEdtEmail;
    this.feedbackIvDelEmail = feedbackIvDelEmail;
    this.layoutContentLength = layoutContentLength;
    this.layoutEmail = layoutEmail;
    this.layoutEmailWarn = layoutEmailWarn;
    this.layoutIssueContent = layoutIssueContent;
    this.layoutIssueContentWarn = layoutIssueContentWarn;
    this.llContent = llContent;
    this.llReportScamWarn = llReportScamWarn;
    this.rvFeedBackArea = rvFeedBackArea;
    this.rvFeedBackAreaClari = rvFeedBackAreaClari;
    this.rvPhoto = rvPhoto;
    this.submit = submit;
    this.tvChoosePhoto = tvChoosePhoto;
    this.tvChoosePhotoTip = tvChoosePhotoTip;
    this.tvChoosePhotoWarn = tvChoosePhotoWarn;
    this.tvClarStart = tvClarStart;
    this.tvEmailTitle = tvEmailTitle;
    this.tvEmailWarn = tvEmailWarn;
    this.tvFeedBackArea = tvFeedBackArea;
    this.tvFeedBackClarifications = tvFeedBackClarifications;
    this.tvIssueContentLength = tvIssueContentLength;
    this.tvIssueContentTitle = tvIssueContentTitle;
    this.tvIssueContentWarn = tvIssueContentWarn;
    this.tvReportScamTitle = tvReportScamTitle;
    this.tvReportScamWarn = tvReportScamWarn;
    this.tvRvAreaWarn = tvRvAreaWarn;
    this.tvRvClariWarn = tvRvClariWarn;
    this.viewBottom = viewBottom;
    this.viewEmail = viewEmail;
    this.viewMid = viewMid;
    this.viewReportScam = viewReportScam;
    this.viewUpBottom = viewUpBottom;
    this.viewUpload = viewUpload;
  }

  /**
   * Returns the same view that was passed to bind(), typed as the layout's top ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to resolve against.
   * The caller must attach the root, for example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching. The parent still supplies layout params for the root,
    // but adding is done separately below so that bind() always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation, so bind() runs on a view that already sits in the
      // parent's hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView by id. Throws NullPointerException naming the first id
   * that is missing, and ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order and stop at the first null, so a layout lacking several views
    // reports only the earliest one. For example, if clArea and submit are both missing, only
    // clArea is named.
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id that failed.
      id = R.id.clArea;
      ConstraintLayout clArea = ViewBindings.findChildViewById(rootView, id);
      if (clArea == null) {
        break missingId;
      }

      id = R.id.clClarifications;
      ConstraintLayout clClarifications = ViewBindings.findChildViewById(rootView, id);
      if (clClarifications == null) {
        break missingId;
      }

      id = R.id.clReportScam;
      ConstraintLayout clReportScam = ViewBindings.findChildViewById(rootView, id);
      if (clReportScam == null) {
        break missingId;
      }

      id = R.id.clUploadPhoto;
      ConstraintLayout clUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clUploadPhoto == null) {
        break missingId;
      }

      id = R.id.etIssueContent;
      EditText etIssueContent = ViewBindings.findChildViewById(rootView, id);
      if (etIssueContent == null) {
        break missingId;
      }

      id = R.id.etReportScamTitle;
      EditText etReportScamTitle = ViewBindings.findChildViewById(rootView, id);
      if (etReportScamTitle == null) {
        break missingId;
      }

      id = R.id.feedbackEdtEmail;
      EmailAutoCompleteTextView feedbackEdtEmail = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEdtEmail == null) {
        break missingId;
      }

      id = R.id.feedbackIvDelEmail;
      ImageView feedbackIvDelEmail = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIvDelEmail == null) {
        break missingId;
      }

      id = R.id.layoutContentLength;
      LinearLayout layoutContentLength = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentLength == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      ConstraintLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutEmailWarn;
      LinearLayout layoutEmailWarn = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailWarn == null) {
        break missingId;
      }

      id = R.id.layoutIssueContent;
      ConstraintLayout layoutIssueContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutIssueContent == null) {
        break missingId;
      }

      id = R.id.layoutIssueContentWarn;
      LinearLayout layoutIssueContentWarn = ViewBindings.findChildViewById(rootView, id);
      if (layoutIssueContentWarn == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llReportScamWarn;
      LinearLayout llReportScamWarn = ViewBindings.findChildViewById(rootView, id);
      if (llReportScamWarn == null) {
        break missingId;
      }

      id = R.id.rvFeedBackArea;
      RecyclerView rvFeedBackArea = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedBackArea == null) {
        break missingId;
      }

      id = R.id.rvFeedBackAreaClari;
      RecyclerView rvFeedBackAreaClari = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedBackAreaClari == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tvChoosePhoto;
      FontTextView tvChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePhoto == null) {
        break missingId;
      }

      id = R.id.tvChoosePhotoTip;
      FontTextView tvChoosePhotoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePhotoTip == null) {
        break missingId;
      }

      id = R.id.tvChoosePhotoWarn;
      FontTextView tvChoosePhotoWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePhotoWarn == null) {
        break missingId;
      }

      id = R.id.tvClarStart;
      FontTextView tvClarStart = ViewBindings.findChildViewById(rootView, id);
      if (tvClarStart == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      FontTextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvEmailWarn;
      FontTextView tvEmailWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailWarn == null) {
        break missingId;
      }

      id = R.id.tvFeedBackArea;
      FontTextView tvFeedBackArea = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBackArea == null) {
        break missingId;
      }

      id = R.id.tvFeedBackClarifications;
      FontTextView tvFeedBackClarifications = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBackClarifications == null) {
        break missingId;
      }

      id = R.id.tvIssueContentLength;
      FontTextView tvIssueContentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueContentLength == null) {
        break missingId;
      }

      id = R.id.tvIssueContentTitle;
      FontTextView tvIssueContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueContentTitle == null) {
        break missingId;
      }

      id = R.id.tvIssueContentWarn;
      FontTextView tvIssueContentWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueContentWarn == null) {
        break missingId;
      }

      id = R.id.tvReportScamTitle;
      FontTextView tvReportScamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportScamTitle == null) {
        break missingId;
      }

      id = R.id.tvReportScamWarn;
      FontTextView tvReportScamWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvReportScamWarn == null) {
        break missingId;
      }

      id = R.id.tvRvAreaWarn;
      FontTextView tvRvAreaWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvRvAreaWarn == null) {
        break missingId;
      }

      id = R.id.tvRvClariWarn;
      FontTextView tvRvClariWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvRvClariWarn == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewEmail;
      View viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.viewMid;
      View viewMid = ViewBindings.findChildViewById(rootView, id);
      if (viewMid == null) {
        break missingId;
      }

      id = R.id.viewReportScam;
      View viewReportScam = ViewBindings.findChildViewById(rootView, id);
      if (viewReportScam == null) {
        break missingId;
      }

      id = R.id.viewUpBottom;
      View viewUpBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewUpBottom == null) {
        break missingId;
      }

      id = R.id.viewUpload;
      View viewUpload = ViewBindings.findChildViewById(rootView, id);
      if (viewUpload == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the inflated layout's top
      // element to be a ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, clArea, clClarifications,
          clReportScam, clUploadPhoto, etIssueContent, etReportScamTitle, feedbackEdtEmail,
          feedbackIvDelEmail, layoutContentLength, layoutEmail, layoutEmailWarn, layoutIssueContent,
          layoutIssueContentWarn, llContent, llReportScamWarn, rvFeedBackArea, rvFeedBackAreaClari,
          rvPhoto, submit, tvChoosePhoto, tvChoosePhotoTip, tvChoosePhotoWarn, tvClarStart,
          tvEmailTitle, tvEmailWarn, tvFeedBackArea, tvFeedBackClarifications, tvIssueContentLength,
          tvIssueContentTitle, tvIssueContentWarn, tvReportScamTitle, tvReportScamWarn, tvRvAreaWarn,
          tvRvClariWarn, viewBottom, viewEmail, viewMid, viewReportScam, viewUpBottom, viewUpload);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // by name rather than by raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast when the layout and this class disagree on ids, instead of leaving a null in a
    // field declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
