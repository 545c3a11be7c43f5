/*
 * Opens the first step of cancelling a subscription. A caller gets the Intent from buildIntent,
 * which stores the merchandise as a serializable extra and the contract as JSON text. onInitData
 * reads both back, gives them to the step-1 controller and fills the page tracker's extras. The
 * controller supplies the view and does the binding. When a screen started from here returns
 * RESULT_OK, this screen passes that result and its data back to its own caller and closes, so an
 * OK from later in the flow also unwinds through this screen.
 */
package com.p1.mobile.putong.core.ui.vip.subcriptions;

import android.content.Intent;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongMvpAct;

import java.io.UncheckedIOException;

import app.model.CancelSubscriptionStep1Controller;
import app.model.CancelSubscriptionStep1Presenter;
import app.model.ContractInfo;
import app.model.Merchandise;
import app.model.JsonAdapter;
import app.model.CollectionUtils;
import app.model.LiveTracker;
import app.model.TrackingEvent;
import app.model.AppContextHolder;
import app.model.Presenter;
import app.model.Presenter;
import app.model.JsonReader;
import app.model.Action2;

public class GPCancelSubscriptionStep1Act extends PutongMvpAct {

    public static Intent buildIntent(Act act, Merchandise category, ContractInfo results) {
        Intent intent = new Intent(act, GPCancelSubscriptionStep1Act.class);
        intent.putExtra("merchandise", category);
        // The contract travels as a JSON string made by ContractInfo.ADAPTER, and onInitData
        // decodes it with the same adapter, so the "contract" key and the adapter must match on
        // both sides.
        intent.putExtra("contract", ContractInfo.ADAPTER.toJson(results));
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is forwarded. Any other result leaves this screen open.
        if (resultCode == Act.RESULT_OK) {
            setResult(Act.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public final Presenter createPresenter() {
        return new CancelSubscriptionStep1Presenter(this);
    }

    @Override
    public final Presenter createController() {
        return new CancelSubscriptionStep1Controller(this);
    }

    @Override
    public final android.view.View createView(android.view.LayoutInflater inflater, android.view.ViewGroup container) {
        // The cast works because createController returns a CancelSubscriptionStep1Controller.
        return ((CancelSubscriptionStep1Controller) controller).createView(inflater, container);
    }

    @Override
    public final void bindData() {
        super.bindData();
        ((CancelSubscriptionStep1Controller) controller).bind();
    }

    @Override
    public final void onInitData() {
        super.onInitData();
        Merchandise category = (Merchandise) getIntent().getSerializableExtra("merchandise");
        ContractInfo contract = null;
        // Only UncheckedIOException is caught. It is reported and then rethrown, so the screen
        // does not go on with a contract that failed to parse.
        try {
            // The contract is passed as JSON and decoded here.
            JsonAdapter<ContractInfo> adapter = ContractInfo.ADAPTER;
            String json = getIntent().getStringExtra("contract");
            JsonReader reader = JsonAdapter.getFactory().createParser(json);
            // The reader moves to the first token before the adapter reads the object.
            reader.next();
            Object parsed = adapter.read(reader, "");
            reader.close();
            contract = (ContractInfo) parsed;
        } catch (UncheckedIOException ex) {
            AppContextHolder.instance.report(ex);
            throw new RuntimeException(ex);
        }
        CancelSubscriptionStep1Controller step1Controller = (CancelSubscriptionStep1Controller) controller;
        // The controller takes merchandise and contract from these fields, so they must be set
        // before it uses them.
        step1Controller.merchandise = category;
        step1Controller.contract = contract;
        String productType;
        // category must not be null, or this line throws. For example, seeWhoLikedMe maps to
        // "see", and every other category maps to "vip".
        switch (category.productCategory) {
            case seeWhoLikedMe:
                productType = "see";
                break;
            default:
                productType = "vip";
                break;
        }
        TrackingEvent tracker = pageTracker;
        // The tracking extras are the productType string and the SKU id of the merchandise's item,
        // for example "vip" together with that id.
        Action2[] params = {CollectionUtils.create("productType", productType), CollectionUtils.create("skuID", category.item.sku.id)};
        tracker.pageInfo.extras = LiveTracker.toParams(params);
    }

    @Override
    public final String getPageName() {
        return "p_cancel_subscription";
    }
}
