// Stand-in for the PDF viewer library, whose renderer is native pdfium and cannot load on this
// JVM. PDFBox opens the file with the password and counts its pages; nothing is drawn.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
