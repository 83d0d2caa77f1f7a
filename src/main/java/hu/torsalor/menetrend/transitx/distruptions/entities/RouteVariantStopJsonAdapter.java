/*
 * Converts a RouteVariantStop to and from an object keyed stop_id, stop_name, stop_desc, latitude
 * and longitude. Reading keeps the last value per key and requires every key except stop_desc;
 * mask0 records whether stop_desc appeared. When it did, the five-argument constructor is called
 * directly. Otherwise, a seven-argument constructor is found by reflection, cached in
 * constructorRef and called with mask0 and a null last argument. Writing reads the stop through
 * its getters and emits all five keys.
 */
package hu.torsalor.menetrend.transitx.distruptions.entities;

import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import transit.StopId;

import ud.b0_2;
import ud.e0_2;
import ud.s_2;
import ud.x_2;

import vd.b_2;

public final class RouteVariantStopJsonAdapter extends s_2 {

    /**
     * Starts null and is filled on the first read that lacks stop_desc. Because it is volatile, a
     * lookup stored by one thread is seen by others. Two threads racing on the first lookup each
     * store an equivalent constructor.
     */
    public volatile Constructor<RouteVariantStop> constructorRef;

    /**
     * Shared by latitude and longitude, though requested under the latitude name.
     */
    public final s_2<Double> doubleAdapter;

    /**
     * Used for stop_desc; its result is stored without a null check.
     */
    public final s_2<String> nullableStringAdapter;

    public final s_2<StopId> stopIdAdapter;

    public final s_2<String> stringAdapter;

    /**
     * Positions 0 to 4 are the switch cases in b; stop_desc at index 2 is the only case that
     * changes mask0.
     */
    public final x_2.a_2 options = x_2.a_2.a(new String[] {
        "stop_id",
        "stop_name",
        "stop_desc",
        "latitude",
        "longitude"
    });

    @Override public Object b(x_2 reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Double latitude = null;
            // All bits start set; bit 2 (value 4) stays set for as long as stop_desc has not been
            // read.
            int mask0 = -1;
            StopId stopId = null;
            String name = null;
            String description = null;
            Double longitude = null;

            reader.d();
            while (reader.u()) {
                switch (reader.Z(options)) {
                case -1:
                    reader.c0();
                    reader.i0();
                    continue;
                case 0:
                    Object fromJson = stopIdAdapter.b(reader);
                    if (fromJson == null) {
                        throw b_2.n("stopId", "stop_id", reader);
                    } else {
                        stopId = (StopId) fromJson;
                        continue;
                    }
                case 1:
                    Object fromJson2 = stringAdapter.b(reader);
                    if (fromJson2 == null) {
                        throw b_2.n("name", "stop_name", reader);
                    } else {
                        name = (String) fromJson2;
                        continue;
                    }
                case 2:
                    description = (String) nullableStringAdapter.b(reader);
                    // Clears bit 2: -1 & -5 = -5. This happens even when the value read is null,
                    // so an explicit null counts as present and reaches the direct constructor as
                    // null.
                    mask0 &= -5;
                    continue;
                case 3:
                    Object fromJson3 = doubleAdapter.b(reader);
                    if (fromJson3 == null) {
                        throw b_2.n("latitude", "latitude", reader);
                    } else {
                        latitude = (Double) fromJson3;
                        continue;
                    }
                case 4:
                    Object fromJson4 = doubleAdapter.b(reader);
                    if (fromJson4 == null) {
                        throw b_2.n("longitude", "longitude", reader);
                    } else {
                        longitude = (Double) fromJson4;
                        continue;
                    }
                }
            }
            reader.o();
            // -5 means the description was read; otherwise the default-argument constructor supplies it.
            if (Integer.valueOf(mask0) == -5) {
                // Required keys are checked in the order stop_id, stop_name, latitude, longitude;
                // only the first missing one is reported.
                if (stopId == null) {
                    throw b_2.g("stopId", "stop_id", reader);
                } else if (name == null) {
                    throw b_2.g("name", "stop_name", reader);
                } else if (latitude == null) {
                    throw b_2.g("latitude", "latitude", reader);
                } else {
                    Double d = latitude;
                    if (longitude == null) {
                        throw b_2.g("longitude", "longitude", reader);
                    } else {
                        // The boxed coordinates are unboxed only after their null checks.
                        RouteVariantStop routeVariantStop = new RouteVariantStop(stopId, name, description, d.doubleValue(), longitude.doubleValue());
                        return routeVariantStop;
                    }
                }
            } else {
                // The volatile field is read once into a local, so the rest of this branch works
                // with a single value even if another thread stores one meanwhile.
                Constructor localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    Class<RouteVariantStop> RouteVariantStop = RouteVariantStop.class;

                    // The types are the five properties, an int for the mask and b_2.c last. The
                    // list must match a constructor declared by RouteVariantStop exactly, or
                    // getDeclaredConstructor throws NoSuchMethodException.
                    Class[] arrayOfClass = new Class[7];
                    arrayOfClass[0] = StopId.class;
                    arrayOfClass[1] = String.class;
                    arrayOfClass[2] = String.class;
                    arrayOfClass[3] = Double.TYPE;
                    arrayOfClass[4] = Double.TYPE;
                    arrayOfClass[5] = Integer.TYPE;
                    arrayOfClass[6] = b_2.c;

                    localConstructor = RouteVariantStop.getDeclaredConstructor(arrayOfClass);
                    this.constructorRef = localConstructor;
                    Intrinsics.checkNotNullExpressionValue(localConstructor, "RouteVariantStop::class.java.getDeclaredConstructor(StopId::class.java,\n          String::class.java, String::class.java, Double::class.javaPrimitiveType,\n          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,\n          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
                }

                // Slots follow the parameter types above; the same required-key checks as in the
                // direct branch run while the array is filled.
                Object[] arrayOfObject = new Object[7];
                if (stopId == null) {
                    throw b_2.g("stopId", "stop_id", reader);
                } else {
                    arrayOfObject[0] = stopId;
                    if (name == null) {
                        throw b_2.g("name", "stop_name", reader);
                    } else {
                        arrayOfObject[1] = name;
                        // description is always null here, because this branch runs only when case
                        // 2 never ran.
                        arrayOfObject[2] = description;
                        if (latitude == null) {
                            throw b_2.g("latitude", "latitude", reader);
                        } else {
                            arrayOfObject[3] = latitude;
                            if (longitude == null) {
                                throw b_2.g("longitude", "longitude", reader);
                            } else {
                                arrayOfObject[4] = longitude;
                                // mask0 is -1 in this branch, since case 2 is the only place that
                                // changes it and would have made it -5.
                                arrayOfObject[5] = mask0;
                                arrayOfObject[6] = null;
                                // Any exception thrown inside the constructor arrives wrapped in
                                // InvocationTargetException, and the catch below rethrows it in
                                // that wrapped form.
                                Object obj = localConstructor.newInstance(arrayOfObject);
                                Intrinsics.checkNotNullExpressionValue(obj, "localConstructor.newInstance(\n          stopId ?: throw Util.missingProperty(\"stopId\", \"stop_id\", reader),\n          name ?: throw Util.missingProperty(\"name\", \"stop_name\", reader),\n          description,\n          latitude ?: throw Util.missingProperty(\"latitude\", \"latitude\", reader),\n          longitude ?: throw Util.missingProperty(\"longitude\", \"longitude\", reader),\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
                                return obj;
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Everything thrown in the try block leaves unchanged through sneakyThrow, including
            // the missing-key and null-value exceptions and reflection exceptions; the throw
            // keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override public void f(b0_2 writer, Object obj) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(obj, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        RouteVariantStop routeVariantStop = (RouteVariantStop)obj;

        RouteVariantStop routeVariantStop2 = routeVariantStop;
        writer.d();
        writer.z("stop_id");
        // Unlike the other adapters here, writing goes through getters rather than fields.
        this.stopIdAdapter.f(writer, routeVariantStop2.getStopId());
        writer.z("stop_name");
        this.stringAdapter.f(writer, routeVariantStop2.getName());
        writer.z("stop_desc");
        // stop_desc is written even when the description is null, through the adapter whose nulls
        // are accepted on reading.
        this.nullableStringAdapter.f(writer, routeVariantStop2.getDescription());
        writer.z("latitude");
        this.doubleAdapter.f(writer, Double.valueOf(routeVariantStop2.getLatitude()));
        writer.z("longitude");
        this.doubleAdapter.f(writer, Double.valueOf(routeVariantStop2.getLongitude()));
        writer.t();
    }

    @Override public String toString() {
        return "GeneratedJsonAdapter(RouteVariantStop)";
    }

    /**
     * Four adapters serve five keys: latitude and longitude share doubleAdapter, and String is
     * requested twice, for stop_name and for stop_desc.
     */
    public RouteVariantStopJsonAdapter(e0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stopIdAdapter = moshi.d(StopId.class, EmptySet.INSTANCE, "stopId");
        this.stringAdapter = moshi.d(String.class, EmptySet.INSTANCE, "name");
        this.nullableStringAdapter = moshi.d(String.class, EmptySet.INSTANCE, "description");
        this.doubleAdapter = moshi.d(Double.TYPE, EmptySet.INSTANCE, "latitude");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable
        // propagates with its own type and no wrapping.
        throw (T) thrown;
    }
}
