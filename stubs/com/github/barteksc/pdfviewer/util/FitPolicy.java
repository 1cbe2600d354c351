// Stand-in for AndroidPdfViewer (its pdfium renderer is native and can't load on the JVM): how a
// page is fitted to the view.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
