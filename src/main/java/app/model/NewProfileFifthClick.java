/*
 * Click listener that keeps one NewProfileFrag and, on every click, passes it with the clicked
 * view to the static NewProfileFrag.openReportPage.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class NewProfileFifthClick implements View.OnClickListener {

    private final NewProfileFrag fragment;

    public NewProfileFifthClick(NewProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NewProfileFrag.openReportPage(this.fragment, v);
    }
}
