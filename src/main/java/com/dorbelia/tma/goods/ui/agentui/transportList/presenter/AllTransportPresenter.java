/*
 * Drives the transport list. A query result goes to the view unchanged. Both dispatch actions
 * first fetch the broker configuration and only then open their dispatch screen, with the order
 * and that configuration as extras. Both _onError bodies are empty, so the view gets no callback
 * on failure, and a failed config fetch opens no screen.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.presenter;

import android.content.Intent;

import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.bean.agent.requestbean.TransportListRequest;
import com.dorbelia.tma.goods.bean.agent.responsebean.TransportListResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.TransportGetBorkerConfigResponse;
import com.dorbelia.tma.goods.ui.agentui.transportList.activity.TransportDiaoDuActivity;
import com.dorbelia.tma.goods.ui.agentui.transportList.activity.TransportDiaoDuLiangActivity;
import com.dorbelia.tma.goods.ui.agentui.transportList.contract.AllTransportContract;

import java.util.ArrayList;

/**
 * 运输单列表Presenter层：查询列表；调度前取经纪人配置，按吨调度进入TransportDiaoDuActivity，按车进入TransportDiaoDuLiangActivity
 */
public class AllTransportPresenter extends AllTransportContract.Presenter {

    @Override
    public void allTransportPresenter(TransportListRequest request) {
        mModel.allTransport(request).subscribe(new RxSubscriber<TransportListResponse>(mContext) {
            @Override
            protected void _onNext(TransportListResponse body) {
                mView.CallblackAllTransport(body);
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    @Override
    public void getDiaoduData(final JYunShuDanContent bean) {
        // The single order goes under mBean; diaoDu adds mConfig before starting the activity.
        diaoDu(new Intent(mContext, TransportDiaoDuActivity.class).putExtra("mBean", bean));
    }

    @Override
    public void getDiaoduDataLiang(JYunShuDanContent bean) {
        // This screen reads a list under "list", so the one order is wrapped in a one-element
        // ArrayList.
        ArrayList<JYunShuDanContent> list = new ArrayList<>();
        list.add(bean);
        diaoDu(new Intent(mContext, TransportDiaoDuLiangActivity.class).putExtra("list", list));
    }

    /**
     * The intent is started only from _onNext, so the dispatch screen opens after the config has
     * arrived and never without it.
     */
    private void diaoDu(final Intent intent) {
        mModel.brokerConfig().subscribe(new RxSubscriber<TransportGetBorkerConfigResponse>(mContext) {
            @Override
            protected void _onNext(TransportGetBorkerConfigResponse body) {
                mContext.startActivity(intent.putExtra("mConfig", body));
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }
}
