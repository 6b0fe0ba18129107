package com.prirerex.android.kotlin.buyer.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.kotlin.buyer.model.StartOrderInfoEntity;
import com.prirerex.android.kotlin.buyer.net.H5Backend;
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponListDataModel;
import com.prirerex.android.kotlin.buyer.ui.coupon.viewmodel.PlaceOrderCouponViewModel;
import com.prirerex.android.kotlin.buyer.ui.order.model.GradientPricesItem;
import com.prirerex.android.kotlin.buyer.ui.order.model.ProductInfo;
import com.prirerex.android.kotlin.buyer.ui.order.model.ProductListItem;
import com.prirerex.android.kotlin.buyer.ui.order.model.ShippingAddress;
import com.prirerex.android.kotlin.buyer.ui.order.viewmodel.OrderDetailViewModel;
import com.prirerex.android.kotlin.buyer.ui.order.viewmodel.PlaceOrderViewModel;
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.viewmodel.ShoppingCartViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.Duration;
import java.util.Collections;
import java.util.function.Supplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Rules and error paths the order screens rest on. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrderRulesTest {
    private final MockWebServer server = new MockWebServer();
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        server.start();
        OrderBackend.useServer(server);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 50 && value.get() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        return value.get();
    }

    @Test
    public void failedDetailResponseEndsInError() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"order.5000\",\"msg\":\"not found\",\"data\":null}"));
        OrderDetailViewModel model = new OrderDetailViewModel(app);
        model.getDataStatus().observeForever(s -> { });
        model.initOrderId("5");
        model.onLoadOrderDetailData(false);

        assertEquals(BaseViewModel.DataStatus.ERROR,
                await(() -> model.getDataStatus().getValue() == BaseViewModel.DataStatus.ERROR ? model.getDataStatus().getValue() : null));
        assertNull(model.getOrderDetailData().getValue());
    }

    @Test
    public void payNowRefusalShowsTheServerMessageWithoutReloading() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"order.2004\",\"msg\":\"Orders from your region cannot be paid\",\"data\":null}"));
        OrderDetailViewModel model = new OrderDetailViewModel(app);
        model.getShowRefuseEuUserDialog().observeForever(s -> { });
        model.initOrderId("5");
        model.orderPayNow();

        assertEquals("Orders from your region cannot be paid", await(() -> model.getShowRefuseEuUserDialog().getValue()));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, server.getRequestCount());
        assertNull(model.getOrderDetailPayNow().getValue());
    }

    @Test
    public void checkoutNeedsASelectedProduct() {
        ShoppingCartViewModel model = new ShoppingCartViewModel(app);

        assertFalse(model.checkHasSelectedProduct());
        assertEquals("Please select at least one product to check out.", ShadowToast.getTextOfLatestToast());
    }

    /** With two coupons that both fit, the one the user picked stays on the order, not the largest. */
    @Test
    public void theCouponTheUserPickedStaysOnTheOrder() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{\"userNotGetFlag\":false,\"couponVOList\":["
                + "{\"couponId\":\"c-11\",\"userCouponId\":\"611\",\"amount\":\"10\",\"thresholdAmount\":\"100\",\"productCanNotUseFlag\":false},"
                + "{\"couponId\":\"c-12\",\"userCouponId\":\"612\",\"amount\":\"30\",\"thresholdAmount\":\"300\",\"productCanNotUseFlag\":false}]}}"));
        PlaceOrderCouponViewModel model = new PlaceOrderCouponViewModel(app);
        model.getPlaceOrderCouponInfo(new BigDecimal("400"), Collections.emptyList());
        assertEquals("c-12", H5Backend.await(model.getMSatisfyCoupon(), null).getCouponId());

        CouponListDataModel picked = model.getMPlaceOrderAvailableCouponList().getValue().get(0);
        picked.setUserSelected(true);
        assertEquals("c-11", model.getSatisfyCoupon(new BigDecimal("400"), Collections.emptyList()).getCouponId());
    }

    /** An order over the supplier's maximum amount per order is stopped before it is sent. */
    @Test
    public void anOrderOverTheMaximumAmountIsNotSent() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"\",\"data\":{\"orderId\":\"4400781\"}}"));
        GradientPricesItem tier = new GradientPricesItem("Pieces", "100", "999", "1.85");
        ProductInfo mug = new ProductInfo("", "990201", "31", "Pieces", "", "12", "Ceramic Tea Mug 350ml", BigInteger.valueOf(150), tier);
        StartOrderInfoEntity order = new StartOrderInfoEntity(Collections.singletonList(new ProductListItem(Collections.singletonList(tier), "12", mug)),
                "7001", "u7001", "Harbor Ceramics Co., Ltd.", "US$", false, null, new BigDecimal("100"), null);
        PlaceOrderViewModel model = new PlaceOrderViewModel(app);
        model.getDataStatus().observeForever(s -> { });
        model.init(new ShippingAddress("10115", "", "", "12 Linden Street", "Berlin", "DE", "Berlin", "5550123", "Fay Okafor", "30", "49"), order);
        model.onCreateOrder(order.getProductList(), "");

        assertEquals(BaseViewModel.DataStatus.ERROR, model.getDataStatus().getValue());
        Thread.sleep(500);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, server.getRequestCount());
    }
}
