/*
 * Click listener that ignores the clicked view and always passes ProfileKind.classic to the dWB
 * action it was built with.
 */
package app.model;

import android.view.View;

import app.model.dWB;

final class CallClickListener implements View.OnClickListener
{
    private final dWB action;

    public CallClickListener(dWB action)
    {
        this.action = action;
    }

    @Override
    public final void onClick(View view)
    {
        action.call(ProfileKind.classic);
    }
}
