/*
 * Tests the Quran flow. Pressing Quran on the Dashboard downloads the PDF from a local Python file
 * host, and only a file of exactly Constants.expectedSize counts as present. The index then offers
 * two tabs, and the reader opens at the tapped page. The download works on its own thread, so
 * idleUntil turns the main looper by hand until a condition holds or 60 seconds pass. Tests that
 * need the file start the host through downloadFromHost, and stopHost ends it after every test.
 * failedDownloadOpensNothing starts no host, so its download fails.
 */
package com.example.qiblaapp

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.qiblaapp.activities.Dashboard
import com.example.qiblaapp.activities.QuranIndexActivity
import com.example.qiblaapp.activities.QuranReadActivity
import com.example.qiblaapp.adapters.ParaAdapter
import com.example.qiblaapp.dialogs.dialogDownloadQuran
import com.example.qiblaapp.utills.Constants
import com.example.qiblaapp.utills.ListData
import com.github.barteksc.pdfviewer.PDFView

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.io.File
import java.io.RandomAccessFile

/** J9 Quran download, J10 index, J11 reader. */
class QuranTest : AppTest() {
    /**
     * Null when a test starts no host; the safe calls in stopHost cover that case.
     */
    private var host: Process? = null

    /** Starts the file host at the address the build gives the app (qibla.quran.url). */
    private fun startHost() {
        val port = Constants.pdffilepath.substringAfter("127.0.0.1:").substringBefore("/")
        // Errors are merged into the output, so the one readLine below also sees a failure
        // message.
        host = ProcessBuilder("python3", "stubs/quran_host.py", "--port", port).redirectErrorStream(true).start()
        // Blocks until the host prints its first line, so the download never starts before the
        // port is served.
        assertTrue(host!!.inputStream.bufferedReader().readLine().startsWith("serving"))
    }

    @After
    fun stopHost() {
        host?.destroy()
        // Waiting for the process to end frees the port before the next test starts a host on it.
        host?.waitFor()
    }

    private fun pressQuran(dashboard: Dashboard): dialogDownloadQuran? {
        // Only dialogs shown after this count are examined. The result is null when the click
        // opened no download dialog, as when the file is already there.
        val before = ShadowDialog.getShownDialogs().size
        dashboard.binding.btnqurannn.performClick()
        return ShadowDialog.getShownDialogs().drop(before).filterIsInstance<dialogDownloadQuran>().singleOrNull()
    }

    /** Runs the main looper while the download works on its own thread, until it is done. */
    private fun idleUntil(done: () -> Boolean) {
        // The 60-second cap is real time; when it runs out the loop just ends, and the caller's
        // assertions then fail.
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives the download thread time to post its work to the main looper.
            Thread.sleep(1)
        }
    }

    private fun download(dialog: dialogDownloadQuran) {
        dialog.binding.dialogBtndownload.performClick()
        // The dialog closes when the download ends, whether it saved the file or failed; both
        // tests depend on this.
        idleUntil { !dialog.isShowing }
    }

    /** Presses Quran on a new Dashboard and downloads the file from the host. */
    private fun downloadFromHost(): Pair<Dashboard, dialogDownloadQuran> {
        // Deleting first makes the Dashboard see no file and offer the download.
        File(app.filesDir, "quran.pdf").delete()
        startHost()
        val dashboard = start(Dashboard::class.java).get()
        val dialog = pressQuran(dashboard)!!
        download(dialog)
        return dashboard to dialog
    }

    @Test
    fun quranButtonDownloadsOnceThenOpensTheIndex() {
        val (dashboard, dialog) = downloadFromHost()
        assertTrue(dialog.binding.dialogTvprogress.text.startsWith("Progress: "))
        // The saved file has exactly the size checkFileExists demands.
        assertEquals(Constants.expectedSize, File(app.filesDir, "quran.pdf").length())
        assertEquals(QuranIndexActivity::class.java.name, nextStartedClass(dashboard))

        // With the file present, a second press shows no dialog and starts the index at once.
        assertNull(pressQuran(dashboard))
        assertEquals(QuranIndexActivity::class.java.name, nextStartedClass(dashboard))
    }

    @Test
    fun failedDownloadOpensNothing() {
        File(app.filesDir, "quran.pdf").delete()
        val dashboard = start(Dashboard::class.java).get()
        download(pressQuran(dashboard)!!)
        // No host is running, so the download fails and no activity is started.
        assertNull(nextStarted(dashboard))

        // A failure is reported on the main thread, as a saved file is.
        var onMain: Boolean? = null
        // Calls the download directly with a throwaway progress view; the callback only records
        // which looper it ran on.
        Constants.downloadPdfFile(app, TextView(app)) { onMain = Looper.myLooper() == Looper.getMainLooper() }
        idleUntil { onMain != null }
        assertEquals(true, onMain)
    }

    @Test
    fun onlyAFileOfTheExactSizeCounts() {
        val file = File(app.filesDir, "quran.pdf")
        // One byte short fails the check, and the exact size passes it.
        RandomAccessFile(file, "rw").use { it.setLength(Constants.expectedSize - 1) }
        assertFalse(Constants.checkFileExists(app))
        RandomAccessFile(file, "rw").use { it.setLength(Constants.expectedSize) }
        assertTrue(Constants.checkFileExists(app))
        // The check also sets PDFPATH to the file it found.
        assertEquals(file.absolutePath, Constants.PDFPATH)
    }

    private fun rows(index: QuranIndexActivity, position: Int = 0): RecyclerView {
        idle()
        // Finds the current tab's fragment by the tag "f" plus the pager position; its root view
        // is the list.
        val list = index.supportFragmentManager.findFragmentByTag("f${index.binding.viewPager.currentItem}")!!.requireView() as RecyclerView
        // Without the scroll, measure and layout at 480 by 800, no row at that position would be
        // bound and findViewHolderForAdapterPosition would return null.
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        return list
    }

    @Test
    fun indexListsSurahsAndJuzAndOpensTheReader() {
        val index = start(QuranIndexActivity::class.java).get()
        val tabs = index.binding.tabLayout
        assertEquals(listOf("Surahs", "Juz"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        val surahs = rows(index)
        assertEquals(114, surahs.adapter!!.itemCount)
        // The row at position 1 starts the reader with pageno passed as the string "3".
        surahs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val read = nextStarted(index)!!
        assertEquals(QuranReadActivity::class.java.name, read.component!!.className)
        assertEquals("3", read.getStringExtra("pageno"))
        assertEquals("\u0627\ufedf\ufe92\ufed8\ufeae\ufe93", read.getStringExtra("surahname"))

        index.binding.viewPager.currentItem = 1
        // Position 26 is the 27th row, so it is scrolled to before its holder is read.
        val juz = rows(index, 26)
        assertEquals(30, juz.adapter!!.itemCount)
        val juz27 = juz.findViewHolderForAdapterPosition(26) as ParaAdapter.ParaViewHolder
        assertEquals("Verses 399", juz27.binding.paraitemVersescount.text.toString())
    }

    /** Taps the row at this position of the index's current tab and opens the reader it starts. */
    private fun read(index: QuranIndexActivity, position: Int): PDFView {
        rows(index, position).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Starts the reader from the very intent the index started, extras included.
        return start(QuranReadActivity::class.java, nextStarted(index)!!).get().binding.pdfView
    }

    private fun openAt(page: String?): Int {
        val intent = Intent(app, QuranReadActivity::class.java)
        if (page != null) intent.putExtra("pageno", page)
        return start(QuranReadActivity::class.java, intent).get().binding.pdfView.currentPage
    }

    @Test
    fun readerOpensTheDownloadedQuranAtTheTappedPage() {
        // The index is started from the intent the Dashboard sent after the download, so the
        // reader finds the saved file.
        val index = start(QuranIndexActivity::class.java, nextStarted(downloadFromHost().first)!!).get()
        val kahf = read(index, 17)
        // PDFView pages count from 0, so the row at position 17 lands on page 293 of the file's
        // 611.
        assertEquals(293 to 611, kahf.currentPage to kahf.pageCount)
        index.binding.viewPager.currentItem = 1
        // Each juz row must open at its pageno minus one; for example, a pageno of "3" gives
        // currentPage 2.
        ListData().getparalist().forEachIndexed { position, juz ->
            assertEquals(juz.pageno.toInt() - 1, read(index, position).currentPage)
        }
        // A missing pageno and the text "null" both open at the first page.
        assertEquals(0, openAt(null))
        assertEquals(0, openAt("null"))
    }
}
