/*
 * Keeps a survey count in preferences, set outright by newSurvey or moved by one through a read
 * followed by a write.
 */
package com.brisalor.taxi.`object`.manager

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.brisalor.taxi.App

@SuppressLint("CommitPrefEdits")
class SurveyManager {

  private val sp: SharedPreferences = App.getSp()

  fun newSurvey(nbSurvey: Int){
    sp.edit().putInt(spSurvey, nbSurvey).apply()
  }

  fun newOneSurvey(){
    val nb = sp.getInt(spSurvey, 0)
    sp.edit().putInt(spSurvey, nb.plus(1)).apply()
  }

  fun newResponseSurvey(){
    val nb = sp.getInt(spSurvey, 0)
    // The count starts from 0 when unset, so a first call here stores -1.
    sp.edit().putInt(spSurvey, nb.minus(1)).apply()
  }

  companion object {
    const val spSurvey = "spSurvey"
  }
}
