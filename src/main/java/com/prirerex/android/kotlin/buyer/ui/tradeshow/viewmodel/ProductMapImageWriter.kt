/*
 * Download callback for the product map image that ignores progress. On completion it renames the
 * ".tmp" file to its final name, then sets the view model's product-map-download flag to true on
 * the main thread.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import androidx.lifecycle.viewModelScope
import com.prirerex.android.kotlin.buyer.util.download.ProgressCallback
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductMapImageWriter(private val filePath:String,
                     private val viewModel: ShowMapViewModel
                     ) :ProgressCallback{

    override fun onProgress(progress: Double) {
    }

    override fun done() {
        val oldFile=File(filePath)
        // For example "/maps/p.jpg.tmp" becomes "/maps/p.jpg"; the flag below is set even if
        // renameTo returns false.
        oldFile.renameTo(File(filePath.replace(".tmp","")))

        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel._downloadProductMapData.value=true
        }

    }

}
