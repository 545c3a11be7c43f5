package app.model;

import com.p1.mobile.putong.core.ui.onlinematch.audio.report.AudioReportCategoriesFrag;

/**
 * The logic half of the voice-chat report's category page: a chosen category goes to the screen
 * that hosts the page.
 */
public final class CategoriesPresenter implements Presenter {
    public final AudioReportCategoriesFrag frag;
    public AudioReportCategoriesFrag.OnCategoryClickListener listener;
    public CategoriesView view;

    public CategoriesPresenter(AudioReportCategoriesFrag frag) {
        this.frag = frag;
    }

    public final void onCategoryClick(ReportCategory category) {
        if (listener != null) {
            listener.onCategoryClick(category);
        }
    }
}
