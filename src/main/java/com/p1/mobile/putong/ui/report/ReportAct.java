/*
 * Hosts the report flow: a category list, then a description screen for the chosen category, then
 * reports the outcome to the caller. createIntent and newIntent put the reported user id, the
 * matched flag and, for createIntent only, a ResultReceiver into the intent. handleBundle reads
 * these back into fields and, on a fresh start, shows the category fragment. Choosing a category
 * replaces that fragment with the description screen on the back stack. A sent report delivers -1
 * to the receiver or the activity result, while any other finish sends 0 to the receiver.
 */
package com.p1.mobile.putong.ui.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import com.p1.mobile.putong.R;
import app.model.ReportBundleCallback;
import com.p1.mobile.putong.ui.report.ReportCategoriesFrag.ReportCategories;

public class ReportAct
  extends PutongAct
  implements ReportCategoriesFrag.CategoryListener, ReportDescriptionFrag.ReportListener
{
  private ResultReceiver resultReceiver;
  private String userId;
  /**
   * Defaults to true, and handleBundle also falls back to true when the intent has no matched
   * extra.
   */
  public boolean matched = true;

  public ReportAct()
  {
    addCallback(new ReportBundleCallback(this));
  }

  public static Intent createIntent(Context paramContext, String paramString, boolean paramBoolean, ResultReceiver paramResultReceiver)
  {
    Intent localIntent = new Intent(paramContext, ReportAct.class);
    localIntent.putExtra("user_id", paramString);
    localIntent.putExtra("result_receiver", paramResultReceiver);
    localIntent.putExtra("matched", paramBoolean);
    return localIntent;
  }

  /**
   * Unlike createIntent, this adds no ResultReceiver, so the outcome is reported only through
   * setResult.
   */
  public static Intent newIntent(Context paramContext, String paramString, boolean paramBoolean)
  {
    Intent localIntent = new Intent(paramContext, ReportAct.class);
    localIntent.putExtra("user_id", paramString);
    localIntent.putExtra("matched", paramBoolean);
    return localIntent;
  }

  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    return paramLayoutInflater.inflate(R.layout.act_report, null);
  }

  @Override
  public final void onBackClicked()
  {
    onBackPressed();
  }

  @Override
  public final void onCategorySelected(ReportCategories paramReportCategory)
  {
    // Adding to the back stack lets back return to the category list, with the pop animations.
    getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.frag_enter, R.anim.frag_exit, R.anim.frag_pop_enter, R.anim.frag_pop_exit).replace(R.id.container, ReportDescriptionFrag.newInstance(userId, paramReportCategory)).addToBackStack((String) null).commit();
  }

  @Override
  public final void onReportSent(String paramString)
  {
    if (resultReceiver != null)
    {
      Bundle localBundle = new Bundle();
      localBundle.putString("reason", paramString);
      // -1 is Activity.RESULT_OK; the reason is sent under the key reason.
      resultReceiver.send(-1, localBundle);
    }
    else
    {
      setResult(-1);
    }
    prepareExit(2);
    // Calls super.finish directly, so the overriding finish below does not also send 0 to the
    // receiver after -1.
    super.finish();
  }

  @Override
  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
  }

  @Override
  public void finish()
  {
    if (resultReceiver != null) {
      // 0 is RESULT_CANCELED; the receiver gets it on back or on any finish other than a sent
      // report.
      resultReceiver.send(0, null);
    }
    super.finish();
  }

  public static void handleBundle(ReportAct paramReportAct, Bundle paramBundle)
  {
    Intent localIntent = paramReportAct.getIntent();
    paramReportAct.userId = localIntent.getStringExtra("user_id");
    paramReportAct.resultReceiver = ((ResultReceiver)localIntent.getParcelableExtra("result_receiver"));
    paramReportAct.matched = localIntent.getBooleanExtra("matched", true);
    // A null bundle means a fresh start; after recreation the fragment manager restores its
    // fragments, so adding one again would duplicate it.
    if (paramBundle == null) {
      paramReportAct.getSupportFragmentManager().beginTransaction().replace(R.id.container, new ReportCategoriesFrag()).commit();
    }
  }

  public static Intent buildIntent(Context paramContext, String paramString, boolean paramBoolean, ResultReceiver paramResultReceiver)
  {
    return createIntent(paramContext, paramString, paramBoolean, paramResultReceiver);
  }

  /** Sets the window's soft input state (2 is hidden) and closes the keyboard before the screen goes. */
  final void prepareExit(int softInputState)
  {
    getWindow().setSoftInputMode(softInputState);
    hideKeyboard();
  }

  @Override
  public final String getTrackingName()
  {
    return "p_report_view";
  }
}
