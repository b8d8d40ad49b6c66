/*
 * Robolectric tests for ReceiptFragment, the form that attaches a receipt photo to the driver or
 * to an ended ride and uploads it. Tests open it from the menu_receipt tile or from a history row,
 * fill in the type and comment, and supply a photo by answering the camera or chooser intent
 * through Robolectric's shadow. They then tap btSend. uploads parses each POST
 * /taxi/receiptattachment body from StandIns.api as JSON. send waits for a new body plus a
 * snackbar, so field checks see the upload from that tap.
 */
package com.brisalor.taxi.fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.StandIns.tap
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.fragment.Screens.find
import com.brisalor.taxi.fragment.Screens.history
import com.brisalor.taxi.fragment.Screens.openTile
import com.brisalor.taxi.fragment.Screens.photo
import com.brisalor.taxi.fragment.Screens.row
import com.brisalor.taxi.fragment.Screens.shown
import com.brisalor.taxi.fragment.Screens.snackbar
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReceiptFragmentTest {

    @Before
    fun setUp() = StandIns.setUp()

    /**
     * Keeps the text after receiptattachment and its space, which is the JSON body.
     */
    private fun uploads() = StandIns.api.requests().filter { it.startsWith("POST /taxi/receiptattachment") }
        .map { JsonParser.parseString(it.substringAfter("receiptattachment ")).asJsonObject }

    /**
     * Every use waits for the type adapter, so the list is in place before it is read or set.
     */
    private fun ReceiptFragment.types(): AutoCompleteTextView = find<AutoCompleteTextView>(R.id.actvType).also { types ->
        await("the receipt types") { types.adapter != null }
    }

    /**
     * Returns the offered labels in adapter order.
     */
    private fun ReceiptFragment.offered() = types().adapter.let { a -> (0 until a.count).map { a.getItem(it).toString() } }

    private fun ReceiptFragment.fill(type: String, comment: String) {
        // Passing false sets the label without filtering, so no dropdown opens.
        types().setText(type, false)
        find<TextInputLayout>(R.id.tilComment).editText!!.setText(comment)
    }

    /** Answers the camera the app opened as a camera app does: writes the photo where asked, then returns [result]. */
    private fun MainActivity.answerCamera(result: Int = Activity.RESULT_OK) {
        // Takes the last intent started for a result. It must be an image capture whose output URI
        // belongs to the app's FileProvider authority.
        val asked = shadowOf(this).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.action)
        val output = asked.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.brisalor.taxi.taxisnancy", output.authority)
        // Only a successful capture writes the photo() bytes to the output; a canceled one writes
        // nothing.
        if (result == Activity.RESULT_OK) contentResolver.openOutputStream(output)!!.use { it.write(photo()) }
        shadowOf(this).receiveResult(asked, result, null)
    }

    private fun MainActivity.send(receipt: ReceiptFragment): JsonObject {
        val before = uploads().size
        tap(receipt.find(R.id.btSend))
        // Waits for both a new upload and a snackbar, then returns the newest body.
        await("the upload") { uploads().size > before && snackbar() != null }
        return uploads().last()
    }

    @Test
    fun aReceiptPhotographedFromTheTileIsSentWithItsTypeCommentAndExpiryDate() {
        val main = Screens.main()
        val receipt = main.openTile<ReceiptFragment>(R.id.menu_receipt)
        assertEquals(listOf("Carburant", "Péage", "Entretien"), receipt.offered())
        receipt.fill("Péage", "A31 Nancy-Metz")
        tap(receipt.find<TextInputLayout>(R.id.tilDateExpire).editText!!)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2027, 0, 31) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tap(receipt.find(R.id.btTakePicture))
        main.answerCamera()
        assertNotNull(receipt.find<ImageView>(R.id.ivPicture).drawable)
        // After a camera photo, the take-picture button switches to the receipt_btn_2 text.
        assertEquals(main.getString(R.string.receipt_btn_2), receipt.find<TextView>(R.id.btTakePicture).text.toString())

        val sent = main.send(receipt)
        // Labels are sent as codes: Péage as toll here, Carburant as fuel and Prescription
        // médicale as prescription below.
        assertEquals("toll", sent["type"].asString)
        assertEquals("A31 Nancy-Metz", sent["comment"].asString)
        assertTrue(sent["expire_at"].asString.startsWith("2027-01-31"))
        // Without a ride, resa_id is sent as an empty string.
        assertEquals("", sent["resa_id"].asString)
        // file reads JPEG_, eight digits, an underscore, more text, .jpg and a nonzero byte count,
        // for example JPEG_12345678_1.jpg (2048 bytes).
        assertTrue(sent["file"].asString.matches(Regex("JPEG_\\d{8}_.*\\.jpg \\([1-9]\\d* bytes\\)")))
        assertEquals(main.getString(R.string.receipt_to_send), main.snackbar())
        await("the form closed") { main.myFlotteMenu.getFragmentShow() !== receipt }
    }

    @Test
    fun aPhotoFromTheGalleryIsSentAndTheExpiryDateIsOptional() {
        val main = Screens.main()
        val receipt = main.openTile<ReceiptFragment>(R.id.menu_receipt)
        receipt.fill("Carburant", "Plein")
        val label = receipt.find<TextView>(R.id.btTakePicture).text.toString()
        tap(receipt.find(R.id.btTakeGallery))
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, asked.action)
        val picked = File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "gallery.jpg").apply { writeBytes(photo()) }
        // The chooser result is a URI from the same FileProvider for a file written under the
        // app's pictures folder.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(main, "com.brisalor.taxi.taxisnancy", picked)))
        assertNotNull(receipt.find<ImageView>(R.id.ivPicture).drawable)
        // A gallery photo leaves the button label unchanged, unlike the camera path.
        assertEquals(label, receipt.find<TextView>(R.id.btTakePicture).text.toString())

        val sent = main.send(receipt)
        assertEquals("fuel", sent["type"].asString)
        // With no date picked, expire_at is sent as an empty string.
        assertEquals("", sent["expire_at"].asString)
        assertTrue(sent["file"].asString.matches(Regex("JPEG_.*\\.jpg \\([1-9]\\d* bytes\\)")))
    }

    @Test
    fun aReceiptWithoutCommentTypeOrPhotoIsRefusedStepByStep() {
        val main = Screens.main()
        val receipt = main.openTile<ReceiptFragment>(R.id.menu_receipt)
        val before = uploads().size
        // Waits for the type list so the form is ready before the empty send.
        receipt.types()
        // The checks come in order: comment, then type, then photo. Each tap shows only the first
        // missing item, so filling one field reveals the next error.
        tap(receipt.find(R.id.btSend))
        assertEquals(main.getString(R.string.receipt_must_comment), receipt.find<TextInputLayout>(R.id.tilComment).error)

        receipt.fill("", "Lavage")
        tap(receipt.find(R.id.btSend))
        assertEquals(null, receipt.find<TextInputLayout>(R.id.tilComment).error)
        assertEquals(main.getString(R.string.receipt_must_type), receipt.find<TextInputLayout>(R.id.tilType).error)

        receipt.fill("Entretien", "Lavage")
        tap(receipt.find(R.id.btTakePicture))
        main.answerCamera(Activity.RESULT_CANCELED)
        // A canceled camera leaves canSwipeFragment true.
        assertTrue(receipt.fragmentConfig.canSwipeFragment)
        tap(receipt.find(R.id.btSend))
        // A missing photo is reported in an AlertDialog rather than a field error. Nothing is
        // uploaded and btSend stays visible.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.receipt_must_picture), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(before, uploads().size)
        assertEquals(View.VISIBLE, receipt.find<View>(R.id.btSend).visibility)
    }

    @Test
    fun aReceiptForARideOffersTheRideTypesAndIsFiledOnTheRide() {
        val main = Screens.main()
        // btOnBoard on an ended ride's history row opens the receipt form for that ride.
        val id = EndedRide.create()
        tap(main.history().row(id).btOnBoard)
        val receipt = main.shown<ReceiptFragment>()
        assertEquals(main.getString(R.string.receipt_title_resa, id.toString()), receipt.find<MaterialToolbar>(R.id.mtTitle).title)
        // A ride's receipt offers only the ride document types.
        assertEquals(listOf("Bon de transport", "Prescription médicale"), receipt.offered())
        receipt.fill("Prescription médicale", "Ordonnance")
        tap(receipt.find(R.id.btTakePicture))
        main.answerCamera()

        val sent = main.send(receipt)
        assertEquals("prescription", sent["type"].asString)
        assertEquals(id.toString(), sent["resa_id"].asString)
        await("back to the history") { main.myFlotteMenu.getFragmentShow() !== receipt }
        // Back in the history, the row's file counter reads 1 through item_my_resa_files.
        assertEquals(main.getString(R.string.item_my_resa_files, "1"), main.history().row(id).tvFile.text.toString())
    }
}
