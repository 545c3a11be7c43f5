package com.dorviria.mcamera.filtermanager;

import android.app.Application;

import android.content.Context;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class MMPresetFilter {
    public MMPresetFilter(Context a0) {
    }

    public MMPresetFilter() {
    }

    public MMPresetFilter(Application a0) {
    }

    public String getIconPath() {
        return null;
    }

    public String getName() {
        return null;
    }

    public Object getProcessUnits() {
        return null;
    }

    public Object getTag() {
        return null;
    }

    public Object isFilterFileExist;

    public boolean isIconLocal;

    public String lookupPath;

    public CharSequence mFilterIcon;

    public String mFilterId;

    public String mFilterName;

    public String manifestPath;

    public String postionInList;

    public void setTag(Object a0) {
        
    }
}
