/*
 * Screen for writing an exception report against the DDisPatchContent passed in the intent.
 * initView reads that record, builds a wrapping list of preset phrases and starts queryList to
 * fill it; tapping a phrase appends it to the text box. The save button leads through
 * onViewClicked to shangBao, which rejects blank text, submits the record's deliveryId and vehicle
 * number with the text, and on success closes the screen and posts RxBus refresh tags for the
 * detail and order-list screens. The phrase list is shared between the network callback and the
 * adapter, so it is refilled in place.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.YiChangShangbaoListRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.YiChangShangbaoRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchContent;
import com.dorbelia.tma.goods.bean.ref.responsebean.YiChangShangBaoListResponse;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter.YiChangShangBaoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 异常上报
 */
public class YiChangShangBaoActivity extends BaseActivity {

    /**
     * Wraps the same `list` instance that queryList refills, which is why a plain
     * notifyDataSetChanged is enough to show new phrases.
     */
    private YiChangShangBaoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yichangshangbao;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Never reassigned: the adapter keeps this reference, so the response handler clears and
     * refills it rather than replacing it.
     */
    private ArrayList<String> list = new ArrayList<>();

    @Override
    public void initView() {
        setTitle("异常上报");
        // Read from the intent extras under "mBean"; shangBao takes deliveryId and vehicle number
        // from it, so it must be set before save can be pressed.
        mBean = (DDisPatchContent) getIntent().getExtras().get("mBean");
        queryList();
        adapter = new YiChangShangBaoAdapter(list);
        // Row direction with wrapping and start justification makes the phrase items flow left to
        // right and break onto new lines like tags.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rv.setLayoutManager(flexboxLayoutManager);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Appends rather than replaces: existing text "A" plus tapped phrase "B" becomes
                // "AB".
                String s = et_shangbao.getText().toString();
                s += list.get(position);
                // Returns only when both the current text and the phrase are empty.
                if(TextUtils.isEmpty(s))
                    return;

                et_shangbao.setText(s);
                // Cursor goes to the end of the text but never past index 100: a 120-character
                // result puts it at 100, a 40-character one at 40.
                if(s.length() > 100){
                    et_shangbao.setSelection(100);
                } else {
                    et_shangbao.setSelection(s.length());
                }
            }
        });
    }

    /**
     * 异常上报列表
     */
    private void queryList() {
        YiChangShangbaoListRequest request = new YiChangShangbaoListRequest();
        // The list request always sends the fixed warnFrom value "8".
        request.setWarnFrom("8");
        ApiRef.getDefault().yichangshangbaoList(CommonUtil.getRequestBody(request)).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<YiChangShangBaoListResponse>(mContext) {
            @Override
            protected void _onNext(YiChangShangBaoListResponse bean) {
                // Cleared first so a repeated query does not duplicate phrases.
                list.clear();
                List<String> listbean = bean.getData();
                // Null or empty data leaves the list empty; the adapter is still notified so any
                // old phrases disappear.
                if (listbean != null && listbean.size() > 0) {
                    for (int i = 0; i < listbean.size(); i++) {
                        list.add(listbean.get(i));
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * initView uses rv and the phrase click uses et_shangbao, so these views must be assigned
     * before initView runs.
     */
    RecyclerView rv;
    EditText et_shangbao;
    TextView tv_title;

    private DDisPatchContent mBean;

    /**
     * 验证必填项并提交上报
     */
    private void shangBao() {
        // Trimmed so input of only spaces counts as empty and shows the prompt toast.
        String warnDetail = et_shangbao.getText().toString().trim();
        if (TextUtils.isEmpty(warnDetail)) {
            CommonUtil.showSingleToast("请输入上报信息");
            return;
        }
        YiChangShangbaoRequest request = new YiChangShangbaoRequest();
        request.setDeliveryId(mBean.getDeliveryId());
        request.setVehicleNum(mBean.getVehicleNum());
        request.setWarnDetail(warnDetail);
        ApiRef.getDefault().yichangshangbao(CommonUtil.getRequestBody(request)).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                CommonUtil.showSingleToast("上报成功");
                // After finishing, posts the same five refresh tags with an empty payload so every
                // listening screen reloads the changed order.
                YiChangShangBaoActivity.this.finish();
                RxBus.getInstance().post("D_REFRESH_DIAODUDAN_DETAIL","");
                RxBus.getInstance().post("REFRESH_ALL_ORDER","");
                RxBus.getInstance().post("REFRESH_YUNSHUZHONG_ORDER","");
                RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER","");
                RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER","");
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Only tv_save is handled; other view ids fall through without action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save://保存
                shangBao();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
