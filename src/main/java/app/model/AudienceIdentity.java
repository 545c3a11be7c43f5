/*
 * Identity function for mapList that casts each element to Integer and returns it unchanged,
 * throwing ClassCastException for any other type.
 */
package app.model;
import rx.functions.Func1;

final class AudienceIdentity implements Func1 {

    public final static AudienceIdentity INSTANCE = new AudienceIdentity();

    public AudienceIdentity() {
    }

    @Override
    public Object call(Object input) {
        return ((Integer) input);
    }

}
