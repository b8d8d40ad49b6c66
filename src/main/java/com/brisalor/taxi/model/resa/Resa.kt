/*
 * Resa maps one hail or booking record from JSON with Gson and adds helpers that read its fields.
 * @SerializedName binds snake_case keys, and DateTypeAdapter parses the date fields. The helpers
 * format the booking time, turn dispatchType into numeric codes, step through waypoints in order,
 * and compute countdowns from the dispatch dates. The status checks combine driverId, status and
 * unresolved alerts into states that cannot overlap. equals and hashCode are written by hand over
 * one shared subset of fields, so instances that are equal always hash alike.
 */
package com.brisalor.taxi.model.resa

import android.content.Context

import com.brisalor.shared.entities.Applicant
import com.brisalor.shared.entities.Client
import com.brisalor.shared.entities.Driver
import com.brisalor.shared.entities.Location
import com.brisalor.shared.entities.Payment
import com.brisalor.shared.entities.Penalty
import com.brisalor.shared.entities.WayPoint
import com.brisalor.taxi.R
import com.brisalor.taxi.converter.DateTypeAdapter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class Resa(

    @Expose
    var uuid: Long = 0L,
    @Expose
    var id: Long? = null,
    @SerializedName("hail_id")
    var hailId: Long? = null,
    @Expose
    var type: String = "",
    @Expose
    var source: String = "",
    @SerializedName("minutes_before_dispatch")
    var minutesBeforeDispatch: Int = 0,
    @Expose
    var priority : Int = 0,
    @SerializedName("return_hail_data")
    var returnResaData: ReturnResaData? = null,
    @Expose
    var client: Client? = null,
    @Expose
    var applicant: Applicant? = null,
    @SerializedName("payment_type")
    var paymentType: String? = null,
    @SerializedName("penalty")
    var penalty: Penalty? = null,
    @SerializedName("eta_client")
    var etaClient: Int = 0,
    @SerializedName("flight_number")
    var flightNumber: String? = null,
    @SerializedName("train_number")
    var trainNumber: String? = null,
    @SerializedName("maximum_price")
    var maximumPrice: Double? = null,
    @SerializedName("fixed_price")
    var fixedPrice: Double? = null,
    @SerializedName("dispatch_type")
    var dispatchType: String? = null,
    @Expose
    var distance : Int = 0,
    @Expose
    var duration : Int = 0,
    @SerializedName("driver_id")
    var driverId: Int? = null,
    @SerializedName("group_code")
    var groupCodeForceCreateResa: String? = null,
    @SerializedName("is_deferred")
    var isDeferred: Boolean = false,
    var origin: Location = Location(),
    var destination: Location? = null,
    @SerializedName("updated_destination")
    var updatedDestination: Location? = null,
    @Expose
    var comment: String? = null,
    @SerializedName("is_cpam")
    var isCpam: Boolean = false,
    @SerializedName("nb_seats")
    var seats: Int = 1,
    @SerializedName("nb_suitcase")
    var suitcase: Int = 0,
    @SerializedName("treated_cpam")
    var isCpamTreated: Boolean = false,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @Expose
    var status: String = "",
    @SerializedName("invoice_ceiling")
    var invoiceCeiling : Double? = null,
    @SerializedName("dispatch_options")
    var dispatchOptions: DispatchOptions? = null,
    @Expose
    @JsonAdapter(DateTypeAdapter::class)
    var date: Date = Date(),
    @Expose
    var participants: List<Client> = ArrayList(),
    @JsonAdapter(DateTypeAdapter::class)
    @SerializedName("dispatch_date")
    var dispatchDate: Date? = null,
    @SerializedName("payment_ways")
    var payments: List<Payment> = ArrayList(),
    @JsonAdapter(DateTypeAdapter::class)
    @SerializedName("date_end")
    var dateEndDispatch: Date = Date(),
    @SerializedName("driver_list_affected")
    var driverList: List<Driver> = ArrayList(),
    @Expose
    var waypoints: List<WayPoint> = ArrayList(),
    @Expose
    var files: MutableList<File> = ArrayList(),
    @JsonAdapter(DateTypeAdapter::class)
    @SerializedName("ended_at")
    var endedAt: Date = Date(),
    @Expose
    var state: ResaState = ResaState.TO_AFFECTED,
    @Expose
    var isNeedSendDelay: Boolean = true,
    @Expose
    var isNeedSendClientAbsent: Boolean = true,
    @SerializedName("alerts")
    var alertList: List<Alert> = ArrayList(),
) {

    // The hail type strings are compared against dispatchType, and the RESA_STATUS strings against
    // status.
    companion object {
        const val HAIL_TYPE_STANDARD = "standard"
        const val HAIL_TYPE_BROADCAST = "broadcast"
        const val HAIL_TYPE_MARAUDE = "maraude"
        const val HAIL_TYPE_RESA = "resa"
        const val HAIL_TYPE_PREAFF = "preassignement"

        const val RESA_STATUS_PLANNED = "planned"
        const val RESA_STATUS_STARTED = "started"
        const val RESA_STATUS_ACCEPTED = "accepted"
        const val RESA_STATUS_ON_SPOT = "on_spot"
        const val RESA_STATUS_CUSTOMER_ON_BOARD = "customer_onboard"
        const val RESA_STATUS_SUCCESS = "success"
        const val RESA_STATUS_WAITING_PAYMENT = "waiting_payment"

        const val DRIVER_STATUS_FREE = "free"
        const val DRIVER_STATUS_OCCUPIED = "occupied"

    }

    // etaClient is treated as seconds and turned into whole minutes only above 60, with
    // truncation: 150 gives 2, and 60 stays 60 because the test is strictly greater.
    val etaClientMin get() = if (etaClient > 60) etaClient / 60 else etaClient
    // Each formatter is built per call with the French locale and the device's default time zone.
    fun toTime(): String = SimpleDateFormat("HH:mm", Locale.FRANCE).format(date)
    fun toTimeEndedAt(): String = SimpleDateFormat("HH:mm", Locale.FRANCE).format(endedAt)
    fun toDate(): String = SimpleDateFormat("dd MMM", Locale.FRANCE).format(date)
    // The literal "à" is part of the output, giving day/month/year, then "à", then hours:minutes.
    fun toDateTime(): String = SimpleDateFormat("dd/MM/yyyy à HH:mm", Locale.FRANCE).format(date)

    // Returns "?" when etaClient is the -1 sentinel or no Context is given; otherwise it picks a
    // string resource by range.
    fun getRunTime(c: Context?): String {
        return if (etaClient != -1 && c != null) {
            // Only 1 to 59 uses the seconds resource with the raw value; 0, 60 and above, and
            // negatives other than -1 use the minutes resource, so 150 yields minutes with 2.
            if (etaClient > 0 && etaClient < 60) c.resources.getString(R.string.sec, etaClientMin)
            else c.resources.getString(R.string.min, etaClientMin)
        }else{
            "?"
        }
    }

    // A null dispatchType is grouped with preassignement as 3, and unlisted types such as resa or
    // maraude give 0.
    fun getTypeStateHail(): Int {
        return when(dispatchType) {
            HAIL_TYPE_BROADCAST -> 2
            HAIL_TYPE_STANDARD -> 1
            HAIL_TYPE_PREAFF, null -> 3
            else -> 0
        }
    }

    // Unlike getTypeStateHail, this groups null with standard (3), and preassignement ranks lowest
    // among the known types at 1.
    fun getPriorityDispatch(): Int {
        return when(dispatchType) {
            HAIL_TYPE_BROADCAST -> 2
            HAIL_TYPE_STANDARD, null -> 3
            HAIL_TYPE_PREAFF -> 1
            else -> 0
        }
    }

    // Epoch milliseconds of the booking date.
    fun dateToTimeStamp() = date.time

    fun isBroadcast() =  dispatchType == HAIL_TYPE_BROADCAST

    // True when at least one waypoint still has status false; an empty list gives false.
    fun isWayPointAvailable() = waypoints.firstOrNull { !it.status } != null

    // Waypoints are served in list order, and the first one not yet validated is the current one.
    fun getWayPointAvailable() = waypoints.firstOrNull { !it.status }
    // The JvmName keeps this getter from clashing on the JVM with the function
    // getWayPointAvailable above.
    val wayPointAvailable: WayPoint?
        @JvmName("wayPointAvailable") get() = getWayPointAvailable()

    // Marks the current waypoint done, so the next call to getWayPointAvailable moves to the
    // following one; it does nothing when all are done.
    fun validWayPoint() {
        getWayPointAvailable()?.status = true
    }

  
    // Seconds left until dateEndDispatch, negative once that moment is past. The integer division
    // truncates before the conversion to float, so 90500 ms gives 90.0.
    fun timeRemainingDispatch() =  ((dateEndDispatch.time - Date().time) / 1000).toFloat()

    // An alert counts as open while resolveAt is null; an empty alertList gives false.
    fun isAlert() = alertList.firstOrNull { it.resolveAt == null } != null

    //state hail unique
    fun isAffected() = driverId != null && !isAlert() && !isNext() && !isSuccess()
    fun isDispatch() = driverId == null && !isAlert() && !isNext() && !isSuccess()
    fun isNext() = status == RESA_STATUS_PLANNED
    fun isSuccess() = status == RESA_STATUS_SUCCESS

    // Returns null when dispatchOptions or maxWaitingTime is null. Otherwise maxWaitingTime is
    // taken as seconds after dispatchDate, and a null dispatchDate throws at the !!. With dispatch
    // at 10:00:00 and 120, a call at 10:01:30 returns 30.0, and the float division keeps
    // fractions.
    fun waitingTimeLeft(): Float? = dispatchOptions?.maxWaitingTime?.let { maxWaitingTime ->
        (((dispatchDate?.time!!) + maxWaitingTime * 1000) - Calendar.getInstance().time.time) / 1000f
    }

    // Besides stored fields, it prints derived values (etaClientMin, typeStateHail,
    // priorityDispatch, isWayPointAvailable). It leaves out uuid, minutesBeforeDispatch,
    // invoiceCeiling, driverList and alertList.
    override fun toString(): String {
        return "Resa(id=$id, hailId=$hailId, type='$type', date='$date', source='$source', priority=$priority, " +
                "returnResaData=$returnResaData, client=$client, applicant=$applicant, participants=$participants, paymentType=$paymentType, dispatchDate=$dispatchDate, " +
                "penalty=$penalty, payments=$payments, " +
                "etaClient=$etaClient, flightNumber=$flightNumber, trainNumber=$trainNumber, " +
                "maximumPrice=$maximumPrice, fixedPrice=$fixedPrice, " +
                "dispatchType=$dispatchType, distance=$distance, duration=$duration, " +
                "dateEndDispatch=$dateEndDispatch, driverId=$driverId, groupCodeForceCreateResa='$groupCodeForceCreateResa', " +
                "isDeferred=$isDeferred, origin=$origin, destination=$destination, " +
                "updatedDestination=$updatedDestination, waypoints=$waypoints, files=$files, comment=$comment, " +
                "isCpam=$isCpam, seats=$seats, suitcase=$suitcase, isCpamTreated=$isCpamTreated, "+
                "createdAt=$createdAt, endedAt='$endedAt', status='$status', " +
                "dispatchOptions=$dispatchOptions, state=$state, " +
                "isNeedSendDelay=$isNeedSendDelay, isNeedSendClientAbsent=$isNeedSendClientAbsent, " +
                "etaClientMin=$etaClientMin, typeStateHail=${getTypeStateHail()}, priorityDispatch=${getPriorityDispatch()}, " +
                "isWayPointAvailable=${isWayPointAvailable()})"
    }

    // Compares every field except uuid, minutesBeforeDispatch, invoiceCeiling, dateEndDispatch and
    // endedAt, so two records that differ only in those are equal. hashCode skips the same fields,
    // which keeps the two consistent.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Resa) return false
        if (id != other.id) return false
        if (hailId != other.hailId) return false
        if (type != other.type) return false
        if (source != other.source) return false
        if (priority != other.priority) return false
        if (returnResaData != other.returnResaData) return false
        if (client != other.client) return false
        if (applicant != other.applicant) return false
        if (paymentType != other.paymentType) return false
        if (penalty != other.penalty) return false
        if (etaClient != other.etaClient) return false
        if (flightNumber != other.flightNumber) return false
        if (trainNumber != other.trainNumber) return false
        if (maximumPrice != other.maximumPrice) return false
        if (fixedPrice != other.fixedPrice) return false
        if (dispatchType != other.dispatchType) return false
        if (distance != other.distance) return false
        if (duration != other.duration) return false
        if (driverId != other.driverId) return false
        if (groupCodeForceCreateResa != other.groupCodeForceCreateResa) return false
        if (isDeferred != other.isDeferred) return false
        if (origin != other.origin) return false
        if (destination != other.destination) return false
        if (updatedDestination != other.updatedDestination) return false
        if (comment != other.comment) return false
        if (isCpam != other.isCpam) return false
        if (seats != other.seats) return false
        if (suitcase != other.suitcase) return false
        if (isCpamTreated != other.isCpamTreated) return false
        if (createdAt != other.createdAt) return false
        if (status != other.status) return false
        if (dispatchOptions != other.dispatchOptions) return false
        if (date != other.date) return false
        // Lists compare element by element in order, through each element's own equals.
        if (participants != other.participants) return false
        if (dispatchDate != other.dispatchDate) return false
        if (payments != other.payments) return false
        if (driverList != other.driverList) return false
        if (waypoints != other.waypoints) return false
        if (files != other.files) return false
        if (state != other.state) return false
        if (isNeedSendDelay != other.isNeedSendDelay) return false
        if (isNeedSendClientAbsent != other.isNeedSendClientAbsent) return false
        if (alertList != other.alertList) return false

        return true
    }

    // Any field added to equals must also be folded in here, or equal instances could land in
    // different hash buckets.
    override fun hashCode(): Int {
        // Each field that equals compares (all but uuid) is folded in declaration order with a
        // multiplier of 31. A null field contributes 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (hailId?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + priority
        result = 31 * result + (returnResaData?.hashCode() ?: 0)
        result = 31 * result + (client?.hashCode() ?: 0)
        result = 31 * result + (applicant?.hashCode() ?: 0)
        result = 31 * result + (paymentType?.hashCode() ?: 0)
        result = 31 * result + (penalty?.hashCode() ?: 0)
        result = 31 * result + etaClient
        result = 31 * result + (flightNumber?.hashCode() ?: 0)
        result = 31 * result + (trainNumber?.hashCode() ?: 0)
        result = 31 * result + (maximumPrice?.hashCode() ?: 0)
        result = 31 * result + (fixedPrice?.hashCode() ?: 0)
        result = 31 * result + (dispatchType?.hashCode() ?: 0)
        result = 31 * result + distance
        result = 31 * result + duration
        // An Int's hash is its own value, so driverId is added directly, just like priority,
        // distance and seats.
        result = 31 * result + (driverId ?: 0)
        result = 31 * result + (groupCodeForceCreateResa?.hashCode() ?: 0)
        // On the JVM, a Boolean hash is 1231 for true and 1237 for false.
        result = 31 * result + isDeferred.hashCode()
        result = 31 * result + origin.hashCode()
        result = 31 * result + (destination?.hashCode() ?: 0)
        result = 31 * result + (updatedDestination?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + isCpam.hashCode()
        result = 31 * result + seats
        result = 31 * result + suitcase
        result = 31 * result + isCpamTreated.hashCode()
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (dispatchOptions?.hashCode() ?: 0)
        // Date hashes depend only on the millisecond value, matching Date equality.
        result = 31 * result + date.hashCode()
        result = 31 * result + participants.hashCode()
        result = 31 * result + (dispatchDate?.hashCode() ?: 0)
        result = 31 * result + payments.hashCode()
        result = 31 * result + driverList.hashCode()
        result = 31 * result + waypoints.hashCode()
        result = 31 * result + files.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + isNeedSendDelay.hashCode()
        result = 31 * result + isNeedSendClientAbsent.hashCode()
        // List hashes follow element order, so the same alerts in a different order give a
        // different hash, just as equals treats them as different.
        result = 31 * result + alertList.hashCode()
        return result
    }
}
