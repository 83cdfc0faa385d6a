/*
 * Full-screen pager preview of a chat message's media layouts; the user can select items and
 * submit them back to the caller. onCreate styles the toolbar and buttons and reads messageId,
 * position, type and isClickable from the Intent. It then starts an IO load of the message in
 * CarouselViewModel and wires the pager to its LiveData. Message emissions fill the adapter, move
 * to the start page and bind the buttons; list emissions refresh the pages and the Done state.
 * Done returns the message with RESULT_OK only when a selected IMAGE, VIDEO or AUDIO layout yields
 * a value.
 */
package com.zoho.desk.conversation.carousel

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.LayoutSelectionUtil
import com.zoho.desk.conversation.util.ZDColorUtil
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.filechooser.util.ZDUtil
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZInternalUtil

import java.util.Hashtable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZDCarouselActivity : AppCompatActivity() {
    internal var viewPager: ViewPager? =null
    internal var adapter: CarouselAdapter? = null

    internal val factoryLazy = lazy(ChatViewModelFactory(this))
    /**
     * Created on first use, which is the messageId branch of onCreate or setupViewPager; the
     * ViewModel is scoped to this activity.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, factoryLazy.value)[CarouselViewModel::class.java]
    }

    internal var message: Message? = null
    internal var position: Int = 0
    internal var type: String? = null


    companion object {
        const val DEFAULT_RESULT = 0
        /**
         * The caller receives the whole message in the "message" extra, not the selected values
         * string. When no qualifying layout is selected, the click does nothing.
         */
        private fun onDoneClick(activity: ZDCarouselActivity, view: View) {
            val selectedValues = activity.getSelectedValues()
            if (selectedValues.isNotEmpty()) {
                val intent = Intent()
                intent.putExtra("message",activity.message)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }

        private fun onCancelClick(activity: ZDCarouselActivity, view: View) {
            activity.finish()
        }

        private fun onBackClick(activity: ZDCarouselActivity, view: View) {
            activity.finish()
        }
    }

    private var messageId : String? = null

    private  var backButton : ImageView ? = null

    private var cancelButton : Button? = null

    private var doneButton : Button? = null

    /**
     * Taken from the isClickable extra and passed to CarouselAdapter. While false, Done stays
     * disabled whatever is selected.
     */
    private var clickable: Boolean = false

    /**
     * Enables Done only when clickable and something is selected, and appends
     * LayoutSelectionUtil's count to the SUBMIT label, e.g. 2 selected gives the label followed by
     * " (2)". Needs both message and doneButton set, or the !! calls throw.
     */
    internal fun updateDoneButton() {
        val selectedValues = getSelectedValues()
        doneButton!!.isClickable = clickable&&selectedValues.isNotEmpty()
        doneButton!!.isEnabled = clickable&&selectedValues.isNotEmpty()
        val allLayouts = message!!.layouts
        val allChatLayouts = message!!.chatLayouts
        val count = LayoutSelectionUtil.countSelected(allLayouts, allChatLayouts)
        if (count > 0) {
            doneButton!!.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUBMIT) + " (" + count + ")";
        } else {
            doneButton!!.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUBMIT)
        }
    }

    /**
     * Joins the "value" entries of selected IMAGE, VIDEO and AUDIO layouts with commas, parsing
     * each layout's content JSON into a Hashtable. Layouts and chatLayouts are paired by index, so
     * chatLayouts must be at least as long as layouts. For example, a selected IMAGE a, a selected
     * TEXT and a selected VIDEO b give "a,b". It returns an empty string when nothing qualifies.
     */
    private fun getSelectedValues(): String {
        val gson = Gson()
        val result = StringBuilder()
        val allLayouts = message!!.layouts
        val allChatLayouts = message!!.chatLayouts
        var i = 0
        for (l in allLayouts) {
            // i advances for every layout, selected or not, which keeps the two lists aligned.
            if (allChatLayouts[i++].isSelected) {
                if (l.type == "IMAGE" || l.type == "VIDEO" || l.type == "AUDIO") {
                    val h = gson.fromJson<Hashtable<String, String>>(
                        l.content,
                        Hashtable::class.java
                    )
                    val value = h["value"]
                    // A comma is written only once the builder already holds text.
                    if (result.toString().isEmpty()) {
                        result.append(value)
                    } else {
                        result.append(",").append(value)
                    }
                }
            }
        }
        return result.toString()
    }

    /**
     * Runs on every message emission; setOnClickListener replaces earlier listeners, so repeated
     * calls do not stack them.
     */
    internal fun setupClickListeners() {
        doneButton!!.setOnClickListener { view -> onDoneClick(this, view) }
        cancelButton!!.setOnClickListener { view -> onCancelClick(this, view) }
        backButton!!.setOnClickListener { view -> onBackClick(this, view) }
        // Reflect the current selection on the "Done" button
        updateDoneButton()
    }

    private fun setupViewPager() {
        adapter = CarouselAdapter(supportFragmentManager,clickable)
        viewPager!!.adapter = adapter

        // Each emission replaces the adapter's message, jumps to the Intent's start page and
        // rebinds the buttons. The cast fails if the LiveData holds another type.
        viewModelLazy.value.messageLiveData.observe(this,
            ObserverFunctionAdapter { value ->
                message = value as Message?
                adapter!!.updateMessage(message)
                viewPager!!.currentItem = position
                setupClickListeners()
            }
        )

        // List updates only refresh the pages and the Done button state.
        viewModelLazy.value.listLiveData.observe(this,
            ObserverFunctionAdapter { value ->
                adapter!!.updateList(value)
                updateDoneButton()
            }
        )

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        // Night-mode flags are recorded before super.onCreate and before the ZDThemeUtil colour
        // lookups below.
        ZInternalUtil.setNightModeFlags(resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK))

        super.onCreate(savedInstanceState)
        ZDUtil.applyStatusBarTheme(window, window.decorView)
        setContentView(R.layout.activity_zd_carousel)

        // Any exception during setup is caught and ignored. The steps after the failing one are
        // skipped and the activity stays open.
        try{

            backButton = findViewById(R.id.back)

            // One enabled state maps to the primary text colour used to tint the back arrow.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_enabled)
            )

            val colors = intArrayOf(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
            backButton!!.setImageTintList(ColorStateList(states, colors))

            val toolBar = findViewById<Toolbar>(R.id.desktoolbar)
            val titleText = findViewById<TextView>(R.id.title)
            // With a theme-supplied action bar the layout's Toolbar is hidden. Otherwise the
            // Toolbar becomes the action bar with the back arrow as home indicator. The !! calls
            // below expect an action bar either way.
            if(supportActionBar!=null){
                com.zoho.desk.conversation.util.ZDUtil.setActionBarIcon(R.drawable.zd_baseline_arrow_back_24,getSupportActionBar(), ZDResourceUtil.renderLabel(
                    ZDResourceUtil.ZDResourceName.PREVIEW)
                )
                toolBar.visibility = View.GONE
            }else {
                var upArrow: Drawable? = ContextCompat.getDrawable(this, R.drawable.zd_baseline_arrow_back_24);
                setSupportActionBar(toolBar);
                getSupportActionBar()?.setHomeAsUpIndicator(upArrow)
            }

            getSupportActionBar()!!.setDisplayShowTitleEnabled(false)
            getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
            getSupportActionBar()!!.setDisplayShowHomeEnabled(true)

            titleText.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY))

            toolBar.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_PRIMARY))

            cancelButton = findViewById(R.id.cancel)
            cancelButton?.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.CANCEL)

            titleText.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.PREVIEW)

            doneButton = findViewById(R.id.done)
            doneButton?.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SUBMIT)

            val on = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY)
            val accent = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)
            // Cancel and Done get the same background and text selectors built from the on-primary
            // and accent colours.
            ZDColorUtil.createSkipBgSelector(on, accent, cancelButton!!)
            ZDColorUtil.createSkipTextSelector(accent, on, cancelButton!!)

            ZDColorUtil.createSkipBgSelector(on, accent, doneButton!!)
            ZDColorUtil.createSkipTextSelector(accent, on, doneButton!!)

            viewPager = findViewById<ViewPager>(R.id.pager)
            if (intent != null) {
                if (intent.hasExtra("messageId")) {
                    messageId = intent.getStringExtra("messageId")
                    val viewModel = viewModelLazy.value
                    // The id is copied to a local so the IO coroutine does not read the mutable
                    // field. The load runs in viewModelScope and ends if the ViewModel is cleared.
                    val id = messageId!!
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.loadMessage(id)
                    }
                }
                if (intent.hasExtra("type")) {
                    type = intent.getStringExtra("type")
                }
                // Missing extras default to page 0 and non-clickable. clickable must be read
                // before setupViewPager because the adapter takes it at construction.
                position = intent.getIntExtra("position", 0)
                clickable = intent.getBooleanExtra("isClickable",false)
                setupViewPager()
            }
        }catch (e: Exception){
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id: Int = item.getItemId()

        // The up arrow finishes without setting a result, so the caller receives RESULT_CANCELED.
        return if (id == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

}
