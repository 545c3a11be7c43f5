package com.talvetra.mncertification;

import com.talvetra.mncertification.network.ServerCode;
import com.talvetra.mncertification.network.bean.CompareResultBean;
import com.dorviria.xscan.net.http.callback.OnResultCallback;

import app.model.CompareCallback;
import app.model.PersonScore;

class MNFCService$1 implements OnResultCallback<CompareResultBean> {
    final MNFCService service;
    final CompareCallback callback;
    final String personId;

    MNFCService$1(MNFCService service, CompareCallback callback, String personId) {
        this.service = service;
        this.callback = callback;
        this.personId = personId;
    }

    @Override
    public void onError(int errCode, String msg) {

    }

    public void onSuccess(CompareResultBean response) {
        // A score is built only when a callback is set and the server code is ServerCode.SUCCESS
        // (10000), which differs from MNFCResultCode.SUCCESS (0).
        if (callback != null && response.getCode() == ServerCode.SUCCESS) {
            PersonScore result = new PersonScore();
            result.personId = personId;
            result.score = response.getData().getScore();
            result.beautyScore = response.getData().getBeautyScore();
            result.qualityCode = response.getData().getQualityCode();
        }
    }


}
