package app.model;

import com.garvolia.putong.module.Module;

import java.util.List;

/**
 * Adds a module's first primary event to the list that ModuleManager waits on.
 */
public final class fpv implements Action1<Module> {
    private final List list;

    public fpv(List list) {
        this.list = list;
    }

    @Override
    public void call(Module module) {
        com.garvolia.putong.module.ModuleManager.collectPrimary(list, module);
    }
}
