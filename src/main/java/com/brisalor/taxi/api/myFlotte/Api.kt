/*
 * Builds the fleet API client: one OkHttp client whose interceptor adds JSON, version and
 * bearer-token headers, logs every outgoing call, and masks the password of login calls before
 * logging. The base URL is read from shared preferences when the instance is built, with a fixed
 * fallback. Every service proxy and view model is then created once from that Retrofit instance.
 * updateApiUrl only stores a new URL, so it takes effect for Api instances created afterwards.
 */
package com.brisalor.taxi.api.myFlotte

import android.util.Log
import com.brisalor.shared.Env
import com.brisalor.taxi.App
import com.brisalor.taxi.api.myFlotte.services.AdminService
import com.brisalor.taxi.api.myFlotte.services.AppService
import com.brisalor.taxi.api.myFlotte.services.AreaService
import com.brisalor.taxi.api.myFlotte.services.CommonService
import com.brisalor.taxi.api.myFlotte.services.CpamService
import com.brisalor.taxi.api.myFlotte.services.DriverService
import com.brisalor.taxi.api.myFlotte.services.FlightService
import com.brisalor.taxi.api.myFlotte.services.InboxService
import com.brisalor.taxi.api.myFlotte.services.InfoService
import com.brisalor.taxi.api.myFlotte.services.MyFlotteTabService
import com.brisalor.taxi.api.myFlotte.services.ParameterService
import com.brisalor.taxi.api.myFlotte.services.ResaFuturService
import com.brisalor.taxi.api.myFlotte.services.ResaService
import com.brisalor.taxi.api.myFlotte.services.StationService
import com.brisalor.taxi.api.myFlotte.services.SuperVisionService
import com.brisalor.taxi.api.myFlotte.services.SurveyService
import com.brisalor.taxi.api.myFlotte.services.TaxiMetreService
import com.brisalor.taxi.api.myFlotte.services.TaxiService
import com.brisalor.taxi.api.myFlotte.services.VoteService
import com.brisalor.taxi.api.myFlotte.viewModel.AppViewModel
import com.brisalor.taxi.api.myFlotte.viewModel.AreaViewModel
import com.brisalor.taxi.api.myFlotte.viewModel.CpamViewModel
import com.brisalor.taxi.api.myFlotte.viewModel.DriverViewModel
import com.brisalor.taxi.api.myFlotte.viewModel.FormModel
import com.brisalor.taxi.api.myFlotte.viewModel.InfoViewModel
import com.brisalor.taxi.api.myFlotte.viewModel.MapSupervisorModel
import com.brisalor.taxi.api.myFlotte.viewModel.ResaFuturModel
import com.brisalor.taxi.api.myFlotte.viewModel.ResaViewModel
import com.brisalor.taxi.api.myFlotte.viewModel.StationViewModel
import com.brisalor.taxi.api.myFlotte.viewModel.SurveyViewModel
import com.brisalor.taxi.api.myFlotte.viewModel.TaxiViewModel
import com.brisalor.taxi.api.myFlotte.viewModel.VoteViewModel
import com.brisalor.taxi.model.login.LoginData
import com.brisalor.taxi.`object`.log.LogManager
import com.brisalor.taxi.`object`.manager.SessionManager
import com.brisalor.taxi.`object`.manager.SettingManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Invocation
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class Api {

    private val tag = this.javaClass.simpleName
    /**
     * The JvmName renames the Java getter so it does not clash with the explicit getUrlApi below;
     * each read goes back to shared preferences.
     */
    val urlApi: String
        @JvmName("urlApi") get() = App.getSp().getString(tagUrl, null) ?: "https://fleet-api.example/"
    fun getUrlApi() = urlApi

    /**
     * Must stay declared above retrofit: property initializers run top to bottom, and retrofit's
     * initializer reads urlApi, which reads this key.
     */
    private val tagUrl = "tagUrlRetrofit"

    /**
     * Dates in converted JSON bodies are parsed and written with this pattern.
     */
    private val gsonDate = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
    private var interceptor = Interceptor { chain ->
        val originalRequest = chain.request()
        // The original method and body are kept, so the masking below changes only what is logged,
        // never what is sent.
        val builder = originalRequest.newBuilder()
            .header("Content-Type", "application/json")
            .header("accept", "application/json")
            .header("api-version", Env.getApiVer())
            .header(
                "application-version",
                "5.0.33"
            ).method(originalRequest.method(), originalRequest.body())
        // Authorization is added only when the session holds a non-empty token, so calls made
        // before login go out without it.
        if (SessionManager().getSession().token.length > 0) {
            builder.addHeader("Authorization", "Bearer  " + SessionManager().getSession().token)
        }
        val invocation = chain.request().tag(Invocation::class.java)

        // si je suis sur un data Login
        val dataSend: List<*>? = if (this.isDataLogin(chain, invocation)){
            // For a login call, the logged arguments are a copy with the password masked; any
            // other call logs its arguments unchanged.
            this.hidePassword(invocation)?.arguments()
        }else{
            invocation?.arguments()
        }

        // Logcat output happens only in test mode, while LogManager below records each call
        // regardless.
        if (SettingManager().getAppDriverConfig().isTestMode) {
            Log.i(tag, "Envoie Data Retrofit : " + chain.request().url())
            Log.i(tag, "Envoie Data Retrofit : " + Gson().toJson(dataSend))
        }

        val mLogManager = LogManager(App.getContext())
        mLogManager.addLog("TYPE_API_SEND", Gson().toJson(dataSend), chain.request().url().toString())
        chain.proceed(builder.build())
    }
    private var httpClient = OkHttpClient.Builder().addInterceptor(interceptor)
        .readTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS).build()

    /**
     * Built once with the URL read at construction; the private setter stops callers from swapping
     * it.
     */
    var retrofit : Retrofit = Retrofit.Builder()
        .baseUrl(urlApi)
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create(gsonDate)).build()
        private set

    /**
     * Each proxy below is created eagerly, so constructing Api builds all of them at once.
     */
    val admin: AdminService = retrofit.create(AdminService::class.java)
    val taximetre: TaxiMetreService = retrofit.create(TaxiMetreService::class.java)
    val myFlotteTab: MyFlotteTabService = retrofit.create(MyFlotteTabService::class.java)
    val common: CommonService = retrofit.create(CommonService::class.java)
    val flight: FlightService = retrofit.create(FlightService::class.java)
    val resa: ResaService = retrofit.create(ResaService::class.java)
    /**
     * Same JvmName arrangement as urlApi, letting getInbox exist beside the property getter.
     */
    @get:JvmName("inbox") val inbox: InboxService = retrofit.create(InboxService::class.java)
    fun getInbox() = inbox
    val info = InfoViewModel(retrofit.create(InfoService::class.java))
    val vote = VoteViewModel(retrofit.create(VoteService::class.java))
    val survey = SurveyViewModel(retrofit.create(SurveyService::class.java))
    var taxi = TaxiViewModel(retrofit.create(TaxiService::class.java))
    val driver = DriverViewModel(retrofit.create(DriverService::class.java))
    val cpam = CpamViewModel(retrofit.create(CpamService::class.java))
    val app = AppViewModel(retrofit.create(AppService::class.java))
    val station = StationViewModel(retrofit.create(StationService::class.java))
    val area = AreaViewModel(retrofit.create(AreaService::class.java))
    val mapSupervisor = MapSupervisorModel(retrofit.create(SuperVisionService::class.java))
    val form = FormModel(retrofit.create(ParameterService::class.java))
    val resaFutur = ResaFuturModel(retrofit.create(ResaFuturService::class.java))

    /**
     * Stored with apply; this instance's retrofit keeps its old base URL, so a new Api must be
     * built to use the new one.
     */
    fun updateApiUrl(urlApi: String) {
        App.getSp().edit().putString(tagUrl, urlApi).apply()
    }

    /**
     * Unlike the resa property, which is the raw service, each call returns a new view model over
     * a freshly created ResaService proxy.
     */
    fun resa(): ResaViewModel {
        return ResaViewModel(retrofit.create(ResaService::class.java))
    }

    /*
        si c'est une connexion
     */
    private fun isDataLogin(chain: Interceptor.Chain, invocation: Invocation?) : Boolean{
        // This is a substring match, so any URL containing the path counts. For example, a call to
        // .../driver/login whose first argument is a LoginData returns true; the same URL with
        // another first argument, or with no arguments, returns false.
        if (chain.request().url().toString().contains("driver/login")){
            if (invocation?.arguments()?.isNotEmpty() == true){
                val firstArgument = invocation.arguments()?.get(0)
                if (firstArgument is LoginData){
                    return true
                }
            }
        }
        return false
    }

    /**
     * Precondition: the argument list is non-empty and starts with a LoginData, as isDataLogin
     * ensures; otherwise get(0) or the cast throws. Returns a new invocation whose first argument
     * is a masked copy of the LoginData.
     */
    private fun hidePassword(invocation: Invocation?) : Invocation? {
        val dataSend: List<*>? = invocation?.arguments()
        val login = dataSend?.get(0) as LoginData
        val maskedLogin = LoginData(login.email, "********")
        // The masked login takes the first slot, and drop(1) keeps the remaining arguments in
        // order: [LoginData(email, secret), x] becomes [LoginData(email, "********"), x]. The
        // original method is reused, so the log still names the same service call.
        return Invocation.of(invocation!!.method(), listOf(maskedLogin) + dataSend!!.drop(1))
    }
}
