/*
 * Shows one message thread. The first message fills a list header with sender, recipients, date,
 * HTML body and attachments. The remaining messages go into a pull-to-refresh list only after the
 * user taps the older-messages bar. A load posts a token request on EventBus; the token callback
 * starts execMessageList for the thread, and the MessageListEvent reply is parsed with fastjson
 * and drawn by displayMessages. setupImageGrid must run before any header is bound, because it
 * creates imageAttachments and imageAdapter. File rows check a local folder and start downloads
 * whose futures onDestroy cancels.
 */
package com.prirerex.android.buyer.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.FileDownloader;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.activity.McImagePreviewActivity;
import com.prirerex.android.buyer.activity.McMessageDetailsActivity;
import com.prirerex.android.buyer.activity.McSupplierProfileActivity;
import com.prirerex.android.buyer.adapter.ImageGridAdapter3;
import com.prirerex.android.buyer.adapter.MessageListAdapter;
import com.prirerex.android.buyer.bean.DownloadEnum;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.McImagePreviewBean;
import com.prirerex.android.buyer.bean.McMessageBean;
import com.prirerex.android.buyer.bean.ResponsesDetailsNeedBean;
import com.prirerex.android.buyer.bean.SendMessageNeedBean;
import com.prirerex.android.buyer.bean.ShowDataTypeEnum;
import com.prirerex.android.buyer.bean.SupplierProfileNeedBean;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.android.buyer.view.MyNoScrollGridView;
import com.prirerex.prirerex_app.R;
import com.pelderex.pulltorefresh.library.PullToRefreshBase;
import com.pelderex.pulltorefresh.library.PullToRefreshListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResponsesDetailsMessageFragment extends BaseFragment implements MessageListAdapter.OnMessageItemClickListener {

    /**
     * After a load, adapterMessages is the same list object as messages, so clearing or removing
     * from one changes the other.
     */
    List<McMessageBean> messages, adapterMessages;
    ResponsesDetailsNeedBean needBean;
    /**
     * Set once the older-messages bar is tapped. It makes updateMessageAdapter hand over every
     * message but the first, and it keeps the bar hidden when the header is rebound.
     */
    boolean showOlderMessages;
    MessageListAdapter messageAdapter;
    View headerView;
    LayoutInflater inflater;
    HeaderViewHolder headerHolder;
    /**
     * User id of a header sender whose type is not BUYER; captured by the profile click listener.
     */
    String senderUserId;
    List<McMessageBean.AttachmentsBean> allAttachments;//全部附件
    List<McMessageBean.AttachmentsBean> fileAttachments;//文件类型的附件
    List<McMessageBean.AttachmentsBean> imageAttachments;//图片类型的附件
    ImageGridAdapter3 imageAdapter;
    GridLayoutListener imageLayoutListener;
    ImageGridAdapter3.ImageClickListener imageClickListener;
    /**
     * Futures of downloads started from file rows. Replaced by a new list on each
     * showFileAttachments call; unfinished ones are cancelled in onDestroy.
     */
    List<Future> downloadTasks;
    /**
     * Compared with the header sender's user type. Any other type turns the sender name into a
     * link to the supplier profile.
     */
    public final String BUYER_TYPE = "BUYER";
    @BindView(R.id.cm_noDataIv)
    ImageView cmNoDataIv;
    @BindView(R.id.cm_noDataTv)
    TextView cmNoDataTv;
    @BindView(R.id.cm_noDataLayout)
    LinearLayout cmNoDataLayout;
    @BindView(R.id.cm_listview)
    PullToRefreshListView cmListview;
    /**
     * Bound to the looper of the thread that creates the fragment; used to defer
     * onRefreshComplete.
     */
    Handler handler = new Handler();
    /**
     * Matched as a substring of an attachment's MIME type, so "image/png" and "image/jpeg" both
     * count as images.
     */
    final String imageType = "image";

    /**
     * 根据GridView宽度动态修改单个Item宽度
     */
    private class GridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            int parentWidth = headerHolder.ifbImageGv.getWidth();
            int numColumns = headerHolder.ifbImageGv.getNumColumns();
            int dimenPixelOffset = getResources().getDimensionPixelOffset(R.dimen.dp_24);
            // The columns share the width left after the gaps between them. For example, 720 px
            // with 3 columns and dp_24 resolving to 48 px gives (720 - 48*2) / 3 = 208 px per
            // item. This runs on every layout pass, so it replaces the width set before the grid
            // was measured.
            int itemWidth = (parentWidth - dimenPixelOffset * (numColumns - 1)) / numColumns;
            imageAdapter.setItemWidth(itemWidth);
        }
    }

    private void showEmptyState(int dataType, boolean isNeverDiscussed) {
        // The layout is made visible for any dataType. Only the three known types then set the
        // text and icon; an unknown type returns with both left as they were.
        cmNoDataLayout.setVisibility(View.VISIBLE);
        if (dataType == ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type) {
            // Every call in this class passes false, so the generic no-data text is the one shown.
            if (isNeverDiscussed) {
                cmNoDataTv.setText(getString(R.string.you_have_not_communicate));
            } else {
                cmNoDataTv.setText(getString(ShowDataTypeEnum.DataTyeEnum.NO_DATAS.description));
            }
        } else if (dataType == ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type) {
            cmNoDataTv.setText(getString(ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.description));
        } else if (dataType == ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type) {
            cmNoDataTv.setText(getString(ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.description));
        } else {
            return;
        }
        cmNoDataIv.setBackgroundResource(R.drawable.remind_no_datas_bg);
    }

    /**
     * 绑定所有附件
     */
    private void bindAttachments(McMessageBean bean) {
        // Precondition: imageAttachments must already exist, since setupImageGrid creates it, and
        // getAttachments must return a list for the loop below.
        allAttachments = bean.getAttachments();
        if (fileAttachments != null) {
            fileAttachments.clear();
            fileAttachments = null;
        }

        // fileAttachments gets a new list on each call, while imageAttachments keeps its object
        // and is only emptied.
        fileAttachments = new ArrayList<>();

        if (imageAttachments != null) 
            imageAttachments.clear();
        
        //区分图片文件和非图片文件
        for (McMessageBean.AttachmentsBean allAttachment : allAttachments) {
            // An attachment with no MIME type, or one without "image", becomes a file row. For
            // example, "application/pdf" goes to the file list and "image/png" goes to the grid.
            if (!TextUtils.isEmpty(allAttachment.getMimeType()) && allAttachment.getMimeType().contains(imageType)) {
                imageAttachments.add(allAttachment);
            } else {
                fileAttachments.add(allAttachment);
            }
        }
        // Both lists are complete before either view is rebuilt.
        showFileAttachments();
        showImageAttachments();
    }

    private void displayMessages(String resultMessage, int dataType, boolean isNeverDiscussed) {
        // Hiding the empty state first lets a successful load clear an earlier error or
        // no-internet message.
        cmNoDataLayout.setVisibility(View.GONE);
        if (TextUtils.isEmpty(resultMessage)) {
            showEmptyState(dataType, isNeverDiscussed);
            return;
        }

        // Both fields point at the same list after any earlier load, so these calls drop the
        // previous result before the new parse.
        if (messages != null) messages.clear();
        if (adapterMessages != null) adapterMessages.clear();
        try {
            cmListview.setVisibility(View.VISIBLE);
            // Malformed JSON or a field that fails to map lands in the catch, which shows the
            // request-failed state instead of crashing.
            messages = JSON.parseArray(resultMessage, McMessageBean.class);
            adapterMessages = messages;
            if (messages.size() == 0) {
                showEmptyState(dataType, isNeverDiscussed);
            } else {
                // The header is bound from messages.get(0) before the adapter is built, because
                // updateMessageAdapter may remove that first element from the shared list.
                updateHeader();
                updateMessageAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
            showEmptyState(ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type, false);
        }
    }

    /**
     * 填充头部view
     */
    private void bindHeaderView(List<McMessageBean> messages) {
        // Precondition: the list is non-empty; displayMessages calls this only after checking the
        // size.
        McMessageBean bean = messages.get(0);
        headerHolder.mmliAttachmentsIv.setVisibility(View.GONE);
        headerHolder.mmliStatusIv.setVisibility(View.GONE);
        String from = "";
        // The name is built as first name, a space, then last name. "Ann" and "Lee" give "Ann
        // Lee"; a first name alone keeps its trailing space.
        if (!TextUtils.isEmpty(bean.getSender().getFirstName())) {
            from = bean.getSender().getFirstName() + " ";
        }
        if (!TextUtils.isEmpty(bean.getSender().getLastName())) {
            from += bean.getSender().getLastName();
        }
        headerHolder.mmliFromTv.setText(from);
        // Only a non-buyer sender gets a profile link; a buyer sender sets no new listener.
        if (!bean.getSender().getUserType().equals(BUYER_TYPE)) {
            senderUserId = bean.getSender().getUserId();
            headerHolder.mmliFromTv.setOnClickListener(new SupplierProfileClickListener(senderUserId));
        }
        headerHolder.mmliDataTv.setText(CommonUtil.formatTimestamp(bean.getCreationTimestamp()));

        List<McMessageBean.ToListBean> toList = bean.getToList();
        String to = "";
        int size = toList.size();
        for (int i = 0; i < size; i++) {
            McMessageBean.ToListBean toListBean = toList.get(i);
            String name = "";
            if (!TextUtils.isEmpty(toListBean.getFirstName())) {
                name = toListBean.getFirstName() + " ";
            }
            if (!TextUtils.isEmpty(toListBean.getLastName())) {
                name += toListBean.getLastName();
            }
            // A comma follows every named recipient except the last, with no space. "Ann Lee" and
            // "Bo" give "Ann Lee,Bo"; an entry with no name adds nothing.
            if (i != size - 1 && !TextUtils.isEmpty(name)) {
                name += ",";
            }
            to += name;
        }
        headerHolder.mmliToTv.setText(to);
        bindAttachments(bean);

        if (TextUtils.isEmpty(bean.getContent())) {
            headerHolder.mdWebView.setVisibility(View.GONE);
        } else {
            headerHolder.mdWebView.setVisibility(View.VISIBLE);
            String content = CommonUtil.formatHtml(bean.getContent());
            String formatContent = "";
            // Content missing either an opening or a closing body tag is wrapped in a body with
            // word-wrap:break-word, so long words break instead of widening the page.
            if ((!content.contains("<body")) || (!content.contains("</body>"))) {
                formatContent = "<body style=\"word-wrap:break-word\">" + bean.getContent() + "</body>";
                formatContent = CommonUtil.formatHtml(formatContent);
            } else {
                formatContent = content;
            }
            // With a null base URL the page loads as about:blank; JavaScript was already turned
            // off in initData.
            headerHolder.mdWebView.loadDataWithBaseURL(null, formatContent, "text/html", "UTF-8", null);
        }
        // The bar counts every message after the header one. Exactly 2 messages use the singular
        // string with 1; 4 messages use the plural string with 3.
        if (messages.size() == 1) {
            //没有更多消息
            headerHolder.mhOlderLayout.setVisibility(View.GONE);
        } else {
            //如果已显示全部消息
            if (showOlderMessages) {
                headerHolder.mhOlderLayout.setVisibility(View.GONE);
            } else {
                headerHolder.mhOlderLayout.setVisibility(View.VISIBLE);
            }
            if (messages.size() == 2) {
                headerHolder.mhUnReadTv.setText(String.format(getString(R.string.number_of_older_message), messages.size() - 1));
            } else {
                headerHolder.mhUnReadTv.setText(String.format(getString(R.string.number_of_older_messages), messages.size() - 1));
            }
            headerHolder.mhOlderMsgLayout.setOnClickListener(new OlderMessagesClickListener());
        }
    }

    private void updateHeader() {
        // Removing before adding keeps exactly one copy of the header across reloads; removing a
        // header the list does not hold is ignored.
        cmListview.getRefreshableView().removeHeaderView(headerView);
        cmListview.getRefreshableView().addHeaderView(headerView);
        bindHeaderView(messages);
    }

    private void updateMessageAdapter() {
        // Once the bar has been tapped and more than the header message exists, the first message
        // is removed, since the header already shows it. Because of the shared list, this also
        // shrinks messages.
        if (showOlderMessages && messages.size() != 1) {
            adapterMessages.remove(0);
            messageAdapter = new MessageListAdapter(getActivity(), adapterMessages, this);
        } else {
            messageAdapter = new MessageListAdapter(getActivity(), this);
        }

        // A new adapter is set on each call rather than updating the old one.
        cmListview.setAdapter(messageAdapter);
    }

    /**
     * 初始化图片GridView
     */
    private void setupImageGrid() {
        // Creates imageAttachments and imageAdapter, which bindAttachments and
        // showImageAttachments rely on, so it must run before any header binding.
        imageAttachments = new ArrayList<>();
        imageAdapter = new ImageGridAdapter3(getActivity(), false);
        // 动态计算每个图片的宽度
        imageAdapter.setItemWidth(headerHolder.ifbImageGv.getWidth() / headerHolder.ifbImageGv.getNumColumns());
        headerHolder.ifbImageGv.setAdapter(imageAdapter);
        imageClickListener = new ImageGridAdapter3.ImageClickListener() {
            @Override
            public void onImageClick(int position) {
                McImagePreviewBean bean = new McImagePreviewBean();
                List<String> pathList = new ArrayList<>();
                // URLs are collected in imageAttachments order, so the clicked position indexes
                // the same image in the preview.
                for (McMessageBean.AttachmentsBean attachment : imageAttachments) {
                    pathList.add(attachment.getDownloadUrl());
                }
                bean.setImagePathList(pathList);
                bean.setPosition(position);
                bean.setTotalNum(imageAttachments.size());
                Intent intent = new Intent(getActivity(), McImagePreviewActivity.class);
                intent.putExtra("scanned_image_preview_type", 0);
                intent.putExtra("scanned_image_preview_data", bean);
                startActivity(intent);
            }

            @Override
            public void onAttachmentClick(McMessageBean.AttachmentsBean attachmentsBean) {
            }
        };
        imageAdapter.setImageClickListener(imageClickListener);
        imageLayoutListener = new GridLayoutListener();
        // The listener stays registered until onDestroy removes it.
        headerHolder.ifbImageGv.getViewTreeObserver().addOnGlobalLayoutListener(imageLayoutListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.communication_message_layout;
    }

    @Override
    protected void initData() {
        super.initData();
        inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The arguments must carry this parcelable. Its thread id drives the request, and its
        // title, name and request id feed the detail and profile screens.
        needBean = getArguments().getParcelable("responses_details_fragment_need__data");

        headerView = inflater.inflate(R.layout.message_header_view_layout, null);
        headerHolder = new HeaderViewHolder(headerView);

        headerHolder.mdWebView.getSettings().setJavaScriptEnabled(false);

        setupImageGrid();

        // Pulling is allowed only from the top of the list.
        cmListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        cmListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // When online, the reply comes back as a ProtectionTokenCallbackEvent. When
                // offline, the no-internet state is shown and the pull is ended.
                if (CommonUtil.isNetworkAvailable(getActivity())) {
                    EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.RESPONSE_DETAILS_MESSAGE_LIST));
                } else {
                    displayMessages(null, ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type, false);
                    // Completion is posted so it runs after onRefresh returns, not from inside the
                    // refresh callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            cmListview.onRefreshComplete();
                        }
                    });
                }
            }
        });
        if (CommonUtil.isNetworkAvailable(getActivity())) {
            // Only the initial load and refresh notifications show the loading dialog; the
            // MessageListEvent handler dismisses it.
            CommonUtil.showLoadingDialog(getActivity(), getString(R.string.data_loading));
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.RESPONSE_DETAILS_MESSAGE_LIST));
        } else {
            displayMessages(null, ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type, false);
        }
    }

    @Override
    public void onMessageItemClick(String messageId) {
        // Builds the reply context from needBean, so the detail screen gets the thread, subject
        // and recipient of this thread.
        SendMessageNeedBean bean = new SendMessageNeedBean();
        bean.setThreadId(needBean.getThreadId());
        bean.setSubject(needBean.getTitle());
        bean.setTo(needBean.getName());
        Intent intent = new Intent(getActivity(), McMessageDetailsActivity.class);
        intent.putExtra("message_id_value", messageId);
        intent.putExtra("need_bean_value", bean);
        startActivity(intent);
    }

    @Override
    protected boolean needsLazyLoad() {
        return true;
    }

    protected void showFileAttachments() {
        // Each file row points at downloadDir plus the last path segment of the attachment name,
        // and starts as downloaded when that file already exists.
        int fileSize = fileAttachments.size();
        if (fileAttachments == null || fileSize == 0) {
            headerHolder.ifbFileView.setVisibility(View.GONE);
            return;
        }
        headerHolder.ifbFileView.setVisibility(View.VISIBLE);
        headerHolder.ifbFileView.removeAllViews();
        // Futures from earlier rows are no longer in this new list.
        downloadTasks = new ArrayList<>();
        // getDownloadDir reads messages.get(0), so at least one message must be loaded.
        final String downloadDir = getDownloadDir();
        for (int i = 0; i < fileSize; i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.image_file_item_layout, null);
            ViewHolder holder = new ViewHolder(view);
            view.setTag(holder);
            final McMessageBean.AttachmentsBean attachmentsBean = fileAttachments.get(i);
            final String fileName = attachmentFileName(fileAttachments.get(i).getName());
            final File file = new File(downloadDir + File.separator + fileName);
            if (file.exists()) {
                holder.ifiStatusIv.setBackgroundResource(R.drawable.document_downloaded);
                holder.ifiStartIv.setVisibility(View.GONE);
                // The status is stored on the row's holder and handed to the downloader when the
                // row is clicked.
                holder.downloadStatus = DownloadEnum.StatusResultEnum.DOWNLOADED.type;
            } else {
                holder.ifiStatusIv.setBackgroundResource(R.drawable.document_undownload);
                holder.ifiStartIv.setVisibility(View.GONE);
                holder.downloadStatus = DownloadEnum.StatusResultEnum.UN_DOWNLOAD.type;
            }
            holder.ifiTextTv.setText(attachmentsBean.getName());
            holder.ifiLayout.setOnClickListener(new AttachmentClickListener(holder, downloadDir, fileName, file, attachmentsBean));
            headerHolder.ifbFileView.addView(view);
        }
    }

    private String attachmentFileName(String name) {
        // A null name passes through as null. Otherwise only the part after the last separator is
        // kept, so "docs/a/report.pdf" becomes "report.pdf".
        if (name == null) {
            return null;
        }
        return new File(name).getName();
    }

    protected void showImageAttachments() {
        // With no image attachments, the whole grid block is hidden.
        if (imageAttachments.size() == 0) {
            headerHolder.ifbGridLayout.setVisibility(View.GONE);
            return;
        }
        headerHolder.ifbGridLayout.setVisibility(View.VISIBLE);
        imageAdapter.setData(imageAttachments);
        headerHolder.ifbImageGv.setAdapter(imageAdapter);
    }

    protected String getDownloadDir() {
        // Files go into a "File" subfolder of the first message's directory. Missing folders are
        // created on each call.
        String downloadDir = CommonUtil.getMessageDirectory(messages.get(0).getMessageId()) + File.separator + "File";
        File file = new File(downloadDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return downloadDir;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unRegister in onDestroy.
        BaseHttpRequest.getHttpRequest().register();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseHttpRequest.getHttpRequest().unRegister();
        // Any exception while removing the listener is ignored, including a NullPointerException
        // when headerHolder is still null.
        try {

            // API 16 introduced removeOnGlobalLayoutListener; older versions use the earlier
            // method name.
            if (Build.VERSION.SDK_INT >= 16) {
                headerHolder.ifbImageGv.getViewTreeObserver().removeOnGlobalLayoutListener(imageLayoutListener);
            } else {
                headerHolder.ifbImageGv.getViewTreeObserver().removeGlobalOnLayoutListener(imageLayoutListener);
            }
        } catch (Exception ex) {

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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.MessageListEvent event) {
        // The dialog is dismissed on every reply, including code "5".
        CommonUtil.dismissLoadingDialog();
        // Code "0" is success. Code "5" requests a new token and returns before onRefreshComplete,
        // so a pull keeps spinning until the retry replies. Any other code shows the
        // request-failed state.
        if (event.resultCode.equals("0")) {
            displayMessages(event.resultMessage, ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type, false);
        } else if (event.resultCode.equals("5")) {
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.RESPONSE_DETAILS_MESSAGE_LIST));
            return;
        } else {
            displayMessages(null, ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type, false);
        }
        cmListview.onRefreshComplete();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.NotifyDetailsPageToRefreshEvent event) {
        if (CommonUtil.isNetworkAvailable(getActivity())) {
            CommonUtil.showLoadingDialog(getActivity(), getString(R.string.data_loading));
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.RESPONSE_DETAILS_MESSAGE_LIST));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        // Token callbacks for other requests are ignored; only this screen's message-list request
        // continues.
        if (event.httpEnum == HttpEnum.RESPONSE_DETAILS_MESSAGE_LIST) {
            BaseHttpRequest.getHttpRequest().execMessageList(UserSession.getUserId(), needBean.getThreadId());
        }
    }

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
         * DownloadEnum status of this row, set when the row is built.
         */
        int downloadStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class HeaderViewHolder {
        @BindView(R.id.mmli_statusIv)
        ImageView mmliStatusIv;
        @BindView(R.id.mmli_fromTv)
        TextView mmliFromTv;
        @BindView(R.id.mmli_dataTv)
        TextView mmliDataTv;
        @BindView(R.id.mmli_attachmentsIv)
        ImageView mmliAttachmentsIv;
        @BindView(R.id.mmli_toTv)
        TextView mmliToTv;
        @BindView(R.id.mmli_layout)
        LinearLayout mmliLayout;
        @BindView(R.id.ifb_fileView)
        LinearLayout ifbFileView;
        @BindView(R.id.ifb_imageGv)
        MyNoScrollGridView ifbImageGv;
        @BindView(R.id.ifb_gridLayout)
        LinearLayout ifbGridLayout;
        @BindView(R.id.ifb_layout)
        LinearLayout ifbLayout;
        @BindView(R.id.md_webView)
        WebView mdWebView;
        @BindView(R.id.mh_unReadIv)
        ImageView mhUnReadIv;
        @BindView(R.id.mh_unReadTv)
        TextView mhUnReadTv;
        @BindView(R.id.mh_olderMsgLayout)
        LinearLayout mhOlderMsgLayout;
        @BindView(R.id.mh_olderLayout)
        LinearLayout mhOlderLayout;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One instance per file row, holding that row's views, its target folder and file name, and
     * its attachment.
     */
    private class AttachmentClickListener implements View.OnClickListener {
        ViewHolder holder;
        String fileDir;
        String fileName;
        File file;
        McMessageBean.AttachmentsBean attachment;

        public AttachmentClickListener(ViewHolder holder, String fileDir, String fileName, File file, McMessageBean.AttachmentsBean attachmentsBean) {
            this.holder = holder;
            this.fileDir = fileDir;
            this.fileName = fileName;
            this.file = file;
            this.attachment = attachmentsBean;
        }

        @Override
        public void onClick(View v) {
            FileDownloader.getInstance().download(getActivity(), file, holder.ifiStatusIv, holder.ifiStartIv, holder.downloadStatus, attachment.getDownloadUrl(),
                    fileDir, fileName, attachment.getMimeType(), new FileDownloader.DownloadCallback() {
                        @Override
                        public void onFutureCreated(Future future) {
                            // Each download future is recorded so onDestroy can cancel it if it is
                            // unfinished.
                            downloadTasks.add(future);
                        }
                    });
        }
    }

    /**
     * 展示所有的消息
     */
    private class OlderMessagesClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Hides the bar, sets the flag and rebuilds the adapter with the messages after the
            // first.
            headerHolder.mhOlderLayout.setVisibility(View.GONE);
            showOlderMessages = true;
            updateMessageAdapter();
        }
    }

    private class SupplierProfileClickListener implements View.OnClickListener {

        private String userId;

        public SupplierProfileClickListener(String userId) {
            this.userId = userId;
        }

        @Override
        public void onClick(View v) {
            SupplierProfileNeedBean bean = new SupplierProfileNeedBean();
            // The profile screen gets this thread's request id plus the sender id captured when
            // the header was bound.
            bean.setRequestId(needBean.getRequestId());
            bean.setUserId(userId);
            Intent intent = new Intent(getActivity(), McSupplierProfileActivity.class);
            intent.putExtra("supplier_profile_need_data", bean);
            startActivity(intent);
        }
    }
}
