/*
 * Carries the outcome of one server call as a string result code plus a message, with shared
 * constants for the codes that callers compare against. Each nested class extends this one to
 * stand for a single kind of result. Most add nothing, so only their class tells them apart; the
 * rest carry values fixed at construction, such as an id, a page number or a flag, that let a
 * receiver match a result to what was asked. The outer fields are public and also have setters, so
 * a result can be filled in after the event object exists.
 */
package com.prirerex.android.buyer.http;

public class BaseEvent {
    /**
     * Codes are strings, so compare them with equals rather than ==; a resultCode of "0" equals
     * REQUESTCODE_SUCCESS, and a code outside these five has no constant in the outer class.
     */
    public static final String REQUESTCODE_SUCCESS = "0";
    public static final String REQUESTCODE_EXCEPTION = "-1";
    public static final String INVALID_TOKEN = "4";
    public static final String EXPIRED_TOKEN = "5";
    public static final String REQUESTCODE_NO_DATA = "99";

    /**
     * Both start as null until set, and nothing here requires the code to be one of the constants
     * above.
     */
    public String resultCode;
    public String resultMessage;

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    @Override
    public String toString() {
        return getClass() + " [resultCode=" + resultCode + ", resultMessage=" + resultMessage
                + "]";
    }

    /**
     * Empty subclasses like this one differ from BaseEvent only by type, so a receiver that picks
     * events by class can tell which request produced the code and message.
     */
    public static class CategoriesGetListEvent extends BaseEvent {
    }

    public static class GetSSOLogion extends BaseEvent {
    }

    public static class GetRegisterAutoLogion extends BaseEvent {
    }

    public static class GetInputPasswordLogion extends BaseEvent {
    }

    public static class OTPLoginEvent extends BaseEvent {

    }

    public static class OTPResendEvent extends BaseEvent {

    }

    public static class LogoutEvent extends BaseEvent {
    }

    public static class CategoriesKeyWordGetListEvent extends BaseEvent {
    }

    public static class SearchKeyListEvent extends BaseEvent {
    }

    public static class TradeShowSearchKeyListEvent extends BaseEvent {
    }

    public static class HomeViewListEvent extends BaseEvent {
    }

    public static class AppUpgradeEvent extends BaseEvent {
    }

    public static class AppUpgradeDownloadEvent extends BaseEvent {
    }

    public static class FeedbackSaveEvent extends BaseEvent {

    }

    public static class RfqCreateEvent extends BaseEvent {
        /**
         * Declared here and again on RfqCreateBackEvent with the same value; neither class
         * inherits it from the other, so code must name one of the two classes to reach it.
         */
        public static final String REQUESTCODE_TIME_OUT = "98";
    }

    public static class RfqCreateBackEvent extends BaseEvent {
        public static final String REQUESTCODE_TIME_OUT = "98";

        /**
         * Unlike the empty subclasses, this one must be built with an int, which is kept in the
         * public, writable dbId so a receiver can tie the result back to that value.
         */
        public RfqCreateBackEvent(int dbId) {
            this.dbId = dbId;
        }

        public int dbId;
    }

    public static class RfqScoreEvent extends BaseEvent {

    }

    public static class TradeShowHomeListEvent extends BaseEvent {

    }

    public static class TradeShowLevel2ListEvent extends BaseEvent {

    }

    public static class TradeShowHomeDetailEvent extends BaseEvent {

    }

    public static class TradeShowMyPreferredExhibitorsEvent extends BaseEvent {

    }

    public static class UserProfileRetrieveEvent extends BaseEvent {

    }

    public static class UserProfileRetrieveInMyAccountEvent extends BaseEvent {

    }

    public static class UserProfileUpdateEvent extends BaseEvent {

    }

    public static class AppRegisterEvent extends BaseEvent {

    }

    public static class TradeListEvent extends BaseEvent {

    }

    public static class TradeListLoadMoreEvent extends BaseEvent {

    }

    public static class TradeGetUnReadEvent extends BaseEvent {

    }

    public static class TradeSetReadedEvent extends BaseEvent {
        /**
         * requestId is private and has only a getter, so it stays as passed in, while the result
         * code and message can still be set afterwards.
         */
        public TradeSetReadedEvent(String requestId) {
            this.requestId = requestId;
        }

        private String requestId;

        public String getRequestId() {
            return requestId;
        }
    }

    public static class RFQGetUnreadQuotationsEvent extends BaseEvent {
        private String requestId;

        public RFQGetUnreadQuotationsEvent(String requestId) {
            this.requestId = requestId;
        }

        public String getRequestId() {
            return requestId;
        }
    }

    public static class TradeRfqGetDetailEvent extends BaseEvent {

    }

    public static class TradeDeclineQuotationEvent extends BaseEvent {

    }

    public static class MessageListEvent extends BaseEvent {

    }

    public static class MessageSendEvent extends BaseEvent {

    }

    public static class MessageDetailEvent extends BaseEvent {

    }

    public static class GetBuyerNewTokenEvent extends BaseEvent {

    }

    public static class UserIdIsExistEvent extends BaseEvent {

    }

    public static class TradeshowPassEvent extends BaseEvent {

    }

    public static class TradeshowPassInMyAccountEvent extends BaseEvent {

    }

    public static class GetSupplierDetailEvent extends BaseEvent {

    }

    public static class GetUpdateSupplierDetailEvent extends BaseEvent {
        public GetUpdateSupplierDetailEvent(String supplierId) {
            this.supplierId = supplierId;
        }

        public String supplierId;
    }

    public static class GetSupplierDetailEventBack extends BaseEvent {
        public GetSupplierDetailEventBack(String supplierId) {
            this.supplierId = supplierId;
        }

        public String supplierId;
    }

    public static class ScanPassGetSupplierDetailEventBack extends BaseEvent {
        public ScanPassGetSupplierDetailEventBack(String supplierId) {
            this.supplierId = supplierId;
        }

        public String supplierId;
    }

    public static class AddSupplierAlertEvent extends BaseEvent {

    }

    public static class AddThisSupplierSingleAlertEvent extends BaseEvent {
        public AddThisSupplierSingleAlertEvent(String supplierId) {
            this.supplierId = supplierId;
        }

        public String supplierId;
    }

    public static class PushAppRegisterEvent extends BaseEvent {

    }

    public static class PushAppUnbindEvent extends BaseEvent {

    }

    public static class RfqRequestDetailEvent extends BaseEvent {

    }

    public static class RfqQuotationEvent extends BaseEvent {

    }

    public static class RfqAllQuotationsEvent extends BaseEvent {

    }

    public static class SetThreadReadedEvent extends BaseEvent {
        /**
         * Named values for type; the constructor does not check them, so any int, for example 7,
         * is stored unchanged and read back by getType.
         */
        public static final int TYPE_RFQ_QUOTE = 0;
        public static final int TYPE_RFI_MESSAGE = 1;
        public static final int TYPE_RFQ_MESSAGE = 2;

        private String threadId;
        private int type;

        public SetThreadReadedEvent(int type, String threadId) {
            this.type = type;
            this.threadId = threadId;
        }

        public String getThreadId() {
            return threadId;
        }

        public int getType() {
            return type;
        }
    }

    public static class RfiSetReadEvent extends BaseEvent {
        private String requestId;

        public RfiSetReadEvent(String requestId) {
            this.requestId = requestId;
        }

        public String getRequestId() {
            return requestId;
        }
    }

    public static class RfiDetailEvent extends BaseEvent {

    }

    public static class RfiInquiriesDetailEvent extends BaseEvent {

    }

    public static class RfiInquiriesUnreadMessagesEvent extends BaseEvent {

    }

    public static class UserprofileSupplierEvent extends BaseEvent {

    }

    public static class UIRefreshForDeclineQuotationEvent extends BaseEvent {

    }

    public static class UIRefreshForDeclineCurrentQuotationEvent extends BaseEvent {
        /**
         * All three strings are stored as given, null included, and stay public and writable after
         * construction.
         */
        public String clickDeclineReason;
        public String clickDeclineOtherReason;
        public String clickLastUpdateDateStr;

        /**
         * Every parameter is a String, so two arguments passed in the wrong order still compile
         * and end up in the wrong fields.
         */
        public UIRefreshForDeclineCurrentQuotationEvent(String clickDeclineReason, String clickDeclineOtherReason, String clickLastUpdateDateStr) {
            this.clickDeclineReason = clickDeclineReason;
            this.clickDeclineOtherReason = clickDeclineOtherReason;
            this.clickLastUpdateDateStr = clickLastUpdateDateStr;
        }
    }

    public static class OtherQuotesDeclineQuotationEvent extends BaseEvent {
        public String quotationId;

        public OtherQuotesDeclineQuotationEvent(String quotationId) {
            this.quotationId = quotationId;
        }
    }

    public static class CreateRFIEvent extends BaseEvent {
        /**
         * The five fields match the constructor parameters one to one in the same order; all are
         * Strings, so a swapped pair at a call site is not caught by the compiler.
         */
        public String buyerId;
        public String supplierId;
        public String buyerMsg;
        public String buyerSubj;
        public String companyName;

        public CreateRFIEvent(String buyerId, String supplierId, String buyerMsg, String buyerSubj, String companyName) {
            this.buyerId = buyerId;
            this.supplierId = supplierId;
            this.buyerMsg = buyerMsg;
            this.buyerSubj = buyerSubj;
            this.companyName = companyName;
        }
    }

    public static class CreateRFIBackEvent extends BaseEvent {
        /**
         * Holds only an int id set by the constructor; the code and message still come from the
         * inherited fields.
         */
        public int id;

        public CreateRFIBackEvent(int id) {
            this.id = id;
        }
    }

    public static class AddToExhibitorEvent extends BaseEvent {
        public String supplierId;

        public AddToExhibitorEvent(String supplierId) {
            this.supplierId = supplierId;
        }
    }

    public static class AddSupplierOrsEvent extends BaseEvent {

    }

    public static class EmailShareEvent extends BaseEvent {

    }

    public static class SendOutboxErrorEvent extends BaseEvent {

        /**
         * dbId and type are set only through the constructor; type is a free string with no named
         * values declared here.
         */
        public int dbId;
        public String type;

        public SendOutboxErrorEvent(int dbId, String type) {
            this.dbId = dbId;
            this.type = type;
        }

    }

    public static class BuyerGamifyInfoEvent extends BaseEvent {

    }

    public static class ArticleListEvent extends BaseEvent {

    }

    public static class RefreshArticleListEvent extends BaseEvent {
        public int pageNo;

        public RefreshArticleListEvent(int pageNo) {
            this.pageNo = pageNo;
        }
    }

    /**
     * Does not extend BaseEvent, so it has no result code, no message and no toString beyond
     * Object's.
     */
    public static class NotifyMainShowGamifyEvent {

    }

    public static class VerifyUserDOIEvent extends BaseEvent {
        /**
         * Recorded as given; the class adds no logic around the flag.
         */
        public boolean isFirst;

        public VerifyUserDOIEvent(boolean isFirst) {
            this.isFirst = isFirst;
        }
    }

    public static class VerifyUserDOIPushEvent extends BaseEvent {

    }

    public static class SendVerifyEmailEvent extends BaseEvent {
        public boolean isShowing;

        public SendVerifyEmailEvent(boolean isShowing) {
            this.isShowing = isShowing;
        }
    }

    public static class AnnouncementListEvent extends BaseEvent {

    }

    public static class ContactExhibitorFirstEvent extends BaseEvent {

    }

    public static class ContactExhibitorMoreEvent extends BaseEvent {

    }

    public static class AddPreferEvent extends BaseEvent {
        public String supplierId;

        public AddPreferEvent(String supplierId) {
            this.supplierId = supplierId;
        }
    }

    public static class AddPreferInDetailsEvent extends BaseEvent {
        public String supplierId;

        public AddPreferInDetailsEvent(String supplierId) {
            this.supplierId = supplierId;
        }
    }

    public static class HomeViewAdListEvent extends BaseEvent {
    }

    public static class AllTradeShowListEvent extends BaseEvent {
        public boolean isCalledByMain;

        public AllTradeShowListEvent(boolean isCalledByMain) {
            this.isCalledByMain = isCalledByMain;
        }
    }

    public static class HomeViewInfoEvent extends BaseEvent {
    }

    public static class GetNewProductInHomeEvent extends BaseEvent {
    }

    public static class GetNewProductEvent extends BaseEvent {
        /**
         * Stored as given; no range is enforced here, so zero or a negative week is kept
         * unchanged.
         */
        public int queryWeek;

        public GetNewProductEvent(int queryWeek) {
            this.queryWeek = queryWeek;
        }
    }

    public static class PushSwitchEvent extends BaseEvent {
        /**
         * Both are free strings stored without checks or named values.
         */
        public String status;
        public String tag;

        public PushSwitchEvent(String status, String tag) {
            this.status = status;
            this.tag = tag;
        }
    }

    public static class PushSwitchStatusEvent extends BaseEvent {
    }

    public static class GetO2OProductHomeEvent extends BaseEvent {
    }

    public static class GetO2OProductListEvent extends BaseEvent {
    }

    public static class UnShortListEvent extends BaseEvent {
    }

    public static class UnShortListInShortlistedDetailsEvent extends BaseEvent {
    }

    public static class UnShortListInRecommendEvent extends BaseEvent {
        /**
         * The prodId argument is stored in the field named supplierId, and no other field holds
         * it.
         */
        public UnShortListInRecommendEvent(String prodId) {
            this.supplierId = prodId;
        }

        public String supplierId;
    }

    public static class UnShortListInRecommendDetailsEvent extends BaseEvent {
    }

    public static class FloorPlanInfoEvent extends BaseEvent {
    }

    public static class TradeShowSummaryEvent extends BaseEvent {
    }
}
