// Stand-in for Tencent TUIKit: TUIChat's TUIC2CChatActivity (the kit's own one-to-one chat screen). The app only names the class (page tracking);
// the screen itself is not part of this build.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import androidx.appcompat.app.AppCompatActivity;

public class TUIC2CChatActivity extends AppCompatActivity {
}
