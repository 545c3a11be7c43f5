package app.model;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * A source of rows that observers watch for changes, with a view for a drop-down row.
 */
public interface DataAdapter {
    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);

    View getDropDownView(View convertView, ViewGroup parent);
}
