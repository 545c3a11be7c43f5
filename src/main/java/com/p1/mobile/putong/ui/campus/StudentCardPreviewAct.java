package com.p1.mobile.putong.ui.campus;

import com.p1.mobile.putong.app.PutongAct;

public class StudentCardPreviewAct extends PutongAct {
}
