/*
 * Groups the application's modules. Four Module fields are declared for injection by path, while
 * the public modules list is what the bulk methods act on. startAll, stopAll, setAllActive and
 * resetAll walk that list in order and forward one call to each module. observePrimaryAll gathers
 * one value per module from its primary stream and passes them on as a single CloseEvent stream.
 * The list starts empty, so the bulk calls do nothing until callers fill it.
 */
package com.garvolia.putong.module;

import com.garvolia.android.injecter.facade.annotation.Autowired;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.model.CollectionUtils;
import app.model.CloseEvent;
import app.model.fNL;
import app.model.ModuleRouter;
import app.model.ZipPrimaryFunc;
import app.model.fpv;

public class ModuleManager {
    @Autowired(
            name = "/core_module/module",
            required = true
    )
    public Module coreModule;
    @Autowired(
            name = "/live_module/module",
            required = true
    )
    public Module liveModule;
    @Autowired(
            name = "/feed_module/module",
            required = true
    )
    public Module feedModule;
    @Autowired(
            name = "/account_module/module",
            required = true
    )
    public Module accountModule;
    public List<Module> modules = new ArrayList<>();

    public ModuleManager() {
        ModuleRouter.ˊ();
        ModuleRouter.ˊ(this);
    }

    public final void startAll() {
        Iterator iterator = this.modules.iterator();

        // Runs in list order; if one module throws, the loop ends and the later modules are not
        // started.
        while (iterator.hasNext()) {
            Module m = (Module) iterator.next();
            m.start();
        }

    }

    public final void stopAll() {
        Iterator iterator = this.modules.iterator();

        // Like startAll, a module that throws here stops the loop, so the modules after it are
        // never stopped.
        while (iterator.hasNext()) {
            Module m = (Module) iterator.next();
            m.stop();
        }

    }

    public final void setAllActive(boolean active) {
        Iterator iterator = this.modules.iterator();

        while (iterator.hasNext()) {
            Module m = (Module) iterator.next();
            m.setActive(active);
        }

    }

    public final fNL<CloseEvent> observePrimaryAll() {
        ArrayList ob = new ArrayList();
        // Each module is handed to fpv, which is built around ob; ob then goes to fNL together
        // with ZipPrimaryFunc.ˎ.
        CollectionUtils.forEach((Collection) this.modules, new fpv(ob));
        return fNL.ˏ(ob, ZipPrimaryFunc.ˎ);
    }

    public final void resetAll() {
        Iterator iterator = this.modules.iterator();

        while (iterator.hasNext()) {
            Module m = (Module) iterator.next();
            m.reset();
        }

    }

    // Adds the first secondary event of the module to the list.
    public static void collectSecondary(List list, Module module) {
        list.add(module.observeSecondary().ॱ(1));
    }

    /**
     * Like zipPrimary, this discards results and returns CloseEvent.INSTANCE.
     */
    public static CloseEvent zipSecondary(Object[] results) {
        return CloseEvent.INSTANCE;
    }

    // Adds the first primary event of the module to the list.
    public static void collectPrimary(List list, Module module) {
        list.add(module.observePrimary().ॱ(1));
    }

    /**
     * Ignores every element of results and returns the single shared CloseEvent.INSTANCE, even for
     * an empty or null array.
     */
    public static CloseEvent zipPrimary(Object[] results) {
        return CloseEvent.INSTANCE;
    }
}
