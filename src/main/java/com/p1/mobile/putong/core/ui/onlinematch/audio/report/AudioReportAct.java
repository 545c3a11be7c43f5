/*
 * Runs the report flow for an audio chat. createIntent packs user id, channel and report type as
 * extras; initFromIntent reads them into fields and, on a fresh start, shows the category list. A
 * category click swaps in the description page with those values and the category. A submit
 * returns RESULT_OK and closes. The presenter is registered as a create hook in the constructor.
 */
package com.p1.mobile.putong.core.ui.onlinematch.audio.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import com.p1.mobile.putong.R;
import app.model.Report;
import app.model.ReportActPresenter;
import app.model.ReportCategory;

public class AudioReportAct extends PutongAct implements
		AudioReportCategoriesFrag.OnCategoryClickListener, AudioReportDescriptionFrag.OnReportSubmitListener {

	private String channel;
	/**
	 * These keys serve both the intent extras and the description page's arguments bundle.
	 */
	public static final String BUNDLE_KEY_CHANNEL = "channel";
	public static final String BUNDLE_KEY_USER_ID = "user_id";
	public static final String BUNDLE_KEY_TYPE = "type";

	private String userId;
	private Report.Type reportType;

	public static Intent createIntent(Context context, String userId, String channel, Report.Type type) {
		Intent intent = new Intent(context, AudioReportAct.class);
		intent.putExtra(BUNDLE_KEY_USER_ID, userId);
		intent.putExtra(BUNDLE_KEY_CHANNEL, channel);
		// The type travels as a Serializable extra and is read back with getSerializableExtra and
		// a cast.
		intent.putExtra(BUNDLE_KEY_TYPE, type);
		return intent;
	}


	public AudioReportAct() {
		super();
		setPresenter(new ReportActPresenter(this));
	}



	@Override
	public final String getPageName() {
		return "p_report_view";
	}

	@Override
	public final View createView(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(R.layout.audio_report_act, null);
	}

	public final void closeReport() {
		// Closes through the back action rather than calling finish directly.
		onBackPressed();
	}

	@Override
	public final void onCategoryClick(ReportCategory category) {
		// The last two animations run when back pops this page; addToBackStack lets back return to
		// the category list.
		getSupportFragmentManager()
				.beginTransaction()
				.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
						R.anim.slide_in_left, R.anim.slide_out_right)
				.replace(R.id.fragment_container, AudioReportDescriptionFrag.newInstance(userId, category, channel, reportType))
				.addToBackStack(null)
				.commit();
	}

	@Override
	public final void onReportSubmitted(String message) {
		// The result is set before finishing so the caller receives it; the message is not used.
		setResult(RESULT_OK);
		hideKeyboard();
		super.finish();
	}

	/** The page's start (ReportActPresenter) runs once the screen is created. */
	private void setPresenter(ReportActPresenter presenter) {
		addCreateHook(presenter);
	}

	public static void initFromIntent(AudioReportAct act, Bundle savedState) {
		Intent intent1 = act.getIntent();
		act.userId = intent1.getStringExtra(BUNDLE_KEY_USER_ID);
		act.channel = intent1.getStringExtra(BUNDLE_KEY_CHANNEL);
		act.reportType = (Report.Type) intent1.getSerializableExtra(BUNDLE_KEY_TYPE);
		// After recreation the fragment manager restores the current page, and replacing it here
		// would throw away a restored description page.
		if (savedState == null) {
			act.getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.fragment_container, new AudioReportCategoriesFrag())
					.commit();
		}
	}
}
