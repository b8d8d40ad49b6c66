/*
 * Holds the driver app's settings as mutable properties, each with a default, so a caller or a
 * deserializer can override only the values it knows. Every property carries Gson's @Expose, which
 * decides inclusion only when the Gson instance is built to exclude fields lacking that
 * annotation. Because every constructor parameter has a default, @JvmOverloads yields a
 * no-argument constructor among its Java overloads. Gson can use that constructor, so settings
 * absent from the JSON keep the defaults written here. Durations are in seconds and distances in
 * metres wherever the property name says so. The only behaviour is toString, which renders the
 * current values for logs or debugging.
 */
package com.brisalor.taxi.model.config

import com.google.gson.annotations.Expose

//config app driver
class AppDriverConfig @JvmOverloads constructor(
    @Expose
    var isTestMode: Boolean = false,
    @Expose
    var isAblyKeyTest: Boolean = false,
    @Expose
    var minutesBeforeDispatch: Int = 23,
    @Expose
    var isMenuScrollVertical: Boolean = false,
    @Expose
    var timerTaxiMetreUnavailableSec: Int = 1200,

    @Expose
    var sizeLineLogAppDriver: Int = 8000,

    @Expose
    var isHailMaraude: Boolean = false,
    @Expose
    var isHailMaraudeDestinationRequire: Boolean = false,

    @Expose
    var isForceCreateResaGroup: Boolean = true,
    @Expose
    var isDisplayDateResaReturn: Boolean = false,

    @Expose
    var sizeResaStarted: Int = 1,

    @Expose
    var isDisplayAlwaysNamePhoneClient: Boolean = false,

    @Expose
    var isShowButtonEstimate: Boolean =  true,

    @Expose
    var isShowHailDestination: Boolean =  true,

    @Expose
    var isShowHailComment: Boolean =  true,

    @Expose
    var isShowSmallHail: Boolean =  true,

    @Expose
    var smallHailDurationSec: Int =  1200,

    @Expose
    var isGetPriceResaApi: Boolean =  false,

    @Expose
    var isShowCashAdvance: Boolean =  false,

    @Expose
    var isShowToll: Boolean =  true,

    @Expose
    var refreshPositionSec: Int =  10,

    @Expose
    var refreshLifeStatusSec: Int =  60,

    @Expose
    var refreshHistoricalPositionSec: Int =  60,

    @Expose
    var distanceRefreshPositionMeter: Int =  10,

    @Expose
    var distanceArrivalDestinationMeter: Int = 100,

    @Expose
    var urlCGVCreditDriver: String = "https://www.fleet-docs.example/document-android-app-permissions-2021-04-06/",

    @Expose
    var isShowLogoMyFlotteTab: Boolean = false,

    @Expose
    var zoomHeatMap: Float = 9.8f,

    @Expose
    var isShowAllTimeNotification: Boolean = false,

    @Expose
    var isShowDarkMode: Boolean = true,

    @Expose
    var isCanAppList: Boolean = true,

    @Expose
    var isShowForfaitPrice: Boolean = true,

    @Expose
    var isLogActivate: Boolean = true,

    @Expose
    var isStationCustom: Boolean = true,

    @Expose
    var isShowCpamResaDestination: Boolean = true,

    @Expose
    var isShowPagePaymentCpam: Boolean = true,

    @Expose
    var isShowResaCpamPaymentType: Boolean = true,

    @Expose
    var isNeedFileCpam: Boolean = false
) {

    // Builds a one-line snapshot of the settings in the form Name(key=value, ...), separated by ",
    // " and closed by ")". The template is written out by hand. A property added to the
    // constructor appears here only if it is also added to this string.
    override fun toString(): String {
        // Kotlin string templates read each property at call time, so the output shows any values
        // changed after construction. Only urlCGVCreditDriver is wrapped in single quotes. With
        // all defaults, the output begins "AppDriverConfig(isTestMode=false, isAblyKeyTest=false,
        // timerTaxiMetreUnavailableSec=1200, sizeLineLogAppDriver=8000".
        return "AppDriverConfig(isTestMode=$isTestMode, isAblyKeyTest=$isAblyKeyTest, timerTaxiMetreUnavailableSec=$timerTaxiMetreUnavailableSec, " +
                "sizeLineLogAppDriver=$sizeLineLogAppDriver, " +
                "isHailMaraude=$isHailMaraude, isForceCreateResaGroup=$isForceCreateResaGroup, isDisplayDateResaReturn=$isDisplayDateResaReturn, " +
                "sizeResaStarted=$sizeResaStarted, isDisplayAlwaysNamePhoneClient=$isDisplayAlwaysNamePhoneClient, " +
                "isShowButtonEstimate=$isShowButtonEstimate, isShowHailDestination=$isShowHailDestination, " +
                "isShowHailComment=$isShowHailComment, isShowSmallHail=$isShowSmallHail, smallHailDurationSec=$smallHailDurationSec, " +
                "isGetPriceResaApi=$isGetPriceResaApi, isShowCashAdvance=$isShowCashAdvance, " +
                "isShowToll=$isShowToll, refreshPositionSec=$refreshPositionSec, refreshLifeStatusSec=$refreshLifeStatusSec, refreshHistoricalPositionSec=$refreshHistoricalPositionSec, " +
                "distanceRefreshPositionMeter=$distanceRefreshPositionMeter, distanceArrivalDestinationMeter=$distanceArrivalDestinationMeter, " +
                "urlCGVCreditDriver='$urlCGVCreditDriver', isShowLogoMyFlotteTab=$isShowLogoMyFlotteTab, " +
                "zoomHeatMap=$zoomHeatMap, isShowAllTimeNotification=$isShowAllTimeNotification, " +
                "isShowDarkMode=$isShowDarkMode, isCanAppList=$isCanAppList, isShowForfaitPrice=$isShowForfaitPrice, " +
                "isLogActivate=$isLogActivate, isStationCustom=$isStationCustom, isShowCpamResaDestination=$isShowCpamResaDestination, " +
                "isShowPagePaymentCpam=$isShowPagePaymentCpam, isShowResaCpamPaymentType=$isShowResaCpamPaymentType, " +
                "isNeedFileCpam=$isNeedFileCpam" +
                ")"
    }

}
