package com.momocv.express;

/** Stand-in for the MomoCV vision SDK (not served by a registry): the expressions found in a frame. */
public class ExpressInfo {
    public SingleExpressInfo[] express_infos_;
}
