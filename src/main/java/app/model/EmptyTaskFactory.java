/*
 * Stateless provider, shared through INSTANCE, whose getState returns a new ShortcutCreator on
 * every call.
 */
package app.model;

final class EmptyTaskFactory implements ViewStateProvider
{
    public static final EmptyTaskFactory INSTANCE = new EmptyTaskFactory();

    public EmptyTaskFactory()
    {
    }

    @Override
    public final ViewState getState() {
        return new ShortcutCreator();
    }
}
