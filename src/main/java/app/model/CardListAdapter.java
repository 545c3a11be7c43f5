package app.model;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import java.util.ArrayList;
import java.util.List;

/**
 * The cards of a profile, one row each: the title over its text. A tap on a row goes to
 * clickCallback; where the cards are editable it goes to actionCallback instead.
 */
public final class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.CardHolder> {

    private final ProfileFrag frag;
    public List<ProfileCard> items = new ArrayList<>();
    /** The page the rows are tracked under. */
    public String pageId;
    public boolean editable;
    public View.OnClickListener clickCallback;
    public View.OnClickListener actionCallback;

    public CardListAdapter(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(parent.getContext());
        TextView content = new TextView(parent.getContext());
        row.addView(title);
        row.addView(content);
        return new CardHolder(row, title, content);
    }

    @Override
    public final void onBindViewHolder(CardHolder holder, int position) {
        ProfileCard card = items.get(position);
        holder.title.setText(card.title);
        holder.content.setText(card.content);
        holder.itemView.setTag(card);
        holder.itemView.setOnClickListener(editable ? actionCallback : clickCallback);
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static final class CardHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;

        CardHolder(View itemView, TextView title, TextView content) {
            super(itemView);
            this.title = title;
            this.content = content;
        }
    }
}
