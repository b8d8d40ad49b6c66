/*
 * Displays the files attached to a Resa and opens the one the user picks as a zoomable image or as
 * a PDF. The Resa arrives as JSON in the fragment arguments and is handed to ShowFilesObservable,
 * whose adapter reports taps through OnFileListener. Each tap shows the loader, downloads the file
 * through Api, and the content subtype decides whether PDFView or an ImageView shows it.
 * onCreateView must run before onViewCreated, since it creates the observable that later steps
 * use.
 */
package com.brisalor.taxi.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup

import com.brisalor.taxi.R
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.binding.ShowFilesObservable
import com.brisalor.taxi.databinding.FragmentShowFilesBinding
import com.brisalor.taxi.listener.OnFileListener
import com.brisalor.taxi.model.resa.File
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.`object`.menu.MyFlotteFragment
import com.github.barteksc.pdfviewer.PDFView
import com.google.gson.Gson

import java.io.ByteArrayOutputStream
import java.io.InputStream

import kotlin.math.max
import kotlin.math.min

class ShowFilesFragment : MyFlotteFragment() {

    private var binding: FragmentShowFilesBinding? = null
    private lateinit var showFilesObservable: ShowFilesObservable
    private lateinit var resa: Resa
    var scaleGestureDetector: ScaleGestureDetector? = null
    /**
     * Keeps one running scale factor, so each pinch builds on the last; factors of 4 and then 4
     * give 16, clamped to 10.
     */
    private class ScaleListener(var view: View?) :
        ScaleGestureDetector.SimpleOnScaleGestureListener() {
        private var mScaleFactor = 1f
        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            mScaleFactor *= scaleGestureDetector.scaleFactor
            // Don't let the object get too small or too large.
            mScaleFactor = max(0.1f, min(mScaleFactor, 10.0f))
            view?.scaleX = mScaleFactor
            view?.scaleY = mScaleFactor
            return true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Page swiping stays off while a file is shown, and only a failed download turns it back
        // on.
        fragmentConfig.canSwipeFragment = false
        binding = FragmentShowFilesBinding.inflate(inflater, container, false)
        showFilesObservable = ShowFilesObservable()
        binding?.files = showFilesObservable
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes later download or decode callbacks, which all use binding?.,
        // do nothing once the view is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gson = Gson()
        // Expects the JSON string that newInstance stores under resaBundle.
        resa = gson.fromJson(arguments?.getString(resaBundle), Resa::class.java)
        showFilesObservable.filesAdapter.onFileListener = (object : OnFileListener {
            override fun onDetail(file: File) {
                showFilesObservable.showLoader()
                downloadFileData(file)
            }
        })
        showFilesObservable.resa.value = resa
        binding?.mtTitle?.setNavigationOnClickListener {
            showBackFragment()
        }
    }

    private fun downloadFileData(file: File) {
        // A null response counts as a failure; only a "pdf" subtype goes to PDFView, and any other
        // or missing content type is decoded as an image.
        Api().resa().file(file.id).observeForever {
            if (it == null) {
                fragmentConfig.canSwipeFragment = true
                showNegativeSnackBar(R.string.error)
            } else {
                if (it.contentType()?.subtype() == "pdf") {
                    pdfData(it.byteStream())

                } else {
                    bitmapData(it.byteStream())
                }
            }
        }
    }

    private fun pdfData(inputStream: InputStream) {
        binding?.pdfFile
            ?.fromStream(inputStream)
            ?.onLoad {
                // The PDF view is swapped in on the UI thread only after PDFView reports the
                // document loaded.
                activity?.runOnUiThread {
                    showFilesObservable.showPdfView()
                }
            }
            ?.load()
    }

    private fun bitmapData(inputStream: InputStream) {
        // Decoding runs off the main thread, and all UI work is posted back; if the activity is
        // gone, those updates are dropped.
        Thread {
            val bitmap = BitmapFactory.decodeStream(inputStream)
            if (bitmap == null) {
                activity?.runOnUiThread {
                    showNegativeSnackBar(R.string.error)
                }
                return@Thread
            }
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            activity?.runOnUiThread {
                showFilesObservable.showImageView()
                binding?.ivFile?.setImageBitmap(bitmap)
                // A new detector is made for each image, and the root touch listener consumes
                // every touch, passing it on only for pinch scaling of ivFile.
                scaleGestureDetector = ScaleGestureDetector(requireContext(), ScaleListener(binding?.ivFile))
                binding?.root?.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(touchedView: View?, motionEvent: MotionEvent): Boolean {
                        scaleGestureDetector?.onTouchEvent(motionEvent)
                        return true
                    }
                })
            }
        }.start()
    }

    companion object {
        private const val resaBundle = "ResaBundle"
        /**
         * Serializes the Resa with Gson under the same key that onViewCreated reads.
         */
        fun newInstance(resa: Resa): ShowFilesFragment {
            val returnView = ShowFilesFragment()
            val bundle = Bundle()
            bundle.putString(resaBundle, Gson().toJson(resa))
            returnView.arguments = bundle
            return returnView
        }
    }
}
