/*
 * Retrofit endpoints for driver login, starting and ending the day, an empty report, a receipt
 * attachment upload, a postcode lookup and a full multipart registration. The JSON-body calls send
 * their model objects through the converter. The multipart calls instead take each text field as a
 * RequestBody and each file as a MultipartBody.Part, all built by the caller. Paths with a leading
 * slash resolve from the host root; the others stay under the base path.
 */
package com.brisalor.taxi.api.myFlotte.services

import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.taxi.model.EndDayData
import com.brisalor.taxi.model.ReceiptResponse
import com.brisalor.taxi.model.login.LoginData
import com.brisalor.taxi.model.login.LoginResponse
import com.brisalor.taxi.model.login.StartDayData
import com.brisalor.taxi.model.registration.InseeResponse

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface DriverService {

  @POST("driver/login")
  fun login(@Body loginData: LoginData): Call<LoginResponse>

  @POST("driver/start")
  fun startDay(@Body startDayData: StartDayData): Call<SimpleResponse>

  @POST("driver/logout")
  fun endDay(@Body endDayData: EndDayData): Call<SimpleResponse>

  /**
   * Posts with no body at all, so the request carries only headers.
   */
  @POST("/driversos/report")
  fun sendReport(): Call<SimpleResponse>

  /**
   * Each named part sends its RequestBody under that form name. The file part has no name in the
   * annotation, so its MultipartBody.Part must carry its own form name and filename. The caller
   * must encode expire_at and resa_id as text bodies.
   */
  @Multipart
  @POST("/taxi/receiptattachment")
  fun upload(@Part file: MultipartBody.Part,
             @Part("type") type: RequestBody,
             @Part("comment") comment: RequestBody,
             @Part("expire_at") dateExpire: RequestBody,
             @Part("resa_id") resaId: RequestBody): Call<ReceiptResponse>

  /**
   * Sent as two multipart text fields rather than as a JSON body.
   */
  @Multipart
  @POST("driver/postcode")
  fun getInseeData(@Part("mobile") mobile: RequestBody,
                   @Part("search") search: RequestBody): Call<InseeResponse>

  /**
   * Builds one multipart request from company, manager, number and owner, adherent, driver and
   * vehicle fields. It adds six file parts: kbis, ibanFile, both driverCardPro sides and both
   * vehicleRegister sides. Every part is a separate positional parameter, so arguments must follow
   * this exact order. The two option lists go in the query string, not the body. Retrofit repeats
   * the key per element, so ["a","b"] gives
   * adherent_dispatch_options[]=a&adherent_dispatch_options[]=b. A null list adds nothing.
   */
  @Multipart
  @POST("/driver/register")
  fun createDriver(
                   @Part("mobile") mobile: RequestBody,
                   @Part("name") companyName: RequestBody,
                   @Part("siret") companySiret: RequestBody,
                   @Part("city_rcs") companyRcs: RequestBody,
                   @Part("vat_number") companyTva: RequestBody,
                   @Part("company_email") companyEmail: RequestBody,
                   @Part("address") address: RequestBody,
                   @Part("company_postcode") companyPostcode: RequestBody,
                   @Part("company_city") companyCity: RequestBody,
                   @Part("country") country: RequestBody,
                   @Part("manager_civility") managerCivility: RequestBody,
                   @Part("manager_last_name") managerLastname: RequestBody,
                   @Part("manager_first_name") managerFirstname: RequestBody,
                   @Part("manager_function") managerJob: RequestBody,
                   @Part("iban") iban: RequestBody,
                   @Part("bic") bic: RequestBody,
                   @Part kbis: MultipartBody.Part,
                   @Part ibanFile: MultipartBody.Part,
                   @Part("number") adsNumber: RequestBody,
                   @Part("owner_name") adsOwner: RequestBody,
                   @Part("insee_postal_code") inseePostalcode: RequestBody,
                   @Part("city") inseeCity: RequestBody,
                   @Part("civility") driverCivility: RequestBody,
                   @Part("last_name") driverLastname: RequestBody,
                   @Part("first_name") driverFirstname: RequestBody,
                   @Part("phone") driverPhone: RequestBody,
                   @Part("email") driverEmail: RequestBody,
                   @Part("birth_date") driverBirthday: RequestBody,
                   @Part("adherent_city") driverCity: RequestBody,
                   @Part("adherent_insee_id") driverInsee: RequestBody,
                   @Part("adherent_postal_code") driverPostalcode: RequestBody,
                   @Query("adherent_dispatch_options[]") driverOption: ArrayList<String>?,
                   @Part driverCardProRecto: MultipartBody.Part,
                   @Part driverCardProVerso: MultipartBody.Part,
                   @Part("number_plate") vehicleRegistrationNumber: RequestBody,
                   @Part("constructor") vehicleBrand: RequestBody,
                   @Part("model") vehicleModel: RequestBody,
                   @Part("type") vehicleType: RequestBody,
                   @Part("color") vehicleColor: RequestBody,
                   @Part("available_seat") vehicleSeats: RequestBody,
                   @Query("car_dispatch_options[]") vehicleOption: ArrayList<String>?,
                   @Part vehicleRegisterRecto: MultipartBody.Part,
                   @Part vehicleRegisterVerso: MultipartBody.Part
  ): Call<Any>

}
