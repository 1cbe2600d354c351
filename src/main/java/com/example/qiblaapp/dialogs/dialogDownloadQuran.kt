package com.example.qiblaapp.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.example.qiblaapp.utills.Constants
import com.bralatec.qibla.compass.databinding.DialogQuranDownldprogressBinding

/**
 * Downloads the Quran PDF with progress shown in the dialog, then reports on the main thread
 * whether a file was saved, and closes.
 */
class dialogDownloadQuran(context: Context, val onResult: (Boolean) -> Unit) : Dialog(context) {

    val binding = DialogQuranDownldprogressBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        binding.dialogBtndownload.setOnClickListener {
            binding.dialogBtndownload.isEnabled = false
            // downloadPdfFile reports a failure on its IO thread, so the result is posted to the main thread.
            Constants.downloadPdfFile(context, binding.dialogTvprogress) { path ->
                Handler(Looper.getMainLooper()).post {
                    onResult(path != null)
                    dismiss()
                }
            }
        }
    }
}
