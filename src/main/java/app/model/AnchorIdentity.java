package app.model;

final class AnchorIdentity implements ValueMapper {

    public final static AnchorIdentity INSTANCE = new AnchorIdentity();

    public AnchorIdentity() {
    }

    @Override
    public Object map(Object input) {
        // Returns the element unchanged. A non-Integer element throws ClassCastException.
        return ((Integer) input);
    }

}
