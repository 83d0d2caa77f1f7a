/*
 * Immutable status value with an id, key, name and colour, plus a severity rank derived from the
 * key when it is constructed. equals and hashCode use the four given fields and leave severity
 * out; this stays consistent because severity depends only on key.
 */
package hu.torsalor.menetrend.transitx.distruptions.entities;

import kotlin.jvm.internal.Intrinsics;

import model.ColorValue;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ServiceStatus {

    public final String id;

    public final String key;

    public final ColorValue color;

    public final int severity;

    public final String name;

    /**
     * No null checks are made and the fields are stored as given, but hashCode needs all four
     * fields to be non-null.
     */
    public ServiceStatus(String id, String key, String name, ColorValue color) {
        this.id = id;
        this.key = key;
        this.name = name;
        this.color = color;
        // key must be assigned before this line because isNoService reads it. Ranks: no_service
        // gives 3, replacement_service 2, minor_distruption 1, and any other key, null included,
        // gives 0.
        this.severity = this.isNoService() ? 3 : (Intrinsics.areEqual(this.key, "replacement_service") ? 2 : (Intrinsics.areEqual(this.key, "minor_distruption") ? 1 : 0));
    }

    /**
     * Dereferences every field; color adds its value field directly rather than its hashCode.
     */
    public int hashCode() {
        int hash = this.id.hashCode();
        hash = hash * 31 + this.key.hashCode();
        hash = hash * 31 + this.name.hashCode();
        hash = hash * 31 + this.color.value;
        return hash;
    }

    public boolean isNoService() {
        return Intrinsics.areEqual(this.key, "no_service");
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ServiceStatus))
            return false;

        ServiceStatus that = (ServiceStatus)obj;
        if (!Intrinsics.areEqual(this.id, that.id))
            return false;
        if (!Intrinsics.areEqual(this.key, that.key))
            return false;
        if (!Intrinsics.areEqual(this.name, that.name))
            return false;
        if (!Intrinsics.areEqual(this.color, that.color))
            return false;

        return true;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ServiceStatus(id=");
        builder.append(this.id);
        builder.append(", key=");
        builder.append(this.key);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", color=");
        builder.append((Object) this.color);
        builder.append(')');
        return builder.toString();
    }
}
