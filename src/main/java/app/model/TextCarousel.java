/*
 * Cycles a TextSwitcher through a list of strings, one step per advanceTask run. advanceTask posts
 * itself again every intervalMs, and stops after repeatCount full passes over the list.
 */
package app.model;

import android.os.Handler;
import android.view.animation.AnimationSet;
import android.widget.TextSwitcher;

import java.util.List;

public final class TextCarousel {
    AnimationSet enterSet;
    AnimationSet exitSet;
    int count;
    private boolean finished;
    private int repeatCount;
    int index;
    Handler handler;
    int intervalMs = 5000;
    TextSwitcher switcher;
    List<String> texts;
    /**
     * The task posts itself again only while advance() returns false, so nothing else is needed to
     * stop it once the limit is reached.
     */
    Runnable advanceTask = new Runnable() {
        @Override
        public final void run() {
            if (!TextCarousel.this.advance()) {
                TextCarousel.this.handler.postDelayed(TextCarousel.this.advanceTask, (long)TextCarousel.this.intervalMs);
            }

        }
    };

    public TextCarousel(TextSwitcher switcher, List<String> texts, int repeatCount) {
        // Handler() binds to the looper of the thread that builds the carousel, so the
        // construction thread decides where the text changes run.
        this.handler = new Handler();
        this.switcher = switcher;
        this.texts = texts;
        this.repeatCount = repeatCount;
    }

    /**
     * texts must be non-empty, because count is divided by the list size. With 3 texts and
     * repeatCount 2, there are six switches; when count reaches 6, 6 / 3 = 2 and the carousel
     * finishes.
     */
    private boolean advance() {
        if(this.count / this.texts.size() >= this.repeatCount) {
            return this.finished = true;
        } else {
            // index starts at 0, so the first step shows item 1; item 0 is the one setTexts shows.
            ++this.index;
            this.index = this.index % this.texts.size();
            this.switcher.setText(this.texts.get(this.index));
            ++this.count;
            return this.finished;
        }
    }

    /**
     * A null or empty list is ignored, so the current list stays non-empty. The index and count
     * are not reset, so a shorter new list still takes the modulo of the old index.
     */
    public final void setTexts(List<String> texts) {
        if(texts != null && texts.size() != 0) {
            this.texts = texts;
            this.switcher.setText(texts.get(0));
        }
    }
}
