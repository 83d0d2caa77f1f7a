// Stand-in for a compiler-made helper under an obfuscated name: writes an int through the
// adapter, then the next property name.
package qe;

import ud.b0_2;
import ud.s_2;

public final class b_2 {
    private b_2() {
    }

    public static void a(int value, s_2<Integer> adapter, b0_2 writer, String nextName) {
        adapter.f(writer, value);
        writer.z(nextName);
    }
}
