package app.model;

/** Takes the response in and hands on its moment (null when it holds none). */
final class MomentMapper implements Func1 {
    private final ContentManager manager;

    public MomentMapper(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object value) {
        SyncBundle response = (SyncBundle) value;
        this.manager.applyResponse(response, true);
        java.util.List<Moment> moments = response.data.moments;
        return moments == null || moments.isEmpty() ? null : moments.get(0);
    }
}
