/*
 * Subclasses JCommonService without adding anything, inheriting all its behaviour.
 */
package com.garvolia.push.jiguang;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
