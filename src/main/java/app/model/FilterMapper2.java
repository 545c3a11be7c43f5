/*
 * A stateless RxJava mapping function that converts each ModuleInfo through a static
 * CameraMediaManager helper; INSTANCE can be shared.
 */
package app.model;

import rx.functions.Func1;

final class FilterMapper2 implements Func1 {
    public static final FilterMapper2 INSTANCE = new FilterMapper2();

    public FilterMapper2() {
    }

    @Override
    public final Object call(Object o) {
        return CameraMediaManager.access$9000((ModuleInfo) o);
    }
}
