/*
 * LinearLayout that binds its children to public fields after inflation, in one of two layouts,
 * and handles taps on a school row. onSchoolClick, reached through SchoolItemClickListener, either
 * finishes SelectSchoolAct with the chosen school or first saves the school to the profile and
 * leaves the next step to the save callbacks.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.putong.ui.campus.SelectSchoolAct;

public class SchoolItemView extends LinearLayout
{
    public View headerView;
    public LinearLayout itemContainer;
    public EmoticonTextView searchInput;
    public EmoticonTextView firstItem;
    /** The TBH sign-up's school row (two children): the name, then the place with city and district. */
    public android.widget.TextView nameText;
    public LinearLayout locationLayout;
    public android.widget.TextView cityText;
    public android.widget.TextView districtText;
    
    public SchoolItemView(final Context context) {
        super(context);
    }
    
    public SchoolItemView(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    public SchoolItemView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child count selects the layout. The other layout's fields stay null, so callers must
        // know which layout was inflated.
        if (getChildCount() == 2) {
            bindSchoolRow();
            return;
        }
        this.headerView = ((ViewGroup)this).getChildAt(0);
        this.searchInput = (EmoticonTextView)((ViewGroup)this).getChildAt(1);
        this.itemContainer = (LinearLayout)((ViewGroup)this).getChildAt(2);
        // Child 2 must be a ViewGroup with at least one child. With zero or one children,
        // getChildAt returns null and this line throws.
        this.firstItem = (EmoticonTextView)((ViewGroup)((ViewGroup)this).getChildAt(2)).getChildAt(0);
    }

    // When a high-confidence check is requested and the school differs from the preselected one,
    // the school is saved to the profile first; otherwise it is returned directly.
    static void onSchoolClick(final SchoolItemView itemView, final CityProfile school, final boolean needConfirm, final View view) {
        // The view's context must be a SelectSchoolAct; any other context throws
        // ClassCastException.
        final SelectSchoolAct selectSchoolAct = (SelectSchoolAct)itemView.getContext();
        // Both extras come from the launch intent. If preSelectedSchoolId is missing, equals(null)
        // is false, so any school takes the save path.
        if (selectSchoolAct.getIntent().getBooleanExtra("needHighConfidenceJudge", false) && !school.id.equals(selectSchoolAct.getIntent().getStringExtra("preSelectedSchoolId"))) {
            selectSchoolAct.showMessage(2131690204, true);
            // Builds a nested update that places the school's id under
            // searchPreferences.verification.studies.school.
            final ProfileUpdate profile = new ProfileUpdate();
            profile.searchPreferences = new SearchPreferences();
            profile.searchPreferences.verification = new StudiesMessage();
            profile.searchPreferences.verification.studies = new SchoolVerification();
            profile.searchPreferences.verification.studies.school = school.id;
            // The activity is not finished here; onSaveSuccess or onSaveError, each given the
            // school, decides what follows.
            PutongApp.userSession.profileApi.saveProfile(profile).subscribe(new SchoolSearchResultCallback(selectSchoolAct, school), new SchoolSearchErrorCallback(selectSchoolAct, school));
            return;
        }
        selectSchoolAct.finishWithSchool(school, false);
    }

    private void bindSchoolRow() {
        this.nameText = (android.widget.TextView) getChildAt(0);
        this.locationLayout = (LinearLayout) getChildAt(1);
        this.cityText = (android.widget.TextView) this.locationLayout.getChildAt(0);
        this.districtText = (android.widget.TextView) this.locationLayout.getChildAt(1);
    }
}
