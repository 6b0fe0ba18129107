package com.example.ktbaselib.view.defaultpage

import androidx.annotation.LayoutRes

/**
 * Layouts an [XLoadingView] uses for its state pages. 0 keeps the built-in page
 * ([NoDataView], [ErrorView], [NoNetworkView]).
 */
class XLoadingViewConfig {
    @LayoutRes
    var emptyViewLayout: Int = 0

    @LayoutRes
    var errorViewLayout: Int = 0

    @LayoutRes
    var noNetworkViewLayout: Int = 0
}
