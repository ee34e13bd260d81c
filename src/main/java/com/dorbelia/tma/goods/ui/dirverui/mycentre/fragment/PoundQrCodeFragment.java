/*
 * Shows a QR code built from the driver's id number and the car number held in WeighActivity.
 * initView reads the static WeighActivity.carNum once, registers a "PoundQrCodeRefresh" listener
 * and calls query, and each query or refresh fetches the driver info and redraws the image. The
 * encoded text is idNum + "#" + carNum + "#", so idNum "A1" with carNum "B2" gives "A1#B2#".
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.ImageView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.belrovio.base.BaseFragment;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.responsebean.DriverInfoResponseNew;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.WeighActivity;

import rx.functions.Action1;

public class PoundQrCodeFragment extends BaseFragment {
    ImageView img_qr_code;
    private String carNum;
    private String qrdata;
    private String idNum;

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_pound_qrcode;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        initListener();
        initCallBack();
        // Read only once here, so a later refresh reuses this value even if WeighActivity.carNum
        // has changed.
        carNum = WeighActivity.carNum;
        query();
    }

    private void initListener() {


    }

    private void initCallBack() {
        mRxManager.on("PoundQrCodeRefresh", new Action1<String>() {
            @Override
            public void call(String s) {
                query();
            }
        });

    }


    private void query() {
        ApiRef.getDefault().getDriverInfo(CommonUtil.getRequestBody(new BaseRequestBean())).
                compose(RxSchedulers.io_main()).
                subscribe(new RxSubscriber<DriverInfoResponseNew>(mContext, true) {
                    @Override
                    protected void _onNext(DriverInfoResponseNew response) {
                        idNum = response.getData().getIdNum();
                        qrdata = idNum + "#" + carNum + "#";
                        // Encodes synchronously on the main thread into a 200-pixel bitmap.
                        Bitmap mBitmap = QRCodeEncoder.syncEncodeQRCode(qrdata, 200);
                        img_qr_code.setImageBitmap(mBitmap);


                    }


                });
    }

}
