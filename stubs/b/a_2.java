// Stand-in for a compiler-made helper under an obfuscated name: a StringBuilder started with a text.
package b;

public final class a_2 {
    private a_2() {
    }

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
