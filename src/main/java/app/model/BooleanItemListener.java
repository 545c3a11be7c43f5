package app.model;

final class BooleanItemListener implements
        CustomDialog.OutsideTouchListener {
    private final boolean flag;

    public BooleanItemListener(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final void onTouchOutside(CustomDialog dialog) {
        // The flag is fixed at construction; every outside touch passes that value.
        PopupDialogs.applyFlag(flag, dialog);
    }
}
