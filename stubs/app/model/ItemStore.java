package app.model;

import java.util.ArrayList;

/**
 * Stands for the video SDK's filter holder of an edit, which this build does not carry: the
 * group every frame of the edit is drawn through.
 */
public final class ItemStore {
    public final FilterGroup dispatcher = new FilterGroup(new ArrayList<FilterNode>());
}
