/*
 * Keeps the end date of a radio penalty in shared preferences, and a non-null stored date means a
 * penalty is active. The date is only rewritten when it changes, and each write triggers a radio
 * state refresh.
 */
package com.brisalor.taxi.`object`.radioDriver

import com.brisalor.taxi.App
import com.brisalor.taxi.model.resa.PenaltyHail

class PenaltyManager {

    fun penaltyRadio(penaltyHail: PenaltyHail?) {
        // A null penaltyHail or a null end date stores null, which ends the penalty.
        if (getDateEndPenalty() != penaltyHail?.endDatePenalty) {
            setDateEndPenalty(penaltyHail?.endDatePenalty)
        }
    }

    fun isRadioPenalty() = getDateEndPenalty() != null

    companion object {
        private const val spRadioPenalty = "spRadioPenalty"
        fun setDateEndPenalty(value: String?)  {
            App.getSp().edit().putString(spRadioPenalty, value).apply()
            RadioAvailableManager().refreshStateRadio()
        }
        fun getDateEndPenalty(): String?  = App.getSp().getString(spRadioPenalty, null)
    }
}
