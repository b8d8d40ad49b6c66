/*
 * Gates driver sign-in behind a permission flow, then logs in, picks a car and starts the working
 * day before opening the main screen. onCreate calls initPermission, which cycles through
 * non-cancelable dialogs and permission requests until the required set is granted, and only then
 * does initLogin wire the submit button. A submit that passes its checks reaches apiLogin, which
 * stores the server answer in loginResponse; loginSuccess, loginError, nextConnection and apiStart
 * all read that field afterwards. loginSuccess saves config, receipts and payments off the UI
 * thread, then returns to it to choose a car, and apiStart opens the session and calls the
 * start-day endpoint. The three show* methods switch the layout between form, progress and car
 * list.
 */
package com.brisalor.taxi.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.shared.entities.Car
import com.brisalor.shared.utils.Utils
import com.brisalor.taxi.App
import com.brisalor.taxi.BuildConfig
import com.brisalor.taxi.R
import com.brisalor.taxi.adapter.CarsAdapter
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.api.myFlotte.error.ErrorUtils
import com.brisalor.taxi.databases.Bdd
import com.brisalor.taxi.databinding.ActivityLoginBinding
import com.brisalor.taxi.model.Receipt
import com.brisalor.taxi.model.ReceiptType
import com.brisalor.taxi.model.config.AppDriverConfig
import com.brisalor.taxi.model.login.LoginData
import com.brisalor.taxi.model.login.LoginResponse
import com.brisalor.taxi.model.login.StartDayData
import com.brisalor.taxi.`object`.connection.NetworkReceiver
import com.brisalor.taxi.`object`.log.LogManager
import com.brisalor.taxi.`object`.manager.DriverManager
import com.brisalor.taxi.`object`.manager.SeatsManager
import com.brisalor.taxi.`object`.manager.SessionManager
import com.brisalor.taxi.`object`.manager.SettingManager
import com.brisalor.taxi.ui.registration.RegistrationActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class LoginActivity : MyFlotteBaseActivity() {

    private val tag = this::class.simpleName


    /**
     * Filled by the login observer and read by every later step, so loginSuccess, nextConnection
     * and apiStart depend on apiLogin having run first.
     */
    private var loginResponse: LoginResponse? = null

    private lateinit var binding: ActivityLoginBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Light mode is forced before initTheme and inflation, so the layout is always built with
        // the day theme.
        AppCompatDelegate.setDefaultNightMode(
            AppCompatDelegate.MODE_NIGHT_NO
        )
        initTheme()

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideKeyboard()
        showLogin()
        binding.tvVersion.text = BuildConfig.VERSION_NAME
        // The registration link appears only for build flavors whose name contains the given text;
        // other flavors hide it entirely.
        binding.tvRegister.visibility = if (BuildConfig.FLAVOR.contains("geoway")) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val action = intent?.action
        // An intent carrying the main screen's logout action means the token expired, so the user
        // sees why they landed back on the form.
        if (action == MainActivity.LOGOUT_ACTION) {
            showNegativeSnackBar(R.string.error_token_expired)
        }

        // The submit button gets no listener until initPermission reaches initLogin, so nothing
        // can be sent before the permissions are settled.
        initPermission()

        binding.tvRegister.setOnClickListener {
            RegistrationActivity.newActivity(this)
        }

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d(tag, "onRequestPermissionsResult: $requestCode")

        // A denied result shows one dialog, otherwise the result re-enters initPermission. Since
        // every dialog is non-cancelable, the flow keeps asking until all permissions are granted.
        if (requestCode == requestCheckPermissionApp) {
            if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
                // On Q and later, a denial while the foreground set is fully granted can only come
                // from the separate background location request, so that dialog is shown again
                // instead of the general one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isAllPermissionGranted()) {
                    showAlertDialogLocationBackgroundPermission()
                } else {
                    showAlertDialogPermission()
                }
            } else {
                initPermission()
            }
        }

    }

    /**
     * Foreground permissions are checked first and background location only afterwards, as its own
     * request. On a device below Q the background check is passed over by the SDK condition, and
     * the flow goes straight to initLogin.
     */
    private fun initPermission() {
        if (isAllPermissionGranted().not()) {
            showAlertDialogInfoLocalisation()
        } else if (isLocationBackgroundPermissionGranted().not()
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            showAlertDialogLocationBackgroundPermission()
        } else {
            initLogin()
        }
    }

    private fun checkPermissionApp() {
        ActivityCompat.requestPermissions(this, getPermissionsApp(), requestCheckPermissionApp)
    }

    /**
     * Stops at the first permission not granted; the list always holds at least three entries, so
     * an empty list never happens here.
     */
    private fun isAllPermissionGranted(): Boolean {
        getPermissionsApp().forEach {
            if (ActivityCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    private fun isLocationBackgroundPermissionGranted() : Boolean {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The foreground set is fine location, external storage write and camera, plus phone state
     * when isCanAppList is set in the driver config. For example, a config with that flag gives
     * four permissions, and one without it gives three.
     */
    private fun getPermissionsApp(): Array<String> {
        val mutableList = mutableListOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA)

        if (SettingManager().appDriverConfig.isCanAppList) {
            mutableList.add(Manifest.permission.READ_PHONE_STATE)
        }

        return mutableList.toTypedArray()
    }

    private fun showAlertDialogInfoLocalisation() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.about_info_localisation_title)
            .setMessage(R.string.about_info_localisation)
            .setCancelable(false)
            .setPositiveButton(R.string.confirm) { _: DialogInterface?, _: Int ->
                checkPermissionApp()
            }
            .show()
    }

    private fun showAlertDialogPermission() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.permission_title)
            .setMessage(R.string.permission)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _: DialogInterface?, _: Int ->
                checkPermissionApp()
            }
            .show()
    }

    /**
     * ACCESS_BACKGROUND_LOCATION is only requested from Q, and both callers check the SDK first.
     * The request reuses the same request code, so its result passes through
     * onRequestPermissionsResult like the foreground one.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun showAlertDialogLocationBackgroundPermission() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.about_info_localisation_title)
            .setMessage(R.string.about_info_localisation)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _: DialogInterface?, _: Int ->
                ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), requestCheckPermissionApp)
            }
            .show()
    }

    private fun initLogin() {
        // An open session skips the form entirely; startError logs out on failure so that a broken
        // start does not land here as connected.
        if (SessionManager().isConnected()) {
            MainActivity.newActivity(this)
            finish()
            return
        }

        initAppConfig()

        if (SettingManager().appDriverConfig.isTestMode) {
            initChangeUrlTest()
        }

        // The email field takes the address saved in the session, falling back to
        // App.getAddressMail when the session has none.
        if (SessionManager().session.addressMail.isEmpty()) {
            binding.tilAddressMail.editText?.setText(App.getAddressMail())
        } else {
            binding.tilAddressMail.editText?.setText(SessionManager().session.addressMail)
        }

        binding.mbtSubmit.setOnClickListener {
            // A tap is dropped whenever Utils.preventMultipleClick returns true.
            if (Utils.preventMultipleClick()) return@setOnClickListener

            hideKeyboard()
            // Checks run in order: network, email, password, GPS. The first failure shows its
            // message and stops, so apiLogin runs only when all four pass.
            if (NetworkReceiver(this, null).isNetworkEnabled().not()) {
                showNegativeSnackBar(R.string.error_network)
                return@setOnClickListener
            }
            if (binding.tilAddressMail.editText?.text.toString().isEmpty()) {
                val error = getString(R.string.fail, getString(R.string.field_login))
                showNegativeSnackBar(error)
                return@setOnClickListener
            }

            if (binding.tilPassword.editText?.text.toString().isEmpty()) {
                val error = getString(R.string.fail, getString(R.string.field_password))
                showNegativeSnackBar(error)
                return@setOnClickListener
            }

            if (isShowAlertGps()) {
                return@setOnClickListener
            }

            apiLogin()
        }

        binding.tvRGPD.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fleetapp.example/politique-confidentialite-application/"))
            )
        }
    }

    private fun initAppConfig() {
        // The version check is keyed on the build's version code. hasToUpdate shows the update
        // button, and isForced opens the blocking dialog. The button's listener is attached inside
        // the observer, so it does nothing until an answer arrives.
        Api().app.getVersion(BuildConfig.VERSION_CODE).observe(this) { version ->
            binding.mbtUpdate.visibility =
                if (version.hasToUpdate) View.VISIBLE else View.GONE;
            if (version.isForced) {
                showDialogUpdateForce()
            }
            binding.mbtUpdate.setOnClickListener {
                // An empty url from the server falls back to the store page of the app package;
                // otherwise the server's link is opened.
                val url = version.url.run {
                    this.ifEmpty {
                        "market://details?id=com.brisalor.taxi.taxisnancy"
                    }
                }.apply {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this)))
                }
            }
        }
    }

    private fun showDialogUpdateForce() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.message_new_update_available_title)
            .setMessage(R.string.message_update_required)
            .setCancelable(false)
            .setPositiveButton(R.string.valider) { _: DialogInterface?, _: Int ->
                binding.mbtUpdate.performClick()
                // The dialog reopens after each tap, so while the update is forced the
                // non-cancelable dialog stays on screen after every click.
                showDialogUpdateForce()
            }
            .show()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initChangeUrlTest() {
        // Only set up in test mode: a long press on the logo reveals the panel with the current
        // API URL and test key flag. Returning false leaves the long press unconsumed.
        binding.rlLogoMyFlotte.setOnLongClickListener {
            binding.llContentDevUrl.visibility = View.VISIBLE
            binding.etUrlTest.setText(Api().getUrlApi())
            binding.cbKeyTest.isChecked = SettingManager().appDriverConfig.isAblyKeyTest

            binding.btUrlTest.setOnClickListener {
                // The URL is applied only when it ends with a slash: ".../api/" is accepted, while
                // ".../api" is ignored with no message and the panel stays open.
                val isLastCharacterOk = binding.etUrlTest.text.toString().endsWith("/")
                if (isLastCharacterOk) {
                    binding.llContentDevUrl.visibility = View.GONE
                    Api().updateApiUrl(binding.etUrlTest.text.toString())
                    val appDriverConfig: AppDriverConfig =
                        SettingManager().appDriverConfig.apply {
                            isAblyKeyTest = binding.cbKeyTest.isChecked
                        }
                    SettingManager().appDriverConfig = appDriverConfig

                    initContentDev()
                }
            }
            false
        }
    }

    private fun isShowAlertGps(): Boolean {
        // If no LocationManager is available, the check is skipped and login goes on. When GPS is
        // off, the dialog is shown and true cancels this submit, so the user has to tap again
        // after enabling it.
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER).not()) {
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.settings_gps_title)
                .setMessage(R.string.settings_gps)
                .setCancelable(false)
                .setPositiveButton(R.string.valider) { _: DialogInterface?, _: Int ->
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                .show()
            return true
        }
        return false
    }

    private fun apiLogin() {
        hideKeyboard()
        showProgressBar()
        val email = binding.tilAddressMail.editText?.text.toString()
        val password = binding.tilPassword.editText?.text.toString()
        val loginData = LoginData(email, password)

        App.setCanExecuteRequest(true)

        Api().driver.login(loginData).observe(this) { response: LoginResponse? ->
            this.loginResponse = response
            // A null response and success false both go to loginError. A successful one moves
            // loginSuccess to a plain thread because it writes database tables.
            if (response?.success == true) {
                Thread {
                    loginSuccess()
                }.start()
            } else {
                loginError()
            }
        }
    }

    private fun loginSuccess() {
        val appDriverConfig = SettingManager().appDriverConfig

        // In test mode the locally stored test flags are copied onto the server config, so they
        // survive login. The server config then replaces the stored one, which is kept only when
        // the response has none.
        if (appDriverConfig.isTestMode) {
            loginResponse?.driverConfig?.isTestMode = appDriverConfig.isTestMode
            loginResponse?.driverConfig?.isAblyKeyTest = appDriverConfig.isAblyKeyTest
        }
        SettingManager().appDriverConfig = loginResponse?.driverConfig ?: appDriverConfig

        loginResponse?.loginParam?.receipts?.let {
            // Each receipt is tagged with its type before saving, so deleteDriver and deleteResa
            // clear only their own kind. Each list replaces its earlier rows, and a null list
            // leaves the stored rows untouched.
            for (_receipt: Receipt in it) {
                _receipt.type = ReceiptType.TYPE_DRIVER
            }
            Bdd.instance().receipt.deleteDriver()
            Bdd.instance().receipt.add(it)
        }
        loginResponse?.loginParam?.receiptsResa?.let {
            for (_receipt: Receipt in it) {
                _receipt.type = ReceiptType.TYPE_RESA
            }
            Bdd.instance().receipt.deleteResa()
            Bdd.instance().receipt.add(it)
        }
        loginResponse?.loginParam?.payments?.let {
            Bdd.instance().payment.delete()
            Bdd.instance().payment.add(it)
        }

        // nextConnection touches views and may start an observer, so it is posted back to the UI
        // thread.
        runOnUiThread {
            nextConnection()
        }
    }

    private fun loginError() {
        showLogin()
        val error = loginResponse?.errno?.let {
            ErrorUtils(this).getError(it)
        }

        // The server's text is shown only when it exists and its errno maps to code 0. Otherwise a
        // mapped string resource is shown, or the generic error when the response has no errno
        // (including a null response).
        if (loginResponse?.error != null && error?.errno() == 0) {
            loginResponse?.error?.let {
                showNegativeSnackBar(it)
            }
        } else {
            if (error == null) {
                showNegativeSnackBar(R.string.error)
            } else {
                showNegativeSnackBar(ErrorUtils.getStringId(error.errno()))
            }
        }

    }


    private fun nextConnection() {
        // No cars starts the day with no car, and exactly one car with an id starts with that car.
        // Several cars, or a single car without an id, show the list so the driver can choose.
        var carList: List<Car> = loginResponse?.cars ?: ArrayList()

        if (carList.isEmpty()) {
            apiStart(null)
        } else if (carList.size == 1 && carList[0].id != null) {
            apiStart(loginResponse?.cars?.get(0))
        } else {
            showCarList()
            binding.rvCarList.adapter = CarsAdapter(this, carList)
        }
    }

    fun apiStart(car: Car?) {
        showProgressBar()
        // The driver, their name under Utils.NAME and the session with the typed email are all
        // saved before the start-day call, which is why startError has to log out.
        DriverManager().driver = loginResponse!!.driver
        App.getSp().edit().putString(Utils.NAME, loginResponse!!.driver.name()).apply()

        SessionManager().init(
            loginResponse!!,
            binding.tilAddressMail.editText?.text.toString()
        )
        // The car id is null when the day starts without a car.
        val data = StartDayData(LogManager(this).infoLog(), car?.id)
        val api = Api()
        api.driver.startDay(data).observe(this) { simpleResponse ->
            if (simpleResponse != null && simpleResponse.success) {
                startSuccess(car)
            } else {
                startError(simpleResponse)
            }
        }
    }


    private fun startSuccess(car: Car?) {
        val driver = DriverManager().driver.also {
            it.car = car
        }
        // Available seats come from the chosen car, or 0 when there is none.
        SeatsManager().setSeatAvailable(car?.seats ?: 0)
        DriverManager().driver = driver
        MainActivity.newActivity(this)
        finish()
    }

    private fun startError(simpleResponse: SimpleResponse?) {
        // An empty or null error text falls back to the generic message, so the non-null assertion
        // is reached only when text exists.
        if (simpleResponse?.error.isNullOrEmpty()) {
            showNegativeSnackBar(R.string.error)
        } else {
            showNegativeSnackBar(simpleResponse!!.error)
        }
        // Logging out clears the session opened in apiStart, so the next initLogin does not treat
        // the driver as connected.
        SessionManager().logOut()
        showLogin()
    }

    private fun showLogin() {
        // Visibility changes at once; the alpha animations only show on the views being made
        // visible.
        binding.pbLoading.animate().alpha(0f).setDuration(200)
        binding.pbLoading.visibility = View.GONE

        binding.rvCarList.visibility = View.GONE
        binding.rvCarList.animate().alpha(0f).setDuration(200)

        binding.clButton.visibility = View.VISIBLE
        binding.clButton.animate().alpha(1f).setDuration(200)

        binding.llLogin.visibility = View.VISIBLE
        binding.llLogin.animate().alpha(1f).setDuration(200)

        binding.llContentDevUrl.visibility = View.GONE
    }

    private fun showProgressBar() {
        binding.rvCarList.animate().alpha(0f).setDuration(200)
        binding.rvCarList.visibility = View.GONE

        binding.clButton.visibility = View.GONE
        binding.clButton.animate().alpha(0f).setDuration(200)
        binding.llLogin.animate().alpha(1f).setDuration(200)
        binding.llLogin.visibility = View.VISIBLE

        binding.pbLoading.animate().alpha(1f).setDuration(200)
        binding.pbLoading.visibility = View.VISIBLE

        binding.llContentDevUrl.visibility = View.GONE
    }

    private fun showCarList() {
        binding.pbLoading.animate().alpha(0f).setDuration(200)
        binding.pbLoading.visibility = View.GONE

        binding.llLogin.visibility = View.GONE

        binding.clButton.visibility = View.GONE
        binding.clButton.animate().alpha(0f).setDuration(200)
        binding.llLogin.animate().alpha(0f).setDuration(200)

        binding.rvCarList.animate().alpha(1f).setDuration(200)
        binding.rvCarList.visibility = View.VISIBLE

        binding.llContentDevUrl.visibility = View.GONE
    }

    /**
     * super is not called, so the back button does nothing on this screen.
     */
    override fun onBackPressed() {
        // Do nothing
    }

    companion object {
        /**
         * One code is shared by the foreground and background requests, and
         * onRequestPermissionsResult tells them apart by what is granted.
         */
        private const val requestCheckPermissionApp: Int = 15


        /**
         * The caller is finished once this screen opens, so back cannot return to it.
         */
        fun newActivity(activity: Activity) {
            val intent = Intent(activity, LoginActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
