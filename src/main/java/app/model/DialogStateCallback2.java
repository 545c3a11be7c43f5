/*
 * Maps integer states to actions on the owning PurchaseDialog's dialog. States 0 and 2 dismiss it,
 * with 2 first clearing dismissOnClose; -1 hides it and 1 shows it. Any other value, or a null
 * dialog, does nothing.
 */
package app.model;

final class DialogStateCallback2 implements Action1
{
    private final PurchaseDialog owner;

    public DialogStateCallback2(PurchaseDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public final void call(Object state)
    {
        if (owner.dialog != null) {
            switch (((Integer) state).intValue()) {
                case 0:
                case 2:
                    if (((Integer) state).intValue() == 2) {
                        owner.dismissOnClose = false;
                    }
                    owner.dialog.dismiss();
                    break;

                case -1:
                    owner.dialog.hide();
                    break;

                case 1:
                    owner.dialog.show();
                    break;
            }
        }
    }
}
