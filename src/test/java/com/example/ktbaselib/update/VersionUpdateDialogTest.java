package com.example.ktbaselib.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.ktbaselib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Job "update": the update dialog as the server-error path shows it (newInstance(message), then
 * show on the top activity): it shows the server's message; "update now" runs the update and
 * keeps the dialog; close dismisses it and runs the close action.
 */
@RunWith(RobolectricTestRunner.class)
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
}
