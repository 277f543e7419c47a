/*
 * Callback that reports whether a network call succeeded, together with its NetResponse.
 */
package com.galdalor.Interface;

import com.galdalor.Util.NetResponse;

public interface OnNetWorkVisitListener {
    void  onVisitBack(boolean success,NetResponse<?> response);
}
