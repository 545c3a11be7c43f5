package app.model;

/**
 * Keeps the region picker's selected options.
 */
public final class SelectedRegionOptionFilter implements Func1 {
    public static final SelectedRegionOptionFilter iEi = new SelectedRegionOptionFilter();

    @Override
    public final Object call(Object argument) {
        return ((RegionOption) argument).isSelected();
    }
}
