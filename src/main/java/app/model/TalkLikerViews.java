package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates the talk likers screen's view.
 */
public final class TalkLikerViews {
    private TalkLikerViews() {
    }

    public static View inflate(TalkLikerView view, LayoutInflater inflater, ViewGroup parent) {
        return view.createView(inflater, parent);
    }
}
