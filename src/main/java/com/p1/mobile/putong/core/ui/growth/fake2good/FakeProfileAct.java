/*
 * Hosts the fake-profile alert. initPresenter creates and binds FakeProfilePresenter and
 * FakeProfileView, createView hands layout to that view, and onActivityReady starts the presenter.
 * When the media picker returns under request code 786 with RESULT_OK, the picked media are
 * uploaded under "profile" behind a loading view. The result goes to success and error handlers
 * built on the presenter. Tracking extras are attached before the base tracker setup, and the back
 * key is swallowed.
 */
package com.p1.mobile.putong.core.ui.growth.fake2good;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import java.util.ArrayList;
import java.util.List;

import app.model.ObserveOnIoMapper;
import app.model.FakeProfilePresenter;
import app.model.FakeProfileUploadError;
import app.model.FakeProfileUploadMapper;
import app.model.FakeProfileUploadSuccess;
import app.model.FakeProfileView;
import app.model.JsonUtil;
import app.model.Media;
import app.model.ProcessingLevel;
import app.model.UploadHelper;
import app.model.TrackingEvent;
import com.p1.mobile.putong.R;
import app.model.fNL;

import org.json.JSONObject;
import app.model.ResultSubscriber;
import app.model.ErrorTrace;

public
class FakeProfileAct extends PutongAct {

    private FakeProfilePresenter presenter;
    private FakeProfileView view;

    public static Intent createIntent(Context ctx) {
        return new Intent(ctx, FakeProfileAct.class);
    }

    @Override
    public final void initPresenter() {
        super.initPresenter();
        presenter = new FakeProfilePresenter(this);
        view = new FakeProfileView(this);
        presenter.bind(view);
    }

    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup root) {
        return view.createView(layoutInflater, root);
    }

    @Override
    public final void onActivityReady() {
        super.onActivityReady();
        presenter.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and non-OK results skip the upload, but every result still reaches
        // super.onActivityResult below.
        if (requestCode == 786) {
            if (resultCode == RESULT_OK) {
                final ArrayList<Media> mediaList =
                        (ArrayList<Media>) data.getSerializableExtra(MediaPickerAct.EXTRA_PICKED_MEDIA);
                data.getStringExtra("from");

                ((FakeProfileView) presenter.view).loadingView.show(R.string.fake_profile_uploading);
                // Every picked item is marked ProcessingLevel.preprocessed before it is handed to
                // UploadHelper.
                for (Media item : mediaList) {
                    item.kind = ProcessingLevel.preprocessed;
                }
                fNL<List<Media>> upload = fNL.wrap(UploadHelper.upload(mediaList, "profile"));
                // The upload is wrapped, passed through ObserveOnIoMapper and then
                // FakeProfileUploadMapper, and subscribed with a trace taken from an Exception
                // created here.
                fNL uploadObservable = fNL.wrap(ObserveOnIoMapper.INSTANCE.ˊ(upload)).ˎ(FakeProfileUploadMapper.instance);
                FakeProfileUploadSuccess onSuccess = new FakeProfileUploadSuccess(presenter);
                FakeProfileUploadError onError = new FakeProfileUploadError(presenter);
                String trace = ErrorTrace.traceOf(new Exception());
                uploadObservable.ॱ(new ResultSubscriber(trace, onSuccess, onError));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void setupTracker() {
        TrackingEvent tracker = pageTracker;
        // Extras are set on pageInfo before super.setupTracker() so they are already in place when
        // the base setup runs.
        JSONObject extras = JsonUtil.toJson("passive", "alert", "alert_special", "card", "swipe_page", "swipe");
        tracker.pageInfo.extras = extras;
        super.setupTracker();
    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {
    }

    @Override
    public final String getPageName() {
        return "p_fake_alert_popup_view";
    }
}
