/*
 * Lets the user describe a report for one category, attach picked media and submit it. newInstance
 * stores the user id and category as arguments. onActivityCreated reads them back with the host
 * ReportAct's matched flag and passes them, with the activity as listener, to the controller. It
 * then sets up the presenter's title, hint, input filters, text watcher and submit button.
 * onActivityResult merges media returned by the picker into the controller's list and the adapter.
 * The host must be a ReportAct, since it is cast to one.
 */
package com.p1.mobile.putong.core.ui.report;

import com.p1.mobile.putong.ui.report.ReportAct;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;

import com.p1.mobile.putong.app.PutongMvpFrag;
import com.p1.mobile.putong.core.ui.mediapicker.MediaPickerAct;

import java.util.Arrays;
import java.util.List;

import com.p1.mobile.putong.R;
import shared.ReportCategory;
import shared.ReportDescriptionController;
import app.model.SubmitClickListener;
import shared.ReportDescriptionPresenter;
import shared.ReportDescriptionPresenter$2;
import app.model.Presenter;
import app.model.Presenter;
import shared.InputFilters;

public class ReportDescriptionFrag
  extends PutongMvpFrag
{
  /**
   * The user id and category are read back in onActivityCreated under the same user_id and
   * category keys; the category is stored as Serializable.
   */
  public static ReportDescriptionFrag newInstance(String paramString, ReportCategory paramReportCategory)
  {
    ReportDescriptionFrag localReportDescriptionFrag = new ReportDescriptionFrag();
    Bundle localBundle = new Bundle(2);
    localBundle.putString("user_id", paramString);
    localBundle.putSerializable("category", paramReportCategory);
    localReportDescriptionFrag.setArguments(localBundle);
    return localReportDescriptionFrag;
  }

  @Override
  public void onActivityCreated(Bundle paramBundle)
  {
    super.onActivityCreated(paramBundle);
    String str = getArguments().getString("user_id");
    ReportCategory localReportCategory = (ReportCategory)getArguments().getSerializable("category");
    boolean bool1 = ((ReportAct)act()).matched;
    ReportDescriptionController localController = (ReportDescriptionController)controller;
    ReportAct localReportAct = (ReportAct)act();
    localController.userId = str;
    localController.category = localReportCategory;
    localController.listener = localReportAct;
    ReportDescriptionPresenter localPresenter = localController.presenter;
    // Submit starts enabled only for categories with an optional description, and then only if
    // unmatched users are unrestricted or this user is matched. For example, an optional category
    // with restriction on and matched false gives false.
    boolean bool2 = (localReportCategory.isDescriptionOptional()) && ((!ReportCategory.isUnmatchedRestricted()) || (bool1));
    localPresenter.titleText.setText(localPresenter.activity().getString(localReportCategory.titleRes));
    // Hint precedence: the unmatched hint wins when restriction is on and the user is unmatched,
    // then the optional hint, otherwise the required hint.
    localPresenter.descriptionInput.setHint((ReportCategory.isUnmatchedRestricted()) && (!((ReportAct)localPresenter.activity()).matched) ? R.string.report_hint_unmatched
        : localReportCategory.isDescriptionOptional() ? R.string.report_hint_optional : R.string.report_hint_required);
    // Append the extra filter after any filters already set on the input
    InputFilter[] arrayOfInputFilter1 = localPresenter.descriptionInput.getFilters();
    InputFilter[] arrayOfInputFilter2;
    // With no filters, a one-slot array is made; otherwise the existing filters are copied into an
    // array one longer, which leaves the last slot for the default filter.
    if (arrayOfInputFilter1 == null) {
      arrayOfInputFilter2 = new InputFilter[1];
    } else {
      arrayOfInputFilter2 = Arrays.copyOf(arrayOfInputFilter1, arrayOfInputFilter1.length + 1);
    }
    arrayOfInputFilter2[arrayOfInputFilter2.length - 1] = InputFilters.DEFAULT_FILTER;
    localPresenter.descriptionInput.setFilters(arrayOfInputFilter2);
    localPresenter.descriptionInput.addTextChangedListener(new ReportDescriptionPresenter$2(localPresenter, localReportCategory));
    localPresenter.submitButton.setEnabled(bool2);
    localPresenter.submitButton.setOnClickListener(new SubmitClickListener(localPresenter));
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Asks the activity to set soft input state 2 and hide the keyboard when this view is torn
    // down.
    act().prepareExit(2);
  }

  @Override
  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    ReportDescriptionController localController = (ReportDescriptionController)ˋ();
    // -1 is Activity.RESULT_OK; any other result code ignores the picker, and on OK paramIntent
    // must be non-null.
    if (paramInt2 == -1)
    {
      List localList = (List)paramIntent.getSerializableExtra(MediaPickerAct.RESULT_MEDIA);
      // The picked list goes into both the controller's media list and the adapter's items, so the
      // two grow by the same amount.
      localController.mediaList.addAll(localList);
      ReportDescriptionPresenter localPresenter = localController.presenter;
      localPresenter.onInputChanged(localList, localPresenter.descriptionInput.getText().toString());
      ReportDescriptionPresenter.MediaAdapter localMediaAdapter = localPresenter.mediaAdapter;
      // The count is taken before adding, and inserts start at i - 1 in both branches below.
      int i = localMediaAdapter.getItemCount();
      localMediaAdapter.items.addAll(localList);
      // From 8 items on, notifications stop at position 7: count 5 before inserts 3 rows at 4,
      // then refreshes row 7.
      if (localMediaAdapter.items.size() >= 8)
      {
        localMediaAdapter.notifyItemRangeInserted(i - 1, 8 - i);
        localMediaAdapter.notifyItemChanged(7);
      }
      else
      {
        // Below 8 items, every picked row is reported; for example, count 3 plus 2 picked inserts
        // 2 rows at position 2.
        i -= 1;
        localMediaAdapter.notifyItemRangeInserted(i, localList.size());
      }
    }
  }

  @Override
  public final Presenter createView()
  {
    return new ReportDescriptionPresenter(getContext());
  }

  @Override
  public final Presenter createPresenter()
  {
    return new ReportDescriptionController(this);
  }

  public static abstract interface ReasonSubmitListener
  {
    public abstract void onReasonSubmitted(String paramString);
  }
}
