/*
 * Chat cell that shows a contact card: the sender's avatar with rounded corners, the sender's name
 * and the message's value text. Child views are looked up once when the layout finishes inflating,
 * and bind() then fills them for each message. Its only menu entry copies the shown value.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

public class ContactCardView
    extends LinearLayout 
    implements ConversationCell {

    /**
     * These stay null until onFinishInflate runs, so bind() must only be called on an inflated
     * cell.
     */
    ZoomLayout       imageView;
    EmoticonTextView titleView;
    EmoticonTextView detailView;
    EmoticonTextView valueView;
    View             actionView;

    public ContactCardView(Context context) {
        super(context);
    }

    public ContactCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        imageView = (ZoomLayout) findViewById(com.p1.mobile.putong.R.id.image);
        titleView = (EmoticonTextView) findViewById(com.p1.mobile.putong.R.id.title);
        actionView = findViewById(R.id.action);
        valueView = (EmoticonTextView) findViewById(R.id.value);
        detailView = (EmoticonTextView) findViewById(R.id.detail);
    }

    @Override
    public final void bind(ChatMessage msg) {
        // The 4dp radius is converted to pixels and applied to all four corners of the avatar.
        float radius = DisplayUtils.dpToPx(4.0F);
        AnimationConfig config = new AnimationConfig().setRadii(radius, radius, radius, radius);
        ImageHierarchy hierarchy = imageView.holder.hierarchy;
        // The image holder must already have a hierarchy. Without it, the rounding cannot be set
        // and bind fails at this check.
        if (hierarchy == null) {
            throw new NullPointerException();
        }
        hierarchy.setRoundingConfig(config);
        // The sender is looked up in the cached user store by msg.owner, and the first picture's
        // thumbnail is used. This requires the sender to be cached with at least one picture.
        PutongApp.ImageLoader.loadWithPriority(imageView, PutongApp.userSession.SessionManager.store.cache.users.findById(msg.owner).pictures.get(0).getThumbnail().getUrl().avatarUrl(), true);
        titleView.setText(PutongApp.userSession.SessionManager.store.cache.users.findById(msg.owner).name);
        valueView.setText(msg.value);
    }

    /**
     * Intentionally empty: this cell has no state that reacts to these hints.
     */
    @Override
    public final void setState(int switchHint, boolean chatCountExceeded, MessageBubbleView bubble) {

    }

    /**
     * Returns a one-item list whose copy entry runs ClipboardRunnable on this cell.
     */
    @Override
    public final List<Pair3<String, Runnable>> getMenuItems() {
        return CollectionUtils.arrayListOf(new Pair3[] {
            CollectionUtils.pairOf(getContext().getString(R.string.conversation_copy), new ClipboardRunnable(this))
        });
    }
}
