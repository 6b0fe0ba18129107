/*
 * Browses the device's external storage one directory at a time and returns the chosen file to the
 * caller. mPath is the directory being shown, and mCache is a stack of the directories entered
 * below the root, whose last entry is the current one. FileLoader lists mPath through the loader
 * callbacks, and onLoadFinished hands the result to the adapter. Tapping a directory pushes it and
 * reloads, while back pops and reloads, or finishes once the stack is empty. Tapping a file
 * finishes with RESULT_OK and a file Uri, and removing storage while resumed finishes with
 * RESULT_CANCELED.
 */
package com.prirerex.android.uilib.filechooser;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirerex.android.baselib.ui.BaseActivity;
import com.prirerex.android.uilib.R;
import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileChooserActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        LoaderManager.LoaderCallbacks<List<File>> {
    private static final int LOADER_ID = 0;
    public static final String PATH = "path";
    public static final String CACHE = "cache";
    /**
     * Its value equals the literal extra name read in onCreate, which sets the optional tip text.
     */
    public static final String SelectDATATIP = "tmxDataTip";

    private TextView fc_tvTips;

    public static final String EXTERNAL_BASE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();

    private FileListAdapter mAdapter;
    private String mPath;
    private String mTopTip;
    private RecyclerView mListView;
    private AppBarLayout mAppBarLayout;

    // 上一层目录路程缓存。
    private List<String> mCache = new ArrayList<>();

    //注册监听 SDCard 被移除广播
    private BroadcastReceiver mStorageListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(context, R.string.storage_removed, Toast.LENGTH_LONG).show();
            finishWithResult(null);
        }
    };

    private void initView(){
        setWhiteStatusBar();

        fc_tvTips = findViewById(R.id.fc_tvTips);

        mAppBarLayout = findViewById(R.id.appBarLayout);
        mListView = findViewById(R.id.fc_lvFileChooser);

        findViewById(R.id.commonIvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.chooseClTitle).setBackgroundColor(getResources().getColor(android.R.color.white));
        TextView textView = findViewById(R.id.commonTvTitle);
        textView.setText("Attachments");
        // The layout's own tip text stays unless the caller passed a non-empty tip.
        if(!TextUtils.isEmpty(mTopTip)){
            fc_tvTips.setText(mTopTip);
        }
    }

    private void initData(){

        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListView.setHasFixedSize(true);
        mAdapter = new FileListAdapter(this);
        mListView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Puts the app bar back at offset 0, so a collapsed header shows again before the
                // next list loads.
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                if (behavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior commonAppBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                    int topAndBottomOffset = commonAppBarLayoutBehavior.getTopAndBottomOffset();
                    if (topAndBottomOffset !=0){
                        commonAppBarLayoutBehavior.setTopAndBottomOffset(0);
                    }
                }
                if (mAdapter != null) {
                    File item = mAdapter.getItem(position);
                    mPath = item.getAbsolutePath();
                    onFileSelected(item);
                }
            }
        });
    }

    @Override
    protected void onCreate( Bundle bundle) {
        super.onCreate(bundle);

        // A fresh start opens at the storage root with an empty stack, and a restore brings back
        // both the path and the stack.
        if (bundle == null) {
            mPath = EXTERNAL_BASE_PATH;
        } else {
            mPath = bundle.getString(PATH);
            ArrayList<String> cache = bundle.getStringArrayList(CACHE);
            if (cache != null) {
                mCache.addAll(cache);
            }
        }
        mTopTip = getIntent().getStringExtra("tmxDataTip");
        // mPath must be set before initLoader, because onCreateLoader builds the FileLoader from
        // it.
        setContentView(R.layout.activity_file_choose);
        // 初始化文件列表加载器。
        LoaderManager.getInstance(this).initLoader(LOADER_ID, null, this);

        initView();

        initData();

    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterStorageListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerStorageListener();
    }

    @Override
    protected void onSaveInstanceState( Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(PATH, mPath);
        // Copied into an ArrayList because the Bundle only accepts ArrayList.
        outState.putStringArrayList(CACHE, new ArrayList<>(mCache));
    }

    @Override
    public void onBackPressed() {
        // Example: with stack [/s/A, /s/A/B] while showing B, back leaves [/s/A] and reloads A.
        // Pressing back again empties the stack and reloads the root with the tip visible, and a
        // third press finishes.
        if (mCache.size() > 0) {
            mCache.remove(mCache.size() - 1);

            if(mCache.size() > 0){
                fc_tvTips.setVisibility(View.GONE);
            }else{
                fc_tvTips.setVisibility(View.VISIBLE);
            }

            if (mCache.size() > 0) {
                mPath = mCache.get(mCache.size() - 1);
            } else {
                mPath = EXTERNAL_BASE_PATH;
            }
            switchTo(new File(mPath));

        } else {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        if (mAdapter != null) {
            File item = mAdapter.getItem(position);
            mPath = item.getAbsolutePath();
            onFileSelected(item);
        }
    }

    @Override
    public Loader<List<File>> onCreateLoader(int i, Bundle bundle) {
        return new FileLoader(this, mPath);
    }

    @Override
    public void onLoadFinished(Loader<List<File>> loader, List<File> files) {
        mAdapter.setListItems(files);
        // The tip shows only at the root, that is, when no directory has been entered.
        if (mCache.size() > 0) {
            fc_tvTips.setVisibility(View.GONE);
        }else{
            fc_tvTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoaderReset(Loader<List<File>> loader) {
        mAdapter.clear();
    }

    private void switchTo(File file) {
        mPath = file.getAbsolutePath();
        // restartLoader drops the old loader, so onCreateLoader runs again and lists the new
        // mPath.
        getSupportLoaderManager().restartLoader(LOADER_ID, null, this);
    }

    /**
     * 结束并返回选中的文件。
     *
     * @param file 选中的文件，为 null 时取消选择。
     */
    private void finishWithResult( File file) {
        // Clears the stack for both outcomes, so no directory path remains once the result is set.
        mCache.clear();

        if (file != null) {
            Uri uri = Uri.fromFile(file);
            setResult(Activity.RESULT_OK, new Intent().setData(uri));
            finish();
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    public void onFileSelected( File file) {
        if (file != null) {

            if (file.isDirectory()) {
                // The path is pushed after switchTo, so the stack's last entry is always the
                // directory now shown.
                switchTo(file);

                // cur dir -> cache.
                mCache.add(file.getAbsolutePath());
            } else {
                finishWithResult(file);
            }
        } else {
            Toast.makeText(this, R.string.error_selecting_file, Toast.LENGTH_SHORT).show();
        }
    }

    private void registerStorageListener() {
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction(Intent.ACTION_MEDIA_REMOVED);
        // The filter only matches media-removed broadcasts whose data uses the file scheme.
        iFilter.addDataScheme("file");
        registerReceiver(mStorageListener, iFilter);
    }

    private void unregisterStorageListener() {
        unregisterReceiver(mStorageListener);
    }

}
