/*
 * Keeps a cache in an MMKV-backed store behind static methods. Each method that reads or clears
 * the store first calls init, which creates the store once. getDataList parses the JSON stored
 * under "cache" with Gson into a list of DataBuriedPointBean.
 */
package com.dorbelia.tma.goods.utils;

import com.belrovio.util.cacheutils.DataBuriedPointBean;
import com.belrovio.util.cacheutils.DataBuriedPointUtilsInterface;
import com.belrovio.util.cacheutils.MMKVDataBuriedPointUtilsIMPL;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DataCacheUtils {

    private static DataBuriedPointUtilsInterface impl = null;

    static String key="cache";

    public static void init(){
        if(impl==null){
            impl = new MMKVDataBuriedPointUtilsIMPL();
        }
    }

    public static void pushData(){

    }

    public static void setDataToList(DataBuriedPointBean bean){

    }

    public static ArrayList<DataBuriedPointBean> getDataList(){
        init();
        String jsonList = impl.getString(key,"");
        if(jsonList==""){
            return null;
        }
        Gson gson =new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
        // build DataBuriedPointBean objects instead of maps.
        Type type = new TypeToken<List<DataBuriedPointBean>>(){}.getType();
        ArrayList<DataBuriedPointBean> dataList =gson.fromJson(jsonList,type);
        return dataList;
    }

    public static long totalSize(){
        init();
        return impl.totalSize();
    }

    public static void clearAll(){
        init();
        impl.removeAll();
    }
}
