/*
 * Shows the driver's in-progress dispatch orders in a horizontally paging gallery and drives each
 * order through its next step: payment, acceptance, pickup, loading, receipt, queueing and
 * insurance. query fills mList from the server, and mBean tracks the order being acted on; it is
 * set when the gallery settles, when an adapter button is tapped, or to the first row after a
 * load. Most steps fetch delivery rules first, then open a DDialogCheckChangeOrderStatus whose
 * upDateStatus callback reaches updateDispatchStatus, which posts the new status and reloads the
 * list. RxBus events subscribed in initView feed values from other screens into whichever dialog
 * instance the latest flow created. Location for queueing and the anti-cross-goods check comes
 * from LocationService's last fix, a Baidu LocationClient fallback, or a JSON LocationMessage
 * cached in SPUtils.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.belrovio.base.BaseFragment;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.belrovio.util.cacheutils.DataBuriedPointBean;
import com.google.gson.Gson;
import com.ryan.rv_gallery.GalleryRecyclerView;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.DispatchListDetailRequest;
import com.dorbelia.tma.goods.bean.driver.requestbean.LocationMessage;
import com.dorbelia.tma.goods.bean.driver.requestbean.UpdateStatusRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.CashierDeskInfo;
import com.dorbelia.tma.goods.bean.ref.requestbean.DeliveryRuleShowRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.DispatchListRequest2;
import com.dorbelia.tma.goods.bean.ref.requestbean.GraBillCheckRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.PaiDuiQuHaoRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.QuXiaoPaiDuiRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.DeliveryRuleShowResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DispatchListResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.InsuranceInfoResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.PaiDuiQuHaoResponse;
import com.dorbelia.tma.goods.service.LocationService;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.EarnestMoneyActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.EvaluateActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DispatchListDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DuiLieDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.ForespeakCardActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.HuoYunXianXieYiActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.ScaleActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.ShangChuanHuiDaiActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.ShouhuodiActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.YuanFaTimeActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter.IsTransportAdapter;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.presenter.DDialogCheckChangeOrderStatus;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.activity.CashierDeskActivity;
import com.dorbelia.tma.goods.utils.DataCacheUtils;
import com.dorbelia.tma.goods.utils.PermissionUtil;
import com.dorbelia.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;
import com.dorbelia.tma.goods.widget.dialog.PeaceFreightDialog;
import com.dorbelia.tma.goods.widget.dialog.ToEvaluateDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class IsTransportDetailFragment extends BaseFragment implements GalleryRecyclerView.OnItemClickListener {
    /**
     * Used directly by initGallary during initView, so it must already be bound to the layout view
     * by then.
     */
    GalleryRecyclerView mRecyclerView;
    private IsTransportAdapter adapter;
    /**
     * Backing list shared with IsTransportAdapter; it is mutated in place and followed by
     * notifyDataSetChanged, so it must never be replaced by a new list instance.
     */
    private List<DDisPatchContent> mList;
    private PhotoAlbumFactory albumFactory;
    /**
     * The order every request builder reads. Several callbacks reassign it, so an asynchronous
     * reply always acts on whatever order is selected when it arrives.
     */
    private DDisPatchContent mBean;
    /**
     * Every call in this class passes fromRow and toRow unchanged, so each query starts at row 0
     * and replaces the whole list instead of appending a page.
     */
    private int fromRow = 0;
    private int toRow = 10;
    /**
     * Recreated by each flow (queRenLingQu, go2QuDan, go2ZhuangChe, go2ShouHuo). The RxBus
     * handlers in initView write into the latest instance, so one of these flows must run before
     * those events arrive.
     */
    private DDialogCheckChangeOrderStatus dDialogCheckChangeOrderStatus;
    /**
     * Queue data from the most recent getPaiDuiInfo reply; canclePaiDui reads its nodeId.
     */
    private PaiDuiQuHaoResponse.DataBean mPaiDuiQuHaoResponse;
    private int position = 0;
    /**
     * Cleared when the list loads empty or fails, so onDestroyView does not post a second
     * navigation event after query has already posted one with "2".
     */
    private boolean isToYunShuZhong = true;
    /**
     * Filled by getDeliveryRuleShow and passed on to upLoadHuiDan. queRenLingQu does not fetch
     * rules itself, so it passes whatever value was stored last.
     */
    private DeliveryRuleShowResponse mDeliveryRuleShowResponse;
    private static final int SHOUHUODI_REQUEST_CODE = 1000;
    private static final int YUANFA_REQUEST_CODE = 1000;
    /**
     * Tab index kept as a string and parsed with Integer.parseInt in query and in the tab handler;
     * a non-numeric value would throw NumberFormatException there.
     */
    private String index = "0";
    private String callPhoneNoticeCallFlag = "0";
    /**
     * Request code handed to PermissionUtil and checked in onRequestPermissionsResult; both places
     * must use the same value.
     */
    private int GPS_CODE = 8;
    /**
     * 1 when the queue reply has no valStatus, 2 when it has one; the adapter receives it together
     * with the queue data.
     */
    private int paiDuiStatus = 1;
    /**
     * Latest request from the huiDanCW callback. The single D_CW_SHOUHUO_HOMEPAGE subscription
     * reads it when an uploaded picture URL arrives.
     */
    private UpdateStatusRequest huiDanCWRequest;
    /**
     * Guards against registering the D_CW_SHOUHUO_HOMEPAGE handler more than once, which would
     * submit the same update once per registration.
     */
    private boolean huiDanCWSubscribed = false;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_is_transport_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Reset so the first huiDanCW callback for this view registers the picture subscription
        // again.
        huiDanCWSubscribed = false;
        albumFactory = new PhotoAlbumFactory();
        mList = new ArrayList<>();
        // Must run after mList is created, because the adapter wraps that list; initGallary also
        // issues the first query.
        initGallary();
        // External refresh request; reloads from row 0, which also reselects the first order and
        // its queue info.
        mRxManager.on("REFRESH_IS_TRANSPORT", new Action1<String>() {
            @Override
            public void call(String s) {
                //刷新
                query(fromRow, toRow);
            }
        });

        // The next four handlers copy values produced by other screens (YuanFaTimeActivity, the
        // ShouhuodiActivity result relayed by onActivityResult) into the current status dialog.
        mRxManager.on("YUANFATIME", new Action1<String>() {
            @Override
            public void call(String s) {
                dDialogCheckChangeOrderStatus.setYuanFaTime(s);
            }
        });

        mRxManager.on("YUANFATIMESTAMP", new Action1<String>() {
            @Override
            public void call(String s) {
                dDialogCheckChangeOrderStatus.setYuanFaTimeStamp(s);
            }
        });

        mRxManager.on("SHOUHUODI_NAME", new Action1<String>() {
            @Override
            public void call(String s) {
                dDialogCheckChangeOrderStatus.setFenceName(s);
            }
        });

        mRxManager.on("SHOUHUODI_ID", new Action1<String>() {
            @Override
            public void call(String s) {
                dDialogCheckChangeOrderStatus.setFenceId(s);
            }
        });

        // Stores the tab and stamps it on every loaded order; for example "2" sets tabIndex 2 on
        // all items before the adapter redraws. query reapplies the stored index to rows that
        // arrive later.
        mRxManager.on("IS_TRANSPORT_ACTIVITY_TAB", new Action1<String>() {
            @Override
            public void call(String s) {
                index = s;
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setTabIndex(Integer.parseInt(s));
                }
                adapter.notifyDataSetChanged();
            }
        });

        mRxManager.on("D_PIC_HOMEPAGE", new Action1<String>() {
            @Override
            public void call(String s) {
                dDialogCheckChangeOrderStatus.setDialogPic(s);
            }
        });

        // Closes the host activity when the dispatch-list screen is requested.
        mRxManager.on("CHECK_TO_DISPATCH_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                getActivity().finish();
            }
        });
    }

    /**
     * Asks the server for queue state of mBean. A null valStatus means the order is not queued, so
     * the location is refreshed early; that way a later take-number tap finds currentLatLng
     * already filled. Errors are ignored, and the adapter keeps its previous queue status.
     */
    private void getPaiDuiInfo() {
        DispatchListDetailRequest dispatchListDetailRequest = new DispatchListDetailRequest(mBean.getDeliveryId());
        ApiRef.getDefault().getPaiDuiInfo(CommonUtil.getRequestBody(dispatchListDetailRequest))
                .compose(RxSchedulers.<PaiDuiQuHaoResponse>io_main())
                .subscribe(new RxSubscriber<PaiDuiQuHaoResponse>(mContext) {
                    @Override
                    protected void _onNext(PaiDuiQuHaoResponse bean) {
                        mPaiDuiQuHaoResponse = bean.getData();
                        if (bean.getData().getValStatus() == null) {
                            //没有排队
                            getNowLocation();
                            paiDuiStatus = 1;
                        } else {
                            paiDuiStatus = 2;
                        }
                        adapter.setPaiDuiStatus(paiDuiStatus, bean.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void initGallary() {
        // Horizontal layout so the gallery pages one order card at a time.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapter = new IsTransportAdapter(mContext, mList);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.initFlingSpeed(9000)
                .initPageParams(-5, 40)
                .setAnimFactor(0.15f)
                .setAnimType(0)
                .setOnItemClickListener(this)
                .initPosition(0)
                .setUp();
        // Reacts only when scrolling stops, so queue info is loaded once per settled card instead
        // of on every frame.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // If the scrolled position is out of range, for example an empty list, the
                    // exception is caught and the host activity is closed instead of crashing.
                    try {
                        position = mRecyclerView.getScrolledPosition();
                        DDisPatchContent bean = mList.get(position);
                        mBean = mList.get(position);
                        getPaiDuiInfo();
                    } catch (Exception e) {
                        getActivity().finish();
                    }
                }
            }
        });
        adapter.setMyItemClick(new IsTransportAdapter.MyItemClick() {
            @Override
            public void queRenClick(int position) {
                DDisPatchContent bean = mList.get(position);
                mBean = mList.get(position);
                if ("1".equals(mBean.getFeeFlag()) && !"1".equals(mBean.getFeeStatus())) {
                    /**
                     * 有费用且未支付时，进入收银台
                     */
                    startShouYinTai();
                } else {
                    // Unlike the other statuses, "08" opens its dialog at once without fetching
                    // delivery rules.
                    if ("08".equals(mList.get(position).getValStatus())) {
                        //待接单
                        queRenLingQu();
                    } else if ("10".equals(mList.get(position).getValStatus())) {
                        //待取单
                        getDeliveryRuleShow("qu");
                    } else if ("20".equals(mList.get(position).getValStatus())) {
                        //待装车
                        getDeliveryRuleShow("zhuang");

                    } else if ("30".equals(mList.get(position).getValStatus())) {
                        //待收货
                        if (TextUtils.equals(mBean.getRecognizePoundFlag(), "1")) {
                            //需要手动输入磅
                            Intent intent2 = new Intent(mContext, ScaleActivity.class);
                            intent2.putExtra("mBean", mBean);
                            startActivity(intent2);
                        } else {
                            //防串货校验
                            if ("1".equals(mBean.getAntiCrossingGoodsFlag())) {
                                // checkGpsIsOn(1) already shows the receipt-specific settings
                                // prompt when GPS is off, so this only needs to stop.
                                boolean gpsIsOn = checkGpsIsOn(1);
                                if (!gpsIsOn) {
                                    return;
                                }
                                boolean hasPermission = CommonUtil.jurisductionGps((Activity) mContext);
                                if (!hasPermission) {
                                    // Requested with code 1, while onRequestPermissionsResult only
                                    // acts on GPS_CODE, so granting here does not resume this
                                    // flow.
                                    ActivityCompat.requestPermissions((Activity) mContext,
                                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                                    return;
                                } else {
                                    //重新获取下经纬度地址，
                                    getLocation();
                                    //经纬度无效
                                    if (locationMessage.getLocationLat() == 0 || locationMessage.getLocationLng() == 0) {
                                        BasicDialog mBasicDialog1 = new BasicDialog(mContext);
                                        mBasicDialog1.setMyContent("未能获取到您当前位置，请检查手机位置是否正常运行再进行确认收货！！");
                                        mBasicDialog1.noCancle();
                                        mBasicDialog1.show();
                                        return;
                                    }
                                    //收货地
                                    if (!mBean.getEndPlateCountry().equals(locationMessage.getDistrict())) {
                                        //和当前的区不匹配
                                        BasicDialog mBasicDialog1 = new BasicDialog(mContext);

                                        //判断文字
                                        if (TextUtils.isEmpty(locationMessage.getProvince())
                                                && TextUtils.isEmpty(locationMessage.getCity())
                                                && TextUtils.isEmpty(locationMessage.getDistrict())) {
                                            mBasicDialog1.setMyContent("未能获取到您当前位置，请检查手机位置是否正常运行再进行确认收货！！");
                                        } else {
                                            mBasicDialog1.setMyContent("您当前的位置在[" +
                                                    locationMessage.getProvince() +
                                                    locationMessage.getCity() +
                                                    locationMessage.getDistrict()
                                                    + "]，与收货地不匹配，请到实际收货地后再进行确认收货！");
                                        }
                                        mBasicDialog1.noCancle();
                                        mBasicDialog1.show();
                                        return;
                                    }
                                }

                            }
                            //获取规则是否需要上传回单
                            getDeliveryRuleShow("shou");
                        }
                    }
                }
            }

            @Override
            public void itemClick(int position) {
                Intent intent = new Intent(mContext, DispatchListDetailActivity.class);
                intent.putExtra("deliveryId", mList.get(position).getDeliveryId());
                startActivity(intent);
            }

            @Override
            public void paiDuiQuHao(int position, String callPhoneNoticeCallFlag) {
                DDisPatchContent bean = mList.get(position);
                mBean = mList.get(position);
                getPaiDuiQuHao(callPhoneNoticeCallFlag);
            }

            @Override
            public void chongzhi(int position) {
                Intent intent = new Intent(mContext, EarnestMoneyActivity.class);
                startActivity(intent);
            }

            @Override
            public void quXiaoPaiDui(int position) {
                DDisPatchContent bean = mList.get(position);
                mBean = mList.get(position);
                canclePaiDui(mBean);
            }

            @Override
            public void duilieDetail(int position) {
                mBean = mList.get(position);
                Intent intent = new Intent(mContext, DuiLieDetailActivity.class);
                intent.putExtra("deliveryId", mBean.getDeliveryId());
                startActivity(intent);
            }
        });
        query(fromRow, toRow);
    }

    /**
     * Acceptance dialog for status "08"; only upDateStatus is wired, so the other dialog actions
     * do nothing here.
     */
    private void queRenLingQu() {
        dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
        dDialogCheckChangeOrderStatus.setClickListener(new DDialogCheckChangeOrderStatus.ClickListener() {
            @Override
            public void yuanfatime() {

            }

            @Override
            public void shouhuodi() {

            }

            @Override
            public void huiDanCW(UpdateStatusRequest request) {

            }

            @Override
            public void zhuangCheDan(View view) {

            }

            @Override
            public void shouHuoDan(View view) {

            }

            @Override
            public void upDateStatus(UpdateStatusRequest request, String biaoyi) {
                updateDispatchStatus(request, biaoyi);
            }
        });
        dDialogCheckChangeOrderStatus.handleDialog("08", mBean, mDeliveryRuleShowResponse, mContext, false);
    }

    /**
     * Copies the selected order into the cashier payload. Numeric fields are turned into strings
     * by concatenation; for example a price of 12.5 becomes "12.5". Weight fills both the
     * single-car and total weight fields.
     */
    private void startShouYinTai() {
        CashierDeskInfo bean = new CashierDeskInfo();
        bean.setPayMoney(mBean.getFeeAmount());
        bean.setCatalogName(mBean.getCatalogName());
        bean.setProdDesc(mBean.getProdDesc());
        bean.setStartPlate(mBean.getStartPlate());
        bean.setEndPlate(mBean.getEndPlate());
        bean.setValuMode(mBean.getValuMode());
        bean.setPrice(mBean.getPrice() + "");
        bean.setSingleCarWeight(mBean.getWeight() + "");
        bean.setWeight(mBean.getWeight() + "");
        bean.setTotalPrice(mBean.getPayAmount());
        bean.setWeightUnit(mBean.getWeightUnit());
        bean.setCarNumber(mBean.getVehicleNum());
        bean.setRemark(mBean.getGoodsOwnerPs());
        bean.setDanhao(mBean.getDeliveryNum() + "");
        bean.setDanHaoType("DD");
        Bundle bundle = new Bundle();
        bundle.putSerializable("CASHIERDESKINFO", bean);
        startActivity(CashierDeskActivity.class, bundle);
    }

    /**
     * 取消排队
     *
     * @param bean
     */
    private void canclePaiDui(final DDisPatchContent bean) {
        final BasicDialog mBasicDialog = new BasicDialog(mContext);
        mBasicDialog.hideTitle();
        mBasicDialog.setMyContent("确定要取消排队吗？");
        mBasicDialog.show();
        mBasicDialog.setListener(new BasicDialog.ClickListener() {
            @Override
            public void agreeClick() {
                QuXiaoPaiDuiRequest mRequest = new QuXiaoPaiDuiRequest();
                // The nodeId comes from the last getPaiDuiInfo reply, while the deliveryId comes
                // from the tapped order.
                mRequest.setNodeId(mPaiDuiQuHaoResponse.getNodeId());
                mRequest.setDeliveryId(bean.getDeliveryId());
                ApiRef.getDefault().quXiaoPaiDui(CommonUtil.getRequestBody(mRequest))
                        .compose(RxSchedulers.<BaseResposeBean>io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean body) {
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
     * 排队取号
     */
    private void getPaiDuiQuHao(String callPhoneNoticeCallFlag) {
        // The GPS check's result is not used, and the permission request returns before the user
        // answers. The flow goes on with whatever location is already known.
        checkGpsIsOn(0);
        checkPersissionGps();
        // Fills currentLatLng only when LocationService has a last fix. Otherwise it starts the
        // Baidu client, whose first callback fills it later, so a first tap can end with the
        // no-location toast.
        getNowLocation();
        if (currentLatLng == null) {
            CommonUtil.showSingleToast("没有获取到位置");
            return;
        }
        PaiDuiQuHaoRequest request = new PaiDuiQuHaoRequest();
        request.setDeliveryId(mBean.getDeliveryId());
        // The driver's current position is sent as the end-plate coordinates for queueing.
        request.setEndPlateLat(currentLatLng.latitude);
        request.setEndPlateLng(currentLatLng.longitude);
        request.setCallPhoneNoticeCallFlag(callPhoneNoticeCallFlag);

        ApiRef.getDefault().paiDuiQuHao(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<PaiDuiQuHaoResponse>io_main())
                .subscribe(new RxSubscriber<PaiDuiQuHaoResponse>(mContext) {

                    @Override
                    protected void _onNext(PaiDuiQuHaoResponse body) {
                        // On success, reloads queue info so the adapter shows the new number.
                        getPaiDuiInfo();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    /**
     * Loads in-progress orders. Because fromRow is 0 in every call here, each reply replaces the
     * list, reselects the first order and fetches its queue info.
     */
    private void query(final int fromRow, int toRow) {
        DispatchListRequest2 dispatchListRequest = new DispatchListRequest2(fromRow, toRow, "1");
        ApiRef.getDefault().dispatchList(CommonUtil.getRequestBody(dispatchListRequest))
                .compose(RxSchedulers.<DispatchListResponse>io_main())
                .subscribe(new RxSubscriber<DispatchListResponse>(mContext) {
                    @Override
                    protected void _onNext(DispatchListResponse body) {
                        if (fromRow == 0) {
                            mList.clear();
                        }
                        mList.addAll(body.getData().getContent());
                        for (int i = 0; i < mList.size(); i++) {
                            // Applies the current tab to the newly loaded rows, so they match the
                            // tab chosen before the load.
                            mList.get(i).setTabIndex(Integer.parseInt(index));
                        }
                        adapter.notifyDataSetChanged();
                        // No orders left: the activity closes and the dispatch list is told to
                        // show its in-transit tab with "2"; isToYunShuZhong is cleared so
                        // onDestroyView does not post again.
                        if (mList.size() == 0) {
                            isToYunShuZhong = false;
                            RxBus.getInstance().post("TO_DISPATCH__YUNSHUZHONG_LIST", "2");
                            getActivity().finish();
                            return;
                        }
                        mBean = mList.get(0);
                        getPaiDuiInfo();
                    }

                    // A failed load is handled exactly like an empty list.
                    @Override
                    protected void _onError(String message) {
                        isToYunShuZhong = false;
                        RxBus.getInstance().post("TO_DISPATCH__YUNSHUZHONG_LIST", "2");
                        getActivity().finish();
                    }
                });

    }

    /**
     * Stores the rules in mDeliveryRuleShowResponse, then opens the flow named by the tag ("qu",
     * "zhuang" or "shou"). Any other tag only stores the rules, and errors are only logged, so no
     * dialog opens.
     */
    private void getDeliveryRuleShow(final String dDstatus) {
        DeliveryRuleShowRequest request = new DeliveryRuleShowRequest(mBean.getDeliveryId());
        ApiRef.getDefault().getDeliveryRuleShow(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.<DeliveryRuleShowResponse>io_main())
                .subscribe(new RxSubscriber<DeliveryRuleShowResponse>(mContext) {
                    @Override
                    protected void _onNext(DeliveryRuleShowResponse baseResposeBean) {
                        mDeliveryRuleShowResponse = baseResposeBean;
                        if (TextUtils.equals(dDstatus, "qu")) {
                            go2QuDan();
                        } else if (TextUtils.equals(dDstatus, "zhuang")) {
                            go2ZhuangChe(baseResposeBean);
                        } else if (TextUtils.equals(dDstatus, "shou")) {
                            go2ShouHuo(baseResposeBean);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        Log.e("dbg", message);
                    }
                });

    }

    /**
     * Pickup confirmation: the dialog is built for "20" without rules, and only upDateStatus is
     * wired.
     */
    private void go2QuDan() {
        dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
        dDialogCheckChangeOrderStatus.handleDialog("20", mBean, null, mContext, false);
        dDialogCheckChangeOrderStatus.setClickListener(new DDialogCheckChangeOrderStatus.ClickListener() {
            @Override
            public void yuanfatime() {

            }

            @Override
            public void shouhuodi() {

            }

            @Override
            public void huiDanCW(UpdateStatusRequest request) {

            }

            @Override
            public void zhuangCheDan(View view) {

            }

            @Override
            public void shouHuoDan(View view) {
            }

            @Override
            public void upDateStatus(UpdateStatusRequest request, String biaoyi) {
                updateDispatchStatus(request, biaoyi);
            }
        });
    }

    /**
     * Loading confirmation with status "30" and the fetched rules. The dispatch-time action opens
     * YuanFaTimeActivity, and the loading-bill action opens the upload screen with "6".
     */
    private void go2ZhuangChe(DeliveryRuleShowResponse deliveryRuleShowResponse) {
        dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
        dDialogCheckChangeOrderStatus.handleDialog("30", mBean, deliveryRuleShowResponse, mContext, false);
        dDialogCheckChangeOrderStatus.setClickListener(new DDialogCheckChangeOrderStatus.ClickListener() {
            @Override
            public void yuanfatime() {
                toyuanfa();
            }

            @Override
            public void shouhuodi() {

            }

            @Override
            public void huiDanCW(UpdateStatusRequest request) {

            }

            @Override
            public void zhuangCheDan(View view) {
                upLoadHuiDan("6");
            }

            @Override
            public void shouHuoDan(View view) {

            }

            @Override
            public void upDateStatus(UpdateStatusRequest request, String biaoyi) {
                updateDispatchStatus(request, biaoyi);
            }
        });
    }

    /**
     * Receipt confirmation with status "90". The listener is attached before handleDialog, and the
     * rules' data gets the order's autoGrabRouteType before the dialog reads it.
     */
    private void go2ShouHuo(DeliveryRuleShowResponse deliveryRuleShowResponse) {
        dDialogCheckChangeOrderStatus = new DDialogCheckChangeOrderStatus();
        dDialogCheckChangeOrderStatus.setClickListener(new DDialogCheckChangeOrderStatus.ClickListener() {
            @Override
            public void yuanfatime() {

            }

            @Override
            public void shouhuodi() {
                toshouhuodi();
            }

            @Override
            public void huiDanCW(final UpdateStatusRequest request) {
                // Opens the upload screen with "3" and keeps the request. When the picture URL
                // comes back on D_CW_SHOUHUO_HOMEPAGE, it is attached to the latest kept request
                // and submitted as a status update.
                upLoadHuiDan("3");
                huiDanCWRequest = request;
                // For example, a second tap only replaces huiDanCWRequest; with one subscription,
                // each URL event submits exactly one update, for the most recent request.
                if (huiDanCWSubscribed) {
                    return;
                }
                huiDanCWSubscribed = true;
                mRxManager.on("D_CW_SHOUHUO_HOMEPAGE", new Action1<String>() {
                    @Override
                    public void call(String s) {
                        huiDanCWRequest.setPicUrl(s);
                        updateDispatchStatus(huiDanCWRequest, "已确认卸货!");
                    }
                });
            }

            @Override
            public void zhuangCheDan(View view) {

            }

            @Override
            public void shouHuoDan(View view) {
                upLoadHuiDan("6");
            }

            @Override
            public void upDateStatus(UpdateStatusRequest request, String biaoyi) {
                updateDispatchStatus(request, biaoyi);
            }
        });
        deliveryRuleShowResponse.getData().setAutoGrabRouteType(mBean.getAutoGrabRouteType());
        dDialogCheckChangeOrderStatus.handleDialog("90", mBean, deliveryRuleShowResponse, mContext, false);
    }

    /**
     * The result is not handled in onActivityResult's SHOUHUODI branch, since it needs RESULT_OK
     * and reads Fence extras; the chosen time arrives through the YUANFATIME bus events instead.
     */
    private void toyuanfa() {
        Intent intent = new Intent(mContext, YuanFaTimeActivity.class);
        startActivityForResult(intent, YUANFA_REQUEST_CODE);
    }

    private void toshouhuodi() {
        Intent intent = new Intent(mContext, ShouhuodiActivity.class);
        intent.putExtra("deliveryId", mBean.getDeliveryId());
        startActivityForResult(intent, SHOUHUODI_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SHOUHUODI_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (!TextUtils.isEmpty(data.getStringExtra("Fenceid"))) {

                }
                if (!TextUtils.isEmpty(data.getStringExtra("FenceName"))) {
                    CommonUtil.showSingleToast(data.getStringExtra("FenceName"));
                }
                uploadFile(data.getStringExtra("FenceName"));
                uploadidFile(data.getStringExtra("Fenceid"));
            }
        }
    }

    /**
     * 发送收货地名称
     *
     * @param shouhuodiid
     */
    private void uploadFile(String shouhuodiid) {
        RxBus.getInstance().post("SHOUHUODI_NAME", shouhuodiid);
    }

    /**
     * Posts the given value on SHOUHUODI_ID; initView passes it to setFenceId.
     */
    private void uploadidFile(String shouhuodiid) {
        RxBus.getInstance().post("SHOUHUODI_ID", shouhuodiid);
    }

    /**
     * 确认装车收货卸货
     *
     * @param updateStatusRequest
     */
    private void updateDispatchStatus(final UpdateStatusRequest updateStatusRequest, final String biaoyi) {
        //装车需要调用这个接口
        if (TextUtils.equals("30", updateStatusRequest.getStatus())) {
            ApiRef.getDefault().truckLoad(CommonUtil.getRequestBody(updateStatusRequest))
                    .compose(RxSchedulers.<BaseResposeBean>io_main())
                    .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                        @Override
                        protected void _onNext(BaseResposeBean baseResposeBean) {
                            // On success: records an analytics entry with the current timestamp,
                            // shows biaoyi, reloads the list and announces the freight start for
                            // this delivery.
                            DataBuriedPointBean dataBuriedPoint = new DataBuriedPointBean("7", "4");
                            dataBuriedPoint.setConfirmLoadingDate(String.valueOf(System.currentTimeMillis()));
                            dataBuriedPoint.setDeliveryNum(mBean.getDeliveryNum());
                            DataCacheUtils.setDataToList(dataBuriedPoint);
                            CommonUtil.showSingleToast(biaoyi);
                            query(fromRow, toRow);
                            RxBus.getInstance().post("NET_FREIGHT_START", mBean.getDeliveryId());

                            //确认装车后跳转到预约提货
                            if (TextUtils.equals(mBean.getAppointmentFlag(), "1")) {
                                Intent intent = new Intent(mContext, ForespeakCardActivity.class);
                                intent.putExtra("deliveryId", mBean.getDeliveryId());
                                startActivity(intent);
                            }
                        }

                        @Override
                        protected void _onError(String message) {
                            Log.e("dbg", message);
                        }
                    });
        } else {
            ApiRef.getDefault().updateDispatchStatus(CommonUtil.getRequestBody(updateStatusRequest))
                    .compose(RxSchedulers.<BaseResposeBean>io_main())
                    .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                        @Override
                        protected void _onNext(BaseResposeBean baseResposeBean) {
                            // Status "90" shows the post-unload choice dialog and announces the
                            // freight stop, but does not reload. Both dialog buttons close the
                            // activity.
                            if ("90".equals(updateStatusRequest.getStatus())) {
                                DataBuriedPointBean dataBuriedPoint = new DataBuriedPointBean("7", "5");
                                dataBuriedPoint.setConfirmReceiptDate(String.valueOf(System.currentTimeMillis()));
                                dataBuriedPoint.setDeliveryNum(mBean.getDeliveryNum());
                                DataCacheUtils.setDataToList(dataBuriedPoint);
                                getDialog();
                                RxBus.getInstance().post("NET_FREIGHT_STOP", mBean.getDeliveryId());
                            } else {
                                // Other statuses show biaoyi and reload. Status "20" also records
                                // pickup analytics and then checks whether insurance can be
                                // offered.
                                CommonUtil.showSingleToast(biaoyi);
                                query(fromRow, toRow);

                                if ("20".equals(updateStatusRequest.getStatus())) {
                                    DataBuriedPointBean dataBuriedPoint = new DataBuriedPointBean("7", "3");
                                    dataBuriedPoint.setConfirmPickingDate(String.valueOf(System.currentTimeMillis()));
                                    dataBuriedPoint.setDeliveryNum(mBean.getDeliveryNum());
                                    DataCacheUtils.setDataToList(dataBuriedPoint);
                                    //弹出和平保险
                                    peaceFreightCheck(mBean.getDeliveryId());
                                }
                            }
                        }

                        @Override
                        protected void _onError(String message) {
                        }
                    });
        }

    }

    /**
     * Shows PeaceFreightDialog only when the reply's insuranceFlag is "1". Agreeing applies for
     * insurance, and the agreement link opens HuoYunXianXieYiActivity; errors are silent.
     */
    private void peaceFreightCheck(String deliveryId) {
        ApiRef.getDefault().getInsuranceInfo(CommonUtil.getRequestBody(new GraBillCheckRequest(deliveryId)))
                .compose(RxSchedulers.<InsuranceInfoResponse>io_main())
                .subscribe(new RxSubscriber<InsuranceInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(InsuranceInfoResponse insuranceInfoResponse) {
                        //是否可以投保
                        if (TextUtils.equals(insuranceInfoResponse.getData().getInsuranceFlag(), "1")) {
                            final PeaceFreightDialog peaceFreightDialog = new PeaceFreightDialog(mContext);
                            peaceFreightDialog.setContent(insuranceInfoResponse.getData().getInsuranceAmount(), insuranceInfoResponse.getData().getInsuranceCargoAmount());
                            peaceFreightDialog.show();
                            peaceFreightDialog.setListener(new PeaceFreightDialog.ClickListener() {
                                @Override
                                public void agreeClick() {
                                    //调用投保
                                    toInsuranceApply(mBean.getDeliveryId());
                                }

                                @Override
                                public void XieYiClick() {
                                    Intent intent = new Intent(mContext, HuoYunXianXieYiActivity.class);
                                    intent.putExtra("deliveryId", mBean.getDeliveryId());
                                    startActivity(intent);
                                }
                            });
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Submits the insurance application; success and failure are both ignored.
     */
    private void toInsuranceApply(String deliveryId) {
        ApiRef.getDefault().insuranceApply(CommonUtil.getRequestBody(new GraBillCheckRequest(deliveryId)))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean data) {

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    /**
     * Shown after a successful unload. Both buttons close the host activity, so the list is not
     * reloaded.
     */
    public void getDialog() {
        ToEvaluateDialog.Builder builder = new ToEvaluateDialog.Builder(mContext);
        builder.setContent("确认卸货成功!您可以选择:");

        //设置对话框positive按钮
        builder.setPositiveButton("查看货源", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DataBuriedPointBean dataBuriedPoint = new DataBuriedPointBean("6", "10");
                dataBuriedPoint.setSeePublishDate(String.valueOf(System.currentTimeMillis()));
                DataCacheUtils.setDataToList(dataBuriedPoint);
                //记录入口判断用途
                SPUtils.put("GRABBILL_CHANNEL", "2");
                RxBus.getInstance().post("CHECK_TO_RESOURCE_LIST", "");
                dialog.dismiss();
                getActivity().finish();
            }
        });

        //设置对话框negative按钮
        builder.setNegativeButton("立即评价", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(mContext, EvaluateActivity.class);
                startActivity(intent);
                dialog.dismiss();
                getActivity().finish();
            }
        });
        builder.create().show();
    }


    /**
     * 上传回单
     */
    private void upLoadHuiDan(String status) {
        String title = "0";
        if (mBean.getPicUrlList() != null && mBean.getPicUrlList().size() > 0) {
            title = "1";
        }
        boolean hasPermission = CommonUtil.jurisductionCamera((Activity) mContext);
        if (hasPermission) {
            Intent intent = new Intent(mContext, ShangChuanHuiDaiActivity.class);
            intent.putExtra("deliveryId", "" + mBean.getDeliveryId());
            intent.putExtra("title", title);
            intent.putExtra("mBean", mBean);
            intent.putExtra("cWFirst", status);
            intent.putExtra("mDeliveryRuleShowResponse", mDeliveryRuleShowResponse);
            startActivity(intent);
        }
    }

    /**
     * Taps are handled by the adapter's MyItemClick callbacks, so the gallery's own item listener
     * is left empty.
     */
    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mRecyclerView != null) {
            mRecyclerView.release();
        }
        if (mLocClient != null) {
            mLocClient.stop();
        }
        //2：表示记录入口，直接去货源列表
        if (TextUtils.equals((String) SPUtils.get("GRABBILL_CHANNEL", "0"), "2")) {
            RxBus.getInstance().post("CHECK_TO_RESOURCE_LIST", "");
        } else {
            if (isToYunShuZhong) {
                RxBus.getInstance().post("TO_DISPATCH__YUNSHUZHONG_LIST", "");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (adapter != null) {
            adapter.onDestory();
        }
    }

    /**
     * Filled only by getLocation, from the JSON cached under "location" in SPUtils.
     */
    private LocationMessage locationMessage;
    /**
     * Checked for null before each use in MyLocationListenner; map updates happen only when it is
     * set.
     */
    private BaiduMap mBaiduMap;
    private MapView mMapView;
    /**
     * Position sent when taking a queue number; set by getNowLocation or by the first Baidu
     * callback.
     */
    private LatLng currentLatLng = null;
    /**
     * Last fix returned by LocationService. It can be null after getNowLocation, and
     * MyLocationListenner then uses that null to accept its first callback.
     */
    public BDLocation location = new BDLocation();

    /**
     * Uses GPS_CODE, the code onRequestPermissionsResult checks, so a grant there refreshes the
     * location.
     */
    private void checkPersissionGps() {
        PermissionUtil permissionUtil = new PermissionUtil(mContext);
        permissionUtil.requestLocationPermission(GPS_CODE);
    }

    /**
     * Prefers LocationService's cached fix for currentLatLng. A missing fix, or one with no
     * address text, also starts the Baidu client so updates begin arriving.
     */
    private void getNowLocation() {
        location = LocationService.getLastLocation();
        if (location != null) {
            LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
            currentLatLng = ll;
            if (location == null || location.getAddrStr() == null
                    || location.getAddrStr().equals("")) {
                startLocation();
            } else {
                location.getAddrStr().toString();
            }
        } else {
            startLocation();
        }
    }

    /**
     * At most one client is kept: startLocation stops the previous one, and onDestroyView stops
     * the current one.
     */
    LocationClient mLocClient;

    /**
     * Privacy consent is set before the client is built. The options ask for an address, allow
     * GPS, use the bd09ll coordinate type and a 1000 ms scan span, so fixes keep coming until the
     * client is stopped.
     */
    private void startLocation() {
        try {
            LocationClient.setAgreePrivacy(true);
            if (mLocClient != null) {
                mLocClient.stop();
            }
            mLocClient = new LocationClient(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLocClient.registerLocationListener(new MyLocationListenner());
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    /**
     * Builds MyLocationData with a fixed direction of 100 for the map when one is set. It fills
     * currentLatLng only on the first callback, and only if LocationService had no fix, then
     * recentres the map once at zoom 15.
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // 位置为空时不处理
            if (bdLocation == null)
                return;
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude()).build();
            if (mBaiduMap != null) {
                mBaiduMap.setMyLocationData(locData);
            }
            if (location == null && isFirstLoc) {
                isFirstLoc = false;

                LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                currentLatLng = ll;
            }
            if (isFirstunfold && mBaiduMap != null) {
                isFirstunfold = false;
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(currentLatLng).zoom(15.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            }
        }
    }

    /**
     * Both flags start true and are only ever set to false, so each first-time branch runs at most
     * once per fragment instance.
     */
    boolean isFirstLoc = true;
    boolean isFirstunfold = true;

    /**
     * 检查GPS是否开启，未开启时提示前往设置
     */
    private boolean checkGpsIsOn(final int gpsType) {
        LocationManager mgr = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean provideEnabled = mgr.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //未打开
        if (!provideEnabled) {
            BasicDialog mBasicDialog = new BasicDialog(mContext);
            mBasicDialog.hideTitle();
            if (gpsType == 0) {
                mBasicDialog.setMyContent("GPS位置未开启，前去开启");
            } else {
                mBasicDialog.setMyContent("未能获取到您的位置不能收货，请检查手机定位是否打开");
            }
            mBasicDialog.setListener(new BasicDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    // Opens the location settings, falls back to general settings if no activity
                    // handles that action, and ignores a second failure.
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        intent.setAction(Settings.ACTION_SETTINGS);
                        try {
                            startActivity(intent);
                        } catch (Exception e1) {

                        }
                    }
                }
            });

            mBasicDialog.show();
        }
        return provideEnabled;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == GPS_CODE) {
            if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                CommonUtil.showSingleToast("你禁止了GSP");
            } else {
                getNowLocation();
            }
        }
    }

    /**
     * Never leaves locationMessage null: an empty cache gives a fresh LocationMessage. Malformed
     * JSON would make Gson throw a JsonSyntaxException.
     */
    private void getLocation() {
        String mes = (String) SPUtils.get("location", "");
        if (!TextUtils.isEmpty(mes)) {
            Gson gson = new Gson();
            locationMessage = gson.fromJson(mes, LocationMessage.class);
        } else {
            locationMessage = new LocationMessage();
        }
    }
}
