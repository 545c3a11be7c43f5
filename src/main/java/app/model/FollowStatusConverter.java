/*
 * Stateless Func1 that returns a FollowStatus2's boxed numeric value for
 * FollowStatus2.valueLookup; any other argument type throws ClassCastException.
 */
package app.model;

final class FollowStatusConverter
        implements Func1
{
    public static final FollowStatusConverter INSTANCE = new FollowStatusConverter();

    public FollowStatusConverter() {}

    @Override
    public final Object call(Object object)
    {
        return FollowStatus2.access$9000((FollowStatus2)object);
    }
}
