/*
 * Holds a route variant stop parsed by Moshi from JSON and passed in Android bundles as a
 * Parcelable Place.
 */
package hu.torsalor.menetrend.transitx.distruptions.entities

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import transit.StopId
import kotlinx.parcelize.Parcelize
import transit.model.Place

@JsonClass(generateAdapter = true)
@Parcelize
data class RouteVariantStop(
	@Json(name = "stop_id")
	val stopId: StopId,
	@Json(name = "stop_name")
	override val name: String,
	@Json(name = "stop_desc")
	override val description: String? = null,
	override val latitude: Double,
	override val longitude: Double,
): Place, Parcelable {

	/**
	 * Returns itself, since the stop already carries its own name and coordinates.
	 */
	override fun toLocation() = this

	override fun isStop() = true
}
