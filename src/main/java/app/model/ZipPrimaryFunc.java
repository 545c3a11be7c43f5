package app.model;

import com.garvolia.putong.module.ModuleManager;

import rx.functions.FuncN;

/**
 * Joins the modules' primary events into the one CloseEvent that says all of them are done.
 */
public final class ZipPrimaryFunc implements FuncN<CloseEvent> {
    public static final ZipPrimaryFunc ˎ = new ZipPrimaryFunc();

    @Override
    public CloseEvent call(Object... results) {
        return ModuleManager.zipPrimary(results);
    }
}
