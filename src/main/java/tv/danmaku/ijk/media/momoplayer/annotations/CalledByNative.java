package tv.danmaku.ijk.media.momoplayer.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that is called from native code.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface CalledByNative {
}
