/*
 * Turns both Retrofit outcomes into a single callback: implementers override only onResponse(T?,
 * SimpleResponse), which receives the parsed body, or null on failure, together with a success
 * flag and message. The status comes from the HTTP code. A 422 error body is parsed as a
 * SimpleResponse, 2xx counts as success, 500 gives the generic error string, and any other code
 * gives a network-dependent message. Each call is logged with its URL and request body.
 */
package com.brisalor.taxi.api

import android.util.Log
import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.taxi.App
import com.brisalor.taxi.R
import com.brisalor.taxi.`object`.connection.NetworkReceiver
import com.google.gson.Gson
import java.io.IOException
import okio.Buffer
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

interface CallBackApi<T> : Callback<T> {

    // méthode appelé à chaque envoie de requête avec réponse
    override fun onResponse(call: Call<T>, response: Response<T>) {
        // The error body can be read only once, so it is read here and kept for the 422 case.
        val errorBody = response.errorBody()?.string()
        val body = response.body()
        var responseSave = SimpleResponse(true)

        // success is set to false before parsing, so if Gson throws, the exception is swallowed
        // and the response still reports failure.
        if (response.code() == 422) {  // erreur provenant de l'API
            try {
                responseSave.success = false
                val gson = Gson()
                responseSave = gson.fromJson(errorBody ?: "", SimpleResponse::class.java)
            } catch (e: Exception) {
            }

        } else {
            // 1xx and 3xx codes fall through to the final else and are reported as failures with
            // messageError().
            if (response.code() in 200 until 300) {
                responseSave.success = true
            } else if (response.code() == 500){
                responseSave.success = false
                responseSave.message = App.get().getString(R.string.error)
            } else {
                responseSave.success = false
                responseSave.message = messageError()
            }
        }

        // A SimpleResponse body gets the computed status written onto it, so the body and the
        // second argument agree.
        if (body is SimpleResponse) {
            body.message = responseSave.message
            body.success = responseSave.success
        }

        val link = call.request().url().toString()
        val code = response.code()
        val requestBody = bodyToString(call.request().body())

        Log.i(
            "CallBackApi",
            "Retour Envoie Retrofit : $code ${body} $link $requestBody"
        )

        onResponse(body, responseSave)
    }

    // méthode appelée quand la requête échoue ; un "204 No Content" est traité comme un succès
    override fun onFailure(call: Call<T>, t: Throwable) {
        // A null message becomes the text "null", so the case-insensitive contains check below
        // never sees a null.
        val erreurException = t.message.toString()
        val link = call.request().url().toString()
        val requestBody = bodyToString(call.request().body())

        val simpleResponse = if (erreurException.contains(ERROR_204, true)) {
            SimpleResponse(true)
        } else {
            SimpleResponse(false, message = messageError())
        }

        Log.i("CallBackApi", "Retour Envoie Retrofit : $simpleResponse $link $requestBody")

        onResponse(null, simpleResponse)
    }

    /**
     * The only method implementers must supply; it overloads Retrofit's onResponse and is called
     * once per request from either branch.
     */
    fun onResponse(response: T?, apiResponse: SimpleResponse)

    /**
     * Serializes the request body into an okio Buffer and reads it as UTF-8, for logging only; it
     * returns null when there is no body or the write fails.
     */
    private fun bodyToString(request: RequestBody?): String? {
        if (request == null) {
            return null
        }
        return try {
            val buffer = Buffer()
            request.writeTo(buffer)
            return buffer.readUtf8()
        } catch (e: IOException) {
            null
        }
    }

    private fun messageError(): String {
        // A failed request gives the generic error string when isNetworkEnabled returns true, and
        // the network error string otherwise.
        return if (NetworkReceiver(App.get(), null).isNetworkEnabled()) {
            App.get().getString(R.string.error)
        } else {
            App.get().getString(R.string.error_network)
        }
    }

    companion object {
        private const val ERROR_204 = "204 No Content"
    }
}
