package com.talvetra.mncertification.network;

import com.dorviria.xscan.utils.keepflag.KeepAllFlagInterface;

/**
 * 网络请求异常code，由服务端返回
 */

public class ServerCode implements KeepAllFlagInterface {

    /**
     * 没有错误
     */
    public static final int SUCCESS = 10000;

    /**
     * 服务端错误
     */
    public static final int ERROR_SERVER = 10001;
    /**
     * 必要参数未传递
     */
    public static final int ERROR_PARAMS = 10002;
    /**
     * Token计算错误
     */
    public static final int ERROR_APPID_INVALID = 10003;
    /**
     * 图片非法
     */
    public static final int ERROR_IMG_INVALID = 10004;
    /**
     * 敏感人物
     */
    public static final int ERROR_SENSITIVE_PERSON = 10005;
    /**
     * 异步任务查询不存在
     */
    public static final int ERROR_URL_INVALID = 10011;
    /**
     * 人脸不存在
     */
    public static final int ERROR_PERSONID_NOT_EXISTS = 10012;
    /**
     * 黑名单无权限
     */
    public static final int ERROR_IN_BLACKLIST = 10015;
    /**
     * SetId异常
     */
    public static final int ERROR_SETID_INVALID = 10023;

}
