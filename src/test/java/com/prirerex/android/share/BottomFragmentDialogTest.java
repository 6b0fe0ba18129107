package com.prirerex.android.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.share.entity.ShareInfoEntity;
import com.prirerex.android.share.entity.ShareType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The share sheet reports the chosen platform, closes, and hands the share to the
 * platform; with no platform client reachable here the share ends in an error for that platform.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class BottomFragmentDialogTest {

    @Test
    public void wechatChoiceIsReportedAndTheShareFailsWithoutTheApp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareConfig.INSTANCE.perInit(activity);
        List<String> events = new ArrayList<>();
        ShareInfoEntity entity = new ShareInfoEntity("LED Bulb", "Check it out", R.drawable.thumb, null,
                "https://m.tradehub.example/p/1", null);

        ShareConfig.INSTANCE.shareDialog(entity, activity.getSupportFragmentManager(), new ShareDialogClickListener() {
            @Override
            public void onItemClick(ShareType shareType, ShareInfoEntity shareInfoEntity) {
                events.add("click " + shareType + " " + shareInfoEntity.getUrl());
            }

            @Override
            public void onCancelClick() {
                events.add("cancel");
            }
        }, new ShareResultListener() {
            @Override
            public void onResult(ShareType shareType) {
                events.add("result " + shareType);
            }

            @Override
            public void onError(ShareType shareType, Throwable throwable) {
                events.add("error " + shareType);
            }

            @Override
            public void onCancel(ShareType shareType) {
                events.add("cancelled " + shareType);
            }
        });
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("shareDialog");
        assertNotNull(sheet);

        StartApp.assertOnScreen(sheet.getDialog().findViewById(R.id.llShareFacebook));
        StartApp.assertOnScreen(sheet.getDialog().findViewById(R.id.llShareWechat));
        StartApp.assertOnScreen(sheet.getDialog().findViewById(R.id.tvCancel));
        sheet.getDialog().findViewById(R.id.llShareWechat).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("shareDialog"));
        assertEquals("[click WEIXIN https://m.tradehub.example/p/1, error WEIXIN]", events.toString());
    }
}
