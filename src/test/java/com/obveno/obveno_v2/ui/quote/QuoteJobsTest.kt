package com.obveno.obveno_v2.ui.quote

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obveno.obveno_v2.AppHarness
import com.obveno.obveno_v2.AppHarness.Companion.texts
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.Connection
import com.obveno.obveno_v2.ui.menu.MenuActivity
import com.obveno.obveno_v2.ui.profile.ProfileActivity
import com.obveno.obveno_v2.ui.view.adhoc.AdhocAddVisitDurationView
import com.obveno.obveno_v2.widget.expandable_fab.FabOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A client's quotes; create, calculate and save a quote; its detail screens. */
@RunWith(RobolectricTestRunner::class)
class QuoteJobsTest {
    @get:Rule val host = AppHarness()


    /** Alice Brown's profile, opened as the people list opens a client's, with her quotes listed. */
    private fun clientProfile(): Activity {
        host.signIn("carer@example.org", "secret1", MenuActivity::class.java)
        val client = Gson().fromJson("""{"user_id": 21, "first_name": "Alice", "last_name": "Brown", "full_name": "Alice Brown",
            "patient_relationships": [{"patient": 21, "securityrole_id": 4}]}""", Connection::class.java)
        val profile = host.start(Intent(host.app, ProfileActivity::class.java).putExtra("EXTRA_USER_ID", 21L).putExtra("INTENT_EXTRA_CONNECTION", client))
        assertTrue(host.waitUntil { texts(profile).contains("Reference ID : Q-601") })
        return profile
    }

    /** A new quote for Alice from her profile's "create quotes", its type chosen. */
    private fun newQuote(profile: Activity): QuoteDetailActivity = openNewQuote(profile).also {
        it.findViewById<View>(R.id.txtType).performClick()
        pick("Standard")
    }

    private fun openNewQuote(profile: Activity): QuoteDetailActivity {
        profile.findViewById<View>(R.id.fabAdd).performClick()
        fun option(v: View): FabOption? = if (v is FabOption && v.label.text == profile.getString(R.string.str_create_quotes)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { option(g.getChildAt(it)) } }
        option(profile.findViewById(R.id.contFab))!!.performClick()
        val quote = host.next() as QuoteDetailActivity
        host.waitUntil(3_000) { false }
        return quote
    }

    /** The client's active quotes are listed; archiving one moves it to the archived list. */
    @Test
    fun clientQuotesAreListedAndArchived() {
        val profile = clientProfile()
        profile.findViewById<View>(R.id.tvArchiveQuote).performClick()
        assertTrue(host.waitUntil { host.backend.records("quote")[0].asJsonObject["response_type"].asString == "archive_only" })
        assertTrue(host.waitUntil { texts(profile.findViewById<View>(R.id.rvArchiveQuotes)).contains("Reference ID : Q-601") })
        assertTrue(host.waitUntil { profile.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvActiveQuotes).adapter!!.itemCount == 0 })
    }

    /** A quote with a recurring and a once-off item, priced by the backend, saved and listed again. */
    @Test
    fun quoteIsCalculatedSavedAndListedAgain() {
        val profile = clientProfile()
        val quote = newQuote(profile)
        addFundingSource(quote)
        addRecurring(quote)
        addOnceOff(quote)

        quote.findViewById<View>(R.id.icRefreshSummary).performClick()
        assertTrue(host.waitUntil { text(quote, R.id.perYearRecurringServiceTv) == "AUD$ 3380.00" })
        assertEquals("AUD$ 90.00", text(quote, R.id.perYearOnceOffTv))

        val created = text(quote, R.id.txtCreatedOn)
        quote.findViewById<View>(R.id.tvSave).performClick()
        assertTrue(host.waitUntil { quote.isFinishing })
        val saved = host.backend.records("quote").last().asJsonObject
        assertEquals(21, saved["patient_user_id"].asInt)
        assertEquals(1, saved["data"].asJsonObject["recurring_services"].asJsonArray.size())
        assertEquals(1, saved["data"].asJsonObject["once_off_items"].asJsonArray.size())
        returnTo(quote)
        assertTrue(host.waitUntil { texts(profile).contains("Reference ID : ${saved["reference_id"].asString}") })
        assertTrue(texts(profile).contains("Active At :  $created")) // listed as it was entered
    }

    /** The profile's "download quote" and "generate agreement" (in one of the organisation's print formats) save the quote's PDFs. */
    @Test
    fun quoteAndAgreementAreDownloaded() {
        val profile = clientProfile()
        profile.findViewById<View>(R.id.tvDownloadQuote).performClick()
        pick("Option 1")
        assertTrue(downloaded("Q-601_QUOTE_").run { startsWith("%PDF-") && contains("(Reference ID: Q-601)") && contains("(Client: Alice Brown)") })
        profile.findViewById<View>(R.id.tvGenerateAgreement).performClick()
        pick("NDIS service agreement")
        assertTrue(downloaded("Q-601_Alice_Brown_AGREEMENT_").contains("(NDIS service agreement)"))
    }

    /** The text of the finished download whose name starts with [prefix]. */
    private fun downloaded(prefix: String): String {
        val dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
        var text = ""
        assertTrue(host.waitUntil { dir.listFiles()?.firstOrNull { it.name.startsWith(prefix) }?.readText(Charsets.ISO_8859_1)?.also { text = it }?.endsWith("%%EOF\n") == true })
        return text
    }

    /** A quote without a type is not saved: the screen says the type is required. */
    @Test
    fun quoteWithoutTypeIsRefused() {
        val quote = openNewQuote(clientProfile())
        quote.findViewById<View>(R.id.tvSave).performClick()
        assertEquals("Quote Type is Required.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        host.waitUntil(1_000) { false }
        assertEquals(1, host.backend.records("quote").size())
    }

    /** The quote period's start picked on the screen is the one saved. */
    @Test
    fun pickedQuoteStartIsSaved() {
        val quote = newQuote(clientProfile())
        val year = java.util.Calendar.getInstance()[java.util.Calendar.YEAR] + 1
        quote.findViewById<View>(R.id.txtQuoteStartDate).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(year, 2, 15); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        host.waitUntil(300) { false }
        quote.findViewById<View>(R.id.tvSave).performClick()
        assertTrue(host.waitUntil { quote.isFinishing })
        assertEquals("$year-03-15", host.backend.records("quote").last().asJsonObject["quote_start_date"].asString)
    }

    /** The client's funding source, its amount changed, joins the quote. */
    @Test
    fun fundingSourceJoinsTheQuote() {
        val quote = newQuote(clientProfile())
        addFundingSource(quote)
        assertTrue(texts(quote.window.decorView).toString(), texts(quote.window.decorView).contains("HCP"))
    }

    /** The amount changed for one quote stays with that quote: the client's funding source still offers its own. */
    @Test
    fun fundingSourceChangeLeavesTheClientsSource() {
        val quote = newQuote(clientProfile())
        addFundingSource(quote)
        pickFundingSource(quote)
    }

    /** On a device whose locale writes decimal commas, the source's allocation percent and rate override are saved as they were. */
    @Test
    fun fundingFiguresKeepTheirValueUnderACommaLocale() {
        host.backend.records("fund-sources")[0].asJsonObject.run {
            add("funding_allocations", com.google.gson.JsonParser.parseString("""[{"allocation_category_id": 1, "allocated_budget_percent": 0.125}]"""))
            add("funding_fee_items", com.google.gson.JsonParser.parseString("""[{"fee_item_id": 51, "rate_override": 12.5}]"""))
        }
        val quote = newQuote(clientProfile())
        val locale = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale.GERMANY)
        try { addFundingSource(quote) } finally { java.util.Locale.setDefault(locale) }
        quote.findViewById<View>(R.id.tvSave).performClick()
        assertTrue(host.waitUntil { quote.isFinishing })
        val source = host.backend.records("quote").last().asJsonObject["data"].asJsonObject["funding_sources"].asJsonArray[0].toString()
        assertTrue(source, source.contains("\"allocated_budget_percent\":0.125") && source.contains("\"rate_override\":12.5"))
    }

    /** Opens the funding-source screen of [quote] and picks the client's Home care package, which offers its amount. */
    private fun pickFundingSource(quote: QuoteDetailActivity): QuoteFundingsourceDetailActivity {
        quote.findViewById<View>(R.id.btnAddFundingSource).performClick()
        val detail = host.next() as QuoteFundingsourceDetailActivity
        host.waitUntil(500) { false }
        detail.findViewById<View>(R.id.txtFundingTemplate).performClick()
        pick("Home care package")
        assertEquals("52000.00", text(detail, R.id.etFundingAmount))
        return detail
    }

    /** Adds the client's Home care package through the funding-source screen, its amount changed. */
    private fun addFundingSource(quote: QuoteDetailActivity) {
        val detail = pickFundingSource(quote)
        detail.findViewById<EditText>(R.id.etFundingAmount).setText("48000.00")
        detail.findViewById<View>(R.id.btnSaveCTA).performClick()
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast() ?: "", detail.isFinishing)
        returnTo(detail)
    }

    /** Opens the fee screen of [quote] and picks the organisation's Basic daily fee. */
    private fun pickFee(quote: QuoteDetailActivity): QuoteFeeDetailActivity {
        quote.findViewById<View>(R.id.btnAddFees).performClick()
        val detail = host.next() as QuoteFeeDetailActivity
        host.waitUntil(500) { false }
        detail.findViewById<View>(R.id.txtFeeTemplate).performClick()
        pick("Basic daily fee")
        return detail
    }

    /** A fee from the organisation's fee template, with its rate and frequency, joins the quote. */
    @Test
    fun feeJoinsTheQuote() {
        val quote = newQuote(clientProfile())
        val detail = pickFee(quote)
        assertEquals("12.5", text(detail, R.id.etRate))
        detail.findViewById<View>(R.id.btnSaveCTA).performClick()
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast() ?: "", detail.isFinishing)
        returnTo(detail)
        assertTrue(texts(quote.window.decorView).toString(), texts(quote.window.decorView).containsAll(listOf("Basic daily fee", "12.5")))
    }

    /** The backend prices the quote's fees (a daily fee over a year) and totals its funding. */
    @Test
    fun feesAndFundingArePriced() {
        val quote = newQuote(clientProfile())
        addFundingSource(quote)
        val detail = pickFee(quote)
        detail.findViewById<View>(R.id.btnSaveCTA).performClick()
        returnTo(detail)
        quote.findViewById<View>(R.id.icRefreshSummary).performClick()
        assertTrue(host.waitUntil { text(quote, R.id.perYearFeesTv) == "AUD$ 4562.50" })
        assertEquals("AUD$ 48000.00", text(quote, R.id.totalFundingSourceSectionTv))
    }

    /** A weekly service of an hour on Mondays joins the quote's recurring services. */
    @Test
    fun recurringServiceJoinsTheQuote() {
        val quote = newQuote(clientProfile())
        addFundingSource(quote)
        addRecurring(quote)
        assertTrue(texts(quote.window.decorView).toString(), texts(quote.window.decorView).containsAll(listOf("Personal care", "Weekly")))
    }

    /** A once-off shopping trip joins the quote's once-off items. */
    @Test
    fun onceOffItemJoinsTheQuote() {
        val quote = newQuote(clientProfile())
        addFundingSource(quote)
        addOnceOff(quote)
        assertTrue(texts(quote.window.decorView).toString(), texts(quote.window.decorView).contains("Shopping"))
    }

    /** An unsaved once-off item reopened and shortened from 90 to 30 minutes is priced at its new length. */
    @Test
    fun onceOffItemChangeIsKept() {
        val quote = newQuote(clientProfile())
        addFundingSource(quote)
        addOnceOff(quote)
        quote.findViewById<ViewGroup>(R.id.rvOnceOff).getChildAt(0).findViewById<View>(R.id.contFundingSource).performClick()
        val detail = host.next() as QuoteOnceOffDetailActivity
        host.waitUntil(500) { false }
        detail.findViewById<EditText>(R.id.etDuration).setText("30")
        detail.findViewById<View>(R.id.btnSaveCTA).performClick()
        returnTo(detail)
        quote.findViewById<View>(R.id.icRefreshSummary).performClick()
        assertTrue(host.waitUntil { text(quote, R.id.perYearOnceOffTv) == "AUD$ 30.00" })
    }

    /** A service's visit-duration line item with a claim type but no pay-using shows its claim type in the once-off item. */
    @Test
    fun serviceLineItemKeepsItsClaimType() {
        host.backend.records("services")[1].asJsonObject.add("lineitems", JsonParser.parseString(
            """[{"id": 7001, "billingcategory_type_id": 1, "description": "Visit", "data": {"claimType": "transport"}}]"""))
        val quote = newQuote(clientProfile())
        addFundingSource(quote)
        quote.findViewById<View>(R.id.btnAddOnceOff).performClick()
        val detail = host.next() as QuoteOnceOffDetailActivity
        host.waitUntil(500) { false }
        detail.findViewById<View>(R.id.txtService).performClick()
        pick("Shopping")
        val row = detail.findViewById<ViewGroup>(R.id.llVisitDuration).getChildAt(0) as AdhocAddVisitDurationView
        assertEquals("Transport", row.selectedClaimType)
    }

    /** Adds Personal care, weekly on Mondays at 9:00 for 60 minutes, through the recurring-service screen. */
    private fun addRecurring(quote: QuoteDetailActivity) {
        quote.findViewById<View>(R.id.btnAddRecurringServices).performClick()
        val detail = host.next() as QuoteRecurringServiceDetailActivity
        host.waitUntil(500) { false }
        detail.findViewById<View>(R.id.txtService).performClick()
        pick("Personal care")
        detail.findViewById<View>(R.id.txtFrequency).performClick()
        pick("Weekly")
        assertEquals(1, detail.findViewById<ViewGroup>(R.id.llSchedules).childCount) // a new service starts with one schedule
        val schedule = detail.findViewById<ViewGroup>(R.id.llSchedules).getChildAt(0)
        schedule.findViewById<View>(R.id.txtStartTime).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(9, 0); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        schedule.findViewById<EditText>(R.id.etDuration).setText("60")
        schedule.findViewById<View>(R.id.txtDayOfWeeek).performClick()
        pick("Monday")
        detail.findViewById<View>(R.id.btnSaveCTA).performClick()
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast() ?: "", detail.isFinishing)
        returnTo(detail)
    }

    /** Adds Shopping, today at 14:00 for 90 minutes, through the once-off screen. */
    private fun addOnceOff(quote: QuoteDetailActivity) {
        quote.findViewById<View>(R.id.btnAddOnceOff).performClick()
        val detail = host.next() as QuoteOnceOffDetailActivity
        host.waitUntil(500) { false }
        detail.findViewById<View>(R.id.txtService).performClick()
        pick("Shopping")
        detail.findViewById<View>(R.id.txtDate).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.waitUntil(300) { false }
        detail.findViewById<View>(R.id.txtTime).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(14, 0); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        detail.findViewById<EditText>(R.id.etDuration).setText("90")
        detail.findViewById<View>(R.id.btnSaveCTA).performClick()
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast() ?: "", detail.isFinishing)
        returnTo(detail)
    }

    /** Waits for [child] to finish; the host hands its result back to the screen that started it, as the platform does. */
    private fun returnTo(child: Activity) {
        assertTrue(host.waitUntil { child.isFinishing })
        host.waitUntil(500) { false }
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Picks [text] in the searchable spinner that is showing. */
    private fun pick(text: String) {
        host.waitUntil(300) { false }
        click(ShadowDialog.getLatestDialog().window!!.decorView, text)
    }

    private fun click(root: View, text: String) {
        fun find(v: View): View? {
            if (v is TextView && v.text.toString() == text && v.isShown) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View? = find(root) ?: error("no \"$text\" in ${root.javaClass.simpleName}: ${texts(root)}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        host.waitUntil(300) { false }
    }

    private fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
