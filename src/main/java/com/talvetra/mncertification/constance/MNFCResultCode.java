/*
 * Defines integer result codes for the certification flow. 0 means success. 1001–1005 cover local
 * service, network, app id, server and blacklist failures. 2001–2008 cover the liveness session,
 * such as cancel, timeout, face change or loss, too many retries and denied permissions. 3001–3003
 * cover a rejected image, person id or set id.
 */
package com.talvetra.mncertification.constance;

import com.dorviria.xscan.utils.keepflag.KeepAllFlagInterface;

public interface MNFCResultCode extends KeepAllFlagInterface {

    //活体成功
    int SUCCESS = 0;

    //客户端错误，内部使用,本地
    int ERROR_LOCAL_SERVICE = 1001;
    //客户端错误，内部使用，网络
    int ERROR_NETWORK = 1002;
    //客户端错误，内部使用，SDK鉴权失败
    int ERROR_INVALID_APPID = 1003;
    //客户端错误，内部使用，服务端错误
    int ERROR_SERVER = 1004;
    //客户端错误，内部使用，黑名单
    int ERROR_IN_BLACKLIST = 1005;

    //客户端错误，内部使用,用户主动取消活体认证
    int ERROR_USER_CANCELED = 2001;
    //客户端错误，内部使用,动作超时
    int ERROR_TIME_OUT = 2002;
    //服务端错误，内部使用,活体检测结果
    int ERROR_NOT_LIVENESS = 2003;
    //客户端错误，内部使用,人脸更换
    int ERROR_FACE_CHANGED = 2004;
    //客户端错误，内部使用,人脸丢失
    int ERROR_FACE_LOSED = 2005;
    //客户端错误，内部使用，重试次数用完
    int ERROR_FAILED_TOO_MANY_TIMES = 2006;
    //客户端错误，内部使用,相机权限被拒
    int ERROR_PERMISSION_CAMERA_NOT_DENIED = 2007;
    //客户端错误，内部使用,存储设备读取被拒
    int ERROR_PERMISSION_SDCARD_NOT_DENIED = 2008;

    //服务端错误，内部使用,图片不合法
    int ERROR_IMG_INVALID_ERROR = 3001;
    //服务端错误，内部使用,personId不合法
    int ERROR_PERSON_ID_INVALID_ERROR = 3002;
    //服务端错误，内部使用,setId不合法
    int ERROR_SET_ID_INVALID_ERROR = 3003;
}
