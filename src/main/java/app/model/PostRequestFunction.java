/*
 * Two-argument callback that casts its inputs to List and ListMeta and forwards them, with the
 * captured handler, to ContactRequestHandler.access$10500.
 */
package app.model;

import java.util.List;

final class PostRequestFunction implements dWM
{
    private final ContactRequestHandler owner;
    
    public PostRequestFunction(final ContactRequestHandler owner) {
        this.owner = owner;
    }
    
    @Override
    public final Object ˊˋ(final Object o, final Object o2) {
        return ContactRequestHandler.access$10500(this.owner, (List)o, (ListMeta)o2);
    }
}
