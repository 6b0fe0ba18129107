// Stand-in for Tencent TUIKit: TUIChat's CameraActivity (the kit's camera screen). The app only names the class (page tracking);
// the screen itself is not part of this build.
package com.tencent.qcloud.tuikit.tuichat.component.camera;

import androidx.appcompat.app.AppCompatActivity;

public class CameraActivity extends AppCompatActivity {
}
