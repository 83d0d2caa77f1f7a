// Stand-in for an obfuscated name of Moshi: d is adapter(type, annotations, fieldName). FACTORY
// builds the generated *JsonAdapter classes whose constructor takes this wrapper, which Moshi's
// own lookup (it wants a Moshi constructor) cannot build.
package ud;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Set;

public final class e0_2 {
    public final Moshi moshi;

    public e0_2(Moshi moshi) {
        this.moshi = moshi;
    }

    /** adapter(type, annotations, fieldName) */
    @SuppressWarnings("unchecked")
    public <T> s_2<T> d(Type type, Set<? extends Annotation> annotations, String fieldName) {
        // Moshi.adapter returns its adapter as it is; this wraps any adapter that is not already
        // an s_2.
        JsonAdapter<T> adapter = moshi.adapter(type, annotations, fieldName);
        if (adapter instanceof s_2) {
            return (s_2<T>) adapter;
        }
        return new s_2<T>() {
            @Override
            public T b(x_2 reader) {
                try {
                    return adapter.fromJson(reader.reader);
                } catch (IOException e) {
                    throw rethrow(e);
                }
            }

            @Override
            public void f(b0_2 writer, T value) {
                try {
                    adapter.toJson(writer.writer, value);
                } catch (IOException e) {
                    throw rethrow(e);
                }
            }
        };
    }

    public static final JsonAdapter.Factory FACTORY = (type, annotations, moshi) -> {
        // Unlike Moshi, which requires @JsonClass(generateAdapter = true), this tries every
        // unannotated plain Class and skips parameterized types.
        if (!annotations.isEmpty() || !(type instanceof Class)) {
            return null;
        }
        Class<?> rawType = (Class<?>) type;
        try {
            Class<?> adapterClass = Class.forName(Types.generatedJsonAdapterName(rawType.getName()), true, rawType.getClassLoader());
            Constructor<?> constructor = adapterClass.getConstructor(e0_2.class);
            return ((JsonAdapter<?>) constructor.newInstance(new e0_2(moshi))).nullSafe();
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build the adapter of " + type, e);
        }
    };
}
