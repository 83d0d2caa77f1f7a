// Stand-in for a compiler-made helper: appends the last field and the closing character, then
// builds the string.
package strings;

public final class LastFieldAppender {
    private LastFieldAppender() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
