package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.settings.datastorage.DataAndStorageAct;

/**
 * The data and storage settings page's view: the page's layout, inflated into its container.
 */
public final class DataAndStorageView implements MvpView {

    public final DataAndStorageAct act;
    public View root;

    public DataAndStorageView(DataAndStorageAct act) {
        this.act = act;
    }

    public View inflate(LayoutInflater inflater, ViewGroup container) {
        root = inflater.inflate(R.layout.activity_data_and_storage, container, false);
        return root;
    }
}
