/*
 * Stand-in for the Baidu location SDK's listener (no registry serves the SDK): the one method the app implements.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
