/*
 * Binds GSAudioMessageBean messages to an AudioMsgView found in the item view. A tap on the audio
 * view posts its detail to the LiveEventBus channel MSG_RECALL_MSG_AUDIO, so handling happens
 * wherever that channel is observed.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.AudioMsgView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSAudioMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class AudioSendMessageHolder extends MessageContentHolder {
  /**
   * LiveEventBus channel key; observers must subscribe with the same string to receive the tapped
   * detail.
   */
  public static final String MSG_RECALL_MSG_AUDIO= "msg_recall_msg_audio";

  private AudioMsgView audioMsgView;

  public AudioSendMessageHolder(View itemView) {
    super(itemView);

    audioMsgView = itemView.findViewById(R.id.phoneAndVideoView);
  }

  @Override
  public int getVariableLayout() {
    return R.layout.message_adapter_content_audio_msg;
  }

  @Override
  public void layoutVariableViews(TUIMessageBean msg, int position) {
    // Any other message type returns early and leaves the view as it was.
    if(!(msg instanceof GSAudioMessageBean)){
      return;
    }

    // Only messages sent by the user get the light self bubble; other messages keep whatever
    // background msgArea already had.
    if(msg.isSelf()){
      msgArea.setBackgroundResource(R.drawable.chat_bubble_self_bg_light);
    }
    GSAudioMessageBean messageBean = (GSAudioMessageBean) msg;

    audioMsgView.setData(messageBean.getGSAudioMessage().getCustomDetail());
    audioMsgView.setAudioClickListener(detail -> {
      LiveEventBus.get(MSG_RECALL_MSG_AUDIO).post(detail);
      return null;
    });
  }
}
