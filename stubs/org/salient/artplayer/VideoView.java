/*
 * Stand-in for ArtPlayer (org.salient.artplayer): the view a video plays in. It holds a data
 * source (URL or Uri), the item it belongs to and a window type; start() hands the shared
 * MediaPlayerManager to this view, whose texture it shows under the control panel. A view can go
 * fullscreen over its activity and hand playback back to its parent view; list views that are
 * scrolled away report it through OnWindowDetachedListener (or release the player).
 */
package org.salient.artplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public class VideoView extends FrameLayout {

    public enum WindowType { NORMAL, LIST, FULLSCREEN, TINY }

    private final FrameLayout textureContainer;
    private AbsControlPanel controlPanel;
    private Object dataSource;
    private Map<String, String> headers;
    private Object data;
    private WindowType windowType = WindowType.NORMAL;
    private VideoView parentVideoView;
    private Comparator comparator;
    private OnWindowDetachedListener onWindowDetachedListener;
    private boolean fullscreenShown;
    private int originalOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureContainer = new FrameLayout(context);
        addView(textureContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.BLACK);
    }

    FrameLayout getTextureContainer() {
        return textureContainer;
    }

    public void setUp(String url) {
        setUp(url, WindowType.NORMAL, null);
    }

    public void setUp(String url, WindowType windowType) {
        setUp(url, windowType, null);
    }

    public void setUp(String url, WindowType windowType, Object data) {
        setUp((Object) url, windowType, data);
    }

    public void setUp(Object dataSource, WindowType windowType, Object data) {
        this.dataSource = dataSource;
        this.windowType = windowType != null ? windowType : WindowType.NORMAL;
        this.data = data;
        if (controlPanel != null && !isCurrentView()) controlPanel.onStateIdle();
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public Object getDataSourceObject() {
        return dataSource;
    }

    public Object getData() {
        return data;
    }

    public WindowType getWindowType() {
        return windowType;
    }

    public void setWindowType(WindowType windowType) {
        this.windowType = windowType;
    }

    public void setControlPanel(AbsControlPanel panel) {
        if (controlPanel != null) removeView(controlPanel);
        controlPanel = panel;
        if (panel != null) {
            if (panel.getParent() instanceof ViewGroup) ((ViewGroup) panel.getParent()).removeView(panel);
            addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            panel.setTarget(this);
            if (isCurrentView()) MediaPlayerManager.instance().updateState(MediaPlayerManager.instance().getPlayerState());
            else panel.onStateIdle();
        }
    }

    public AbsControlPanel getControlPanel() {
        return controlPanel;
    }

    public void setParentVideoView(VideoView parent) {
        this.parentVideoView = parent;
    }

    public VideoView getParentVideoView() {
        return parentVideoView;
    }

    public void setComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    public Comparator getComparator() {
        return comparator;
    }

    public void setOnWindowDetachedListener(OnWindowDetachedListener listener) {
        this.onWindowDetachedListener = listener;
    }

    private boolean isCurrentView() {
        return MediaPlayerManager.instance().getCurrentVideoView() == this;
    }

    /** True when this view shows what the player is playing now. */
    public boolean isCurrentPlaying() {
        if (comparator != null) return comparator.compare(this);
        MediaPlayerManager m = MediaPlayerManager.instance();
        return isCurrentView() && dataSource != null && dataSource.equals(m.getDataSource());
    }

    /** Plays this view's data source here (continuing if it is already this view's). */
    public void start() {
        MediaPlayerManager m = MediaPlayerManager.instance();
        if (dataSource == null) return;
        if (isCurrentView() && dataSource.equals(m.getDataSource())
                && m.getPlayerState() != MediaPlayerManager.PlayerState.IDLE
                && m.getPlayerState() != MediaPlayerManager.PlayerState.ERROR) {
            m.start();
            return;
        }
        m.releaseMediaPlayer();
        m.setDataSource(dataSource, headers);
        m.setCurrentData(data);
        m.addTextureView(this);
        m.startNew();
    }

    public void pause() {
        if (isCurrentView()) MediaPlayerManager.instance().pause();
    }

    public boolean isFullscreenShown() {
        return fullscreenShown;
    }

    /** Shows this view over its whole activity in the given orientation and moves playback here. */
    public void startFullscreen(int screenOrientation) {
        Activity activity = Utils.scanForActivity(getContext());
        if (activity == null) return;
        windowType = WindowType.FULLSCREEN;
        originalOrientation = activity.getRequestedOrientation();
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullscreenShown = true;
        activity.setRequestedOrientation(screenOrientation);
        MediaPlayerManager m = MediaPlayerManager.instance();
        if (!isCurrentView()) {
            m.removeTextureView();
            m.addTextureView(this);
        }
        if (controlPanel != null) controlPanel.onEnterSecondScreen();
        m.updateState(m.getPlayerState());
    }

    /** Leaves fullscreen; playback goes back to the parent view when there is one. */
    public void exitFullscreen() {
        exitFullscreenView();
        MediaPlayerManager m = MediaPlayerManager.instance();
        if (parentVideoView != null) {
            m.removeTextureView();
            m.addTextureView(parentVideoView);
            if (parentVideoView.getControlPanel() != null) parentVideoView.getControlPanel().onExitSecondScreen();
            m.updateState(m.getPlayerState());
        }
    }

    void exitFullscreenView() {
        if (!fullscreenShown) return;
        fullscreenShown = false;
        Activity activity = Utils.scanForActivity(getContext());
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (activity != null) activity.setRequestedOrientation(originalOrientation);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        MediaPlayerManager m = MediaPlayerManager.instance();
        if (windowType == WindowType.LIST && !isCurrentView() && comparator != null
                && m.getCurrentVideoView() != null && comparator.compare(this)) {
            // a recycled row now shows the playing item: move the picture here
            m.removeTextureView();
            m.addTextureView(this);
            m.updateState(m.getPlayerState());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!isCurrentView() || fullscreenShown) return;
        if (onWindowDetachedListener != null) {
            onWindowDetachedListener.onDetached(this);
        } else if (windowType == WindowType.LIST) {
            MediaPlayerManager.instance().releasePlayerAndView(getContext());
        }
    }
}
