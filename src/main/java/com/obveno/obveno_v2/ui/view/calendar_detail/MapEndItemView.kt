/*
 * Shows a place: a title, an address built from Location fields, a directions button and location
 * icon tinted with one color string, and an embedded Google map with a marker. Each constructor
 * inflates the layout, puts a new SupportMapFragment into R.id.end_map through the hosting
 * activity's fragment manager and requests the map asynchronously. setLabels and onMapReady can
 * arrive in either order; each stores its half (location or map), and updateMap runs once both
 * exist. updateMap also sets latLng, which the directions button needs before it calls the
 * listener.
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
import com.obveno.obveno_v2.databinding.ViewCalendarDetailMapEndBinding
import com.obveno.obveno_v2.util.PixelUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class MapEndItemView : ConstraintLayout, OnMapReadyCallback {
    private lateinit var binding: ViewCalendarDetailMapEndBinding
    private lateinit var listener: Listener

    private var title: String? = null
    private var titleLink: String? = null
    private var description: String? = null
    private var color: String? = null
    private lateinit var mapFragment: SupportMapFragment
    private var map: GoogleMap? = null
    private var location: Location? = null
    /**
     * Set only by updateMap, when the location has both latitude and longitude; until then the
     * directions button does nothing.
     */
    private var latLng: LatLng? = null

    constructor(context: Context) : super(context) {
        binding = ViewCalendarDetailMapEndBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
        removeAllViews()
        addView(binding.root)

        // The context must be an AppCompatActivity or the cast throws. Each view puts its own map
        // fragment in its container, replacing one an earlier view of a rebuilt list left under
        // R.id.end_map, whose map shows in that earlier view.
        mapFragment = SupportMapFragment.newInstance()
        val transaction =
            (context as AppCompatActivity).supportFragmentManager.beginTransaction()
        transaction.replace(R.id.end_map, mapFragment).commit()
        // commit() is asynchronous, so the callback arrives after construction.
        mapFragment.getMapAsync(this)

        // listener is lateinit, so setListener must run before a click once latLng is set.
        binding.btnGetDirections.setOnClickListener {
            latLng?.let {
                listener.onGetDirectionsClick(it)
            }
        }
    }

    /**
     * Same setup as the single-argument constructor; this is the constructor used when the view is
     * inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewCalendarDetailMapEndBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
        removeAllViews()
        addView(binding.root)

        mapFragment = SupportMapFragment.newInstance()
        val transaction =
            (context as AppCompatActivity).supportFragmentManager.beginTransaction()
        transaction.replace(R.id.end_map, mapFragment).commit()
        mapFragment.getMapAsync(this)

        binding.btnGetDirections.setOnClickListener {
            latLng?.let {
                listener.onGetDirectionsClick(it)
            }
        }
    }

    /**
     * Same setup as the single-argument constructor, with a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        binding = ViewCalendarDetailMapEndBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
        removeAllViews()
        addView(binding.root)

        mapFragment = SupportMapFragment.newInstance()
        val transaction =
            (context as AppCompatActivity).supportFragmentManager.beginTransaction()
        transaction.replace(R.id.end_map, mapFragment).commit()
        mapFragment.getMapAsync(this)

        binding.btnGetDirections.setOnClickListener {
            latLng?.let {
                listener.onGetDirectionsClick(it)
            }
        }
    }

    fun setLabels(
        title: String?,
        titleLink: String?,
        description: String?,
        location: Location,
        color: String?,
    ) {
        this.title = title
        this.titleLink = titleLink
        this.description = description
        this.color = color
        this.location = location
        updateView()
    }

    private fun updateView() {
        binding.txtTitle.text = title
        // The title view is hidden for a null or empty title; this method never sets it visible
        // again.
        if (title.isNullOrEmpty()) {
            binding.txtTitle.visibility = View.GONE
        }

        // Before onMapReady, map is null and onMapReady draws the location instead.
        if (map != null) {
            updateMap()
        }

        val gdDefault = GradientDrawable()
        // color must be a string Color.parseColor accepts, or this throws; the same color fills
        // the button and tints the location icon with SRC_IN, which keeps the icon's shape and
        // replaces its colors.
        gdDefault.setColor(Color.parseColor(color))
        gdDefault.cornerRadius = with(PixelUtil) { 10.toPx() }.toFloat()
        binding.btnGetDirections.background = gdDefault

        binding.iconLocation.setColorFilter(
            Color.parseColor(color),
            PorterDuff.Mode.SRC_IN,
        )

        // location address text
        var stringBuilder: StringBuilder = StringBuilder()
        // display_address goes on its own line and the remaining parts follow it, each ending in
        // ", ". For example, display_address "Hall" alone builds "Hall\n", which does not end in
        // ", " and is trimmed to "Hall".
        if (!location?.display_address.isNullOrEmpty()) {
            stringBuilder.append(location?.display_address).append("\n")
        }
        if (!location?.unit_number.isNullOrEmpty()) {
            stringBuilder.append(location?.unit_number).append(", ")
        }
        if (!location?.street_number.isNullOrEmpty()) {
            stringBuilder.append(location?.street_number).append(", ")
        }
        if (!location?.street_name.isNullOrEmpty()) {
            stringBuilder.append(location?.street_name).append(", ")
        }
        if (!location?.suburb.isNullOrEmpty()) {
            stringBuilder.append(location?.suburb).append(", ")
        }
        if (!location?.state.isNullOrEmpty()) {
            stringBuilder.append(location?.state).append(", ")
        }
        if (!location?.postal_code.isNullOrEmpty()) {
            stringBuilder.append(location?.postal_code).append(", ")
        }

        val locationLabel = stringBuilder.toString()
        // Every part except display_address ends with ", ". When the label ends with ", ",
        // removeRange drops the final comma and keeps the trailing space; otherwise only trailing
        // whitespace is trimmed. For example, street_name
        // "Main" and suburb "Town" build "Main, Town, " (12 chars), which becomes "Main, Town ". A
        // label of 3 chars or fewer leaves the previous text.
        if (locationLabel.isNotEmpty() && locationLabel.length > 3) {
            binding.txtLocation.text = if (locationLabel.endsWith(", ")) {
                locationLabel.removeRange(locationLabel.length - 2, locationLabel.length - 1)
            } else {
                locationLabel.trimEnd()
            }
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    private fun updateMap() {
        val lat = location?.latitude
        val lng = location?.longitude
        // Fixed camera zoom used every time the map is centered.
        val zoom = 15.0f
        // Nothing is drawn and latLng stays unchanged when either coordinate is missing.
        if (lat != null && lng != null) {
            latLng = LatLng(lat.toDouble(), lng.toDouble())
            map?.let {
                it.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng!!, zoom))
                // Each call adds another marker without removing earlier ones, so repeated
                // setLabels calls after the map is ready leave one marker per call.
                it.addMarker(MarkerOptions().position(latLng!!))
            }
        }
    }

    /**
     * The map is always kept. It is drawn now if setLabels already supplied a location, otherwise
     * by a later setLabels call.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // location is set only by setLabels, so null here means setLabels has not run yet.
        if (location != null) {
            updateMap()
        }
    }

    interface Listener {
        fun onStartTravelClick(view: MapItemView, isTravelling: Boolean)
        fun isCheckedIn(): Boolean
        /**
         * Receives the coordinates the map was last centered on.
         */
        fun onGetDirectionsClick(coordinates: LatLng)
    }
}
