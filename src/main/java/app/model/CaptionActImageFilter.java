/*
 * A dWL predicate that returns Boolean true only when the given Media is a VideoInfo2, shared
 * through INSTANCE.
 */
package app.model;

public final class CaptionActImageFilter
    implements dWL
{

    public final Object ˋᶥ(Object obj) {
        return Boolean.valueOf((Media)obj instanceof VideoInfo2);
    }

    public static final CaptionActImageFilter INSTANCE = new CaptionActImageFilter();

}
