package com.p1.mobile.putong.ui.messages;

import com.p1.mobile.putong.app.PutongAct;

public class SelectContactAct extends PutongAct {
}
