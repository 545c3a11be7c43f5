/*
 * Maps each TabRow to its id, so mergeResults can compare tab rows by id.
 */
package app.model;

final class ItemIdExtractor implements Func1 {
    
    public static final ItemIdExtractor INSTANCE = new ItemIdExtractor();
    
    @Override
    public final Object call(Object arg0) {
        return ((TabRow)arg0).id;
    }
}
