/*
 * Shared mapper turning a SyncBundle into a Pair3 of its calendar items and counters through
 * access$14700.
 */
package app.model;

final class ListMapper3 implements dWL
{
    public static final ListMapper3 INSTANCE;
    
    public ListMapper3() {}
    
    @Override
    public final Object ˋᶥ(final Object o) {
        return FeedLoader.access$14700((SyncBundle)o);
    }
    
    static {
        INSTANCE = new ListMapper3();
    }
}
