// Stand-in for Tencent TUIKit: TUIChat's input bar: text field, file button and send button.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class InputView extends LinearLayout {
    public interface OnClickFileSelectedListener {
        void onFileSelected(Uri uri);
    }

    public interface SendTextHandler {
        void onSendText(String text);
    }

    private final EditText editText;
    private OnClickFileSelectedListener fileSelectedListener;
    private Runnable filePicker;
    private SendTextHandler sendTextHandler;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button fileButton = new Button(context);
        fileButton.setText("+");
        fileButton.setOnClickListener(v -> {
            if (filePicker != null) {
                filePicker.run();
            }
        });
        editText = new EditText(context);
        editText.setMaxLines(4);
        Button sendButton = new Button(context);
        sendButton.setText("Send");
        sendButton.setOnClickListener(v -> {
            String text = editText.getText().toString();
            if (TextUtils.isEmpty(text.trim())) {
                return;
            }
            if (sendTextHandler != null) {
                sendTextHandler.onSendText(text);
            }
            editText.setText("");
        });
        addView(fileButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(editText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(sendButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void appendText(String text) {
        if (text != null) {
            editText.append(text);
        }
    }

    public String getInputText() {
        return editText.getText().toString();
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        editText.clearFocus();
    }

    public void setOnClickFileSelectedListener(OnClickFileSelectedListener listener) {
        this.fileSelectedListener = listener;
    }

    /** Called by the chat screen with the file the user picked. */
    public void onFileSelected(Uri uri) {
        if (fileSelectedListener != null) {
            fileSelectedListener.onFileSelected(uri);
        }
    }

    public void setFilePicker(Runnable filePicker) {
        this.filePicker = filePicker;
    }

    public void setSendTextHandler(SendTextHandler handler) {
        this.sendTextHandler = handler;
    }
}
