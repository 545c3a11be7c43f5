/*
 * Func1 that casts its argument to HashRecord and returns isSameContact's result for the stored
 * CalendarItem and that record.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushProfileStateMapper implements Func1 {

    private final CalendarItem model;

    public SecretCrushProfileStateMapper(CalendarItem model) {
        this.model = model;
    }

    @Override
    public final Object call(final Object record) {
        return SecretCrushFrag.isSameContact(this.model, (HashRecord) record);
    }
}
