/*
 * Replaces all rows of the view's adapter with each emitted list and redraws the whole grid. bind
 * uses it for the given-gift ranking.
 */
package app.model;

import java.util.List;

final class RankListUpdater implements Action1 {
    private final GiftRankingView view;

	public RankListUpdater(GiftRankingView view) {
		super();
		this.view = view;
	}

	@Override
	public final void call(Object value) {
		GiftRankingView.RankAdapter rankAdapter = this.view.adapter;
		rankAdapter.items.clear();
		rankAdapter.items.addAll(  ((List)value));
		rankAdapter.notifyDataSetChanged();
	}
}
