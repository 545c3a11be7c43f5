package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter made of filters. Input textures go to the initial filters; the output of a terminal
 * filter, which must target this group, leaves the group as the group's own output.
 */
public class BaseFilterGroup extends FilterNode {
    private final List<FilterNode> initialFilters = new ArrayList<FilterNode>();
    private final List<FilterNode> terminalFilters = new ArrayList<FilterNode>();
    private final List<FilterNode> innerFilters = new ArrayList<FilterNode>();
    private boolean floatTexture;

    public void registerInitialFilter(FilterNode filter) {
        register(initialFilters, filter);
    }

    public void registerFilter(FilterNode filter) {
        register(innerFilters, filter);
    }

    public void registerTerminalFilter(FilterNode filter) {
        register(terminalFilters, filter);
    }

    private void register(List<FilterNode> list, FilterNode filter) {
        synchronized (getLockObject()) {
            if (!list.contains(filter)) {
                list.add(filter);
            }
        }
        if (floatTexture) {
            filter.setFloatTexture(true);
        }
    }

    public void removeInitialFilter(FilterNode filter) {
        synchronized (getLockObject()) {
            initialFilters.remove(filter);
        }
    }

    public void removeFilter(FilterNode filter) {
        synchronized (getLockObject()) {
            innerFilters.remove(filter);
        }
    }

    public void removeTerminalFilter(FilterNode filter) {
        synchronized (getLockObject()) {
            terminalFilters.remove(filter);
        }
    }

    public List<FilterNode> getInitialFilters() {
        return initialFilters;
    }

    public List<FilterNode> getTerminalFilters() {
        return terminalFilters;
    }

    /**
     * Also applies to the filters registered from now on.
     */
    @Override
    public void setFloatTexture(boolean floatTexture) {
        super.setFloatTexture(floatTexture);
        this.floatTexture = floatTexture;
        for (FilterNode filter : allFilters()) {
            filter.setFloatTexture(floatTexture);
        }
    }

    /**
     * A fixed size is the size of the group's output, so it goes to the terminal filters.
     */
    @Override
    public void setRenderSize(int width, int height) {
        super.setRenderSize(width, height);
        for (FilterNode filter : new ArrayList<FilterNode>(terminalFilters)) {
            filter.setRenderSize(width, height);
        }
    }

    /**
     * The group's output is the texture of its (first) terminal filter.
     */
    @Override
    public Integer getTextOutID() {
        synchronized (getLockObject()) {
            if (!terminalFilters.isEmpty()) {
                return terminalFilters.get(0).getTextOutID();
            }
        }
        return super.getTextOutID();
    }

    @Override
    public void newTextureReady(int texture, GLTextureSource source, boolean newData) {
        List<FilterNode> receivers;
        boolean fromTerminal;
        synchronized (getLockObject()) {
            fromTerminal = terminalFilters.contains(source);
            receivers = new ArrayList<FilterNode>(fromTerminal ? targets : initialFilters);
        }
        if (fromTerminal) {
            setWidth(source.getWidth());
            setHeight(source.getHeight());
            for (FilterNode target : receivers) {
                target.newTextureReady(texture, this, newData);
            }
        } else {
            if (newData) {
                markAsDirty();
            }
            texture_in = texture;
            for (FilterNode filter : receivers) {
                filter.newTextureReady(texture, source, newData);
            }
        }
    }

    private List<FilterNode> allFilters() {
        List<FilterNode> all = new ArrayList<FilterNode>();
        synchronized (getLockObject()) {
            for (List<FilterNode> list : java.util.Arrays.asList(initialFilters, innerFilters, terminalFilters)) {
                for (FilterNode filter : list) {
                    if (!all.contains(filter)) {
                        all.add(filter);
                    }
                }
            }
        }
        return all;
    }

    /**
     * Destroys every registered filter with the group.
     */
    @Override
    public void destroy() {
        super.destroy();
        for (FilterNode filter : allFilters()) {
            filter.destroy();
        }
    }
}
