/*
 * Reply whose data is a list of fence entries, each an id string and a name string with getters
 * only. The class name starts in lowercase, so it must be referenced exactly as written.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class findAllEndFenceResponse extends BaseResposeBean {
    private List<DataDTO> data;

    public List<DataDTO> getData() { return data; }
    public void setData(List<DataDTO> data) { this.data = data; }

    public static class DataDTO implements Serializable {
        private String fenceId;
        private String fenceName;

        public String getFenceId() { return fenceId; }
        public String getFenceName() { return fenceName; }
    }
}
