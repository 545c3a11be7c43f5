package app.model;

/**
 * Element copier for mapList that copies each WorkExperience.
 */
final class WorkExperienceCopier implements Func1 {
    public static final WorkExperienceCopier INSTANCE = new WorkExperienceCopier();

    public WorkExperienceCopier() {
    }

    @Override
    public final Object call(Object obj) {
        return ((WorkExperience) obj).copy();
    }
}
