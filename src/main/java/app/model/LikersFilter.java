package app.model;

/** Whether the fetched LikersInfo has any likers (ConversationItemView2.hasLikers). */
final class LikersFilter implements Func1 {
    public static final LikersFilter INSTANCE = new LikersFilter();

    private LikersFilter() {
    }

    @Override
    public final Object call(Object info) {
        return ConversationItemView2.hasLikers((LikersInfo) info);
    }
}
