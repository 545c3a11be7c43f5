/*
 * Contract for a row that creates its view, binds a card, updates from PrivacyItemData items, and
 * releases when done.
 */
package app.model;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface RowPresenter {
    View createView(ViewGroup parent, boolean z);

    void bind(CardPair card);

    void release();

    void update(List<PrivacyItemData> items);
}
