package com.p1.mobile.putong.newui.container;

import com.p1.mobile.putong.app.PutongAct;

public class NewUI1ContainerActivity extends PutongAct {
}
