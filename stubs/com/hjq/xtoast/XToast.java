/*
 * Stand-in for XToast (com.hjq.xtoast): a floating window shown over the given activity through
 * its WindowManager, with gravity, width, animation and an optional display time after which it
 * cancels itself. Click listeners on the window's views get the toast and the view.
 */
package com.hjq.xtoast;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public class XToast<X extends XToast<?>> {

    private final Context context;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FrameLayout decorView;
    private int duration;
    private boolean showing;
    private final Runnable cancelRunnable = this::cancel;

    public XToast(Activity activity) {
        this.context = activity;
        this.windowManager = activity.getWindowManager();
        this.decorView = new FrameLayout(activity);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.windowAnimations = android.R.style.Animation_Toast;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.packageName = activity.getPackageName();
        if (activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
            params.token = activity.getWindow().getDecorView().getWindowToken();
        }
    }

    public Context getContext() {
        return context;
    }

    public X setView(View view) {
        decorView.removeAllViews();
        decorView.addView(view);
        return (X) this;
    }

    public X setView(int layoutId) {
        return setView(LayoutInflater.from(context).inflate(layoutId, decorView, false));
    }

    public View getView() {
        return decorView.getChildCount() > 0 ? decorView.getChildAt(0) : null;
    }

    public X setGravity(int gravity) {
        params.gravity = gravity;
        update();
        return (X) this;
    }

    public X setWidth(int width) {
        params.width = width;
        update();
        return (X) this;
    }

    public X setHeight(int height) {
        params.height = height;
        update();
        return (X) this;
    }

    public X setAnimStyle(int id) {
        params.windowAnimations = id;
        update();
        return (X) this;
    }

    /** Display time in milliseconds; 0 keeps the window until cancel(). */
    public X setDuration(int duration) {
        this.duration = duration;
        if (showing && duration > 0) {
            handler.removeCallbacks(cancelRunnable);
            handler.postDelayed(cancelRunnable, duration);
        }
        return (X) this;
    }

    public X setText(int viewId, CharSequence text) {
        ((TextView) findViewById(viewId)).setText(text);
        return (X) this;
    }

    public X setText(int viewId, int stringId) {
        return setText(viewId, context.getText(stringId));
    }

    public <V extends View> V findViewById(int id) {
        return (V) decorView.findViewById(id);
    }

    /** Click on the whole window; null removes it. */
    public X setOnClickListener(OnClickListener<? extends View> listener) {
        View v = getView();
        if (v != null) bindClick(v, listener);
        return (X) this;
    }

    public X setOnClickListener(int id, OnClickListener<? extends View> listener) {
        View v = findViewById(id);
        if (v != null) bindClick(v, listener);
        return (X) this;
    }

    private void bindClick(final View view, final OnClickListener<? extends View> listener) {
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setClickable(true);
        view.setOnClickListener(v -> ((OnClickListener<View>) listener).onClick(XToast.this, v));
    }

    public X show() {
        if (getView() == null) throw new IllegalArgumentException("setView was not called");
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return (X) this;
        }
        if (showing) {
            update();
        } else {
            windowManager.addView(decorView, params);
            showing = true;
        }
        if (duration > 0) {
            handler.removeCallbacks(cancelRunnable);
            handler.postDelayed(cancelRunnable, duration);
        }
        return (X) this;
    }

    public boolean isShow() {
        return showing;
    }

    public X cancel() {
        handler.removeCallbacks(cancelRunnable);
        if (showing) {
            showing = false;
            try {
                windowManager.removeViewImmediate(decorView);
            } catch (IllegalArgumentException ignored) {
                // the window was already taken down with its activity
            }
        }
        return (X) this;
    }

    public void update() {
        if (showing) windowManager.updateViewLayout(decorView, params);
    }

    public boolean post(Runnable r) {
        return handler.post(r);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(r, delayMillis);
    }
}
