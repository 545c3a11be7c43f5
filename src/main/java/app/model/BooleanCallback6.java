/*
 * Action4 that casts its four untyped arguments to Boolean, Integer, Boolean and Integer, then
 * passes them with the wrapped Action2 to Act.handleStateChange; an argument of another type
 * throws ClassCastException.
 */
package app.model;

import com.p1.mobile.android.app.Act;

public final class BooleanCallback6 implements Action4 {
    private final Action2 target;

    public BooleanCallback6(Action2 target) {
        this.target = target;
    }

    public final void call3(Object flag, Object value, Object otherFlag, Object otherValue) {
        Act.handleStateChange(this.target, (Boolean) flag, (Integer) value, (Boolean) otherFlag, (Integer) otherValue);
    }
}
