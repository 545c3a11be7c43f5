/*
 * Rx callback that forwards each emitted value, cast to Triple, to MessageTabView.access$14700
 * together with the tab view and int it was built with.
 */
package app.model;

final class BindResultCallback implements Action1
{
    public BindResultCallback(final MessageTabView holder, final int index)
    {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final void call(final Object t)
    {
        MessageTabView.access$14700(this.holder, this.index, (Triple) t);
    }

    private final MessageTabView holder;
    private final int index;
}
