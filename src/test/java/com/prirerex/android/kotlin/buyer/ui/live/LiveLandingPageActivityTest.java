package com.prirerex.android.kotlin.buyer.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.buyer.ui.main.binder.LiveStreamingViewHolder;
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi;
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface;
import com.prirerex.android.kotlin.buyer.ui.live.fragment.upcoming.LiveUpcomingFragment;
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData;
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveSlideViewModel;
import com.prirerex.android.kotlin.buyer.ui.order.OrderBackend;
import com.google.gson.Gson;
import com.kennyc.view.MultiStateView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The landing page builds the phase's tabs and lists the platform streams of its campaigns. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class LiveLandingPageActivityTest {

    private static final String CHANNEL = "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"channelCode\":\"C1\","
            + "\"channelName\":\"Spring Show\",\"config\":null,\"lcId\":7,\"phaseList\":[{\"campaignIds\":[11,12],"
            + "\"displayAllFlag\":false,\"lcpId\":1,\"phaseCode\":\"P1\",\"phaseName\":\"Phase One\","
            + "\"tabList\":[{\"code\":\"PLATFORM\",\"title\":\"Live Now\",\"pavilionList\":[]}]}]}}";
    private static final String STREAMS = "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"list\":[{\"activityId\":\"31\","
            + "\"categoryId\":\"2\",\"description\":\"Panels from the factory floor\",\"endDate\":\"\",\"startDate\":\"\","
            + "\"status\":7,\"thumbImgUrl\":\"\",\"posterImgUrl\":\"\",\"trailerUrl\":\"\",\"campaignId\":11,"
            + "\"title\":\"Solar Panels Live\"}],\"pageNum\":1,\"pageSize\":20,\"total\":1,\"totalPage\":1,\"seed\":0}}";

    private static final String REPLAYS = STREAMS.replace("\"status\":7", "\"status\":8");
    private static final String REPLAY_DETAIL = "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"activityId\":31,"
            + "\"liveDetail\":{\"activityId\":31,\"campaignId\":11,\"description\":\"Panels from the factory floor\","
            + "\"status\":8,\"title\":\"Solar Panels Replay\",\"trailerUrl\":\"\",\"type\":\"PLATFORM\"},"
            + "\"status\":\"8\",\"supplierList\":[],\"type\":\"PLATFORM\"}}";

    private final MockWebServer server = new MockWebServer();
    private final List<String> paths = new ArrayList<>();
    private KBuyCoreInterface appInterface;
    private String channelAnswer = CHANNEL;
    private boolean channelFails;
    private String streamsAnswer = STREAMS;

    @Before
    public void pointTheApiAtTheMockServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (paths) {
                    paths.add(request.getPath());
                }
                if (request.getPath().contains("channelAct/info")) {
                    return channelFails ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(channelAnswer);
                }
                if (request.getPath().contains("tradeshow/live/v1/pageList")) {
                    return new MockResponse().setBody(streamsAnswer);
                }
                if (request.getPath().contains("tradeshow/live/detail")) {
                    return new MockResponse().setBody(REPLAY_DETAIL);
                }
                return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\"}");
            }
        });
        server.start();
        appInterface = KBuyCoreApi.INSTANCE.getCoroutineGsonInterface();
        OrderBackend.useServer(server);
    }

    @After
    public void restore() throws Exception {
        KBuyCoreApi.INSTANCE.setCoroutineGsonInterface(appInterface);
        server.shutdown();
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static LiveLandingPageActivity open() {
        // Started from a screen, as the app does (an Application context would need FLAG_ACTIVITY_NEW_TASK).
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        LiveLandingPageActivity.Companion.start(app, 0, 0);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(LiveLandingPageActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<LiveLandingPageActivity> controller =
                Robolectric.buildActivity(LiveLandingPageActivity.class, intent).setup();
        controller.windowFocusChanged(true); // the app loads its data on the first window focus
        return controller.get();
    }

    @Test
    public void aFailedChannelAnswerShowsTheErrorPageInsteadOfTheLists() throws Exception {
        channelAnswer = "{\"code\":\"500\",\"msg\":\"busy\"}";
        LiveLandingPageActivity activity = open();
        MultiStateView states = activity.findViewById(
                activity.getResources().getIdentifier("multiStateView", "id", activity.getPackageName()));
        for (int i = 0; i < 30 && states.getViewState() != MultiStateView.ViewState.ERROR; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals(MultiStateView.ViewState.ERROR, states.getViewState());
        assertEquals(View.VISIBLE, states.getView(MultiStateView.ViewState.ERROR).getVisibility());
        View pager = activity.findViewById(
                activity.getResources().getIdentifier("viewPager2", "id", activity.getPackageName()));
        assertTrue("the lists stay hidden", pager.getVisibility() != View.VISIBLE);
    }

    /** The channel request itself fails (HTTP 500): the error page shows as well. */
    @Test
    public void aFailedChannelRequestShowsTheErrorPage() throws Exception {
        channelFails = true;
        LiveLandingPageActivity activity = open();
        MultiStateView states = activity.findViewById(
                activity.getResources().getIdentifier("multiStateView", "id", activity.getPackageName()));
        for (int i = 0; i < 30 && states.getViewState() != MultiStateView.ViewState.ERROR; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals(MultiStateView.ViewState.ERROR, states.getViewState());
    }

    @Test
    public void listsThePlatformStreamsOfThePhase() throws Exception {
        LiveLandingPageActivity activity = open();

        TextView title = null;
        for (int i = 0; i < 50 && title == null; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            title = findText(activity.getWindow().getDecorView(), "Solar Panels Live");
        }
        assertNotNull("the phase's stream is not listed", title);
        assertNotNull("the tab of the phase is not shown", findText(activity.getWindow().getDecorView(), "Live Now"));
        String listRequest = null;
        synchronized (paths) {
            for (String p : paths) {
                if (p.contains("tradeshow/live/v1/pageList")) {
                    listRequest = p;
                }
            }
        }
        // The list asks for the phase's campaigns, first page.
        assertTrue(listRequest, listRequest.contains("campaignIds=11%2C12") || listRequest.contains("campaignIds=11,12"));
        assertTrue(listRequest, listRequest.contains("pageNum=1"));
    }

    @Test
    public void aReplayOpensItsRoomWithThePlayer() throws Exception {
        streamsAnswer = REPLAYS;
        LiveLandingPageActivity activity = open();
        TextView title = null;
        for (int i = 0; i < 50 && title == null; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            title = findText(activity.getWindow().getDecorView(), "Solar Panels Live");
        }
        assertNotNull("the replay is not listed", title);
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(
                activity.getResources().getIdentifier("liveRv", "id", activity.getPackageName()));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent room = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveSlideActivity.class.getName(), room.getComponent().getClassName());
        // The replay page lays out its player and bottom sheet; a misplaced sheet throws here.
        Activity slide = Robolectric.buildActivity(LiveSlideActivity.class, room).setup().get();
        TextView roomTitle = null;
        for (int i = 0; i < 50 && roomTitle == null; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            roomTitle = findText(slide.getWindow().getDecorView(), "Solar Panels Replay");
        }
        assertNotNull("the replay room is not shown", roomTitle);
        StartApp.assertOnScreen(roomTitle);
        assertNotNull(slide.findViewById(slide.getResources().getIdentifier("exoVideoView", "id", slide.getPackageName())));
    }

    @Test
    public void seeAllOnHomeAnswersATapOnItsText() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LiveStreamingViewHolder binder = new LiveStreamingViewHolder();
        View row = LayoutInflater.from(host).inflate(R.layout.view_home_live_streaming, null);
        binder.new ViewHolder(row);
        boolean[] seeAll = {false};
        // the home screen opens the landing page from this callback
        binder.setOnSeeAllClickListener(() -> {
            seeAll[0] = true;
            return Unit.INSTANCE;
        });
        host.setContentView(row);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View text = row.findViewById(R.id.liveSeeAllTv);
        StartApp.assertOnScreen(text);
        // a finger on the words, as a user taps them
        int[] at = new int[2];
        text.getLocationInWindow(at);
        float x = at[0] + text.getWidth() / 2f;
        float y = at[1] + text.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = host.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a tap on See all does nothing", seeAll[0]);
    }

    /** Two upcoming rooms, one after the other: each offers its own "Set Reminders" dialog. */
    @Test
    public void eachUpcomingRoomOffersItsReminder() throws Exception {
        long start = System.currentTimeMillis() + 86_400_000L;
        for (int id : new int[] {31, 32}) {
            LiveDetailModelData room = new Gson().fromJson("{\"activityId\":" + id + ",\"status\":\"7\","
                    + "\"type\":\"PLATFORM\",\"liveDetail\":{\"activityId\":" + id + ",\"status\":7,"
                    + "\"hasFollow\":false,\"startTime\":" + start + ",\"title\":\"Room " + id + "\",\"trailerUrl\":\"\"}}",
                    LiveDetailModelData.class);
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, LiveUpcomingFragment.Companion.newInstance(room)).commitNow();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertNotNull("no reminder is offered for room " + id,
                    host.getSupportFragmentManager().findFragmentByTag("reminders"));
        }
    }

    @Test
    public void aRoomOpenedAgainAddsTheNextPageOfRoomsOnce() throws Exception {
        AppCompatActivity room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LiveSlideViewModel model = new LiveSlideViewModel(room.getApplication());
        LiveSlideExtra extra = new LiveSlideExtra(new ArrayList<>(), "31", true, false, false,
                Arrays.asList(11, 12), 0.0, "", 1, 20, "", "", "", -1);
        // LiveSlideActivity sets up its view model again when it is opened again (onNewIntent).
        model.initRequestParams(room, extra);
        model.initRequestParams(room, extra);
        List<Boolean> pages = new ArrayList<>();
        model.getLiveSlideDatas().observe(room, page -> pages.add(page.getFirst()));

        model.loadLiveSlideData(false);
        for (int i = 0; i < 50 && pages.isEmpty(); i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals("the next page is appended more than once", "[false]", pages.toString());
    }

    /** A list that opens a room for its result (START_LIVE_REQUEST_CODE) must not get a cancel at once. */
    @Test
    public void aRoomOpenedForItsResultStaysInTheCallersTask() throws Exception {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        LiveDetailModelData room = new Gson().fromJson("{\"activityId\":31,\"status\":\"7\"}", LiveDetailModelData.class);
        LiveActivity.Companion.startForResult(list, room, 101);
        Intent opened = Shadows.shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("the room opens in a new task, so its result is cancelled", 0,
                opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
