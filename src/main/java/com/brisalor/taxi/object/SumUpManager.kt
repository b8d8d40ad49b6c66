/*
 * Runs SumUp card payments from an activity. Each request stores its inputs and a callback, opens
 * the SumUp login screen if no user is logged in, and otherwise launches checkout directly. The
 * host activity must forward onActivityResult. A login result resumes the pending reservation or
 * free-amount payment, and a payment result reaches the callback as true only for code 1. Each
 * call overwrites the stored state, so one request is tracked at a time.
 */
package com.brisalor.taxi.`object`

import android.app.Activity
import android.content.Intent
import android.util.Log

import com.brisalor.taxi.UtilsApp
import com.brisalor.taxi.model.resa.HailFreeData
import com.brisalor.taxi.model.resa.Resa
import com.brisalor.taxi.`object`.manager.DriverManager
import com.sumup.merchant.reader.api.SumUpAPI
import com.sumup.merchant.reader.api.SumUpLogin
import com.sumup.merchant.reader.api.SumUpPayment

import java.math.BigDecimal

class SumUpManager(val activity: Activity) {

    /**
     * Used to build the login screen; requestLogin logs out of SumUp when a different key is
     * passed.
     */
    var affiliateKey = ""
    private var resa : Resa? = null
    private var hailFreeData : HailFreeData? = null
    private var price = 0.0
    private var comment = ""
    private val tag = this::class.java.simpleName
    /**
     * Must be set by a request method before onActivityResult delivers a result; reading it
     * earlier throws.
     */
    private lateinit var response : (Boolean) -> Unit

    companion object {
        private const val REQUEST_CODE_LOGIN = 2001
        private const val REQUEST_CODE_PAYMENT = 2002
    }

    fun requestPay(resa: Resa, hailFreeData: HailFreeData, response: (Boolean) -> Unit) {
        Log.i(tag, "requestPay $resa")
        this.resa = resa
        this.hailFreeData = hailFreeData
        this.response = response

        if (isUserAuth()) {
            preparePayment()
        }
        else{
            showLogin()
        }
    }

    /**
     * Clearing resa and hailFreeData makes responseLogin take the free-amount branch once login
     * succeeds.
     */
    fun requestFree(price: Double, comment: String, response: (Boolean) -> Unit) {
        Log.i(tag, "requestFree $resa")
        this.response = response
        this.resa = null
        this.hailFreeData = null
        this.price = price
        this.comment = comment

        if (isUserAuth()) {
            prepareFreePayment()
        }
        else{
            showLogin()
        }
    }

    fun requestLogin(affiliateKey: String, response: (Boolean) -> Unit) {
        Log.i(tag, "requestLogin")
        this.response = response
        this.resa = null
        this.hailFreeData = null

        // Changing the key ends the current SumUp session, so the login screen opens with the new
        // key.
        if(this.affiliateKey != affiliateKey){
            SumUpAPI.logout()
        }

        this.affiliateKey = affiliateKey

        if (isUserAuth()) {
            response(true)
        }
        else{
            showLogin()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.i(tag, "onActivityResult requestCode $requestCode resultCode $resultCode")
        when (requestCode) {
            REQUEST_CODE_LOGIN -> responseLogin(resultCode)
            REQUEST_CODE_PAYMENT -> responsePayment(resultCode)
        }
    }

    fun isUserAuth(): Boolean {
        Log.i(tag, "isUserAuth ${SumUpAPI.isLoggedIn()}")
        return SumUpAPI.isLoggedIn()
    }

    private fun showLogin() {
        Log.i(tag, "showLogin ")

        val login = SumUpLogin.builder(affiliateKey).build()
        // open SumUp login screen
        SumUpAPI.openLoginActivity(activity, login, REQUEST_CODE_LOGIN)
    }

    private fun preparePayment() {
        Log.i(tag, "preparePayment")

        var title = ""
        // A null or nonzero id gives "Resa <id> " and only id 0 gives "Maraude "; for example, id
        // 42 yields "Resa 42 " followed by the date and a random suffix.
        if (resa!!.id == null || resa!!.id != 0L) {
            title += "Resa ${resa!!.id} "
        } else{
            title += "Maraude "
        }

        title += resa!!.toDateTime()

        // The random suffix from 0 to 1000 makes the title, which is also the
        // foreignTransactionId, vary between attempts for the same ride.
        title += " " + (0..1000).random()

        // The charged total is amount plus tollPrice, so 25.0 + 3.5 charges 28.5 EUR.
        val payment = SumUpPayment.builder()
            .total(BigDecimal.valueOf(hailFreeData!!.amount + hailFreeData!!.tollPrice))
            .currency(SumUpPayment.Currency.EUR)
            .title(title)
            .addAdditionalInfo("Code Chauffeur", DriverManager().driver.codeDriver)
            .addAdditionalInfo("Départ", resa!!.origin.name)
            .addAdditionalInfo("Arrivé", resa!!.destination?.name ?: "")
            .foreignTransactionId(title)
            .build()

        SumUpAPI.checkout(activity, payment, REQUEST_CODE_PAYMENT)
    }

    private fun prepareFreePayment() {
        Log.i(tag, "prepareFreePayment")
        val title = UtilsApp().parseDate(UtilsApp().getDateNow(), "dd/MM/yyyy 'à' HH:mm:ss") + " " + (0..1000).random()

        val payment = SumUpPayment.builder()
            .total(BigDecimal.valueOf(price))
            .currency(SumUpPayment.Currency.EUR)
            .title(title)
            .addAdditionalInfo("Code Chauffeur", DriverManager().driver.codeDriver)
            .addAdditionalInfo("Commentaire", comment)
            .foreignTransactionId(title)
            .build()

        SumUpAPI.checkout(activity, payment, REQUEST_CODE_PAYMENT)
    }

    private fun responseLogin(resultCode: Int) {
        Log.i(tag, "responseLogin $resultCode")

        // result codes accepted as a successful login
        if (resultCode == 1 || resultCode == 11) {

            if (resa != null && hailFreeData != null) {
                preparePayment()
            } else
            {
                // A zero price means no free payment is pending, so the callback simply receives
                // the current login state.
                if(price != 0.0){
                    prepareFreePayment()
                }else {
                    response(isUserAuth())
                }
            }

        } else {
            response(false)
        }
    }

    private fun responsePayment(resultCode: Int) {
        Log.i(tag, "responsePayment $resultCode")

        // Only result code 1 counts as a successful payment; every other code yields false.
        response(
            when (resultCode) {
                1 -> true
                else -> false
            }
        )
    }
}
