/*
 * Shows or hides a KProgressHUD spinner in response to a LiveData<Boolean>: true shows it, false
 * dismisses it, and null is ignored. The HUD is built once in the constructor and reused for every
 * change.
 */
package com.prirerex.android.baselib.observer;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.kaopiz.kprogresshud.KProgressHUD;

public class LoadingObserver implements Observer<Boolean> {

    private Context mContext;
    /**
     * Created once per observer. Show and dismiss act on this same instance.
     */
    KProgressHUD dialog;

    /**
     * By default the spinner cannot be cancelled, dims the background by 0.5 and runs at animation
     * speed 2.
     */
    public LoadingObserver(Context context) {
        mContext = context;
        dialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    public LoadingObserver(Context context, boolean isCancellable) {
        mContext = context;
        dialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(isCancellable)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    /**
     * dimAmount replaces the fixed 0.5 dimming used by the other constructors.
     */
    public LoadingObserver(Context context, boolean isCancellable, float dimAmount) {
        mContext = context;
        dialog = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(isCancellable)
                .setAnimationSpeed(2)
                .setDimAmount(dimAmount);
    }

    @Override
    public void onChanged(@Nullable Boolean state) {
        // A null value, for example from setValue(null), leaves the spinner as it is.
        if (state == null) {
            return;
        }
        if (state) {
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }


}
