/*
 * Stand-in for MNMLKitScanner (com.maning.mlkitscanner): lets the app fill the custom shade layout.
 */
package com.maning.mlkitscanner.scan.callback;

import android.view.View;

public interface MNCustomViewBindCallback {
    void onBindView(View customView);
}
