/*
 * Lets the user write a reply in an inquiry thread and attach images and files, then send it.
 * startForResult puts the thread id, recipient title and subject into the intent, and initData
 * reads them back to fill the header and today's month/day. The photo and file lists belong to the
 * view model: both adapters are built over those lists, their delete buttons call into the view
 * model, and the LiveData observers refresh the adapters. The annex button opens a bottom dialog
 * that starts either the image picker or the file chooser, and their results come back through
 * onActivityResult into the view model. Send passes the text, thread id and subject to the view
 * model; when its reply LiveData emits, the activity returns RESULT_OK and finishes.
 */
package com.prirerex.android.buyer.ui.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.prirerex.android.baselib.adapter.BaseCommonAdapter;
import com.prirerex.android.baselib.adapter.ViewHolder;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivitySendInquiryMessageBinding;
import com.prirerex.android.buyer.viewmodels.SendInquiryMessageViewModel;
import com.prirerex.android.uilib.dialog.CommonDialogFragment;
import com.prirerex.android.uilib.filechooser.FileChooserActivity;
import com.prirerex.android.uilib.filechooser.utils.FileUtils;
import com.prirerex.android.uilib.imagepicker.GlideLoader;
import com.prirerex.android.uilib.imagepicker.ImagePicker;
import com.prirerex.android.uilib.imagepicker.manager.SelectionManager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SendInquiryMessageActivity extends BaseMvvmActivity<ActivitySendInquiryMessageBinding> implements View.OnClickListener {
    /**
     * Read from the launching intent in initData; threadId and subject are passed again with each
     * send.
     */
    private String threadId;
    private String toTitle;
    private String subject;
    /**
     * Both adapters wrap the view model's own lists, so a notifyDataSetChanged call is enough to
     * show any change the view model makes.
     */
    BaseAdapter imageAdapter;
    BaseAdapter fileAdapter;
    SendInquiryMessageViewModel mViewModel;
    /**
     * These request codes tell the picker's result apart from the file chooser's result in
     * onActivityResult, so the two must stay distinct.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 11;
    private static final int REQUEST_CHOOSE_ATTACHMENT = 0x16;


    /**
     * 跳转并携带参数
     */
    public static void startForResult(Activity activity, String threadId, String toTitle, String subject, int requestCode) {
        // These extra keys must match the keys that initData reads.
        Intent intent = new Intent();
        intent.putExtra("threadId", threadId);
        intent.putExtra("toTitle", toTitle);
        intent.putExtra("subject", subject);
        intent.setClass(activity, SendInquiryMessageActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_send_inquiry_message;
    }

    @Override
    public void setupView() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so it outlives
        // configuration changes. It must exist before the adapters below read its lists.
        mViewModel = ViewModelProviders.of(this).get(SendInquiryMessageViewModel.class);
        setWhiteStatusBar();
        mDataBinding.inquiryTitleLayout.commonTvTitle.setText("Send Message");
        mDataBinding.inquiryTitleLayout.commonIvBack.setOnClickListener(v -> finish());
        mDataBinding.inquiryTitleLayout.searchLlBar.setBackgroundColor(getResources().getColor(R.color.white));

        mDataBinding.inquiryTvSend.setOnClickListener(this);
        mDataBinding.inquiryTvAnnex.setOnClickListener(this);


        // image
        imageAdapter = new BaseCommonAdapter<String>(getApplicationContext(), mViewModel.getPhotoList(), R.layout.item_attachment_pic) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                // Five square cells fit across the screen after a 16dp margin on each side and
                // four 10dp gaps. For example, on a 1080px screen at density 3 this is (1080 - 96
                // - 120) / 5 = 172.8, which the int cast below makes 172px.
                float mCellWidth = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(16f) * 2 - DisplayUtil.dpToPx(10f) * 4) / 5;
                // This cast works only when imageFl is the item root, whose params the grid
                // supplies as AbsListView.LayoutParams.
                AbsListView.LayoutParams linearParams = (AbsListView.LayoutParams) holder.getView(R.id.imageFl).getLayoutParams();
                linearParams.height = linearParams.width = (int) mCellWidth;
                holder.getView(R.id.imageFl).setLayoutParams(linearParams);

                RoundedImageView image = (RoundedImageView) holder.getView(R.id.imageIvPic);
                ImageLoader.get().display(image, item);
                ((ImageView) holder.getView(R.id.imageIvDel)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value captured when the row was bound. The
                        // mPhotoListData observer redraws the grid after the view model changes
                        // the list.
                        mViewModel.delImage(position);
                    }
                });
            }
        };
        mDataBinding.inquiryGvImage.setAdapter(imageAdapter);


        // file
        fileAdapter = new BaseCommonAdapter<String>(getApplicationContext(), mViewModel.getFileList(), R.layout.item_attachment_file) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                TextView tv = (TextView) holder.getView(R.id.fileTvName);
                String path = getItem(position);
                // Only the last path segment is shown, not the full path.
                tv.setText(new File(path).getName());
                ((ImageView) holder.getView(R.id.fileIvDel)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewModel.delFile(position);
                    }
                });
            }
        };
        mDataBinding.inquiryLvFile.setAdapter(fileAdapter);


        // enable the send button only when the message is not blank
        mDataBinding.inquiryEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    mDataBinding.inquiryTvSend.setEnabled(true);
                } else {
                    mDataBinding.inquiryTvSend.setEnabled(false);
                }

            }
        });

    }

    @Override
    protected void onBindObserve() {
        super.onBindObserve();
        // onBindObserve reads mViewModel and both adapters, so it depends on setupView having run
        // first.
        mViewModel.mPhotoListData.observe(this, new Observer<ArrayList<String>>() {
            @Override
            public void onChanged(ArrayList<String> photoList) {
                imageAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.mFileListData.observe(this, new Observer<ArrayList<String>>() {
            @Override
            public void onChanged(ArrayList<String> strings) {
                fileAdapter.notifyDataSetChanged();
            }
        });
        // RESULT_OK tells the caller of startForResult that a message went out. The loading state
        // is cleared before finish, and the emitted value itself is not used.
        mViewModel.getReplyRFQMutableLiveData().observe(this, result -> {
            setResult(RESULT_OK);
            mLoadingState.setValue(false);
            finish();
            ToastUtil.show(getString(R.string.str_sent_successfully), Toast.LENGTH_LONG);
        });
    }


    @Override
    public void initData() {
        threadId = getIntent().getStringExtra("threadId");
        toTitle = getIntent().getStringExtra("toTitle");
        subject = getIntent().getStringExtra("subject");
        mDataBinding.inquiryTvTo.setText(String.format("To：%s", toTitle));
        mDataBinding.inquiryTvSubject.setText(String.format("Subject：%s", subject));

        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // Calendar months start at 0, hence the +1. Only the month gets a leading zero, so March 5
        // shows as "03/5" and November 12 as "11/12".
        String timeStr = (c.get(Calendar.MONTH) + 1 > 9 ? "" : "0") + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.DAY_OF_MONTH);
        mDataBinding.inquiryTvTime.setText(timeStr);
    }


    /**
     * 选择photo 或File
     */
    private void selectFile() {
        CommonDialogFragment commonDialogFragment = CommonDialogFragment.newInstance();
        // The sheet sits at the bottom and stays open on outside taps; the Cancel button is the
        // way to close it without choosing.
        commonDialogFragment.layoutRes(R.layout.fragment_dialog_select_file).isCancelOutside(false).location(CommonDialogFragment.BOTTOM);
        commonDialogFragment.show(getSupportFragmentManager(), "delDialog");
        commonDialogFragment.setOnViewCreatedListener(new CommonDialogFragment.OnViewCreatedListener() {
            @Override
            public void onViewCreated(View v) {
                LinearLayout llPhoto = v.findViewById(R.id.dialogLlPhoto);
                TextView tvFile = v.findViewById(R.id.dialogTvFile);
                TextView tvCancel = v.findViewById(R.id.dialogTvCancel);
                llPhoto.setOnClickListener(v1 -> {
                    // The picker's shared selection is cleared, then preloaded from the current
                    // photo list through setImagePaths, with at most 5 images allowed.
                    SelectionManager.getInstance().removeAll();
                    ImagePicker.getInstance()
                            .showCamera(true)
                            .showImage(true)
                            .showVideo(false)
                            .setMaxCount(5)
                            .setSingleType(true)
                            .setImagePaths(mViewModel.getPhotoList())
                            .setImageLoader(new GlideLoader())
                            .start(SendInquiryMessageActivity.this, REQUEST_SELECT_IMAGES_CODE);
                    commonDialogFragment.dismissAllowingStateLoss();
                });
                tvFile.setOnClickListener(v12 -> {
                    // The chosen file comes back under REQUEST_CHOOSE_ATTACHMENT.
                    Intent intent = new Intent(SendInquiryMessageActivity.this, FileChooserActivity.class);
                    startActivityForResult(intent, REQUEST_CHOOSE_ATTACHMENT);
                    commonDialogFragment.dismissAllowingStateLoss();
                });
                tvCancel.setOnClickListener(v13 -> commonDialogFragment.dismissAllowingStateLoss());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.inquiryTvAnnex:
                selectFile();
                break;
            case R.id.inquiryTvSend:
                // The loading indicator stays on until the reply observer in onBindObserve clears
                // it.
                mLoadingState.setValue(true);
                // The text goes out as typed, untrimmed, even though the button state is based on
                // the trimmed text.
                mViewModel.onReplyRFQMessage(mDataBinding.inquiryEdt.getText().toString(), threadId, subject);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns its selected paths under "selectItems", and the whole list is handed
        // to addImage.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            ArrayList<String> images = data
                    .getStringArrayListExtra("selectItems");
            if (images == null) {
                return;
            }
            mViewModel.addImage(images);
        }
        if (requestCode == REQUEST_CHOOSE_ATTACHMENT && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            String path;
            try {
                path = FileUtils.getPath(SendInquiryMessageActivity.this, uri);
                if (TextUtils.isEmpty(path) && !uri.getAuthority().equals("com.prirerex.android.buyer.documents")) {
                    String pathString = "localstorage.documents";
                    String uriString = "content://com.prirerex.android.buyer.documents";
                    String fileName = uri.toString().split(pathString)[1];
                    path = FileUtils.getPath(SendInquiryMessageActivity.this, Uri.parse(uriString + fileName));
                }
                // Any exception above, such as a URI without "localstorage.documents", which makes
                // split(...)[1] throw, is reported with a toast, and no file is added.
                mViewModel.addFile(path);
            } catch (Exception e) {
                // The picked file is dropped, and the toast is the only sign that it failed.
                ToastUtil.show(getString(R.string.error_selecting_file), Toast.LENGTH_LONG);
            }
        }
    }
}
