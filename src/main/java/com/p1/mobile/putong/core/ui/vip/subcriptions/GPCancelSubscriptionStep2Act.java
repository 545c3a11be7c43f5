/*
 * Opens the double-check step of cancelling a subscription. buildIntent puts the merchandise,
 * order id and contract id into extras. onInitData reads them back through act().getIntent() and
 * copies them onto the step-2 controller, which supplies the view. It then sets the page tracker's
 * extras to productType and SKU id, using the same mapping as step 1. This screen does not
 * override onActivityResult or bindData.
 */
package com.p1.mobile.putong.core.ui.vip.subcriptions;

import android.content.Context;
import android.content.Intent;

import com.p1.mobile.putong.app.PutongMvpAct;

import app.model.CancelSubscriptionStep2Controller;
import app.model.CancelSubscriptionStep2Presenter;
import app.model.Merchandise;
import app.model.CollectionUtils;
import app.model.LiveTracker;
import app.model.TrackingEvent;
import app.model.Presenter;
import app.model.Presenter;
import app.model.Action2;

public class GPCancelSubscriptionStep2Act extends PutongMvpAct {

    public static Intent buildIntent(Context context, Merchandise category, String orderId, String contractId) {
        Intent intent = new Intent(context, GPCancelSubscriptionStep2Act.class);
        // These three extra keys must match the keys that onInitData reads.
        intent.putExtra("product_category", category);
        intent.putExtra("extra_order_id", orderId);
        intent.putExtra("extra_contract_id", contractId);
        return intent;
    }

    @Override
    public final Presenter createPresenter() {
        return new CancelSubscriptionStep2Presenter(this);
    }

    @Override
    public final Presenter createController() {
        return new CancelSubscriptionStep2Controller(this);
    }

    @Override
    public final android.view.View createView(android.view.LayoutInflater inflater, android.view.ViewGroup container) {
        return ((CancelSubscriptionStep2Controller) controller).createView(inflater, container);
    }

    @Override
    public final void onInitData() {
        super.onInitData();
        Merchandise category = (Merchandise) act().getIntent().getSerializableExtra("product_category");
        // Neither id is checked here. A missing extra comes back as null and is passed to the
        // controller as null.
        String orderId = act().getIntent().getStringExtra("extra_order_id");
        String contractId = act().getIntent().getStringExtra("extra_contract_id");
        CancelSubscriptionStep2Controller step2Controller = (CancelSubscriptionStep2Controller) controller;
        step2Controller.merchandise = category;
        step2Controller.orderId = orderId;
        step2Controller.contractId = contractId;
        String productType;
        // A null category makes this line throw. seeWhoLikedMe gives "see", and any other category
        // gives "vip".
        switch (category.productCategory) {
            case seeWhoLikedMe:
                productType = "see";
                break;
            default:
                productType = "vip";
                break;
        }
        TrackingEvent tracker = pageTracker;
        Action2[] params = {CollectionUtils.create("productType", productType), CollectionUtils.create("skuID", category.item.sku.id)};
        tracker.pageInfo.extras = LiveTracker.toParams(params);
    }

    @Override
    public final String getPageName() {
        // This page name is kept separate from step 1's "p_cancel_subscription", so tracking can
        // tell the two steps apart.
        return "p_cancel_subscription_double_check";
    }

}
