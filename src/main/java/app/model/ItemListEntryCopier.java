package app.model;

/**
 * Element copier for ItemList.list: each UserScore goes through UserScore.copy.
 */
final class ItemListEntryCopier implements Func1<UserScore, UserScore> {
    public static final ItemListEntryCopier INSTANCE = new ItemListEntryCopier();

    @Override
    public final UserScore call(UserScore score) {
        return score.copy();
    }
}
