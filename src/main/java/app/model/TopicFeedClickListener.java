/*
 * Click listener bound to one TopicAggregationFeedFrag that forwards each click, with its view, to
 * TopicAggregationFeedFrag.onShareClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.topic.topicaggregation.TopicAggregationFeedFrag;

public final class TopicFeedClickListener implements View.OnClickListener {
   private final TopicAggregationFeedFrag frag;

   public TopicFeedClickListener(TopicAggregationFeedFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void onClick(View view) {
      TopicAggregationFeedFrag.onShareClick(this.frag, view);
   }
}
