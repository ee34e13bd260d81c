/*
 * Each method passes straight through to MMKV's default instance.
 */
package com.belrovio.util.cacheutils;

import com.belrovio.baseapp.BaseApplication;
import com.tencent.mmkv.MMKV;

/** DataBuriedPointUtilsInterface on MMKV's default store. */
public class MMKVDataBuriedPointUtilsIMPL implements DataBuriedPointUtilsInterface {
    private final MMKV mmkv;

    public MMKVDataBuriedPointUtilsIMPL() {
        // initialize must run before defaultMMKV, and it runs again for each new instance.
        MMKV.initialize(BaseApplication.getAppContext());
        mmkv = MMKV.defaultMMKV();
    }

    @Override
    public String getString(String key, String def) {
        return mmkv.decodeString(key, def);
    }

    @Override
    public long totalSize() {
        return mmkv.totalSize();
    }

    @Override
    public void removeAll() {
        // Clears every key in the default store, not only the keys this class wrote.
        mmkv.clearAll();
    }
}
