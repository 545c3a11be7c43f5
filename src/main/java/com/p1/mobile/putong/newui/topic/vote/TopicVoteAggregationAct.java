package com.p1.mobile.putong.newui.topic.vote;

import com.p1.mobile.putong.app.PutongAct;

public class TopicVoteAggregationAct extends PutongAct {
}
