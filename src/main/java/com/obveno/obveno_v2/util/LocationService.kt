/*
 * Wraps the platform LocationManager so a caller can read latitude and longitude from the network
 * or GPS provider. Construction runs getLocation at once: it checks which providers are enabled,
 * registers this object for updates and seeds the coordinates from the last known fix.
 * onLocationChanged then keeps latitude, longitude and radius current and passes each fix to the
 * optional listener. Callers read canGetLocation, may call showSettingsAlert, and call
 * stopUsingGPS to end the updates registered here.
 */
package com.obveno.obveno_v2.util

import android.app.AlertDialog
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.util.Log

/**
 * The context passed in, not the Service's own context, is used for the system service, the toast,
 * the dialog and starting the settings activity.
 */
class LocationService(private val context: Context)
    : Service(), LocationListener {

    // flag for whether a location can be obtained
    private var canGetLocation: kotlin.Boolean = false

    // flag for GPS status
    private var checkGPS: kotlin.Boolean = false

    // flag for network status
    private var checkNetwork: kotlin.Boolean = false

    // location
    private var location: Location? = null

    // latitude
    var latitude: Double = 0.toDouble()
        /**
         * Written only by getLocation and onLocationChanged; it stays 0.0 until a fix is known, so
         * 0.0 does not tell "no fix" apart from a real zero coordinate.
         */
        private set

    // longitude
    var longitude: Double = 0.toDouble()
        private set

    // accuracy
    private var radius: Double = 0.toDouble()

    /**
     * Assigned at the start of each getLocation; stopUsingGPS checks for null in case that lookup
     * failed before the assignment.
     */
    private var locationManager: LocationManager? = null

    /**
     * Receives each fix from onLocationChanged after the fields are updated; while null, fixes
     * only update the fields.
     */
    private var listener: OnLocationChangeListener? = null

    companion object {
        // minimum distance to change Updates in meters
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES: Long = 20 // 20 meters

        // The minimum time between updates in milliseconds
        private const val MIN_TIME_BW_UPDATES = (1000 * 5).toLong() // 5 seconds

        // Constants
        private const val MSG_NO_SERVICE_PROVIDER = "No Service Provider Available"
        private const val MSG_GPS_UNAVAILABLE = "GPS is unavailable"
        private const val MSG_TURN_ON_GPS = "Do you want to turn on the GPS?"
    }

    /**
     * Runs the lookup and registers for updates during construction, before any caller can set
     * anything, so the context must already be usable here.
     */
    init {
        getLocation()
    }

    fun getLocation(): Location? {
        try {
            locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // getting GPS status
            checkGPS = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)

            // getting network status
            checkNetwork = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            // With neither provider enabled nothing is registered, canGetLocation stays false and
            // the method returns the previous location, which is null on the first call.
            if (!checkGPS && !checkNetwork) {
                MSG_NO_SERVICE_PROVIDER.toast(context)
            } else {
                // Set before any request, so it reads true whenever a provider is enabled, even if
                // a SecurityException below means no update or fix is obtained.
                this.canGetLocation = true
                // First get location from Network Provider
                if (checkNetwork) {
                    try {
                        // Registers for network updates with a 5000 ms minimum interval and a 20 m
                        // minimum distance; the Long distance constant is converted to Float for
                        // this API.
                        locationManager!!.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(), this
                        )

                        Log.d("Network", "Network")

                        if (locationManager != null) {
                            location = locationManager!!.getLastKnownLocation(
                                LocationManager.NETWORK_PROVIDER
                            )
                        }

                        // getLastKnownLocation can return null when the provider has no cached
                        // fix; the coordinates then keep their previous values until
                        // onLocationChanged runs.
                        if (location != null) {
                            latitude = location!!.latitude
                            longitude = location!!.longitude
                            radius = location!!.accuracy.toDouble()
                        }
                    } catch (e: SecurityException) {
                        // A missing permission is caught per provider, so the GPS branch below
                        // still runs after a network failure.
                        Log.w("Network", "Location permission not granted", e)
                    }
                }

                // if GPS Enabled get lat/long using GPS Services
                if (checkGPS) {
                    try {
                        // GPS is registered only when the network step left no last known fix, so
                        // with both providers on and a cached network fix, only network updates
                        // are requested.
                        if (location == null) {
                            locationManager!!.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                MIN_TIME_BW_UPDATES,
                                MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(), this
                            )

                            Log.d("GPS Enabled", "GPS Enabled")

                            if (locationManager != null) {
                                location = locationManager!!
                                    .getLastKnownLocation(LocationManager.GPS_PROVIDER)
                                if (location != null) {
                                    latitude = location!!.latitude
                                    longitude = location!!.longitude
                                    radius = location!!.accuracy.toDouble()
                                }
                            }
                        }
                    } catch (e: SecurityException) {
                        Log.w("GPS Enabled", "Location permission not granted", e)
                    }
                }
            }
        } catch (e: Exception) {
            // Any other failure, such as in the system service cast, is printed and the current
            // location field is still returned.
            e.printStackTrace()
        }

        // Returns the cached last known fix, not a fresh one; fresh fixes arrive later through
        // onLocationChanged.
        return location
    }

    /**
     * Returning null means clients cannot bind to this service.
     */
    override fun onBind(arg0: Intent): IBinder? {
        return null
    }

    fun canGetLocation(): kotlin.Boolean {
        return this.canGetLocation
    }

    /**
     * Function to show settings alert dialog
     */
    fun showSettingsAlert() {
        // Builds a two-button dialog on the stored context: Yes opens the system location source
        // settings, and No only cancels the dialog.
        val alertDialog = AlertDialog.Builder(context)

        // Setting Dialog Title
        alertDialog.setTitle(MSG_GPS_UNAVAILABLE)

        // Setting Dialog Message
        alertDialog.setMessage(MSG_TURN_ON_GPS)

        // On pressing Yes button open the location settings
        alertDialog.setPositiveButton("Yes") { dialog, which ->
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            context.startActivity(intent)
        }

        // on pressing No button
        alertDialog.setNegativeButton("No") { dialog, which -> dialog.cancel() }

        // Showing Alert Message
        alertDialog.show()
    }

    fun stopUsingGPS() {
        if (locationManager != null) {
            // One call removes every registration made here, network and GPS alike, because both
            // used this same listener object.
            locationManager!!.removeUpdates(this@LocationService)
        }
    }

    /**
     * Overwrites the fields on every delivered update, whichever provider sent it, and then
     * notifies the listener.
     */
    override fun onLocationChanged(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
        radius = location.accuracy.toDouble()

        listener?.onLocationChange(location)
    }

    /**
     * Provider changes are ignored, so disabling a provider does not reset canGetLocation or the
     * coordinates.
     */
    override fun onProviderDisabled(provider: String) {

    }

    override fun onProviderEnabled(provider: String) {

    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {

    }

}
