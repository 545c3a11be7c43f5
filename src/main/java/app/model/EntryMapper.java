package app.model;

/**
 * Holds no fields, so INSTANCE can be shared; maps one entry of a loaded moment list to its id, the
 * form the moment repository hands on once the session has stored the bundle. a1 must be a Moment.
 */
final class EntryMapper implements dWL {

    public static final EntryMapper INSTANCE = new EntryMapper();

    public EntryMapper() {
    }

    @Override
    public Object ˋᶥ(Object a1) {
        return ((Moment) a1).id;
    }
}
