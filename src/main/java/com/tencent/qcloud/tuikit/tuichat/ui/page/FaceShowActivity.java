/*
 * Shows one face GIF on its own screen and lets the user save it. start puts the URL and group id
 * into the Intent, and onCreate reads them into gifUrl and faceGroupID, which initView and
 * startDownload both use. The download button gets a listener only when the URL is non-empty. On
 * Android 10 (Q) and up it calls startDownload at once; below that it first asks PermissionHelper.
 * startDownload resolves the full URL through FaceManager, Glide fetches it as a cached File,
 * saveFileToDownloads copies it out, and a toast on the UI thread reports the result.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.prirerex.android.baselib.util.StatusBarUtil;
import com.prirerex.android.baselib.util.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuicore.util.ThreadHelper;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;
import com.tencent.qcloud.tuikit.tuichat.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FaceShowActivity extends BaseLightActivity {

  /**
   * Intent extra keys: start writes them and onCreate reads them back, so both sides must use
   * these constants.
   */
  public static final String GifUrlInfo = "gifUrlInfo";
  public static final String FaceGroupID = "faceGroupID";
  private String gifUrl;
  private int faceGroupID;

  /**
   * Builds an Intent that carries both extras and launches this screen with the given context.
   */
  public static void start(Context context, String gifUrl, int faceGroupID) {
    Intent intent = new Intent(context, FaceShowActivity.class);
    intent.putExtra(GifUrlInfo, gifUrl);
    intent.putExtra(FaceGroupID, faceGroupID);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.face_show_activity);
    gifUrl = getIntent().getStringExtra(GifUrlInfo);
    // When the extra is absent the group id falls back to 0 and gifUrl stays null. Both are read
    // before initView, which depends on them.
    faceGroupID= getIntent().getIntExtra(FaceGroupID,0);

    setWhiteStatusBar();
    initView();
  }

  private void initView() {
    ImageView ivBack=findViewById(R.id.ivBack);
    ImageView ivGif=findViewById(R.id.ivGif);
    ImageView ivDownload=findViewById(R.id.ivDownload);

    // Back only finishes the screen; the click is then passed to the tracking helper.
    ivBack.setOnClickListener(v -> {
      finish();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });

    // With a null or empty URL, the download button gets no listener and no GIF is loaded, so the
    // screen only offers back.
    if(!TextUtils.isEmpty(gifUrl)) {

      ivDownload.setOnClickListener(v -> {
        // On Q and up the save starts right away. Below Q it starts only from PermissionHelper's
        // onGranted, and a denial shows the failure toast instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          startDownload();
        } else {
          PermissionHelper.requestPermission(3, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
              startDownload();
            }

            @Override
            public void onDenied() {
              // Posted through runOnUiThread so the toast shows on the UI thread whatever thread
              // delivers the callback.
              runOnUiThread(()->{
                ToastUtil.show(getString(R.string.image_saved_failed),2);
              });
            }
          });
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      });


      // FaceManager loads the GIF for this group and URL into ivGif.
      FaceManager.loadFaceGif(faceGroupID,gifUrl, ivGif);
    }
  }

  private void startDownload() {
    // The saved name is the current time in milliseconds, an underscore, and the file name from
    // the resolved URL, for example 1234_smile.gif. The prefix gives each save its own name.
    saveFileFromNet(this, System.currentTimeMillis()+"_"+FileUtil.getFileName(FaceManager.getFaceGifUrl(faceGroupID,gifUrl)), FaceManager.getFaceGifUrl(faceGroupID,gifUrl));
  }

  private void saveFileFromNet(Context context, String savedFileName, String gifUrl){
    // asFile makes Glide hand back the downloaded or cached file instead of a drawable. submit()
    // starts the request without a view target, so the result only arrives through this listener.
    Glide.with(this).asFile().load(gifUrl).listener(new RequestListener<File>() {
      @Override
      public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        runOnUiThread(()->{
          ToastUtil.show(getString(R.string.image_saved_failed),2);
        });
        // Returning false leaves Glide's own failure handling in place.
        return false;
      }

      @Override
      public boolean onResourceReady( File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        // The copy runs inside the callback, before the result toast is queued.
        boolean saved = saveFileToDownloads(context,resource,savedFileName);
        runOnUiThread(()->{
          if (saved) {
            ToastUtil.show(getString(R.string.image_saved_successfully),Toast.LENGTH_LONG);
          } else {
            ToastUtil.show(getString(R.string.image_saved_failed),2);
          }
        });
        return false;
      }
    }).submit();
  }

  /**
   * Copies sourceFile byte for byte. Below Android 11 (R) it goes to the app's private files
   * directory under savedFileName. From R up it becomes a new row in the shared Downloads
   * collection via MediaStore, typed as generic binary. Exceptions stop here and make it return
   * false.
   */
  private boolean saveFileToDownloads(Context context,File sourceFile, String savedFileName){
    File downloadsDir=context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    new File(downloadsDir,savedFileName);
    InputStream inputStream = null;
    OutputStream os = null;
    try {

      Uri uri = Uri.fromFile(sourceFile);
      inputStream=context.getContentResolver().openInputStream(uri);
      // Below R, an existing file with the same name is deleted first, so the copy replaces it
      // instead of appending. The copy moves 1024-byte chunks until read returns -1.
      if(Build.VERSION.SDK_INT<Build.VERSION_CODES.R) {
        File outFile = new File(context.getFilesDir(), savedFileName);
        if (outFile.exists()) {
          outFile.delete();
        }
        os = new FileOutputStream(outFile);
        byte[] bytes = new byte[1024];
        int len;
        while ((len = inputStream.read(bytes)) != -1) {
          os.write(bytes, 0, len);
        }
        os.flush();
        os.close();
        inputStream.close();
      }else{
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, savedFileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/octet-stream");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
        // insert creates the Downloads row and returns its Uri. A null Uri skips the copy.
        Uri downloadUri = context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), contentValues);

        if (downloadUri != null) {
          os = context.getContentResolver().openOutputStream(downloadUri);
          byte[] bytes = new byte[1024];
          int len;
          while ((len = inputStream.read(bytes)) != -1) {
            os.write(bytes, 0, len);
          }
          os.flush();
          os.close();
          inputStream.close();
        }
      }
    } catch (Exception e) {
      return false;
    } finally {
      // closeQuietly swallows IOException, so closing streams that the try already closed cannot
      // turn a finished copy into a failure.
      closeQuietly(os);
      closeQuietly(inputStream);
    }
    return true;
  }

  /**
   * Null-safe close that ignores any IOException.
   */
  private static void closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException ignored) {
      }
    }
  }

  /**
   * Copies the asset genie/ plus gifFileName on ThreadHelper's executor, using the same two
   * branches as saveFileToDownloads (app files dir below R, MediaStore Downloads from R). Any
   * exception is swallowed, and after the try the success toast is posted on the UI thread.
   */
  private void saveFileFromAssets(Context context, String gifFileName){
    ThreadHelper.INST.execute(() -> {
      try {
        InputStream inputStream = context.getAssets().open("genie/" + gifFileName);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.R) {
          File outFile = new File(context.getFilesDir(), gifFileName);
          if (outFile.exists()) {
            outFile.delete();
          }
          OutputStream os = new FileOutputStream(outFile);
          byte[] bytes = new byte[1024];
          int len;
          while ((len = inputStream.read(bytes)) != -1) {
            os.write(bytes, 0, len);
          }
          os.flush();
          os.close();
          inputStream.close();
        }else{
          // Android 11 及以上使用 MediaStore API
          ContentValues contentValues = new ContentValues();
          contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, gifFileName);
          contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/octet-stream");
          contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
          Uri downloadUri = context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), contentValues);

          if (downloadUri != null) {
            OutputStream os = context.getContentResolver().openOutputStream(downloadUri);
            byte[] bytes = new byte[1024];
            int len;
            while ((len = inputStream.read(bytes)) != -1) {
              os.write(bytes, 0, len);
            }
            os.flush();
            os.close();
            inputStream.close();
          }
        }
      } catch (Exception e) {
      }
      runOnUiThread(()->{
        ToastUtil.show(getString(R.string.image_saved_successfully),Toast.LENGTH_LONG);
      });
    });
  }

  /**
   * Colors the status bar with the light background color, then applies StatusBarUtil's dark mode.
   */
  protected void setWhiteStatusBar() {
    StatusBarUtil.setColor(this, ContextCompat.getColor(getApplicationContext(), com.prirerex.android.baselib.R.color.bg_status_light));
    StatusBarUtil.setDarkMode(this);
  }
}
