package com.example.qiblaapp.utills

import android.content.Context
import android.util.Log
import android.widget.TextView
import com.bralatec.qibla.compass.R
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.io.copyTo
import okhttp3.OkHttpClient

object Constants {

    var PDFPATH: String = ""
    private val client = OkHttpClient()
    /**
     * Must equal the byte length of the file served at pdffilepath, because checkFileExists
     * accepts no other size.
     */
    val expectedSize: Long = 14349681L
    /** The download address; the system property qibla.quran.url points it at another host. */
    val pdffilepath: String = System.getProperty("qibla.quran.url", "https://downloads.example/QuranFile/newquran.pdf")


    fun downloadPdfFile(
        context: Context,
        progressTextView: TextView,
        callback: (String?) -> Unit
    ) {
        // Each call creates a fresh scope tied to no lifecycle, so the download outlives the
        // caller.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Open connection to the PDF file
                val url = URL(pdffilepath)
                val connection = url.openConnection() as HttpURLConnection
                connection.connect()

                // Check if connection is successful
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    val fileSize = connection.contentLength  // Get total file size
                    val inputStream: InputStream = connection.inputStream
                    // This is the same file checkFileExists reads, and it is overwritten from its
                    // start.
                    val outputFile = File(context.filesDir, "quran.pdf")
                    val outputStream = FileOutputStream(outputFile)

                    val buffer = ByteArray(8192)  // Buffer size
                    var bytesRead: Int
                    var totalBytesRead = 0  // Keep track of total bytes read

                    // Read input stream and write to output stream while tracking progress
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead

                        // Calculate progress (percentage); 0 while the server gives no length
                        val progress = if (fileSize > 0) totalBytesRead * 100 / fileSize else 0
                        Log.d("Progress1122", "Progress: $progress%")

                        // Update progress on the main thread (TextView)
                        withContext(Dispatchers.Main) {
                            // Updated once per 8192-byte chunk read.
                            progressTextView.text = context.getString(R.string.progress)+": $progress"
                        }
                    }

                    // Copy any remaining bytes of the input stream to the output file
                    inputStream.copyTo(outputStream)
                    outputStream.close()
                    inputStream.close()

                    // Callback on the main thread with the file path
                    withContext(Dispatchers.Main) {
                        // The callback fires before PDFPATH is assigned, so it should rely on its
                        // argument.
                        callback(outputFile.absolutePath)
                    }

                    PDFPATH = outputFile.absolutePath

                } else {
                    // If response is not OK, invoke the callback with null on the main thread
                    withContext(Dispatchers.Main) { callback(null) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Like the success path, this null callback is invoked on the main thread.
                withContext(Dispatchers.Main) { callback(null) }  // Error handling
            }
        }
    }


    fun checkFileExists(context: Context): Boolean {
        val file = File(context.filesDir, "quran.pdf")
        if (file.exists()) {
            val fileSize = file.length()
            Log.d("Progress1122", "size: $fileSize%")
            if (file.exists() ) {
                // Returns true only when the stored length equals expectedSize exactly. A partly
                // written quran.pdf reports false and leaves PDFPATH as it was.
                if(file.exists() && fileSize==expectedSize){
                    PDFPATH = file.absolutePath
                    return true
                }else{
                    return false
                }
            }
        }
        return false
    }


}
