/*
 * Collects a receipt photo from the camera or gallery, a receipt type, a comment and an optional
 * expiry date, then uploads them as one multipart request. A reservation can be passed in as JSON
 * in the arguments; when present it sets the title, selects the reservation receipt types instead
 * of the driver ones and fills the reservation id part. onViewCreated wires both picture managers,
 * the type list, the date picker and the buttons. The picture callbacks store the bitmap and file
 * that isValidReceipt requires before sendReceipt runs. The type list is loaded on a background
 * thread into receipt, which getReceipt later searches to turn the chosen name into a code.
 */
package com.brisalor.taxi.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.appcompat.app.AlertDialog

import com.brisalor.taxi.R
import com.brisalor.taxi.UtilsApp
import com.brisalor.taxi.databases.Bdd
import com.brisalor.taxi.databinding.FragmentReceiptBinding
import com.brisalor.taxi.model.Receipt
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.`object`.dateTimePicker.DatePicker
import com.brisalor.taxi.`object`.menu.MyFlotteFragment
import com.brisalor.taxi.`object`.receipt.TakeGalleryManager
import com.brisalor.taxi.`object`.receipt.TakePictureManager
import com.brisalor.taxi.api.myFlotte.Api
import com.google.gson.Gson

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ReceiptFragment : MyFlotteFragment() {

    companion object {
        /**
         * Each picture manager gets its own code, and onActivityResult hands every result to both
         * managers.
         */
        const val CAMERA_REQUEST_CODE: Int = 51655
        const val GALLERY_REQUEST_CODE: Int = 51656
        private const val resaBundle = "resaBundle"

        /**
         * The reservation travels as a JSON string in the arguments, so it is rebuilt from the
         * bundle when the fragment is recreated.
         */
        fun newInstance(resa: Resa): ReceiptFragment {
            val mFragment = ReceiptFragment()
            val mBundle = Bundle()
            mBundle.putString(resaBundle, Gson().toJson(resa))
            mFragment.arguments = mBundle
            return mFragment
        }

        /**
         * With no arguments resa stays null, so driver receipt types are loaded, the title is left
         * unchanged and the reservation id part is sent as an empty string.
         */
        fun newInstance(): ReceiptFragment {
            return ReceiptFragment()
        }
    }

    private var resa: Resa? = null
    private var picture: Bitmap? = null
    private var file: File? = null
    private lateinit var takePictureManager: TakePictureManager
    private lateinit var takeGalleryManager: TakeGalleryManager
    private var _binding: FragmentReceiptBinding? = null
    /**
     * Replaced by initSpinnerType's background thread; until that finishes, getReceipt finds no
     * match and the type code is sent empty.
     */
    private var receipt: List<Receipt> = mutableListOf()
    /**
     * Stays empty unless a date is picked, and is sent in the upload as it stands.
     */
    private var dateExpire = ""
    /**
     * Null after onDestroyView, so the ?. chains turn late callbacks into no-ops.
     */
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentReceiptBinding.inflate(inflater, container, false)
        arguments?.getString(resaBundle)?.let {
            resa = Gson().fromJson(it, Resa::class.java)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSendButton()
        binding?.mtTitle?.setNavigationOnClickListener { showBackFragment() }
        takePictureManager = TakePictureManager(myFlotteBaseActivity!!, CAMERA_REQUEST_CODE)
        takeGalleryManager = TakeGalleryManager(myFlotteBaseActivity!!, GALLERY_REQUEST_CODE)
        // resa is already parsed in onCreateView, which runs before this, so the right type list
        // is chosen.
        initSpinnerType()
        resa?.let {
            binding!!.mtTitle.title = getString(R.string.receipt_title_resa, it.id.toString())
        }
        binding?.btTakePicture?.setOnClickListener { onTakePictureClick() }
        binding?.btTakeGallery?.setOnClickListener { onTakeGalleryClick() }
        binding?.btSend?.setOnClickListener {
            if (isValidReceipt()) {
                sendReceipt()
            }
        }
        // Only the picker callback writes dateExpire; editing the field some other way does not
        // change what is uploaded.
        DatePicker(
            requireActivity(),
            binding?.tilDateExpire?.editText
        ).dateChange { year, month, dayOfMonth ->
            dateExpire = UtilsApp().updateYearMonthDay("", year, month, dayOfMonth)
        }
        // Unlike the gallery callback, this one also changes the camera button's label after a
        // photo is taken.
        takePictureManager.addOnPictureTake(object : TakePictureManager.OnPictureTake {
            override fun onPicture(picture: Bitmap, file: File) {
                this@ReceiptFragment.picture = picture
                this@ReceiptFragment.file = file
                binding?.btTakePicture?.setText(R.string.receipt_btn_2)
                binding?.ivPicture?.setBackgroundResource(0)
                binding?.ivPicture?.alpha = 1f
                binding?.ivPicture?.setImageBitmap(picture)
            }
        })
        takeGalleryManager.addOnGalleryTake(object : TakeGalleryManager.OnGalleryTake {
            override fun onGallery(picture: Bitmap, file: File) {
                this@ReceiptFragment.picture = picture
                this@ReceiptFragment.file = file
                binding?.ivPicture?.setBackgroundResource(0)
                binding?.ivPicture?.alpha = 1f
                binding?.ivPicture?.setImageBitmap(picture)
            }
        })
    }

    private fun onTakePictureClick() {
        // Swiping is blocked while the external picker is open and re-enabled in onActivityResult.
        fragmentConfig.canSwipeFragment = false
        takePictureManager.takePicture()
    }

    private fun onTakeGalleryClick() {
        fragmentConfig.canSwipeFragment = false
        takeGalleryManager.takePicture()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this._binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        takePictureManager.onActivityResult(requestCode, resultCode, data)
        takeGalleryManager.onActivityResult(requestCode, resultCode, data)
        // Re-enabled for any result, including cancelled ones and other request codes.
        fragmentConfig.canSwipeFragment = true
    }

    private fun initSpinnerType() {
        // Receipt types are read from the database off the main thread
        val mContext = requireContext()
        Thread {
            val mList = mutableListOf<String>()
            receipt = if (resa != null) {
                Bdd.instance().receipt.getResa()
            } else {
                Bdd.instance().receipt.getDriver()
            }
            receipt.forEach {
                mList.add(it.name)
            }

            val mAdapter = ArrayAdapter(
                mContext,
                android.R.layout.simple_selectable_list_item,
                mList
            )
            // If the fragment has been detached by the time the query ends, activity is null and
            // the adapter is never set.
            activity?.runOnUiThread {
                binding?.actvType?.setAdapter(mAdapter)
                // Passing false clears the field without triggering the dropdown's filtering.
                binding?.actvType?.setText("", false)
            }
        }.start()
    }

    /**
     * Checks comment, then type, then picture, and stops at the first failure; old errors are
     * cleared first so corrected fields lose stale messages.
     */
    private fun isValidReceipt(): Boolean {
        binding?.tilComment?.error = null
        binding?.tilType?.error = null
        if (binding?.tilComment?.editText?.text.toString().isEmpty()) {
            binding?.tilComment?.error = getString(R.string.receipt_must_comment)
            return false
        }
        if (binding?.tilType?.editText?.text.toString().isEmpty()) {
            binding?.tilType?.error = getString(R.string.receipt_must_type)
            return false
        }
        // Both callbacks set picture and file together, so either one alone means no photo was
        // chosen.
        return if (file != null && picture != null) {
            true
        } else {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.receipt_must_picture)
                .setPositiveButton(R.string.ok, null)
                .create()
                .show()

            false
        }
    }

    private fun sendReceipt() {
        // file!! depends on isValidReceipt having confirmed a file before this is called.
        val mRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file!!)
        val mFile = MultipartBody.Part.createFormData("file", file!!.name, mRequestBody)

        // The shown name is mapped back to its code by exact match; for example, the text "Fuel"
        // sends the code of the loaded receipt named "Fuel", and text matching no loaded name
        // sends an empty string.
        val type = getReceipt(binding?.actvType?.text.toString())?.code ?: ""
        val mType = RequestBody.create(MediaType.parse("multipart/form-data"), type)

        val mComment = RequestBody
            .create(MediaType.parse("multipart/form-data"), binding?.tilComment?.editText?.text.toString())

        val mResaId = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            resa?.id?.toString() ?: ""
        )

        val mDateExpire = RequestBody
            .create(MediaType.parse("multipart/form-data"), dateExpire)

        // The buttons are hidden until the response arrives, so no second upload can be started
        // while this one is pending.
        showProgressBar()
        val api = Api().driver
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        api.upload(mFile, mType, mComment, mDateExpire, mResaId)
            .observe(viewLifecycleOwner) { receiptResponse ->
                showSendButton()
                if (receiptResponse?.isSuccess == true) {
                    resa?.let {
                        // On success, the returned file is attached to the reservation;
                        // receiptResponse.file!! throws if a successful response carries no file.
                        myFlotteActivity()?.resaManager?.addFileResa(it, receiptResponse.file!!)
                    }
                    showPositiveSnackBar(R.string.receipt_to_send)
                    myFlotteActivity()?.myFlotteMenu?.backFragment()
                } else {
                    showNegativeSnackBar(R.string.error)
                }
            }
    }

    private fun showProgressBar() {
        binding?.pbLoad?.visibility = View.VISIBLE
        binding?.btTakePicture?.visibility = View.GONE
        binding?.btSend?.visibility = View.GONE
        binding?.btTakeGallery?.visibility = View.GONE
    }

    private fun showSendButton() {
        binding?.pbLoad?.visibility = View.GONE
        binding?.btTakePicture?.visibility = View.VISIBLE
        binding?.btTakeGallery?.visibility = View.VISIBLE
        binding?.btSend?.visibility = View.VISIBLE
    }

    /**
     * Linear scan returning the first receipt whose name matches exactly, so with duplicate names
     * the earlier entry wins.
     */
    private fun getReceipt(name: String): Receipt? {
        this.receipt.forEach {
            if (it.name == name) {
                return it
            }
        }
        return null
    }
}
