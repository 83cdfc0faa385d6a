/*
 * Displays one calendar entry's place: a title, a formatted address, a Google map centred on the
 * coordinates with a marker, a directions button and a travel-tracking button, all tinted with the
 * entry's colour. Data comes in through setLabels, which stores it and calls updateView to refresh
 * the widgets. The map arrives on its own later through onMapReady. Whichever of setLabels and
 * onMapReady runs second draws the map, so either order works. Button clicks are passed to the
 * Listener, which must be set with setListener before a button is tapped, and which also decides
 * whether tracking is offered, through isCheckedIn.
 */
package com.obveno.obveno_v2.ui.view.calendar_detail

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.obveno.obveno_v2.R
import com.obveno.obveno_v2.data.model.Location
import com.obveno.obveno_v2.databinding.ViewCalendarDetailMapBinding
import com.obveno.obveno_v2.util.PixelUtil
import com.obveno.obveno_v2.util.gone
import com.obveno.obveno_v2.widget.transformation_layout.visible
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class MapItemView : ConstraintLayout, OnMapReadyCallback {

    private lateinit var binding: ViewCalendarDetailMapBinding
    private var title: String? = null
    private var titleLink: String? = null
    private var description: String? = null
    private var location: Location? = null
    private var color: String? = null

    /**
     * Stays null until onMapReady. updateView checks it to decide whether the map can be drawn
     * yet.
     */
    private var map: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null

    private lateinit var listener: Listener

    /**
     * Flipped by the tracking button and overwritten by updateIsTravelling from the location's
     * is_travelling flag, so a later setLabels replaces any local toggle.
     */
    private var isTravelling: Boolean = false
    /**
     * Only updateMap sets this, and only when the location has both coordinates. Until then the
     * directions button does nothing.
     */
    private var latLng: LatLng? = null

    /**
     * Defaults to true after construction. setLabels can turn it off, and the button is then
     * hidden and no longer re-shown by setListener or updateTravelTrackingButtonVisibility.
     */
    private var isTravelTrackBtnShown: Boolean = false

    @JvmOverloads
    constructor(context: Context) : super(context) {
        // inflate already attaches the layout to this view. The children are then cleared and
        // binding.root is added back, leaving the root as the only child.
        binding = ViewCalendarDetailMapBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)

        // Each view puts its own map fragment in its container and waits for the map. A fragment
        // found by R.id.map belongs to an earlier view of a rebuilt list, and its map shows there.
        mapFragment = SupportMapFragment.newInstance()
        (context as AppCompatActivity).supportFragmentManager.beginTransaction().replace(R.id.map, mapFragment!!).commit()
        // The context must be an AppCompatActivity, or the cast above throws ClassCastException.
        // The transaction is committed asynchronously, and getMapAsync calls onMapReady once the
        // map exists.
        mapFragment!!.getMapAsync(this)

        binding.btnGetDirections.setOnClickListener {
            if (latLng != null) {
                // The listener gets the coordinates that updateMap last derived from the location.
                listener.onGetDirectionsClick(latLng!!)
            }
        }

        binding.btnStartTravel.setOnClickListener {
            // The new state is reported together with this view, so the listener can call
            // updateIsTravelling on it to correct the label.
            isTravelling = !isTravelling
            listener.onStartTravelClick(this, isTravelling)
        }

        isTravelTrackBtnShown = true
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCalendarDetailMapBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)

        // The same steps as the one-argument constructor, used when the view is inflated from XML.
        mapFragment = SupportMapFragment.newInstance()
        (context as AppCompatActivity).supportFragmentManager.beginTransaction().replace(R.id.map, mapFragment!!).commit()
        mapFragment!!.getMapAsync(this)

        binding.btnGetDirections.setOnClickListener {
            if (latLng != null) {
                listener.onGetDirectionsClick(latLng!!)
            }
        }

        binding.btnStartTravel.setOnClickListener {
            isTravelling = !isTravelling
            listener.onStartTravelClick(this, isTravelling)
        }

        isTravelTrackBtnShown = true
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        binding = ViewCalendarDetailMapBinding.inflate(LayoutInflater.from(context), this, true)
        removeAllViews()
        addView(binding.root)

        // The same map setup as the other constructors, so each instance creates and registers its
        // own fragment.
        mapFragment = SupportMapFragment.newInstance()
        (context as AppCompatActivity).supportFragmentManager.beginTransaction().replace(R.id.map, mapFragment!!).commit()
        mapFragment!!.getMapAsync(this)

        binding.btnGetDirections.setOnClickListener {
            if (latLng != null) {
                listener.onGetDirectionsClick(latLng!!)
            }
        }

        binding.btnStartTravel.setOnClickListener {
            isTravelling = !isTravelling
            listener.onStartTravelClick(this, isTravelling)
        }

        isTravelTrackBtnShown = true
    }

    fun setLabels(
        title: String?,
        titleLink: String?,
        description: String?,
        location: Location,
        color: String?,
        showTravelBtn: Boolean = true,
    ) {
        this.title = title
        this.titleLink = titleLink
        this.description = description
        this.color = color
        this.location = location
        // Defaults to true, so callers that omit it keep the tracking button eligible to show.
        this.isTravelTrackBtnShown = showTravelBtn
        updateView()
    }

    private fun updateView() {
        binding.txtTitle.text = title
        if (title.isNullOrEmpty()) binding.txtTitle.visibility = View.GONE

        if (map != null) {
            // Map is already ready.
            updateMap()
        }
        val gdDefault = GradientDrawable()
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // text it cannot parse. The same colour also tints the tracking button and the location
        // icon.
        gdDefault.setColor(Color.parseColor(color))
        gdDefault.cornerRadius = with(PixelUtil) { 10.toPx() }.toFloat()
        binding.btnGetDirections.background = gdDefault

        binding.btnStartTravel.setBackgroundColor(Color.parseColor(color))
        binding.iconLocation.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)

        // Update location details.
        val sb = StringBuilder().apply {
            // The display address goes on its own line, and the remaining parts are joined with ",
            // ". For example, "12" and "Main St" with no display address give "12, Main St, ".
            if (location?.display_address?.isNotEmpty() == true) append("${location?.display_address}\n")
            if (location?.unit_number?.isNotEmpty() == true) append("${location?.unit_number}, ")
            if (location?.street_number?.isNotEmpty() == true) append("${location?.street_number}, ")
            if (location?.street_name?.isNotEmpty() == true) append("${location?.street_name}, ")
            if (location?.suburb?.isNotEmpty() == true) append("${location?.suburb}, ")
            if (location?.state?.isNotEmpty() == true) append("${location?.state}, ")
            if (location?.postal_code?.isNotEmpty() == true) append("${location?.postal_code}, ")
        }
        val locationString = sb.toString()
        // Strings of three characters or fewer leave the previous text. A trailing ", " has only
        // its comma removed, so "12, Main St, " becomes "12, Main St ". Otherwise trimEnd drops a
        // trailing newline.
        if (locationString.isNotEmpty() && locationString.length > 3)
            binding.txtLocation.text = if (!locationString.endsWith(", ")) locationString.trimEnd() else locationString.removeRange(
                locationString.length - 2,
                locationString.length - 1
            )

        location?.let {
            // Brings the button label and the local flag in line with the server's travelling
            // state on every refresh.
            updateIsTravelling(it.is_travelling)
        }

        if (!isTravelTrackBtnShown) {
            binding.btnStartTravel.gone()
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
        // Visibility follows the listener's check-in state at the moment of the call. Later
        // changes need updateTravelTrackingButtonVisibility.
        if (isTravelTrackBtnShown) binding.btnStartTravel.visible(listener.isCheckedIn())
    }

    fun updateTravelTrackingButtonVisibility() {
        // The isInitialized guard lets this run before setListener without throwing
        // UninitializedPropertyAccessException.
        if (::listener.isInitialized && isTravelTrackBtnShown) {
            binding.btnStartTravel.visible(listener.isCheckedIn())
        }
    }

    private fun updateMap() {
        val lat = location?.latitude
        val long = location?.longitude
        val zoom = 15f
        // With a missing coordinate, latLng keeps its earlier value and the map is left unchanged.
        if (lat == null || long == null) return
        latLng = LatLng(lat, long)
        // Zoom 15 centres the camera closely on the point, and a marker is placed at the same
        // spot.
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng!!, zoom))
        map?.addMarker(MarkerOptions().position(latLng!!))
    }

    /**
     * Only the stored flag and the button text change. The listener is not notified.
     */
    fun updateIsTravelling(isTravelling: Boolean) {
        this.isTravelling = isTravelling
        if (this.isTravelling) {
            binding.btnStartTravel.text = context.getString(R.string.str_stop_tracking_msg)
        } else {
            binding.btnStartTravel.text = context.getString(R.string.str_start_tracking_msg)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The map is always kept. It is drawn now only when a location is already set; otherwise
        // updateView draws it later.
        map = googleMap
        if (location != null) {
            updateMap()
        }
    }

    /**
     * Callbacks from the view to its host. isCheckedIn is polled to decide whether the tracking
     * button is visible.
     */
    interface Listener {
        fun onGetDirectionsClick(coordinates: LatLng)
        fun onStartTravelClick(view: MapItemView, isTravelling: Boolean)
        fun isCheckedIn(): Boolean
    }

}
