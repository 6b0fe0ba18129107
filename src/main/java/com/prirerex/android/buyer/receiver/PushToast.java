/*
 * Shows in-app banners at the top of the current activity, either a plain push notice or an
 * incoming video or voice call with accept and reject buttons. A single shared instance keeps a
 * weak reference to the activity set by init, and every create method returns without showing
 * anything until init has been called with a still-living activity. The most recent banner is kept
 * in mXToast so that cancel and the button handlers can dismiss it; a new banner replaces that
 * reference without cancelling the old one. Call banners hand taps to CallManagement through
 * jumpVideoCall and jumpAudioCall, while plain banner taps go to the registered
 * OnToastClickListener.
 */
package com.prirerex.android.buyer.receiver;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirerex.android.baselib.entity.VideoContentMsgEntity;
import com.prirerex.android.baselib.entity.VideoTypeEntity;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.calllib.CallManagement;
import com.prirerex.android.calllib.UserProfiler;
import com.prirerex.android.calllib.view.TextAvatarImageView;
import com.prirerex.android.thirdparty.jpush.PushEntity;
import com.google.gson.Gson;
import com.hjq.xtoast.OnClickListener;
import com.hjq.xtoast.XToast;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;

public class PushToast {
    /**
     * Display time passed to setDuration for plain push banners; call banners use VIDEO_DURATION,
     * ten times as long.
     */
    public static final int DURATION = 4000;
    public static final int VIDEO_DURATION = 40000;
    /**
     * Created lazily by getInstance and dropped by clean; the static field is shared by every
     * caller.
     */
    private static PushToast mInstance;
    /**
     * The banner currently tracked for dismissal; null before the first banner and after cancel.
     */
    private XToast mXToast;
    private OnToastClickListener mOnToastClickListener;
    /**
     * Weak so the singleton does not keep a finished activity alive; once the activity is
     * collected, get() returns null and the create methods quietly skip.
     */
    private WeakReference<Activity> weakReference;

    public static PushToast getInstance() {
        if (mInstance == null) {
            mInstance = new PushToast();
        }
        return mInstance;
    }

    /**
     * Drops only the static reference; the next getInstance builds a fresh instance with no
     * activity and no listener, so init and setOnToastClickListener must be called again. A banner
     * already on screen is not cancelled here.
     */
    public static void clean() {
        mInstance = null;
    }

    /**
     * 取消显示
     */
    public void cancel() {
        // Any exception from the toast library is swallowed, so cancel can be called when the
        // banner is already gone.
        try {
            if (mXToast != null) {
                mXToast.cancel();
                // Clearing the listener and the field lets later button handlers see null and skip
                // their own cancel.
                mXToast.setOnClickListener(null);
                mXToast = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * 初始化
     */
    public void init(Activity activity) {
        weakReference = new WeakReference<>(activity);
    }

    public void setOnToastClickListener(OnToastClickListener onToastClickListener) {
        mOnToastClickListener = onToastClickListener;
    }

    public void createToast(final PushEntity pushEntity) {
        // Nothing is shown until init has supplied an activity that is still alive.
        if (weakReference == null || weakReference.get() == null) {
            return;
        }

        // Inflated with no parent because XToast becomes the container through setView.
        View view = weakReference.get().getLayoutInflater().inflate(R.layout.view_push_toast, null);
        TextView tvTitle = view.findViewById(R.id.pushTvTitle);
        TextView tvCotent = view.findViewById(R.id.pushTvCotent);
        TextView tvPush = view.findViewById(R.id.pushTvTime);
        ImageView imageView = view.findViewById(R.id.imgClosePush);

        tvTitle.setText(pushEntity.getPushTitle());
        tvCotent.setText(pushEntity.getPushMessage());
        // The time label is always the fixed text "now" rather than a value from pushEntity.
        tvPush.setText("now");
        try {
            // The close icon only dismisses and does not notify mOnToastClickListener; each
            // handler also reports the click to Sensors Analytics.
            imageView.setOnClickListener(v -> {
                if (null != mXToast && mXToast.isShow()) {
                    mXToast.cancel();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Spans the full screen width at the top; tapping the pushClMain area passes
            // pushEntity to the listener if one is set, then dismisses. Any exception while
            // building or showing is swallowed, so a failure simply means no banner.
            mXToast = new XToast<>(weakReference.get())
                    .setView(view)
                    .setDuration(DURATION)
                    .setWidth(DisplayUtil.getScreenWidth())
                    .setGravity(Gravity.TOP)
                    .setOnClickListener(R.id.pushClMain, (OnClickListener<FrameLayout>) (toast, v) -> {
                        if (mOnToastClickListener != null) {
                            mOnToastClickListener.onClick(pushEntity);
                        }
                        toast.cancel();
                    })
                    .show();
        } catch (Exception e) {

        }

    }

    public void createVideoToast(final VideoTypeEntity videoTypeEntity) {
        if (weakReference == null || weakReference.get() == null) {
            return;
        }

        // The msg field is JSON text that Gson maps to the caller's name, avatar, token and ids
        // used later by the buttons.
        VideoContentMsgEntity videoMsgEntity = new Gson().fromJson(videoTypeEntity.getMsg(), VideoContentMsgEntity.class);
        View view = weakReference.get().getLayoutInflater().inflate(R.layout.view_push_video_message_toast, null);
        TextAvatarImageView ivLogo = view.findViewById(R.id.tivName);
        TextView tvName = view.findViewById(R.id.tvName);
        TextView tvMessage = view.findViewById(R.id.tvMessage);
        ImageView ivConnect = view.findViewById(R.id.ivConnect);
        ImageView ivReject = view.findViewById(R.id.ivReject);

        tvMessage.setText(weakReference.get().getString(R.string.invites_video_call));
        ivLogo.setAvatar(videoMsgEntity.getFirstName(), videoMsgEntity.getLastName(), false);
        ivLogo.setTextSize(16);
        // First and last names are joined with no separator, so "Ann" and "Lee" display as
        // "AnnLee".
        tvName.setText(videoMsgEntity.getFirstName() + videoMsgEntity.getLastName());
        try {
            // Reject acts only while the banner is showing: it dismisses, posts the entity on the
            // video reject event key for other listeners, and tells CallManagement the request was
            // rejected.
            ivReject.setOnClickListener(v -> {
                if (null != mXToast && mXToast.isShow()) {
                    mXToast.cancel();
                    LiveEventBus.get("bus_self_reject_call_video_msg_notice").post(videoTypeEntity);
                    CallManagement.onRejectCallRequest();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Accept passes status 0, which jumpVideoCall routes to onConnectVideoCall.
            ivConnect.setOnClickListener(v -> {
                if (null != mXToast && mXToast.isShow()) {
                    mXToast.cancel();
                    jumpVideoCall(0, view.getContext(), videoMsgEntity, videoTypeEntity);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            mXToast = new XToast<>(weakReference.get())
                    .setView(view)
                    .setDuration(VIDEO_DURATION)
                    .setWidth(DisplayUtil.getScreenWidth())
                    .setGravity(Gravity.TOP)
                    .setAnimStyle(android.R.style.Animation_Translucent)
                    .setOnClickListener(R.id.pushClMain, (OnClickListener<FrameLayout>) (toast, v) -> {
                        toast.cancel();
                        jumpVideoCall(1, v.getContext(), videoMsgEntity, videoTypeEntity);
                    })
                    .show();
            // Runs after show; if building or showing throws, this call is skipped along with the
            // banner.
            CallManagement.onCallRequest(view.getContext());
        } catch (Exception e) {

        }
    }

    /**
     * 创建语音消息弹窗
     *
     * @param videoTypeEntity
     */
    public void createAudioToast(final VideoTypeEntity videoTypeEntity) {
        // Mirrors createVideoToast with the voice layout, text and reject event key, and without
        // resizing the avatar text; status 0 and 1 map to the voice-call entry points.
        if (weakReference == null || weakReference.get() == null) {
            return;
        }

        VideoContentMsgEntity videoMsgEntity = new Gson().fromJson(videoTypeEntity.getMsg(), VideoContentMsgEntity.class);
        View view = weakReference.get().getLayoutInflater().inflate(R.layout.view_push_audio_message_toast, null);
        TextAvatarImageView ivLogo = view.findViewById(R.id.tivName);
        TextView tvName = view.findViewById(R.id.tvName);
        TextView tvMessage = view.findViewById(R.id.tvMessage);
        ImageView ivConnect = view.findViewById(R.id.ivConnect);
        ImageView ivReject = view.findViewById(R.id.ivReject);

        tvMessage.setText(weakReference.get().getString(R.string.invites_voice_call));
        ivLogo.setAvatar(videoMsgEntity.getFirstName(), videoMsgEntity.getLastName(), false);
        tvName.setText(videoMsgEntity.getFirstName() + videoMsgEntity.getLastName());
        try {
            ivReject.setOnClickListener(v -> {
                if (null != mXToast && mXToast.isShow()) {
                    mXToast.cancel();
                    LiveEventBus.get("bus_self_reject_call_audio_msg_notice").post(videoTypeEntity);
                    CallManagement.onRejectCallRequest();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            ivConnect.setOnClickListener(v -> {
                if (null != mXToast && mXToast.isShow()) {
                    mXToast.cancel();
                    jumpAudioCall(0, view.getContext(), videoMsgEntity, videoTypeEntity);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            mXToast = new XToast<>(weakReference.get())
                    .setView(view)
                    .setDuration(VIDEO_DURATION)
                    .setWidth(DisplayUtil.getScreenWidth())
                    .setGravity(Gravity.TOP)
                    .setAnimStyle(android.R.style.Animation_Translucent)
                    .setOnClickListener(R.id.pushClMain, (OnClickListener<FrameLayout>) (toast, v) -> {
                        toast.cancel();
                        jumpAudioCall(1, v.getContext(), videoMsgEntity, videoTypeEntity);
                    })
                    .show();
            CallManagement.onCallRequest(view.getContext());
        } catch (Exception e) {

        }
    }

    /**
     * Builds the caller profile, replacing a null company name with an empty string, then picks
     * the entry point: status 1 means the banner body was tapped, while any other value (0 from
     * the accept button) connects directly. Both paths pass the same channel uid, access token and
     * access uid.
     */
    private void jumpVideoCall(int status, Context context, VideoContentMsgEntity videoMsgEntity, VideoTypeEntity videoTypeEntity) {
        UserProfiler profiler = new UserProfiler(videoMsgEntity.getUserId(), videoMsgEntity.getFirstName(), videoMsgEntity.getLastName(), videoMsgEntity.getAvatar(), videoMsgEntity.getCompanyName() == null ? "" : videoMsgEntity.getCompanyName());
        if (status == 1) {
            CallManagement.INSTANCE.onWaitingAnsweredVideoCall(context, videoTypeEntity.getChannel_uid(), videoMsgEntity.getAccessToken(), profiler, videoMsgEntity.getAccessUid());
        } else {
            CallManagement.INSTANCE.onConnectVideoCall(context, videoTypeEntity.getChannel_uid(), videoMsgEntity.getAccessToken(), profiler, videoMsgEntity.getAccessUid());
        }
    }

    /**
     * Same profile building and status routing as jumpVideoCall, but calls the voice-call methods.
     */
    private void jumpAudioCall(int status, Context context, VideoContentMsgEntity videoMsgEntity, VideoTypeEntity videoTypeEntity) {
        UserProfiler profiler = new UserProfiler(videoMsgEntity.getUserId(), videoMsgEntity.getFirstName(), videoMsgEntity.getLastName(), videoMsgEntity.getAvatar(), videoMsgEntity.getCompanyName() == null ? "" : videoMsgEntity.getCompanyName());
        if (status == 1) {
            CallManagement.INSTANCE.onWaitingAnsweredVoiceCall(context, videoTypeEntity.getChannel_uid(), videoMsgEntity.getAccessToken(), profiler, videoMsgEntity.getAccessUid());
        } else {
            CallManagement.INSTANCE.onConnectVoiceCall(context, videoTypeEntity.getChannel_uid(), videoMsgEntity.getAccessToken(), profiler, videoMsgEntity.getAccessUid());
        }
    }

    /**
     * Called only by plain push banners from createToast, with the entity that was tapped.
     */
    public interface OnToastClickListener {
        void onClick(PushEntity pushEntity);
    }
}
