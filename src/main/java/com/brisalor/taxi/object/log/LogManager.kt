package com.brisalor.taxi.`object`.log

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.telephony.TelephonyManager
import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.taxi.App
import com.brisalor.taxi.BuildConfig
import com.brisalor.taxi.UtilsApp
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.api.myFlotte.Retrofit
import com.brisalor.taxi.databases.Bdd
import com.brisalor.taxi.model.log.AppPhone
import com.brisalor.taxi.model.log.InfoLog
import com.brisalor.taxi.model.log.LogApp
import com.brisalor.taxi.`object`.manager.SettingManager
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import java.io.File
import java.util.concurrent.Executors

/**
 * Writes the app's log (LogApp rows, kept while the config's isLogActivate is on) and sends it to
 * the API on request. Rows are written in call order on one background thread, as Room refuses
 * the main thread.
 */
class LogManager(context: Context?) {

    private val context: Context = context ?: App.getContext()

    /** The message is cut to the config's sizeLineLogAppDriver characters; a path follows it. */
    @JvmOverloads
    fun addLog(type: String, message: String?, path: String? = "") {
        val config = SettingManager().getAppDriverConfig()
        if (!config.isLogActivate) return
        val text = (if (path.isNullOrEmpty()) "$message" else "$message | $path").take(config.sizeLineLogAppDriver)
        val date = UtilsApp().getDateNow()
        executor.execute { Bdd.instance().log.addLog(LogApp(0, date, type, text)) }
    }

    fun infoLog(): InfoLog {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return InfoLog(
            appVersion = BuildConfig.VERSION_NAME,
            osVersion = Build.VERSION.RELEASE,
            operatorTelephone = telephony?.simOperatorName ?: "",
            simNumber = simNumber(telephony),
            mobileBrand = Build.BRAND,
            mobileModel = Build.MODEL
        )
    }

    /** The number needs READ_PHONE_STATE (asked only when the app list is allowed); else "". */
    @SuppressLint("MissingPermission", "HardwareIds")
    private fun simNumber(telephony: TelephonyManager?): String = try {
        telephony?.line1Number ?: ""
    } catch (e: SecurityException) {
        ""
    }

    /**
     * Sends the stored log as a text file headed by the phone's info (POST logdriver/log) and,
     * when the config allows it, the list of installed apps (POST logdriver/app).
     */
    fun sendFileLog() {
        executor.execute {
            val file = File(context.cacheDir, "log_${System.currentTimeMillis()}.txt")
            file.writeText(infoLog().toString() + "\n" + (Bdd.instance().log.logs ?: emptyList()).joinToString(""))
            val body = RequestBody.create(MediaType.parse("text/plain"), file)
            val part = MultipartBody.Part.createFormData("file", file.name, body)
            result("sendFileLog", file).call(Api().admin.sendFileLog(part))
            if (SettingManager().getAppDriverConfig().isCanAppList) {
                val pm = context.packageManager
                val apps = pm.getInstalledApplications(0).filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
                    .map { AppPhone(pm.getApplicationLabel(it).toString(), it.packageName) }
                result("sendAppList", null).call(Api().admin.sendAppList(apps))
            }
        }
    }

    /** Logs the outcome of a send and removes its temporary file. */
    private fun result(what: String, file: File?) = object : Retrofit<SimpleResponse>() {
        override fun mSuccess(response: Response<SimpleResponse>) {
            file?.delete()
            addLog(LogApp.TYPE_INFO, "$what success ${response.body()?.success}")
        }

        override fun mFailure() {
            file?.delete()
            addLog(LogApp.TYPE_INFO, "$what failure")
        }
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
    }
}
