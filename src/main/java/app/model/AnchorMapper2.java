package app.model;

/**
 * Matches the live room whose own id equals the live id captured here.
 */
final class AnchorMapper2 implements Func1 {
    private final String id;

    public AnchorMapper2(String id) {
        this.id = id;
    }

    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(this.id.equals(((LiveRoom) obj).id));
    }
}
