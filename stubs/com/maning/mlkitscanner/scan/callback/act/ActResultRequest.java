/*
 * Stand-in for MNMLKitScanner (com.maning.mlkitscanner): starts an activity for a result through a headless
 * fragment and hands the result to the callback.
 */
package com.maning.mlkitscanner.scan.callback.act;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

public class ActResultRequest {
    private static final String TAG = "mn_act_result_request";
    private final Activity activity;

    public ActResultRequest(Activity activity) {
        this.activity = activity;
    }

    public void startForResult(Intent intent, MNScanCallback callback) {
        FragmentManager fm = activity.getFragmentManager();
        ResultFragment f = (ResultFragment) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = new ResultFragment();
            fm.beginTransaction().add(f, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        f.start(intent, callback);
    }

    public static class ResultFragment extends Fragment {
        private static final int REQUEST_CODE = 0x4d4e;
        private MNScanCallback callback;

        void start(Intent intent, MNScanCallback callback) {
            this.callback = callback;
            startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) return;
            MNScanCallback c = callback;
            callback = null;
            if (c != null) c.onActivityResult(resultCode, data);
        }
    }
}
