/*
 * Func1 singleton that casts its argument to NetworkValue and returns
 * UserProfile6.fromNetworkValue of it.
 */
package app.model;

final class RecordMapper implements Func1 {
    public static final RecordMapper INSTANCE = new RecordMapper();

    public RecordMapper() {
    }

    @Override
    public final Object call(Object value) {
        return UserProfile6.fromNetworkValue((NetworkValue) value);
    }
}
