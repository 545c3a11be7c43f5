package app.model;

final class ActionDoneMapper implements Func1 {
    public static final ActionDoneMapper INSTANCE = new ActionDoneMapper();

    public ActionDoneMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return FeedRepository.toDefault((SyncBundle) obj);
    }
}
