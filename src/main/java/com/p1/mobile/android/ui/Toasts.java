package com.p1.mobile.android.ui;

import app.model.PutongApp;
import app.model.ToastUtil;

/**
 * A short toast that shows one picture, such as a check mark, with no text.
 */
public final class Toasts {

    private Toasts() {
    }

    public static void show(int drawableRes) {
        ToastUtil.showToastWithIcon("", PutongApp.context.getResources().getDrawable(drawableRes));
    }
}
