/*
 * Adapter that renders each Topic in its public topics list as a "#name" tag view. Selected topics
 * get a different style, and taps go through TopicTagClickListener to itemClickAction.
 */
package app.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class TopicTagAdapter2 extends ViewRecycleAdapter {
    /**
     * Set by TopicSelectorView and read at click time, so it can change after the tags are bound.
     */
    Action1<Topic> itemClickAction;
    public List<Topic> topics = new ArrayList<>();
    private Context mContext;

    @Override
    public final void bindItemView(View view, Object object, int viewType, int position) {
        Topic topic = (Topic)object;
        TopicTagView topicTagView = (TopicTagView)view;
        topicTagView.setContentLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        topicTagView.contentView.setText((CharSequence)("#" + topic.name));
        // Each bind sets a new listener, so a recycled view reports the topic it now shows.
        ViewUtils.setClickListener(topicTagView, new TopicTagClickListener(this, topic));
        // Selected tags get the highlighted colour and background and return early; the rest fall
        // through to the plain style. Every bind therefore resets both the text colour and the
        // background.
        if (this.topics.get(position).selected) {
            topicTagView.setContentTextColor(ColorUtils2.parseColor("#d46814"));
            topicTagView.setContentBackgroundResource(2131233369);
            return;
        }
        topicTagView.setContentTextColor(ColorUtils2.parseColor("#4a4a4a"));
        topicTagView.setContentBackgroundResource(2131233368);
    }

    public TopicTagAdapter2(Context context) {
        this.mContext = context;
    }

    @Override
    public final View createItemView(ViewGroup viewGroup, int viewType) {
        return new TopicTagView(this.mContext);
    }

    @Override
    public final int getCount() {
        return this.topics.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.topics.get(position);
    }
}
