// Stand-in for Tencent TUIKit: TUIChat's C2CChatPresenter (one-to-one chat).
package com.tencent.qcloud.tuikit.tuichat.presenter;

public class C2CChatPresenter extends ChatPresenter {
    public C2CChatPresenter() {
    }
}
