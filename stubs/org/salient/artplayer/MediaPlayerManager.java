/*
 * Stand-in for ArtPlayer (org.salient.artplayer): the one player of the app, an
 * android.media.MediaPlayer rendering into a TextureView inside the current VideoView. It keeps
 * the playing data source and item, reports state, buffering and progress (every 300 ms) to the
 * current VideoView's control panel, and hands playback over between list, fullscreen and detail
 * views.
 */
package org.salient.artplayer;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public class MediaPlayerManager implements TextureView.SurfaceTextureListener {

    public enum PlayerState { ERROR, IDLE, PREPARING, PREPARED, PLAYING, PAUSED, PLAYBACK_COMPLETED }

    private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();

    public static MediaPlayerManager instance() {
        return INSTANCE;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private TextureView textureView;
    private SurfaceTexture savedSurfaceTexture;
    private Surface surface;
    private VideoView currentVideoView;
    private Object dataSource;
    private Map<String, String> headers;
    private Object currentData;
    private PlayerState playerState = PlayerState.IDLE;
    private boolean mute;
    private boolean startWhenPrepared = true;
    private int bufferPercent;
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && (playerState == PlayerState.PLAYING || playerState == PlayerState.PAUSED)) {
                long position = getCurrentPosition();
                long duration = getDuration();
                int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
                AbsControlPanel panel = getCurrentControlPanel();
                if (panel != null) panel.onProgressUpdate(progress, position, duration);
            }
            handler.postDelayed(this, 300);
        }
    };

    private MediaPlayerManager() {
    }

    // ---- what is playing ----

    public Object getDataSource() {
        return dataSource;
    }

    public void setDataSource(Object dataSource, Map<String, String> headers) {
        this.dataSource = dataSource;
        this.headers = headers;
    }

    public Object getCurrentData() {
        return currentData;
    }

    public void setCurrentData(Object currentData) {
        this.currentData = currentData;
    }

    public VideoView getCurrentVideoView() {
        return currentVideoView;
    }

    public void setCurrentVideoView(VideoView videoView) {
        this.currentVideoView = videoView;
    }

    public AbsControlPanel getCurrentControlPanel() {
        return currentVideoView != null ? currentVideoView.getControlPanel() : null;
    }

    public PlayerState getPlayerState() {
        return playerState;
    }

    /** Records the state and tells the current panel (and the progress timer) about it. */
    public void updateState(PlayerState state) {
        playerState = state;
        if (state == PlayerState.PLAYING) startProgressTimer();
        else if (state != PlayerState.PAUSED) cancelProgressTimer();
        AbsControlPanel panel = getCurrentControlPanel();
        if (panel == null) return;
        switch (state) {
            case ERROR:
                panel.onStateError();
                break;
            case IDLE:
                panel.onStateIdle();
                break;
            case PREPARING:
                panel.onStatePreparing();
                break;
            case PREPARED:
                panel.onStatePrepared();
                break;
            case PLAYING:
                panel.onStatePlaying();
                break;
            case PAUSED:
                panel.onStatePaused();
                break;
            case PLAYBACK_COMPLETED:
                panel.onStatePlaybackCompleted();
                break;
        }
    }

    // ---- texture ----

    /** Puts a fresh TextureView for the player into the given VideoView. */
    public void addTextureView(VideoView videoView) {
        currentVideoView = videoView;
        if (textureView == null) {
            textureView = new TextureView(videoView.getContext().getApplicationContext());
            textureView.setSurfaceTextureListener(this);
        }
        if (textureView.getParent() instanceof ViewGroup) ((ViewGroup) textureView.getParent()).removeView(textureView);
        FrameLayout container = videoView.getTextureContainer();
        container.addView(textureView, 0, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT,
                android.view.Gravity.CENTER));
        if (savedSurfaceTexture != null && textureView.getSurfaceTexture() != savedSurfaceTexture
                && textureView.isAvailable() == false) {
            try {
                textureView.setSurfaceTexture(savedSurfaceTexture);
            } catch (RuntimeException ignored) {
                // texture already attached elsewhere; a new one comes through the listener
            }
        }
    }

    public void removeTextureView() {
        if (textureView != null && textureView.getParent() instanceof ViewGroup) {
            ((ViewGroup) textureView.getParent()).removeView(textureView);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
        if (savedSurfaceTexture == null) {
            savedSurfaceTexture = st;
            openPlayer();
        } else if (textureView != null && textureView.getSurfaceTexture() != savedSurfaceTexture) {
            try {
                textureView.setSurfaceTexture(savedSurfaceTexture);
            } catch (RuntimeException e) {
                savedSurfaceTexture = st;
                if (mediaPlayer != null) {
                    surface = new Surface(st);
                    mediaPlayer.setSurface(surface);
                }
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        // kept for the next view the player moves to
        return savedSurfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture st) {
    }

    // ---- playback ----

    private void openPlayer() {
        releasePlayerOnly();
        if (dataSource == null || currentVideoView == null) return;
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
            Context ctx = currentVideoView.getContext().getApplicationContext();
            if (dataSource instanceof Uri) mediaPlayer.setDataSource(ctx, (Uri) dataSource, headers);
            else mediaPlayer.setDataSource(ctx, Uri.parse(String.valueOf(dataSource)), headers);
            mediaPlayer.setOnPreparedListener(mp -> {
                updateState(PlayerState.PREPARED);
                applyMute();
                if (startWhenPrepared) {
                    mp.start();
                    updateState(PlayerState.PLAYING);
                }
            });
            mediaPlayer.setOnCompletionListener(mp -> updateState(PlayerState.PLAYBACK_COMPLETED));
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                updateState(PlayerState.ERROR);
                return true;
            });
            mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                AbsControlPanel panel = getCurrentControlPanel();
                if (panel != null) panel.onInfo(what, extra);
                return false;
            });
            mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
                bufferPercent = percent;
                AbsControlPanel panel = getCurrentControlPanel();
                if (panel != null) panel.onBufferingUpdate(percent);
            });
            mediaPlayer.setOnSeekCompleteListener(mp -> {
                AbsControlPanel panel = getCurrentControlPanel();
                if (panel != null) panel.onSeekComplete();
            });
            if (savedSurfaceTexture != null) {
                surface = new Surface(savedSurfaceTexture);
                mediaPlayer.setSurface(surface);
            }
            updateState(PlayerState.PREPARING);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            updateState(PlayerState.ERROR);
        }
    }

    /** Starts (or resumes) playback of the current data source in the current view. */
    public void start() {
        startWhenPrepared = true;
        if (mediaPlayer != null && (playerState == PlayerState.PAUSED || playerState == PlayerState.PREPARED
                || playerState == PlayerState.PLAYBACK_COMPLETED)) {
            mediaPlayer.start();
            updateState(PlayerState.PLAYING);
        } else if (mediaPlayer == null && savedSurfaceTexture != null) {
            openPlayer();
        }
    }

    void startNew() {
        startWhenPrepared = true;
        if (savedSurfaceTexture != null) openPlayer();
    }

    public void pause() {
        startWhenPrepared = false;
        if (mediaPlayer != null && playerState == PlayerState.PLAYING) {
            mediaPlayer.pause();
            updateState(PlayerState.PAUSED);
        }
    }

    public boolean isPlaying() {
        try {
            return mediaPlayer != null && playerState == PlayerState.PLAYING && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void seekTo(long time) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.seekTo((int) time);
            } catch (IllegalStateException ignored) {
            }
        }
    }

    public long getCurrentPosition() {
        try {
            return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public long getDuration() {
        try {
            return mediaPlayer != null && playerState != PlayerState.PREPARING && playerState != PlayerState.ERROR
                    ? mediaPlayer.getDuration() : 0;
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public int getBufferPercentage() {
        return bufferPercent;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        applyMute();
    }

    public boolean isMute() {
        return mute;
    }

    private void applyMute() {
        if (mediaPlayer != null) {
            float v = mute ? 0f : 1f;
            try {
                mediaPlayer.setVolume(v, v);
            } catch (IllegalStateException ignored) {
            }
        }
    }

    public void startProgressTimer() {
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
    }

    public void cancelProgressTimer() {
        handler.removeCallbacks(progressRunnable);
    }

    private void releasePlayerOnly() {
        cancelProgressTimer();
        if (mediaPlayer != null) {
            MediaPlayer mp = mediaPlayer;
            mediaPlayer = null;
            try {
                mp.reset();
                mp.release();
            } catch (RuntimeException ignored) {
            }
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        bufferPercent = 0;
    }

    /** Releases the player and its texture; the state goes back to IDLE. */
    public void releaseMediaPlayer() {
        releasePlayerOnly();
        removeTextureView();
        if (savedSurfaceTexture != null) {
            savedSurfaceTexture.release();
            savedSurfaceTexture = null;
        }
        textureView = null;
        updateState(PlayerState.IDLE);
        currentData = null;
        dataSource = null;
    }

    /**
     * Releases the player if the current view belongs to the given context's activity (or to any
     * context when the view has none), leaving fullscreen first.
     */
    public void releasePlayerAndView(Context context) {
        VideoView v = currentVideoView;
        if (v != null) {
            Activity owner = Utils.scanForActivity(v.getContext());
            Activity asked = Utils.scanForActivity(context);
            if (owner != null && asked != null && owner != asked) return;
            if (v.getWindowType() == VideoView.WindowType.FULLSCREEN) v.exitFullscreenView();
        }
        releaseMediaPlayer();
        currentVideoView = null;
    }

    /** Leaves fullscreen when the current view is fullscreen; true when it did. */
    public boolean backPress() {
        VideoView v = currentVideoView;
        if (v != null && v.getWindowType() == VideoView.WindowType.FULLSCREEN && v.isFullscreenShown()) {
            v.exitFullscreen();
            return true;
        }
        return false;
    }
}
