/*
 * Keeps an item only when the key that keySelector takes from it is absent from excludedItems, and
 * returns that answer as a Boolean.
 */
package app.model;

import java.util.List;

public final class ExcludeFilter implements Func1 {
    private final List excludedItems;
    private final Func1 keySelector;
    
    public ExcludeFilter(List items, Func1 selector) {
        this.excludedItems = items;
        this.keySelector = selector;
    }
    
    @Override
    public final Object call(Object arg0) {
        return !this.excludedItems.contains(this.keySelector.call(arg0));
    }
}
