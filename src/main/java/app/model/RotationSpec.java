/*
 * Immutable value pairing a rotation number with a defer flag, compared and hashed by both fields.
 */
package app.model;

import java.util.Locale;

public final class RotationSpec {
    public final int mRotation;
    private final boolean defer;  // whether the rotation is deferred

    public RotationSpec(int rotation, boolean defer) {
        mRotation = rotation;
        this.defer = defer;
    }

    /**
     * Tests -1 while isSet tests -2, so the two are not negations of each other.
     */
    public final boolean isUnset() { return (mRotation == -1); }

    public final boolean isSet() {
        return (mRotation != -2);
    }

    public final boolean isDefer() { return defer; }

    @Override
    public final int hashCode() {
        Integer oMR = mRotation;
        Boolean oDefer = defer;
        // The boxes are never null here, so rotation 90 with defer false hashes to 31*121+1237 =
        // 4988.
        return (31 * (31 + (oMR == null ? 0 : oMR.hashCode())) + (oDefer == null
                ? 0
                : oDefer.hashCode()));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof RotationSpec)) return false;
        RotationSpec o = (RotationSpec) obj;
        return mRotation == o.mRotation && defer == o.defer;
    }


    @Override
    public final String toString() {
        // A null locale applies no localization, giving for example "90 defer:true".
        return String.format((Locale) null, "%d defer:%b", Integer.valueOf(mRotation), Boolean.valueOf(defer));
    }
}
