package com.p1.mobile.putong.ui.onlinematch;

import com.p1.mobile.putong.app.PutongAct;

public class OnlineMatchForPaidAct extends PutongAct {
}
