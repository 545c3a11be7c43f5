/*
 * Declares the auto-renew subscriptions management page by handing the MVP base class a
 * subscriptions presenter and view built with this activity.
 */
package com.p1.mobile.putong.ui.settings.subscriptions;

import com.p1.mobile.putong.app.PutongMvpAct;

import app.model.MvpPresenter;
import app.model.MvpView;
import app.model.SubscriptionsPresenter;
import app.model.SubscriptionsView;
public class SubscriptionsAct extends PutongMvpAct {

	@Override
	public final MvpPresenter createPresenter() {
		return new SubscriptionsPresenter(this);
	}

	@Override
	public final MvpView createMvpView() {
		return new SubscriptionsView(this);
	}

	@Override
	public final String getPageId() {
		return "p_auto_renew_subscriptions_management_view";
	}

	@Override
	public final void onActDestroy() {
		// Only delegates to the superclass and adds no cleanup of its own.
		super.onActDestroy();
	}
}
