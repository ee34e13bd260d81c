/*
 * All five fields come from the constructor and there are no setters, so changing any value needs
 * a new object.
 */
package com.dorbelia.tma.goods.bean.agent.requestbean;

import com.belrovio.basebean.BaseRequestBean;

/** 修改调度单分润方式（updateFenRun）：1 按金额，2 按比例，3 定额加差价 */
public class UpdateFenRunRequest extends BaseRequestBean {
    private String deliveryId;
    private String brokerTollType;
    private String brokerTollAmount;
    private String brokerTollRatio;
    private String brokerTollPriceDiff;

    /**
     * Takes Strings in field order. Passing null for brokerToll values the chosen type does not
     * use leaves them out under default Gson.
     */
    public UpdateFenRunRequest(String deliveryId, String brokerTollType, String brokerTollAmount, String brokerTollRatio, String brokerTollPriceDiff) {
        this.deliveryId = deliveryId;
        this.brokerTollType = brokerTollType;
        this.brokerTollAmount = brokerTollAmount;
        this.brokerTollRatio = brokerTollRatio;
        this.brokerTollPriceDiff = brokerTollPriceDiff;
    }
}
