/*
 * Converts OverviewResponse to and from JSON. The constructor builds the parameterized
 * List<RouteVariantExcerpt> and Map<String, ServiceStatus> types and requests adapters for them
 * from the injected instance. Reading dispatches each key by its index in the variants/statuses
 * list, and both values must be present and non-null before the OverviewResponse constructor runs
 * and links segment statuses. Writing emits variants first, then statuses.
 */
package hu.torsalor.menetrend.transitx.distruptions.responses;

import hu.torsalor.menetrend.transitx.distruptions.entities.RouteVariantExcerpt;
import hu.torsalor.menetrend.transitx.distruptions.entities.ServiceStatus;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

import ud.b0_2;
import ud.e0_2;
import ud.s_2;
import ud.x_2;

import vd.b_2;

import kotlin.collections.EmptySet;

public final class OverviewResponseJsonAdapter extends s_2 {
    public final x_2.a_2 options;
    public final s_2<List<RouteVariantExcerpt>> listAdapter;
    public final s_2<Map<String, ServiceStatus>> mapAdapter;

    public OverviewResponseJsonAdapter(e0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = x_2.a_2.a("variants", "statuses");
        // The parameterized types carry the element and value types, so the requested adapters
        // decode RouteVariantExcerpt elements and ServiceStatus values.
        ParameterizedType listType = Types.newParameterizedType(List.class, RouteVariantExcerpt.class);
        EmptySet annotations = EmptySet.INSTANCE;
        this.listAdapter = moshi.d(listType, annotations, "variants");
        this.mapAdapter = moshi.d(Types.newParameterizedType(Map.class, String.class, ServiceStatus.class), annotations, "statuses");
    }

    @Override
    public Object b(x_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.d();
        // Both values start null so that a missing key can be detected after the loop.
        List<RouteVariantExcerpt> list = null;
        Map<String, ServiceStatus> map = null;
        while (reader.u()) {
            int index = reader.Z(this.options);
            if (index != -1) {
                if (index != 0) {
                    // The assignment sits inside the condition, so map is set before the null
                    // test; a JSON null under statuses is rejected at once.
                    if (index == 1 && (map = this.mapAdapter.b(reader)) == null) {
                        throw b_2.n("statuses", "statuses", reader);
                    }
                } else {
                    list = this.listAdapter.b(reader);
                    if (list == null) {
                        throw b_2.n("variants", "variants", reader);
                    }
                }
            } else {
                // Unknown name: skip both the name and its value.
                reader.c0();
                reader.i0();
            }
        }
        reader.o();
        // variants is checked first, so when both keys are missing the reported error names
        // variants.
        if (list == null) {
            throw b_2.g("variants", "variants", reader);
        }
        if (map != null) {
            // The constructor call here links segment statuses, so a segment whose statusId is
            // absent from statuses makes the read fail at this point.
            return new OverviewResponse(list, map);
        }
        throw b_2.g("statuses", "statuses", reader);
    }

    @Override
    public void f(b0_2 writer, Object value) {
        OverviewResponse overviewResponse = (OverviewResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails here before any output is written.
        Objects.requireNonNull(overviewResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.d();
        writer.z("variants");
        this.listAdapter.f(writer, overviewResponse.variants);
        writer.z("statuses");
        this.mapAdapter.f(writer, overviewResponse.statuses);
        writer.t();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(36);
        builder.append("GeneratedJsonAdapter(OverviewResponse)");
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
