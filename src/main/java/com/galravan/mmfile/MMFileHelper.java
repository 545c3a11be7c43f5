/*
 * Static facade that forwards logging calls to native MMFile methods and keeps a process-wide set
 * of business types. install opens the native side and registers the given types only on a zero
 * result; write and forceUploadMMFile then reject any type not registered this way, so install
 * must succeed first. Writes prepend a current-millis timestamp to the headers.
 */
package com.galravan.mmfile;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;

@SuppressWarnings("unused")
public class MMFileHelper {

  /**
   * Only install adds to this set and nothing here removes entries.
   */
  private static HashSet<String> registerBusinessKeys = new HashSet<>();

  public static int install(MMFileConfig mmFileConfig, String... businessTypeArray) {
    int resultCode = MMFile.nativeOpen(mmFileConfig, businessTypeArray);
    // Any nonzero code leaves the types unregistered, so later writes for them throw.
    if (resultCode == 0) {
      registerBusinessKeys.addAll(Arrays.asList(businessTypeArray));
    }
    return resultCode;
  }

  public static void write(String text, String... headers) {
    if (headers ==null || headers.length == 0 || TextUtils.isEmpty(headers[0])) {
      throw new RuntimeException("业务类型不能为空，请将业务类型名放入heads[0]中");
    }
    String businessType = headers[0];
    checkBusiness(businessType);
    // One extra front slot, e.g. {"pay","x"} becomes {timestamp,"pay","x"}.
    String[] completeHeaders = new String[headers.length + 1];
    //时间戳统一为long类型
    completeHeaders[0] = System.currentTimeMillis()+"";
    System.arraycopy(headers, 0, completeHeaders, 1, headers.length);
    MMFile.nativeWrite(businessType, text, completeHeaders);
  }

  public static void write(String businessType, String text) {
    checkBusiness(businessType);
    // Same header layout as the varargs form with headers {businessType}.
    MMFile.nativeWrite(businessType, text, System.currentTimeMillis()+"", businessType);
  }

  public static void forceUploadMMFile(String businessType) {
    checkBusiness(businessType);
    MMFile.nativeForceUpload(businessType);
  }

  private static void checkBusiness(String businessType) {
    if (!registerBusinessKeys.contains(businessType)) {
      throw new RuntimeException("未注册的业务类型，请先进行注册"
          + "com.mm.mmfile.MMFileHelper#install");
    }
  }

  /**
   * 更新公共头信息
   */
  public static void updateCommonInfo(MMLogInfo mmLogInfo) {
    if (mmLogInfo ==null || mmLogInfo.getHeaders() == null) {
      return;
    }

    String[] headers = null;
    if (mmLogInfo.getHeaders()!=null) {
      headers = new String[mmLogInfo.getHeaders().size()];
      headers = mmLogInfo.getHeaders().toArray(headers);
    }

    // An empty header list is skipped; headers[0] is not checked against registered types.
    if (headers!=null && headers.length>0) {
      MMFile.nativeUpdateCommonInfo(headers[0],mmLogInfo.getBody(),headers);
    }
  }

  /**
   * 暂停、恢复日志写入
   * @param pause
   * true:暂停 false：恢复
   */
  public static void pauseWrite(boolean pause){
    MMFile.nativePauseAllWrite(pause);
  }
}
