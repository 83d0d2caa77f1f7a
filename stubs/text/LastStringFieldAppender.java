// Stand-in for a compiler-made helper: appends the last String field and the closing character,
// then builds the string.
package text;

public final class LastStringFieldAppender {
    private LastStringFieldAppender() {
    }

    public static String appendAndBuild(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }
}
