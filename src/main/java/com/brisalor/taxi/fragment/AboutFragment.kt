/*
 * Builds the About screen as one RecyclerView list: onViewCreated fills listAbout in a fixed order
 * (header, app version, session e-mail, privacy-policy link, Android release, device kind, free
 * storage, then the Google Play services version when installed) and hands it to AboutAdapter. The
 * binding exists only between onCreateView and onDestroyView, which is why every view access goes
 * through a null-safe call.
 */
package com.brisalor.taxi.fragment

import android.os.Build
import android.os.Bundle
import android.os.StatFs
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisalor.shared.utils.Utils
import com.brisalor.taxi.R
import com.brisalor.taxi.adapter.AboutAdapter
import com.brisalor.taxi.databinding.FragmentAboutBinding
import com.brisalor.taxi.model.About
import com.brisalor.taxi.`object`.manager.SessionManager
import com.brisalor.taxi.`object`.menu.MyFlotteFragment

class AboutFragment : MyFlotteFragment() {
    private var binding: FragmentAboutBinding? = null
    private val listAbout: MutableList<About> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAboutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*** header ******/
        listAbout.clear()
        // listAbout is a field that survives view recreation, so it is cleared before this header
        // is added; without the clear, every row would repeat each time the view is rebuilt.
        listAbout.add(About(About.TYPE_HEADER))

        addInfoDriver()
        addRgpd()
        addConfigPhone()
        addVersionPlayStore()

        val aboutAdapter = AboutAdapter(requireContext(), listAbout)
        binding?.rvAbout?.adapter = aboutAdapter

        binding?.mtbAbout?.setNavigationOnClickListener { showBackFragment() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /*** add info ******/
    private fun addInfoDriver() {
        listAbout.add(About(About.TYPE_SIMPLE, "5.0.33 (50033)", R.mipmap.ic_launcher, false))
        listAbout.add(About(About.TYPE_SIMPLE, SessionManager().getSession().addressMail, R.drawable.ic_person_black_48dp))
    }

    /*** add rgpd ******/
    private fun addRgpd() {
        listAbout.add(About(About.TYPE_URL, getString(R.string.about_info_rgpd), R.drawable.ic_privacy, true, "https://www.app-vendor.example/politique-confidentialite-application/"))
    }

    /*** add phone ******/
    private fun addConfigPhone() {
        // The isTablet boolean resource picks the label, so the value depends on which resource
        // qualifiers match the device.
        val device = if (resources.getBoolean(R.bool.isTablet)) getString(R.string.about_device_tablet) else getString(R.string.about_device_phone)
        // Free space is read for the volume holding the external cache directory, or the internal
        // cache directory when external storage is unavailable.
        val stat = StatFs((activity?.externalCacheDir ?: requireContext().cacheDir).absolutePath)
        val bytes = stat.availableBytes
        // Turns the byte count into a short, locale-formatted size string, so a count of several
        // billion bytes is shown as a small number with a GB unit.
        val formattedResult = Formatter.formatShortFileSize(context, bytes)
        listAbout.add(About(About.TYPE_SIMPLE, Build.VERSION.RELEASE, R.drawable.ic_android_black_48dp))
        listAbout.add(About(About.TYPE_SIMPLE, device, R.drawable.ic_phone_android_black_48dp))
        listAbout.add(About(About.TYPE_SIMPLE, formattedResult, R.drawable.ic_storage))
    }

    /*** add version google play ******/
    private fun addVersionPlayStore() {
        // The row is added only when the package is present, so a device without Google Play
        // services shows no entry for it.
        if (Utils.isPackageInstalled("com.google.android.gms", context?.packageManager)) {
            // Only the text before the first space is kept, so a version name like "1.2.3 (abc)"
            // is shown as "1.2.3".
            val version = Utils.getPackageVersion("com.google.android.gms", context?.packageManager).split(" ".toRegex()).toTypedArray()
            listAbout.add(About(About.TYPE_SIMPLE, version[0], R.drawable.ic_gms, false))
        }
    }
}
