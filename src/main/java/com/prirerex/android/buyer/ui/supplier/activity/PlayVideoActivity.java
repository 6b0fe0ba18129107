/*
 * Plays one video URL in a view embedded in the layout, then in a second VideoView that goes
 * fullscreen on the same source. Both views are driven through the shared MediaPlayerManager
 * singleton. The lifecycle methods pause it, release it, and route the back key through it.
 */
package com.prirerex.android.buyer.ui.supplier.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;

import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityPlayVideoBinding;
import com.prirerex.android.uilib.player.ControlPanel;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;

public class PlayVideoActivity extends BaseMvvmActivity<ActivityPlayVideoBinding> {

    /**
     * Stores videoUrl under the "playUrl" extra, which setupView reads back; a null or empty URL
     * starts the screen with only its back button working.
     */
    public static void onStart(Activity context, String videoUrl) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra("playUrl", videoUrl);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupView() {
        String url = getIntent().getStringExtra("playUrl");
        // With no URL, no player or view is created, so the later manager calls in onPause,
        // onDestroy and onBackPressed run with nothing of this screen attached.
        if (!TextUtils.isEmpty(url)) {
            // media player
            MediaPlayerManager.instance().releaseMediaPlayer();
            ControlPanel controlPanel = new ControlPanel(this);
            mDataBinding.videoPlay.setControlPanel(controlPanel);
            mDataBinding.videoPlay.setUp(url);
            mDataBinding.videoPlay.start();

            // videoview
            VideoView videoView = new VideoView(this);
            videoView.setParentVideoView(mDataBinding.videoPlay);
            MediaPlayerManager.instance().releasePlayerAndView(this);
            videoView.setUp(mDataBinding.videoPlay.getDataSourceObject(), VideoView.WindowType.FULLSCREEN
                    , mDataBinding.videoPlay.getData());
            videoView.start();
            ControlPanel fullscreenControlPanel = new ControlPanel(this);
            videoView.setControlPanel(fullscreenControlPanel);
            videoView.startFullscreen(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

        }

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the singleton stops whichever of the two views is playing when the activity
        // leaves the foreground.
        MediaPlayerManager.instance().pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaPlayerManager.instance().releasePlayerAndView(this);
    }

    @Override
    public void onBackPressed() {
        // When the manager's backPress() returns true, the activity finishes at once; otherwise
        // the default back handling runs.
        if (MediaPlayerManager.instance().backPress()) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
