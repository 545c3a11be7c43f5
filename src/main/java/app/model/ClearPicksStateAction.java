/*
 * An Action1 that ignores its result and clears at most one pending pick on the shared
 * LikeController: pendingLike when a likes list was captured, otherwise pendingSuperLike when the
 * superLike flag is set.
 */
package app.model;

import java.util.List;

final class ClearPicksStateAction implements Action1
{
	private final LikeController likeController;
	private final List likes;
	private final boolean superLike;

	@Override
	public final void call(Object result)
	{
		// The branches exclude each other: with a list captured and pendingLike set,
		// pendingSuperLike stays even if superLike is true.
		if(this.likeController.pendingLike != null && this.likes != null)
		{
			this.likeController.pendingLike = null;
		}
		else if(this.likeController.pendingSuperLike != null && this.superLike)
		{
			this.likeController.pendingSuperLike = null;
		}
	}

	public ClearPicksStateAction(LikeController likeController, List likes, boolean superLike)
	{
		this.likeController = likeController;
		this.likes = likes;
		this.superLike = superLike;
	}
}
