package com.prirerex.android.kotlin.buyer.util.download

import java.io.BufferedInputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * Copies a download into [outputStream], reporting progress in percent (0..100) to
 * [progressCallback] after each chunk and calling done() once everything is written. The output
 * stream is closed at the end.
 */
class BinaryFileWriter(
    private val outputStream: OutputStream,
    private val progressCallback: ProgressCallback
) {

    /**
     * Returns the number of bytes written. With an unknown length (-1 or 0) progress is reported
     * only as 100 at the end.
     */
    fun write(inputStream: InputStream, length: Long): Long {
        BufferedInputStream(inputStream).use { input ->
            outputStream.use { output ->
                val buffer = ByteArray(CHUNK_SIZE)
                var total = 0L
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                    total += read
                    if (length > 0) {
                        progressCallback.onProgress(total * 100.0 / length)
                    }
                }
                output.flush()
                if (length <= 0) {
                    progressCallback.onProgress(100.0)
                }
                progressCallback.done()
                return total
            }
        }
    }

    private companion object {
        const val CHUNK_SIZE = 8 * 1024
    }
}
