package app.model;

/** A row of the TBH lists that shows the item its adapter hands it. */
public interface TbhItemView {

    void bindItem(Object item);
}
