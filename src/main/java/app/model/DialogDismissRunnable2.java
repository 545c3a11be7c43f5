/*
 * Dismisses the SimplePopup given at construction each time the runnable is run.
 */
package app.model;

public final class DialogDismissRunnable2 implements Runnable
{
    private final SimplePopup popup;

    public DialogDismissRunnable2( SimplePopup simplePopup )
    {
        super();
        popup = simplePopup;
    }

    @Override
    public final void run()
    {
        popup.dismiss();
    }
}
