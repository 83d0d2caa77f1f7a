// Stand-in for an obfuscated name of Moshi's Types.
package ud;

import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class i0_2 {
    private i0_2() {
    }

    /** Types.newParameterizedType */
    public static ParameterizedType e(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }
}
