package com.prirerex.android.kotlin.buyer.ui.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prirerex.android.buyer.R;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.buyer.StartApp;
import com.prirerex.android.kotlin.buyer.net.H5Backend;
import com.prirerex.android.kotlin.buyer.ui.coupon.viewmodel.MyCouponListViewModel;
import com.prirerex.android.kotlin.buyer.ui.coupon.viewmodel.ReceiveCouponViewModel;
import com.prirerex.android.kotlin.buyer.ui.order.OrderBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** My Coupons opens on the Active tab and lists the user's active coupons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class MyCouponsActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        OrderBackend.useServer(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void listsTheActiveCoupons() throws Exception {
        String page = "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"pageNum\":1,\"pageSize\":20,\"total\":1,"
                + "\"totalPage\":1,\"seed\":0,\"list\":[{\"couponId\":\"9\",\"amount\":\"5\","
                + "\"thresholdAmount\":\"100\",\"couponValidStartDate\":0,\"couponValidEndDate\":0}]}}";
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setBody(page));
        }
        ActivityController<MyCouponsActivity> controller = Robolectric.buildActivity(MyCouponsActivity.class).setup();
        controller.windowFocusChanged(true);
        MyCouponsActivity activity = controller.get();

        String price = OrderBackend.waitForText(activity, "couponItemTvCouponPrice", "OFF");
        assertEquals("US$ 5.00 OFF", price);
        // the tab pages fill the screen below the tabs, no further
        StartApp.assertOnScreen(activity.findViewById(R.id.myCouponsViewPager));
        boolean askedForActive = false;
        for (int i = server.getRequestCount(); i > 0; i--) {
            RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
            askedForActive |= request.getPath().startsWith("/api/app/bff/coupon/v1/get-user-coupon-by-type")
                    && request.getPath().contains("type=Active");
        }
        assertTrue(askedForActive);
    }

    /** Scrolling to the end asks for page 2; when that answer fails, the next scroll asks for page 2 again. */
    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"500\",\"msg\":\"busy\",\"data\":null}"));
        server.enqueue(new MockResponse().setBody("{\"code\":\"500\",\"msg\":\"busy\",\"data\":null}"));
        MyCouponListViewModel viewModel = new MyCouponListViewModel(RuntimeEnvironment.getApplication());
        viewModel.getUserCouponbyType(false, "Active");
        String first = server.takeRequest(5, TimeUnit.SECONDS).getPath();
        assertEquals(BaseViewModel.DataStatus.LOADMOREERROR,
                H5Backend.await(viewModel.getDataStatus(), BaseViewModel.DataStatus.LOADMOREERROR));

        viewModel.getUserCouponbyType(false, "Active");
        String second = server.takeRequest(5, TimeUnit.SECONDS).getPath();
        assertTrue(first, first.contains("pageNum=2"));
        assertTrue(second, second.contains("pageNum=2"));
    }

    /** A claim the server answers with HTTP 500 ends in the fail callback and hides loading. */
    @Test
    public void aFailedClaimCallsTheFailCallback() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        ReceiveCouponViewModel viewModel = new ReceiveCouponViewModel(RuntimeEnvironment.getApplication());
        AtomicBoolean failed = new AtomicBoolean();
        viewModel.receiveCoupon("c-21", data -> Unit.INSTANCE, () -> {
            failed.set(true);
            return Unit.INSTANCE;
        }, true);

        assertEquals(BaseViewModel.DataStatus.HINDLOADING,
                H5Backend.await(viewModel.getDataStatus(), BaseViewModel.DataStatus.HINDLOADING));
        assertTrue(failed.get());
    }
}
