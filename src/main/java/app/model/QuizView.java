package app.model;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The soul quiz page's view: a pager with one page per question of the test.
 */
public final class QuizView {

    public QuestionPager questionPager;

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        questionPager = new QuestionPager(inflater.getContext());
        questionPager.setId(View.generateViewId());
        return questionPager;
    }

    /** The page has no menu of its own. */
    public boolean createOptionsMenu(MenuInflater inflater, Menu menu) {
        return false;
    }

    /** The question pager; currentIndex follows the question shown. */
    public static final class QuestionPager extends ViewPager {

        public int currentIndex;

        public QuestionPager(Context context) {
            super(context);
            addOnPageChangeListener(new SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    currentIndex = position;
                }
            });
        }
    }
}
