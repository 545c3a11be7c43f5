/*
 * Func1 that casts each item to ProductEntry and returns PickCardFactory.extractLiker of it.
 */
package app.model;

final class LikerMapper implements Func1 {

    public static final LikerMapper INSTANCE = new LikerMapper();

    public LikerMapper() {
    }

    @Override
    public Object call(Object item) {
        return PickCardFactory.extractLiker((ProductEntry) item);
    }
}
