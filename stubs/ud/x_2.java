// Stand-in for an obfuscated name of Moshi's JsonReader: each call hands on to the real reader.
package ud;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

public final class x_2 {
    public final JsonReader reader;

    public x_2(JsonReader reader) {
        this.reader = reader;
    }

    /** beginObject */
    public void d() {
        // Unlike Moshi's JsonReader, whose methods declare IOException, the methods of this stub
        // declare no checked exception: they catch any IOException and throw what s_2.rethrow
        // returns, which must be unchecked.
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw s_2.rethrow(e);
        }
    }

    /** hasNext */
    public boolean u() {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw s_2.rethrow(e);
        }
    }

    /** selectName */
    public int Z(a_2 options) {
        try {
            return reader.selectName(options.options);
        } catch (IOException e) {
            throw s_2.rethrow(e);
        }
    }

    /** skipName */
    public void c0() {
        try {
            reader.skipName();
        } catch (IOException e) {
            throw s_2.rethrow(e);
        }
    }

    /** skipValue */
    public void i0() {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw s_2.rethrow(e);
        }
    }

    /** endObject */
    public void o() {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw s_2.rethrow(e);
        }
    }

    /** Stand-in for JsonReader.Options. */
    public static final class a_2 {
        public final JsonReader.Options options;

        private a_2(JsonReader.Options options) {
            this.options = options;
        }

        /** Options.of */
        public static a_2 a(String... names) {
            return new a_2(JsonReader.Options.of(names));
        }
    }
}
