/*
 * Shared stateless mapper that casts its input to List and returns
 * ContactRequestHandler.access$17700 for it.
 */
package app.model;

import java.util.List;

final class ListProfileMapper implements dWL
{
    public static final ListProfileMapper INSTANCE;
    
    public ListProfileMapper() {}
    
    @Override
    public final Object ˋᶥ(final Object o) {
        return ContactRequestHandler.access$17700((List)o);
    }
    
    static {
        INSTANCE = new ListProfileMapper();
    }
}
