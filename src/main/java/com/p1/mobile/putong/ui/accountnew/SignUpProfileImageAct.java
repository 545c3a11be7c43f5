package com.p1.mobile.putong.ui.accountnew;

import com.p1.mobile.putong.app.PutongAct;

public class SignUpProfileImageAct extends PutongAct {
}
