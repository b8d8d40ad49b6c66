package com.brisalor.taxi

/**
 * Every value here is a compile-time constant, inlined at each use, so changing one needs a full
 * rebuild.
 */
class Config {
    companion object {
        /** Activation de la/les mode(s) test */
        const val isTestMode = false

        /** Log actif */
        const val isLogActivate = true

        /** Menu scrollable (true) ou afficher tous les boutons (false) */
        const val isMenuScrollVertical = false

        /** Fichiers CPAM requis */
        const val isNeedFileCpam = false

        const val isShowLogoMyFlotteTab = false

        const val isCanAppList = true

        /** Permet le choix entre une course forfaitée ou non */
        const val isShowForfaitPrice = true

        /** Proposer le mode nuit */
        const val isShowDarkMode = true

        /** Récupérer le prix de la réservation via l'API */
        const val isGetPriceResaApi = false

        const val isStationCustom = true

        /** Montrer le bouton de l'estimateur de tarif sur la page principale */
        const val isShowButtonEstimate = true

        /** Montrer ou non la solution de paiement par CPAM */
        const val isShowResaCpamPaymentType = true

        const val isShowCpamResaDestination = true

        /** Afficher l'avance en départ */
        const val isShowCashAdvance = false

        /** Afficher le choix entre maraude / répondre */
        const val isHailMaraude = false

        const val isHailMaraudeDestinationRequire = false

        /**
         * The Boolean flags are const, so branches guarded by them are fixed when the app is built
         * and cannot be toggled at runtime.
         */
        const val isShowAllTimeNotification = false

        /** Autoriser l'affichage de la page de paiement par la CPAM */
        const val isShowPagePaymentCpam = true

        const val isForceCreateResaGroup = true

        const val isAcceptedMultiProposition = true

        const val isShowHailDestination = true

        /** Montrer l'option péage */
        const val isShowToll = true

        const val isShowSmallHail = true

        const val isShowHailComment = true

        const val isDisplayDateResaReturn = false

        const val isDisplayAlwaysNamePhoneClient = false

        /** Avertir le chauffeur de démarrer sa course si il a une réservation de sa liste de réservation à moins de "minutesBeforeDispatch" minutes */
        const val minutesBeforeDispatch: Int = 23

        /** Récupérer la position actuelle du taxi toutes les "X" secondes */
        const val refreshPositionSec: Int = 10

        /** Rafraichir la distance de la position du taxi toutes les "X" mètres */
        const val distanceRefreshPositionMeter: Int = 10

        /** Rafraichir la position historique du taxi toutes les "X" secondes */
        const val refreshHistoricalPositionSec: Int = 60

        /** Rafraichir le statut toutes les "X" secondes */
        const val refreshLifeStatusSec: Int = 60

        /** Distance où le bouton "Fin de résa" est clickable s'il y a une destination*/
        const val distanceArrivalDestinationMeter: Int = 100

        /** Taille max des lignes de log */
        const val sizeLineLogAppDriver: Int = 8000

        /** Permet d'arrêter le taximètre si plus aucune résa est trouvée pendant X secondes */
        const val timerTaxiMetreUnavailableSec: Int = 1200

        /** Niveau de zoom de la carte de chaleur */
        const val zoomHeatMap: Float = 9.8f

        /** Page des CGV pour le crédit */
        const val urlCGVCreditDriver: String = "https://docs.example/document-android-app-permissions-2021-04-06/"

        /**
         * Kept as an Int constant alongside the timing values; callers read it as a count, not a
         * duration.
         */
        const val sizeResaStarted: Int = 1

        /** 20 mins */
        const val smallHailDurationSec: Int = 20 * 60
    }
}
