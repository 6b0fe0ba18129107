/*
 * Defines small event holder classes, each a static nested class whose public fields are set once
 * by its constructor. Several classes have no fields, so the type itself is the whole message. The
 * protection-token and session-id events come in pairs: a request type carrying only an HttpEnum
 * or TrustDefenderEnum, and a callback type carrying the same enum type plus a string result. The
 * offline-download events carry tsId and showId, which identify the item that the status or
 * progress refers to.
 */
package com.prirerex.android.buyer.http;

import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.TrustDefenderEnum;

/**
 * Holds no state; it only serves as a namespace for the nested event types.
 */
public class EventUtil {

    /**
     * Reply to GetDistilProtectionTokenEvent; it carries the token together with the HttpEnum
     * value.
     */
    public static class ProtectionTokenCallbackEvent {
        public HttpEnum httpEnum;
        public String protectionToken;

        /**
         * The arguments come token first, then enum, which is the reverse of the field order, so
         * check the order at each call.
         */
        public ProtectionTokenCallbackEvent(String protectionToken, HttpEnum httpEnum) {
            this.httpEnum = httpEnum;
            this.protectionToken = protectionToken;
        }
    }

    /**
     * Has no fields; receiving this type is the entire signal.
     */
    public static class DistilProtectionTokenCompletedEvent {}

    public static class GetDistilProtectionTokenEvent {
        public HttpEnum httpEnum;

        public GetDistilProtectionTokenEvent(HttpEnum httpEnum) {
            this.httpEnum = httpEnum;
        }
    }

    /**
     * Reply to GetTrustSessionIdEvent, pairing the session id with the TrustDefenderEnum value.
     */
    public static class TrustSessionIdCallbackEvent {

        public TrustSessionIdCallbackEvent(TrustDefenderEnum trustDefenderEnum, String sessionId) {
            this.trustDefenderEnum = trustDefenderEnum;
            this.sessionId = sessionId;
        }

        public TrustDefenderEnum trustDefenderEnum;
        public String sessionId;
    }

    public static class GetTrustSessionIdEvent {
        public GetTrustSessionIdEvent(TrustDefenderEnum trustDefenderEnum) {
            this.trustDefenderEnum = trustDefenderEnum;
        }

        public TrustDefenderEnum trustDefenderEnum;
    }

    /**
     * Posted with only the identifiers and the auto-download flag, so any CSV data has to be
     * fetched separately.
     */
    public static class ReadCSVDataSuccessEvent {
        public ReadCSVDataSuccessEvent(String tsId, String showId, boolean isAutoDownload) {
            this.tsId = tsId;
            this.showId = showId;
            this.isAutoDownload = isAutoDownload;
        }

        public String tsId;
        public String showId;
        public boolean isAutoDownload;
    }

    public static class DownloadOffLineStatusEvent {
        /**
         * Three booleans sit next to each other in the order status, isAutoDownload,
         * isNewDownload, and this order differs from the field order below, so swapped arguments
         * would still compile.
         */
        public DownloadOffLineStatusEvent(String tsId, String showId, boolean status, boolean isAutoDownload, boolean isNewDownload) {
            this.tsId = tsId;
            this.showId = showId;
            this.status = status;
            this.isAutoDownload = isAutoDownload;
            this.isNewDownload = isNewDownload;
        }

        public String tsId;
        public String showId;
        public boolean isNewDownload;
        public boolean status;
        public boolean isAutoDownload;
    }

    public static class DownloadOffLineInProgressEvent {
        public DownloadOffLineInProgressEvent(String tsId, String showId, int progress, boolean isAutoDownload) {
            this.tsId = tsId;
            this.showId = showId;
            this.progress = progress;
            this.isAutoDownload = isAutoDownload;
        }

        public String tsId;
        public String showId;
        /**
         * No range is enforced here; the value is stored exactly as the caller passed it.
         */
        public int progress;
        public boolean isAutoDownload;
    }

    /**
     * The events from here to the end of the class carry no data and act only as refresh or
     * notification triggers.
     */
    public static class NotifyShowSystemMaintenanceEvent {}

    public static class RefreshHomePageEvent {}

    public static class FavoriteTabChanged {}

    public static class HomeScrollToO2OShowcase {}

    public static class RefreshArticleListEvent {
    }

    public static class RefreshArticlePartEvent {
    }

    public static class UIRefreshForInquiriesDetailEvent {
    }

    public static class NotifyDetailsPageToRefreshEvent {
    }

    public static class SendMessageRefreshEvent {
    }
    
    public static class RefreshContactedExhibitorPageEvent {
    }
}
