package com.p1.mobile.putong.ui;

import com.p1.mobile.putong.app.PutongAct;

public class AccessTokenWebViewAct extends PutongAct {
}
