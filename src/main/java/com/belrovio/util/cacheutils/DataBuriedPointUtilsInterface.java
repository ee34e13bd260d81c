package com.belrovio.util.cacheutils;

/** The store behind DataCacheUtils. */
public interface DataBuriedPointUtilsInterface {
    /** The value under key, or def itself when there is none. */
    String getString(String key, String def);

    long totalSize();

    void removeAll();
}
