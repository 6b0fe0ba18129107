/*
 * Shows the stored profile of one shortlisted exhibitor and first tries to refresh it from the
 * server. The profile arrives as the "pass_detail_data" Intent extra and is kept in exhibitorBean,
 * which every display method and menu action reads. When the network is available, loadData posts
 * a token event. The ProtectionTokenCallbackEvent handler then sends the detail request, and the
 * GetUpdateSupplierDetailEvent handler stores the reply in the database, reloads the bean and
 * calls showSupplierDetails. That method either fills the profile or shows the message that
 * matches loadState. Marking visited, sharing, removing from the shortlist and editing notes
 * (which come back under request code 909) all act on the same bean.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.util.AnalyticsTracker;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.DateUtil;
import com.prirerex.android.buyer.common.ImageOptions;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.ImageStorePathBean;
import com.prirerex.android.buyer.bean.MyPreferredExhibitorBean;
import com.prirerex.android.buyer.bean.SupplierDetailsCompanyCertificatesBean;
import com.prirerex.android.buyer.bean.SupplierDetailsGSTradeShowsBean;
import com.prirerex.android.buyer.bean.SupplierQRCodeServerBackBean;
import com.prirerex.android.buyer.db.MyPreferredExhibitorDBUtil;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.android.buyer.view.ActionPopup;
import com.prirerex.android.buyer.view.LoadingDialog;
import com.prirerex.prirerex_app.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity passes itself as the LoadingDialogListener when showOptionsDialog builds the bottom
 * options dialog.
 */
public class ExhibitorProfileDetailsActivity extends BaseActivity3 implements LoadingDialog.LoadingDialogListener {

    /**
     * Root view of the page, used in showOptionsDialog as the anchor for the options dialog shown
     * at the bottom.
     */
    View rootLayout;
    private LinearLayout noDataLayout;
    private TextView noDataText;
    private TextView editText;
    LinearLayout detailsLayout;
    LinearLayout localLayout;
    LinearLayout supplierDetailsLayout;
    TextView supplierIdText;
    TextView dateText;
    TextView companyNameText;
    TextView scanDateText;
    RatingBar starRating;
    TextView yearsText;
    TextView uspText;
    LinearLayout keySellingLayout;
    LinearLayout yearEstablishedLayout;
    LinearLayout majorCustomersLayout;
    LinearLayout certificationsLayout;
    LinearLayout businessTypeLayout;
    LinearLayout supplierCountryLayout;
    LinearLayout numberOfStaffLayout;
    LinearLayout futurePastLayout;
    LinearLayout oemYearsLayout;
    LinearLayout futurePastContainer;
    LinearLayout supplierWebsiteLayout;
    LinearLayout contactDetailsLayout;
    LinearLayout addressLayout;
    LinearLayout smallOrderLayout;
    LinearLayout inquireNowLayout;
    /**
     * Visited badge, made visible when the current trade show id is found in the bean's visited
     * ids, either on display or after the action popup is confirmed.
     */
    RelativeLayout visitedLayout;
    /**
     * Assigned in showTradeShows and handed to the image loader for every trade show icon.
     */
    DisplayImageOptions imageOptions;
    TextView yearEstablishedText;
    TextView majorCustomersText;
    TextView certificationsText;
    TextView businessTypeText;
    TextView supplierCountryText;
    TextView numberOfStaffText;
    TextView oemYearsText;
    TextView markingUrlText;
    TextView addressText;
    TextView telFaxText;
    TextView smallOrderText;
    TextView inquireNowText;

    LayoutInflater layoutInflater;
    /**
     * The exhibitor on screen. It is first read from the Intent in loadData and replaced by the
     * database copy only after a successful refresh whose reply has a company name, so everything
     * after that point reads the refreshed data.
     */
    MyPreferredExhibitorBean exhibitorBean;
    /**
     * Parsed in showSupplierDetails and consumed by showTradeShows, so it has to be assigned
     * before showTradeShows runs.
     */
    List<SupplierDetailsGSTradeShowsBean> gsTradeShows;
    LoadingDialog loadingDialog;
    ActionPopup actionPopup;

    /**
     * Holds one LoadState code, not the enum itself, and is set before each showSupplierDetails
     * call so the empty-name branch can pick its message. Its default of 0 matches NO_DATAS.
     */
    int loadState;

    /**
     * 加载状态
     */
    private enum LoadState {
        /**
         * 没有数据 显示详情数据
         */
        NO_DATAS(0, R.string.no_datas),
        /**
         * 没有网络 显示详情数据
         */
        NO_INTERNET(1, R.string.no_internet),
        /**
         * 网络请求失败 显示详情数据
         */
        REQUEST_FAILDE(2, R.string.network_request_failed);

        /**
         * Numeric value compared against loadState in showNoDataState.
         */
        int code;
        /**
         * String resource shown in noDataText for this state.
         */
        int messageRes;

        LoadState(int code, int messageRes) {
            this.code = code;
            this.messageRes = messageRes;
        }
    }

    @Override
    public int getLayoutId() {
        // The page reuses the scanned-supplier details layout, which is why the view ids below
        // carry the ssd_ and sdb_ prefixes.
        return R.layout.scanned_suppler_details_layout;
    }

    @Override
    protected void initialize() {
        // The base setup runs first. findViews must come before loadData because loadData changes
        // the visibility of the views it looks up. The request helper registered here is
        // unregistered in releaseResources.
        super.initialize();
        BaseHttpRequest.getHttpRequest().register();
        findViews();
        loadData();
    }

    @Override
    protected void onNavigateBack() {
        // Back navigation from the title bar follows the same path as the hardware back key, and
        // that path only finishes the activity.
        onBackPressed();
    }

    @Override
    protected boolean hasBackAction() {
        return true;
    }

    @Override
    protected boolean hasMoreAction() {
        return true;
    }

    @Override
    protected void releaseResources() {
        // Undoes the register call from initialize and closes any open options dialog so it does
        // not outlive the page.
        super.releaseResources();
        BaseHttpRequest.getHttpRequest().unRegister();
        dismissLoadingDialog();
    }

    /**
     * Most profile fields are looked up inside the sdb_layout container rather than the whole
     * window. Only the top-level layouts, the edit button and the inquire button come from the
     * activity view.
     */
    private void findViews() {
        rootLayout = findViewById(R.id.ssd_layout);
        noDataLayout = (LinearLayout) findViewById(R.id.noDataLayout);
        noDataText = (TextView) findViewById(R.id.noDataTv);
        detailsLayout = (LinearLayout) findViewById(R.id.ssd_detailsLayout);
        localLayout = (LinearLayout) findViewById(R.id.ssd_localLayout);
        // 供应商编号
        supplierIdText = (TextView) findViewById(R.id.ssd_supplierIdTv);
        // 日期
        dateText = (TextView) findViewById(R.id.ssd_dateTv);
        supplierDetailsLayout = (LinearLayout) findViewById(R.id.sdb_layout);
        companyNameText = (TextView) supplierDetailsLayout.findViewById(R.id.sdb_companyNameTv);
        scanDateText = (TextView) supplierDetailsLayout.findViewById(R.id.sdb_scanDateTv);
        // 星星
        starRating = (RatingBar) supplierDetailsLayout.findViewById(R.id.sdb_startRb);
        yearsText = (TextView) supplierDetailsLayout.findViewById(R.id.sdb_yearsTv);
        uspText = (TextView) supplierDetailsLayout.findViewById(R.id.sdb_supplierUspTv);
        yearEstablishedText = (TextView) supplierDetailsLayout.findViewById(R.id.sdb_yearEstablishedTv);
        majorCustomersText = (TextView) supplierDetailsLayout.findViewById(R.id.sdb_majorTv);
        certificationsText = (TextView) supplierDetailsLayout.findViewById(R.id.sdb_conpanyCertificationsTv);
        businessTypeText = (TextView) supplierDetailsLayout.findViewById(R.id.sdb_bussinessTypeTv);
        supplierCountryText = (TextView) supplierDetailsLayout.findViewById(R.id.sdb_supplierCountryTv);
        numberOfStaffText = (TextView) supplierDetailsLayout.findViewById(R.id.sdb_numberOfStaffTv);
        futurePastContainer = (LinearLayout) supplierDetailsLayout.findViewById(R.id.sdb_futurePastView);
        // OEM年限
        oemYearsText = (TextView) supplierDetailsLayout.findViewById(R.id.sdb_yearsOEMTv);
        // 网址
        markingUrlText = (TextView) supplierDetailsLayout.findViewById(R.id.sdb_markingUrlTv);
        keySellingLayout = (LinearLayout) supplierDetailsLayout.findViewById(R.id.sdb_keySellingLl);
        yearEstablishedLayout = (LinearLayout) supplierDetailsLayout.findViewById(R.id.sdb_yearEstablishedLl);
        majorCustomersLayout = (LinearLayout) supplierDetailsLayout.findViewById(R.id.sdb_majorCustomersLl);
        certificationsLayout = (LinearLayout) supplierDetailsLayout.findViewById(R.id.sdb_companyCertificationsLl);
        businessTypeLayout = (LinearLayout) supplierDetailsLayout.findViewById(R.id.sdb_businessTypeLl);
        supplierCountryLayout = (LinearLayout) supplierDetailsLayout.findViewById(R.id.sdb_supplierCountryLl);
        numberOfStaffLayout = (LinearLayout) supplierDetailsLayout.findViewById(R.id.sdb_numberOfStaffLl);
        futurePastLayout = (LinearLayout) supplierDetailsLayout.findViewById(R.id.sdb_futurePastLl);
        supplierWebsiteLayout = (LinearLayout) supplierDetailsLayout.findViewById(R.id.sdb_supplierWebsiteLl);
        contactDetailsLayout = (LinearLayout) supplierDetailsLayout.findViewById(R.id.sdb_contactDetailsLl);
        // 地址
        addressText = (TextView) supplierDetailsLayout.findViewById(R.id.sdb_addressTv);
        addressLayout = (LinearLayout) supplierDetailsLayout.findViewById(R.id.sdb_addressLayout);
        // 电话/传真
        telFaxText = (TextView) supplierDetailsLayout.findViewById(R.id.sdb_telFaxTv);
        visitedLayout = (RelativeLayout) supplierDetailsLayout.findViewById(R.id.sdb_visitedLayout);
        smallOrderLayout = (LinearLayout) supplierDetailsLayout.findViewById(R.id.sdb_smallOrderLl);
        smallOrderText = (TextView) supplierDetailsLayout.findViewById(R.id.sdb_smallOrderTv);
        oemYearsLayout = (LinearLayout) supplierDetailsLayout.findViewById(R.id.sdb_yearsOEMLl);

        editText = (TextView) findViewById(R.id.ssd_editTv);
        editText.setOnClickListener(new EditClickListener());

        // 立即垂询
        inquireNowLayout = (LinearLayout) findViewById(R.id.ssd_inquireNowLayout);
        inquireNowText = (TextView) findViewById(R.id.ssd_inquireNowTv);
        inquireNowText.setOnClickListener(new InquireNowClickListener());
    }

    private void loadData() {
        // context is assigned here and not in findViews, so every later CommonUtil call and
        // inflation that uses it has to happen after loadData starts.
        context = this;
        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 获取跳转值
        exhibitorBean = (MyPreferredExhibitorBean) getIntent().getSerializableExtra("pass_detail_data");

        setTitleText(getString(R.string.exhibitor_profile));
        setMoreText(getString(R.string.more));

        // All content is hidden first, and showSupplierDetails later decides whether the details
        // or the no-data message appear, so nothing stale flashes while the request is in flight.
        localLayout.setVisibility(View.GONE);
        detailsLayout.setVisibility(View.GONE);
        inquireNowLayout.setVisibility(View.GONE);
        setMoreVisible(false);
        if (CommonUtil.isNetworkAvailable(context)) {
            CommonUtil.showProgress(context, getString(R.string.data_loading));
            // This does not fetch details itself. It asks for a token, and the
            // ProtectionTokenCallbackEvent handler for EXHIBITOR_GET_UPDATE_SUPPLIER_DETAIL sends
            // the real request. The progress shown just above is hidden in the detail result
            // handler.
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.EXHIBITOR_GET_UPDATE_SUPPLIER_DETAIL));
        } else {
            // When offline, the Intent bean is displayed straight away. If it has a company name
            // the stored details still appear; otherwise the "no internet" message does.
            loadState = LoadState.NO_INTERNET.code;
            showSupplierDetails();
        }

        // Runs at once, even while a refresh is pending, so the note and images always come from
        // the Intent bean. A later reload of exhibitorBean does not re-read them.
        loadNoteAndImages();
    }

    /**
     * 设置到界面
     */
    private void showSupplierDetails() {
        // 如果供应商名字是空 说明该供应商没有数据 显示空数据布局 否则显示数据布局
        if (!TextUtils.isEmpty(exhibitorBean.getSupplierCompanyName()) && !exhibitorBean.getSupplierCompanyName().equals("null")) {
            // Reached only when the company name is neither empty nor the literal text "null".
            // Otherwise the else branch leaves the details hidden and shows the message chosen by
            // loadState.
            inquireNowLayout.setVisibility(View.VISIBLE);
            setMoreVisible(true);

            detailsLayout.setVisibility(View.VISIBLE);

            String starNumber = exhibitorBean.getSupplierStarRanking();// 星星几颗 如果是0
            // 不显示(要隐藏星星)
            String smallOrderAccepted = exhibitorBean.getSmallOrdersAccepted();// 是否接收少订单
            String oemYear = exhibitorBean.getOemExperience();// OEM年限
            String majorCustomerString = exhibitorBean.getMajorCustomers();// 签约客户(String)
            // A JSON array such as ["A","","B"] becomes "A\nB". An array with no non-empty entries
            // gives null, which hides the row below.
            String majorCustomer = joinJsonStrings(majorCustomerString, null);// 签约客户
            String businessTypeString = exhibitorBean.getBusinessType();// 公司运营模式
            String businessType = joinJsonStrings(businessTypeString, null);
            String companyCertificationsString = exhibitorBean.getCompanyCertifications();// 公司证书
            List<SupplierDetailsCompanyCertificatesBean> companyCertificationsList = JSON.parseArray(companyCertificationsString, SupplierDetailsCompanyCertificatesBean.class);
            String companyCertification = null;
            // Joins every non-empty CERTIFICATESTANDARD with newlines in list order. If none
            // qualify, companyCertification stays null and the certifications row is hidden.
            if (companyCertificationsList.size() > 0) {
                int companyCertificationListSize = companyCertificationsList.size();
                for (int i = 0; i < companyCertificationListSize; i++) {
                    String companyCertificate = companyCertificationsList.get(i).getCERTIFICATESTANDARD();
                    if (!TextUtils.isEmpty(companyCertificate)) {
                        if (companyCertification == null) {
                            companyCertification = companyCertificate;
                        } else {
                            companyCertification = companyCertification + "\n" + companyCertificate;
                        }
                    }
                }
            }
            gsTradeShows = JSON.parseArray(exhibitorBean.getgSTradeshows(), SupplierDetailsGSTradeShowsBean.class);

            // 当前供应商名字
            companyNameText.setText(exhibitorBean.getSupplierCompanyName());
            scanDateText.setText(exhibitorBean.getDate());
            // This is a substring test. A visited value of "T1,T2" with search id "T2" shows the
            // badge. The badge is only ever made visible here, never hidden.
            if (!TextUtils.isEmpty(exhibitorBean.getVisitTradeShowId())
                    && exhibitorBean.getVisitTradeShowId().contains(exhibitorBean.getSearchTradeShowID())) {// 已经去过的展会
                visitedLayout.setVisibility(View.VISIBLE);
            }

            // A count of "0" hides the stars with INVISIBLE, so the space they take is kept.
            // Otherwise the star count and the rating both equal the value, so "3" shows three
            // full stars. A non-numeric value leaves the bar as laid out and only logs the
            // exception.
            try {
                if (Integer.valueOf(starNumber) == 0) {
                    starRating.setVisibility(View.INVISIBLE);
                } else {
                    starRating.setVisibility(View.VISIBLE);
                    starRating.setNumStars(Integer.valueOf(starNumber));
                    starRating.setRating(Float.valueOf(starNumber));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            String yearString = exhibitorBean.getYearsOnGlobalSource();
            int yearNumber;
            // Fractional counts are rounded up to the next whole year: "3.2" gives 4, "3.0" gives 3
            // and "0.5" gives 1, while "5" stays 5. Any result of 1 or less is shown as 1 with the
            // singular format, so a new supplier never shows "0 years".
            if (yearString.contains(".")) {
                yearNumber = (int) Math.ceil(Double.valueOf(yearString));
            } else { // 整数
                yearNumber = Integer.valueOf(yearString);
            }
            String format;
            if (yearNumber <= 1) {
                format = getString(R.string.year);
                yearNumber = 1;
            } else {
                format = getString(R.string.years);
            }
            // The rounded count is formatted by DateUtil.formatNumber and inserted into the
            // singular or plural string resource.
            format = String.format(format, DateUtil.formatNumber(yearNumber));
            yearsText.setText(format);

            // 如果某个特征没有值 特征布局隐藏
            // 关键点
            setTextOrHide(keySellingLayout, uspText, exhibitorBean.getSupplierUSP());
            // 创立年代
            setTextOrHide(yearEstablishedLayout, yearEstablishedText, exhibitorBean.getYearEstablished());
            // 签约客户
            setTextOrHide(majorCustomersLayout, majorCustomersText, majorCustomer);
            // 公司认证
            setTextOrHide(certificationsLayout, certificationsText, companyCertification);
            // 公司运营模式
            setTextOrHide(businessTypeLayout, businessTypeText, businessType);
            // 所在国家/地区
            setTextOrHide(supplierCountryLayout, supplierCountryText, exhibitorBean.getSupplierCountryOrRegion());
            // 员工人数
            setTextOrHide(numberOfStaffLayout, numberOfStaffText, exhibitorBean.getNumberOfStaff());
            // 销售网址
            setTextOrHide(supplierWebsiteLayout, markingUrlText, exhibitorBean.getSupplierMarketingWebsiteUrl());
            // 很显示接收小型订单与否
            if (smallOrderAccepted.toLowerCase().equals("true")) {
                // 是否接受小型订单
                smallOrderAccepted = "Yes";
            } else if (smallOrderAccepted.toLowerCase().equals("false")) {
                smallOrderAccepted = "No";
            } else {
                smallOrderAccepted = "No";
            }
            // The mapping above always produces "Yes" or "No" ("true" in any case gives "Yes",
            // anything else gives "No"), so the small-order row is never hidden by setTextOrHide.
            setTextOrHide(smallOrderLayout, smallOrderText, smallOrderAccepted);
            // OEM年限
            setTextOrHide(oemYearsLayout, oemYearsText, oemYear);
            // Contact details and trade shows are built after the simple rows. showTradeShows
            // depends on gsTradeShows having been parsed above.
            showAddress();
            showTradeShows();

            // The listener reads the URL at click time from exhibitorBean. When the URL is empty
            // the row is already hidden by setTextOrHide, so the listener cannot be reached.
            markingUrlText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ExhibitorProfileDetailsActivity.this, GlobalWebViewActivity.class);
                    intent.putExtra("global_webview_url", exhibitorBean.getSupplierMarketingWebsiteUrl());
                    startActivity(intent);
                }
            });
        } else {
            // 显示暂时信息
            showNoDataState(loadState);
        }
    }

    /**
     * Joins the three address lines, skipping empty ones, with newlines, so "A", "", "C" gives
     * "A\nC". The whole contact block is hidden only when the address, telephone and fax are all
     * empty. Otherwise the address and tel/fax parts are hidden independently.
     */
    private void showAddress() {
        String address1 = exhibitorBean.getAddress1();
        String address2 = exhibitorBean.getAddress2();
        String address3 = exhibitorBean.getAddress3();
        String tel = exhibitorBean.getTel();
        String fax = exhibitorBean.getFax();
        String tempString;
        // 地址部分
        if (TextUtils.isEmpty(address1)) {
            tempString = "";
        } else {
            tempString = address1;
        }

        if (!TextUtils.isEmpty(address2)) {
            if (!TextUtils.isEmpty(tempString)) {
                tempString += "\n";
            }
            tempString += address2;
        }
        if (!TextUtils.isEmpty(address3)) {
            if (!TextUtils.isEmpty(tempString)) {
                tempString += "\n";
            }
            tempString += address3;
        }
        // The early return leaves the inner address and tel/fax views untouched, because their
        // parent is already gone.
        if (TextUtils.isEmpty(tempString) && TextUtils.isEmpty(tel) && TextUtils.isEmpty(fax)) {
            contactDetailsLayout.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(tempString)) {
            addressLayout.setVisibility(View.GONE);
        } else {
            addressLayout.setVisibility(View.VISIBLE);
            addressText.setText(tempString);
        }
        // Tel Fax部分
        if (TextUtils.isEmpty(tel) && TextUtils.isEmpty(fax)) {
            // The address has already been set at this point, so only the tel/fax text is hidden
            // before returning.
            telFaxText.setVisibility(View.GONE);
            return;
        }
        // Each value is wrapped in its own format resource only when present. The newline is added
        // only when both exist, so a fax-only supplier shows just the formatted fax.
        String temTel = TextUtils.isEmpty(tel) ? null : String.format(getString(R.string.tel_format), tel);
        String temFax = TextUtils.isEmpty(fax) ? null : String.format(getString(R.string.fax_format), fax);
        String telFax = TextUtils.isEmpty(temTel) ? "" : temTel;
        if (!TextUtils.isEmpty(temFax)) {
            if (!TextUtils.isEmpty(telFax)) {
                telFax += "\n";
            }
            telFax += temFax;
        }
        telFaxText.setText(telFax);
    }

    /**
     * 加载底部的展会信息
     */
    private void showTradeShows() {
        // Inflates one row per trade show and appends it to futurePastContainer in list order. An
        // empty list hides the whole section instead.
        int futurePastSize = gsTradeShows.size();
        imageOptions = ImageOptions.DEFAULT_OPTIONS;
        if (futurePastSize > 0) {
            for (int i = 0; i < futurePastSize; i++) {
                TradeShowViewHolder viewHolder = new TradeShowViewHolder();
                View view = LayoutInflater.from(context).inflate(R.layout.scanned_supplier_future_past_item_layout, null);
                viewHolder.icon = (ImageView) view.findViewById(R.id.ssfpi_tradeIv);
                viewHolder.tradeName = (TextView) view.findViewById(R.id.ssfpi_tradeNameTv);
                viewHolder.startDate = (TextView) view.findViewById(R.id.ssfpi_startDateTv);
                viewHolder.endDate = (TextView) view.findViewById(R.id.ssfpi_endDateTv);
                viewHolder.boothLayout = (LinearLayout) view.findViewById(R.id.ssfpi_boothLayout);
                viewHolder.boothText = (TextView) view.findViewById(R.id.ssfpi_boothTv);
                view.setTag(viewHolder);
                if (TextUtils.isEmpty(gsTradeShows.get(i).getBOOTHNUM())) {
                    // INVISIBLE, not GONE, so a row without a booth number keeps the same layout
                    // as rows that have one.
                    viewHolder.boothLayout.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.boothText.setText(gsTradeShows.get(i).getBOOTHNUM());
                }
                viewHolder.tradeName.setText(gsTradeShows.get(i).getTRADESHOWNAME());
                viewHolder.startDate.setText(gsTradeShows.get(i).getSTARTDATE());
                viewHolder.endDate.setText(gsTradeShows.get(i).getENDDATE());
                // The icon is loaded from the English image URL with the default display options.
                // Loading happens asynchronously in the image loader, and the row is added at
                // once.
                ImageLoader.getInstance().displayImage(gsTradeShows.get(i).getIMAGEENURL(), viewHolder.icon, imageOptions);
                futurePastContainer.addView(view);
            }
        } else {
            futurePastLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 加载便签与图片
     */
    private void loadNoteAndImages() {
        // note, imagePathJson and imageStorePaths are fields shared with onActivityResult and
        // openEditNote. showNotesAndImages renders from them, so all three are set before it is
        // called.
        note = exhibitorBean.getNote();
        imagePathJson = exhibitorBean.getImagePath();
        // An empty path string yields an empty list instead of being passed to the JSON parser.
        // The same rule is repeated in onActivityResult.
        imageStorePaths = TextUtils.isEmpty(imagePathJson) ? new ArrayList<ImageStorePathBean>() : JSON.parseArray(imagePathJson, ImageStorePathBean.class);
        showNotesAndImages();
    }

    /**
     * Dismisses the popup only if it is showing, then drops the reference so showActionPopup
     * always builds a fresh one. Does nothing when no popup exists.
     */
    private void dismissActionPopup() {
        if (actionPopup != null) {
            if (actionPopup.isShowing()) {
                actionPopup.dismiss();
            }
            actionPopup = null;
        }
    }

    /**
     * Same pattern for the options dialog. It is called before each new dialog in
     * showOptionsDialog and again in releaseResources.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * 现实没有数据布局
     *
     * @param stateCode 状态码
     */
    private void showNoDataState(int stateCode) {
        // The layout is made visible for any code, but the text is set only for the three known
        // codes. Any other value leaves the previous text in place.
        noDataLayout.setVisibility(View.VISIBLE);
        if (stateCode == LoadState.NO_DATAS.code) {
            noDataText.setText(getString(LoadState.NO_DATAS.messageRes));
        } else if (stateCode == LoadState.NO_INTERNET.code) {
            noDataText.setText(getString(LoadState.NO_INTERNET.messageRes));
        } else if (stateCode == LoadState.REQUEST_FAILDE.code) {
            noDataText.setText(getString(LoadState.REQUEST_FAILDE.messageRes));
        }
    }

    /**
     * 把Json格式数据转化为字符串 拼接成一个字符串
     *
     * @param JsonString 需要转化数据源头
     */
    private String joinJsonStrings(String JsonString, String showString) {
        // showString is the starting text, and each non-empty array entry is appended after a
        // newline. With a null seed, ["X","Y"] gives "X\nY", while a seed of "S" would give
        // "S\nX\nY". Every call here passes null.
        List<String> listData = JSON.parseArray(JsonString, String.class);
        if (listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                if (!TextUtils.isEmpty(listData.get(i))) {
                    if (showString == null) {
                        showString = listData.get(i);
                    } else {
                        showString = showString + "\n" + listData.get(i);
                    }
                }
            }
        }
        return showString;
    }

    /**
     * 根据值来判断展示还是隐藏
     *
     * @param linearLayout 根据界面来判断显示隐藏
     * @param textView     显示数据
     * @param value        要显示的值
     */
    private void setTextOrHide(View linearLayout, TextView textView, String value) {
        // This only ever hides. A non-empty value sets the text but does not re-show a previously
        // hidden layout, which works because the page is filled once per display.
        if (TextUtils.isEmpty(value)) {
            linearLayout.setVisibility(View.GONE);
        } else {
            textView.setText(value);
        }
    }

    /**
     * 打开便签
     */
    @Override
    protected void openEditNote() {
        // Passes the current image JSON, note, supplier id and search trade show id to the editor.
        // The data type is "4" for scanned exhibitors and "5" for website ones; any other origin
        // sends no type. Request code 909 must match the check in onActivityResult.
        AnalyticsTracker.getInstance().trackEditNote();
        Intent intent = new Intent(context, EditNoteImageActivity.class);
        intent.putExtra("edit_image_value", imagePathJson);// 传递图片
        intent.putExtra("edit_notes_value", note);// 传递便签
        intent.putExtra("passed_barcode_or_supplier_id", exhibitorBean.getSupplierID());// 供应商的ID
        intent.putExtra("from_website_preferred_exhibitors_trade_show_id", exhibitorBean.getSearchTradeShowID());
        if (exhibitorBean.getFromType().equals(MyPreferredExhibitorBean.FROM_SCAN)) {
            intent.putExtra("passed_data_type", "4");
        } else if (exhibitorBean.getFromType().equals(MyPreferredExhibitorBean.FROM_WEBSITE)) {
            intent.putExtra("passed_data_type", "5");
        }

        startActivityForResult(intent, 909);
    }

    /**
     * Confirming marks the exhibitor visited for the current search trade show in memory and in
     * the database, then shows the badge. After that, showOptionsDialog computes hasVisited as
     * true. The exhibitor and type arguments of onConfirm are not used.
     */
    @Override
    public void showActionPopup() {
        dismissActionPopup();
        actionPopup = new ActionPopup(this, null, 0, new ActionPopup.ActionPopupListener() {
            @Override
            public void onConfirm(MyPreferredExhibitorBean exhibitor, int type) {
                // The popup is dismissed but its reference is kept until the next
                // dismissActionPopup call clears it.
                actionPopup.dismiss();
                AnalyticsTracker.getInstance().trackMarkVisited();
                exhibitorBean.setVisitTradeShowId(exhibitorBean.getSearchTradeShowID());
                MyPreferredExhibitorDBUtil.updateToVisited(exhibitorBean.getSearchTradeShowID(), exhibitorBean.getSupplierID());
                visitedLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCancel() {
                actionPopup.dismiss();
            }
        });
        actionPopup.show();
    }

    @Override
    public void shareSupplier() {
        // Sharing is handed off entirely to ShareActivity with the current bean.
        ShareActivity.startFromPreferredExhibitor(this, exhibitorBean);
    }

    @Override
    public void removeFromShortlist() {
        // Follows the same token-first pattern as the detail refresh. The result arrives in the
        // UnShortListInShortlistedDetailsEvent handler, which also hides this progress.
        if (CommonUtil.isNetworkAvailable(context)) {
            CommonUtil.showProgress(context, getString(R.string.data_loading));
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.EXHIBITOR_UNSHORT_LIST));
        } else {
            CommonUtil.showToast(context, getString(R.string.please_check_your_internet_connection));
        }
    }

    // 显示弹窗
    @Override
    protected void showOptionsDialog() {
        // Any previous dialog is closed first so only one is open. The label falls back to the
        // supplier id when the company name is empty, and hasVisited uses the same substring test
        // as the visited badge.
        dismissLoadingDialog();
        String companyName = exhibitorBean.getSupplierCompanyName();
        String supplierNameOrID;
        if (TextUtils.isEmpty(companyName)) {// 如果supplierName是null,则显示supplierId
            supplierNameOrID = exhibitorBean.getSupplierID();
        } else {
            supplierNameOrID = companyName;
        }
        boolean hasVisited = !TextUtils.isEmpty(exhibitorBean.getVisitTradeShowId()) && exhibitorBean.getVisitTradeShowId().contains(exhibitorBean.getSearchTradeShowID());
        loadingDialog = new LoadingDialog(context, supplierNameOrID, hasVisited, this);
        loadingDialog.showAtLocation(rootLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the request made in openEditNote is handled. The note and
        // images are written back into exhibitorBean so the next openEditNote passes the edited
        // values.
        if (requestCode == 909 && resultCode == RESULT_OK) {
            note = data.getStringExtra("result_back_note_value");
            imagePathJson = data.getStringExtra("result_back_image_value");
            exhibitorBean.setNote(note);
            exhibitorBean.setImagePath(imagePathJson);
            imageStorePaths = TextUtils.isEmpty(imagePathJson) ? new ArrayList<ImageStorePathBean>() : JSON.parseArray(imagePathJson, ImageStorePathBean.class);
            showNotesAndImages();
        }
    }

    @Override
    public void onBackPressed() {
        // Only finishes the activity, and onNavigateBack routes here as well.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The action popup is closed here. The options dialog is closed separately in
        // releaseResources.
        super.onDestroy();
        dismissActionPopup();
    }

    /**
     * 获取供应商的详细信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.GetUpdateSupplierDetailEvent event) {
        // Code "0" defaults to NO_DATAS. The database and bean are updated only when the reply has
        // a company name, so a reply without a name falls through to the no-data message. If the
        // database lookup returns null, the previous bean is kept.
        if (event.resultCode.equals("0")) {
            loadState = LoadState.NO_DATAS.code;
            SupplierQRCodeServerBackBean bean = JSON.parseObject(event.resultMessage, SupplierQRCodeServerBackBean.class);
            // 更新数据库中该供应商的信息
            if (!TextUtils.isEmpty(bean.getSupplierCompanyName())) {
                // The supplier id is taken from the event, not the bean, for both the database
                // update and the reload.
                String supplierId = event.supplierId;
                MyPreferredExhibitorDBUtil.updateThisSupplierIdDetailsInfo(exhibitorBean.getSearchTradeShowID(), supplierId, bean);
                MyPreferredExhibitorBean newExhibitorBean = MyPreferredExhibitorDBUtil.getExhibitorByTradeshowIdAndSupplierId(exhibitorBean.getSearchTradeShowID(), supplierId);
                if (newExhibitorBean != null) {
                    exhibitorBean = newExhibitorBean;
                }
            }
        } else if (event.resultCode.equals("-1")) {
            // Codes "-1" and any unknown code show the request-failed message, but if the Intent
            // bean already has a company name, its stored details are shown instead.
            loadState = LoadState.REQUEST_FAILDE.code;
        } else if (event.resultCode.equals("5")) {
            // Code "5" asks for a new token and returns without hiding the progress or displaying
            // anything. The token callback then repeats the detail request, so the loop continues
            // until another code arrives.
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.EXHIBITOR_GET_UPDATE_SUPPLIER_DETAIL));
            return;
        } else if (event.resultCode.equals("99")) {
            loadState = LoadState.NO_DATAS.code;
        } else {
            loadState = LoadState.REQUEST_FAILDE.code;
        }
        // Reached for every code except "5". The progress is hidden before the display decision.
        CommonUtil.hideProgress();
        showSupplierDetails();
    }

    /**
     * 移出shortlist的结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.UnShortListInShortlistedDetailsEvent event) {
        // On success the database row is deleted and the page closes. On any other code the page
        // stays and only a toast is shown.
        CommonUtil.hideProgress();
        if (event.resultCode.equals("0")) {
            CommonUtil.showToast(context, getString(R.string.removed_from_list));
            MyPreferredExhibitorDBUtil.deleteMyPreferredExhibitorByTradeShowIdAndSupplierId(exhibitorBean.getSearchTradeShowID(), exhibitorBean.getSupplierID());
            finish();
        } else {
            CommonUtil.showToast(context, getString(R.string.failed_removed_from_list));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        // Dispatches on the request type the token was asked for. Token callbacks for any other
        // type are ignored. Both requests read ids from the current exhibitorBean.
        if (event.httpEnum == HttpEnum.EXHIBITOR_GET_UPDATE_SUPPLIER_DETAIL) {
            BaseHttpRequest.getHttpRequest().execGetUpdateSupplierDetail(exhibitorBean.getSupplierID());
        } else if (event.httpEnum == HttpEnum.EXHIBITOR_UNSHORT_LIST) {
            // Removal uses TradeshowID rather than SearchTradeShowID, together with the session
            // user id and token and a fixed 1.
            BaseHttpRequest.getHttpRequest().execUnshortList(exhibitorBean.getSupplierID(), exhibitorBean.getTradeshowID(), UserSession.getUserId(), UserSession.getUserToken(), 1);
        }
    }

    /**
     * Opens the inquiry page. The label falls back to the supplier id when the company name is
     * empty or the literal text "null", the same test used to decide whether details are shown.
     */
    private class InquireNowClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            AnalyticsTracker.getInstance().trackInquireNow();
            Intent intent = new Intent(ExhibitorProfileDetailsActivity.this, InquireNowActivity.class);
            String supplierCompanyName = exhibitorBean.getSupplierCompanyName();
            if (TextUtils.isEmpty(supplierCompanyName) || supplierCompanyName.equals("null")) {
                // Show Id
                supplierCompanyName = exhibitorBean.getSupplierID();
            }
            intent.putExtra("company_name", supplierCompanyName);
            intent.putExtra("supplier_id", exhibitorBean.getSupplierID());
            startActivity(intent);
        }
    }

    /**
     * Holds the views of one inflated trade show row. It is filled in showTradeShows and stored as
     * that row's tag.
     */
    private class TradeShowViewHolder {
        ImageView icon;
        TextView tradeName;
        TextView startDate;
        TextView endDate;
        LinearLayout boothLayout;
        TextView boothText;
    }
}
