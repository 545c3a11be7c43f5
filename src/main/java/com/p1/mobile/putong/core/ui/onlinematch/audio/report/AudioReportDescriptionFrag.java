/*
 * Shows the text step of the report. newInstance stores user id, category, channel and type in the
 * arguments. onActivityCreated copies these and the host activity into the DescriptionPresenter,
 * then sets title and hint, adds an input filter and text watcher, and enables submit.
 * createContentView links view and presenter both ways, as on the category page. Each time the
 * page's view is destroyed, the keyboard is hidden.
 */
package com.p1.mobile.putong.core.ui.onlinematch.audio.report;

import android.os.Bundle;
import android.text.InputFilter;

import com.p1.mobile.putong.app.PutongMvpFrag;

import java.util.Arrays;

import app.model.DescriptionPresenter;
import app.model.DescriptionView;
import app.model.InputFilters;
import app.model.Presenter;
import app.model.Presenter;
import app.model.Report;
import app.model.ReportCategory;
import app.model.DescriptionView.SubmitClickListener;

public class AudioReportDescriptionFrag extends PutongMvpFrag {


	public static AudioReportDescriptionFrag newInstance(String userId, ReportCategory category,
	                                                     String channel, Report.Type type) {
		AudioReportDescriptionFrag frag = new AudioReportDescriptionFrag();
		Bundle args = new Bundle();
		args.putString(AudioReportAct.BUNDLE_KEY_USER_ID, userId);
		// The category key is used only here and in onActivityCreated; the other keys come from
		// AudioReportAct.
		args.putSerializable("category", category);
		args.putString(AudioReportAct.BUNDLE_KEY_CHANNEL, channel);
		args.putSerializable(AudioReportAct.BUNDLE_KEY_TYPE, type);
		frag.setArguments(args);
		return frag;
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		String channel;
		String userId = getArguments().getString(AudioReportAct.BUNDLE_KEY_USER_ID);
		ReportCategory category = (ReportCategory) getArguments().getSerializable("category");
		DescriptionPresenter presenter = (DescriptionPresenter) this.presenter;
		// The host must be AudioReportAct, or this cast throws.
		AudioReportAct act = (AudioReportAct) getHostActivity();
		channel = getArguments().getString(AudioReportAct.BUNDLE_KEY_CHANNEL);
		Report.Type reportType = (Report.Type) getArguments().getSerializable(AudioReportAct.BUNDLE_KEY_TYPE);
		// The presenter holds every value before the submit listener is attached.
		presenter.userId = userId;
		presenter.category = category;
		presenter.activity = act;
		presenter.channel = channel;
		presenter.reportType = reportType;
		DescriptionView view = presenter.view;
		view.titleView.setText("语音聊天举报");
		view.inputView.setHint("文字描述下对方违规行为(选填)");

		// Adds to the existing filters rather than replacing them: with 2 filters the copy has 3,
		// and the new one sits at index 2; a null array gives a single slot.
		InputFilter[] oldFilters = view.inputView.getFilters();
		InputFilter[] newFilters;
		if (oldFilters == null) {
			newFilters = new InputFilter[1];
		} else {
			newFilters = Arrays.copyOf(oldFilters, oldFilters.length + 1);
		}
		newFilters[newFilters.length - 1] = InputFilters.filter;
		view.inputView.setFilters(newFilters);
		view.inputView.addTextChangedListener(new DescriptionView.InputWatcher(view));
		// Submit is enabled from the start, before any text is typed.
		view.submitButton.setEnabled(true);
		view.submitButton.setOnClickListener(new SubmitClickListener(view));
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Runs on every view teardown of this page, including going back to the category list: the
		// keyboard closes with it.
		getHostActivity().hideKeyboard();
	}


	@Override
	public android.view.View createContentView(android.view.LayoutInflater inflater, android.view.ViewGroup container) {
		DescriptionView view = (DescriptionView) mvpView;
		view.presenter = (DescriptionPresenter) presenter;
		view.presenter.view = view;
		return view.createView(inflater, container);
	}

	@Override
	public final Presenter createMvpView() {
		return new DescriptionView(getContext());
	}

	@Override
	public final Presenter createPresenter() {
		return new DescriptionPresenter(this);
	}

	/**
	 * Implemented by the host activity; AudioReportAct answers by closing with RESULT_OK.
	 */
	public interface OnReportSubmitListener {
		void onReportSubmitted(String channel);
	}

}
