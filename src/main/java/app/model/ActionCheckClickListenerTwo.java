/*
 * Behaves like ActionCheckClickListener: each click calls the stored listener with the clicked
 * view and the checked state that the ActionView's checkBox has at that moment.
 */
package app.model;

import android.view.View;

final class ActionCheckClickListenerTwo implements View.OnClickListener
{
    private final ActionView actionView;
    private final ActionView.ActionListener listener;

    @Override
    public final void onClick( View view )
    {
        listener.onActionClick(view, actionView.checkBox.isChecked());
    }

    public ActionCheckClickListenerTwo( ActionView actionView, ActionView.ActionListener actionlistener )
    {
        super();
        this.actionView = actionView;
        this.listener = actionlistener;
    }
}
