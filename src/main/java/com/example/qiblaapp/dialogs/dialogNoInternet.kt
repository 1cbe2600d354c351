/*
 * A plain dialog whose okay button only dismisses it; the caller decides when to show it.
 */
package com.example.qiblaapp.dialogs

import android.app.Dialog
import android.content.Context

import com.bralatec.qibla.compass.databinding.NointernetdialogBinding

class dialogNoInternet(context: Context) : Dialog(context) {

    val binding = NointernetdialogBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        binding.dialogBtnokay.setOnClickListener { dismiss() }
    }
}
