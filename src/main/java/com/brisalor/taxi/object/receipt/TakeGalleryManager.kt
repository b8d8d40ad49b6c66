/*
 * Lets the user pick an image through a system chooser and turns it into a JPEG file in the app's
 * external pictures directory. takePicture starts the chooser under requestCode. The host activity
 * must forward its onActivityResult here, which decodes the chosen content, writes it at JPEG
 * quality 90 and hands the bitmap and file to the listener set with addOnGalleryTake.
 */
package com.brisalor.taxi.`object`.receipt

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

class TakeGalleryManager(private val activity: Activity, val requestCode: Int) {

    /**
     * Single listener slot: addOnGalleryTake replaces any earlier one, and with none set the file
     * is still written but nobody is told.
     */
    private var onGalleryTake: OnGalleryTake? = null

    fun takePicture() {
        val openIntent = Intent()
        openIntent.type = "image/*"
        openIntent.action = Intent.ACTION_GET_CONTENT
        activity.startActivityForResult(Intent.createChooser(openIntent, ""), requestCode)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes or cancelled picks are ignored, so several managers can
        // share one activity if their codes differ.
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK) {
            return
        }

        // ACTION_GET_CONTENT returns the chosen item as a URI in data; with no URI nothing is
        // written.
        val uri = data?.data ?: return

        val image = getBitmapFromUri(uri)
        val file = createImageFile()
        val bytes = ByteArrayOutputStream()
        image?.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
        val bitmapData = bytes.toByteArray()
        val fos = FileOutputStream(file)
        fos.write(bitmapData)
        fos.flush()
        fos.close()

        if (image != null) {
            onGalleryTake?.onGallery(image, file)
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd").format(Date())
        val storageDir: File? = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds a unique part after the day-only prefix, so several images taken on
        // the same day do not collide.
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        )
    }

    private fun getBitmapFromUri(uri: Uri): Bitmap? {
        // Reading through a descriptor from the content resolver works even when the URI has no
        // file path; the descriptor is closed once decoding is done.
        val parcelFileDescriptor = activity.contentResolver.openFileDescriptor(uri, "r")
        val fileDescriptor = parcelFileDescriptor?.fileDescriptor

        val image = BitmapFactory.decodeFileDescriptor(fileDescriptor)
        parcelFileDescriptor?.close()
        return image
    }

    fun addOnGalleryTake(onGalleryTake: OnGalleryTake) {
        this.onGalleryTake = onGalleryTake
    }

    interface OnGalleryTake {
        fun onGallery(picture: Bitmap, file: File)
    }
}
