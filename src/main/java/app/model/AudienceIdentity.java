package app.model;

final class AudienceIdentity implements ValueMapper {

    public final static AudienceIdentity INSTANCE = new AudienceIdentity();

    public AudienceIdentity() {
    }

    @Override
    public Object map(Object input) {
        // Returns the element unchanged. A non-Integer element throws ClassCastException.
        return ((Integer) input);
    }

}
