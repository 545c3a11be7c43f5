/*
 * Keeps a linear chain of FilterNodes registered as initial, middle and terminal filters of the
 * group. A chain given to setPendingFilters is applied on the next newTextureReady, which unlinks
 * and queues the old nodes, then links the new ones in list order ending at the group. Each frame
 * then forwards the group's timestamp to TimeStampable members and destroys queued nodes before
 * the base class renders. addStartFilter and addEndFilter splice one node onto either end of the
 * live chain.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Contains an array of filters and runs them in sequence
 */
public class FilterGroup extends ListFilterGroup implements TimeStampable {

    /**
     * The constructor's list itself, not a copy; addStartFilter and addEndFilter insert into it,
     * so the caller's list changes too.
     */
    public List<FilterNode> mFilters;

    /**
     * The members that implement TimeStampable, rebuilt after each change to mFilters so that
     * timestamps reach them.
     */
    private List<FilterNode> updatableFilters;
    private List<FilterNode> pendingFilters;
    
    private CopyOnWriteArrayList<FilterNode> destroyList = new CopyOnWriteArrayList<>();

    /**
     * When false, replaced nodes stay queued in destroyList until this is re-enabled or destroy
     * runs.
     */
    private boolean destroyEnabled = true;

    public FilterGroup(List<FilterNode> replaceFilters) {
        super(replaceFilters);

        mFilters = replaceFilters;

        if (updatableFilters == null) {
            updatableFilters = new ArrayList<>();
        }

        for(FilterNode filter : mFilters) {
            if (filter instanceof TimeStampable) {
                updatableFilters.add(filter);
            }
        }
    }

    @Override
    public synchronized void newTextureReady(int texture, GLTextureSource source, boolean newData) {

        // setPendingFilters only stores the list; the swap happens here, under the same monitor,
        // before this frame's texture is passed on.
        if (pendingFilters != null) {

            List<FilterNode> replaceNodes = pendingFilters;

            if (mFilters != null && mFilters.size() > 0) {

                // Each old node loses its initial, terminal and middle registration and its
                // targets, and is queued rather than destroyed at once.
                for(FilterNode node : mFilters) {

                    removeInitialFilter(node);
                    removeTerminalFilter(node);
                    removeFilter(node);
                    node.clearTarget();

                    if (destroyList != null ) {

                        destroyList.add(node);
                    }
                }
            }

            if (updatableFilters != null) {

                updatableFilters.clear();
            }

            mFilters = replaceNodes;

            // Do the replace node internal associations

            if (replaceNodes.size() > 0) {

                FilterNode firstNode = replaceNodes.get(0);
                FilterNode lastNode = replaceNodes.get(replaceNodes.size() - 1);

                registerInitialFilter(firstNode);

                FilterNode last = null;

                // For [A, B, C], A is registered as initial, B as middle and C as terminal, and
                // the links become A to B to C to the group; a one-node list [A] makes A both
                // initial and terminal with no middle step.
                for (int i = 0; i <= replaceNodes.size() - 1; i++) {

                    FilterNode current = replaceNodes.get(i);
                    current.clearTarget();

                    if (last != null) last.addTarget(replaceNodes.get(i));

                    if (i > 0 && i < replaceNodes.size() - 1) {

                        registerFilter(current);
                    }

                    last = replaceNodes.get(i);
                }

                lastNode.addTarget(this);
                registerTerminalFilter(lastNode);
            }

            for(FilterNode filter : mFilters) {
                if (filter instanceof TimeStampable) {
                    updatableFilters.add(filter);
                }
            }

            pendingFilters = null;
        }

        // Runs every frame and forwards the last value given to setTimeStamp.
        for(FilterNode filter : updatableFilters) {
            ((TimeStampable)filter).setTimeStamp(timeStamp);
        }

        // Runs after the new chain is wired and before super renders it, so replaced nodes are
        // destroyed on the same frame unless destroyEnabled is false.
        if (destroyList != null && destroyList.size() > 0 && destroyEnabled) { doDestroyFilters(); }

        super.newTextureReady(texture, source, newData);
    }

    private void doDestroyFilters() {

        for (FilterNode node : destroyList) { node.destroy(); }

        destroyList.clear();
    }

    /**
     * Null or empty lists are ignored, so the chain is never swapped for nothing; of several calls
     * before a frame, only the last takes effect.
     */
    public final synchronized void setPendingFilters(List<FilterNode> filters) {

        if (filters == null || filters.size() <= 0) return;

        pendingFilters = filters;
    }

    @Override
    public final List<FilterNode> getFilters() {

        return mFilters;
    }

    /**
     * Appends a node after the current terminal. The old terminal becomes a middle filter linked
     * only to the new node, which links to the group and becomes the terminal. If the chain is
     * non-empty but does not have exactly one terminal, nothing is added.
     */
    public final synchronized void addEndFilter(FilterNode filter) {

        synchronized (getLockObject()) {

            if (filter == null) return;

            if (mFilters.size() > 0 && filter != null) {

                // Currently permitting one terminal filter only

                List<FilterNode> terminalNodes = getTerminalFilters();

                if (terminalNodes.size() == 1) {

                    FilterNode node = terminalNodes.get(0);
                    removeTerminalFilter(node);
                    registerFilter(node);
                    node.clearTarget();

                    node.addTarget(filter);
                    filter.addTarget(this);
                    registerTerminalFilter(filter);
                    mFilters.add(filter);
                }

            } else {

                registerInitialFilter(filter);
                filter.addTarget(this);
                registerTerminalFilter(filter);
                mFilters.add(filter);
            }

            if (updatableFilters != null) updatableFilters.clear();

            for(FilterNode fn : mFilters) {

                if (fn instanceof TimeStampable) {
                    updatableFilters.add(fn);
                }
            }
        }
    }

    /**
     * Mirrors addEndFilter at the front. With exactly one initial node, the new filter takes the
     * initial role and feeds that node, which becomes a middle filter; an empty chain makes the
     * filter both initial and terminal.
     */
    public final synchronized void addStartFilter(FilterNode filter) {

        synchronized (getLockObject()) {

            if (mFilters.size() > 0 && filter != null) {

                // Currently permitting one initial filter only

                List<FilterNode> initialNodes = getInitialFilters();

                if (initialNodes.size() == 1) {

                    FilterNode node = initialNodes.get(0);
                    removeInitialFilter(node);
                    registerInitialFilter(filter);
                    filter.clearTarget();

                    filter.addTarget(node);
                    registerFilter(node);
                    mFilters.add(0, filter);
                }

            } else {

                registerInitialFilter(filter);
                filter.addTarget(this);
                registerTerminalFilter(filter);
                mFilters.add(0, filter);
            }

            if (updatableFilters != null) updatableFilters.clear();

            for(FilterNode fn : mFilters) {

                if (fn instanceof TimeStampable) {
                    updatableFilters.add(fn);
                }
            }
        }
    }

    private long timeStamp;

    @Override
    public void setTimeStamp(long timeStamp) {

        this.timeStamp = timeStamp;
    }

    /**
     * Unlike the per-frame path, this destroys queued nodes even when destroyEnabled is false,
     * then drops both lists.
     */
    @Override
    public synchronized void destroy() {

        super.destroy();

        if (destroyList != null && destroyList.size() > 0) { doDestroyFilters(); }

        if (mFilters != null && mFilters.size() > 0) {

            mFilters.clear();
            mFilters = null;
        }

        if (updatableFilters != null && updatableFilters.size() > 0) {

            updatableFilters.clear();
            updatableFilters = null;
        }
    }

    public final synchronized void setDestroyEnabled(boolean enabled) {

        synchronized (mFilters) {

            this.destroyEnabled = enabled;
        }
    }
}
