package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.TimeUtils;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.DispatchListDetailRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.PaiDuiQuHaoRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.QuXiaoPaiDuiRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.PaiDuiQuHaoResponse;
import com.dorbelia.tma.goods.service.LocationService;
import com.dorbelia.tma.goods.utils.DateTimeDialogOnlyYMD;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;

public class DispatchListDetailActivity extends BaseActivity implements DateTimeDialogOnlyYMD.MyOnDateSetListener {

    LinearLayout ll_paidui_map, ll_pdqh, ll_lining, ll_line_info;
    TextView tv_duiLieMingCheng, tv_paidui_time, tv_quxiaopaidui, tv_paiduihao, tv_paidui_status, tv_weijinchang_num;
    View ll_paidui1, ll_paidui2, view_cheliangshu, ll_cheliangshu;
    TextView tv_dqpdh, tv_dlmc, tv_pdzt;

    private PaiDuiQuHaoResponse.DataBean mPaiDuiQuHaoResponse;
    private String deliveryId;

    /**
     * Requests a queue number using the last known position and the two notice flags; stops with a
     * toast when no position is known.
     */
    private void getPaiDuiQuHao() {
        checkGpsIsOn(0);
        checkPersissionGps();
        // Reads only the cached last fix; if none has ever been cached, currentLatLng stays null
        // and the request below is not sent.
        getNowLocation();
        if (null == currentLatLng) {
            CommonUtil.showSingleToast("没有获取到位置");
            return;
        }
        PaiDuiQuHaoRequest request = new PaiDuiQuHaoRequest();
        // String concatenation turns a null deliveryId into the text "null".
        request.setDeliveryId(deliveryId + "");
        request.setEndPlateLat(currentLatLng.latitude);
        request.setEndPlateLng(currentLatLng.longitude);
        // The first flag is sent as the phone-call notice, the second as the SMS notice.
        request.setCallPhoneNoticeCallFlag(callPhoneNoticeCallFlag);
        request.setCallSmsNoticeCallFlag(callPhoneNoticeCallFlag2);
        ApiRef.getDefault().paiDuiQuHao(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<PaiDuiQuHaoResponse>io_main())
                .subscribe(new RxSubscriber<PaiDuiQuHaoResponse>(mContext) {
                    @Override
                    protected void _onNext(PaiDuiQuHaoResponse body) {

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void newGetPaiDuiInfo() {
        DispatchListDetailRequest mRequest = new DispatchListDetailRequest(deliveryId);
        ApiRef.getDefault().newGetPaiDuiInfo(CommonUtil.getRequestBody(mRequest))
                .compose(RxSchedulers.<PaiDuiQuHaoResponse>io_main())
                .subscribe(new RxSubscriber<PaiDuiQuHaoResponse>(mContext) {
                    @Override
                    protected void _onNext(PaiDuiQuHaoResponse bean) {
                        mPaiDuiQuHaoResponse = bean.getData();
                        // Null status means not queued: show the take-number panel, hide the queue
                        // panel.
                        if (bean.getData().getValStatus() == null) {
                            getNowLocation();
                            ll_pdqh.setVisibility(View.VISIBLE);
                            ll_lining.setVisibility(View.GONE);
                        } else {
                            ll_lining.setVisibility(View.VISIBLE);
                            // Empty or null names are shown as "--" rather than blank.
                            tv_dqpdh.setText(TextUtils.isEmpty(mPaiDuiQuHaoResponse.getNodeName()) ? "--" : mPaiDuiQuHaoResponse.getNodeName());
                            tv_dlmc.setText(!TextUtils.isEmpty(mPaiDuiQuHaoResponse.getQueueName()) ? mPaiDuiQuHaoResponse.getQueueName() : "--");
                            // 10 and 20 keep the line info block; 30, 60 and 90 hide it. Any other
                            // status leaves panel visibility unchanged.
                            if (TextUtils.equals(mPaiDuiQuHaoResponse.getValStatus(), "10")) {
                                tv_pdzt.setText("待叫号");
                                ll_pdqh.setVisibility(View.GONE);
                                ll_line_info.setVisibility(View.VISIBLE);
                            } else if (TextUtils.equals(mPaiDuiQuHaoResponse.getValStatus(), "20")) {
                                tv_pdzt.setText("已叫号");
                                ll_pdqh.setVisibility(View.GONE);
                                ll_line_info.setVisibility(View.VISIBLE);
                            } else if (TextUtils.equals(mPaiDuiQuHaoResponse.getValStatus(), "30")) {
                                tv_pdzt.setText("已进厂");
                                ll_pdqh.setVisibility(View.GONE);
                                ll_line_info.setVisibility(View.GONE);
                            } else if (TextUtils.equals(mPaiDuiQuHaoResponse.getValStatus(), "60")) {
                                tv_pdzt.setText("已出厂");
                                ll_pdqh.setVisibility(View.GONE);
                                ll_line_info.setVisibility(View.GONE);
                            } else if (TextUtils.equals(mPaiDuiQuHaoResponse.getValStatus(), "90")) {
                                tv_pdzt.setText("已取消");
                                ll_pdqh.setVisibility(View.GONE);
                                ll_line_info.setVisibility(View.GONE);
                            }
                        }
                    }

                    // On failure the take-number panel is shown, so the driver can still try to
                    // queue.
                    @Override
                    protected void _onError(String message) {
                        ll_pdqh.setVisibility(View.VISIBLE);
                        ll_lining.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Only ever overwritten with a newer fix, never cleared, so a position from an earlier read is
     * reused if no new one is cached.
     */
    private LatLng currentLatLng = null;

    /**
     * Set from getPaiDuiInfo: 1 when the response status is null, 2 otherwise.
     */
    private int paiDuiStatus = 1;// 1:未排队  2：已排队

    /**
     * Both notice flags start as "0" and are sent as strings.
     */
    private String callPhoneNoticeCallFlag = "0";
    private String callPhoneNoticeCallFlag2 = "0";

    private void getPaiDuiInfo() {

        DispatchListDetailRequest mRequest = new DispatchListDetailRequest(deliveryId);
        ApiRef.getDefault().getPaiDuiInfo(CommonUtil.getRequestBody(mRequest))
                .compose(RxSchedulers.<PaiDuiQuHaoResponse>io_main())
                .subscribe(new RxSubscriber<PaiDuiQuHaoResponse>(mContext) {
                    @Override
                    protected void _onNext(PaiDuiQuHaoResponse bean) {

                        mPaiDuiQuHaoResponse = bean.getData();

                        // A null status means the driver is not queued yet; the location is read
                        // now so a later take-number request already has a position.
                        if (bean.getData().getValStatus() == null) {
                            getNowLocation();
                            paiDuiStatus = 1;
                            ll_paidui1.setVisibility(View.VISIBLE);
                            ll_paidui2.setVisibility(View.GONE);
                        } else {
                            paiDuiStatus = 2;
                            ll_paidui1.setVisibility(View.GONE);
                            ll_paidui2.setVisibility(View.VISIBLE);
                            tv_paiduihao.setText(mPaiDuiQuHaoResponse.getNodeName());
                            // Status values 10/20 (waiting) keep the cancel link and vehicle-count
                            // row visible; 30, 60 and 90 hide both. A status outside these five
                            // leaves these views as an earlier response set them.
                            tv_paidui_time.setText(TimeUtils.getTimeStringOnlyYueRi(mPaiDuiQuHaoResponse.getSignTime()));
                            tv_weijinchang_num.setText(mPaiDuiQuHaoResponse.getNoneCount());
                            // This chain and the one below test disjoint values, so at most one
                            // branch of the two runs for a response.
                            if (("30").equals(mPaiDuiQuHaoResponse.getValStatus())) {
                                tv_paidui_status.setText("已进厂");
                                tv_quxiaopaidui.setVisibility(View.GONE);
                                view_cheliangshu.setVisibility(View.GONE);
                                ll_cheliangshu.setVisibility(View.GONE);
                                tv_paidui_status.setVisibility(View.VISIBLE);
                            } else if (("60").equals(mPaiDuiQuHaoResponse.getValStatus())) {
                                tv_paidui_status.setText("已出厂");
                                tv_quxiaopaidui.setVisibility(View.GONE);
                                view_cheliangshu.setVisibility(View.GONE);
                                ll_cheliangshu.setVisibility(View.GONE);
                                tv_paidui_status.setVisibility(View.VISIBLE);
                            }
                            if (("10").equals(mPaiDuiQuHaoResponse.getValStatus())) {
                                tv_quxiaopaidui.setVisibility(View.VISIBLE);
                                tv_paidui_status.setText("待叫号");
                                view_cheliangshu.setVisibility(View.VISIBLE);
                                ll_cheliangshu.setVisibility(View.VISIBLE);
                                tv_paidui_status.setVisibility(View.VISIBLE);
                            } else if (("20").equals(mPaiDuiQuHaoResponse.getValStatus())) {
                                tv_quxiaopaidui.setVisibility(View.VISIBLE);
                                tv_paidui_status.setText("已叫号");
                                view_cheliangshu.setVisibility(View.VISIBLE);
                                ll_cheliangshu.setVisibility(View.VISIBLE);
                                tv_paidui_status.setVisibility(View.VISIBLE);
                            } else if (("90").equals(mPaiDuiQuHaoResponse.getValStatus())) {
//                              已取消
                                tv_paidui_status.setText("已取消");
                                tv_quxiaopaidui.setVisibility(View.GONE);
                                view_cheliangshu.setVisibility(View.GONE);
                                ll_cheliangshu.setVisibility(View.GONE);
                                tv_paidui_status.setVisibility(View.VISIBLE);
                            }
                            tv_duiLieMingCheng.setText(mPaiDuiQuHaoResponse.getQueueName());
                            // Only the exact string "1" shows the map row; null or any other value
                            // hides it.
                            if (TextUtils.equals(mPaiDuiQuHaoResponse.getNavigationFlag(), "1")) {
                                ll_paidui_map.setVisibility(View.VISIBLE);
                            } else {
                                ll_paidui_map.setVisibility(View.GONE);
                            }

                        }


                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }

    /**
     * Cancels through the newer endpoint and refreshes with newGetPaiDuiInfo, which drives the
     * same panels; keep the two paired.
     */
    private void newCanclePaiDui() {
        final BasicDialog dialog = new BasicDialog(mContext);
        dialog.hideTitle();
        dialog.setMyContent("确定要取消排队吗？");
        dialog.show();
        dialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                QuXiaoPaiDuiRequest mRequest = new QuXiaoPaiDuiRequest();
                // Uses the node from the last info response, so an info call must have succeeded
                // before cancelling.
                mRequest.setNodeId(mPaiDuiQuHaoResponse.getNodeId());
                mRequest.setDeliveryId(deliveryId);
                ApiRef.getDefault().newQuXiaoPaiDui(CommonUtil.getRequestBody(mRequest))
                        .compose(RxSchedulers.<BaseResposeBean>io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean body) {
                                // Re-reads the queue state so the panels reflect the cancellation.
                                newGetPaiDuiInfo();
                            }

                            @Override
                            protected void _onError(String message) {

                            }
                        });
            }
        });
    }

    /**
     * Cancels through the older endpoint and refreshes with getPaiDuiInfo, which drives the
     * ll_paidui1/ll_paidui2 views.
     */
    private void canclePaiDui() {
        final BasicDialog dialog = new BasicDialog(mContext);
        dialog.hideTitle();
        dialog.setMyContent("确定要取消排队吗？");
        dialog.show();
        dialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                QuXiaoPaiDuiRequest mRequest = new QuXiaoPaiDuiRequest();
                mRequest.setNodeId(mPaiDuiQuHaoResponse.getNodeId());
                mRequest.setDeliveryId(deliveryId);
                ApiRef.getDefault().quXiaoPaiDui(CommonUtil.getRequestBody(mRequest))
                        .compose(RxSchedulers.<BaseResposeBean>io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean body) {
                                // Refreshes the queue views; nothing is updated locally before
                                // this returns.
                                getPaiDuiInfo();
                            }

                            @Override
                            protected void _onError(String message) {

                            }
                        });


            }
        });
    }


    /**
     * Leaves currentLatLng unchanged when the location service has no last location.
     */
    private void getNowLocation() {
        BDLocation bdLocation = LocationService.getLastLocation();
        if (bdLocation != null) {
            currentLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        }
    }
}
