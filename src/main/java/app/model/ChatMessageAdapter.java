package app.model;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;

/**
 * The live room's chat list: one ChatMessageView a message, its image spans loaded as they come
 * in. A click on a message acts on it as ChatMessageView.onMessageClick says.
 */
final class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.Holder> {
    /** The messages shown, oldest first; LiveChatInputBar.setNewData replaces them. */
    final ArrayList<MessageItem> items = new ArrayList<>();
    private final Act activity;
    private final LiveChatInputBar bar;

    ChatMessageAdapter(Act activity, LiveChatInputBar bar) {
        this.activity = activity;
        this.bar = bar;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChatMessageView view = new ChatMessageView(activity);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        MessageItem item = items.get(position);
        ChatMessageView view = holder.view;
        view.message = item;
        view.setText(item.text);
        SpannableStringBuilder text = item.text;
        if (text != null) {
            for (UrlImageSpan span : text.getSpans(0, text.length(), UrlImageSpan.class)) {
                ChatMessageView.loadSpanImage(view, text, span);
            }
        }
        view.setOnClickListener(new MessageClickListener(item, bar));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ChatMessageView view;

        Holder(ChatMessageView view) {
            super(view);
            this.view = view;
        }
    }
}
