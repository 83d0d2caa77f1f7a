package transit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Identifies a stop of the disruptions feed; written in JSON as its value string.
 */
@Parcelize
data class StopId(val value: String) : Parcelable
