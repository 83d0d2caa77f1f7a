/*
 * Each subclass is Parcelize, so MainActivity can carry a destination in an intent extra or a
 * Bundle and read it back as its own subclass.
 */
package hu.torsalor.menetrend.ui.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import model.VariantId
import transit.StopId

/**
 * A screen that MainActivity can show.
 */
sealed class Destination : Parcelable {

    @Parcelize
    data class AlertsOverview(@JvmField val feedId: String) : Destination()

    @Parcelize
    data class StopDetails(@JvmField val feedId: String, @JvmField val stopId: StopId, @JvmField val variantId: VariantId?) : Destination()
}
