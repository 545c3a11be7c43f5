package app.model;

/**
 * How a purchase dialog is set up for the screen that opens it (PurchaseDialog.Builder.config). A
 * screen with nothing of its own takes the default, the plain dialog.
 */
public final class VipDialogConfigs {
    private static final VipDialogConfigs DEFAULT = new VipDialogConfigs();

    private VipDialogConfigs() {
    }

    public static VipDialogConfigs defaultConfig() {
        return DEFAULT;
    }
}
