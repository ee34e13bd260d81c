/*
 * Home page response: data holds two item lists and three counts.
 */
package com.dorbelia.tma.goods.bean.agent.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import com.dorbelia.tma.goods.bean.ref.responsebean.JDisPatchContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import java.util.List;

public class HomePage_J_Response extends BaseResposeBean {
    /**
     * Null when the JSON has no data key, so callers must check getData() first.
     */
    private DataBean data;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public static class DataBean {
        private List<JYunShuDanContent> awaitDriverList;
        private List<JDisPatchContent> unfinishedList;
        /**
         * The size ints are read as given, not derived from the lists, so awaitDriverSize need not
         * equal awaitDriverList.size(). awaitPaySize has no list at all.
         */
        private int awaitDriverSize;
        private int unfinishedSize;
        private int awaitPaySize;
        public List<JYunShuDanContent> getAwaitDriverList() { return awaitDriverList; }
        public List<JDisPatchContent> getUnfinishedList() { return unfinishedList; }
        public int getAwaitDriverSize() { return awaitDriverSize; }
        public int getUnfinishedSize() { return unfinishedSize; }
        public int getAwaitPaySize() { return awaitPaySize; }
    }
}
