package com.p1.mobile.putong.ui.messages;

import com.p1.mobile.putong.app.PutongAct;

public class MessagesAct extends PutongAct {

    public static final class MessageAdapter {
    }

    public static final class TrendingAdapter {
    }

    public static final class MessagesAct$1 {
    }

    public static final class MessagesAct$8 {
    }

    public static final class MessagesAct$15 {
    }
}
