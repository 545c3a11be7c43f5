/*
 * A shared, stateless callback whose call ignores its argument, for places where a value must be
 * discarded.
 */
package app.model;

final class NoOpAction7
    implements Action1
{

    public NoOpAction7()
    {
    }

    @Override
    public final void call(Object obj)
    {
    }

    public static final NoOpAction7 INSTANCE = new NoOpAction7();

}
