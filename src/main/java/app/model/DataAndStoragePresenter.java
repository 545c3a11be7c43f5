package app.model;

import android.content.Context;

import com.p1.mobile.putong.ui.settings.datastorage.DataAndStorageAct;

/**
 * The data and storage settings page's logic: it holds the page and its view, and, when Account
 * Kit is on, the helper that signs the user in before a data download.
 */
public final class DataAndStoragePresenter implements MvpPresenter {

    public final DataAndStorageAct act;
    public DataAndStorageView view;
    /** Set only when Account Kit is enabled; the page hands it the sign-in result. */
    public AccountKitHelper accountKitHelper;

    public DataAndStoragePresenter(DataAndStorageAct act) {
        this.act = act;
        if (AppConfig.isAccountKitEnabled()) {
            this.accountKitHelper = new AccountKitHelper();
        }
    }

    public void attachView(DataAndStorageView view) {
        this.view = view;
    }

    public Context getContext() {
        return act;
    }

    /** Lets go of the view and the helper; the presenter is not used after this. */
    public void destroy() {
        view = null;
        accountKitHelper = null;
    }
}
