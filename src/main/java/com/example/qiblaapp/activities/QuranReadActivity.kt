/*
 * Opens the Quran PDF at the path in Constants in a horizontally swiping viewer, starting at the
 * page from the pageno extra. That extra is 1-based and is turned into the viewer's 0-based
 * default page.
 */
package com.example.qiblaapp.activities

import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.example.qiblaapp.utills.Constants
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.bralatec.qibla.compass.databinding.ActivityQuranReadBinding
import java.io.File

class QuranReadActivity : AppCompatActivity() {
    val binding by lazy { ActivityQuranReadBinding.inflate(layoutInflater) }
    /**
     * Holds indices 0 through 610, which are passed to pages() so the viewer shows those 611 pages
     * in file order.
     */
    val pageNumbers = IntArray(611) { index -> index}
    var pageno: Int? = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        val bundle: Bundle? = intent.extras

        // A missing extra or the literal text null keeps the default of 1; non-numeric text makes
        // toInt throw.
        if (bundle?.getString("pageno") != null && bundle?.getString("pageno")!="null") {
            pageno = bundle?.getString("pageno")?.trim()?.toInt()
        }


        Log.d("uriuri","page no: $pageno")
        // For example, pageno 5 opens page index 4, and the default 1 opens index 0.
        openpdf(pageno?.minus(1) ?: 1)
    }

    fun openpdf(pageno: Int) {
        binding.pdfView.fromFile(File(Constants.PDFPATH))
            .pages(*pageNumbers)
            .enableSwipe(true)
            .swipeHorizontal(true)
            .enableDoubletap(true)
            .defaultPage(pageno)
            .password(null)
            .scrollHandle(null)
            .enableAntialiasing(true)
            .spacing(0)
            .onPageChange { page, pageCount ->
                Log.d("uriuri", "${page + 1} / $pageCount")

            }
            .autoSpacing(true)
            .pageFitPolicy(FitPolicy.BOTH)
            .pageSnap(true)
            .pageFling(true)
            .nightMode(false)
            .load()

    }
}
