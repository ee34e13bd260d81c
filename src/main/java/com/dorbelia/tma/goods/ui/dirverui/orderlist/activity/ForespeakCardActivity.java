/*
 * Builds one DeliveryAppcardRequest for a delivery from two radio groups, two weight fields and a
 * pound-slip picture, then posts it to the server. initView attaches input watchers and radio
 * listeners before initData pre-fills from Intent extras, so defaults are written first and the
 * extras then overwrite them. Tapping the picture opens the album picker, and onActivityResult
 * uploads the chosen file and stores the returned server path. Tapping commit runs check(), which
 * also copies the trimmed weights into the request, and only then sends it. On success it posts an
 * RxBus event and closes the screen.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belrovio.MyApplication;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiHostFact;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.DeliveryAppcardRequest;
import com.dorbelia.tma.goods.utils.DecimalInputTextWatcher;
import com.dorbelia.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.dorbelia.tma.goods.utils.photoUtils.UploadImageUtils;

import java.io.File;

import butterknife.BindView;
import butterknife.OnClick;

public class ForespeakCardActivity extends BaseActivity {

    @BindView(R.id.rg_car_type)
    RadioGroup rg_car_type;
    @BindView(R.id.rb_car1)
    RadioButton rb_car1;
    @BindView(R.id.rb_car2)
    RadioButton rb_car2;
    @BindView(R.id.rg_zhihuan_type)
    RadioGroup rg_zhihuan_type;
    @BindView(R.id.rb_zhihuan1)
    RadioButton rb_zhihuan1;
    @BindView(R.id.rb_zhihuan2)
    RadioButton rb_zhihuan2;
    @BindView(R.id.rb_zhihuan3)
    RadioButton rb_zhihuan3;
    @BindView(R.id.et_mao)
    EditText et_mao;
    @BindView(R.id.et_jing)
    EditText et_jing;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_commit)
    TextView tv_commit;


    private PhotoAlbumFactory photoAlbumFactory;
    /**
     * This single instance is written by the radio listeners, initData, the upload callback and
     * check(), and commit() serialises this same object.
     */
    private DeliveryAppcardRequest deliveryAppcardRequest = new DeliveryAppcardRequest();


    @Override
    public int getLayoutId() {
        return R.layout.activity_forespeak_card;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("预约制卡");
        // Both weight fields get the same watcher with arguments 3 and 4. check() still rejects
        // empty, all-zero and trailing-dot text on its own.
        et_mao.addTextChangedListener(new DecimalInputTextWatcher(et_mao,3,4));
        et_jing.addTextChangedListener(new DecimalInputTextWatcher(et_jing,3,4));

        photoAlbumFactory = new PhotoAlbumFactory();

        // This must run before initData. The default checks then go through the listeners and
        // record "1" and "0", and the extras read in initData can override them.
        initRadioGroup();

        initData();
    }

    private void initRadioGroup() {
        rg_car_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The code comes from the checked button's position in the group, not its id:
                // child 0 gives "1" and child 1 gives "2". Reordering children in the layout
                // changes the codes sent.
                int index = group.indexOfChild(group.findViewById(checkedId));
                if (index == 0) {
                    deliveryAppcardRequest.setVehicleType("1");
                }
                if (index == 1) {
                    deliveryAppcardRequest.setVehicleType("2");
                }
            }
        });
        // The listener is already attached, so this check fires it and the request starts with
        // vehicle type "1" even when no extra is passed.
        rb_car1.setChecked(true);

        rg_zhihuan_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Here position maps straight to the code: children 0, 1 and 2 give "0", "1" and
                // "2".
                int index = group.indexOfChild(group.findViewById(checkedId));
                if (index == 0) {
                    deliveryAppcardRequest.setVehicleChangeType("0");
                }
                if (index == 1) {
                    deliveryAppcardRequest.setVehicleChangeType("1");
                }
                if (index == 2) {
                    deliveryAppcardRequest.setVehicleChangeType("2");
                }
            }
        });
        // This fires the listener above, so the change type defaults to "0".
        rb_zhihuan1.setChecked(true);
    }

    private void initData() {
        String deliveryId = getIntent().getStringExtra("deliveryId");
        deliveryAppcardRequest.setDeliveryId(deliveryId);

        String vehicleType = getIntent().getStringExtra("vehicleType");
        // An absent or empty extra keeps the default from initRadioGroup. Only "2" moves the
        // selection; any other non-empty value is stored as is while the first button stays
        // checked.
        if (!TextUtils.isEmpty(vehicleType)) {
            deliveryAppcardRequest.setVehicleType(vehicleType);
            if (TextUtils.equals(vehicleType, "2")) {
                rb_car2.setChecked(true);
            }
        }

        String vehicleChangeType = getIntent().getStringExtra("vehicleChangeType");
        if (!TextUtils.isEmpty(vehicleChangeType)) {
            deliveryAppcardRequest.setVehicleChangeType(vehicleChangeType);
            // "1" checks the second button and "2" the third. Checking fires the listener, which
            // writes the same value again.
            if (TextUtils.equals(vehicleChangeType, "1")) {
                rb_zhihuan2.setChecked(true);
            } else if (TextUtils.equals(vehicleChangeType, "2")) {
                rb_zhihuan3.setChecked(true);
            }
        }

        String grossWeight = getIntent().getStringExtra("grossWeight");
        if (!TextUtils.isEmpty(grossWeight)) {
            deliveryAppcardRequest.setGrossWeight(grossWeight);
            // check() rereads the field at commit, so the request ends up holding whatever the
            // field shows then, not necessarily this extra.
            et_mao.setText(grossWeight);
        }

        String netWeight = getIntent().getStringExtra("netWeight");
        if (!TextUtils.isEmpty(netWeight)) {
            deliveryAppcardRequest.setNetWeight(netWeight);
            et_jing.setText(netWeight);
        }

        String poundPicPath = getIntent().getStringExtra("poundPicPath");
        if (!TextUtils.isEmpty(poundPicPath)) {
            // The request keeps the path as received, while the preview prefixes it with the
            // picture host from ApiHostFact.
            deliveryAppcardRequest.setPoundPicPath(poundPicPath);
            String path = ApiHostFact.getHost(ApiHostFact.ApiType.PICTPURE) + poundPicPath;
            Glide.with(MyApplication.getAppContext()).load(path).into(iv_pic);
        }
    }

    @OnClick({R.id.iv_pic, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pic:
                // Request code 0 goes to the picker. onActivityResult does not compare codes
                // itself and leaves that to the factory.
                photoAlbumFactory.show(this, 0);
                break;
            case R.id.tv_commit:
                // check() has to run first, because it is what stores the current weights into the
                // request.
                if (check()) {
                    commit();
                }
                break;
        }
    }

    private void commit() {
        // The whole request is serialised through CommonUtil.getRequestBody. On success a toast is
        // shown, the tag is posted on RxBus, and the activity finishes. The error callback has no
        // body, so the screen stays open with its values kept.
        ApiRef.getDefault()
                .deliveryAppcard(CommonUtil.getRequestBody(deliveryAppcardRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("提交成功!");

                        RxBus.getInstance().post("D_REFRESH_DIAODUDAN_DETAIL","");

                        finish();
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks are ignored. A null path from the factory also skips the upload.
        if (resultCode == RESULT_OK) {
            final String localPath = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);

            if (localPath != null) {

                UploadImageUtils.Upload(localPath, new UploadImageUtils.uploadListener() {
                    @Override
                    public void onSuccess(String serverPath) {
                        // Clearing the URI first makes the ImageView reload even if the same file
                        // is picked again, because setImageURI does nothing for an identical URI.
                        iv_pic.setImageURI(null);
                        iv_pic.setImageURI(Uri.fromFile(new File(localPath)));
                        // The path is stored only on success. A failed upload leaves any earlier
                        // path, from the extras or a prior upload, in place, so check() can still
                        // pass.
                        deliveryAppcardRequest.setPoundPicPath(serverPath);
                    }

                    @Override
                    public void onFail(String msg) {
                        CommonUtil.showSingleToast("上传失败，请重新上传");
                    }
                });

            }
        }
    }


    /**
     * Fields are checked in screen order, and the first failure shows a toast and returns false.
     * Each weight is stored right after it passes, so a later failure can leave the gross weight
     * already updated in the request.
     */
    private boolean check() {
        if (TextUtils.isEmpty(et_mao.getText().toString().trim())) {
            CommonUtil.showSingleToast("请输入毛重!");
            return false;
        }
        // Any text made only of zeros, with or without decimal zeros, is caught here.
        if (et_mao.getText().toString().trim().matches("0*(\\.0+)?")) {
            CommonUtil.showSingleToast("毛重必须大于0!");
            return false;
        } else if (et_mao.getText().toString().trim().endsWith(".")) {
            CommonUtil.showSingleToast("毛重输入有误!");
            return false;
        }
        deliveryAppcardRequest.setGrossWeight(et_mao.getText().toString().trim());

        if (TextUtils.isEmpty(et_jing.getText().toString().trim())) {
            CommonUtil.showSingleToast("请输入净重!");
            return false;
        }

        if (et_jing.getText().toString().trim().matches("0*(\\.0+)?")) {
            CommonUtil.showSingleToast("净重必须大于0!");
            return false;
        } else if (et_jing.getText().toString().trim().endsWith(".")) {
            CommonUtil.showSingleToast("净重输入有误!");
            return false;
        }
        deliveryAppcardRequest.setNetWeight(et_jing.getText().toString().trim());

        // Only null blocks submission. The path is set by the poundPicPath extra or by a
        // successful upload.
        if (deliveryAppcardRequest.getPoundPicPath() == null) {
            CommonUtil.showSingleToast("请上传磅单!");
            return false;
        }
        return true;
    }
}
