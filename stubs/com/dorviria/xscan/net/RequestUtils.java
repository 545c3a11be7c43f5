package com.dorviria.xscan.net;

import com.talvetra.mncertification.network.bean.RegisterResultBean;
import com.talvetra.mncertification.network.bean.UploadResultBean;
import java.io.File;

import app.model.ResultCallback;
import java.util.List;
import java.util.Map;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class RequestUtils {
    public static void postEncodeFile(String a0, List<File> a1, Map<String,Object> a2, ResultCallback<UploadResultBean> a3) {
        
    }

    public static void postEncodeRequest(String a0, Map<String,Object> a1, ResultCallback<RegisterResultBean> a2) {
        
    }
}
