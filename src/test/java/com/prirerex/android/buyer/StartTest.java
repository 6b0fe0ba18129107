package com.prirerex.android.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.prirerex.android.baselib.entity.AppSettingUtil;
import com.prirerex.android.buyer.ui.main.MainActivity;
import com.prirerex.android.buyer.ui.main.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class StartTest {

    private static Intent launcher() throws Exception {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(ApplicationProvider.getApplicationContext(), StartApp.launcherActivity());
    }

    @Test
    public void launcherReachesTheMainScreenWithItsSixTabs() throws Exception {
        AppSettingUtil.setWelcomePageState();
        Activity front = StartApp.run(launcher());
        assertTrue(front.getClass().getName(), front instanceof MainActivity);
        TabLayout tabs = front.findViewById(R.id.mainTy);
        assertEquals(6, tabs.getTabCount());
    }

    @Test
    public void firstLaunchShowsTheWelcomePages() throws Exception {
        Activity front = StartApp.run(launcher());
        assertTrue(front.getClass().getName(), front instanceof WelcomeActivity);
        StartApp.assertOnScreen(front.findViewById(R.id.welcomeIvShuffling));
    }
}
