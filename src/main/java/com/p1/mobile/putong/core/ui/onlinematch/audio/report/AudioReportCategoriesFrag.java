/*
 * Shows the report categories. createMvpView and createPresenter make the view and presenter, and
 * createContentView links them both ways before building the layout. onActivityCreated sets the
 * host activity as the click target and fills one row per ReportCategory value, in declaration
 * order.
 */
package com.p1.mobile.putong.core.ui.onlinematch.audio.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongMvpFrag;

import app.model.AlbumTitleView;
import app.model.CategoriesPresenter;
import app.model.CategoriesView;
import app.model.CategoryClickListener;
import app.model.Presenter;
import app.model.Presenter;
import app.model.ReportCategory;
import app.model.ViewUtils;
public class AudioReportCategoriesFrag extends PutongMvpFrag {

	/**
	 * The host activity must implement this; the cast in onActivityCreated fails otherwise.
	 */
	public interface OnCategoryClickListener {
		void onCategoryClick(ReportCategory category);
	}

	public AudioReportCategoriesFrag(){
		super();
	}


	@Override
	public final View createView(LayoutInflater inflater, ViewGroup container) {
		return super.createView(inflater, container);
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container) {
		CategoriesView view = (CategoriesView) mvpView;
		// The link is set both ways before createView, so the view can reach the presenter while
		// it builds.
		view.presenter = (CategoriesPresenter) presenter;
		view.presenter.view = view;
		return view.createView(inflater, container);
	}

	@Override
	public final Presenter createMvpView() {
		return new CategoriesView(getContext());
	}

	@Override
	public final Presenter createPresenter() {
		return new CategoriesPresenter(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		CategoriesPresenter presenter = (CategoriesPresenter) this.presenter;
		// Throws ClassCastException if the host activity does not implement
		// OnCategoryClickListener.
		presenter.listener = (OnCategoryClickListener) getHostActivity();
		CategoriesView view = presenter.view;
		ReportCategory[] categories = ReportCategory.values();

		// Row i gets category i, so the container needs at least as many children as there are
		// values; rows past that stay as laid out.
		for (int i = 0; i < categories.length; i++) {
			// Each row is made visible before it is filled, so rows hidden in the layout appear.
			ViewUtils.setVisible(view.container.getChildAt(i), true);
			ReportCategory category = categories[i];
			AlbumTitleView item = (AlbumTitleView) view.container.getChildAt(i);
			item.setText(view.getContext().getString(category.labelRes));
			item.setOnClickListener(new CategoryClickListener(view, category));
		}
	}
}
