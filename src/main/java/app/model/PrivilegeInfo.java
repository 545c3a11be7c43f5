package app.model;

/**
 * A privilege of the signed-in user with its remaining quota.
 */
public final class PrivilegeInfo {

    /**
     * How many uses of the privilege are left.
     */
    public static final class Quota {
        public int count;
    }

    public PrivilegeType type;
    public final Quota quota = new Quota();
}
