package com.example.ktbaselib.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.ktbaselib.R;
import com.example.ktbaselib.base.CommonDialogFragment;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.buyer.service.GlobalBuyerUpdateService;
import com.prirerex.android.buyer.service.VersionUpdateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The update dialog as the server-error path shows it (newInstance(message), then
 * show on the top activity): it shows the server's message; "update now" runs the update and
 * keeps the dialog; close dismisses it and runs the close action.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class VersionUpdateDialogTest {

    private static VersionUpdateDialog show(FragmentActivity activity, AtomicInteger updates, AtomicInteger closes) {
        VersionUpdateDialog dialog = VersionUpdateDialog.Companion.newInstance("Please update to the latest version");
        dialog.setClickUpdateNowListener(() -> { updates.incrementAndGet(); return kotlin.Unit.INSTANCE; });
        dialog.setClickCloseListener(() -> { closes.incrementAndGet(); return kotlin.Unit.INSTANCE; });
        dialog.show(activity.getSupportFragmentManager(), "");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void showsTheServerMessageAndUpdateNowKeepsIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger updates = new AtomicInteger();
        AtomicInteger closes = new AtomicInteger();
        VersionUpdateDialog dialog = show(activity, updates, closes);
        TextView content = dialog.requireView().findViewById(R.id.versionTvContent);
        assertEquals("Please update to the latest version", content.getText().toString());

        dialog.requireView().findViewById(R.id.dialogTvUpdateNow).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, updates.get());
        assertEquals(0, closes.get());
        assertTrue(dialog.isAdded());
    }

    @Test
    public void closeDismissesAndRunsTheCloseAction() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger updates = new AtomicInteger();
        AtomicInteger closes = new AtomicInteger();
        VersionUpdateDialog dialog = show(activity, updates, closes);

        dialog.requireView().findViewById(R.id.dialogIvClose).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, closes.get());
        assertEquals(0, updates.get());
        assertFalse(dialog.isAdded());
    }

    /** A dialog built from a layout and a listener is closed, not shown empty, when its screen is recreated. */
    @Test
    public void aRecreatedScreenDropsTheDialogItCannotRebuild() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        CommonDialogFragment.newInstance().layoutRes(R.layout.ktb_common_dialog_tool)
                .setOnViewCreatedListener(root -> { }).show(controller.get().getSupportFragmentManager(), "tool");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("tool"));
    }

    /** The app's own update dialog, as the settings' version check shows it: its actions lie on screen with their words. */
    @Test
    public void theAppsUpdateDialogShowsTheNewVersionAndItsActionsOnScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VersionUpdateHelper.INSTANCE.showVersionUpdateDialog(activity, activity.getSupportFragmentManager(),
                "{\"upgradeModeCode\":\"SELECT\",\"upgradeDescEng\":\"Faster search.\",\"version\":\"9.3.0\"}");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("V9.3.0", ((TextView) dialog.findViewById(com.prirerex.android.buyer.R.id.tvVersion)).getText().toString());
        TextView update = dialog.findViewById(com.prirerex.android.buyer.R.id.tvUpdate);
        TextView later = dialog.findViewById(com.prirerex.android.buyer.R.id.tvLater);
        assertEquals(activity.getString(com.prirerex.android.buyer.R.string.update), update.getText().toString());
        assertFalse(later.getText().toString().isEmpty());
        StartApp.assertOnScreen(update);
        StartApp.assertOnScreen(later);
    }

    /** The app's update dialog is closed, not shown empty, when its screen is recreated. */
    @Test
    public void aRecreatedScreenDropsTheAppsUpdateDialog() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        VersionUpdateHelper.INSTANCE.showVersionUpdateDialog(controller.get(), controller.get().getSupportFragmentManager(),
                "{\"upgradeModeCode\":\"SELECT\",\"upgradeDescEng\":\"Faster search.\",\"version\":\"9.3.0\"}");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    /** The update service stops once its finished download is handed to the installer. */
    @Test
    public void theUpdateServiceStopsAfterAFinishedDownload() throws Exception {
        Field downloading = GlobalBuyerUpdateService.class.getDeclaredField("downloading");
        Field handler = GlobalBuyerUpdateService.class.getDeclaredField("handler");
        downloading.setAccessible(true);
        handler.setAccessible(true);
        downloading.set(null, true); // no download thread here: its success message is sent below
        try {
            Intent start = new Intent(RuntimeEnvironment.getApplication(), GlobalBuyerUpdateService.class)
                    .putExtra("versionCode", 930).putExtra("urlString", "https://example.com/GS_Buyer.apk");
            GlobalBuyerUpdateService service = Robolectric.buildService(GlobalBuyerUpdateService.class, start)
                    .create().startCommand(0, 1).get();
            ((Handler) handler.get(service)).sendEmptyMessage(0);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        } finally {
            downloading.set(null, false);
        }
        Intent stopped = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(GlobalBuyerUpdateService.class.getName(), stopped.getComponent().getClassName());
    }
}
