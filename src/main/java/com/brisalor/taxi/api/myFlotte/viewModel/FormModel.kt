/*
 * Wraps three network calls used by the registration form and returns each result as LiveData that
 * the caller observes. getParameterList and getInseeData pass a call to a Retrofit helper
 * subclass. That subclass's mSuccess and mFailure callbacks map the outcome to the StateData
 * Loading, Success or Error state. createDriver turns a DriverCreationForm into one text part per
 * field plus named file parts, then enqueues DriverService.createDriver with a CallBackApi. Only
 * getParameterList uses the injected ParameterService; the other two build a DriverService from a
 * new Api instance on each call. Every method returns its LiveData at once, before any response
 * arrives.
 */
package com.brisalor.taxi.api.myFlotte.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.taxi.api.CallBackApi
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.api.myFlotte.Retrofit
import com.brisalor.taxi.api.myFlotte.repositories.StateData
import com.brisalor.taxi.api.myFlotte.services.DriverService
import com.brisalor.taxi.api.myFlotte.services.ParameterService
import com.brisalor.taxi.model.ParameterListResponse
import com.brisalor.taxi.model.registration.DriverCreationForm
import com.brisalor.taxi.model.registration.InseeResponse

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response

/**
 * parameterService is a var, so it can be replaced after construction; only getParameterList reads
 * it.
 */
class FormModel(var parameterService: ParameterService) {

    /**
     * Sets Loading before starting the request, so an observer sees Loading first; the helper
     * callbacks later replace it with Success holding the body, or with Error. Setting
     * LiveData.value directly requires the main thread, so callers must invoke this method from
     * there.
     */
    fun getParameterList(): LiveData<StateData<ParameterListResponse>> {
        val data = MutableLiveData<StateData<ParameterListResponse>>()
        data.value = StateData.Loading
        object : Retrofit<ParameterListResponse>() {
            override fun mSuccess(response: Response<ParameterListResponse>) {
                // A response with no body is handled the same way as a failed call, so observers
                // get Error in both cases and cannot tell them apart.
                if (response.body() == null) {
                    data.value = StateData.Error("")
                    return
                }
                // The body is read again here; the null check just above guarantees it is present.
                data.value = StateData.Success(response.body()!!)
            }

            /**
             * Runs for any failure the helper reports; the Error state carries no detail of the
             * cause.
             */
            override fun mFailure() {
                data.value = StateData.Error("")
            }
        }.call(parameterService.getParameters())
        // Returned while the request is still pending, so its value is Loading at this point.
        return data
    }

    /**
     * Uses the same Loading, Success and Error flow as getParameterList, but sends the postcode
     * through DriverService instead of the injected service.
     */
    fun getInseeData(postCode: String): LiveData<StateData<InseeResponse>> {
        val data = MutableLiveData<StateData<InseeResponse>>()
        // A new Api and DriverService are built on every call rather than reused.
        val service = Api().retrofit.create(DriverService::class.java)
        data.value = StateData.Loading

        // Every value goes out as a multipart text part; the fixed "android" value is sent
        // alongside the postcode.
        val p_mobile = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                "android"
        )

        val p_postcode = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                postCode
        )

        object : Retrofit<InseeResponse>() {
            override fun mSuccess(response: Response<InseeResponse>) {
                // Same rule as getParameterList: a missing body becomes Error.
                if (response.body() == null) {
                    data.value = StateData.Error("")
                    return
                }
                data.value = StateData.Success(response.body()!!)
            }

            override fun mFailure() {
                data.value = StateData.Error("")
            }
        }.call(service.getInseeData(p_mobile,p_postcode))

        return data
    }

    /**
     * Unlike the other two methods, returns a plain MutableLiveData with no initial value and no
     * Loading state; it only gets a value when the two-argument onResponse runs. Every !! and both
     * casts below throw before any request is sent if a required file is null or an options list
     * is not an ArrayList.
     */
    fun createDriver(form: DriverCreationForm): MutableLiveData<SimpleResponse> {
        val p_mobile = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                "android"
        )

        val p_companyName = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.company.name
        )

        val p_companySiret = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.company.siret
        )

        val p_companyRcs = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.company.rcs
        )

        val p_companyTvaNumber = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.company.tvaNumber
        )

        val p_companyEmail = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.company.email
        )

        // A missing company location sends empty address, postcode, city and country parts rather
        // than failing.
        val p_companyAddress = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.company.location?.address ?: ""
        )

        val p_companyPostcode = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.company.location?.postcode ?: ""
        )

        val p_companyCity = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.company.location?.city ?: ""
        )

        val p_companyCountry = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.company.location?.country ?: ""
        )

        val p_managerSex = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.manager.genderKey
        )

        val p_managerLastName = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.manager.lastName
        )

        val p_managerFirstName = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.manager.firstName
        )

        val p_managerJob = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.manager.jobKey
        )

        val p_bankIban = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.bank.iban
        )

        val p_bankBic = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.bank.bic
        )

        val p_bankKbisFile_file = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.bank.kbisFile
        )

        // The first argument is the form field name the server reads, and the file's own name
        // becomes the uploaded filename; for example, a File at some/dir/kbis.pdf is sent as
        // kbis.pdf.
        val p_bankKbisFile = MultipartBody.Part.createFormData("kbis", form.bank.kbisFile!!.name, p_bankKbisFile_file)

        val p_bankIbanFile_file = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.bank.ribFile
        )

        val p_bankIbanFile = MultipartBody.Part.createFormData("iban_file", form.bank.ribFile!!.name, p_bankIbanFile_file)

        val p_adsNum = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.ads.number
        )

        val p_adsOwner = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.ads.owner
        )

        val p_adsArea = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.ads.location?.postcode ?: ""
        )

        // When form.ads.location is null, the city falls back to "strasbourg" while the area part
        // is sent with an empty postcode.
        val p_adsCity = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.ads.location?.city ?: "strasbourg"
        )

        val p_driverSex = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.driver.genderKey
        )

        val p_driverLastName = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.driver.lastName
        )

        val p_driverFirstName = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.driver.firstName
        )

        val p_driverPhone = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.driver.phone
        )

        val p_driverEmail = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.driver.email
        )

        val p_driverBirth = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.driver.birthDate
        )

        // Driver city uses the same "strasbourg" fallback as the ads city.
        val p_driverCity = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.driver.location?.city ?: "strasbourg"
        )

        val p_driverPostcode = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.driver.location?.postcode ?: ""
        )

        val p_driverInsee = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.driver.insee
        )

        // The card and registration images are required: !! throws NullPointerException here if a
        // file was never chosen.
        val p_driverCardPro_recto = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.driver.cardProRecto!!
        )

        val p_driverCardPro_recto_file = MultipartBody.Part.createFormData("pro_card_recto", form.driver.cardProRecto!!.name, p_driverCardPro_recto)

        val p_driverCardPro_verso = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.driver.cardProVerso!!
        )

        val p_driverCardPro_verso_file = MultipartBody.Part.createFormData("pro_card_verso", form.driver.cardProVerso!!.name, p_driverCardPro_verso)


        val p_vehicleRegistrationNum= RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.vehicle.registrationNumber
        )

        val p_vehicleBrand= RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.vehicle.brand
        )

        val p_vehicleModel= RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.vehicle.model
        )

        val p_vehicleTypeKey= RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.vehicle.typeKey
        )

        val p_vehicleColor= RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.vehicle.color
        )

        // seats is a number converted to text, so 4 is sent as "4".
        val p_vehicleSeats= RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.vehicle.seats.toString()
        )

        val p_vehicle_reg_recto= RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.vehicle.registrationCardRecto!!
        )

        val p_vehicle_reg_recto_file = MultipartBody.Part.createFormData("car_registration_recto",
                form.vehicle.registrationCardRecto!!.name,p_vehicle_reg_recto)

        val p_vehicle_reg_verso= RequestBody.create(
                MediaType.parse("multipart/form-data"),
                form.vehicle.registrationCardVerso!!
        )

        val p_vehicle_reg_verso_file = MultipartBody.Part.createFormData("car_registration_verso",
                form.vehicle.registrationCardVerso!!.name,p_vehicle_reg_verso)



        // Created just before enqueueing; nothing sets it until a response is handled.
        val data = MutableLiveData<SimpleResponse>()
        val service = Api().retrofit.create(DriverService::class.java)
        // Unchecked casts: a list whose runtime class is not ArrayList throws ClassCastException
        // here.
        val p_driverOptions = form.driver.options as ArrayList<String>
        val p_vehicleOptions = form.vehicle.options as ArrayList<String>
        // Arguments are positional, so their order must match the parameters of
        // DriverService.createDriver; driverInsee is passed before driverPostcode here.
        service.createDriver(p_mobile
                ,p_companyName
                ,p_companySiret
                ,p_companyRcs
                ,p_companyTvaNumber
                ,p_companyEmail
                ,p_companyAddress
                ,p_companyPostcode
                ,p_companyCity
                ,p_companyCountry
                ,p_managerSex
                ,p_managerLastName
                ,p_managerFirstName
                ,p_managerJob
                ,p_bankIban
                ,p_bankBic
                ,p_bankKbisFile
                ,p_bankIbanFile
                ,p_adsNum
                ,p_adsOwner
                ,p_adsArea
                ,p_adsCity
                ,p_driverSex
                ,p_driverLastName
                ,p_driverFirstName
                ,p_driverPhone
                ,p_driverEmail
                ,p_driverBirth
                ,p_driverCity
                ,p_driverInsee
                ,p_driverPostcode
                ,p_driverOptions
                ,p_driverCardPro_recto_file
                ,p_driverCardPro_verso_file
                ,p_vehicleRegistrationNum
                ,p_vehicleBrand
                ,p_vehicleModel
                ,p_vehicleTypeKey
                ,p_vehicleColor
                ,p_vehicleSeats
                ,p_vehicleOptions
                ,p_vehicle_reg_recto_file
                ,p_vehicle_reg_verso_file).enqueue(object : CallBackApi<Any> {
            // Only forwards to the CallBackApi default implementation.
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                super.onResponse(call, response)
            }

            // The only place data is set: the SimpleResponse that CallBackApi hands over is
            // published unchanged.
            override fun onResponse(response: Any?, apiResponse: SimpleResponse) {
                data.value = apiResponse
                return
            }

            // Failures go to the CallBackApi default, and this method gives data no value on that
            // path.
            override fun onFailure(call: Call<Any>, throwable: Throwable) {
                super.onFailure(call, throwable)
            }

        })
        // Returned before the request completes.
        return data
    }
}
