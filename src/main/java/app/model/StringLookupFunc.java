/*
 * Stateless Func1 that casts its input to String and returns what MainBaseAct.wrapString produces
 * from it.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class StringLookupFunc implements Func1 {
    public final static StringLookupFunc INSTANCE = new StringLookupFunc();

    @Override
    public final Object call(Object value) {
        return MainBaseAct.wrapString((String) value);
    }
}
