// Stand-in for an obfuscated name of Moshi's @Json; the generated adapters hold the names.
package ud;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface q_2 {
    String name();
}
