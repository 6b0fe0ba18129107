package com.prirerex.android.buyer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.service.GlobalBuyerDealingService;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.view.LocusPassWordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

/** The old start page and where it sends the user after its 3 s splash. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartPageActivityTest {

    /** Starts the start page as the launcher would and returns the screen it opens after the splash. */
    private static Intent nextScreen() {
        StartPageActivity activity = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        assertFalse("the splash closed before its time", activity.isFinishing());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue("the start page stays open after the splash", activity.isFinishing());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull("the start page opened nothing", next);
        return next;
    }

    @Test
    public void aFreshInstallShowsTheGuideOnceAndRemembersTheVersion() {
        Intent next = nextScreen();
        assertEquals(GuidePageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(GuidePageActivity.EXTRA_FROM_START_PAGE, false));
        assertTrue(next.getBooleanExtra(GuidePageActivity.EXTRA_IS_FIRST_LAUNCH, false));
        assertTrue(UserSession.isGuidePageSeen());
        assertEquals(CommonUtil.getVersionCode(org.robolectric.RuntimeEnvironment.getApplication()),
                UserSession.getSavedVersionCode());
    }

    @Test
    public void aReturningUserGoesToLoginOrStraightToTheTabsWhenSignedIn() {
        UserSession.setSavedVersionCode(CommonUtil.getVersionCode(org.robolectric.RuntimeEnvironment.getApplication()));
        UserSession.setGuidePageSeen(true);
        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());

        UserSession.setLoginName("buyer@example.com");
        UserSession.setToken("token-1");
        GlobalBuyerDealingService.isScreenOff = true;
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertFalse(GlobalBuyerDealingService.isScreenOff);
    }

    @Test
    public void backDuringTheSplashOpensNothingAfterwards() {
        org.robolectric.android.controller.ActivityController<StartPageActivity> controller =
                Robolectric.buildActivity(StartPageActivity.class).setup();
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull("the next screen opened after the user left the splash", Shadows.shadowOf(controller.get()).getNextStartedActivity());
    }

    /** A wrong pattern on the password screen the start page opens is cleared after half a second, ready for the next try. */
    @Test
    public void aWrongPatternIsClearedForTheNextTry() {
        InputImagePasswordActivity screen = Robolectric.buildActivity(InputImagePasswordActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        LocusPassWordView grid = (LocusPassWordView) screen.contentFrame.getChildAt(0);
        grid.draw(new Canvas(Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888))); // lays out the cells
        grid.disable(); // as after a pattern is drawn
        grid.markErrorAndClear(500);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue("the grid takes no new pattern", grid.dispatchTouchEvent(
                android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0)));
    }
}
