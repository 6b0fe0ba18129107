/*
 * Shows one message: it fetches its details, parses the JSON into McMessageBean, fills the sender,
 * recipient and date header, renders the body in a WebView, and splits attachments into an image
 * grid and downloadable file rows. Every network call follows the same chain: post a
 * GetDistilProtectionTokenEvent, receive ProtectionTokenCallbackEvent, dispatch the request
 * matching its HttpEnum, then handle the result event on the main thread. Launches from RFI or RFQ
 * reply notifications first verify the user's DOI status. If verified, the thread is marked read
 * and the detail is fetched; otherwise the app returns to MainActivity. The fields message,
 * needBean, the attachment lists and downloadTasks are shared by these handlers, and downloads
 * still running are cancelled in onDestroy.
 */
package com.prirerex.android.buyer.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.adapter.ImageGridAdapter3;
import com.prirerex.android.buyer.bean.DownloadEnum;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.McImagePreviewBean;
import com.prirerex.android.buyer.bean.McMessageBean;
import com.prirerex.android.buyer.bean.SendMessageNeedBean;
import com.prirerex.android.buyer.bean.ShowDataTypeEnum;
import com.prirerex.android.buyer.bean.VerifyUserDOIBean;
import com.prirerex.android.buyer.util.AnalyticsTracker;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.FileDownloader;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.db.DOIOperationUtil;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.android.buyer.service.GlobalBuyerDealingService;
import com.prirerex.android.buyer.view.MyNoScrollGridView;
import com.prirerex.prirerex_app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class McMessageDetailsActivity extends BaseActivity2 {
    /**
     * The codes are compared with the "from_notify_type" extra; any positive value counts as a
     * notification launch, but only RFIREPLIES and RFQREPLIES take the DOI verification path.
     */
    public enum ReplyType {
        RFIREPLIES(1), RFQREPLIES(2), NEWRFQQUOTED(3);
        public int code;

        private ReplyType(int code) {
            this.code = code;
        }
    }

    @BindView(R.id.mmli_fromTv)
    TextView mmliFromTv;
    @BindView(R.id.mmli_statusIv)
    ImageView mmliStatusIv;
    @BindView(R.id.mmli_dataTv)
    TextView mmliDataTv;
    @BindView(R.id.mmli_attachmentsIv)
    ImageView mmliAttachmentsIv;
    @BindView(R.id.mmli_toTv)
    TextView mmliToTv;
    @BindView(R.id.mmli_layout)
    LinearLayout mmliLayout;
    @BindView(R.id.md_sendLayout)
    LinearLayout mdSendLayout;
    @BindView(R.id.md_sendMsgTv)
    TextView mdSendMsgTv;
    @BindView(R.id.md_webView)
    WebView mdWebView;
    @BindView(R.id.md_noDataIv)
    ImageView mdNoDataIv;
    @BindView(R.id.md_noDataTv)
    TextView mdNoDataTv;
    @BindView(R.id.md_noDataLayout)
    LinearLayout mdNoDataLayout;
    @BindView(R.id.md_dataLayout)
    LinearLayout mdDataLayout;
    @BindView(R.id.ifb_imageGv)
    MyNoScrollGridView ifbImageGv;
    @BindView(R.id.ifb_gridLayout)
    LinearLayout ifbGridLayout;
    @BindView(R.id.ifb_fileView)
    LinearLayout ifbFileView;
    @BindView(R.id.ifb_layout)
    LinearLayout ifbLayout;

    String messageId;
    McMessageBean message;
    /**
     * Stays -1 when the extra is absent, so the checks for a value above 0 separate notification
     * launches from normal ones.
     */
    int fromNotifyType;
    /**
     * Carries the thread id and declined flag; for notification launches bindMessage also writes
     * the recipient and subject into it before it is passed to the send screen.
     */
    SendMessageNeedBean needBean;

    List<McMessageBean.AttachmentsBean> attachments;
    /**
     * Rebuilt as a new list on every splitAttachments call.
     */
    List<McMessageBean.AttachmentsBean> fileAttachments;
    /**
     * Created once in initImageGrid and only cleared afterwards, so it must exist before
     * splitAttachments runs.
     */
    List<McMessageBean.AttachmentsBean> imageAttachments;
    ImageGridAdapter3 imageAdapter;
    ImageGridLayoutListener layoutListener;
    ImageGridAdapter3.ImageClickListener imageClickListener;

    /**
     * Collects the futures of started downloads so onDestroy can cancel those still running.
     */
    List<Future> downloadTasks;
    /**
     * Matched as a substring, so "image/png" or "image/jpeg" both count as images.
     */
    final String imageMimeType = "image";

    /**
     * Empty or null data shows the empty state for the given status. Otherwise the data layout is
     * shown first; a parse or bind exception is only printed.
     */
    private void showMessage(String data, int status) {
        mdNoDataLayout.setVisibility(View.GONE);
        if (TextUtils.isEmpty(data)) {
            showEmptyState(status);
            return;
        }
        mdDataLayout.setVisibility(View.VISIBLE);
        try {
            message = JSON.parseObject(data, McMessageBean.class);
            bindMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each of the three known status types maps to its description text; any other value leaves
     * the text unchanged.
     */
    private void showEmptyState(int status) {
        mdDataLayout.setVisibility(View.GONE);
        mdNoDataLayout.setVisibility(View.VISIBLE);
        if (status == ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type) {
            mdNoDataTv.setText(getString(ShowDataTypeEnum.DataTyeEnum.NO_DATAS.description));
        } else if (status == ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type) {
            mdNoDataTv.setText(getString(ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.description));
        } else if (status == ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type) {
            mdNoDataTv.setText(getString(ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.description));
        }
    }

    /**
     * Affects notification launches only. isData true (from initView, before loading) hides the
     * send layout; false (after binding) shows it unless the thread is declined.
     */
    private void updateSendLayout(boolean isData) {
        if (fromNotifyType > 0) {
            if (isData) {
                mdSendLayout.setVisibility(View.GONE);
            } else {
                mdSendLayout.setVisibility(needBean.isDeclined() ? View.GONE : View.VISIBLE);
            }
        }
    }

    private void returnToMain() {
        if (InputImagePasswordActivity.isShowing) {
            // The screen-off flag is set only while InputImagePasswordActivity reports that it is
            // showing.
            GlobalBuyerDealingService.isScreenOff = true;
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(MainActivity.startMcPageKey, true);
        // NEW_TASK with CLEAR_TASK replaces the whole task, so this screen is not kept behind
        // MainActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void bindMessage() {
        updateSendLayout(false);
        // The sender name is first name, a space, then last name, e.g. "Ann" and "Lee" give "Ann
        // Lee"; a first name alone gives "Ann " with a trailing space.
        String from = "";
        if (!TextUtils.isEmpty(message.getSender().getFirstName())) {
            from += message.getSender().getFirstName() + " ";
        }
        if (!TextUtils.isEmpty(message.getSender().getLastName())) {
            from += message.getSender().getLastName();
        }
        mmliFromTv.setText(from);
        // Copies sender and subject into needBean so that a reply from clickSendMessage is
        // addressed to this sender.
        if (fromNotifyType > 0) {
            needBean.setTo(from);
            needBean.setSubject(message.getSubject());
        }

        mmliDataTv.setText(CommonUtil.formatTimestamp(message.getCreationTimestamp()));
        mmliAttachmentsIv.setVisibility(View.GONE);
        mmliStatusIv.setVisibility(View.GONE);

        // Recipient names are joined by a comma with no space after every non-empty name except
        // the last, e.g. "Ann Lee" and "Bo" give "Ann Lee,Bo".
        List<McMessageBean.ToListBean> toList = message.getToList();
        String to = "";
        int toSize = toList.size();
        for (int i = 0; i < toSize; i++) {
            McMessageBean.ToListBean toinfo = toList.get(i);
            String recipientName = "";
            if (!TextUtils.isEmpty(toinfo.getFirstName())) {
                recipientName += toinfo.getFirstName() + " ";
            }
            if (!TextUtils.isEmpty(toinfo.getLastName())) {
                recipientName += toinfo.getLastName();
            }

            if (i != (toSize - 1) && !TextUtils.isEmpty(recipientName)) {
                recipientName += ",";
            }
            to += recipientName;
        }
        mmliToTv.setText(to);

        // Runs before the content check so attachments are shown even when the body is empty.
        splitAttachments();

        if (TextUtils.isEmpty(message.getContent())) {
            // INVISIBLE rather than GONE keeps the WebView's space in the layout.
            mdWebView.setVisibility(View.INVISIBLE);
            return;
        }
        mdWebView.setVisibility(View.VISIBLE);
        String html = CommonUtil.formatHtml(message.getContent());
        // When the formatted content lacks either an opening or a closing body tag, the raw
        // content is wrapped in a word-wrapping body and formatted again, e.g. "<p>Hi</p>" becomes
        // "<body style=...><p>Hi</p></body>".
        if (!html.contains("<body") || !html.contains("</body>")) {
            html = "<body style=\"word-wrap:break-word\">" + message.getContent() + "</body>";
            html = CommonUtil.formatHtml(html);
        }
        mdWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    //分开文件附件和图片附件，图片单独以grid展示，文件常规展示
    private void splitAttachments() {
        // fileAttachments is replaced with a fresh list, while imageAttachments is cleared in
        // place, keeping the list instance created in initImageGrid.
        attachments = message.getAttachments();
        if (fileAttachments != null) {
            fileAttachments.clear();
            fileAttachments = null;
        }
        fileAttachments = new ArrayList<>();
        if (imageAttachments != null) {
            imageAttachments.clear();
        }

        for (McMessageBean.AttachmentsBean att : attachments) {
            // A null or empty mime type, or one such as "application/pdf", goes to the file rows;
            // only types containing "image" go to the grid.
            if (!TextUtils.isEmpty(att.getMimeType()) && att.getMimeType().contains(imageMimeType)) {
                imageAttachments.add(att);
            } else {
                fileAttachments.add(att);
            }
        }

        showFileAttachments();
        showImageAttachments();
    }

    /**
     * Must run before any message is bound, because it creates imageAttachments. Here in initView
     * the grid may not be laid out yet, so getWidth can return 0; ImageGridLayoutListener
     * recomputes the width after layout.
     */
    private void initImageGrid() {
        imageAttachments = new ArrayList<>();
        imageAdapter = new ImageGridAdapter3(this, false);
        imageAdapter.setItemWidth(ifbImageGv.getWidth() / ifbImageGv.getNumColumns());
        ifbImageGv.setAdapter(imageAdapter);

        // The preview receives every image's download URL in grid order, plus the clicked position
        // and the total; for example, tapping the second of three images passes all three URLs and
        // a total of 3.
        imageClickListener = new ImageGridAdapter3.ImageClickListener() {
            @Override
            public void onImageClick(int position) {
                McImagePreviewBean item = new McImagePreviewBean();
                List<String> paths = new ArrayList<>();
                for (McMessageBean.AttachmentsBean bean : imageAttachments) {
                    paths.add(bean.getDownloadUrl());
                }
                item.setImagePathList(paths);
                item.setPosition(position);
                item.setTotalNum(imageAttachments.size());
                Intent intent = new Intent(McMessageDetailsActivity.this, McImagePreviewActivity.class);
                intent.putExtra("scanned_image_preview_type", 0);
                intent.putExtra("scanned_image_preview_data", item);
                startActivity(intent);
            }

            @Override
            public void onAttachmentClick(McMessageBean.AttachmentsBean dto) {

            }
        };
        imageAdapter.setImageClickListener(imageClickListener);

        layoutListener = new ImageGridLayoutListener();
        ifbImageGv.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_details_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        // Registration is paired with unRegister in onDestroy.
        BaseHttpRequest.getHttpRequest().register();
        fromNotifyType = getIntent().getIntExtra("from_notify_type", -1);
        messageId = getIntent().getStringExtra("message_id_value");
        needBean = getIntent().getParcelableExtra("need_bean_value");

        setTitleText(getString(R.string.message_details));

        // A declined thread hides the send layout for every launch type, not only notification
        // launches.
        if (needBean.isDeclined()) {
            mdSendLayout.setVisibility(View.GONE);
        }

        initImageGrid();//image grid

        // The data layout stays hidden until showMessage receives non-empty data.
        mdDataLayout.setVisibility(View.GONE);
        mdWebView.getSettings().setJavaScriptEnabled(true);

        updateSendLayout(true);

        // The DOI path skips the network check and loading indicator here;
        // onEventMainThread(VerifyUserDOIPushEvent) runs them before fetching the detail. Loading
        // shown on the other path is hidden in the MessageDetailEvent handler.
        if (fromNotifyType == ReplyType.RFIREPLIES.code || fromNotifyType == ReplyType.RFQREPLIES.code) {
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_MD_VERIFY_USER_DOI_PUSH));
        } else {
            if (!CommonUtil.isNetworkAvailable(this)) {
                showMessage(null, ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type);
                return;
            }
            CommonUtil.showLoading(this, getString(R.string.data_loading));
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_MD_MESSAGE_DETAIL));

        }
    }

    @Override
    protected void onTitleBackClick() {
        onBackPressed();
    }

    @OnClick(2131231125)
    void clickSendMessage() {
        // needBean holds the recipient and subject that bindMessage copied into it for
        // notification launches.
        McSendMessageActivity.start(this, needBean);
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected boolean needTitleBar() {
        return true;
    }

    /**
     * Inflates one row per file attachment into ifbFileView. Each row's icon and downloadStatus
     * depend on whether a file with that name already exists in the download directory; the start
     * icon is hidden in both cases. downloadTasks is replaced with a new list on every call.
     */
    protected void showFileAttachments() {
        int attSize = fileAttachments.size();
        if (fileAttachments == null || attSize == 0) {
            ifbFileView.setVisibility(View.GONE);
            return;
        }
        ifbFileView.setVisibility(View.VISIBLE);
        downloadTasks = new ArrayList<>();
        String dir = getDownloadDir();
        for (int i = 0; i < attSize; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.image_file_item_layout, null);
            ViewHolder holder = new ViewHolder(view);
            view.setTag(holder);
            final McMessageBean.AttachmentsBean attachment = fileAttachments.get(i);
            // Only the last path segment is kept, e.g. "docs/a.pdf" becomes "a.pdf", so the local
            // file always sits directly in dir.
            final String fileName = attachmentFileName(fileAttachments.get(i).getName());
            final File file = new File(dir + File.separator + fileName);
            if (file.exists()) {
                holder.ifiStatusIv.setBackgroundResource(R.drawable.document_downloaded);
                holder.ifiStartIv.setVisibility(View.GONE);
                holder.downloadStatus = DownloadEnum.StatusResultEnum.DOWNLOADED.type;
            } else {
                holder.ifiStatusIv.setBackgroundResource(R.drawable.document_undownload);
                holder.ifiStartIv.setVisibility(View.GONE);
                holder.downloadStatus = DownloadEnum.StatusResultEnum.UN_DOWNLOAD.type;
            }
            holder.ifiTextTv.setText(fileName);
            // Each listener captures the holder, target file and attachment of its own row.
            holder.ifiLayout.setOnClickListener(new AttachmentClickListener(holder, dir, fileName, file, attachment));
            ifbFileView.addView(view);
        }
    }

    protected void showImageAttachments() {
        // The adapter instance is reused; setData followed by setAdapter again refreshes the grid
        // with the current list.
        if (imageAttachments.size() == 0) {
            ifbGridLayout.setVisibility(View.GONE);
            return;
        }
        ifbGridLayout.setVisibility(View.VISIBLE);
        imageAdapter.setData(imageAttachments);
        ifbImageGv.setAdapter(imageAdapter);
    }

    /**
     * Returns null for null input; otherwise, e.g., "a/b.txt" gives "b.txt".
     */
    private static String attachmentFileName(String name) {
        if (name == null) {
            return null;
        }
        return new File(name).getName();
    }

    protected String getDownloadDir() {
        // The directory is per message id with a "File" subfolder, so message must already be
        // parsed; it is created when missing.
        String dir = CommonUtil.getMessageDir(message.getMessageId()) + File.separator + "File";
        File fileDir = new File(dir);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        return dir;
    }

    @Override
    public void onBackPressed() {
        // For notification launches, MainActivity is started on the message page only when it is
        // not already active, and this screen always finishes; other launches use the default back
        // behaviour.
        if (fromNotifyType > 0) {
            if (!MainActivity.homeActive) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra(MainActivity.startMcPageKey, true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseHttpRequest.getHttpRequest().unRegister();
        try {
            // removeOnGlobalLayoutListener exists from API 16 (JELLY_BEAN); older versions need
            // removeGlobalOnLayoutListener. Any failure here is ignored so download cancellation
            // still runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ifbImageGv.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            } else {
                ifbImageGv.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            }
        } catch (Exception e) {
        }
        try {
            if (downloadTasks != null) {
                for (Future future : downloadTasks) {
                    if (!future.isDone()) {
                        // cancel(true) also interrupts a download that is already running.
                        future.cancel(true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "0" is success with the JSON body; its status only matters when the body is empty, which
     * shows the no-data text. "5" asks for a new protection token and repeats the detail request.
     * "-1" and any other code show the request-failed state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.MessageDetailEvent event) {
        CommonUtil.hideLoading();
        if (event.resultCode.equals("0")) {
            showMessage(event.resultMessage, ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type);
        } else if (event.resultCode.equals("-1")) {
            showMessage(null, ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type);
        } else if (event.resultCode.equals("5")) {//security token
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_MD_MESSAGE_DETAIL));
        } else {
            showMessage(null, ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.VerifyUserDOIPushEvent event) {
        // Only code "0" with verifyStatus true goes on to load the message; an unverified result,
        // any other code, or a parse exception falls through to returnToMain.
        if (event.resultCode.equals("0")) {
            try {
                VerifyUserDOIBean bean = JSON.parseObject(event.resultMessage, VerifyUserDOIBean.class);
                if (bean.isVerifyStatus()) {
                    // Marks the DOI as checked, records the matching analytics event, and starts
                    // the thread-read request before the detail fetch.
                    DOIOperationUtil.updateCheckedStatus(true);
                    //Analytics Tracker
                    if (fromNotifyType == ReplyType.RFIREPLIES.code) {
                        AnalyticsTracker.getInstance().trackRfiReplies();
                        EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_MD_SET_THREAD_READED_RFI));
                    } else if (fromNotifyType == ReplyType.RFQREPLIES.code) {
                        AnalyticsTracker.getInstance().trackRfqReplies();
                        EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_MD_SET_THREAD_READED_RFQ));
                    }

                    // The network check comes after the thread-read request is posted, mirroring
                    // the check in initView.
                    if (!CommonUtil.isNetworkAvailable(this)) {
                        showMessage(null, ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type);
                        return;
                    }
                    CommonUtil.showLoading(this, getString(R.string.data_loading));
                    EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MC_MD_MESSAGE_DETAIL));
                    return;
                }
                returnToMain();
                return;
            } catch (Exception e) {
            }
        }
        returnToMain();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.SetThreadReadedEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        // Read marking passes 1 for RFI and 2 for RFQ, the same numbers as the ReplyType codes;
        // HttpEnum values not listed here are ignored.
        if (event.httpEnum == HttpEnum.MC_MD_MESSAGE_DETAIL) {
            BaseHttpRequest.getHttpRequest().execMessageDetail(UserSession.getUserId(), needBean.getThreadId(), messageId);
        } else if (event.httpEnum == HttpEnum.MC_MD_SET_THREAD_READED_RFI) {
            BaseHttpRequest.getHttpRequest().execSetThreadReaded(UserSession.getUserId(), needBean.getThreadId(), 1);
        } else if (event.httpEnum == HttpEnum.MC_MD_SET_THREAD_READED_RFQ) {
            BaseHttpRequest.getHttpRequest().execSetThreadReaded(UserSession.getUserId(), needBean.getThreadId(), 2);
        } else if (event.httpEnum == HttpEnum.MC_MD_VERIFY_USER_DOI_PUSH) {
            BaseHttpRequest.getHttpRequest().execVerifyUserDOIPush(UserSession.getUserId(), UserSession.getUserEmail());
        }
    }

    //item holder view
    static class ViewHolder {
        @BindView(R.id.ifi_statusIv)
        ImageView ifiStatusIv;
        @BindView(R.id.ifi_startIv)
        ImageView ifiStartIv;
        @BindView(R.id.ifi_textTv)
        TextView ifiTextTv;
        @BindView(R.id.ifi_layout)
        LinearLayout ifiLayout;
        /**
         * A DownloadEnum status type set when the row is built and passed to FileDownloader on
         * each click.
         */
        int downloadStatus;

        ViewHolder(View view) {
            // Fills the annotated fields through McMessageDetailsActivity$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

    //附件点击事件（下载）
    private class AttachmentClickListener implements View.OnClickListener {
        ViewHolder holder;
        String dir;
        String fileName;
        File file;
        McMessageBean.AttachmentsBean attachment;

        public AttachmentClickListener(ViewHolder holder, String dir, String fileName, File file, McMessageBean.AttachmentsBean attachment) {
            this.holder = holder;
            this.dir = dir;
            this.fileName = fileName;
            this.file = file;
            this.attachment = attachment;
        }

        @Override
        public void onClick(View view) {
            // The row's icons and current status go to the downloader along with the URL, target
            // dir, name and mime type. Each created task is added to downloadTasks, which
            // showFileAttachments created before any row listener existed.
            FileDownloader.getInstance().download(McMessageDetailsActivity.this, file, holder.ifiStatusIv, holder.ifiStartIv, holder.downloadStatus, attachment.getDownloadUrl(), dir, fileName, attachment.getMimeType(), new FileDownloader.DownloadCallback() {
                @Override
                public void onTaskCreated(Future future) {
                    McMessageDetailsActivity.this.downloadTasks.add(future);
                }
            });
        }
    }

    private class ImageGridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            // Column width is (width - (columns - 1) * dp_24) / columns; e.g. width 1000, 4
            // columns and 24 px padding give (1000 - 72) / 4 = 232. This runs on every global
            // layout until onDestroy removes the listener.
            int width = ifbImageGv.getWidth();
            int numColumns = ifbImageGv.getNumColumns();
            int padding = getResources().getDimensionPixelOffset(R.dimen.dp_24);
            int usedWidth = (numColumns - 1) * padding;
            int columnWidth = (width - usedWidth) / numColumns;
            imageAdapter.setItemWidth(columnWidth);
        }
    }
}
