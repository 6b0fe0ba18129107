/*
 * Chat file-sending analytics event under SendFile_Chat, recording a press of the file button, a
 * successful send or a failed send, chosen by type.
 */
package com.prirerex.android.buyer.tcagent.event;

import com.prirerex.android.buyer.tcagent.BaseTCAgent;

public class SendFileEvent extends BaseTCAgent {
    public static final int TYPE_FILE_BUTTON_START = 0;
    public static final int TYPE_SEND_SUCCESS = 1;
    public static final int TYPE_SEND_FAIL = 2;

    public static final String SEND_FILE_CHAT = "SendFile_Chat";

    public static final String FILE_BUTTON_START = "File_Button_start";
    public static final String SEND_SUCCESS = "Send_Success";
    public static final String SEND_FAIL = "Send_Fail";

    public SendFileEvent(int type) {
        this.type = type;
    }

    @Override
    public String getTCAgentEventDesc() {
        // Type 0 gives File_Button_start, 1 gives Send_Success and 2 gives Send_Fail; other values
        // fall through the chain and return the empty initial description.
        if (type == TYPE_FILE_BUTTON_START) eventDesc = FILE_BUTTON_START;
        else if (type == TYPE_SEND_SUCCESS) eventDesc = SEND_SUCCESS;
        else if (type == TYPE_SEND_FAIL) eventDesc = SEND_FAIL;
        return eventDesc;
    }

    @Override
    public String getTCAgentEventID() {
        return SEND_FILE_CHAT;
    }

}
