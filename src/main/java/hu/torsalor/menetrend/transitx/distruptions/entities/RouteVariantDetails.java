/*
 * Holds one route variant as an immutable value: identity and display fields, an optional alert
 * text and update time, and the ordered lists of stops and segments. The @Json names on the
 * constructor parameters let RouteVariantDetailsJsonAdapter fill every field through this one
 * constructor, and that adapter writes the same ten names back out. equals, hashCode and toString
 * all cover the same ten fields, so two instances read from identical JSON compare equal.
 * alertDescription and updatedAt are the only reference fields allowed to be null, and the two
 * AlertInfo getters return exactly those two.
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
public final class RouteVariantDetails implements AlertInfo {

    public final VariantId variantId;

    public final String routeName;

    public final ColorValue routeColor;

    public final ColorValue routeTextColor;

    /**
     * Kept as a primitive, so unlike the reference fields it can never be null; the adapter fails
     * the parse when route_type is missing or null.
     */
    public final int routeType;

    public final String variantDesc;

    /**
     * May be null: the constructor does not check it, and hashCode treats null as 0.
     */
    public final String alertDescription;

    /**
     * May be null for the same reason as alertDescription; getUpdatedAt returns it unchanged.
     */
    public final Instant updatedAt;

    /**
     * Ordered: equals compares the lists element by element in order, so the same stops in another
     * order give an unequal value.
     */
    public final List<RouteVariantStop> stops;

    public final List<RouteVariantSegmentDetails> segments;

    public RouteVariantDetails(@Json(name = "variant_id") VariantId variantId, @Json(name = "route_name") String routeName, @Json(name = "route_color") ColorValue routeColor, @Json(name = "route_text_color") ColorValue routeTextColor, @Json(name = "route_type") int routeType, @Json(name = "variant_desc") String variantDesc, @Json(name = "alert_description") String alertDescription, @Json(name = "updated_at") Instant updatedAt, List<RouteVariantStop> stops, List<RouteVariantSegmentDetails> segments) {
        // Each reference argument except alertDescription and updatedAt is rejected here when
        // null, so no instance can hold a null in those fields; the caller's list instances are
        // stored directly, so later changes to those lists show through this object.
        Intrinsics.checkNotNullParameter(variantId, "variantId");
        Intrinsics.checkNotNullParameter(routeName, "routeName");
        Intrinsics.checkNotNullParameter(routeColor, "routeColor");
        Intrinsics.checkNotNullParameter(routeTextColor, "routeTextColor");
        Intrinsics.checkNotNullParameter(variantDesc, "variantDesc");
        Intrinsics.checkNotNullParameter(stops, "stops");
        Intrinsics.checkNotNullParameter(segments, "segments");
        this.variantId = variantId;
        this.routeName = routeName;
        this.routeColor = routeColor;
        this.routeTextColor = routeTextColor;
        this.routeType = routeType;
        this.variantDesc = variantDesc;
        this.alertDescription = alertDescription;
        this.updatedAt = updatedAt;
        this.stops = stops;
        this.segments = segments;
    }

    /**
     * Implements AlertInfo by returning the stored text, which is null when the JSON had no
     * alert_description or had null there.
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
     * Java callers must pass every field because there are no default arguments; the same null
     * checks run first, and the result is a new instance while this one stays unchanged.
     */
    public final RouteVariantDetails copy(@Json(name = "variant_id") VariantId variantId, @Json(name = "route_name") String routeName, @Json(name = "route_color") ColorValue routeColor, @Json(name = "route_text_color") ColorValue routeTextColor, @Json(name = "route_type") int routeType, @Json(name = "variant_desc") String variantDesc, @Json(name = "alert_description") String alertDescription, @Json(name = "updated_at") Instant updatedAt, List<RouteVariantStop> stops, List<RouteVariantSegmentDetails> segments) {
        Intrinsics.checkNotNullParameter(variantId, "variantId");
        Intrinsics.checkNotNullParameter(routeName, "routeName");
        Intrinsics.checkNotNullParameter(routeColor, "routeColor");
        Intrinsics.checkNotNullParameter(routeTextColor, "routeTextColor");
        Intrinsics.checkNotNullParameter(variantDesc, "variantDesc");
        Intrinsics.checkNotNullParameter(stops, "stops");
        Intrinsics.checkNotNullParameter(segments, "segments");
        return new RouteVariantDetails(variantId, routeName, routeColor, routeTextColor, routeType, variantDesc, alertDescription, updatedAt, stops, segments);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares all ten fields in declaration order and stops at the first difference;
        // Intrinsics.areEqual treats two nulls as equal, which matters for alertDescription and
        // updatedAt.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteVariantDetails)) {
            return false;
        }
        RouteVariantDetails details = (RouteVariantDetails) obj;
        if (!Intrinsics.areEqual(this.variantId, details.variantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeName, details.routeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeColor, details.routeColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeTextColor, details.routeTextColor)) {
            return false;
        }
        if (this.routeType != details.routeType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variantDesc, details.variantDesc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alertDescription, details.alertDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, details.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stops, details.stops)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.segments, details.segments)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying the running total by 31 before
        // each next field is added; the colors add their numeric value field. For example, if
        // everything before routeType sums to 0 and routeType is 3, that step yields 3 * 31 = 93
        // before variantDesc is added. Overflow simply wraps around.
        int variantHash = this.variantId.hashCode() * 31;
        int withType = ((((variantHash + this.routeName.hashCode()) * 31 + this.routeColor.value) * 31 + this.routeTextColor.value) * 31 + this.routeType) * 31;
        int withDesc = (withType + this.variantDesc.hashCode()) * 31;
        String alert = this.alertDescription;
        // A null alert text or update time adds 0, so null fields never throw here.
        int withAlert = (withDesc + (alert == null ? 0 : alert.hashCode())) * 31;
        Instant updated = this.updatedAt;
        int withUpdated = (withAlert + (updated != null ? updated.hashCode() : 0)) * 31;
        int withStops = (this.stops.hashCode() + withUpdated) * 31;
        return this.segments.hashCode() + withStops;
    }

    /**
     * Lists every field in declaration order; a null alert text or update time is printed as the
     * text null.
     */
    @Override
    public String toString() {
        return new StringBuilder("RouteVariantDetails(variantId=").append(this.variantId).append(", routeName=").append(this.routeName)
                .append(", routeColor=").append(this.routeColor).append(", routeTextColor=").append(this.routeTextColor).append(", routeType=")
                .append(this.routeType).append(", variantDesc=").append(this.variantDesc).append(", alertDescription=").append((Object) this.alertDescription)
                .append(", updatedAt=").append(this.updatedAt).append(", stops=").append(this.stops).append(", segments=").append(this.segments).append(')').toString();
    }
}
