/*
 * Makes ended rides on the test API server for the history tests. create sends three blocking
 * calls in order: it books the ride through the gateway with a Token header, accepts it, then
 * frees it with a CPAM bill, the last two under the logged-in session's bearer token. A driver
 * must therefore be logged in before either function is called. attach uploads a file to an
 * existing ride as a multipart form.
 */
package com.brisalor.taxi.fragment

import com.brisalor.taxi.StandIns
import com.brisalor.taxi.`object`.manager.SessionManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A ride of the fleet stand-in ended today by the logged-in driver: booked through its gateway, accepted and freed through its API. */
object EndedRide {
    /**
     * One client is shared by every call made here.
     */
    private val http = OkHttpClient()

    /**
     * Blocks until the answer arrives; a body that is missing or not a JSON object throws.
     */
    private fun post(path: String, body: String, header: String, value: String): JsonObject {
        val request = Request.Builder().url(StandIns.api.url() + path).header(header, value)
            .post(RequestBody.create(MediaType.parse("application/json"), body)).build()
        // use closes the response after its body is read.
        return http.newCall(request).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    /** Returns the new ride's id; [minutesAgo] sets its booked time, [client] and [files] are JSON, [distance] is in metres. */
    fun create(
        client: String = """{"last_name": "Durand", "first_name": "Marie", "birth_date": "1950-03-12"}""",
        files: String = "[]", minutesAgo: Int = 60, tollPrice: Double = 0.0, distance: Int = 8200
    ): Long {
        // minutesAgo is multiplied as a Long so the millisecond count cannot overflow an Int; 60
        // dates the ride one hour before now.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE).format(Date(System.currentTimeMillis() - minutesAgo * 60000L))
        val id = post("gateway/hail/driver/create", """{"type": "resa", "dispatch_type": "standard", "date": "$date", "is_cpam": true,
            "origin": {"lat": 48.6899, "lng": 6.1748, "name": "Gare de Nancy"}, "destination": {"lat": 48.6353, "lng": 6.2003,
            "name": "CHRU Brabois"}, "client": $client, "distance": $distance, "nb_seats": 2, "files": $files}""",
            "Token", "YOUR_GATEWAY_TOKEN").get("id").asLong
        val auth = "Bearer " + SessionManager().session.token
        // check throws IllegalStateException when success is false, so a failed step stops create
        // before the next call.
        check(post("hail/resa/response", """{"resa_id": $id, "status": "accepted"}""", "Authorization", auth).get("success").asBoolean)
        // The bill of 31.2 paid by CPAM is what the history row shows as "CPAM : 31.2 €".
        check(post("hail/free", """{"resa": {"id": $id}, "bill": {"amount": 31.2, "toll_price": $tollPrice, "payment": "cpam"}}""",
            "Authorization", auth).get("success").asBoolean)
        return id
    }

    /** Files [bytes] as [name] on ride [id] through the receipt upload; returns the file's id. */
    fun attach(id: Long, name: String, bytes: ByteArray): Long {
        // Filed as a prescription on resa_id, with the bytes sent as image/jpeg whatever they
        // hold.
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("type", "prescription")
            .addFormDataPart("resa_id", id.toString()).addFormDataPart("file", name, RequestBody.create(MediaType.parse("image/jpeg"), bytes)).build()
        val request = Request.Builder().url(StandIns.api.url() + "taxi/receiptattachment")
            .header("Authorization", "Bearer " + SessionManager().session.token).post(form).build()
        // The new id is read from the answer's file object.
        return http.newCall(request).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }["file"].asJsonObject["id"].asLong
    }
}
