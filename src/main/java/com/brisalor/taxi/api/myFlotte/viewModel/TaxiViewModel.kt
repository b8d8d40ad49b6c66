/*
 * Exposes taxi server requests to the UI as LiveData. Each method creates a fresh MutableLiveData,
 * starts the request through TaxiService wrapped in the project's Retrofit callback class
 * (CallBackApi in one case), and returns the holder at once. The value arrives later: mSuccess
 * writes the response body and mFailure writes null. Because every call returns a new holder,
 * callers must observe the returned object each time rather than keep an earlier one. Only
 * updateStatus reports a loading state, through StateData, and it builds its own service instead
 * of using the injected one.
 */
package com.brisalor.taxi.api.myFlotte.viewModel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.taxi.api.CallBackApi
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.api.myFlotte.Retrofit
import com.brisalor.taxi.api.myFlotte.repositories.StateData
import com.brisalor.taxi.api.myFlotte.services.TaxiService
import com.brisalor.taxi.model.RadiusData
import com.brisalor.taxi.model.RestoreResponse
import com.brisalor.taxi.model.SumUpData
import com.brisalor.taxi.model.SumUpResponse
import com.brisalor.taxi.model.UpdateSeatData
import com.brisalor.taxi.model.payment.CardResponse
import com.brisalor.taxi.model.payment.PaymentData
import com.brisalor.taxi.model.payment.PaymentResponse
import com.brisalor.taxi.model.taxisStatus.ResaStatusResponse
import com.brisalor.taxi.model.taxisStatus.TaxiStatusData
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

class TaxiViewModel (private val taxiService: TaxiService) : ViewModel() {
    //Envoi des status et l'id engin
    fun updateTaxiStatus(taxiStatusData: TaxiStatusData) : MutableLiveData<ResaStatusResponse> {
        // A new holder per call means two overlapping calls never overwrite each other's result.
        val data = MutableLiveData<ResaStatusResponse>()
        object : Retrofit<ResaStatusResponse>(){
            override fun mSuccess(response: Response<ResaStatusResponse>) {
                data.value = response.body()
            }
            // Failure is posted as null, the same value a success with an empty body gives, so
            // observers cannot tell the two apart.
            override fun mFailure() {
                data.value =null
            }
        }.call(taxiService.updateTaxiStatus(taxiStatusData))
        return data
    }



    // Restore status App taxi/client
    fun restore() = MutableLiveData<RestoreResponse>().also { data ->
        object : Retrofit<RestoreResponse>(){
            override fun mSuccess(response: Response<RestoreResponse>) {
                data.value = response.body()
            }

            override fun mFailure() {
                data.value =null
            }
        }.call(taxiService.restoreState())
    }


    //Envoi des status avec un service dédié, en exposant l'état de chargement
    fun updateStatus(statusData: TaxiStatusData): LiveData<StateData<ResaStatusResponse>> {
        val data = MutableLiveData<StateData<ResaStatusResponse>>()
        // Builds a separate TaxiService from Api().retrofit rather than the constructor one, so
        // this request follows that Retrofit instance's configuration.
        val freshTaxiService = Api().retrofit.create(TaxiService::class.java)
        // Loading is set before the call starts, so an observer attached right away sees it first;
        // Success or Error then replaces it.
        data.value = StateData.Loading

        object : Retrofit<ResaStatusResponse>(){
            override fun mSuccess(response: Response<ResaStatusResponse>) {
                // A success must carry a body here; with a null body, !! throws instead of posting
                // Success.
                data.value = StateData.Success(response.body()!!)
            }

            override fun mFailure() {
                data.value = StateData.Error("")
            }
        }.call(freshTaxiService.updateTaxiStatus(statusData))

        return data
    }


    //Envoi du Rayon d'acceptation des reservations des taxis
    fun updateRadiusOpenData(radiusData: RadiusData): MutableLiveData<SimpleResponse> {
        val data = MutableLiveData<SimpleResponse>()
       // This request uses CallBackApi instead of the Retrofit wrapper. Only onResponse is
       // overridden, so data is set only from there, with the SimpleResponse the callback supplies
       // rather than the raw response.
       taxiService.updateRadiusOpenData(radiusData).enqueue(object : CallBackApi<Any> {
            override fun onResponse(response: Any?,  simpleResponse:SimpleResponse) {
                data.value = simpleResponse
            }
        })
        return data
    }

    //Envoi du nombre de place disponibles
    fun updateSeat(updateSeatData: UpdateSeatData) = MutableLiveData<SimpleResponse>().also { data ->
        object : Retrofit<SimpleResponse>(){
            // From here on the callback's response parameter is nullable, so a null response
            // leaves data holding null, just as mFailure does.
            override fun mSuccess(response: Response<SimpleResponse>?) {
                data.value = response?.body()
            }

            override fun mFailure() {
                data.value =null
            }
        }.call(taxiService.updateSeat(updateSeatData))
    }

    //Ajouter des crédits à mon compte
    fun addCredit(paymentData: PaymentData) = MutableLiveData<PaymentResponse>().also { data ->
        object : Retrofit<PaymentResponse>(){
            override fun mSuccess(response: Response<PaymentResponse>?) {
                data.value = response?.body()
            }

            override fun mFailure() {
                data.value =null
            }
        }.call(taxiService.addCredit(paymentData))
    }

    //Obtenir la liste de cartes rattachées
    fun getCards() = MutableLiveData<CardResponse>().also { data ->
        object : Retrofit<CardResponse>(){
            override fun mSuccess(response: Response<CardResponse>?) {
                data.value = response?.body()
            }

            override fun mFailure() {
                data.value =null
            }
        }.call(taxiService.getCards())
    }

    //Activer le paiement par carte
    fun enableSumUp(sumUpData: SumUpData) = MutableLiveData<SumUpResponse>().also { data ->
        object : Retrofit<SumUpResponse>(){
            override fun mSuccess(response: Response<SumUpResponse>?) {
                data.value = response?.body()
            }

            override fun mFailure() {
                data.value =null
            }
        }.call(taxiService.enableSumUp(sumUpData))
    }

    //Obtenir le pdf de domiciliation
    fun assignment(idPdf: Int) = MutableLiveData<ResponseBody>().also { data ->
        object : Retrofit<ResponseBody>(){
            // The holder carries the raw OkHttp ResponseBody, whose stream can be read only once,
            // so a single observer should consume and close it.
            override fun mSuccess(response: Response<ResponseBody>?) {
                data.value = response?.body()
            }

            override fun mFailure() {
                data.value =null
            }
        }.call(taxiService.assignment(idPdf))
    }

    //signer le contrat de domiciliation
    fun signedContract(file: MultipartBody.Part, ip:String, location: Location, date: String, phone:String, app:String) =
            MutableLiveData<SimpleResponse>().also { data ->
                object : Retrofit<SimpleResponse>(){
                    // The request below wraps every text field in its own RequestBody with media
                    // type multipart/form-data and passes them with the file part in the service's
                    // parameter order. Latitude and longitude go as Double.toString text, so
                    // 48.8566 is sent as "48.8566".
                    override fun mSuccess(response: Response<SimpleResponse>?) {
                        data.value = response?.body()
                    }

                    override fun mFailure() {
                         data.value =null
                    }
                }.call(taxiService.signedContract(file, RequestBody.create(MediaType.parse("multipart/form-data"),ip), RequestBody.create(MediaType.parse("multipart/form-data"), location.latitude.toString()), RequestBody.create(MediaType.parse("multipart/form-data"), location.longitude.toString()), RequestBody.create(MediaType.parse("multipart/form-data"), date), RequestBody.create(MediaType.parse("multipart/form-data"), phone),RequestBody.create(MediaType.parse("multipart/form-data"), app)))
            }

}
