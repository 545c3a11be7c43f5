/*
 * Hosts the data-and-storage settings screen. On creation it builds a presenter and a view,
 * attaches the view, and later returns that view's inflated layout as the content. When Account
 * Kit is enabled and the presenter holds a helper, it handles the returned login result: an error
 * or a cancel shows a toast, and any other result runs a login task. The presenter is destroyed
 * with the activity.
 */
package com.p1.mobile.putong.ui.settings.datastorage;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.accountkit.AccountKitLoginResult;
import com.p1.mobile.putong.app.PutongAct;

import app.model.AccountKitHelper;
import app.model.AccountKitLoginTask;
import app.model.AppConfig;
import app.model.DataAndStoragePresenter;
import app.model.DataAndStorageView;
import app.model.TaskRunner;
import app.model.ToastUtil;
/**
 * 设置 > 数据与存储空间
 */

public class DataAndStorageAct extends PutongAct {

    private DataAndStoragePresenter presenter;
    private DataAndStorageView view;

    @Override
    public final void onActCreate() {
        super.onActCreate();
        // createContentView and onActDestroy dereference these fields, so both depend on this
        // method having run first.
        this.presenter = new DataAndStoragePresenter(this);
        this.view = new DataAndStorageView(this);
        this.presenter.attachView(this.view);
    }

    @Override
    public final String getPageId() {
        return "p_data_and_cache_settings_view";
    }

    @Override
    public final View createContentView(final LayoutInflater inflater, final ViewGroup container) {
        return this.view.inflate(inflater, container);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DataAndStoragePresenter presenter = this.presenter;
        // When the feature is off or the presenter has no helper, results get only the superclass
        // handling.
        if (AppConfig.isAccountKitEnabled() && presenter.accountKitHelper != null) {
            AccountKitHelper helper = presenter.accountKitHelper;
            Context context = presenter.getContext();
            // Result of the Account Kit login screen
            if (requestCode == 56 && resultCode == -1 && data != null) {
                // The error check comes before the cancel check, so a result that has an error
                // shows the error toast even if it was also cancelled.
                AccountKitLoginResult loginResult = (AccountKitLoginResult) data.getParcelableExtra("account_kit_log_in_result");
                if (loginResult.getError() != null) {
                    ToastUtil.show(2131690004);
                } else if (loginResult.wasCancelled()) {
                    ToastUtil.show(2131690003);
                } else {
                    // Only a result with no error that was not cancelled reaches the task, which
                    // gets the helper, the result and the presenter's context read above.
                    TaskRunner.run(new AccountKitLoginTask(helper, loginResult, context));
                }
            }
        }
    }

    @Override
    public final void onActDestroy() {
        super.onActDestroy();
        // The presenter is released after the superclass teardown.
        this.presenter.destroy();
    }
}
