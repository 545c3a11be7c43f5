/*
 * Callback that casts each value it receives to a Bundle. It passes that Bundle, with the captured
 * container activity, to the activity's static handleArguments.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.container.NewUI1ContainerActivity;

import app.model.dWB;

public final class ContainerArgsCallback implements dWB {
    private final NewUI1ContainerActivity activity;

    @Override
    public final void call(Object bundle) {
        NewUI1ContainerActivity.handleArguments(this.activity, (Bundle) bundle);
    }

    public ContainerArgsCallback(NewUI1ContainerActivity activity) {
        this.activity = activity;
    }
}
