package app.model;

/**
 * Whether the like dialog is shown once a profile. Read from the experiment groups of the user.
 */
public final class LikeDialogSwitch {

    private LikeDialogSwitch() {
    }

    public static boolean perProfileEnabled() {
        return "1".equals(ABManager.getUserGroupValue("like_dialog_per_profile_enabled"));
    }
}
