// Stand-in for Tencent TUIKit: TUIChat's MessageReplyDetailActivity (the kit's reply detail screen). The app only names the class (page tracking);
// the screen itself is not part of this build.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import androidx.appcompat.app.AppCompatActivity;

public class MessageReplyDetailActivity extends AppCompatActivity {
}
