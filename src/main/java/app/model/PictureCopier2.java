/*
 * Adapts ImageInfo.copy3 to an RxJava Func1 so copyList can copy each picture.
 */
package app.model;
import rx.functions.Func1;

final class PictureCopier2 implements Func1 {

    public static final PictureCopier2 INSTANCE = new PictureCopier2();

    public PictureCopier2() {
    }

    @Override
    public final Object call(Object src) {
        return ((ImageInfo) src).copy3();
    }
}
