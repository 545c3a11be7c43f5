package app.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

import java.util.List;

/**
 * The card the red packet radio shows when the packet was empty before the user got a share: a
 * title, a line saying how many shares there were, and the avatars of those who got them.
 */
public class RedPacketFailedView extends LinearLayout {
    public Act activity;
    public TextView titleView;
    public TextView messageView;
    public RecyclerView receiverList;

    public RedPacketFailedView(Context context) {
        super(context);
        init(context);
    }

    public RedPacketFailedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        titleView = new TextView(context);
        addView(titleView);
        messageView = new TextView(context);
        addView(messageView);
        receiverList = new RecyclerView(context);
        addView(receiverList);
    }

    /** The avatars of the receivers of the packet, in the order they got their shares. */
    public final class ReceiverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<GiftSummary.RankItem> receivers;
        /** How many shares the packet had, receivers listed or not. */
        public final int total;

        public ReceiverAdapter(List<GiftSummary.RankItem> receivers, int total) {
            this.receivers = receivers;
            this.total = total;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ShowcaseResult avatar = new ShowcaseResult(parent.getContext());
            int size = DisplayUtils.dpToPx(32.0f);
            avatar.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            return new RecyclerView.ViewHolder(avatar) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GiftSummary.RankItem receiver = receivers.get(position);
            holder.itemView.setVisibility(receiver.imageUrl != null ? View.VISIBLE : View.INVISIBLE);
            if (receiver.imageUrl != null) {
                PutongApp.ImageLoader.loadImage((ShowcaseResult) holder.itemView, receiver.imageUrl);
            }
        }

        @Override
        public int getItemCount() {
            return receivers == null ? 0 : receivers.size();
        }
    }
}
