/*
 * Immutable value holding an error reply's numeric status code plus optional error and message
 * strings. equals, hashCode and toString all cover exactly these three fields.
 * ErrorResponseJsonAdapter builds it from JSON, where the status code arrives under the key
 * status_code.
 */
package hu.torsalor.menetrend.transitx.distruptions.responses;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ErrorResponse {
    public final int statusCode;
    public final String error;
    public final String message;

    public ErrorResponse(@Json(name = "status_code") int statusCode, String error, String message) {
        this.statusCode = statusCode;
        this.error = error;
        this.message = message;
    }

    /**
     * Returns a new instance with the given values; the receiver is unchanged because all of its
     * fields are final.
     */
    public final ErrorResponse copy(@Json(name = "status_code") int statusCode, String error, String message) {
        return new ErrorResponse(statusCode, error, message);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse errorResponse = (ErrorResponse) obj;
        if (this.statusCode != errorResponse.statusCode) {
            return false;
        }
        // areEqual treats two nulls as equal, so null error or message fields compare without a
        // NullPointerException.
        if (!Intrinsics.areEqual(this.error, errorResponse.error)) {
            return false;
        }
        if (Intrinsics.areEqual(this.message, errorResponse.message)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 and uses 0 for a null string. For example,
        // statusCode 404 with both strings null gives 404*31*31 = 388244.
        int result = this.statusCode * 31;
        String error = this.error;
        int hashCode = (result + (error == null ? 0 : error.hashCode())) * 31;
        String message = this.message;
        return hashCode + (message != null ? message.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ErrorResponse(statusCode=");
        builder.append(this.statusCode);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(')');
        return builder.toString();
    }
}
