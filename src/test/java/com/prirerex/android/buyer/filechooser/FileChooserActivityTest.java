package com.prirerex.android.buyer.filechooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;

/** The file chooser that GetQuotesActivity opens to attach a file. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FileChooserActivityTest {

    @Test
    public void backAfterARotationInASubfolderGoesUpInsteadOfClosing() {
        File folder = new File(FileChooserActivity.rootPath, "Documents");
        folder.mkdirs();
        ActivityController<FileChooserActivity> controller =
                Robolectric.buildActivity(FileChooserActivity.class).setup();
        controller.get().onFileSelected(folder);
        controller.recreate();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        controller.get().onBackPressed();

        assertFalse("back closed the chooser instead of going up", controller.get().isFinishing());
    }

    @Test
    public void removingTheStorageCancelsTheChooser() {
        ActivityController<FileChooserActivity> controller =
                Robolectric.buildActivity(FileChooserActivity.class).setup();

        // The system sends this broadcast with the storage's file: Uri as data.
        Intent removed = new Intent(Intent.ACTION_MEDIA_REMOVED, Uri.fromFile(new File(FileChooserActivity.rootPath)));
        for (ShadowApplication.Wrapper wrapper : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().match(controller.get().getContentResolver(), removed, false, "test") >= 0) {
                wrapper.getBroadcastReceiver().onReceive(controller.get(), removed);
            }
        }

        assertTrue("the chooser stayed open", controller.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(controller.get()).getResultCode());
    }
}
