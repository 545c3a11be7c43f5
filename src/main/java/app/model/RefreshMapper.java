/*
 * Stateless mapper that passes each Conversation to ConversationsRefreshLayout.access$20100 and
 * returns its result.
 */
package app.model;

import rx.functions.Func1;

final class RefreshMapper implements Func1
{
    public static final RefreshMapper INSTANCE = new RefreshMapper();
    
    public RefreshMapper() {
    }
    
    @Override
    public final Object call(final Object o) {
        return ConversationsRefreshLayout.access$20100((Conversation)o);
    }
}
