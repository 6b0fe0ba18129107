/*
 * Stand-in for MNMLKitScanner (com.maning.mlkitscanner): result of the scan screen.
 */
package com.maning.mlkitscanner.scan.callback.act;

import android.content.Intent;

public interface MNScanCallback {
    void onActivityResult(int resultCode, Intent data);
}
