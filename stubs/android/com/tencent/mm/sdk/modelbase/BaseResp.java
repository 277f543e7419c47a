/*
 * Stand-in for the old WeChat SDK's com.tencent.mm.sdk.modelbase.BaseResp (libammsdk, which no registry serves).
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    /**
     * Only three codes here; the SDK also defines ERR_SENT_FAILED, ERR_AUTH_DENIED and
     * ERR_UNSUPPORT.
     */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String errStr;

    public abstract int getType();
}
