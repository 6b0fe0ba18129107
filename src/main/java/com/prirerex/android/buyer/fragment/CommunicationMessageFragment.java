/*
 * Shows one communication thread: the first message as a list header, and the remaining messages
 * in a pull-to-refresh list. initContent inflates the header and sets up the image grid, then
 * either shows an empty state or posts a token event over EventBus; the token callback calls
 * execMessageList, and the MessageListEvent subscriber passes the JSON reply to loadMessages.
 * loadMessages parses it into messages, then bindMessageHeader fills sender, recipients, an HTML
 * body with JavaScript off, an image grid and downloadable file rows, and refreshMessageList
 * builds the list adapter. The olderCollapsed flag, set by tapping the older-messages bar, is
 * shared by header and list and decides whether the first message is dropped from the list.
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
import com.prirerex.android.buyer.adapter.ImageGridAdapter3;
import com.prirerex.android.buyer.adapter.MessageListAdapter;
import com.prirerex.android.buyer.activity.McCommunicationDetailsActivity;
import com.prirerex.android.buyer.activity.McImagePreviewActivity;
import com.prirerex.android.buyer.activity.McMessageDetailsActivity;
import com.prirerex.android.buyer.activity.McSupplierProfileActivity;
import com.prirerex.android.buyer.bean.CommunicationDetailsNeedBean;
import com.prirerex.android.buyer.bean.DownloadEnum;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.McImagePreviewBean;
import com.prirerex.android.buyer.bean.McMessageBean;
import com.prirerex.android.buyer.bean.SendMessageNeedBean;
import com.prirerex.android.buyer.bean.ShowDataTypeEnum;
import com.prirerex.android.buyer.bean.SupplierProfileNeedBean;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.FileDownloader;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.android.buyer.view.MyNoScrollGridView;
import com.prirerex.prirerex_app.R;
import com.pelderex.pulltorefresh.library.PullToRefreshBase;
import com.pelderex.pulltorefresh.library.PullToRefreshListView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunicationMessageFragment extends BaseFragment implements MessageListAdapter.OnMessageItemClickListener {
	/**
	 * Header row inflated once in initContent and re-added to the list on every successful load.
	 */
	View headerView;
	LayoutInflater inflater;
	HeaderViewHolder headerHolder;
	CommunicationDetailsNeedBean requestDetails;
	/**
	 * Thread parsed by the last load; index 0 is the message shown in the header and the one whose
	 * id names the download folder.
	 */
	List<McMessageBean> messages;
	/**
	 * After a load this is the same list object as messages, so removing from it in
	 * refreshMessageList also removes from messages.
	 */
	List<McMessageBean> visibleMessages;
	/**
	 * Set when the older-messages bar is tapped and never reset here; while true the header hides
	 * that bar and the list omits the first message.
	 */
	boolean olderCollapsed;
	MessageListAdapter messageAdapter;
	/**
	 * True after any load that parsed at least one message; it switches the no-data text from the
	 * never-communicated prompt to the generic one.
	 */
	boolean hasMessages;
	/**
	 * Attachments of the header message, split by showAttachments into the image and file lists
	 * below.
	 */
	List<McMessageBean.AttachmentsBean> attachments;
	List<McMessageBean.AttachmentsBean> imageAttachments;
	List<McMessageBean.AttachmentsBean> fileAttachments;
	ImageGridAdapter3 imageAdapter;
	ImageGridAdapter3.ImageClickListener imageCallback;
	GlobalLayoutListener layoutListener;
	/**
	 * Futures returned through FileDownloader's callback; onDestroy cancels those not yet done.
	 */
	List<Future> downloadTasks;
	/**
	 * Sender userType that is treated as the buyer; any other type makes the sender name open the
	 * supplier profile.
	 */
	public final String buyerRole = "BUYER";
	@BindView(R.id.cm_listview)
	PullToRefreshListView cmListview;
	@BindView(R.id.cm_noDataIv)
	ImageView cmNoDataIv;
	@BindView(R.id.cm_noDataTv)
	TextView cmNoDataTv;
	@BindView(R.id.cm_noDataLayout)
	LinearLayout cmNoDataLayout;
	Handler handler = new Handler();
	/**
	 * Matched as a substring of the mime type, so "image/png" and "image/jpeg" both count as
	 * images.
	 */
	final String imageMimeType = "image";

	/**
	 * Shows the empty panel with text chosen by state; an unmatched state leaves the panel visible
	 * with its previous text and skips setting the image.
	 */
	private void showEmptyState(int state, boolean initState) {
		cmNoDataLayout.setVisibility(View.VISIBLE);
		if (state == ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type) {
			// && binds tighter than ||, so the prompt shows when initState is true, or when
			// neither side has replied and nothing was loaded; e.g. initState false with isReplied
			// true gives the generic no-data text.
			if (initState || !requestDetails.isSupplierReplied() && !requestDetails.isReplied() && !hasMessages) {
				cmNoDataTv.setText(getString(R.string.you_have_not_communicate));
			} else {
				cmNoDataTv.setText(getString(ShowDataTypeEnum.DataTyeEnum.NO_DATAS.description));
			}
		} else if (state == ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type) {
			cmNoDataTv.setText(getString(ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.description));
		} else if (state == ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type) {
			cmNoDataTv.setText(getString(ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.description));
		} else {
			return;
		}

		cmNoDataIv.setBackgroundResource(R.drawable.remind_no_datas_bg);
	}

	/**
	 * Splits the message's attachments into image and file lists by mime type, then redraws the
	 * file rows and the image grid.
	 */
	private void showAttachments(McMessageBean messageBean) {
		this.attachments = messageBean.getAttachments();
		if (fileAttachments != null) {
			fileAttachments.clear();
			fileAttachments = null;
		}
		// The file list is replaced on each call, so rows from a previous message are not carried
		// over.
		this.fileAttachments = new ArrayList<>();

		// imageAttachments is created in initImageGrid and only cleared here, so initImageGrid
		// must have run before any header is bound.
		if (imageAttachments != null) {
			imageAttachments.clear();
		}

		for (McMessageBean.AttachmentsBean bean : this.attachments) {
			// An attachment with an empty mime type goes to the file rows, as does any type not
			// containing "image".
			if (!TextUtils.isEmpty(bean.getMimeType()) && bean.getMimeType().contains(imageMimeType)) {
				this.imageAttachments.add(bean);
			} else {
				this.fileAttachments.add(bean);
			}
		}
		showFileAttachments();
		showImageAttachments();
	}

	/**
	 * A null or empty payload shows the empty panel for state. Otherwise the JSON is parsed and
	 * the header and list rebuilt, and any exception while parsing or binding shows the
	 * request-failed state instead.
	 */
	private void loadMessages(String message, int state, boolean initState) {
		// Hidden first so that a successful load leaves the panel hidden; each empty branch below
		// shows it again.
		cmNoDataLayout.setVisibility(View.GONE);
		if (TextUtils.isEmpty(message)) {
			showEmptyState(state, initState);
			return;
		}
		if (messages != null) {
			messages.clear();
		}
		if (visibleMessages != null) {
			visibleMessages.clear();
		}
		try {
			cmListview.setVisibility(View.VISIBLE);
			messages = JSON.parseArray(message, McMessageBean.class);
			// Aliases the two lists; see refreshMessageList for why that matters.
			visibleMessages = messages;
			// A payload of "[]" parses to an empty list and falls back to the empty state for the
			// caller's state.
			if (messages.size() == 0) {
				showEmptyState(state, initState);
				return;
			}
			hasMessages = true;
			refreshHeader();
			refreshMessageList();
		} catch (Exception e) {
			e.printStackTrace();
			showEmptyState(ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type, initState);
		}
	}

	/**
	 * Fills the header from the first message; the callers pass a list with at least one element.
	 */
	private void bindMessageHeader(List<McMessageBean> messages) {
		McMessageBean message = messages.get(0);
		headerHolder.mmliAttachmentsIv.setVisibility(View.GONE);
		headerHolder.mmliStatusIv.setVisibility(View.GONE);
		// Gives first and last name joined by a space; a lone first name keeps a trailing space
		// and a lone last name has none.
		String fromInfo = "";
		if (!TextUtils.isEmpty(message.getSender().getFirstName())) {
			fromInfo += message.getSender().getFirstName() + " ";
		}
		if (!TextUtils.isEmpty(message.getSender().getLastName())) {
			fromInfo += message.getSender().getLastName();
		}
		headerHolder.mmliFromTv.setText(fromInfo);

		// Only senders whose type differs from buyerRole get a clickable name.
		if (!message.getSender().getUserType().equals(buyerRole)) {
			headerHolder.mmliFromTv.setOnClickListener(new SupplierProfileClickListener());
		}

		headerHolder.mmliDataTv.setText(CommonUtil.formatTimestamp(message.getCreationTimestamp()));
		List<McMessageBean.ToListBean> toInfos = message.getToList();
		int len = toInfos.size();
		String to = "";
		// Recipients are joined by commas without spaces, e.g. "Ann Lee" and "Bo Wu" give "Ann
		// Lee,Bo Wu"; a recipient with no names adds no text and no comma.
		for (int i = 0; i < len; i++) {
			McMessageBean.ToListBean bean = toInfos.get(i);
			String userInfo = "";
			if (!TextUtils.isEmpty(bean.getFirstName())) {
				userInfo += bean.getFirstName() + " ";
			}
			if (!TextUtils.isEmpty(bean.getLastName())) {
				userInfo += bean.getLastName();
			}
			if (i != len - 1 && !TextUtils.isEmpty(userInfo)) {
				userInfo += ",";
			}
			to += userInfo;
		}
		headerHolder.mmliToTv.setText(to);

		showAttachments(message);
		if (TextUtils.isEmpty(message.getContent())) {
			headerHolder.mdWebView.setVisibility(View.GONE);
		} else {
			headerHolder.mdWebView.setVisibility(View.VISIBLE);
			String html = CommonUtil.processHtml(message.getContent());
			// Content missing either body tag is wrapped in a body that breaks long words, and the
			// raw content is processed again inside that wrapper.
			if (!html.contains("<body") || !html.contains("</body>")) {
				html = CommonUtil.processHtml("<body style=\"word-wrap:break-word\">" + message.getContent() + "</body>");
			}
			// A null base URL makes the WebView use its default blank base when it loads the HTML
			// string.
			headerHolder.mdWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
		}

		// A single message has no older ones, so the bar is hidden and no count or click handler
		// is set.
		if (messages.size() == 1) {
			headerHolder.mhOlderLayout.setVisibility(View.GONE);
			return;
		}
		if (olderCollapsed) {
			headerHolder.mhOlderLayout.setVisibility(View.GONE);
		} else {
			headerHolder.mhOlderLayout.setVisibility(View.VISIBLE);
		}

		// Two messages use the singular string with count 1; five messages use the plural string
		// with count 4.
		if (messages.size() == 2) {
			headerHolder.mhUnReadTv.setText(String.format(getString(R.string.number_of_older_message), messages.size() - 1));
		} else {
			headerHolder.mhUnReadTv.setText(String.format(getString(R.string.number_of_older_messages), messages.size() - 1));
		}

		headerHolder.mhOlderMsgLayout.setOnClickListener(new OlderMessagesClickListener());
	}

	private void refreshHeader() {
		// Removing before adding keeps the header from being added twice across reloads; removing
		// a header that is not yet present has no effect.
		cmListview.getRefreshableView().removeHeaderView(headerView);
		cmListview.getRefreshableView().addHeaderView(headerView);
		bindMessageHeader(this.messages);
	}

	/**
	 * Recomputes the image cell width on every layout pass. It subtracts one dp_24 gap between
	 * each pair of columns from the grid width, then divides by the column count. E.g. width 1000
	 * px, 3 columns and a 48 px gap give (1000 - 96) / 3 = 301 px.
	 */
	private class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

		@Override
		public void onGlobalLayout() {
			int width = headerHolder.ifbImageGv.getWidth();
			int columnCount = headerHolder.ifbImageGv.getNumColumns();
			int columnWidth = width - getResources().getDimensionPixelOffset(R.dimen.dp_24) * (columnCount - 1);
			columnWidth /= columnCount;
			imageAdapter.setItemWidth(columnWidth);
		}
	}

	/**
	 * When collapsed with more than one message, the header message is removed from
	 * visibleMessages (and so from messages) and the adapter gets the rest; otherwise the adapter
	 * constructor without a list is used.
	 */
	private void refreshMessageList() {
		if (olderCollapsed && messages.size() != 1) {
			visibleMessages.remove(0);
			messageAdapter = new MessageListAdapter(getActivity(), visibleMessages, this);
		} else {
			messageAdapter = new MessageListAdapter(getActivity(), this);
		}
		cmListview.setAdapter(messageAdapter);
	}

	/**
	 * Opens the supplier profile for the current request and quotation, passed in one bean extra.
	 */
	private class SupplierProfileClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			SupplierProfileNeedBean bean = new SupplierProfileNeedBean();
			bean.setRequestId(requestDetails.getRequestId());
			bean.setQuotationId(requestDetails.getQuotationId());
			Intent intent = new Intent(getActivity(), McSupplierProfileActivity.class);
			intent.putExtra("supplier_profile_need_data", bean);
			startActivity(intent);
		}
	}

	/**
	 * Hides the older-messages bar for good and rebuilds the list without the header message.
	 */
	private class OlderMessagesClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			headerHolder.mhOlderLayout.setVisibility(View.GONE);
			olderCollapsed = true;
			refreshMessageList();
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
	 * One file-attachment row; downloadStatus holds the DownloadEnum type for the row and is
	 * passed to FileDownloader on click.
	 */
	static class ViewHolder {
		int downloadStatus;
		@BindView(R.id.ifi_statusIv)
		ImageView ifiStatusIv;
		@BindView(R.id.ifi_startIv)
		ImageView ifiStartIv;
		@BindView(R.id.ifi_textTv)
		TextView ifiTextTv;
		@BindView(R.id.ifi_layout)
		LinearLayout ifiLayout;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.communication_message_layout;
	}

	@Override
	protected boolean isRefreshEnabled() {
		return true;
	}

	@Override
	protected void initContent() {
		super.initContent();
		inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The host activity must be McCommunicationDetailsActivity, or this cast throws.
		requestDetails = ((McCommunicationDetailsActivity) getActivity()).getDetailsNeedBean();
		headerView = inflater.inflate(R.layout.message_header_view_layout, null);
		headerHolder = new HeaderViewHolder(headerView);
		headerHolder.mdWebView.getSettings().setJavaScriptEnabled(false);
		// Must come before any load, because it creates imageAttachments, which showAttachments
		// fills.
		initImageGrid();
		this.cmListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		this.cmListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				if (CommonUtil.isNetworkAvailable(getActivity())) {
					EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.COMMUNICATION_MESSAGE_LIST));
				} else {
					loadMessages(null, ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type, false);
					// Posted so that onRefreshComplete runs after this refresh callback has
					// returned.
					handler.post(new Runnable() {
						@Override
						public void run() {
							cmListview.onRefreshComplete();
						}
					});

				}
			}
		});
		// Unless opened from a quote notification, a fetch happens only if either side has
		// replied; otherwise the never-communicated prompt shows and no request is sent. From a
		// notification the fetch happens whatever the reply flags say.
		if (!getActivity().getIntent().getBooleanExtra("FROM_NOTIFY_QUOTE", false)) {
			if (requestDetails.isSupplierReplied() || requestDetails.isReplied()) {
				if (CommonUtil.isNetworkAvailable(getActivity())) {
					CommonUtil.showLoading(getActivity(), getString(R.string.data_loading));
					EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.COMMUNICATION_MESSAGE_LIST));
				} else {
					loadMessages(null, ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type, false);
				}
			} else {
				loadMessages(null, ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type, true);
			}
		} else {
			if (CommonUtil.isNetworkAvailable(getActivity())) {
				CommonUtil.showLoading(getActivity(), getString(R.string.data_loading));
				EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.COMMUNICATION_MESSAGE_LIST));
			} else {
				loadMessages(null, ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type, false);
			}
		}
	}

	/**
	 * Opens the message details screen for messageId, passing thread id, subject, recipient and
	 * declined flag from the request details.
	 */
	@Override
	public void onMessageItemClick(String messageId) {
		SendMessageNeedBean bean = new SendMessageNeedBean();
		bean.setThreadId(requestDetails.getThreadId());
		bean.setSubject(requestDetails.getTitle());
		bean.setTo(requestDetails.getName());
		bean.setDeclined(requestDetails.isDeclined());
		Intent intent = new Intent(getActivity(), McMessageDetailsActivity.class);
		intent.putExtra("message_id_value", messageId);
		intent.putExtra("need_bean_value", bean);
		startActivity(intent);
	}

	/**
	 * Rebuilds one row per file attachment in the header. Each row shows whether a file of that
	 * name already exists in the download folder, and a tap starts or continues the download.
	 */
	protected void showFileAttachments() {
		int size = fileAttachments.size();
		if (fileAttachments == null || size == 0) {
			headerHolder.ifbFileView.setVisibility(View.GONE);
			return;
		}

		headerHolder.ifbFileView.setVisibility(View.VISIBLE);
		headerHolder.ifbFileView.removeAllViews();
		if (downloadTasks == null) downloadTasks = new ArrayList<>();
		int downloadStatus;
		File file;
		String directory = getDownloadDirectory();
		for (int i = 0; i < size; i++) {
			// A new ViewHolder is made for each row and kept as the row's tag, so each click
			// listener holds its own row state.
			View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.image_file_item_layout, null);
			ViewHolder holder = new ViewHolder(itemView);
			itemView.setTag(holder);
			McMessageBean.AttachmentsBean attachmentsBean = fileAttachments.get(i);
			String fileName = fileAttachments.get(i).getName();
			if (fileName != null) {
				// Only the last path segment of the attachment name is kept, so
				// "docs/a/report.pdf" becomes "report.pdf".
				fileName = new File(fileName).getName();
			}
			file = new File(directory + File.separator + fileName);
			// Rows whose resolved path lies outside the download folder are skipped and get no
			// row.
			if (!isInsideDirectory(file, directory)) {
				continue;
			}
			// The start icon is hidden in both branches; only the status image differs between
			// downloaded and not-downloaded.
			if (file.exists()) {
				holder.ifiStatusIv.setBackgroundResource(R.drawable.document_downloaded);
				holder.ifiStartIv.setVisibility(View.GONE);
				downloadStatus = DownloadEnum.StatusResultEnum.DOWNLOADED.type;
			} else {
				holder.ifiStatusIv.setBackgroundResource(R.drawable.document_undownload);
				holder.ifiStartIv.setVisibility(View.GONE);
				downloadStatus = DownloadEnum.StatusResultEnum.UN_DOWNLOAD.type;
			}
			holder.downloadStatus = downloadStatus;
			holder.ifiTextTv.setText(fileName);
			holder.ifiLayout.setOnClickListener(new DownloadClickListener(holder, directory, fileName, file, attachmentsBean));
			headerHolder.ifbFileView.addView(itemView);
		}
	}

	/**
	 * Compares canonical paths, so ".." segments and symbolic links are resolved before the check.
	 * The trailing separator rejects the folder itself and siblings with a shared prefix, e.g.
	 * "File2" when the base is "File". An IOException counts as outside.
	 */
	private static boolean isInsideDirectory(File file, String directory) {
		try {
			String base = new File(directory).getCanonicalPath();
			return file.getCanonicalPath().startsWith(base + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Captures one row's state. holder.downloadStatus is read at click time, so FileDownloader
	 * receives the value current then rather than the value at build time.
	 */
	private class DownloadClickListener implements View.OnClickListener {
		ViewHolder holder;
		String directory;
		String fileName;
		File file;
		McMessageBean.AttachmentsBean attachmentsBean;

		public DownloadClickListener(ViewHolder holder, String directory, String fileName, File file, McMessageBean.AttachmentsBean attachmentsBean) {
			this.holder = holder;
			this.directory = directory;
			this.fileName = fileName;
			this.file = file;
			this.attachmentsBean = attachmentsBean;
		}

		@Override
		public void onClick(View v) {
			FileDownloader.getInstance().download(getActivity(), file, holder.ifiStatusIv, holder.ifiStartIv, holder.downloadStatus,
					attachmentsBean.getDownloadUrl(), directory, fileName, attachmentsBean.getMimeType(), new FileDownloader.DownloadCallback() {
						@Override
						public void onTaskSubmitted(Future task) {
							// downloadTasks was created in showFileAttachments before any listener
							// existed.
							downloadTasks.add(task);
						}
					});
		}
	}

	private void initImageGrid() {
		this.imageAttachments = new ArrayList<>();
		this.imageAdapter = new ImageGridAdapter3(getActivity(), false);
		// Before the first layout the grid's width is 0, so this starting width is replaced once
		// GlobalLayoutListener runs.
		this.imageAdapter.setItemWidth(headerHolder.ifbImageGv.getWidth() / headerHolder.ifbImageGv.getNumColumns());
		headerHolder.ifbImageGv.setAdapter(this.imageAdapter);
		imageCallback = new ImageGridAdapter3.ImageClickListener() {
			@Override
			public void onImageClick(int position) {
				McImagePreviewBean bean = new McImagePreviewBean();
				List<String> imagePaths = new ArrayList<>();
				// Preview paths are the download URLs of all images, in grid order, so position
				// indexes straight into them.
				for (McMessageBean.AttachmentsBean attachmentsBean : imageAttachments) {
					imagePaths.add(attachmentsBean.getDownloadUrl());
				}
				bean.setImagePathList(imagePaths);
				bean.setPosition(position);
				bean.setTotalNum(imageAttachments.size());
				Intent intent = new Intent(getActivity(), McImagePreviewActivity.class);
				intent.putExtra("scanned_image_preview_type", 0);
				intent.putExtra("scanned_image_preview_data", bean);
				startActivity(intent);
			}

			@Override
			public void onAttachmentClick(McMessageBean.AttachmentsBean image) {

			}
		};
		this.imageAdapter.setImageClickListener(imageCallback);
		layoutListener = new GlobalLayoutListener();
		// Kept in a field so that onDestroy can remove the same listener instance.
		headerHolder.ifbImageGv.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
	}

	/**
	 * Hides the grid section when the header message has no images; otherwise hands the list to
	 * the adapter and reattaches it to the grid.
	 */
	protected void showImageAttachments() {
		if (imageAttachments.size() == 0) {
			headerHolder.ifbGridLayout.setVisibility(View.GONE);
			return;
		}
		headerHolder.ifbGridLayout.setVisibility(View.VISIBLE);
		this.imageAdapter.setData(imageAttachments);
		headerHolder.ifbImageGv.setAdapter(imageAdapter);
	}

	/**
	 * Returns the per-message folder for the header message with a "File" subfolder, creating it
	 * when missing; needs messages to hold at least one element.
	 */
	protected String getDownloadDirectory() {
		String directory = CommonUtil.getMessageDirectory(messages.get(0).getMessageId());
		directory += File.separator + "File";
		File file = new File(directory);
		if (!file.exists()) {
			file.mkdirs();
		}
		return directory;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers the shared HTTP request object for the fragment's lifetime; onDestroy
		// unregisters it.
		BaseHttpRequest.getHttpRequest().register();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		BaseHttpRequest.getHttpRequest().unRegister();
		try {
			// removeOnGlobalLayoutListener exists only from API 16, so older devices use the
			// earlier method name; any exception from either is ignored.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				headerHolder.ifbImageGv.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
			} else {
				headerHolder.ifbImageGv.getViewTreeObserver().removeGlobalOnLayoutListener(this.layoutListener);
			}
		} catch (Exception e) {
		}

		try {
			if (downloadTasks != null) {
				for (Future future : downloadTasks) {
					// cancel(true) interrupts downloads still running so they do not outlive the
					// fragment.
					if (!future.isDone()) future.cancel(true);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Code "0" loads the payload, "5" posts a new token request and so repeats the fetch, and
	 * every other code shows the request-failed state. The loading dialog and the refresh
	 * indicator are stopped in every case.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(BaseEvent.MessageListEvent event) {
		CommonUtil.dismissLoading();
		if (event.resultCode.equals("0")) {
			loadMessages(event.resultMessage, ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type, false);
		} else if (event.resultCode.equals("-1") || !event.resultCode.equals("5")) {
			loadMessages(null, ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type, false);
		} else {
			EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.COMMUNICATION_MESSAGE_LIST));
		}
		cmListview.onRefreshComplete();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(EventUtil.NotifyDetailsPageToRefreshEvent event) {
		// Offline, this refresh request does nothing and shows no no-internet state.
		if (CommonUtil.isNetworkAvailable(getActivity())) {
			CommonUtil.showLoading(getActivity(), getString(R.string.data_loading));
			EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.COMMUNICATION_MESSAGE_LIST));
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
		// Acts only on tokens issued for the message list, since other screens may post the same
		// event type.
		if (event.httpEnum == HttpEnum.COMMUNICATION_MESSAGE_LIST) {
			BaseHttpRequest.getHttpRequest().execMessageList(UserSession.getUserId(), requestDetails.getThreadId());
		}
	}
}
