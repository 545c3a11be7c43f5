package com.p1.mobile.putong.ui.welcome;

import com.p1.mobile.putong.app.PutongAct;

public class WelcomeAct extends PutongAct {

    public static final class WelcomeAct$2 {
    }

    public static final class WelcomeAct$3 {
    }

    public static final class WelcomeAct$4 {
    }
}
