package app.model;

import android.view.View;

/** The like area (plain counts) of the all-comments page's first row: likes the moment, or takes it back. */
public final class HeaderLikeAreaClick implements View.OnClickListener {
    private final AlbumCommentHeaderView header;

    private HeaderLikeAreaClick(AlbumCommentHeaderView header) {
        this.header = header;
    }

    public static HeaderLikeAreaClick of(AlbumCommentHeaderView header) {
        return new HeaderLikeAreaClick(header);
    }

    @Override
    public final void onClick(View view) {
        header.toggleLike();
    }
}
