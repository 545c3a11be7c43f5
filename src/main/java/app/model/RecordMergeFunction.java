/*
 * Two-argument function that casts its inputs to List and ListMeta and returns
 * PageSyncManager.mergeRecords for the captured manager.
 */
package app.model;

import java.util.List;

final class RecordMergeFunction implements dWM {
	private final PageSyncManager owner;

	public RecordMergeFunction(PageSyncManager owner) {
		this.owner = owner;
	}

	@Override
	public final Object ˊˋ(Object o, Object o2) {
		return PageSyncManager.mergeRecords(owner, (List) o, (ListMeta) o2);
	}
}
