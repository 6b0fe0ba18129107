/*
 * Maps each Android activity to the page label used for page tracking: a private constructor fills
 * a shared class-name-to-label map once, and `getTrackPageType` turns a running activity into that
 * label. Callers first obtain the single instance through `getInstance`, which is the only path
 * that runs the constructor and therefore the only path that fills the map. A lookup goes by the
 * activity's runtime class name. Two video player activities may replace their stored label with
 * one they carry, and the area activity picks a label from its area type. An activity with no
 * label falls back to its class name.
 */
package com.prirerex.android.buyer.track;

import android.app.Activity;
import android.text.TextUtils;

import cn.jpush.android.service.JNotifyActivity;

import com.prirerex.android.buyer.ui.account.AboutUsActivity;
import com.prirerex.android.buyer.ui.account.ContactUsActivity;
import com.prirerex.android.buyer.ui.account.TencentActivity;
import com.prirerex.android.buyer.ui.chat.activity.AttachmentPhotoBrowseActivity;
import com.prirerex.android.buyer.ui.chat_new.ui.ChatActivity;
import com.prirerex.android.buyer.ui.common.CommonH5Activity;
import com.prirerex.android.buyer.ui.common.CommonPhotoPreviewActivity;
import com.prirerex.android.buyer.ui.common.PolicyWebViewActivity;
import com.prirerex.android.buyer.ui.feedback.FeedbackActivity;
import com.prirerex.android.buyer.ui.main.MainActivity;
import com.prirerex.android.buyer.ui.main.MessageActivity;
import com.prirerex.android.buyer.ui.main.SplashActivity;
import com.prirerex.android.buyer.ui.main.WelcomeActivity;
import com.prirerex.android.buyer.ui.product.activity.MoreProductFromSupplierActivity;
import com.prirerex.android.buyer.ui.product.activity.SearchHistoryActivity;
import com.prirerex.android.buyer.ui.product.activity.SearchProductResultActivity;
import com.prirerex.android.buyer.ui.scan.ui.ScanHistoryActivity;
import com.prirerex.android.buyer.ui.supplier.activity.CertificationInfoActivity;
import com.prirerex.android.buyer.ui.supplier.activity.CertificationProductListActivity;
import com.prirerex.android.buyer.ui.supplier.activity.CommonProfileDetailActivity;
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity;
import com.prirerex.android.buyer.ui.supplier.activity.ProductionCapacityDetailActivity;
import com.prirerex.android.buyer.ui.supplier.activity.SupplierCategoriesActivity;
import com.prirerex.android.buyer.ui.supplier.activity.SuppliersCategoriesProductResultActivity;
import com.prirerex.android.buyer.ui.supplier.activity.VideoPlayActivity;
import com.prirerex.android.calllib.activity.CallActivity;
import com.prirerex.android.kotlin.buyer.ui.area.ActivityAreaEnum;
import com.prirerex.android.kotlin.buyer.ui.area.activity.AreaActivity;
import com.prirerex.android.kotlin.buyer.ui.brochure.BrochureActivity;
import com.prirerex.android.kotlin.buyer.ui.businesscard.BusinessCardActivity;
import com.prirerex.android.kotlin.buyer.ui.categories.AllCategoriesActivity;
import com.prirerex.android.kotlin.buyer.ui.categories.AllCategoriesResultActivity;
import com.prirerex.android.kotlin.buyer.ui.chat.downloadfile.BrowseFileActivity;
import com.prirerex.android.kotlin.buyer.ui.chat.message.OthersListActivity;
import com.prirerex.android.kotlin.buyer.ui.chat.message.ProductAlertActivity;
import com.prirerex.android.kotlin.buyer.ui.chatbot.ChatBotActivity;
import com.prirerex.android.kotlin.buyer.ui.contact.ChatFriendProfileActivity;
import com.prirerex.android.kotlin.buyer.ui.contact.ContactsListActivity;
import com.prirerex.android.kotlin.buyer.ui.coupon.MyCouponsActivity;
import com.prirerex.android.kotlin.buyer.ui.discover.AllEMagazineActivity;
import com.prirerex.android.kotlin.buyer.ui.discover.AllSourcingKnowledgeActivity;
import com.prirerex.android.kotlin.buyer.ui.discover.ContentManagementActivity;
import com.prirerex.android.kotlin.buyer.ui.discover.VideoSinglePlayerActivity;
import com.prirerex.android.kotlin.buyer.ui.discover.VideoSlidePlayerActivity;
import com.prirerex.android.kotlin.buyer.ui.favorite.FavoriteProductActivity;
import com.prirerex.android.kotlin.buyer.ui.favorite.FollowedSupplierActivity;
import com.prirerex.android.kotlin.buyer.ui.flow.FeedFlowProductCardActivity;
import com.prirerex.android.kotlin.buyer.ui.live.LiveLandingPageActivity;
import com.prirerex.android.kotlin.buyer.ui.live.LiveSlideActivity;
import com.prirerex.android.kotlin.buyer.ui.order.activity.CreateOrderSuccessActivity;
import com.prirerex.android.kotlin.buyer.ui.order.activity.EditOrderAddressActivity;
import com.prirerex.android.kotlin.buyer.ui.order.activity.MyOrderListActivity;
import com.prirerex.android.kotlin.buyer.ui.order.activity.OrderDetailActivity;
import com.prirerex.android.kotlin.buyer.ui.order.activity.OrderPayActivity;
import com.prirerex.android.kotlin.buyer.ui.order.activity.OrderPayFailActivity;
import com.prirerex.android.kotlin.buyer.ui.order.activity.OrderPaySuccessActivity;
import com.prirerex.android.kotlin.buyer.ui.order.activity.PlaceOrderActivity;
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity;
import com.prirerex.android.kotlin.buyer.ui.rfi.RFIDetailActivity;
import com.prirerex.android.kotlin.buyer.ui.rfi.RFIListActivity;
import com.prirerex.android.kotlin.buyer.ui.rfi.ReplyInquiryActivity;
import com.prirerex.android.kotlin.buyer.ui.rfi.SendInquiryActivity;
import com.prirerex.android.kotlin.buyer.ui.rfi.SendInquiryResultActivity;
import com.prirerex.android.kotlin.buyer.ui.rfi.SupplierSendInquiryActivity;
import com.prirerex.android.kotlin.buyer.ui.rfi.SupplierSendInquiryResultActivity;
import com.prirerex.android.kotlin.buyer.ui.rfq.activity.GetQuoteActivity;
import com.prirerex.android.kotlin.buyer.ui.rfq.activity.RFQDetailActivity;
import com.prirerex.android.kotlin.buyer.ui.rfq.activity.RFQListActivity;
import com.prirerex.android.kotlin.buyer.ui.rfq.activity.SelectCategoryActivity;
import com.prirerex.android.kotlin.buyer.ui.rfq.activity.SelectUnitActivity;
import com.prirerex.android.kotlin.buyer.ui.scan.ScanPreviewActivity;
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.activity.ShoppingCartActivity;
import com.prirerex.android.kotlin.buyer.ui.showgenie.ShowGenieActivity;
import com.prirerex.android.kotlin.buyer.ui.sourcingpreference.SourcingPreferenceActivity;
import com.prirerex.android.kotlin.buyer.ui.supplier.SupplierSearchProductActivity;
import com.prirerex.android.kotlin.buyer.ui.tmx.ReactivateYourAccountActivity;
import com.prirerex.android.kotlin.buyer.ui.tradeshow.MyAssistantActivity;
import com.prirerex.android.kotlin.buyer.ui.tradeshow.ShowMapActivity;
import com.prirerex.android.kotlin.buyer.ui.tradeshow.SupplierNoteActivity;
import com.prirerex.android.kotlin.buyer.ui.user.country.CountryListActivity;
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity;
import com.prirerex.android.kotlin.buyer.ui.user.profile.EditProfileInfoActivity;
import com.prirerex.android.kotlin.buyer.ui.user.profile.EditProfileItemActivity;
import com.prirerex.android.kotlin.buyer.ui.user.register.RegisterActivity;
import com.prirerex.android.kotlin.buyer.ui.user.ui.DeleteAccountActivity;
import com.prirerex.android.kotlin.buyer.ui.user.ui.OfficeAddressActivity;
import com.prirerex.android.kotlin.buyer.ui.user.ui.SettingActivity;
import com.prirerex.android.kotlin.buyer.ui.user.ui.SettingLegalPolicesActivity;
import com.prirerex.android.kotlin.buyer.video.VideoPlayerUrlActivity;
import com.prirerex.prirerex_app.wxapi.WXEntryActivity;
import com.huawei.hms.activity.BridgeActivity;
import com.huawei.hms.activity.EnableServiceActivity;
import com.king.zxing.CaptureActivity;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.MessageReplyDetailActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.FriendProfileActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds one lazily built instance whose construction fills the static lookup table, plus public
 * label constants for pages that callers name directly.
 */
public class TrackPageType {

    //单例实现
    private static volatile TrackPageType trackPageType;
    /**
     * Uses the same "discover_" prefix as the discover labels registered for the e-magazine,
     * content management and sourcing knowledge activities.
     */
    public static final String PAGETYPE_DISCOVER_HOME = "discover_home";
    public static final String PAGETYPE_ACCOUNT_FRAGMENT = "Account";
    public static final String PAGETYPE_DISCOVERY_PLAY_VIDEO = "Discovery play video";
    public static final String PAGETYPE_HOME_PAGE = "Home Page";
    /**
     * Its text is exactly the label registered for MessageActivity, so events built from this
     * constant and from that activity carry the same page type.
     */
    public static final String PAGETYPE_MESSAGE_IST = "Message list";
    /**
     * Matches the label registered for OthersListActivity, so both sources report the same page
     * type.
     */
    public static final String PAGETYPE_OTHERS_LIST = "Others";
    /**
     * Matches the label registered for RFIListActivity.
     */
    public static final String PAGETYPE_RFI_LIST = "RFI list";
    /**
     * Matches the label registered for RFQListActivity.
     */
    public static final String PAGETYPE_RFQ_LIST = "RFQ list";
    //活动与埋点对照表
    private static final Map<String, String> mActivityTrackPageType = new LinkedHashMap<>();
    /**
     * Private, so getInstance is the only way to build an instance, and the static map is
     * therefore filled at most once.
     */
    private TrackPageType(){
        // The map is static but filled here and not in a static initializer, so it holds entries
        // only after the first getInstance call has built the instance.
        initActivityTrackPageType();
    }

    /**
     * The method is synchronized on the class and the inner block locks the same monitor. The
     * second null check means only the first caller constructs the instance and fills the map, and
     * later callers get that same object.
     */
    public static synchronized TrackPageType getInstance() {
        if (trackPageType == null) {
            synchronized (TrackPageType.class) {
                // Rechecked under the lock so a caller that waited on the monitor does not build a
                // second instance and re-run the puts.
                if (trackPageType == null) {
                    trackPageType = new TrackPageType();
                }
            }
        }
        // Never null here, because the branch above assigns an instance whenever the field was
        // null.
        return trackPageType;
    }

    /**
     * activity 与页面埋点对照创建
     */
    private void initActivityTrackPageType() {
        // Keys come from Class.getName(), the fully qualified name, so they match
        // activity.getClass().getName() in the lookup below exactly. Putting the same class a
        // second time would overwrite its earlier label.
        mActivityTrackPageType.put(AboutUsActivity.class.getName(), "GSOL about us");
        mActivityTrackPageType.put(AllCategoriesActivity.class.getName(), "All categories landing page");
        mActivityTrackPageType.put(AllCategoriesResultActivity.class.getName(), "All categories result page");
        mActivityTrackPageType.put(FeedFlowProductCardActivity.class.getName(), "SecFeed page");
        // The empty label is what routes AreaActivity to the area-type branch of getTrackPageType,
        // because TextUtils.isEmpty treats it like a missing entry. A non-empty label here would
        // be returned as is, and the per-area labels would no longer be reached.
        mActivityTrackPageType.put(AreaActivity.class.getName(), "");
        // "No need to use" is a non-empty label, so getTrackPageType returns this text verbatim
        // rather than falling back to the class name.
        mActivityTrackPageType.put(AttachmentPhotoBrowseActivity.class.getName(), "No need to use");
        mActivityTrackPageType.put(BridgeActivity.class.getName(), "No need to use");
        mActivityTrackPageType.put(BrochureActivity.class.getName(), "No need to use");
        mActivityTrackPageType.put(BrowseFileActivity.class.getName(), "No need to use");
        // Page labels are free text chosen per activity. The value reported is exactly the stored
        // string, so editing one changes what every event from that page carries.
        mActivityTrackPageType.put(BusinessCardActivity.class.getName(), "Received card");
        mActivityTrackPageType.put(CallActivity.class.getName(), "Call Pg");
        mActivityTrackPageType.put(CameraActivity.class.getName(), "No need to use");
        mActivityTrackPageType.put(CaptureActivity.class.getName(), "No need to use");
        mActivityTrackPageType.put(CertificationInfoActivity.class.getName(), "Supp cert");
        mActivityTrackPageType.put(CertificationProductListActivity.class.getName(), "Supp cert prod list");
        mActivityTrackPageType.put(ChatActivity.class.getName(), "Chat window");
        mActivityTrackPageType.put(ChatBotActivity.class.getName(), "No need to use");
        mActivityTrackPageType.put(ChatFriendProfileActivity.class.getName(), "Chat contacts profile");
        mActivityTrackPageType.put(CommonH5Activity.class.getName(), "No need to use");
        mActivityTrackPageType.put(CommonPhotoPreviewActivity.class.getName(), "No need to use");
        mActivityTrackPageType.put(CommonProfileDetailActivity.class.getName(), "Supp profile detail");
        mActivityTrackPageType.put(ContactsListActivity.class.getName(), "Chat contacts");
        mActivityTrackPageType.put(ContactUsActivity.class.getName(), "GSOL contact us");
        mActivityTrackPageType.put(CountryListActivity.class.getName(), "User profile country");
        mActivityTrackPageType.put(CreateOrderSuccessActivity.class.getName(), "RTO DO SubmitSuccess");
        // EditProfileItemActivity, EditProfileInfoActivity and OfficeAddressActivity all map to
        // "User profile", so their events cannot be told apart by page type alone.
        mActivityTrackPageType.put(EditProfileItemActivity.class.getName(), "User profile");
        mActivityTrackPageType.put(EditOrderAddressActivity.class.getName(), "RTO detail shipping addr");
        mActivityTrackPageType.put(EnableServiceActivity.class.getName(), "No need to use");
        mActivityTrackPageType.put(FavoriteProductActivity.class.getName(), "Favor product");
        mActivityTrackPageType.put(FeedbackActivity.class.getName(), "Feedback");
        mActivityTrackPageType.put(FollowedSupplierActivity.class.getName(), "Followed supplier");
        mActivityTrackPageType.put(GetQuoteActivity.class.getName(), "RFQ form");
        mActivityTrackPageType.put(JNotifyActivity.class.getName(), "No need to use");
        mActivityTrackPageType.put(LoginActivity.class.getName(), "Login");
        mActivityTrackPageType.put(MainActivity.class.getName(), "GSOL HP");
        mActivityTrackPageType.put(MessageActivity.class.getName(), "Message list");
        mActivityTrackPageType.put(MoreProductFromSupplierActivity.class.getName(), "More from this Supplier");
        mActivityTrackPageType.put(MyCouponsActivity.class.getName(), "My Coupons");
        mActivityTrackPageType.put(MyOrderListActivity.class.getName(), "RTO list");
        mActivityTrackPageType.put(EditProfileInfoActivity.class.getName(), "User profile");
        mActivityTrackPageType.put(NewSupplierDetailActivity.class.getName(), "Supp profile pg");
        mActivityTrackPageType.put(OfficeAddressActivity.class.getName(), "User profile");
        mActivityTrackPageType.put(OrderDetailActivity.class.getName(), "RTO detail");
        mActivityTrackPageType.put(OrderPayActivity.class.getName(), "No need to use");
        // The pay-fail and pay-success activities share one label, so the outcome is not visible
        // in the page type.
        mActivityTrackPageType.put(OrderPayFailActivity.class.getName(), "RTO pay result");
        mActivityTrackPageType.put(OrderPaySuccessActivity.class.getName(), "RTO pay result");
        mActivityTrackPageType.put(OthersListActivity.class.getName(), "Others");
        mActivityTrackPageType.put(PlaceOrderActivity.class.getName(), "RTO Create DO");
        mActivityTrackPageType.put(PolicyWebViewActivity.class.getName(), "No need to use");
        mActivityTrackPageType.put(ProductAlertActivity.class.getName(), "PA Landing Pg");
        mActivityTrackPageType.put(ProductDetailActivity.class.getName(), "PP page");
        // Shares "Supp profile detail" with CommonProfileDetailActivity.
        mActivityTrackPageType.put(ProductionCapacityDetailActivity.class.getName(), "Supp profile detail");
        mActivityTrackPageType.put(ReactivateYourAccountActivity.class.getName(), "Reactive your account");
        mActivityTrackPageType.put(RegisterActivity.class.getName(), "Register");
        mActivityTrackPageType.put(ReplyInquiryActivity.class.getName(), "RFI reply");
        mActivityTrackPageType.put(RFIDetailActivity.class.getName(), "RFI detail");
        mActivityTrackPageType.put(RFIListActivity.class.getName(), "RFI list");
        mActivityTrackPageType.put(RFQDetailActivity.class.getName(), "RFQ detail");
        mActivityTrackPageType.put(RFQListActivity.class.getName(), "RFQ list");
        mActivityTrackPageType.put(ScanHistoryActivity.class.getName(), "Scan history");
        mActivityTrackPageType.put(ScanPreviewActivity.class.getName(), "QR scan");
        mActivityTrackPageType.put(SearchHistoryActivity.class.getName(), "Search history");
        mActivityTrackPageType.put(SearchProductResultActivity.class.getName(), "Prod KW Pg");
        mActivityTrackPageType.put(SelectCategoryActivity.class.getName(), "RFQ category");
        mActivityTrackPageType.put(SelectUnitActivity.class.getName(), "RFQ units");
        mActivityTrackPageType.put(SendInquiryActivity.class.getName(), "Prod inq form");
        mActivityTrackPageType.put(SendInquiryResultActivity.class.getName(), "Prod inq result");
        mActivityTrackPageType.put(SettingActivity.class.getName(), "Setting");
        mActivityTrackPageType.put(ShoppingCartActivity.class.getName(), "RTO cart");
        mActivityTrackPageType.put(SourcingPreferenceActivity.class.getName(), "Sourcing pereferences");
        mActivityTrackPageType.put(SplashActivity.class.getName(), "No need to use");
        mActivityTrackPageType.put(SupplierCategoriesActivity.class.getName(), "Supp cat");
        mActivityTrackPageType.put(SuppliersCategoriesProductResultActivity.class.getName(), "Supp cat prod list");
        // Shares its label with SuppliersCategoriesProductResultActivity, so both product list
        // screens report the same page.
        mActivityTrackPageType.put(SupplierSearchProductActivity.class.getName(), "Supp cat prod list");
        mActivityTrackPageType.put(SupplierSendInquiryActivity.class.getName(), "Supp inq form");
        mActivityTrackPageType.put(SupplierSendInquiryResultActivity.class.getName(), "Supp inq result");
        mActivityTrackPageType.put(TencentActivity.class.getName(), "GSOL chat service");
        // All four video activities store "Video play". Only VideoSinglePlayerActivity and
        // VideoSlidePlayerActivity can replace it at lookup time with a label they carry.
        mActivityTrackPageType.put(VideoPlayActivity.class.getName(), "Video play");
        mActivityTrackPageType.put(VideoPlayerUrlActivity.class.getName(), "Video play");
        mActivityTrackPageType.put(VideoSinglePlayerActivity.class.getName(), "Video play");
        mActivityTrackPageType.put(VideoSlidePlayerActivity.class.getName(), "Video play");
        mActivityTrackPageType.put(WelcomeActivity.class.getName(), "No need to use");
        mActivityTrackPageType.put(WXEntryActivity.class.getName(), "No need to use");

        // The label is emitted exactly as spelled here, so any correction to the text changes the
        // reported value.
        mActivityTrackPageType.put(LiveLandingPageActivity.class.getName(), "Live Lanidng Pg");
        mActivityTrackPageType.put(LiveSlideActivity.class.getName(), "Live room");
        mActivityTrackPageType.put(DeleteAccountActivity.class.getName(), "Delete Account");
        mActivityTrackPageType.put(SettingLegalPolicesActivity.class.getName(), "Legal Polices Page");
        // These chat and contact pages from the messaging kit are registered with the non-empty
        // "No need to use" label, so they do not fall back to their long class names.
        mActivityTrackPageType.put(FriendProfileActivity.class.getName(), "No need to use");
        mActivityTrackPageType.put(MessageReplyDetailActivity.class.getName(), "No need to use");
        mActivityTrackPageType.put(TUIC2CChatActivity.class.getName(), "No need to use");

        // Discover section pages use the same "discover_" prefix as the PAGETYPE_DISCOVER_HOME
        // constant.
        mActivityTrackPageType.put(AllEMagazineActivity.class.getName(), "discover_emagzine");
        mActivityTrackPageType.put(ContentManagementActivity.class.getName(), "discover_CM");
        mActivityTrackPageType.put(AllSourcingKnowledgeActivity.class.getName(), "discover_SK");

        // Trade show pages use lower-case "pg" labels.
        mActivityTrackPageType.put(ShowMapActivity.class.getName(), "map pg");
        mActivityTrackPageType.put(MyAssistantActivity.class.getName(), "assistant list pg");
        mActivityTrackPageType.put(SupplierNoteActivity.class.getName(), "edit notes pg");

        // Last entry. Insertion order is kept by LinkedHashMap, but the lookup below depends only
        // on the key, not on position.
        mActivityTrackPageType.put(ShowGenieActivity.class.getName(), "SG HP");
    }

    /**
     * 根据Activity获取页面埋点trackPage
     *
     * @param activity：Activity对象
     * @return：页面埋点
     */
    public String getTrackPageType(Activity activity) {
        // A missing activity yields the empty string, not a class name, so callers get "" rather
        // than an exception.
        if (activity == null) return "";
        // Looks up by runtime class name, so a subclass of a registered activity misses. That
        // subclass then gets the area branch if it extends AreaActivity, and its own class name
        // otherwise.
        String pageType = mActivityTrackPageType.get(activity.getClass().getName());
        // Both an unregistered class (null) and AreaActivity's empty label fail this test and go
        // to the branches below.
        if (!TextUtils.isEmpty(pageType)) {
            // The stored "Video play" is only a default. When the player carries a non-empty track
            // page type, that value wins. For example, a player holding "discover_video" reports
            // "discover_video", while one holding "" or null keeps "Video play".
            if(activity instanceof  VideoSinglePlayerActivity){
                VideoSinglePlayerActivity playerActivity = (VideoSinglePlayerActivity)activity;
                // The value is read twice, once to test it and once to assign it. Both reads go
                // through the getter on the same activity.
                if(!TextUtils.isEmpty(playerActivity.getMTrackPageType())){
                    pageType = playerActivity.getMTrackPageType();
                }

            }else if(activity instanceof  VideoSlidePlayerActivity){
                VideoSlidePlayerActivity playerActivity = (VideoSlidePlayerActivity) activity;
                if(!TextUtils.isEmpty(playerActivity.getMTrackPageType())){
                    pageType = playerActivity.getMTrackPageType();
                }
            }
            // Returns either the stored label or the player's override. This value is never empty,
            // because both were checked with TextUtils.isEmpty.
            return pageType;
        }else if (activity instanceof AreaActivity) {
            // Each branch compares this int with a type from ActivityAreaEnum. For example, an
            // activity whose area type equals MOST_POPULAR's type returns "MPP pg".
            int areaType = ((AreaActivity) activity).getAreaType();
            if (areaType == ActivityAreaEnum.READY_TO_ORDER.getType()) {
                return "RTO HP";
            } else if (areaType == ActivityAreaEnum.AC.getType()) {
                return "AC pg";
            } else if (areaType == ActivityAreaEnum.MOST_POPULAR.getType()) {
                return "MPP pg";
            } else if (areaType == ActivityAreaEnum.NEW_PRODUCT.getType()) {
                // Returned exactly as spelled, so the reported label carries this text.
                return "New pord";
            } else if (areaType == ActivityAreaEnum.RECOMMEND_SUPPLIER.getType()) {
                return "Rec Suppliers";
            } else {
                // An area type matching none of the five enum values gets the fixed label
                // "AreaActivity" rather than the class name.
                return "AreaActivity";
            }
        } else {
            // Unregistered activities report their fully qualified class name, the same string
            // used as a map key. Registering one in initActivityTrackPageType replaces this
            // fallback with a label.
            return activity.getClass().getName();
        }
    }
}
