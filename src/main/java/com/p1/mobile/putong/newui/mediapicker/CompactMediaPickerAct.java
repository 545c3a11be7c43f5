package com.p1.mobile.putong.newui.mediapicker;

import com.p1.mobile.putong.app.PutongAct;

public class CompactMediaPickerAct extends PutongAct {
}
