/*
 * Shows the subscription details screen. It can be opened with only a ProductType, or with a
 * ProductType plus a contract stored as JSON. onInitData decodes the contract only when that extra
 * is present and otherwise leaves it null. It then gives the category and contract to the
 * controller, which supplies the view and does the binding. Tracking extras are written to the
 * tracker of the host activity that the controller returns. As in step 1, an RESULT_OK from a
 * screen started here is passed back to the caller and this screen closes.
 */
package com.p1.mobile.putong.core.ui.vip.subcriptions;

import android.content.Intent;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongMvpAct;

import java.io.UncheckedIOException;

import app.model.ManageSubscriptionPresenter;
import app.model.ManageSubscriptionController;
import app.model.ContractInfo;
import app.model.ProductType;
import app.model.JsonAdapter;
import app.model.CollectionUtils;
import app.model.LiveTracker;
import app.model.TrackingEvent;
import app.model.AppContextHolder;
import app.model.Presenter;
import app.model.Presenter;
import app.model.JsonReader;
import app.model.Action2;

public class GPManageSubscriptionAct extends PutongMvpAct {

    public static Intent buildIntent(Act act, ProductType category) {
        // No contract extra is set here, so getStringExtra returns null later and the controller
        // receives a null contract.
        return new Intent(act, GPManageSubscriptionAct.class).putExtra("product_category", category);
    }

    public static Intent buildIntentWithContract(Act act, ProductType category, ContractInfo results) {
        Intent intent = new Intent(act, GPManageSubscriptionAct.class);
        intent.putExtra("product_category", category);
        // The contract is encoded with ContractInfo.ADAPTER and decoded in onInitData with the
        // same adapter under the same "contract" key.
        intent.putExtra("contract", ContractInfo.ADAPTER.toJson(results));
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Act.RESULT_OK) {
            setResult(Act.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public final Presenter createPresenter() {
        return new ManageSubscriptionPresenter(this);
    }

    @Override
    public final Presenter createController() {
        return new ManageSubscriptionController(this);
    }

    @Override
    public final android.view.View createView(android.view.LayoutInflater inflater, android.view.ViewGroup container) {
        return ((ManageSubscriptionController) controller).createView(inflater, container);
    }

    @Override
    public final void bindData() {
        super.bindData();
        ((ManageSubscriptionController) controller).bind();
    }

    @Override
    public final void onInitData() {
        super.onInitData();
        ProductType category = (ProductType) getIntent().getSerializableExtra("product_category");
        String str = getIntent().getStringExtra("contract");
        ContractInfo contract = null;
        // This check lets the contract-free Intent from buildIntent skip parsing instead of
        // handing null to the parser.
        if (str != null) {
            try {
                // The contract is passed as JSON and decoded here.
                JsonAdapter<ContractInfo> adapter = ContractInfo.ADAPTER;
                JsonReader reader = JsonAdapter.getFactory().createParser(str);
                reader.next();
                Object parsed = adapter.read(reader, "");
                reader.close();
                contract = (ContractInfo) parsed;
            } catch (UncheckedIOException ex) {
                AppContextHolder.instance.report(ex);
                throw new RuntimeException(ex);
            }
        }
        ManageSubscriptionController manageController = (ManageSubscriptionController) controller;
        manageController.category = category;
        manageController.contract = contract;
        // The tracker comes from the host activity that the controller returns, not from this
        // activity's own field.
        GPManageSubscriptionAct hostAct = manageController.getHostAct();
        String productType;
        // This screen receives a ProductType rather than a Merchandise, so the switch works on the
        // category directly. A null category throws here.
        switch (category) {
            case seeWhoLikedMe:
                productType = "see";
                break;
            default:
                productType = "vip";
                break;
        }
        TrackingEvent tracker = hostAct.pageTracker;
        // Only productType is tracked. No SKU id is sent, because this screen has no Merchandise
        // to take one from.
        Action2[] params = {CollectionUtils.create("productType", productType)};
        tracker.pageInfo.extras = LiveTracker.toParams(params);
    }

    @Override
    public final String getPageName() {
        return "p_subscription_details";
    }
}
