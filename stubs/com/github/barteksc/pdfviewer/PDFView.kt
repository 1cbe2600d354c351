// Stand-in for AndroidPdfViewer's PDFView (it renders through native pdfium, which can't load on
// the JVM): load() checks the file is a PDF, counts its pages and settles on the current page,
// but draws no page; it shows "Page x / n". The display options are accepted and have no effect.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.scroll.ScrollHandle
import com.github.barteksc.pdfviewer.util.FitPolicy
import java.io.File
import java.io.IOException

class PDFView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var currentPage = 0
        private set
    var pageCount = 0
        private set

    private val label = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun fromFile(file: File) = Configurator(file)

    private fun load(file: File, userPages: IntArray?, defaultPage: Int, onPageChange: OnPageChangeListener?) {
        currentPage = 0
        pageCount = 0
        label.text = ""
        val documentPages = try {
            countPages(file)
        } catch (e: IOException) {
            Log.e(TAG, "load pdf error", e)
            return
        }
        // Pages the document doesn't have are left out of the order.
        val order = userPages?.filter { it in 0 until documentPages } ?: (0 until documentPages).toList()
        pageCount = order.size
        if (pageCount == 0) return
        currentPage = defaultPage.coerceIn(0, pageCount - 1)
        label.text = "Page ${currentPage + 1} / $pageCount"
        onPageChange?.onPageChanged(currentPage, pageCount)
    }

    private fun countPages(file: File): Int {
        if (!file.isFile) throw IOException("File not found: $file")
        val bytes = file.readBytes()
        val text = String(bytes, Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF-")) throw IOException("File is not a PDF: $file")
        val pages = PAGE_OBJECT.findAll(text).count()
        if (pages == 0) throw IOException("No pages found in $file")
        return pages
    }

    inner class Configurator internal constructor(private val file: File) {
        private var pages: IntArray? = null
        private var defaultPage = 0
        private var onPageChange: OnPageChangeListener? = null

        fun pages(vararg pageNumbers: Int) = apply { pages = pageNumbers }
        fun enableSwipe(enable: Boolean) = this
        fun swipeHorizontal(horizontal: Boolean) = this
        fun enableDoubletap(enable: Boolean) = this
        fun defaultPage(page: Int) = apply { defaultPage = page }
        /**
         * The password is dropped, while the library passes it on to open protected files.
         */
        fun password(password: String?) = this
        fun scrollHandle(handle: ScrollHandle?) = this
        fun enableAntialiasing(enable: Boolean) = this
        fun spacing(dp: Int) = this
        fun onPageChange(listener: OnPageChangeListener?) = apply { onPageChange = listener }
        fun autoSpacing(enable: Boolean) = this
        fun pageFitPolicy(policy: FitPolicy) = this
        fun pageSnap(enable: Boolean) = this
        fun pageFling(enable: Boolean) = this
        fun nightMode(enable: Boolean) = this

        fun load() {
            // Loads synchronously: page count, current page and onPageChange are all done before
            // load() returns, while the library decodes on a background task and reports later.
            this@PDFView.load(file, pages, defaultPage, onPageChange)
        }
    }

    private companion object {
        const val TAG = "PDFView"
        val PAGE_OBJECT = Regex("/Type\\s*/Page(?![A-Za-z])")
    }
}
