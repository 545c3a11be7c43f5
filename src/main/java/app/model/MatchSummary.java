/*
 * Builds a summary from a list of matches and their users. Apart from the match count, only the
 * first match and the first user feed the result.
 */
package app.model;

import java.util.List;

public final class MatchSummary
{
    public int itemCount;
    public int matchCount;
    public boolean hasUnread;
    public ImageInfo.ImageUrl senderAvatar;

    public static MatchSummary fromMatches(List<RedPacketDetail> matches, List<UserProfile7> users)
    {
        MatchSummary summary = new MatchSummary();

        if ( !CollectionUtils.isNullOrEmpty( matches ) )
        {
            RedPacketDetail match = matches.get( 0 );
            summary.itemCount = match.pendingRead;
            summary.matchCount = matches.size();
            // Example: totalCount 5 with receivedCount 3 gives hasUnread true, while equal counts
            // give false.
            summary.hasUnread = match.totalCount > match.receivedCount;
            // The avatar URL comes from the first media item of the first user, sized to 42 dp
            // converted to pixels; an empty or null user list leaves it null.
            summary.senderAvatar = !CollectionUtils.isNullOrEmpty( users ) ? users.get( 0 ).mediaList.get( 0 ).asPlayable().urlForWidth( DisplayUtils.dpToPx( 42.0F ) ) : null;
        }
        else
        {
            summary.itemCount = 0;
            summary.matchCount = 0;
            summary.hasUnread = false;
            summary.senderAvatar = null;
        }

        return summary;
    }
}
