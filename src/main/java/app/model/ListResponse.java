package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items as an answer hands it on; the auto-like page's candidates come in one.
 */
public final class ListResponse<T> {
    public final List<T> items = new ArrayList<>();
}
