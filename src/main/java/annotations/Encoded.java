package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Used to specify how the String annotation member should be encoded.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Encoded {
    /**
     * Kept at runtime for reflection; an omitted encoding reads as "binary".
     */
    String encoding() default "binary";
}
