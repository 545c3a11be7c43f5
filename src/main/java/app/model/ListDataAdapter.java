package app.model;

import java.util.List;

/** A list adapter whose items are the list that getList gives. */
public abstract class ListDataAdapter extends BaseListAdapter {

    public abstract List getList();

    @Override
    public List list() {
        return getList();
    }
}
