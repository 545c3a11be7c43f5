/*
 * Event callback bound to one TopicAggregationAct. It casts each event to EventType2 and forwards
 * it to TopicAggregationAct.onStateChanged, so any other type fails with ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.newui.topic.topicaggregation.TopicAggregationAct;

public final class TopicAggregationUpdateAction implements Action1 {
   private final TopicAggregationAct topicAggregationAct;

   public TopicAggregationUpdateAction(TopicAggregationAct topicAggregationAct) {
      this.topicAggregationAct = topicAggregationAct;
   }

   @Override
   public final void call(Object event) {
      TopicAggregationAct.onStateChanged(this.topicAggregationAct, (EventType2)event);
   }
}
