/*
 * Shows one supplier quotation inside the communication details screen, and lets the buyer open
 * the request or the other suppliers' quotations. Each network call first posts a
 * GetDistilProtectionTokenEvent tagged with an HttpEnum. The ProtectionTokenCallbackEvent
 * subscriber uses that tag to send the matching HTTP request, and the result events are handled on
 * the main thread. A quotation result is parsed into the inherited quotation field, which then
 * drives the layout, the attachment split and the base directory. communicationDetails must be
 * taken from the host activity in onReady before any token callback arrives, because both the
 * callback and the click handlers read its IDs.
 */
package com.prirerex.android.buyer.fragment;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.activity.McCommunicationDetailsActivity;
import com.prirerex.android.buyer.activity.McOtherSupplierQuotesActivity;
import com.prirerex.android.buyer.activity.McYourRequestActivity;
import com.prirerex.android.buyer.bean.AttachmentsBean;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.ResultMessageBean;
import com.prirerex.android.buyer.bean.RfqQuotationBean;
import com.prirerex.android.buyer.bean.ShowDataTypeEnum;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.prirerex_app.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuoteFragment extends QuoteBaseFragment {

    @Override
    public String getBaseDir() {
        // Keys the local file directory on the quotation ID, so it depends on quotation having
        // been parsed by handleQuoteResponse.
        return CommonUtil.getQuotationFileDir(quotation.getQuotationId());
    }

    @BindView(R.id.qf_layout)
    LinearLayout qfLayout;
    @BindView(R.id.qf_otherSupplierQuotesTv)
    TextView qfOtherSupplierQuotesTv;
    @BindView(R.id.qf_yourRequestTv)
    TextView qfYourRequestTv;
    @BindView(R.id.qf_noDataIv)
    ImageView qfNoDataIv;
    @BindView(R.id.qf_noDataTv)
    TextView qfNoDataTv;
    @BindView(R.id.qf_noDataLayout)
    LinearLayout qfNoDataLayout;

    @OnClick({R.id.qf_otherSupplierQuotesTv})
    public void goToOtherSupplierQuotes() {
        // Only the token is requested here. The quotation list is fetched when the
        // QUOTE_ALL_QUOTATIONS callback arrives, and the next screen is opened by the
        // RfqAllQuotationsEvent handler.
        if (CommonUtil.isNetworkAvailable(getActivity())) {
            CommonUtil.showLoadingDialog(getActivity(), getString(R.string.data_loading));
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.QUOTE_ALL_QUOTATIONS));
        } else {
            CommonUtil.showToast(getActivity(), getString(R.string.please_check_your_internet_connection));
        }
    }

    @OnClick({R.id.qf_yourRequestTv})
    public void goToYourRequest() {
        // Reads the request ID from communicationDetails, which onReady fills from the host
        // activity.
        McYourRequestActivity.start(getActivity(), communicationDetails.getRequestId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.quote_fragment_layout;
    }

    @Override
    protected boolean isAutoLoad() {
        return true;
    }

    @Override
    protected void onReady() {
        super.onReady();
        // Throws ClassCastException unless the host is McCommunicationDetailsActivity. It is read
        // before the request is posted, so the token callback already has the request and
        // quotation IDs.
        communicationDetails = ((McCommunicationDetailsActivity) getActivity()).getDetailsNeedBean();
        if (CommonUtil.isNetworkAvailable(getActivity())) {
            CommonUtil.showLoadingDialog(getActivity(), getString(R.string.data_loading));
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.QUOTE_RFQ_QUOTATION));
        } else {
            // Offline goes straight to the empty state with the no-internet text. No loading
            // dialog was shown, so none needs dismissing.
            handleQuoteResponse(null, ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type);
        }
    }

    /**
     * Swaps the content for the empty-state layout. A type other than the three handled here keeps
     * whatever text the label already had.
     */
    private void showNoDataState(int resultType) {
        qfLayout.setVisibility(View.GONE);
        qfNoDataLayout.setVisibility(View.VISIBLE);
        if (resultType == ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type) {
            qfNoDataTv.setText(getString(ShowDataTypeEnum.DataTyeEnum.NO_DATAS.description));
        } else if (resultType == ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type) {
            qfNoDataTv.setText(getString(ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.description));
        } else if (resultType == ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type) {
            qfNoDataTv.setText(getString(ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.description));
        }
    }

    /**
     * A successful call passes NO_DATAS as the type, so an empty or unparsable body shows the
     * no-data text. Error paths pass a null body with their own type. The empty layout is hidden
     * first so that a later success replaces an earlier error screen.
     */
    private void handleQuoteResponse(String resultMessage, int resultType) {
        qfNoDataLayout.setVisibility(View.GONE);
        if (TextUtils.isEmpty(resultMessage)) {
            showNoDataState(resultType);
            return;
        }
        try {
            quotation = JSON.parseObject(resultMessage, RfqQuotationBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            showNoDataState(resultType);
            return;
        }
        qfLayout.setVisibility(View.VISIBLE);

        setupImageGrid();

        // With at most one quotation on the request there is no other supplier to list; for
        // example quotationsNum 1 hides the link, while 3 leaves it.
        if (communicationDetails.getQuotationsNum() <= 1) {
            qfOtherSupplierQuotesTv.setVisibility(View.GONE);
        }
        bindAttachments();
    }

    /**
     * Attachments with a non-empty MIME type containing "image" go to imageAttachments and the
     * rest go to fileAttachments. For example, "image/png" is an image, while "application/pdf" or
     * a missing type is a file. fileAttachments is rebuilt and imageAttachments emptied first, so
     * repeated loads do not pile up entries; both lists are rendered afterwards.
     */
    private void bindAttachments() {
        attachmentList = quotation.getAttachments();
        if (fileAttachments != null) {
            fileAttachments.clear();
            fileAttachments = null;
        }
        fileAttachments = new ArrayList<>();
        if (imageAttachments != null) {
            imageAttachments.clear();
        }
        for (AttachmentsBean bean : attachmentList) {
            (!TextUtils.isEmpty(bean.getMimeType()) && bean.getMimeType().contains("image") ? imageAttachments : fileAttachments).add(bean);
        }
        renderFileList();
        renderImageGrid();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.RfqAllQuotationsEvent event) {
        CommonUtil.dismissLoadingDialog();
        if (event.resultCode.equals("0")) {
            List<RfqQuotationBean> list = JSON.parseArray(event.resultMessage, RfqQuotationBean.class);
            // An empty array means there are no quotations at all, so nothing is opened.
            if (list.size() < 1) {
                CommonUtil.showToast(getActivity(), getString(R.string.no_datas));
                return;
            }
            // Drops the quotation already on screen so only the others are passed on. For example,
            // IDs [A, B, C] with current B find position 1 and leave [A, C]; if the current ID is
            // absent, the list is passed unchanged.
            int currentQuotationPos = -1;
            for (int i = 0, size = list.size(); i < size; i++) {
                if (list.get(i).getQuotationId().equals(quotation.getQuotationId())) {
                    currentQuotationPos = i;
                    break;
                }
            }
            if (currentQuotationPos > -1) {
                list.remove(currentQuotationPos);
            }
            intent = new Intent(getActivity(), McOtherSupplierQuotesActivity.class);
            // Generic type arguments are erased, so the cast checks only that the list is an
            // ArrayList. Its elements must be Parcelable for the extra to be written.
            intent.putParcelableArrayListExtra("all_quotation_bean_list", (ArrayList<? extends Parcelable>) list);
            intent.putExtra("from_current_quottion_quotation_id", quotation.getQuotationId());
            intent.putExtra("from_current_request_id", communicationDetails.getRequestId());
            startActivity(intent);
        } else if (event.resultCode.equals("-1")) {
            CommonUtil.showToast(getActivity(), getString(R.string.request_exception));
        } else if (event.resultCode.equals("5")) {
            // fetch a new protection token, then the request is sent again
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.QUOTE_ALL_QUOTATIONS));
        } else {
            // Any other code carries a message object in the body, and its text is shown as a
            // toast.
            ResultMessageBean bean = JSON.parseObject(event.resultMessage, ResultMessageBean.class);
            CommonUtil.showToast(getActivity(), bean.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.RfqQuotationEvent event) {
        CommonUtil.dismissLoadingDialog();
        if (event.resultCode.equals("0")) {
            handleQuoteResponse(event.resultMessage, ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type);
        } else if (event.resultCode.equals("-1")) {
            // Both -1 and any unknown code end in the request-failed empty state; only 0 is
            // treated as success.
            handleQuoteResponse(null, ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type);
        } else if (event.resultCode.equals("5")) {
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.QUOTE_RFQ_QUOTATION));
        } else {
            handleQuoteResponse(null, ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        // Each token callback reaches every subscriber, so the tag selects which request belongs
        // to this fragment and other tags are ignored.
        if (event.httpEnum == HttpEnum.QUOTE_RFQ_QUOTATION) {
            BaseHttpRequest.getHttpRequest().execRfqQuotation(UserSession.getUserToken(), communicationDetails.getRequestId(), communicationDetails.getQuotationId());
        } else if (event.httpEnum == HttpEnum.QUOTE_ALL_QUOTATIONS) {
            BaseHttpRequest.getHttpRequest().execRfqAllQuotations(UserSession.getUserToken(), communicationDetails.getRequestId());
        }
    }
}
