package com.prirerex.android.buyer.response;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

/** Supplier page (Java), Trade shows tab: a past show's media list as its row binds. */
public class SupplierTradeShowRespTest {

    @Test
    public void aPastShowWithTwoVideosKeepsItsMediaListWhenBoundAgain() {
        SupplierTradeShowResp.PastCSFListBean show = new SupplierTradeShowResp.PastCSFListBean();
        show.setVideoUrlList(Arrays.asList("v1.mp4", "v2.mp4"));
        assertEquals(1, show.getShowType());
        // the row is bound again, e.g. after scrolling back to it
        assertEquals(1, show.getShowType());
        assertEquals(Arrays.asList("v1.mp4", "v2.mp4"), show.getShowImageUrlList());
    }
}
