package com.p1.mobile.putong.app;

public class LauncherAct extends PutongAct {
}
