/*
 * Offers a dialog for picking a picture from the camera or the gallery and forwards the resulting
 * bitmap and file to one PicturePickerListener. Two managers, one per source, are created with
 * their own request codes, and each is hooked to the same listener callback. The host activity
 * must pass its activity results to onActivityResult so the managers can complete a capture. The
 * dialog lists three labelled, icon-decorated items, whose positions match the CAMERA_ITEM,
 * GALLERY_ITEM and SCANNER_ITEM constants.
 */
package com.brisalor.taxi.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListAdapter
import android.widget.TextView
import com.brisalor.taxi.R
import com.brisalor.taxi.`object`.receipt.TakeGalleryManager
import com.brisalor.taxi.`object`.receipt.TakePictureManager
import java.io.File

class PicturePicker(val activity: Activity, val listener: PicturePickerListener, cameraRequestCode: Int, galleryRequestCode: Int) {
    private var takePictureManager: TakePictureManager
    private var takeGalleryManager : TakeGalleryManager
    private val items: Array<String>

    init {
        takePictureManager = TakePictureManager(activity, cameraRequestCode)
        takeGalleryManager = TakeGalleryManager(activity, galleryRequestCode)
        items = arrayOf(
            activity.getString(R.string.picture_picker_camera),
            activity.getString(R.string.picture_picker_gallery),
            activity.getString(R.string.picture_picker_scanner)
        )

        // Both sources report through the same onPictureChange callback, so the listener cannot
        // tell which source produced a picture.
        takePictureManager.addOnPictureTake(object : TakePictureManager.OnPictureTake {
            override fun onPicture(picture: Bitmap, file: File) {
                listener.onPictureChange(picture, file)
            }
        })
        takeGalleryManager.addOnGalleryTake(object : TakeGalleryManager.OnGalleryTake {
            override fun onGallery(picture: Bitmap, file: File) {
                listener.onPictureChange(picture, file)
            }
        })

    }

    /**
     * Every result goes to both managers; telling camera results from gallery results is left to
     * them and to the request codes given at construction.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        takePictureManager.onActivityResult(requestCode, resultCode, data)
        takeGalleryManager.onActivityResult(requestCode, resultCode, data)
    }

    fun showDialog() {
        val images = arrayOf(R.drawable.ic_photo_camera, R.drawable.ic_photo_library, R.drawable.ic_document_scanner)
        val adapter: ListAdapter = ArrayAdapterWithIcon(activity, items, images)

        AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.picture_picker_title))
            .setAdapter(adapter,
                DialogInterface.OnClickListener { di, i ->
                    when (i) {
                        CAMERA_ITEM -> {
                            takePictureManager.takePicture()
                        }
                        GALLERY_ITEM -> {
                            takeGalleryManager.takePicture()
                        }
                        else -> {
                            di.dismiss()
                        }
                    }
                }).show()
    }

    /**
     * The images array is read by the same position as items, so it must hold at least as many
     * entries as there are rows.
     */
    class ArrayAdapterWithIcon(context: Context, items: Array<String>, val images: Array<Int>) :
        ArrayAdapter<String>(context, android.R.layout.select_dialog_item, items) {
        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            val view = super.getView(position, convertView, parent)
            val textView = view.findViewById<TextView>(android.R.id.text1)

            // From API 17, the relative variant puts the icon on the start side, which is the
            // right side in right-to-left layouts.
            if (Build.VERSION.SDK_INT >= 17) {
                //left, top, right, bottom
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    images[position],
                    0,
                    0,
                    0
                )
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(images[position], 0, 0, 0)
            }

            //Add margin between image and text (support various screen densities)
            val dp12: Int =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12F, context.resources.displayMetrics).toInt()
            textView.compoundDrawablePadding = dp12
            return view

        }
    }

    interface PicturePickerListener {
        fun onPictureChange(picture: Bitmap, file: File)
    }

    companion object {
        public const val CAMERA_ITEM = 0
        public const val GALLERY_ITEM = 1
        public const val SCANNER_ITEM = 2
    }
}
