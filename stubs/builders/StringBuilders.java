// Stand-in for a compiler-made helper: a StringBuilder started with a text.
package builders;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder start(String start) {
        return new StringBuilder(start);
    }
}
