/*
 * On a touch outside a Dialog2, passes the flag fixed at construction and that dialog to
 * PopupDialogs.applyFlag.
 */
package app.model;

final class BooleanItemListener implements
        Dialog2.OutsideTouchListener {
    private final boolean flag;

    public BooleanItemListener(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final void onTouchOutside(Dialog2 dialog) {
        PopupDialogs.applyFlag(flag, dialog);
    }
}
