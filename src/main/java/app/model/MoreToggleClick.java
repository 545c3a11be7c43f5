/*
 * Runs the fold state's onToggle when the fold container is tapped, so onToggle must be non-null.
 */
package app.model;

import android.view.View;

final class MoreToggleClick implements View.OnClickListener {
    private final FeedItemView.CommentFoldState state;

    public MoreToggleClick(FeedItemView.CommentFoldState state) {
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        this.state.onToggle.call();
    }
}
