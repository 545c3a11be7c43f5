package app.model;

/**
 * Once the server has taken the post, the saved draft's stored row is deleted; the answer is
 * handed on unchanged for PostedMomentMapper.
 */
public final class PostResultMapper implements Func1 {
    private final ContentManager manager;
    private final Moment saved;

    public PostResultMapper(ContentManager manager, Moment saved) {
        this.manager = manager;
        this.saved = saved;
    }

    @Override
    public final Object call(Object response) {
        ContentManager.deleteLocalCopy(this.manager, this.saved);
        return response;
    }
}
