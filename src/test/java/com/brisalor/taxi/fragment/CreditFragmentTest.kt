/*
 * Exercises the credit purchase screen reached from the mcmfiCredit menu item. The tests cover
 * buying a pack with a stored card or with a card entered in the bottom sheet, the check on terms
 * and card before paying, a refused payment, and a balance pushed over an Ably channel. open waits
 * until the card drop-down has entries, because the cards arrive after the screen is shown.
 * Results are read from the shown dialog that holds tvStatePayment, from the recorded POST
 * /taxi/addCredits bodies and from CreditManager's balance.
 */
package com.brisalor.taxi.fragment

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brisalor.taxi.R
import com.brisalor.taxi.StandIns
import com.brisalor.taxi.StandIns.await
import com.brisalor.taxi.StandIns.tap
import com.brisalor.taxi.activity.MainActivity
import com.brisalor.taxi.model.Credit
import com.brisalor.taxi.`object`.manager.CreditManager
import com.brisalor.taxi.`object`.manager.SettingManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CreditFragmentTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        StandIns.setUp()
        StandIns.logIn()
        main = StandIns.openMain()
        // Dismisses prompts that the main screen raises on opening, so they do not sit above the
        // credit screen.
        StandIns.clearPrompts(main)
    }

    private fun open(): View {
        tap(main.myFlotteMenu.getItem(R.id.mcmfiCredit))
        // The chain gives 0 until the fragment, its view and the adapter all exist, so the wait
        // only ends once cards are loaded.
        await("the cards") { (main.myFlotteMenu.fragmentShow as? CreditFragment)?.view?.let { it.card().adapter?.count ?: 0 } ?: 0 > 0 }
        return main.myFlotteMenu.fragmentShow!!.requireView()
    }

    private fun View.card() = findViewById<AutoCompleteTextView>(R.id.actvCard)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Picks an entry of a drop-down field as a tap in its list does. */
    private fun AutoCompleteTextView.pick(position: Int) {
        showDropDown()
        // The drop-down's popup is a private field of AutoCompleteTextView, read by reflection
        // under its field name mPopup.
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(this) as ListPopupWindow
        val list = popup.listView!!
        // The list is measured and laid out so that its rows exist; performItemClick then goes
        // through the same listener as a tap.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.performItemClick(list.getChildAt(position), position, position.toLong())
    }

    private fun snackbars(): List<String> = StandIns.snackbars(main)

    private fun addCredits() = StandIns.api.requests().filter { it.startsWith("POST /taxi/addCredits") }

    /**
     * The last shown dialog that holds tvStatePayment. It throws when there is none, which is why
     * the tests only call it inside await or after one has passed.
     */
    private fun paymentDialog(): AlertDialog = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.tvStatePayment) != null } as AlertDialog

    @Test
    fun buysAPackWithAStoredCard() {
        val before = CreditManager().creditRemaining
        val view = open()
        assertEquals(main.getString(R.string.fragment_credit_title, before.toString()), view.findViewById<androidx.appcompat.widget.Toolbar>(R.id.mtTitle).title)
        val cards = (0 until view.card().adapter.count).map { view.card().adapter.getItem(it) }
        assertEquals("Carte pro - 4242", cards.first())
        assertEquals("Ajouter une carte", cards.last())
        view.findViewById<AutoCompleteTextView>(R.id.actvCredit).pick(1)
        // The second pack adds 50 credits, and the pay button shows its price, 55.0 €.
        assertEquals(main.getString(R.string.fragment_credit_preview, (before + 50).toString()), view.text(R.id.tvCreditPreview))
        assertEquals("Payer 55.0 €", view.text(R.id.btPay))
        view.card().pick(0)
        tap(view.findViewById(R.id.mcbCGV))
        tap(view.findViewById(R.id.btPay))
        await("the payment") { paymentDialog().findViewById<TextView>(R.id.tvStatePayment)!!.text == main.getString(R.string.dialog_payment_accepted) }
        val sent = addCredits().last()
        // The post carries the pack's 50 credits and the stored card's id pm_4242.
        assertTrue(sent, sent.contains("\"number\":50") && sent.contains("\"id\":\"pm_4242\""))
        assertEquals(before + 50, CreditManager().creditRemaining)
        tap(paymentDialog().findViewById(R.id.btPayment)!!)
        await("the menu") { main.myFlotteMenu.fragmentShow == null }
        assertFalse(paymentDialog().isShowing)
    }

    @Test
    fun payingNeedsTheTermsAndACard() {
        val view = open()
        val sent = addCredits().size
        // The first tap without the terms raises accept_cgv; after ticking them, the missing card
        // raises valid_credit. Neither tap posts anything.
        tap(view.findViewById(R.id.btPay))
        assertTrue(snackbars().contains(main.getString(R.string.fragment_credit_accept_cgv)))
        tap(view.findViewById(R.id.mcbCGV))
        tap(view.findViewById(R.id.btPay))
        assertTrue(snackbars().contains(main.getString(R.string.fragment_credit_valid_credit)))
        assertEquals(sent, addCredits().size)
        tap(view.findViewById(R.id.tvCGV))
        // Tapping the terms text opens the driver terms URL from the app config.
        assertEquals(SettingManager().appDriverConfig.urlCGVCreditDriver, shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun aCardAddedInThePickerIsListedFirstAndPaysWithItsNumber() {
        val view = open()
        val cards = view.card().adapter.count
        // The last entry, "Ajouter une carte", opens the card sheet instead of being selected, so
        // the field stays empty.
        view.card().pick(cards - 1)
        assertEquals("", view.card().text.toString())
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        fun field(id: Int) = sheet.findViewById<TextInputLayout>(id)!!
        // A short number, a CCV containing a letter and no expiry date each get an error, and the
        // sheet stays open.
        field(R.id.tilCardNumber).editText!!.setText("4000 0566")
        field(R.id.tilCardCCV).editText!!.setText("12a")
        tap(sheet.findViewById(R.id.btValidate)!!)
        assertNotNull(field(R.id.tilCardNumber).error)
        assertNotNull(field(R.id.tilCardCCV).error)
        assertNotNull(field(R.id.tilExpirationDate).error)
        assertTrue(sheet.isShowing)

        field(R.id.tilCardWording).editText!!.setText("Perso")
        field(R.id.tilCardNumber).editText!!.setText("4000056655665556")
        "092031".forEach { field(R.id.tilExpirationDate).editText!!.append(it.toString()) }
        field(R.id.tilCardCCV).editText!!.setText("123")
        tap(sheet.findViewById(R.id.btValidate)!!)
        assertFalse(sheet.isShowing)
        // The new card is labelled with its name and last four digits, is inserted first, and
        // raises the count by one.
        assertEquals("Perso - 5556", view.card().adapter.getItem(0))
        assertEquals(cards + 1, view.card().adapter.count)

        view.card().pick(0)
        tap(view.findViewById(R.id.mcbCGV))
        tap(view.findViewById(R.id.btPay))
        await("the payment") { paymentDialog().findViewById<TextView>(R.id.tvStatePayment)!!.text == main.getString(R.string.dialog_payment_accepted) }
        val sent = addCredits().last()
        // A card entered in the sheet pays with its full number rather than a stored id.
        assertTrue(sent, sent.contains("\"number\":\"4000056655665556\"") && sent.contains("\"exp_month\":9") && sent.contains("\"exp_year\":2031"))
    }

    @Test
    fun aRefusedPaymentLeavesTheBalanceAndKeepsTheScreen() {
        // With the credit list set to this single entry before opening, the payment ends refused.
        CreditManager().creditList = listOf(Credit(7, 1.0))
        val before = CreditManager().creditRemaining
        val view = open()
        view.card().pick(0)
        tap(view.findViewById(R.id.mcbCGV))
        tap(view.findViewById(R.id.btPay))
        await("the refusal") { paymentDialog().findViewById<TextView>(R.id.tvStatePayment)!!.text == main.getString(R.string.dialog_payment_refused) }
        assertEquals(before, CreditManager().creditRemaining)
        tap(paymentDialog().findViewById(R.id.btPayment)!!)
        assertFalse(paymentDialog().isShowing)
        // After a refusal, closing the dialog keeps the credit screen shown.
        assertTrue(main.myFlotteMenu.fragmentShow is CreditFragment)
    }

    @Test
    fun theAblyCreditsEventReplacesTheBalanceAndTheTileBadge() {
        // The event is published only once the app listens on the channel, so it cannot be lost.
        StandIns.awaitAblyChannel(main)
        // The data field is itself a JSON string; its amount of 37 replaces the balance rather
        // than being added to it.
        StandIns.ably.publish(com.brisalor.taxi.`object`.manager.SessionManager().session.channel, "new_credits_amount",
            com.google.gson.JsonObject().apply { addProperty("data", "{\"amount\":37}") }.toString())
        await("the new balance") { CreditManager().creditRemaining == 37f }
        val badge = main.myFlotteMenu.getItem(R.id.mcmfiCredit).findViewById<TextView>(R.id.tvBadge)
        await("the badge") { badge.text == "37" }
    }
}
