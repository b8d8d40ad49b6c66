/*
 * Opens a finished ride's attached files from its history row and checks which viewer
 * ShowFilesFragment uses and how often each file is fetched. Downloads are counted as GET
 * /hail/resa/attachment/<id> requests on the test server. Rides come from EndedRide.create, with
 * files given as JSON or attached afterwards as a JPEG from photo(). A viewer counts as ready once
 * its view is visible and pbFile is gone.
 */
package com.brisalor.taxi.fragment

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.StandIns.tap
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.fragment.Screens.find
import com.brisalor.taxi.fragment.Screens.history
import com.brisalor.taxi.fragment.Screens.photo
import com.brisalor.taxi.fragment.Screens.row
import com.brisalor.taxi.fragment.Screens.shown
import com.brisalor.taxi.fragment.Screens.snackbar
import com.github.barteksc.pdfviewer.PDFView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShowFilesFragmentTest {

    /**
     * A PDF attachment with id 701, the id whose downloads the first test counts.
     */
    private val pdf = """{"id": 701, "base_name": "bon-transport-1001.pdf", "name": "Bon de transport"}"""

    @Before
    fun setUp() = StandIns.setUp()

    private fun downloads(id: Long) = StandIns.api.requests().count { it == "GET /hail/resa/attachment/$id" }

    /** Opens the files of ride [id] from its history row. */
    private fun MainActivity.filesOf(id: Long): ShowFilesFragment {
        tap(history().row(id).tvFile)
        return shown()
    }

    /**
     * Waits until the target view is visible and pbFile is gone.
     */
    private fun ShowFilesFragment.showing(view: Int) = await("the file") {
        find<View>(view).visibility == View.VISIBLE && find<View>(R.id.pbFile).visibility == View.GONE
    }

    @Test
    fun aRidesPdfIsDownloadedAndShownInThePdfViewer() {
        val main = Screens.main()
        val id = EndedRide.create(files = "[$pdf]")
        // Counted before opening, so earlier requests for attachment 701 on the same server are
        // left out.
        val before = downloads(701)
        val files = main.filesOf(id)
        files.showing(R.id.pdfFile)

        assertEquals(before + 1, downloads(701))
        assertEquals(View.GONE, files.find<View>(R.id.ivFile).visibility)
        assertEquals(View.GONE, files.find<View>(R.id.rvFile).visibility)
        assertTrue(files.find<PDFView>(R.id.pdfFile).isShown)
        // While a PDF is open, the fragment does not allow swiping between fragments.
        assertFalse(files.fragmentConfig.canSwipeFragment)
    }

    @Test
    fun aPhotoFiledOnARideIsShownAsAnImage() {
        val main = Screens.main()
        val id = EndedRide.create()
        val photoId = EndedRide.attach(id, "ordonnance.jpg", photo())
        val files = main.filesOf(id)
        files.showing(R.id.ivFile)

        assertEquals(1, downloads(photoId))
        assertEquals(View.GONE, files.find<View>(R.id.pdfFile).visibility)
        // The photo was decoded into a bitmap, not only the image view shown.
        assertNotNull((files.find<ImageView>(R.id.ivFile).drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun severalFilesAreListedTheFirstOpensAndAnotherOpensOnTap() {
        val main = Screens.main()
        val id = EndedRide.create(files = "[$pdf]")
        val photoId = EndedRide.attach(id, "ordonnance.jpg", photo())
        val files = main.filesOf(id)
        files.showing(R.id.pdfFile)
        val list = files.find<RecyclerView>(R.id.rvFile)
        assertEquals(View.VISIBLE, list.visibility)
        // Two rows, the PDF from the JSON and the attached photo, with the PDF opened first.
        assertEquals(2, list.adapter!!.itemCount)

        // Laying the list out by hand creates view holders; without it
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        files.showing(R.id.ivFile)
        // The photo is fetched once in all, so listing it did not fetch it ahead of the tap.
        assertEquals(1, downloads(photoId))
        assertEquals(View.GONE, files.find<View>(R.id.pdfFile).visibility)
    }

    @Test
    fun aFileThatCannotBeDownloadedShowsAnErrorAndFreesTheSwipe() {
        val main = Screens.main()
        // No file was attached under this id, so its download fails.
        val id = EndedRide.create(files = """[{"id": 999999, "base_name": "perdu.pdf", "name": "Perdu"}]""")
        val files = main.filesOf(id)
        await("the error") { main.snackbar() != null }
        assertEquals(main.getString(R.string.error), main.snackbar())
        // After the failure swiping is allowed again and neither viewer is shown.
        assertTrue(files.fragmentConfig.canSwipeFragment)
        assertEquals(View.GONE, files.find<View>(R.id.pdfFile).visibility)
        assertEquals(View.GONE, files.find<View>(R.id.ivFile).visibility)
    }
}
