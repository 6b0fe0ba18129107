/*
 * Base fragment for screens that show attachments split into an image grid and a list of
 * downloadable files; subclasses fill fileAttachments and imageAttachments, then call
 * renderFileList and renderImageGrid. onReady builds the grid adapter and a layout listener that
 * sizes grid cells from the measured width. Each file row shows whether a local copy exists under
 * getBaseDir()/File, and starts a FileDownloader download when clicked, recording the returned
 * Future. onDestroy undoes the HTTP registration made in onCreate, removes the layout listener and
 * cancels unfinished downloads.
 */
package com.prirerex.android.buyer.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirerex.android.buyer.common.FileDownloader;
import com.prirerex.android.buyer.activity.McImagePreviewActivity;
import com.prirerex.android.buyer.adapter.ImageGridAdapter2;
import com.prirerex.android.buyer.bean.AttachmentsBean;
import com.prirerex.android.buyer.bean.DownloadEnum;
import com.prirerex.android.buyer.bean.McImagePreviewBean;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.view.MyNoScrollGridView;
import com.prirerex.prirerex_app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * 需要处理网络请求，需要处理文件下载
 */
public abstract class ImageFileBaseFragment extends BaseFragment {

	/**
	 * Runs on every layout pass until onDestroy removes it. Example: width 1000 px, 3 columns and
	 * dp_24 resolving to 48 px give padding 96 and item width (1000 - 96) / 3 = 301.
	 */
	private class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
		@Override
		public void onGlobalLayout() {

			int width = ifbImageGv.getWidth();
			int columns = ifbImageGv.getNumColumns();
			int padding = getResources().getDimensionPixelOffset(R.dimen.dp_24) * (columns - 1);
			int itemWidth = (width - padding) / columns;
			
			imageAdapter.setItemWidth(itemWidth);
		}
	}

	protected final String mediaType = "image";

	@BindView(R.id.ifb_fileView)
	LinearLayout ifbFileView;
	@BindView(R.id.ifb_gridLayout)
	LinearLayout ifbGridLayout;
	@BindView(R.id.ifb_imageGv)
	MyNoScrollGridView ifbImageGv;
	@BindView(R.id.ifb_layout)
	LinearLayout ifbLayout;

	protected List<AttachmentsBean> fileAttachments;
	protected List<AttachmentsBean> imageAttachments;
	protected List<AttachmentsBean> attachmentList;
	protected ImageGridAdapter2 imageAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Paired with unRegister in onDestroy, so each fragment instance holds one registration on
		// the shared request object.
		BaseHttpRequest.getHttpRequest().register();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		BaseHttpRequest.getHttpRequest().unRegister();

		//remove global layout listener
		try {
			// Uses the removal method available from Jelly Bean on and the older name below it;
			// any exception is swallowed so the rest of teardown still runs.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				ifbImageGv.getViewTreeObserver()
						.removeOnGlobalLayoutListener(layoutListener);
			} else {
				ifbImageGv.getViewTreeObserver()
						.removeGlobalOnLayoutListener(layoutListener);
			}
		} catch (Exception e) {
		}

		//remove pending futures
		try {
			if (pendingFutures != null) {
				for (Future future : pendingFutures) {
					if (!future.isDone()) {
						// Cancels with interruption only downloads that have not finished,
						// including those started by earlier renders.
						future.cancel(true);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setupImageGrid() {
		imageAttachments = new ArrayList<>();
		imageAdapter = new ImageGridAdapter2(getActivity(), false);
		// Before the grid is laid out its width is 0, so this first value is 0 until
		// GlobalLayoutListener recomputes it with the column spacing.
		imageAdapter.setItemWidth(ifbImageGv.getWidth() / ifbImageGv.getNumColumns());
		ifbImageGv.setAdapter(imageAdapter);

		listener = new ImageGridAdapter2.ImageGridListener() {
			@Override
			public void onImageClick(int position) {
				McImagePreviewBean data = new McImagePreviewBean();
				List<String> pathList = new ArrayList<>();
				for (AttachmentsBean imageAttachment : imageAttachments) {
					pathList.add(imageAttachment.getDownloadUrl());
				}
				data.setImagePathList(pathList);
				data.setPosition(position);
				data.setTotalNum(imageAttachments.size());
				Intent intent = new Intent(getActivity(), McImagePreviewActivity
						.class);
				intent.putExtra("scanned_image_preview_type", 0);
				intent.putExtra("scanned_image_preview_data", data);
				startActivity(intent);
			}

			@Override
			public void onAttachmentClick(AttachmentsBean url) {

			}

		};
		imageAdapter.setImageGridListener(listener);

		layoutListener = new GlobalLayoutListener();
		//calculate column width
		ifbImageGv.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
	}

	GlobalLayoutListener layoutListener;

	ImageGridAdapter2.ImageGridListener listener;

	List<Future> pendingFutures;

	@Override
	protected void onReady() {
		super.onReady();
		setupImageGrid();
	}

	/**
	 * 渲染文件列表
	 */
	protected void renderFileList() {
		int count = fileAttachments == null ? 0 : fileAttachments.size();
		if (fileAttachments == null || count == 0) {
			ifbFileView.setVisibility(View.GONE);
			return;
		}
		ifbFileView.setVisibility(View.VISIBLE);
		for (int j = ifbFileView.getChildCount() - 1; j >= 0; j--) {
			if (ifbFileView.getChildAt(j).getTag() instanceof ViewHolder) {
				ifbFileView.removeViewAt(j);
			}
		}

		// The list is created on the first render and kept, so onDestroy also cancels futures
		// from earlier renders.
		if (pendingFutures == null) {
			pendingFutures = new ArrayList<>();
		}
		String downloadDir = getDownloadDir();
		for (int i = 0; i < count; i++) {
			View v = LayoutInflater.from(getActivity()).inflate(R.layout.image_file_item_layout, null);
			final ViewHolder holder = new ViewHolder(v);
			v.setTag(holder);

			final AttachmentsBean attachmentBean = fileAttachments.get(i);
			final String fileName = fileAttachments.get(i).getName();
			final String localName = localFileName(fileName);
			final File file = new File(downloadDir + File.separator + localName);

			// A row counts as downloaded purely because a file of the same local name exists in
			// the download directory.
			if (file.exists()) {
				holder.ifiStatusIv.setBackgroundResource(R.drawable.document_downloaded);
				holder.ifiStartIv.setVisibility(View.GONE);
				holder.statusType = DownloadEnum.StatusResultEnum.DOWNLOADED.type;
			} else {
				holder.ifiStatusIv.setBackgroundResource(R.drawable.document_undownload);
				holder.ifiStartIv.setVisibility(View.GONE);
				holder.statusType = DownloadEnum.StatusResultEnum.UN_DOWNLOAD.type;
			}
			holder.ifiTextTv.setText(fileName);
			holder.ifiLayout.setOnClickListener(new FileClickListener(holder, downloadDir, localName, file, attachmentBean));
			ifbFileView.addView(v);
		}
	}

	/**
	 * Keeps only the last path segment so a name cannot point outside the download directory.
	 * Example: "docs/../report.pdf" becomes "report.pdf", and "a/.." gives ".." which becomes
	 * "__".
	 */
	private static String localFileName(String name) {
		if (name == null) {
			return null;
		}
		String base = new File(name).getName();
		if (".".equals(base) || "..".equals(base)) {
			return base.replace('.', '_');
		}
		return base;
	}

	/**
	 * Root folder supplied by the subclass; getDownloadDir appends "File" to it.
	 */
	public abstract String getBaseDir();

	private class FileClickListener implements View.OnClickListener {

		ViewHolder holder;
		String path;
		String name;
		File file;
		AttachmentsBean attachment;

		public FileClickListener(ViewHolder holder, String path, String name, File file, AttachmentsBean
				attachment) {
			this.holder = holder;
			this.path = path;
			this.name = name;
			this.file = file;
			this.attachment = attachment;
		}

		@Override
		public void onClick(View v) {

			// pendingFutures is not null here, because renderFileList creates it before any row
			// listener exists.
			FileDownloader.DownloadCallback callback = new FileDownloader.DownloadCallback() {
				@Override
				public void onTaskAdded(Future task) {
					pendingFutures.add(task);
				}
			};
			// holder.statusType is read at click time, so it reflects the state set when the row
			// was rendered.
			FileDownloader.getInstance().download(getActivity(), file, holder.ifiStatusIv, holder.ifiStartIv,
					holder.statusType, attachment.getDownloadUrl(), path, name, attachment.getMimeType(), callback);
		}
	}

	static class ViewHolder {
		int statusType;
		@BindView(R.id.ifi_statusIv)
		ImageView ifiStatusIv;
		@BindView(R.id.ifi_startIv)
		ImageView ifiStartIv;
		@BindView(R.id.ifi_textTv)
		TextView ifiTextTv;
		@BindView(R.id.ifi_layout)
		LinearLayout ifiLayout;

		ViewHolder(View v) {
			ButterKnife.bind(this, v);
		}
	}

	/**
	 * 渲染Gridview
	 */
	protected void renderImageGrid() {
		// An empty list hides the whole grid section instead of showing an empty grid.
		int count = imageAttachments.size();
		if (count == 0) {
			ifbGridLayout.setVisibility(View.GONE);
			return;
		}
		ifbGridLayout.setVisibility(View.VISIBLE);
		imageAdapter.setData(imageAttachments);
		ifbImageGv.setAdapter(imageAdapter);
	}

	/**
	 * Creates the directory on first use; the result of mkdirs is not checked.
	 */
	protected String getDownloadDir() {
		String downloadDir = getBaseDir() + File.separator + "File";
		File dir = new File(downloadDir);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return downloadDir;
	}

}
