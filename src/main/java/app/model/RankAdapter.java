package app.model;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The live room's gift leaderboard as a row of round avatars, the top sender first. An owner not
 * yet in the session's data source shows an empty avatar until the board is set again.
 */
final class RankAdapter extends RecyclerView.Adapter<RankAdapter.Holder> {
    /** The board's orders by rank; LeaderBoardView.setLeaderBoards replaces them. */
    final ArrayList<GiftOrder> items = new ArrayList<>();
    private final LeaderBoardView board;

    RankAdapter(LeaderBoardView board) {
        this.board = board;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = DisplayUtils.dpToPx(32.0f);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.rightMargin = DisplayUtils.dpToPx(4.0f);
        AvatarView avatar = new AvatarView(board.getContext());
        avatar.setLayoutParams(params);
        return new Holder(avatar);
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        GiftOrder order = items.get(position);
        UserProfile7 owner = PutongApp.userSession.dataSource.users.get(order.owner);
        if (owner != null && owner.mediaList != null && !owner.mediaList.isEmpty()) {
            PutongApp.imageLoader.loadWithPriority(holder.avatar, owner.mediaList.get(0).getPicture().getUrl(DisplayUtils.dpToPx(32.0f)), true);
        } else {
            ImageLoader.clearController(holder.avatar);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final AvatarView avatar;

        Holder(AvatarView avatar) {
            super(avatar);
            this.avatar = avatar;
        }
    }
}
