package com.prirerex.android.buyer.util;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.prirerex.android.buyer.GSApplication;
import com.prirerex.android.buyer.common.UserSession;

/**
 * Usage events of the legacy screens, sent to Firebase Analytics (one event per user action, the
 * event name is the action in snake case). When analytics cannot start, events are dropped.
 */
public class AnalyticsTracker {

    private static volatile AnalyticsTracker instance;

    private FirebaseAnalytics analytics;

    private AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker();
                }
            }
        }
        return instance;
    }

    private FirebaseAnalytics analytics() {
        if (analytics == null) {
            try {
                analytics = FirebaseAnalytics.getInstance(GSApplication.getInstance());
            } catch (RuntimeException e) {
                // Firebase is not set up in this process: nothing is sent.
                return null;
            }
        }
        return analytics;
    }

    private void track(String event) {
        FirebaseAnalytics firebase = analytics();
        if (firebase != null) {
            firebase.logEvent(event, new Bundle());
        }
    }

    /** Sends the signed-in user's id with the following events. */
    public void onProfileUpdated() {
        FirebaseAnalytics firebase = analytics();
        if (firebase != null) {
            firebase.setUserId(UserSession.getUserId());
        }
    }

    /** Firebase batches and uploads events by itself; nothing is held here. */
    public void flush() {
    }

    public void trackAboutUsClick() {
        track("about_us_click");
    }

    public void trackAddFavorite() {
        track("add_favorite");
    }

    public void trackAppHomePageOpen() {
        track("app_home_page_open");
    }

    public void trackBarcodeScanned() {
        track("barcode_scanned");
    }

    public void trackBoothClick() {
        track("booth_click");
    }

    public void trackContactUsClick() {
        track("contact_us_click");
    }

    public void trackEditNote() {
        track("edit_note");
    }

    public void trackEmailShareSent() {
        track("email_share_sent");
    }

    public void trackExhibitorShare() {
        track("exhibitor_share");
    }

    public void trackFirstDeviceOpenContactedExhibitors() {
        track("first_device_open_contacted_exhibitors");
    }

    public void trackFirstShortlistOpen() {
        track("first_shortlist_open");
    }

    public void trackFloorPlanOpened() {
        track("floor_plan_opened");
    }

    public void trackGeneralPush() {
        track("general_push");
    }

    public void trackGetQuotesClick() {
        track("get_quotes_click");
    }

    public void trackHomeMarketplaceClick() {
        track("home_marketplace_click");
    }

    public void trackHomeMessageCenterClick() {
        track("home_message_center_click");
    }

    public void trackHomeQuotesClick() {
        track("home_quotes_click");
    }

    public void trackHomeTabClick() {
        track("home_tab_click");
    }

    public void trackHomeTradeShowClick() {
        track("home_trade_show_click");
    }

    public void trackImagePasswordClick() {
        track("image_password_click");
    }

    public void trackInquireNow() {
        track("inquire_now");
    }

    public void trackInquirySend() {
        track("inquiry_send");
    }

    public void trackLoginClick() {
        track("login_click");
    }

    public void trackLogoutClick() {
        track("logout_click");
    }

    public void trackMarkVisited() {
        track("mark_visited");
    }

    public void trackMarketplaceClick() {
        track("marketplace_click");
    }

    public void trackMessageCenterOpen() {
        track("message_center_open");
    }

    public void trackNewProductFavoriteClick() {
        track("new_product_favorite_click");
    }

    public void trackNewProductPush() {
        track("new_product_push");
    }

    public void trackNewTradeShowPush() {
        track("new_trade_show_push");
    }

    public void trackO2OPushOpened() {
        track("o2_o_push_opened");
    }

    public void trackO2oNewProductPush() {
        track("o2o_new_product_push");
    }

    public void trackO2oPush() {
        track("o2o_push");
    }

    public void trackOpenContactedExhibitors() {
        track("open_contacted_exhibitors");
    }

    public void trackOpenFromPush() {
        track("open_from_push");
    }

    public void trackPreRegisterPushOpen() {
        track("pre_register_push_open");
    }

    public void trackPreRegisterPushOpened() {
        track("pre_register_push_opened");
    }

    public void trackProductClick() {
        track("product_click");
    }

    public void trackPushNotificationOpen() {
        track("push_notification_open");
    }

    public void trackPushOpened() {
        track("push_opened");
    }

    public void trackPushSwitchOff() {
        track("push_switch_off");
    }

    public void trackRecommendExhibitorsPush() {
        track("recommend_exhibitors_push");
    }

    public void trackRegisterClicked() {
        track("register_clicked");
    }

    public void trackRegisterStart() {
        track("register_start");
    }

    public void trackRegisterSuccess() {
        track("register_success");
    }

    public void trackRfiReplies() {
        track("rfi_replies");
    }

    public void trackRfiReplyPush() {
        track("rfi_reply_push");
    }

    public void trackRfqQuotedPush() {
        track("rfq_quoted_push");
    }

    public void trackRfqReplies() {
        track("rfq_replies");
    }

    public void trackRfqReplyPush() {
        track("rfq_reply_push");
    }

    public void trackScanError() {
        track("scan_error");
    }

    public void trackScannedSupplierShare() {
        track("scanned_supplier_share");
    }

    public void trackSettingsClick() {
        track("settings_click");
    }

    public void trackShortlistOpen() {
        track("shortlist_open");
    }

    public void trackSupplierNoteEdited() {
        track("supplier_note_edited");
    }

    public void trackSupplierQrCodeScanned() {
        track("supplier_qr_code_scanned");
    }

    public void trackTradeShowClick() {
        track("trade_show_click");
    }

    public void trackUpgradeClick() {
        track("upgrade_click");
    }

    public void trackWebLinkScanned() {
        track("web_link_scanned");
    }
}
