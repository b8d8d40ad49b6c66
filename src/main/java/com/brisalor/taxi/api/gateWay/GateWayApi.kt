/*
 * Builds a Retrofit client for the gateway endpoint and exposes one view model over its hail
 * service. Every request passes through one interceptor that forces JSON and token headers,
 * records the call's arguments and URL through LogManager, and prints them to Logcat only in test
 * mode.
 */
package com.brisalor.taxi.api.gateWay

import android.util.Log
import com.brisalor.taxi.App
import com.brisalor.taxi.api.gateWay.services.HailGateWayService
import com.brisalor.taxi.api.gateWay.viewModel.HailGateWayViewModel
import com.brisalor.taxi.`object`.log.LogManager
import com.brisalor.taxi.`object`.manager.SettingManager
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Invocation
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class GateWayApi {
    private val tag = this.javaClass.simpleName
    private var httpClient: OkHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
        val original = chain.request()
        // Each header call replaces any value already set under that name, so these headers
        // override any that a service method declares.
        val requestBuilder = original.newBuilder()
            .header("Content-Type", "application/json")
            .header("accept", "application/json")
            .header("Token", "YOUR_GATEWAY_TOKEN")
        // Retrofit tags each request with its Invocation, so the logged arguments are the service
        // method's parameters, such as the Resa, not the serialized body.
        val invocation = chain.request().tag(Invocation::class.java)
        if (SettingManager().getAppDriverConfig().isTestMode) {
            Log.i(tag, "Envoie Data GATE_WAY Retrofit : " + chain.request().url())
            Log.i(tag, "Envoie Data GATE_WAY Retrofit : " + Gson().toJson(invocation?.arguments()))
        }
        val mLogManager = LogManager(App.getContext())
        mLogManager.addLog("TYPE_API_SEND", Gson().toJson(invocation?.arguments()), chain.request().url().toString())
        val request = requestBuilder.build()
        chain.proceed(request)
    }.readTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS)
        .build()

    private val retrofit: Retrofit = Retrofit.Builder().baseUrl(System.getProperty("gateway.url") ?: "https://gateway.example/api/").client(httpClient)
        .addConverterFactory(GsonConverterFactory.create()).build()

    val hailGateWayViewModel = HailGateWayViewModel(retrofit.create(HailGateWayService::class.java))

}
