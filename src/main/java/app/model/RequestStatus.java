package app.model;

/**
 * Where a paged moment list stands: next names the moment after which the following page starts,
 * empty when there is no more.
 */
public final class RequestStatus {

    public String next;

    public RequestStatus(String next) {
        this.next = next;
    }
}
