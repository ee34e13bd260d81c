package com.baidu.location;

/** Stand-in for the Baidu location SDK's listener: gets each position fix. */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
