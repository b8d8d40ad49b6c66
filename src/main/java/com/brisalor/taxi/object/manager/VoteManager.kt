/*
 * Keeps a vote count in preferences, set outright by newVote or moved by one through a read
 * followed by a write.
 */
package com.brisalor.taxi.`object`.manager

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.brisalor.taxi.App

@SuppressLint("CommitPrefEdits")
class VoteManager {

  private val sp: SharedPreferences = App.getSp()

  fun newVote(nbVote: Int){
    sp.edit().putInt(spVote, nbVote).apply()
  }

  fun newOneVote(){
    val nb = sp.getInt(spVote, 0)
    sp.edit().putInt(spVote, nb.plus(1)).apply()
  }

  fun newResponseVote(){
    val nb = sp.getInt(spVote, 0)
    // An unset count reads as 0, so a first call here stores -1.
    sp.edit().putInt(spVote, nb.minus(1)).apply()
  }

  companion object {
    const val spVote = "spVote"
  }
}
