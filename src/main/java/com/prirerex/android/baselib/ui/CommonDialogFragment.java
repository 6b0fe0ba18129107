/*
 * A platform DialogFragment configured by chained setters for layout, position, size and cancel
 * behaviour, all of which must be set before the dialog is shown. onCreateView inflates the chosen
 * layout and passes the view to an optional listener. onActivityCreated applies the cancel flags
 * and the window size. At the bottom the defaults are full width and wrap height. Centred, they
 * are 80% of the screen width and wrap height. Only the layout id is written to saved state.
 */
package com.prirerex.android.baselib.ui;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IntDef;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirerex.android.baselib.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 已弃用
 */
@Deprecated
public class CommonDialogFragment extends DialogFragment {

    /**
     * Called with the inflated view before it is returned, so callers can look up and bind child
     * views.
     */
    public interface OnViewCreatedListener {
        void onViewCreated(View view);
    }

    /**
     * Lint checks that location() is passed only CENTER or BOTTOM.
     */
    @IntDef({CENTER, BOTTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LocationType {
    }

    public static final int CENTER = 1;
    public static final int BOTTOM = 2;
    private static final String KEY_LAYOUT_RES = "layout_res";

    /**
     * Settings other than the layout id live only in fields, not in arguments, so a fragment
     * recreated by the system starts from these defaults.
     */
    private int mLayoutRes;
    /**
     * The default 0 is not BOTTOM, so the dialog takes the centred path.
     */
    private int mLocationType;
    // -3 means no size was set
    private int mWidth = -3;
    private int mHeight = -3;
    private boolean mIsCancelOutside = true;
    private boolean mIsCancel = true;
    private OnViewCreatedListener mOnViewCreatedListener;

    public static CommonDialogFragment newInstance() {
        CommonDialogFragment dialogFragment = new CommonDialogFragment();
        // The BaseDialog style is applied before the dialog is created.
        dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.BaseDialog);
        return dialogFragment;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // Committing with state loss avoids an exception when show is called after the activity
        // has saved its state.
        transaction.commitAllowingStateLoss();
    }

    public void setOnViewCreatedListener(OnViewCreatedListener listener) {
        mOnViewCreatedListener = listener;
    }

    public CommonDialogFragment layoutRes(@LayoutRes int layoutId) {
        mLayoutRes = layoutId;
        return this;
    }

    public CommonDialogFragment location(@LocationType int type) {
        mLocationType = type;
        return this;
    }

    /**
     * Accepts pixel sizes, or MATCH_PARENT (-1) and WRAP_CONTENT (-2). Passing -3 falls back to
     * the default for that dimension.
     */
    public CommonDialogFragment layoutParams(int width, int height) {
        mWidth = width;
        mHeight = height;
        return this;
    }

    public CommonDialogFragment isCancel(boolean isCancel) {
        mIsCancel = isCancel;
        return this;
    }

    public CommonDialogFragment isCancelOutside(boolean isCancelOutside) {
        mIsCancelOutside = isCancelOutside;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Passing the current field as the default keeps it when the key is missing.
            mLayoutRes = savedInstanceState.getInt(KEY_LAYOUT_RES, mLayoutRes);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_LAYOUT_RES, mLayoutRes);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // layoutRes must have been called first, because 0 is not a valid layout id.
        View itemView = inflater.inflate(mLayoutRes, container, false);
        if (mOnViewCreatedListener != null) {
            mOnViewCreatedListener.onViewCreated(itemView);
        }
        return itemView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The platform DialogFragment sets the dialog's content view in its own onActivityCreated,
        // so the window is adjusted only after this call.
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
        getDialog().setCanceledOnTouchOutside(mIsCancelOutside);
        getDialog().setCancelable(mIsCancel);
        if (mLocationType == BOTTOM) {
            //设置window的位置
            window.setGravity(Gravity.BOTTOM);
            mParams.copyFrom(window.getAttributes());
            if (mWidth != -3) {
                //设置宽度
                mParams.width = mWidth;
            } else {
                mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            }
            if (mHeight != -3) {
                //设置高度
                mParams.height = mHeight;
            } else {
                mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(mParams);
        } else {
            // The centred path sets no gravity, so the window keeps the gravity from its style.
            mParams.copyFrom(window.getAttributes());
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            if (mWidth != -3) {
                //设置宽度
                mParams.width = mWidth;
            } else {
                // For example, a display 1080 pixels wide gives a width of (int)(1080 * 0.8) =
                // 864.
                mParams.width = (int) (metrics.widthPixels * 0.8);
            }
            if (mHeight != -3) {
                //设置高度
                mParams.height = mHeight;
            } else {
                mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(mParams);
        }
    }


    /**
     * SensorsData
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
