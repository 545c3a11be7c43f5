package com.p1.mobile.putong.ui.profile;

import com.p1.mobile.putong.app.PutongAct;

public class ProfileAct extends PutongAct {
}
