// Stand-in for an obfuscated name of Moshi's JsonWriter: each call hands on to the real writer.
package ud;

import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class b0_2 {
    public final JsonWriter writer;

    public b0_2(JsonWriter writer) {
        this.writer = writer;
    }

    /** beginObject */
    public void d() {
        try {
            writer.beginObject();
        } catch (IOException e) {
            // JsonWriter declares this IOException; here it escapes undeclared and is rethrown
            // unchanged.
            throw s_2.rethrow(e);
        }
    }

    /** name */
    public void z(String name) {
        try {
            writer.name(name);
        } catch (IOException e) {
            throw s_2.rethrow(e);
        }
    }

    /** endObject */
    public void t() {
        try {
            writer.endObject();
        } catch (IOException e) {
            throw s_2.rethrow(e);
        }
    }
}
