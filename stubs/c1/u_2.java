// Stand-in for a compiler-made helper under an obfuscated name: appends the last field and the
// closing character, then builds the string.
package c1;

public final class u_2 {
    private u_2() {
    }

    public static String a(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }
}
