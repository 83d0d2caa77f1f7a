/*
 * Converts a ServiceStatus to and from an object with the keys id, key, name and color. Reading
 * switches on each key's position in options, sends the three strings through one shared string
 * adapter and color through the colour adapter, and keeps the last value per key. All four values
 * are required, so a null or missing one ends in an exception before the ServiceStatus constructor
 * runs. Writing emits the four keys in the same order; severity is neither read nor written, since
 * the constructor derives it from key.
 */
package hu.torsalor.menetrend.transitx.distruptions.entities;

import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import model.ColorValue;

import ud.b0_2;
import ud.e0_2;
import ud.s_2;
import ud.x_2;

import vd.b_2;

public final class ServiceStatusJsonAdapter extends s_2 {

    public final s_2<ColorValue> colorAdapter;

    /**
     * Shared by id, key and name, though requested under the id name.
     */
    public final s_2<String> stringAdapter;

    /**
     * Index order matches the switch cases: id 0, key 1, name 2, color 3.
     */
    public final x_2.a_2 options = x_2.a_2.a(new String[] {
        "id",
        "key",
        "name",
        "color"
    });

    @Override public Object b(x_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String id = null;
        String key = null;
        String name = null;
        ColorValue color = null;

        reader.d();
        while (reader.u()) {
            switch (reader.Z(options)) {
            case -1:
                reader.c0();
                reader.i0();
                continue;
            case 0:
                // A null here fails at once through b_2.n, so an explicit null is reported
                // differently from a missing key, which fails after the loop through b_2.g.
                Object fromJson = stringAdapter.b(reader);
                if (fromJson == null) {
                    throw b_2.n("id", "id", reader);
                } else {
                    id = (String) fromJson;
                    continue;
                }
            case 1:
                Object fromJson2 = stringAdapter.b(reader);
                if (fromJson2 == null) {
                    throw b_2.n("key", "key", reader);
                } else {
                    key = (String) fromJson2;
                    continue;
                }
            case 2:
                Object fromJson3 = stringAdapter.b(reader);
                if (fromJson3 == null) {
                    throw b_2.n("name", "name", reader);
                } else {
                    name = (String) fromJson3;
                    continue;
                }
            case 3:
                Object fromJson4 = colorAdapter.b(reader);
                if (fromJson4 == null) {
                    throw b_2.n("color", "color", reader);
                } else {
                    color = (ColorValue) fromJson4;
                    continue;
                }
            }
        }
        reader.o();
        // Checks run id, key, name, then color; only the first missing one in this order is
        // reported.
        if (id == null) {
            throw b_2.g("id", "id", reader);
        } else {
            String str = id;
            if (key == null) {
                throw b_2.g("key", "key", reader);
            } else {
                String str2 = key;
                if (name == null) {
                    throw b_2.g("name", "name", reader);
                } else {
                    String str3 = name;
                    if (color == null) {
                        throw b_2.g("color", "color", reader);
                    } else {
                        // Reached only with four non-null values, which is what
                        // ServiceStatus.hashCode needs.
                        ServiceStatus serviceStatus = new ServiceStatus(str, str2, str3, (ColorValue) color);
                        return serviceStatus;
                    }
                }
            }
        }
    }

    @Override public void f(b0_2 writer, Object obj) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected with the message shown, before anything is written.
        Objects.requireNonNull(obj, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        ServiceStatus serviceStatus = (ServiceStatus)obj;

        ServiceStatus serviceStatus2 = serviceStatus;
        writer.d();
        writer.z("id");
        this.stringAdapter.f(writer, serviceStatus2.id);
        writer.z("key");
        this.stringAdapter.f(writer, serviceStatus2.key);
        writer.z("name");
        this.stringAdapter.f(writer, serviceStatus2.name);
        writer.z("color");
        this.colorAdapter.f(writer, serviceStatus2.color);
        writer.t();
    }

    @Override public String toString() {
        return "GeneratedJsonAdapter(ServiceStatus)";
    }

    public ServiceStatusJsonAdapter(e0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.d(String.class, EmptySet.INSTANCE, "id");
        this.colorAdapter = moshi.d(ColorValue.class, EmptySet.INSTANCE, "color");
    }
}
