/*
 * Maps one SchoolRecord to its deep copy, so UserProfile3.deepCopy can copy education lists
 * element by element.
 */
package app.model;

final class EducationCopier implements Func1 {
    public static final EducationCopier INSTANCE = new EducationCopier();

    public EducationCopier() {
    }

    @Override
    public final Object call(Object obj) {
        return ((SchoolRecord) obj).deepCopy();
    }
}
