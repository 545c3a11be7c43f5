/*
 * Shows the report categories and passes a chosen one to the hosting activity. createView builds
 * the presenter view and createPresenter builds the controller. Once the activity exists,
 * onActivityCreated makes the activity the controller's listener. It then fills one list child per
 * category with that category's title and a click listener. The host must implement
 * CategorySelectListener, because it is cast to that type.
 */
package com.p1.mobile.putong.core.ui.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongMvpFrag;

import shared.ReportCategoriesPresenter;
import shared.ReportCategoriesController;
import shared.CategoryClickListener;
import shared.ReportCategory;
import app.model.AlbumTitleView;
import app.model.ViewUtils;
import app.model.Presenter;
import app.model.Presenter;

public class ReportCategoriesFrag
  extends PutongMvpFrag
{
  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    return super.onCreateView(paramLayoutInflater, paramViewGroup);
  }

  @Override
  public void onActivityCreated(Bundle paramBundle)
  {
    super.onActivityCreated(paramBundle);
    ReportCategoriesController localController = (ReportCategoriesController)controller;
    // Throws ClassCastException if the hosting activity does not implement CategorySelectListener.
    CategorySelectListener localListener = (CategorySelectListener)act();
    act();
    localController.listener = localListener;
    ReportCategoriesPresenter localPresenter = localController.presenter;
    ReportCategory[] arrayOfReportCategory = ReportCategory.values();
    // Each child of the list shows one category, in declaration order
    for (int i = 0; i < arrayOfReportCategory.length; i++)
    {
      // The list needs at least one child per category, each an AlbumTitleView; children past the
      // category count are left untouched.
      ViewUtils.setVisible(localPresenter.categoryList.getChildAt(i), true);
      ReportCategory localReportCategory = arrayOfReportCategory[i];
      AlbumTitleView localAlbumTitleView = (AlbumTitleView)localPresenter.categoryList.getChildAt(i);
      localAlbumTitleView.setText(localPresenter.activity().getString(localReportCategory.titleRes));
      // Each listener carries the presenter and its own category, so a click identifies which
      // category was picked.
      localAlbumTitleView.setOnClickListener(new CategoryClickListener(localPresenter, localReportCategory));
    }
  }

  @Override
  public final Presenter createView()
  {
    return new ReportCategoriesPresenter(getContext());
  }

  @Override
  public final Presenter createPresenter()
  {
    return new ReportCategoriesController(this);
  }

  public static abstract interface CategorySelectListener
  {
    public abstract void onCategorySelected(ReportCategory paramReportCategory);
  }
}
