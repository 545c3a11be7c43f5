/*
 * A Func1 that casts each input to List and returns CardSearcher.access$20100 of the stored
 * searcher, the stored Act and that list.
 */
package app.model;

import com.p1.mobile.android.app.Act;

import java.util.List;

final class ListMapper4 implements Func1 {
    private final CardSearcher searcher;
    private final Act act;

    public ListMapper4(CardSearcher searcher, Act act) {
        this.searcher = searcher;
        this.act = act;
    }

    @Override
    public final Object call(Object input) {
        return CardSearcher.access$20100(searcher, act, (List) input);
    }

}
