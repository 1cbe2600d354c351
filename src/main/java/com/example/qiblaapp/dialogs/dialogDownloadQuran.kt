package com.example.qiblaapp.dialogs

import android.app.Dialog
import android.content.Context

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
            // Disabled so a second tap can't start a second download; it stays off until the
            // dialog closes.
            binding.dialogBtndownload.isEnabled = false
            Constants.downloadPdfFile(context, binding.dialogTvprogress) { path ->
                onResult(path != null)
                dismiss()
            }
        }
    }
}
