/*
 * Feature gates that return true no matter which groups are loaded; the class registers as an
 * ABManager listener whose reload and reset hooks do nothing.
 */
package app.model;

public final class AbFeatureGate implements ABManager.AbGroupListener {

    public static boolean isAlwaysOn() {
        return true;
    }

    public static boolean isAlwaysActive() {
        return true;
    }

    public static boolean isVerificationEnabled() {
        return isAlwaysOn();
    }

    public static boolean isFaceVerifyEnabled() {
        return isAlwaysActive();
    }

    @Override
    public final void onReload() {
    }

    @Override
    public final void onReset() {
    }

}
