/*
 * Holds a short form of a route variant: the same identity, display, alert and update fields as
 * RouteVariantDetails, but with a list of Segment entries in place of stops and detailed segments.
 * Each Segment pairs an int length with a status id, plus a transient status slot that its equals,
 * hashCode and toString leave out, so setting that slot after construction never changes equality.
 * As in RouteVariantDetails, only alertDescription and updatedAt may be null, and equals, hashCode
 * and toString cover all nine outer fields.
 */
package hu.torsalor.menetrend.transitx.distruptions.entities;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import model.AlertInfo;
import model.ColorValue;
import model.VariantId;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.time.Instant;

@JsonClass(generateAdapter = true)
public final class RouteVariantExcerpt implements AlertInfo {

    public final VariantId variantId;

    public final String routeName;

    public final ColorValue routeColor;

    public final ColorValue routeTextColor;

    public final int routeType;

    public final String variantDesc;

    public final String alertDescription;

    public final Instant updatedAt;

    /**
     * Ordered: equals compares the entries in order with Segment.equals, which ignores status.
     */
    public final List<Segment> segments;

    /**
     * Moshi uses a generated adapter for Segment, and it fills only the two constructor
     * parameters, length and status_id.
     */
    @JsonClass(generateAdapter = true)
    public static final class Segment {

        /**
         * Has no range check, so zero or negative lengths are stored as given.
         */
        public final int length;

        /**
         * Read from the status_id key; the constructor rejects null.
         */
        public final String statusId;

        // Resolved status; not serialized.
        public transient ServiceStatus status;

        /**
         * The constructor leaves status null, because status is not a parameter; it can only be
         * set by assigning the public field later.
         */
        public Segment(int length, @Json(name = "status_id") String statusId) {
            Intrinsics.checkNotNullParameter(statusId, "statusId");
            this.length = length;
            this.statusId = statusId;
        }

        /**
         * Builds a new Segment from the two arguments alone, so the copy's status is null even
         * when this segment's status was set.
         */
        public final Segment copy(int length, @Json(name = "status_id") String statusId) {
            Intrinsics.checkNotNullParameter(statusId, "statusId");
            return new Segment(length, statusId);
        }

        /**
         * Compares only length and statusId, so two segments whose resolved status differs are
         * still equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Segment)) {
                return false;
            }
            Segment segment = (Segment) obj;
            if (this.length != segment.length) {
                return false;
            }
            if (!Intrinsics.areEqual(this.statusId, segment.statusId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For example, length 5 gives 155, and then statusId's hash is added; status is left
            // out to stay consistent with equals.
            int lengthHash = this.length * 31;
            return this.statusId.hashCode() + lengthHash;
        }

        @Override
        public String toString() {
            // status is not printed.
            return new StringBuilder("Segment(length=").append(this.length).append(", statusId=").append(this.statusId).append(')').toString();
        }
    }

    /**
     * Follows the same null rule as RouteVariantDetails: alertDescription and updatedAt are not
     * checked, and the segments list is stored without copying.
     */
    public RouteVariantExcerpt(@Json(name = "variant_id") VariantId variantId, @Json(name = "route_name") String routeName, @Json(name = "route_color") ColorValue routeColor, @Json(name = "route_text_color") ColorValue routeTextColor, @Json(name = "route_type") int routeType, @Json(name = "variant_desc") String variantDesc, @Json(name = "alert_description") String alertDescription, @Json(name = "updated_at") Instant updatedAt, List<Segment> segments) {
        Intrinsics.checkNotNullParameter(variantId, "variantId");
        Intrinsics.checkNotNullParameter(routeName, "routeName");
        Intrinsics.checkNotNullParameter(routeColor, "routeColor");
        Intrinsics.checkNotNullParameter(routeTextColor, "routeTextColor");
        Intrinsics.checkNotNullParameter(variantDesc, "variantDesc");
        Intrinsics.checkNotNullParameter(segments, "segments");
        this.variantId = variantId;
        this.routeName = routeName;
        this.routeColor = routeColor;
        this.routeTextColor = routeTextColor;
        this.routeType = routeType;
        this.variantDesc = variantDesc;
        this.alertDescription = alertDescription;
        this.updatedAt = updatedAt;
        this.segments = segments;
    }

    /**
     * Implements AlertInfo by returning the stored text, or null when there is none.
     */
    @Override
    public String getAlertDescription() {
        return this.alertDescription;
    }

    @Override
    public Instant getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * Builds a new instance from all nine arguments after the same null checks; the Segment
     * objects in the list are shared, not copied.
     */
    public final RouteVariantExcerpt copy(@Json(name = "variant_id") VariantId variantId, @Json(name = "route_name") String routeName, @Json(name = "route_color") ColorValue routeColor, @Json(name = "route_text_color") ColorValue routeTextColor, @Json(name = "route_type") int routeType, @Json(name = "variant_desc") String variantDesc, @Json(name = "alert_description") String alertDescription, @Json(name = "updated_at") Instant updatedAt, List<Segment> segments) {
        Intrinsics.checkNotNullParameter(variantId, "variantId");
        Intrinsics.checkNotNullParameter(routeName, "routeName");
        Intrinsics.checkNotNullParameter(routeColor, "routeColor");
        Intrinsics.checkNotNullParameter(routeTextColor, "routeTextColor");
        Intrinsics.checkNotNullParameter(variantDesc, "variantDesc");
        Intrinsics.checkNotNullParameter(segments, "segments");
        return new RouteVariantExcerpt(variantId, routeName, routeColor, routeTextColor, routeType, variantDesc, alertDescription, updatedAt, segments);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares all nine fields in order and returns at the first difference;
        // Intrinsics.areEqual treats two nulls as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteVariantExcerpt)) {
            return false;
        }
        RouteVariantExcerpt excerpt = (RouteVariantExcerpt) obj;
        if (!Intrinsics.areEqual(this.variantId, excerpt.variantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeName, excerpt.routeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeColor, excerpt.routeColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeTextColor, excerpt.routeTextColor)) {
            return false;
        }
        if (this.routeType != excerpt.routeType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variantDesc, excerpt.variantDesc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alertDescription, excerpt.alertDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, excerpt.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.segments, excerpt.segments)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based fold as RouteVariantDetails up to updatedAt, then adds the hash
        // of the segments list last, with no multiplication after it. The list hash is built from
        // each Segment.hashCode, so resolved statuses do not affect it.
        int variantHash = this.variantId.hashCode() * 31;
        int withType = ((((variantHash + this.routeName.hashCode()) * 31 + this.routeColor.value) * 31 + this.routeTextColor.value) * 31 + this.routeType) * 31;
        int withDesc = (withType + this.variantDesc.hashCode()) * 31;
        String alert = this.alertDescription;
        int withAlert = (withDesc + (alert == null ? 0 : alert.hashCode())) * 31;
        Instant updated = this.updatedAt;
        int withUpdated = (withAlert + (updated != null ? updated.hashCode() : 0)) * 31;
        return this.segments.hashCode() + withUpdated;
    }

    @Override
    public String toString() {
        // Prints the nine fields in declaration order; Segment entries appear without their
        // status.
        return new StringBuilder("RouteVariantExcerpt(variantId=").append(this.variantId).append(", routeName=").append(this.routeName)
                .append(", routeColor=").append(this.routeColor).append(", routeTextColor=").append(this.routeTextColor).append(", routeType=")
                .append(this.routeType).append(", variantDesc=").append(this.variantDesc).append(", alertDescription=").append((Object) this.alertDescription)
                .append(", updatedAt=").append(this.updatedAt).append(", segments=").append(this.segments).append(')').toString();
    }
}
