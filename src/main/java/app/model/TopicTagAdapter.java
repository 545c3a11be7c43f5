/*
 * Shows each Topic in topics as a TopicTagView labelled "#" plus its name. Each tag gets a click
 * handler that opens that topic.
 */
package app.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TopicTagAdapter extends ViewRecycleAdapter {
    Act activity;
    public List<Topic> topics;

    public TopicTagAdapter(Act paramAct) {
        topics = new ArrayList();
        activity = paramAct;
    }

    @Override
    public final void bindItemView(View paramView, Object paramObject, int i, int i1) {
        Topic localTopic = (Topic) paramObject;
        paramView = (TopicTagView) paramView;
        ((TopicTagView) paramView).contentView.setText("#" + (localTopic.name));
        // A new listener is set on each bind, so a recycled view always opens the topic it now
        // shows.
        ViewUtils.setOnClick(paramView, new TopicHeaderClickListener(this, localTopic));
    }

    @Override
    public final View createItemView(ViewGroup paramViewGroup, int paramInt) {
        TopicTagView localTopicTagView = new TopicTagView(activity);
        // Replaces TopicTagView's default params with wrap-content ones that carry no margins, so
        // the tag's built-in 12 dp and 4 dp margins are dropped.
        localTopicTagView.setContentLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        return localTopicTagView;
    }

    @Override
    public final int getCount() {
        return topics.size();
    }

    @Override
    public final Object getItem(int paramInt) {
        return topics.get(paramInt);
    }
}
