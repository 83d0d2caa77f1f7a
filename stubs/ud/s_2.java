// Stand-in for an obfuscated Moshi JsonAdapter name: b is fromJson and f is toJson, both over
// the x_2/b0_2 wrappers; everything else is the real com.squareup.moshi.JsonAdapter.
package ud;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public abstract class s_2<T> extends JsonAdapter<T> {

    public abstract T b(x_2 reader);

    public abstract void f(b0_2 writer, T value);

    @Override
    public T fromJson(JsonReader reader) throws IOException {
        return b(new x_2(reader));
    }

    @Override
    public void toJson(JsonWriter writer, T value) throws IOException {
        f(new b0_2(writer), value);
    }

    /** Hands an IOException of the real reader or writer on without declaring it. */
    @SuppressWarnings("unchecked")
    static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
