/*
 * A dialog fragment set up with chained setters before it is shown: the content is a given View,
 * an inflated layout id or an empty View, and the window is sized and placed once the activity
 * exists. onCreateView picks the content and hands it to the created listener; onActivityCreated
 * applies the cancel flags, size and gravity and installs a key listener that sends back presses
 * to the back listener. All settings live in plain fields rather than arguments, so they must be
 * set before showing and are lost when the system recreates the fragment.
 */
package com.prirerex.android.uilib.dialog;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IntDef;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prirerex.android.baselib.ui.BaseApplication;
import com.prirerex.android.uilib.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CommonDialogFragment extends DialogFragment {

    /**
     * Values for location(); only BOTTOM changes behaviour, and any other value, including the
     * unset default 0, takes the centered sizing path.
     */
    public static final int CENTER = 1;
    public static final int BOTTOM = 2;
    @IntDef({CENTER, BOTTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LocationType {
    }

    /**
     * Zero until layoutRes(int) is called; onCreateView inflates it only when it is positive and
     * no View was given.
     */
    private int mLayoutRes;
    /**
     * When set, this View is returned as the content and mLayoutRes is ignored.
     */
    private View mLayoutResView;
    private int mLocationType;
    private boolean mIsCancelOutside = true;
    private boolean mIsCancel = true;
    // -3 means no size was set and the default is used
    private int mWidth = -3;
    private int mHeight = -3;
    /**
     * The listeners are plain fields, so a recreated fragment has none of them.
     */
    private CommonDialogFragment.OnViewCreatedListener mOnViewCreatedListener;
    private CommonDialogFragment.OnViewDismissListener mOnViewDismissListener;
    private CommonDialogFragment.OnViewKeyBackListener mOnViewKeyBackListener;

    public static CommonDialogFragment newInstance() {
        CommonDialogFragment commonDialog = new CommonDialogFragment();
        // Uses the library's BaseDialogAnim style; the overload below takes a caller's style
        // resource instead.
        commonDialog.setStyle(STYLE_NORMAL, R.style.BaseDialogAnim);
        return commonDialog;
    }

    public static CommonDialogFragment newInstance(int animStyle) {
        CommonDialogFragment commonDialog = new CommonDialogFragment();
        commonDialog.setStyle(STYLE_NORMAL, animStyle);
        return commonDialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment directly instead of calling super.show; commitAllowingStateLoss avoids
        // the exception thrown when committing after the activity has saved its state, and the add
        // takes effect asynchronously.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for each dismissal and is also called directly by the key listener below; the
        // listener fires after the superclass handling.
        super.onDismiss(dialog);
        if (mOnViewDismissListener != null) {
            mOnViewDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Returns this for chaining, unlike the dismiss and back setters, which return void and must
     * be called as separate statements.
     */
    public CommonDialogFragment setOnViewCreatedListener(CommonDialogFragment.OnViewCreatedListener onViewCreatedListener) {
        mOnViewCreatedListener = onViewCreatedListener;
        return this;
    }

    public void setOnViewDismissListener(CommonDialogFragment.OnViewDismissListener OnViewDismissListener) {
        mOnViewDismissListener = OnViewDismissListener;
    }

    public void setOnViewKeyBackListener(CommonDialogFragment.OnViewKeyBackListener onViewKeyBackListener) {
        mOnViewKeyBackListener = onViewKeyBackListener;
    }

    public CommonDialogFragment layoutRes(@LayoutRes int layoutRes) {
        this.mLayoutRes = layoutRes;
        return this;
    }

    public CommonDialogFragment layoutRes(@NonNull View layoutView) {
        this.mLayoutResView = layoutView;
        return this;
    }

    public CommonDialogFragment location(@LocationType int locationType) {
        this.mLocationType = locationType;
        return this;
    }

    /**
     * Accepts pixel sizes or the platform constants MATCH_PARENT (-1) and WRAP_CONTENT (-2);
     * passing -3 equals the sentinel and falls back to the defaults in onActivityCreated.
     */
    public CommonDialogFragment layoutParams(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
        return this;
    }

    public CommonDialogFragment isCancel(boolean isCancel) {
        mIsCancel = isCancel;
        return this;
    }

    /**
     * Read only in onActivityCreated, so changing it after the dialog is set up has no effect.
     */
    public CommonDialogFragment isCancelOutside(boolean isCancelOutside) {
        mIsCancelOutside = isCancelOutside;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order: given view, then inflated layout if the id is positive, then an empty view, so a
        // view is always returned. A dialog the system restores has lost its view, layout id and
        // listeners, so it is dismissed instead of shown empty.
        if (savedInstanceState != null && mLayoutResView == null && mLayoutRes <= 0) {
            dismissAllowingStateLoss();
        }
        View v = mLayoutResView;
        if (v == null) {
            if (mLayoutRes > 0) {
                v = inflater.inflate(mLayoutRes, container, false);
            } else {
                // The empty View, built from the application context, keeps the dialog from having
                // null content.
                v = new View(BaseApplication.getContext());
            }
        }
        // The listener receives the view before it is attached and runs on every onCreateView, so
        // it can bind data or click handlers each time.
        if (mOnViewCreatedListener != null) {
            mOnViewCreatedListener.onViewCreated(v);
        }
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        getDialog().setCanceledOnTouchOutside(mIsCancelOutside);
        // Called after setCanceledOnTouchOutside, which makes the dialog cancelable when passed
        // true; this order lets mIsCancel false win, and a dialog that is not cancelable also
        // ignores outside touches.
        getDialog().setCancelable(mIsCancel);
        if (mLocationType != BOTTOM) {
            // The fresh LayoutParams starts as a copy of the window's current attributes, so only
            // width and height are changed here.
            attributes.copyFrom(window.getAttributes());
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            if (mWidth != -3) {
                attributes.width = mWidth;
            } else {
                // The default width is 80% of the screen width, truncated: a 1080 px wide display
                // gives 864, and a 1081 px one also gives 864 (864.8 cut down).
                attributes.width = (int) (displayMetrics.widthPixels * 0.8);
            }
            if (mHeight != -3) {
                attributes.height = mHeight;
            } else {
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(attributes);
        } else {
            // setGravity writes into the window attributes, so it must come before copyFrom; done
            // afterwards, setAttributes would restore the old gravity from the copy.
            window.setGravity(Gravity.BOTTOM);
            attributes.copyFrom(window.getAttributes());
            if (mWidth != -3) {
                attributes.width = mWidth;
            } else {
                // Bottom dialogs default to full width, while centered ones default to 80% of the
                // screen.
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            if (mHeight != -3) {
                attributes.height = mHeight;
            } else {
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(attributes);
        }
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // onKey fires for both key-down and key-up, so onKeyBack is called on key-up only.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Without a back listener, returning false leaves the dialog's default
                    // handling, which cancels it if it is cancelable.
                    if (mOnViewKeyBackListener == null) {
                        return false;
                    }
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        mOnViewKeyBackListener.onKeyBack(dialog);
                    }
                    // With a listener set, back is consumed whatever mIsCancel says; the dialog
                    // closes only if the listener closes it.
                    return true;
                } else if (getActivity().getResources().getConfiguration().orientation ==
                        Configuration.ORIENTATION_PORTRAIT) {
                    // Other keys in portrait are not consumed and reach the dialog's default
                    // handling.
                    return false;
                } else {
                    // In any other orientation, a key that is not back calls this fragment's
                    // onDismiss, which runs the superclass handling and the dismiss listener, and
                    // the key is consumed.
                    onDismiss(dialog);
                    return true;
                }
            }
        });
    }

    /**
     * Called from onCreateView with the content view each time a view is created.
     */
    public interface OnViewCreatedListener {
        void onViewCreated(View view);
    }

    /**
     * Called from onDismiss after the superclass handling.
     */
    public interface OnViewDismissListener {
        void onDismiss(DialogInterface dialog);
    }

    /**
     * Called on back key-up only while a listener is set; it decides whether the dialog closes.
     */
    public interface OnViewKeyBackListener {
        void onKeyBack(DialogInterface dialog);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This and the following lifecycle overrides report to the analytics FragmentTrackHelper
        // after the superclass work has run.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
        }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
        }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
        }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Changes to the visibility hint are reported as well, after the superclass has stored the
        // hint.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
