/*
 * Keeps the signed-in driver's Session as one JSON string in shared preferences, and also sets or
 * clears the Sentry user. Every read parses the stored string again, so a change to a returned
 * Session is saved only when it is passed back to setSession. logOut, refreshToken and removeToken
 * all follow that read, edit, write order.
 */
package com.brisalor.taxi.`object`.manager

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.brisalor.taxi.App
import com.brisalor.taxi.model.Session
import com.brisalor.taxi.model.login.LoginResponse
import com.google.gson.Gson
import io.sentry.Scope
import io.sentry.Sentry
import io.sentry.protocol.User

@SuppressLint("CommitPrefEdits")
class SessionManager {
  private val sp: SharedPreferences = App.getSp()

  val session: Session
    @JvmName("session") get() = getSession()

  fun getSession(): Session {
    // When the key is absent, the default empty string parses to null, so a fresh Session is
    // returned instead.
    val resultat = Gson().fromJson<Session?>(sp.getString(spSession, ""), Session::class.java)
    return resultat ?: Session()
    
  }

  fun setSession(value: Session) {
    val strValue = Gson().toJson(value, Session::class.java)
    sp.edit().putString(spSession, strValue).apply()
  }

  fun logOut() {
    Sentry.configureScope { scope: Scope ->
      scope.user = null
    }
    val session = getSession()
    // addressMail is left as it was, so the last login's mail address survives a log-out.
    session.channel = ""
    session.token = ""
    session.refreshToken = ""
    setSession(session)
  }

  fun isConnected(): Boolean {
    // All three fields must be non-empty, so removeToken alone is enough to make this false.
    return getSession().channel.isNotEmpty() && getSession().token.isNotEmpty() && getSession().refreshToken.isNotEmpty()
  }

  fun init(loginResponse: LoginResponse, addressMail: String){
    setSession(Session(
      loginResponse.token,
      loginResponse.refreshToken,
      loginResponse.driver.channel,
      addressMail
    ))
    Sentry.configureScope{ scope ->
      scope.setTag("Client", "sampleClient")
    }
    val user = io.sentry.protocol.User()

    user.id = loginResponse.driver.id.toString()
    // Read back from the session written just above, which apply makes visible in memory at once.
    user.email = getSession().addressMail
    user.username = loginResponse.driver.name()

    Sentry.setUser(user)
  }

  fun refreshToken(newToken: String, newRefreshToken: String){
    val s = getSession()
    s.token = newToken
    s.refreshToken = newRefreshToken
    setSession(s)
  }

  fun removeToken(){
    val s = getSession()
    s.token = ""
    s.refreshToken = ""
    setSession(s)
  }

  companion object {
    private const val spSession = "spSession"
  }


}
