package com.p1.mobile.putong.newui.camera;

import com.p1.mobile.putong.app.PutongAct;

public class ImageEditAct extends PutongAct {
}
