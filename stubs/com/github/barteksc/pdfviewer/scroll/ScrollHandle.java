// Stand-in for AndroidPdfViewer (its pdfium renderer is native and can't load on the JVM): a
// scroll handle drawn beside the pages.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
