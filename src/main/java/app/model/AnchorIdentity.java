/*
 * Identity function for mapList that casts each element to Integer and returns it unchanged,
 * throwing ClassCastException for any other type.
 */
package app.model;
import rx.functions.Func1;

final class AnchorIdentity implements Func1 {

    public final static AnchorIdentity INSTANCE = new AnchorIdentity();

    public AnchorIdentity() {
    }

    @Override
    public Object call(Object input) {
        return ((Integer) input);
    }

}
