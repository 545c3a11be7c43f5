/*
 * Hosts the album picker fragment in its own activity and passes it the maximum image count
 * through a nested argument bundle. createIntent takes the camera path by default, and that flag
 * changes nothing but the close animation. The constructor registers a result handler for bundle
 * events; setupFragment restores the camera flag and adds the fragment only once.
 */
package com.p1.mobile.putong.newui.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.newui.mediapicker.NewAlbumFrag;

import app.model.AlbumResultHandler;
import android.support.v4.app.FragmentTransaction;

public class NewAlbumAct extends ReloadSoAct {

    private boolean isFromCamera;

    public NewAlbumAct() {
        hasSpecialUi = true;
        subscribeBundleWithAction(new AlbumResultHandler(this), Act.EMPTY_ACTION);
    }

    /**
     * isFromCamera defaults to true on this path.
     */
    public static Intent createIntent(Context context, int maxImageCount) {
        return createIntentWithOptions(context, maxImageCount, true);
    }

    public static Intent createIntentWithOptions(Context context, int maxImageCount, boolean isFromCamera) {
        Intent intent = new Intent(context, NewAlbumAct.class);
        Bundle data = new Bundle();
        // The count sits in its own Bundle so setupFragment can hand that bundle to the fragment
        // as its arguments as is.
        data.putInt("extra_image_count", maxImageCount);
        intent.putExtra("extra_bundle", data);
        intent.putExtra("extra_is_from_camera", isFromCamera);
        return intent;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(2131427939, null);
    }

    public static void setupFragment(NewAlbumAct act, Bundle savedInstanceState) {
        // After recreation the fragment manager restores the fragment, so it is added only when
        // missing; isFromCamera is read from the intent in either case.
        if (act.getIntent() != null) {
            act.isFromCamera = act.getIntent().getBooleanExtra("extra_is_from_camera", false);
        }
        // All three checks must pass: no fragment already in the container, an intent present, and
        // the nested bundle present; if any fails, nothing is added.
        if (null == act.getSupportFragmentManager().findFragmentById(R.id.contentView) && act.getIntent() != null
                && act.getIntent().getBundleExtra("extra_bundle") != null) {
            Intent intent = act.getIntent();
            Fragment fragment = new NewAlbumFrag();
            fragment.setArguments(intent.getBundleExtra("extra_bundle"));
            FragmentTransaction transection = act.getSupportFragmentManager().beginTransaction();
            transection.add(R.id.contentView, fragment, "NewAlbumFrag");
            // commitAllowingStateLoss lets the add go through even after the state has been saved,
            // at the cost of losing it if that saved state is restored.
            transection.commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through finish() so the camera exit animation applies here too.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        if (isFromCamera) {
            // overridePendingTransition has to follow super.finish() to replace the default exit
            // animation; only the camera path gets this pair.
            overridePendingTransition(2130772003, 2130772029);
        }
    }

}
