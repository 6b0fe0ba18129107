package com.prirerex.android.buyer.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.buyer.ui.main.viewmodel.DiscoverViewModel;
import com.prirerex.android.kotlin.buyer.net.H5Backend;
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi;
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface;
import com.prirerex.android.kotlin.buyer.ui.discover.VideoSlidePlayerActivity;
import com.prirerex.android.kotlin.buyer.ui.discover.entity.EMagazine;
import com.prirerex.android.kotlin.buyer.ui.discover.fragment.EMagazineH5Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import xyz.doikki.videoplayer.player.VideoView;

/** The discover tab shows the server's sections and its recommended product videos. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class NewDiscoverFragmentTest {

    private static final String HOME = "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"banners\":[],"
            + "\"emagazineTitle\":\"E-Magazines\",\"sourcingKnowledgeTitle\":\"Sourcing Knowledge\","
            + "\"discoverHomeTitle\":\"Discover Weekly\",\"videoTitle\":\"Product Videos\",\"virtualShowTitle\":\"Shows\","
            + "\"emagazine\":[{\"coverUrl\":\"\",\"id\":\"5\",\"introduction\":\"\",\"pdfUrl\":\"\","
            + "\"title\":\"Lighting Monthly\",\"pubcode\":\"LM\",\"emagCat\":\"\",\"publishTime\":0}],"
            + "\"sourcingKnowledge\":[],\"virtualShow\":[],\"discRecBanner\":null}}";
    private static final String VIDEOS = "{\"code\":\"200\",\"msg\":\"\",\"data\":[{\"videoId\":\"v1\","
            + "\"productId\":\"P9\",\"productName\":\"Bamboo Lounge Chair\",\"supplierName\":\"Green Home Co\"}]}";

    private final MockWebServer server = new MockWebServer();
    private KBuyCoreInterface appInterface;
    private String homeAnswer = HOME;
    private String videosAnswer = VIDEOS;
    private MainActivity host;

    @Before
    public void pointTheApiAtTheMockServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("get-discover-home-info")) {
                    return new MockResponse().setBody(homeAnswer);
                }
                if (request.getPath().contains("recommended/video/detail")) {
                    return new MockResponse().setBody(videosAnswer);
                }
                return new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\"}");
            }
        });
        server.start();
        KBuyCoreApi api = KBuyCoreApi.INSTANCE;
        appInterface = api.getCoroutineGsonInterface();
        H5Backend.useServer(server);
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

    /** Opens the main screen's discover tab and waits until the recommended video's product shows. */
    private View openDiscover() throws Exception {
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) host.findViewById(R.id.mainTy)).getTabAt(1).select();
        View root = host.getWindow().getDecorView();
        for (int i = 0; i < 50 && findText(root, "Bamboo Lounge Chair") == null; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        return root;
    }

    @Test
    public void showsTheSectionsAndVideosTheServerSends() throws Exception {
        View root = openDiscover();
        assertNotNull("the recommended video's product is not shown", findText(root, "Bamboo Lounge Chair"));
        assertNotNull("the page title is not shown", findText(root, "Discover Weekly"));
        assertNotNull("the e-magazine section is not shown", findText(root, "Lighting Monthly"));
        StartApp.assertOnScreen(findText(root, "Bamboo Lounge Chair"));
        StartApp.assertOnScreen(root.findViewById(R.id.ivMore)); // the e-magazines' More, the way to their list page
    }

    /** Taps the first of two recommended videos and returns the slide player it opens, its first page playing. */
    private ActivityController<VideoSlidePlayerActivity> openSlidePlayer() throws Exception {
        videosAnswer = "{\"code\":\"200\",\"msg\":\"\",\"data\":["
                + "{\"videoId\":\"v1\",\"videoUrl\":\"https://video.example/v1.mp4\",\"productId\":\"P9\","
                + "\"productName\":\"Bamboo Lounge Chair\",\"supplierName\":\"Green Home Co\"},"
                + "{\"videoId\":\"v2\",\"videoUrl\":\"https://video.example/v2.mp4\",\"productId\":\"P8\","
                + "\"productName\":\"Rattan Side Table\",\"supplierName\":\"Green Home Co\"}]}";
        // the media player stand-in prepares any URL as a 30 s video
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 10));
        View card = findText(openDiscover(), "Bamboo Lounge Chair");
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        card.performClick();
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        ActivityController<VideoSlidePlayerActivity> controller =
                Robolectric.buildActivity(VideoSlidePlayerActivity.class, started).setup();
        controller.windowFocusChanged(true); // initData: the pages, the selected one plays
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return controller;
    }

    @Test
    public void theVideoCardOpensTheSlidePlayerWithItsPageFillingTheScreen() throws Exception {
        ActivityController<VideoSlidePlayerActivity> controller = openSlidePlayer();
        RecyclerView pages = controller.get().findViewById(R.id.rvVideoViewiew);
        View page = pages.getChildAt(0);
        assertEquals("pages on the screen", 1, pages.getChildCount());
        assertEquals("the page's height", pages.getHeight(), page.getHeight());
        StartApp.assertOnScreen(findText(page, "Bamboo Lounge Chair"));
        VideoView video = (VideoView) ((ViewGroup) page.findViewById(R.id.discoverRecommendVideoRoot)).getChildAt(0);
        assertEquals("the tapped video's page plays", VideoView.STATE_PLAYING, video.getCurrentPlayState());
    }

    @Test
    public void theNextPageComingIntoViewMidSwipeDoesNotTakeThePlayer() throws Exception {
        RecyclerView pages = openSlidePlayer().get().findViewById(R.id.rvVideoViewiew);
        View first = pages.getChildAt(0);
        VideoView video = (VideoView) ((ViewGroup) first.findViewById(R.id.discoverRecommendVideoRoot)).getChildAt(0);
        pages.scrollBy(0, pages.getHeight() / 3); // the finger is still down: the second page shows in part
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("pages on the screen", 2, pages.getChildCount());
        assertEquals("the player left the page in view", first.findViewById(R.id.discoverRecommendVideoRoot), video.getParent());
    }

    /** The page number of the next request for recommended videos the server got. */
    private String nextVideoPage() throws Exception {
        for (RecordedRequest r = server.takeRequest(10, TimeUnit.SECONDS); r != null; r = server.takeRequest(10, TimeUnit.SECONDS)) {
            if (r.getPath().contains("recommended/video/detail")) {
                return r.getBody().readUtf8().replaceAll(".*\"pageNum\":(\\d+).*", "$1");
            }
        }
        return null;
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        openDiscover();
        assertEquals("1", nextVideoPage());
        DiscoverViewModel model = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewDiscoverFragment) {
                model = ViewModelProviders.of(f).get(DiscoverViewModel.class);
            }
        }
        videosAnswer = "{\"code\":\"500\",\"msg\":\"busy\"}";
        model.loadMoreVideoData();
        assertEquals("2", nextVideoPage());
        Thread.sleep(200);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        videosAnswer = VIDEOS;
        model.loadMoreVideoData();
        assertEquals("the failed page is not asked for again", "2", nextVideoPage());
    }

    @Test
    public void aFailedSectionsAnswerStillShowsTheVideos() throws Exception {
        homeAnswer = "{\"code\":\"500\",\"msg\":\"busy\"}";
        View root = openDiscover();
        assertNotNull("the videos are not shown after the sections failed", findText(root, "Bamboo Lounge Chair"));
        assertNull("an e-magazine is shown without sections", findText(root, "Lighting Monthly"));
    }

    /** Opens an e-magazine's viewer page in a plain host and returns its WebView. */
    private static WebView openMagazineViewer() {
        AppCompatActivity viewer = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        viewer.getSupportFragmentManager().beginTransaction().add(android.R.id.content, EMagazineH5Fragment.newInstance(
                new EMagazine("5", "", "", "Lighting Monthly", "", "LM", 0L, ""), "HP")).commitNow();
        return (WebView) ((ViewGroup) viewer.findViewById(R.id.fl_h5_container)).getChildAt(0);
    }

    @Test
    public void continueOnTheViewersCertificateWarningDoesNotLoadThePage() {
        WebView web = openMagazineViewer();
        boolean[] proceeded = {false};
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                proceeded[0] = true;
            }
        };
        Shadows.shadowOf(web).getWebViewClient().onReceivedSslError(web, handler,
                new SslError(SslError.SSL_EXPIRED, (SslCertificate) null, web.getUrl()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse("continue went on over the expired certificate", proceeded[0]);
    }

    @Test
    public void aLinkToAnotherSiteOpensOutsideTheViewer() {
        WebView web = openMagazineViewer();
        String viewer = web.getUrl();
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.example.org/about");
        assertEquals("the viewer's WebView left its page", viewer, web.getUrl());
        Intent started = Shadows.shadowOf((Activity) web.getContext()).getNextStartedActivity();
        assertEquals("https://www.example.org/about", started.getDataString());
    }
}
