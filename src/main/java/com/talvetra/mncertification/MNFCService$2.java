package com.talvetra.mncertification;

import com.talvetra.mncertification.network.bean.CompareResultBean;
import com.dorviria.xscan.net.http.callback.OnResultCallback;

import app.model.CompareCallback;
import app.model.PersonScore;

class MNFCService$2 implements OnResultCallback<CompareResultBean> {
    final MNFCService service;
    final CompareCallback callback;
    final String personId;

    MNFCService$2(MNFCService service, CompareCallback callback, String personId) {
        this.service = service;
        this.callback = callback;
        this.personId = personId;
    }

    @Override
    public void onError(int errCode, String msg) {

    }

    public void onSuccess(CompareResultBean response) {
        // Only a null callback is skipped; the response code is not checked, so getData() must be
        // non-null for any response reaching here.
        if (callback != null) {
            PersonScore result = new PersonScore();
            result.personId = personId;
            result.score = response.getData().getScore();
            result.beautyScore = response.getData().getBeautyScore();
            result.qualityCode = response.getData().getQualityCode();
        }
    }


}
