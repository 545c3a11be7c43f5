/*
 * Rx mapper that passes each emitted Integer, with the tab view it holds, to
 * MessageTabView.access$12900 and emits the result.
 */
package app.model;

final class HolderIndexMapper implements Func1
{
    public HolderIndexMapper(final MessageTabView holder)
    {
        this.holder = holder;
    }

    @Override
    public final Object call(final Object t)
    {
        return MessageTabView.access$12900(this.holder, (Integer) t);
    }

    private final MessageTabView holder;
}
