/*
 * Captures a photo with the camera app straight into a file this manager creates, then shrinks,
 * straightens and rewrites it. takePicture creates the target file, records its path in
 * currentPicturePath and passes a FileProvider URI as EXTRA_OUTPUT. onActivityResult, forwarded by
 * the host activity, must run on the same instance because it reads that path back. The photo is
 * decoded at reduced size, rotated by its EXIF orientation, written back over the same file as
 * JPEG quality 90 and delivered to the listener.
 */
package com.brisalor.taxi.`object`.receipt

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

class TakePictureManager(private val activity: Activity, val requestCode: Int) {

    private var onPictureTake: OnPictureTake? = null

    /**
     * Set by createImageFile and read by onActivityResult and exifRotation; empty until
     * takePicture has run.
     */
    private var currentPicturePath = ""

    fun takePicture() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // The authority must match a configured FileProvider, otherwise getUriForFile throws
            // and the camera is never started.
            val photoUri: Uri =
                FileProvider.getUriForFile(
                    activity,
                    "com.brisalor.taxi" + ".taxisnancy",
                    createImageFile()
                )
            putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            activity.startActivityForResult(this, requestCode)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK) {
            return
        }

        // A failed decode, for example when the camera wrote nothing, ends handling without
        // calling the listener.
        var bitmap = BitmapFactory.decodeFile(currentPicturePath, optionBitmap()) ?: return
        // The rotation follows the photo's own EXIF orientation metadata.
        val angle = exifRotation()
        if (angle != 0.0f) {
            bitmap = rotateBitmap(bitmap, angle)
        }
        // The same file is overwritten with the downsampled, rotated image, so the full-size
        // capture does not survive.
        val file = File(currentPicturePath)
        val out = BufferedOutputStream(FileOutputStream(file))
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, out)
        out.close()
        onPictureTake?.onPicture(bitmap, file)
    }

    fun addOnPictureTake(onPictureTake: OnPictureTake) {
        this.onPictureTake = onPictureTake
    }

    @SuppressLint("SimpleDateFormat")
    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd").format(Date())
        val storageDir: File? = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        ).apply {
            currentPicturePath = absolutePath
        }
    }

    private fun optionBitmap(): BitmapFactory.Options {
        return BitmapFactory.Options().apply {
            inJustDecodeBounds = false
            // inSampleSize 4 keeps every fourth pixel in each direction, so a 4000x3000 capture
            // decodes as 1000x750, one sixteenth of the memory.
            inSampleSize = 4
        }
    }

    fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // The rotation matrix swaps width and height for 90 and 270 degrees; filter true smooths
        // the resampled pixels.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    private fun exifRotation(): Float {
        // A missing tag reads as ORIENTATION_NORMAL; mirrored or transposed orientations also fall
        // into else and give 0.
        return when (ExifInterface(currentPicturePath).getAttributeInt(
            ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90.0f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180.0f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270.0f
            else -> 0.0f
        }
    }

    interface OnPictureTake {
        fun onPicture(picture: Bitmap, file: File)
    }
}
