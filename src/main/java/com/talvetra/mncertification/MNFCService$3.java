package com.talvetra.mncertification;

import com.talvetra.mncertification.network.bean.MatchNResultBean;
import com.dorviria.xscan.net.http.callback.OnResultCallback;

import java.util.ArrayList;
import java.util.List;

import app.model.Annotated;
import app.model.FaceResult;

class MNFCService$3 implements OnResultCallback<MatchNResultBean> {
    final MNFCService service;
    final Annotated callback;

    MNFCService$3(MNFCService service, Annotated callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onError(int i, String s) {

    }

    @Override
    public void onSuccess(MatchNResultBean response) {
        if (callback != null) {

            MatchNResultBean.DataBean dataBean = response.getData();
            List<MatchNResultBean.DataBean.ResultsBean> resultsBeanList = dataBean.getResults();

            FaceResult result = new FaceResult();
            List<FaceResult.Candidate> candidates = new ArrayList<>();

            // A null results list throws NullPointerException here; an empty one yields no
            // candidates. Candidates keep the server's order.
            for (MatchNResultBean.DataBean.ResultsBean resultsBean : resultsBeanList) {
                FaceResult.Candidate candidate = new FaceResult.Candidate();
                candidate.personId = resultsBean.getPersonId();
                candidate.score = resultsBean.getScore();
                candidates.add(candidate);
            }

            // Stores the raw server code on the ServerCode scale (10000 for success), not an
            // MNFCResultCode value.
            result.resultCode = response.getCode();
            result.qualityCode = dataBean.getQualityCode();
            result.candidates = candidates;
        }
    }
}
