// Stand-in for a compiler-made helper: writes an int through the adapter, then the next name.
package jsonfields;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class IntValueWriter {
    private IntValueWriter() {
    }

    public static void writeThenName(int value, JsonAdapter<Integer> adapter, JsonWriter writer, String nextName) throws IOException {
        adapter.toJson(writer, value);
        writer.name(nextName);
    }
}
