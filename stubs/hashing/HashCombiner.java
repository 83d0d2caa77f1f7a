// Stand-in for a compiler-made hash step: (hash + s.hashCode()) * factor.
package hashing;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int mix(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
