package com.dorviria.mcamera.filtermanager;

import app.model.FilterOptions;
import com.dorviria.mcamera.mask.bean.EffectFilterItem;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class FilterOptionsFactory {
    public static FilterOptions create(EffectFilterItem a0) {
        return null;
    }

    public static class FilterOptions {
    }
}
