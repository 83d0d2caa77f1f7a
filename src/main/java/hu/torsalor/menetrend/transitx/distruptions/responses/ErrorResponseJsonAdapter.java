/*
 * Converts ErrorResponse to and from JSON. The constructor prepares the key list status_code,
 * error and message, and requests an int adapter and a String adapter from the injected instance.
 * Reading dispatches each key by its index in that list and builds an ErrorResponse only if a
 * status code was read. Writing emits all three keys in that same order and passes null strings to
 * the string adapter unchanged.
 */
package hu.torsalor.menetrend.transitx.distruptions.responses;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import ud.b0_2;
import ud.e0_2;
import ud.s_2;
import ud.x_2;

import vd.b_2;

import kotlin.collections.EmptySet;

public final class ErrorResponseJsonAdapter extends s_2 {
    public final x_2.a_2 options;
    public final s_2<String> stringAdapter;
    public final s_2<Integer> intAdapter;

    public ErrorResponseJsonAdapter(e0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of these names fixes the indices used by the read loop: 0 is status_code, 1 is
        // error and 2 is message.
        this.options = x_2.a_2.a("status_code", "error", "message");
        // Integer.TYPE is primitive int, which matches the non-nullable statusCode constructor
        // parameter.
        this.intAdapter = moshi.d(Integer.TYPE, EmptySet.INSTANCE, "statusCode");
        this.stringAdapter = moshi.d(String.class, EmptySet.INSTANCE, "error");
    }

    @Override
    public Object b(x_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.d();
        // num starts null so that a missing status_code can be detected after the loop; str and
        // str2 may legitimately stay null.
        Integer num = null;
        String str = null;
        String str2 = null;
        while (reader.u()) {
            int index = reader.Z(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            str2 = this.stringAdapter.b(reader);
                        }
                    } else {
                        str = this.stringAdapter.b(reader);
                    }
                } else {
                    num = this.intAdapter.b(reader);
                    // A JSON null under status_code is rejected at once, because the constructor
                    // needs an int.
                    if (num == null) {
                        throw b_2.n("statusCode", "status_code", reader);
                    }
                }
            } else {
                // Unknown name: skip both the name and its value.
                reader.c0();
                reader.i0();
            }
        }
        reader.o();
        // Only status_code is required. For example, {"error":"x"} reaches the throw below,
        // because num is still null.
        if (num != null) {
            return new ErrorResponse(num.intValue(), str, str2);
        }
        throw b_2.g("statusCode", "status_code", reader);
    }

    @Override
    public void f(b0_2 writer, Object value) {
        ErrorResponse errorResponse = (ErrorResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // This method has no null handling of its own, so a null value fails here before anything
        // is written.
        Objects.requireNonNull(errorResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.d();
        writer.z("status_code");
        this.intAdapter.f(writer, errorResponse.statusCode);
        writer.z("error");
        this.stringAdapter.f(writer, errorResponse.error);
        writer.z("message");
        this.stringAdapter.f(writer, errorResponse.message);
        writer.t();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(32);
        builder.append("GeneratedJsonAdapter(ErrorResponse)");
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
