package app.model;

public final class MomentsMapper implements Func1 {
    private final ContentManager manager;
    private final String value;

    public MomentsMapper(ContentManager manager, String value) {
        this.manager = manager;
        this.value = value;
    }

    @Override
    public final Object call(Object moment) {
        return this.manager.moments(this.value, (Moment)moment);
    }
}
