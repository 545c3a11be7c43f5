package app.model;

/**
 * Keeps the region picker's selected options.
 */
public final class dkl implements Func1 {
    public static final dkl iEi = new dkl();

    @Override
    public final Object call(Object argument) {
        return ((RegionOption) argument).isSelected();
    }
}
