/*
 * Func1 that casts its argument to CalendarItem and returns clearRemark's result for the stored
 * list and that item.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

import java.util.List;

public final class SecretCrushListMapper implements Func1 {

    private final List list;

    public SecretCrushListMapper(List list) {
        this.list = list;
    }

    @Override
    public final Object call(final Object item) {
        return SecretCrushFrag.clearRemark(this.list, (CalendarItem) item);
    }
}
