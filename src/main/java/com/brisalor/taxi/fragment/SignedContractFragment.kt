/*
 * Shows an assignment PDF downloaded by the contract's idPdf, then lets the driver sign it on a
 * drawing view and send it. newInstance stores the SignedContract as JSON in the arguments, and
 * onCreateView decodes it, so signedContract is set before onViewCreated reads it. The send button
 * is enabled only when isAssignmentValid finds a checked agreement box, a drawn signature and a
 * known location, and each of those three sources re-runs that check when it changes. Sending
 * turns the signature bitmap into a JPEG file in the cache directory and uploads it with the
 * contract's ip and date and the current location, then shows a confirmation dialog or an error
 * snackbar.
 */
package com.brisalor.taxi.fragment

import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisalor.taxi.R
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.databinding.FragmentSignedContractBinding
import com.brisalor.taxi.model.SignedContract
import com.brisalor.taxi.`object`.log.LogManager
import com.brisalor.taxi.`object`.manager.LocationManager
import com.brisalor.taxi.`object`.manager.SessionManager
import com.brisalor.taxi.`object`.menu.MyFlotteFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SignedContractFragment : MyFlotteFragment() {

    companion object {
        private const val signedContractFragmentBundle = "signedContractFragmentBundle"

        /**
         * The contract travels as a JSON string under the companion key, and onCreateView decodes
         * it with the same key.
         */
        fun newInstance(signedContract: SignedContract): SignedContractFragment {
            val fragment = SignedContractFragment()
            val bundle = Bundle()
            bundle.putString(signedContractFragmentBundle, Gson().toJson(signedContract))
            fragment.arguments = bundle
            return fragment
        }
    }

    private var binding: FragmentSignedContractBinding? = null
    private var location: Location? = null

    private lateinit var signedContract: SignedContract

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // These fragmentConfig flags turn off swiping away from this screen and the hail list
        // while it is shown.
        fragmentConfig.canSwipeFragment = false
        fragmentConfig.canDisplayHailList = false
        binding = FragmentSignedContractBinding.inflate(inflater, container, false)

        // Init variables
        requireArguments().getString(signedContractFragmentBundle)?.let {
            signedContract = Gson().fromJson(it, SignedContract::class.java)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Init UI
        showSeeAssignment()
        initSeeAssignment()
        initSignedAssignment()

        // Load data
        binding?.btSeeAssignment?.isEnabled = false
        val taxi = Api().taxi

        taxi.assignment(signedContract.idPdf).observeForever { response ->
            response?.let {
                binding?.apply {
                    pdfFile.fromStream(it.byteStream()).onLoad {
                        binding?.btSeeAssignment?.isEnabled = true
                    }.load()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun initSeeAssignment() = binding?.apply {
        btSeeAssignment.setOnClickListener {
            showSignedAssignment()
        }
    }

    private fun initSignedAssignment() = binding?.apply {
        tvClearSigne.setOnClickListener {
            binding?.dvSigne?.clear()
        }

        // drawing holds whether the signature view has content, and clearing it through
        // tvClearSigne changes it back, which re-evaluates the send button.
        dvSigne.drawing.observeForever {
            binding?.btSendAssignment?.isEnabled = isAssignmentValid()
        }
        mcbAgreement.setOnCheckedChangeListener { _, _ ->
            binding?.btSendAssignment?.isEnabled = isAssignmentValid()
        }

        val infoLog = LogManager(requireContext()).infoLog()
        tvIp.text = getString(R.string.fragment_agreement_signed_ip, signedContract.ip)
        tvGps.text = getString(
            R.string.fragment_agreement_signed_gps,
            LocationManager.getInstance().toLocation()
        )
        tvDate.text = getString(R.string.fragment_agreement_signed_date, signedContract.toDate())
        tvPhone.text = getString(
            R.string.fragment_agreement_signed_phone,
            infoLog.toModelPhone()
        )
        tvApp.text =
            getString(R.string.fragment_agreement_signed_version_app, "5.0.33")
        tvEmail.text = getString(
            R.string.fragment_agreement_signed_email,
            SessionManager().session.addressMail
        )

        // Each new fix is stored in the location field that the send click passes on, and it also
        // refreshes the GPS text and the button state.
        LocationManager.getInstance().locationLiveData.observe(viewLifecycleOwner) { location ->
            this@SignedContractFragment.location = location
            binding?.tvGps?.text =
                getString(R.string.fragment_agreement_signed_gps, LocationManager.getInstance().toLocation())
            binding?.btSendAssignment?.isEnabled = isAssignmentValid()
        }

        btSendAssignment.setOnClickListener {
            // The progress bar replaces the button during the upload. On failure hideLoading
            // brings the button back, and on success the dialog's OK button calls displayMenu.
            showLoading()
            val image = buildImageBodyPart("signature", binding!!.dvSigne.mBitmap)
            val taxi = Api().taxi

            taxi.signedContract(
                image,
                signedContract.ip,
                location!!,
                signedContract.date,
                infoLog.toModelPhone(),
                "5.0.33"
            )
                .observeForever { response ->
                    if (response?.success == true) {
                        MaterialAlertDialogBuilder(requireContext())
                            .setMessage(
                                getString(
                                    R.string.fragment_agreement_signed_accepted,
                                    signedContract.email
                                )
                            )
                            .setPositiveButton(R.string.ok) { _, _ ->
                                displayMenu()
                            }
                            .show()
                    } else {
                        hideLoading()
                        showNegativeSnackBar(R.string.error)
                    }
                }
        }
    }

    /**
     * All three conditions must hold, and a missing binding counts as unchecked and unsigned. For
     * example, a checked box and a signature with no location from LocationManager gives false.
     */
    private fun isAssignmentValid(): Boolean {
        val gps =
            LocationManager.getInstance().location != null
        val certifyToHaveRead = binding?.mcbAgreement?.isChecked ?: false
        val hasBeenSign = binding?.dvSigne?.drawing?.value ?: false
        return certifyToHaveRead && hasBeenSign && gps
    }

    private fun showSeeAssignment() = binding?.apply {
        clAgreementRegister.visibility = View.VISIBLE
        clAgreement.visibility = View.GONE
    }

    private fun showSignedAssignment() = binding?.apply {
        clAgreementRegister.visibility = View.GONE
        clAgreement.visibility = View.VISIBLE
        // hideLoading runs here so the panel opens with the send button showing instead of the
        // progress bar.
        hideLoading()
    }

    private fun showLoading() = binding?.apply {
        btSendAssignment.visibility = View.GONE
        pbLoad.visibility = View.VISIBLE
    }

    private fun hideLoading() = binding?.apply {
        btSendAssignment.visibility = View.VISIBLE
        pbLoad.visibility = View.GONE
    }

    /**
     * fileName is used both as the multipart field name and as the cached file name, so
     * "signature" gives field "signature" with file "signature".
     */
    private fun buildImageBodyPart(fileName: String, bitmap: Bitmap): MultipartBody.Part {
        val imageFile = convertBitmapToFile(fileName, bitmap)
        val requestBody: RequestBody = RequestBody.create(MediaType.parse("image/*"), imageFile)
        return MultipartBody.Part.createFormData(fileName, imageFile.name, requestBody)
    }

    private fun convertBitmapToFile(fileName: String, bitmap: Bitmap): File {
        var fos: FileOutputStream? = null
        // The path depends only on fileName, and the FileOutputStream below truncates the file, so
        // each send overwrites the previous signature file.
        val file = File(context?.cacheDir, fileName)
        file.createNewFile()

        val bos = ByteArrayOutputStream()
        // The bitmap is encoded in memory at JPEG quality 0 before any file I/O starts.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 0, bos)
        val bitmapData = bos.toByteArray()

        // Open and write failures are only printed, and the file is returned anyway, so its
        // content may be empty.
        try {
            fos = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        try {
            fos?.apply {
                write(bitmapData)
                flush()
                close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }
}
