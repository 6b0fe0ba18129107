/*
 * Declares the data-binding holder for activity_browse_file, with final fields for a
 * RoundedImageView, two ProgressBars and two FontTextViews. It extends ViewDataBinding, so
 * inflating and binding go through ViewDataBinding's inflateInternal and bind, keyed by this
 * layout's id. The overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one explicitly.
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
 * Abstract, so callers never construct it directly; instances come back from the static inflate
 * and bind methods.
 */
public abstract class ActivityBrowseFileBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView browseFilerIvLogo;
    @NonNull
    public final android.widget.ProgressBar browseFilerProgressBar;
    @NonNull
    public final android.widget.ProgressBar browseFilerProgressBarBg;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView browseFilerTvFileName;
    @NonNull
    public final com.prirerex.android.baselib.view.FontTextView browseFilerTvFileSize;
    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and the five
     * view arguments are stored unchanged in the public fields.
     */
    protected ActivityBrowseFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView browseFilerIvLogo
        , android.widget.ProgressBar browseFilerProgressBar
        , android.widget.ProgressBar browseFilerProgressBarBg
        , com.prirerex.android.baselib.view.FontTextView browseFilerTvFileName
        , com.prirerex.android.baselib.view.FontTextView browseFilerTvFileSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.browseFilerIvLogo = browseFilerIvLogo;
        this.browseFilerProgressBar = browseFilerProgressBar;
        this.browseFilerProgressBarBg = browseFilerProgressBarBg;
        this.browseFilerTvFileName = browseFilerTvFileName;
        this.browseFilerTvFileSize = browseFilerTvFileSize;
    }
    @NonNull
    public static ActivityBrowseFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBrowseFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. root and attachToRoot pass
        // through, so with attachToRoot true the view ends up attached to root.
        return ViewDataBinding.<ActivityBrowseFileBinding>inflateInternal(inflater, R.layout.activity_browse_file, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBrowseFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBrowseFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path with no parent and no attachment; the one-argument inflate ends here.
        return ViewDataBinding.<ActivityBrowseFileBinding>inflateInternal(inflater, R.layout.activity_browse_file, null, false, component);
    }
    public static ActivityBrowseFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBrowseFileBinding bind(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding for view against this layout's id, and the cast narrows the
        // ViewDataBinding result to this type.
        return (ActivityBrowseFileBinding)bind(component, view, R.layout.activity_browse_file);
    }
}
