/*
 * Holds typed references to the views of the activity_feedback layout: edit texts, lists, warning
 * labels, layout containers, the submit button and an included title binding. The constructor
 * assigns every reference once, and none of them change afterwards. Callers get instances through
 * the static inflate and bind methods, which pass R.layout.activity_feedback to ViewDataBinding.
 * The three-argument inflate, one-argument inflate and one-argument bind each fill in
 * DataBindingUtil's default component and forward to an overload that takes the component
 * explicitly. The class is abstract, so the object returned from inflate or bind is a concrete
 * subclass that the data binding library picks for this layout.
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

/**
 * Callers read the public final fields directly, for example binding.submit or binding.rvPhoto,
 * instead of looking views up by id. Each field is marked NonNull, so code can use it without a
 * null check.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clArea;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clClarifications;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clReportScam;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUploadPhoto;
    @NonNull
    public final android.widget.EditText etIssueContent;
    @NonNull
    public final android.widget.EditText etReportScamTitle;
    @NonNull
    public final android.widget.EditText feedbackEdtDetail;
    /**
     * This field is declared with the EmailAutoCompleteTextView type rather than a plain EditText,
     * so callers can use that class's own methods on it without a cast.
     */
    @NonNull
    public final com.prirerex.android.buyer.ui.login.view.EmailAutoCompleteTextView feedbackEdtEmail;
    @NonNull
    public final android.widget.ImageView feedbackIvDelEmail;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView feedbackRvImage;
    /**
     * This field holds a nested binding for an included layout, not a View. Reach the title's
     * views through that binding's own fields, and its root through its getRoot method.
     */
    @NonNull
    public final com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding feedbackTitleLayout;
    @NonNull
    public final android.widget.TextView feedbackTvCount;
    @NonNull
    public final android.widget.TextView feedbackTvDetailTip;
    @NonNull
    public final android.widget.TextView feedbackTvEmailTip;
    @NonNull
    public final android.widget.TextView feedbackTvTip;
    @NonNull
    public final android.view.View feedbackVEmail;
    @NonNull
    public final android.widget.LinearLayout layoutContentLength;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutEmail;
    @NonNull
    public final android.widget.LinearLayout layoutEmailWarn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutIssueContent;
    @NonNull
    public final android.widget.LinearLayout layoutIssueContentWarn;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llReportScamWarn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFeedBackArea;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFeedBackAreaClari;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPhoto;
    @NonNull
    public final android.widget.Button submit;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvChoosePhoto;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvChoosePhotoTip;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvChoosePhotoWarn;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvClarStart;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvEmailTitle;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvEmailWarn;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvFeedBackArea;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvFeedBackClarifications;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvIssueContentLength;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvIssueContentTitle;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvIssueContentWarn;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvReportScamTitle;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvReportScamWarn;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvRvAreaWarn;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView tvRvClariWarn;
    @NonNull
    public final android.view.View viewBottom;
    @NonNull
    public final android.view.View viewEmail;
    @NonNull
    public final android.view.View viewMid;
    @NonNull
    public final android.view.View viewReportScam;
    @NonNull
    public final android.view.View viewUpBottom;
    @NonNull
    public final android.view.View viewUpload;
    /**
     * The caller passes in views already found in the inflated root, in the same order as the
     * fields are declared. A view passed in the wrong position still compiles whenever the types
     * match, so the order must be kept when views are added to or removed from the layout.
     * _localFieldCount goes to the super constructor, which sizes its tracking of observed local
     * fields from it.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clArea
        , androidx.constraintlayout.widget.ConstraintLayout clClarifications
        , androidx.constraintlayout.widget.ConstraintLayout clReportScam
        , androidx.constraintlayout.widget.ConstraintLayout clUploadPhoto
        , android.widget.EditText etIssueContent
        , android.widget.EditText etReportScamTitle
        , android.widget.EditText feedbackEdtDetail
        , com.prirerex.android.buyer.ui.login.view.EmailAutoCompleteTextView feedbackEdtEmail
        , android.widget.ImageView feedbackIvDelEmail
        , androidx.recyclerview.widget.RecyclerView feedbackRvImage
        , com.prirerex.android.buyer.databinding.IncludeCommonTitleBinding feedbackTitleLayout
        , android.widget.TextView feedbackTvCount
        , android.widget.TextView feedbackTvDetailTip
        , android.widget.TextView feedbackTvEmailTip
        , android.widget.TextView feedbackTvTip
        , android.view.View feedbackVEmail
        , android.widget.LinearLayout layoutContentLength
        , androidx.constraintlayout.widget.ConstraintLayout layoutEmail
        , android.widget.LinearLayout layoutEmailWarn
        , androidx.constraintlayout.widget.ConstraintLayout layoutIssueContent
        , android.widget.LinearLayout layoutIssueContentWarn
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout llReportScamWarn
        , androidx.recyclerview.widget.RecyclerView rvFeedBackArea
        , androidx.recyclerview.widget.RecyclerView rvFeedBackAreaClari
        , androidx.recyclerview.widget.RecyclerView rvPhoto
        , android.widget.Button submit
        , com.prirerex.android.baselib.view.FontTextView tvChoosePhoto
        , com.prirerex.android.baselib.view.FontTextView tvChoosePhotoTip
        , com.prirerex.android.baselib.view.FontTextView tvChoosePhotoWarn
        , com.prirerex.android.baselib.view.FontTextView tvClarStart
        , com.prirerex.android.baselib.view.FontTextView tvEmailTitle
        , com.prirerex.android.baselib.view.FontTextView tvEmailWarn
        , com.prirerex.android.baselib.view.FontTextView tvFeedBackArea
        , com.prirerex.android.baselib.view.FontTextView tvFeedBackClarifications
        , com.prirerex.android.baselib.view.FontTextView tvIssueContentLength
        , com.prirerex.android.baselib.view.FontTextView tvIssueContentTitle
        , com.prirerex.android.baselib.view.FontTextView tvIssueContentWarn
        , com.prirerex.android.baselib.view.FontTextView tvReportScamTitle
        , com.prirerex.android.baselib.view.FontTextView tvReportScamWarn
        , com.prirerex.android.baselib.view.FontTextView tvRvAreaWarn
        , com.prirerex.android.baselib.view.FontTextView tvRvClariWarn
        , android.view.View viewBottom
        , android.view.View viewEmail
        , android.view.View viewMid
        , android.view.View viewReportScam
        , android.view.View viewUpBottom
        , android.view.View viewUpload) {
        // Java requires the super call to come first. It also gives the base class the root view
        // and the binding component before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.clArea = clArea;
        this.clClarifications = clClarifications;
        this.clReportScam = clReportScam;
        this.clUploadPhoto = clUploadPhoto;
        this.etIssueContent = etIssueContent;
        this.etReportScamTitle = etReportScamTitle;
        this.feedbackEdtDetail = feedbackEdtDetail;
        this.feedbackEdtEmail = feedbackEdtEmail;
        this.feedbackIvDelEmail = feedbackIvDelEmail;
        this.feedbackRvImage = feedbackRvImage;
        this.feedbackTitleLayout = feedbackTitleLayout;
        // This registers the included title binding as contained in this binding, so the data
        // binding library can route the child's rebind requests and pending bindings through this
        // parent. It must follow the assignment because the call reads the field.
        setContainedBinding(this.feedbackTitleLayout);
        this.feedbackTvCount = feedbackTvCount;
        this.feedbackTvDetailTip = feedbackTvDetailTip;
        this.feedbackTvEmailTip = feedbackTvEmailTip;
        this.feedbackTvTip = feedbackTvTip;
        this.feedbackVEmail = feedbackVEmail;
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
     * If attachToRoot is true, root must be non-null to receive the inflated layout. If
     * attachToRoot is false, root may be null; when it is non-null it only supplies layout params.
     */
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent may return null when no default component has been
        // set. The four-argument overload accepts a null component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed activity_feedback resource and binds it in one step,
        // then returns the result typed as this class. Every inflate path ends here or in the
        // matching two-argument call below.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }
    /**
     * This overload suits an Activity that will call setContentView with getRoot afterwards. It
     * has no parent, so the layout params of the root view are not resolved against any container.
     */
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This is the same internal call with the parent fixed to null and attach fixed to false,
        // so the inflated root is returned detached.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }
    /**
     * The view must be the root of a hierarchy inflated from activity_feedback. Passing any other
     * view makes the returned binding invalid or makes the cast below fail.
     */
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind looks up the binding for the given layout id and returns it as a
        // ViewDataBinding. The cast narrows it to this class and throws ClassCastException if the
        // mapping gives another type.
        return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
    }
}
