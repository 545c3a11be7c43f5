package app.model;

/**
 * What the app knows of a loaded list besides its items: how many there are, where its pages
 * stand, and which list it is (id, type).
 */
public final class ListMeta {

    public String id;
    public int type;
    public int total;
    public PagingInfo paging;
    public PagingInfo pageCursor;
    public PagingInfo pageInfo;
    public final Status status = new Status();

    /** How the list's last request ended: an error code when it failed. */
    public static final class Status {
        public String errorCode;
    }

    public static ListMeta empty() {
        return new ListMeta();
    }

    public static ListMeta obtain() {
        return new ListMeta();
    }

    public static ListMeta create() {
        return new ListMeta();
    }

    public static ListMeta defaults() {
        return new ListMeta();
    }

    public static ListMeta newInstance() {
        return new ListMeta();
    }
}
