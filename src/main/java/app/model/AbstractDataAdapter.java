/*
 * Base adapter that keeps a list of data set observers and returns no drop-down view, leaving the
 * other adapter methods to subclasses.
 */
package app.model;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

public abstract class AbstractDataAdapter
implements DataAdapter {

	private List<DataSetObserver> observers;

	@Override
	public final void registerDataSetObserver(DataSetObserver observer) {
		// The list is created on first registration, so unregistering before any registration does
		// nothing.
		if (this.observers == null) {
			this.observers = new LinkedList<>();
		}
		this.observers.add(observer);
	}
	
	@Override
	public final void unregisterDataSetObserver(DataSetObserver observer) {
		if (this.observers != null) {
			this.observers.remove(observer);
		}
	}
	
	@Override
	public View getDropDownView(View v, ViewGroup p) {
		return null;
	}
}
