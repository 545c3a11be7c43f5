package com.dorviria.mcamera.filtermanager;

import app.model.FilterOptions;
import com.dorviria.mcamera.mask.bean.EffectFilterItem;

/** Stand-in for the camera/face effects SDK (not served by a registry): builds a filter's options from its item. */
public class FilterOptionsFactory {
    /** The options an item names; null when the item has no name. */
    public static FilterOptions create(EffectFilterItem item) {
        if (item == null || item.getName() == null) {
            return null;
        }
        FilterOptions options = new FilterOptions();
        options.name = item.getName();
        options.imageFolderPath = item.getImageFolderPath();
        options.modelType = item.getModelType();
        return options;
    }
}
