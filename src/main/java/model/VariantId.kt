package model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Identifies a route variant of the disruptions feed; written in JSON as its value string.
 */
@Parcelize
data class VariantId(val value: String) : Parcelable
