/*
 * Adapts Occupation.copy to the Func1 interface by casting each argument and returning its copy.
 */
package app.model;

final class OccupationCopier implements Func1 {
    public static final OccupationCopier INSTANCE = new OccupationCopier();

    public OccupationCopier() {}

    @Override public final Object call(Object obj) {
        return ((Occupation) obj).copy();
    }
}
