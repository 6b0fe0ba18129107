/*
 * Shows an app-update prompt built from a JSON response and opens the store listing.
 * checkNewVersion parses the response with fastjson into AppUpgradeResp. It then shows a dialog
 * that does not close on outside taps and displays the English upgrade text. "No thanks" only
 * dismisses the dialog, while "Update" calls goUpdate and then dismisses. goUpdate tries a market:
 * URI first, then the Play Store web URL, and shows a toast if nothing can handle either one.
 */
package com.prirerex.android.buyer.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.baselib.ui.BaseApplication;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.response.AppUpgradeResp;
import com.prirerex.android.uilib.dialog.CommonDialogFragment;

public class VersionUpdateHelp {
    /**
     * 用于外部统一调用更新方法 <br/>
     */
    public static void checkNewVersion(Activity activity, FragmentManager fm, String response){
        onShowUpdateVersion(activity, fm,response);
    }



    private static void onShowUpdateVersion(Activity activity, FragmentManager fm, String response) {
        String jsonString = response;
        // Parsing happens before the dialog is built; the parsed object is read only when the
        // dialog view is created.
        AppUpgradeResp appUpgradeResp = JSON.parseObject(jsonString, AppUpgradeResp.class);
        //显示更新版本提示框
        CommonDialogFragment updateDialog = CommonDialogFragment.newInstance();
        updateDialog.layoutRes(R.layout.view_dialog_version_update);
        updateDialog.isCancelOutside(false);

        updateDialog.setOnViewCreatedListener(v -> {
            TextView tvUpdateContent = v.findViewById(R.id.tvUpdateContent);

            tvUpdateContent.setText(appUpgradeResp.getUpgradeInfo().getEn());

            v.findViewById(R.id.tvNoThanks).setOnClickListener(view -> {
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state.
                updateDialog.dismissAllowingStateLoss();
            });

            v.findViewById(R.id.tvUpdate).setOnClickListener(view -> {
                // The store is opened before the dialog is dismissed.
                goUpdate(activity,response);
                updateDialog.dismissAllowingStateLoss();
            });
        });

        updateDialog.show(fm, "");
    }


    public static void goUpdate(Activity activity, String response) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.prirerex.prirerex_app"));
        // resolveActivity is checked first because startActivity throws ActivityNotFoundException
        // when no app handles the intent.
        if (intent.resolveActivity(BaseApplication.getInstance().getPackageManager()) != null) {
            activity.startActivity(intent);
            return;
        }
        // The same intent is reused with the Play Store https URL, which a store app or a browser
        // can open.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.prirerex.prirerex_app"));
        if (intent.resolveActivity(BaseApplication.getInstance().getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            ToastUtil.show("You don't have an app market installed, not even a browser!");
        }
    }


}
