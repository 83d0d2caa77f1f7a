/*
 * Declares a map point's name, optional description and coordinates, together with a conversion
 * and a stop check.
 */
package transit.model

/**
 * A named point on the map. Kotlin properties, so that Kotlin classes can override them.
 */
interface Place {
    val name: String
    val description: String?
    val latitude: Double
    val longitude: Double

    fun toLocation(): Place

    fun isStop(): Boolean
}
