/*
 * A dWL predicate that returns true only for an ImageInfo whose isShot() is true; every other
 * Media yields false.
 */
package app.model;

public final class CaptionActPhotoFilter
    implements dWL
{

    public final Object ˋᶥ(Object obj) {
        obj = (Media)obj;
        boolean flag;
        if(obj instanceof ImageInfo)
            flag = ((Media) (obj)).isShot();
        else
            flag = false;
        return Boolean.valueOf(flag);
    }

    public static final CaptionActPhotoFilter INSTANCE = new CaptionActPhotoFilter();

}
