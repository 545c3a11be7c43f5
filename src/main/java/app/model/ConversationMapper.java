/*
 * Stateless mapping function that turns a UserLimits object into the value held in its state
 * field.
 */
package app.model;

import rx.functions.Func1;

public final class ConversationMapper implements Func1
{
    public static final ConversationMapper INSTANCE = new ConversationMapper();
    
    @Override
    public final Object call(final Object o) {
        return ((UserLimits)o).state.value;
    }
}
