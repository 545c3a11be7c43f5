package app.model;

import android.view.Gravity;

/**
 * The shared toast of ToastHelper, shown in the middle of the screen.
 */
public class CenterToast extends ToastHelper {

    protected CenterToast() {
        super();
    }

    public static CenterToast createCentered() {
        return new CenterToast();
    }

    @Override
    protected void createToast() {
        super.createToast();
        toast.setGravity(Gravity.CENTER, 0, 0);
    }
}
