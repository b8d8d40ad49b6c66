/*
 * Wraps reservation endpoints of ResaService, plus one route estimate from EstimateManager, in
 * methods that each return a new MutableLiveData for a single request. Most methods follow the
 * same path: create the LiveData, build an anonymous Retrofit subclass whose mSuccess writes
 * response.body() and whose mFailure writes null, pass it the service call, and return the
 * LiveData at once. The only state shared across methods is the injected resaService, so each
 * result lives only in the LiveData returned for that call. Methods that take a Resa build their
 * request payload from its fields before the call is made.
 */
package com.brisalor.taxi.api.myFlotte.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.shared.entities.Location
import com.brisalor.taxi.api.myFlotte.Retrofit
import com.brisalor.taxi.api.myFlotte.services.ResaService
import com.brisalor.taxi.model.DelayData
import com.brisalor.taxi.model.NoShowData
import com.brisalor.taxi.model.PriceResaResponse
import com.brisalor.taxi.model.UpdateDestinationData
import com.brisalor.taxi.model.cancelResa.ResaIdData
import com.brisalor.taxi.model.estimate.Estimate
import com.brisalor.taxi.model.position.Position
import com.brisalor.taxi.model.resa.AckData
import com.brisalor.taxi.model.resa.CheckWayPointData
import com.brisalor.taxi.model.resa.DispatchBoResponse
import com.brisalor.taxi.model.resa.EndResaData
import com.brisalor.taxi.model.resa.HailFreeResponse
import com.brisalor.taxi.model.resa.HistoryResaData
import com.brisalor.taxi.model.resa.HistoryResaResponse
import com.brisalor.taxi.model.resa.NextRunResponse
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.model.resa.ResaCancelResponse
import com.brisalor.taxi.model.resa.ResaLaterData
import com.brisalor.taxi.model.resa.ResaResponseData
import com.brisalor.taxi.model.resa.ResaSupervisionData
import com.brisalor.taxi.model.taxisStatus.ResaStatusResponse
import com.brisalor.taxi.model.taxisStatus.TaxiStatusData
import com.brisalor.taxi.`object`.manager.EstimateManager

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * resaService is a var and each method reads it when invoked, so replacing it only affects
 * requests started afterwards.
 */
class ResaViewModel(
        var resaService: ResaService,
) : ViewModel() {

    /**
     * createMaraude sends the Location unchanged and returns a ResaStatusResponse, the same type
     * updateTaxiStatus returns.
     */
    fun createMaraude(location: Location): MutableLiveData<ResaStatusResponse?> {
        // A fresh instance per call means two calls never share a result. An observer of an
        // earlier instance never sees later responses.
        val data = MutableLiveData<ResaStatusResponse?>()
        object : Retrofit<ResaStatusResponse>() {
            override fun mSuccess(response: Response<ResaStatusResponse>) {
                // retrofit2's Response.body() is null for an unsuccessful HTTP status, so such a
                // response reaching mSuccess gives observers the same null as mFailure.
                data.value = response.body()
            }
            override fun mFailure() {
                // Null is the only failure signal here. Observers cannot tell a transport failure
                // from an empty or unsuccessful response.
                data.value = null
            }
        }.call(resaService.createMaraude(location))
        // The LiveData is returned without waiting. Its value appears whenever one of the
        // callbacks sets it, and value assignment is LiveData.setValue, which is allowed only on
        // the main thread.
        return data
    }

    /**
     * The TaxiStatusData payload goes unchanged to resaService.updateResaStatus.
     */
    fun updateTaxiStatus(taxiStatusData: TaxiStatusData): MutableLiveData<ResaStatusResponse?> {
        val data = MutableLiveData<ResaStatusResponse?>()
        object : Retrofit<ResaStatusResponse>() {
            override fun mSuccess(response: Response<ResaStatusResponse>) {
                data.value = response.body()
            }
            override fun mFailure() {
                data.value = null
            }
        }.call(resaService.updateResaStatus(taxiStatusData))
        return data
    }

    /**
     * The ResaIdData is forwarded as built by the caller. No id check happens here.
     */
    fun priceResa(resaIdData: ResaIdData): MutableLiveData<PriceResaResponse?> {
        val data = MutableLiveData<PriceResaResponse?>()
        object : Retrofit<PriceResaResponse>() {
            override fun mSuccess(response: Response<PriceResaResponse>) {
                data.value = response.body()
            }
            override fun mFailure() {
                data.value = null
            }
        }.call(resaService.priceResa(resaIdData))
        return data
    }

    /**
     * Only the numeric id is sent. The result is the raw response body rather than a parsed model.
     */
    fun file(id: Int): MutableLiveData<ResponseBody?> {
        val data = MutableLiveData<ResponseBody?>()
        object : Retrofit<ResponseBody>() {
            override fun mSuccess(response: Response<ResponseBody>) {
                // The ResponseBody is an OkHttp stream that nothing here reads, so the observer
                // that receives it owns it and must consume and close it.
                data.value = response.body()
            }
            override fun mFailure() {
                data.value = null
            }
        }.call(resaService.file(id))
        return data
    }

    /**
     * Takes no arguments. The request is fully defined by resaService.nextRun().
     */
    fun resaListNextRun() : MutableLiveData<NextRunResponse?>{
        val data = MutableLiveData<NextRunResponse?>()
        object : Retrofit<NextRunResponse>() {
            override fun mSuccess(response: Response<NextRunResponse>) {
                data.value = response.body()
            }
            override fun mFailure() {
                data.value = null
            }
        }.call(resaService.nextRun())
        return data
    }

    /**
     * The HistoryResaData is forwarded unchanged to resaService.history.
     */
    fun history(historyResaData : HistoryResaData) : MutableLiveData<HistoryResaResponse?>{
        val data = MutableLiveData<HistoryResaResponse?>()
        object : Retrofit<HistoryResaResponse>() {
            override fun mSuccess(response: Response<HistoryResaResponse>) {
                data.value = response.body()
            }
            override fun mFailure() {
                data.value = null
            }
        }.call(resaService.history(historyResaData))
        return data
    }

    /**
     * Takes no arguments and returns a DispatchBoResponse from resaService.dispatchBo().
     */
    fun dispatchBo() : MutableLiveData<DispatchBoResponse?>{
        val data = MutableLiveData<DispatchBoResponse?>()
        object : Retrofit<DispatchBoResponse>() {
            override fun mSuccess(response: Response<DispatchBoResponse>) {
                data.value = response.body()
            }
            override fun mFailure() {
                data.value = null
            }
        }.call(resaService.dispatchBo())
        return data
    }

    /**
     * The driver's answer to a proposed reservation is sent through confirmHailsForResa. The
     * caller builds the ResaResponseData, so its content is not checked here.
     */
    fun responseResaProposition(resaResponseData: ResaResponseData) : MutableLiveData<SimpleResponse?>{
        val data = MutableLiveData<SimpleResponse?>()
        object : Retrofit<SimpleResponse>() {
            override fun mSuccess(response: Response<SimpleResponse>) {
                data.value = response.body()
            }
            override fun mFailure() {
                data.value = null
            }
        }.call(resaService.confirmHailsForResa(resaResponseData))
        return data
    }

    /**
     * Same flow as responseResaProposition, but with ResaSupervisionData sent to
     * confirmSupervision.
     */
    fun responseResaSupervision(resaResponseData: ResaSupervisionData) : MutableLiveData<SimpleResponse?>{
        val data = MutableLiveData<SimpleResponse?>()
        object : Retrofit<SimpleResponse>() {
            override fun mSuccess(response: Response<SimpleResponse>) {
                data.value = response.body()
            }
            override fun mFailure() {
                data.value = null
            }
        }.call(resaService.confirmSupervision(resaResponseData))
        return data
    }


    /**
     * A ResaCancelResponse object is used as the request payload for resaService.cancelResponse,
     * and the reply is a SimpleResponse.
     */
    fun cancelResaProposition(resaCancelResponse: ResaCancelResponse) : MutableLiveData<SimpleResponse?>{
        val data = MutableLiveData<SimpleResponse?>()
        object : Retrofit<SimpleResponse>() {
            override fun mSuccess(response: Response<SimpleResponse>) {
                data.value = response.body()
            }
            override fun mFailure() {
                data.value = null
            }
        }.call(resaService.cancelResponse(resaCancelResponse))
        return data
    }


    /**
     * Unlike the other methods, this one never touches resaService. A new EstimateManager is
     * created for each call, and nothing maps failure to null here.
     */
    fun estimateResa(origin: Position, final: Position): MutableLiveData<Estimate?> {
        val data = MutableLiveData<Estimate?>()
        EstimateManager().estimateRouting(origin, final) {
            // Whatever the callback receives, including null, is assigned as is.
            data.value = it
        }
        return data
    }

    /*
    ------------------------------------------------------------------------------------------------
                                    LIST of HAILS API
    ------------------------------------------------------------------------------------------------
     */
    fun deleteHail(resa: Resa): MutableLiveData<SimpleResponse?> {
        // resa.id!! is evaluated while the call argument is built. A Resa with a null id throws
        // NullPointerException: no request is sent and no LiveData is returned. The same rule
        // holds for clientAbsent, ackResa and delayResa.
        val data = MutableLiveData<SimpleResponse?>()
        object : Retrofit<SimpleResponse>() {
            override fun mSuccess(response: Response<SimpleResponse>) {
                data.value = response.body()
            }
            override fun mFailure() {
                data.value = null
            }
        }.call(resaService.cancelResa(ResaIdData(resa.id!!)))
        return data
    }


    fun clientAbsent(resa: Resa): MutableLiveData<SimpleResponse?> {
        // The id is wrapped in NoShowData and sent through resaService.clientNoShow.
        val data = MutableLiveData<SimpleResponse?>()
        object : Retrofit<SimpleResponse>() {
            override fun mSuccess(response: Response<SimpleResponse>) {
                data.value = response.body()
            }
            override fun mFailure() {
                data.value = null
            }
        }.call(resaService.clientNoShow(NoShowData(resa.id!!)))
        return data
    }


    fun driverStep(resa: Resa): MutableLiveData<SimpleResponse?> {
        // The waypoint comes from resa.getWayPointAvailable(). When that returns null, the elvis
        // yields 0, so the request still goes out as CheckWayPointData(0) instead of throwing. A
        // Resa with a null id does not fail here the way it does in the other Resa-based methods.
        val data = MutableLiveData<SimpleResponse?>()
        object : Retrofit<SimpleResponse>() {
            override fun mSuccess(response: Response<SimpleResponse>) {
                data.value = response.body()
            }
            override fun mFailure() {
                data.value = null
            }
        }.call(resaService.checkWayPoint(CheckWayPointData(resa.getWayPointAvailable()?.id ?: 0)))
        return data
    }


    fun ackResa(resa: Resa): MutableLiveData<SimpleResponse?> {
        // The acknowledgement carries only the reservation id, wrapped in AckData for
        // resaService.sendACK.
        val data = MutableLiveData<SimpleResponse?>()
        object : Retrofit<SimpleResponse>() {
            override fun mSuccess(response: Response<SimpleResponse>) {
                data.value = response.body()
            }
            override fun mFailure() {
                data.value = null
            }
        }.call(resaService.sendACK(AckData(resa.id!!)))
        return data
    }


    /*
    ------------------------------------------------------------------------------------------------
                                    NAVIGATION  API
    ------------------------------------------------------------------------------------------------*/
    fun updateDestination(updateDestinationData: UpdateDestinationData): MutableLiveData<SimpleResponse?> {
        // The UpdateDestinationData is forwarded as built by the caller. The new destination is
        // not validated before sending.
        val data = MutableLiveData<SimpleResponse?>()
        object : Retrofit<SimpleResponse>() {
            override fun mSuccess(response: Response<SimpleResponse>) {
                data.value = response.body()
            }
            override fun mFailure() {
                data.value = null
            }
        }.call(resaService.updateDestination(updateDestinationData))
        return data
    }

    /*
    ------------------------------------------------------------------------------------------------
                                    PICKUP   API
    ------------------------------------------------------------------------------------------------*/
    fun delayResa(resa: Resa, timeDelay: Int): MutableLiveData<SimpleResponse?> {
        // timeDelay is placed in DelayData with no range check, so zero or negative values reach
        // the server as given. For example, a Resa with id 42 and timeDelay 5 produces
        // DelayData(42, 5).
        val data = MutableLiveData<SimpleResponse?>()
        object : Retrofit<SimpleResponse>() {
            override fun mSuccess(response: Response<SimpleResponse>) {
                data.value = response.body()
            }
            override fun mFailure() {
                data.value = null
            }
        }.call(resaService.sendDelay(DelayData(resa.id!!, timeDelay)))
        return data
    }


    /*
    ------------------------------------------------------------------------------------------------
                                    PAYMENT   API
    ------------------------------------------------------------------------------------------------
     */

    fun sendFree(endResaData: EndResaData): MutableLiveData<HailFreeResponse?> {
        // The EndResaData goes to resaService.sendFree. The reply is parsed as HailFreeResponse
        // rather than SimpleResponse.
        val data = MutableLiveData<HailFreeResponse?>()
        object : Retrofit<HailFreeResponse>() {
            override fun mSuccess(response: Response<HailFreeResponse>) {
                data.value = response.body()
            }
            override fun mFailure() {
                data.value = null
            }
        }.call(resaService.sendFree(endResaData))
        return data
    }


    /**
     * Returns the same NextRunResponse type as resaListNextRun. The two differ only in the service
     * method called, resaLater versus nextRun.
     */
    fun resaLater() : MutableLiveData<NextRunResponse?>{
        val data = MutableLiveData<NextRunResponse?>()
        object : Retrofit<NextRunResponse>() {
            override fun mSuccess(response: Response<NextRunResponse>) {
                data.value = response.body()
            }
            override fun mFailure() {
                data.value = null
            }
        }.call(resaService.resaLater())
        return data
    }

    /**
     * The caller-built ResaLaterData is forwarded to resaService.responseResaLater, and the reply
     * is a SimpleResponse.
     */
    fun responseResaLater(resaLaterData: ResaLaterData) : MutableLiveData<SimpleResponse?>{
        val data = MutableLiveData<SimpleResponse?>()
        object : Retrofit<SimpleResponse>() {
            override fun mSuccess(response: Response<SimpleResponse>) {
                data.value = response.body()
            }
            override fun mFailure() {
                data.value = null
            }
        }.call(resaService.responseResaLater(resaLaterData))
        return data
    }

}
