package app.model;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

import java.util.List;

/**
 * Lists the users a question was just sent to: each row shows the user's first picture and name.
 */
public final class SentUsersAdapter extends RecyclerView.Adapter<SentUsersAdapter.Holder> {
    private final Act act;
    private final List<UserProfile7> users;

    public SentUsersAdapter(Act act, List<UserProfile7> users) {
        this.act = act;
        this.users = users;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(act);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = DisplayUtils.dpToPx(12);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        ImageView avatar = new ImageView(act);
        int size = DisplayUtils.dpToPx(40);
        row.addView(avatar, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(act);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(-2, -2);
        nameParams.leftMargin = padding;
        row.addView(name, nameParams);
        row.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new Holder(row, avatar, name);
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        UserProfile7 user = users.get(position);
        holder.name.setText(user.name);
        if (user.mediaList != null && !user.mediaList.isEmpty()) {
            PutongApp.imageLoader.display(holder.avatar, user.mediaList.get(0).url);
        } else {
            holder.avatar.setImageDrawable(null);
        }
    }

    @Override
    public final int getItemCount() {
        return users == null ? 0 : users.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;

        Holder(LinearLayout row, ImageView avatar, TextView name) {
            super(row);
            this.avatar = avatar;
            this.name = name;
        }
    }
}
