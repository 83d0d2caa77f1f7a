// Stand-in for an obfuscated name of Moshi's @JsonClass; e0_2.FACTORY builds the adapters.
package ud;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface t_2 {
    boolean generateAdapter();
}
