/*
 * Two-argument callback that casts its inputs to List and ListMeta and forwards them, with the
 * captured handler, to ContactRequestHandler.access$9000.
 */
package app.model;

import java.util.List;

final class CreateRequestMapper implements dWM
{
    private final ContactRequestHandler owner;
    
    public CreateRequestMapper(final ContactRequestHandler owner) {
        this.owner = owner;
    }
    
    @Override
    public final Object ˊˋ(final Object o, final Object o2) {
        return ContactRequestHandler.access$9000(this.owner, (List)o, (ListMeta)o2);
    }
}
