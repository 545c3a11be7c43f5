package app.model;

/**
 * Whether the secret crush screen reads the contacts as soon as it pairs them, read from the user's experiment groups.
 */
public final class FeatureGate {

    private FeatureGate() {
    }

    public static boolean isEnabled() {
        return "1".equals(ABManager.getUserGroupValue("secret_crush_contacts_gate_enabled"));
    }
}
