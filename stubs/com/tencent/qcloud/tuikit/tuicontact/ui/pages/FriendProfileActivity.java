// Stand-in for Tencent TUIKit: TUIContact's FriendProfileActivity. The app only names the class (page
// tracking); the screen itself is not part of this build.
package com.tencent.qcloud.tuikit.tuicontact.ui.pages;

import androidx.appcompat.app.AppCompatActivity;

public class FriendProfileActivity extends AppCompatActivity {
}
