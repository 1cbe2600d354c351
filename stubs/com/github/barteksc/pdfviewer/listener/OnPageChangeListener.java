// Stand-in for AndroidPdfViewer (its pdfium renderer is native and can't load on the JVM): told
// the current page (0-based) and the page count.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
