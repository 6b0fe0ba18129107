/*
 * Shows an incoming push message as a toast across the top of the screen, inflated from
 * view_push_toast with the message's title and description. One shared instance holds the activity
 * weakly, as set by init, along with a click listener. createToast does nothing until init has
 * supplied an activity that is still reachable. Tapping the main area hands the message to the
 * listener and closes the toast, while the close button only closes it.
 */
package com.prirerex.android.baselib.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirerex.android.baselib.R;
import com.prirerex.android.baselib.entity.JPushMsgEntity;
import com.hjq.xtoast.OnClickListener;
import com.hjq.xtoast.XToast;

import java.lang.ref.WeakReference;

public class PushToast {

    /**
     * Created on the first getInstance; after clean the next call starts with no activity,
     * listener or toast.
     */
    private static PushToast mInstance;
    private XToast mXToast;
    /**
     * Weak, so the shared instance does not keep a finished activity from being collected.
     */
    private WeakReference<Activity> weakReference;
    private OnToastClickListener mOnToastClickListener;
    /**
     * Display time in milliseconds.
     */
    public static final int DURATION = 4000;

    public static PushToast getInstance() {
        if (mInstance == null) {
            mInstance = new PushToast();
        }
        return mInstance;
    }

    public static void clean(){
        mInstance = null;
    }

    public void cancel() {
        try {
            if (mXToast != null) {
                mXToast.cancel();
                mXToast.setOnClickListener(null);
                mXToast = null;
            }
        }catch (Exception e){

        }
    }

    public void init(Activity activity) {
        weakReference = new WeakReference<>(activity);
    }

    public void setOnToastClickListener(OnToastClickListener listener) {
        this.mOnToastClickListener = listener;
    }

    public void createToast(JPushMsgEntity entity) {
        if (weakReference == null || weakReference.get() == null) {
            return;
        }
        View view = weakReference.get().getLayoutInflater().inflate(R.layout.view_push_toast, null);
        TextView pushTvTitle = view.findViewById(R.id.pushTvTitle);
        TextView pushTvContent = view.findViewById(R.id.pushTvCotent);
        TextView pushTvTime = view.findViewById(R.id.pushTvTime);
        ImageView imgClosePush = view.findViewById(R.id.imgClosePush);
        pushTvTitle.setText(entity.getTitle());
        pushTvContent.setText(entity.getDescription());
        // The time label is always the fixed text "now", not a time taken from the message.
        pushTvTime.setText("now");
        try {
            // A one-element holder lets the close-button lambda, created first, reach the toast
            // that is assigned after it.
            final XToast[] shown = new XToast[1];
            imgClosePush.setOnClickListener(v -> {
                if (shown[0] != null && shown[0].isShow()) {
                    shown[0].cancel();
                }
            });
            // Each call replaces mXToast, so cancel() reaches only the newest toast; the close
            // button reaches its own toast.
            mXToast = shown[0] = new XToast<>(weakReference.get())
                    .setView(view)
                    .setDuration(DURATION)
                    .setWidth(DisplayUtil.getScreenWidth())
                    .setGravity(Gravity.TOP)
                    .setOnClickListener(R.id.pushClMain, (OnClickListener<FrameLayout>) (toast, layout) -> {
                        // The listener receives the entity that built this toast, and then the
                        // toast closes itself.
                        if (mOnToastClickListener != null) {
                            mOnToastClickListener.onClick(entity);
                        }
                        toast.cancel();
                    })
                    .show();
        } catch (Exception e) {

        }
    }

    public interface OnToastClickListener {
        void onClick(JPushMsgEntity entity);
    }
}
