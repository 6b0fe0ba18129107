// Stand-in for Tencent TUIKit: TUICore's ITitleBarLayout (title bar slots).
package com.tencent.qcloud.tuicore.component.interfaces;

public interface ITitleBarLayout {
    /** Where a title goes; MIDDLEName is the name line under the middle title. */
    enum Position {
        LEFT,
        MIDDLE,
        RIGHT,
        MIDDLEName
    }

    void setTitle(String title, Position position);
}
