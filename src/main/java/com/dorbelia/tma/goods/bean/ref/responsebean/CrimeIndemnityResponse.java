/*
 * Holds one reply whose data pairs a list of CrimeInfoResponse.Data.ClaimRespVoList rows with a
 * last flag. Any change to that shared row type changes this reply too.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class CrimeIndemnityResponse extends BaseResposeBean {
    private DataBean data;

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private List<CrimeInfoResponse.Data.ClaimRespVoList> content;
        /**
         * This is a primitive boolean, so an absent value reads as false, never null.
         */
        private boolean last;

        public List<CrimeInfoResponse.Data.ClaimRespVoList> getContent() { return content; }
        public boolean getLast() { return last; }
    }
}
