/*
 * Contract for a component that can be made active or inactive, started, stopped and reset, and
 * that exposes two streams of CloseEvent.
 */
package com.garvolia.putong.module;

import com.garvolia.android.injecter.facade.template.IProvider;

import app.model.CloseEvent;
import app.model.fNL;

public interface Module extends IProvider {
    void setActive(boolean active);

    void start();

    void stop();

    void reset();

    fNL<CloseEvent> observePrimary();

    fNL<CloseEvent> observeSecondary();
}
