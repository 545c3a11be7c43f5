/*
 * Singleton dWB callback that sets the GuideState flag to true, whatever value it receives.
 */
package app.model;

import app.model.dWB;

final class ReadStateSetter implements dWB
{
    public static final ReadStateSetter INSTANCE = new ReadStateSetter();

    public ReadStateSetter()
    {
    }

    @Override
    public final void call(Object obj)
    {
        GuideState.getInstance().setState(true);
    }
}
