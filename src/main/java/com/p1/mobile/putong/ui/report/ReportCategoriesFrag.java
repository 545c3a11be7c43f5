/*
 * Shows a fixed list of report reasons and passes the one the user taps to the host activity. The
 * inflated layout's children are matched to the ReportCategories values by position, and each
 * child gets its label and a click listener. A tap goes through the static onCategoryClicked to
 * the CategoryListener captured in onAttach. It is dropped if the host does not implement that
 * interface or the fragment has been detached.
 */
package com.p1.mobile.putong.ui.report;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;

import app.model.EmoticonTextView;
import app.model.ReportCategoryClickListener;

public class ReportCategoriesFrag extends PutongFrag {
    private LinearLayout container;
    private CategoryListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements CategoryListener; otherwise it stays
        // null and every tap is ignored.
        if(this.getHostActivity() instanceof CategoryListener) {
            this.listener = (CategoryListener)this.getHostActivity();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference means clicks that arrive after detach reach no activity.
        this.listener = null;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        this.container = (LinearLayout)LayoutInflater.from(this.getHostActivity()).inflate(R.layout.report_categories, parent, false);
        return this.container;
    }

    @Override
    public final void onViewReady(Bundle savedState) {
        super.onViewReady(savedState);
        // Child i of the container must be an EmoticonTextView for the category at ordinal i, so
        // the layout needs at least as many children as there are enum values, in the same order.
        ReportCategories[] categories = ReportCategoriesFrag.ReportCategories.values();
        int index;
        for(index = 0; index < categories.length; ++index) {
            ReportCategories category = categories[index];
            EmoticonTextView child = (EmoticonTextView)this.container.getChildAt(index);
            String labelName = this.getString(category.labelRes);
            child.setText(labelName);
            child.setOnClickListener(new ReportCategoryClickListener(this, category));
        }
    }

    /**
     * The view argument is not used; only the category reaches the listener.
     */
    public static void onCategoryClicked(ReportCategoriesFrag frag, ReportCategoriesFrag.ReportCategories category, View view) {
        if(frag.listener != null) {
            frag.listener.onCategorySelected(category);
        }
    }

    public enum ReportCategories {
        FAKE_ACCOUNT(2131690895),
        SPAM(2131690899),
        FRAUD(2131690896),
        EXPLICIT(2131690894),
        PROFANITY(2131690898),
        OTHER(2131690897);

        public final int labelRes;

        ReportCategories(int labelRes) {
            this.labelRes = labelRes;
        }

        /**
         * True for five of the six values. Only OTHER requires written detail before the report
         * can be submitted.
         */
        public final boolean isDetailOptional() {
            return this != OTHER;
        }
    }

    interface CategoryListener {
        void onCategorySelected(ReportCategoriesFrag.ReportCategories category);
    }

}
