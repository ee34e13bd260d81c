/*
 * Binds cargo-source entries to a RecyclerView in one of two layouts, picked by each entry's item
 * type. Type 0 fills a single card with route, goods, shipper, counts, weights and badges, and
 * lets the phone area confirm before opening the dialer. Type 1 builds a nested list of the entry
 * followed by its spell list, and each nested row opens the detail screen with that row's transId.
 * The only state kept across binds is the nested adapter field.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.JYunShuDanContent;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DiaoDuHuoYuanDetailActivity;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

public class DiaoDuDanHuoYuanAdapter extends BaseMultiItemQuickAdapter<JYunShuDanContent, BaseViewHolder> {

    /**
     * Reassigned on every type-1 bind, so it only refers to the nested adapter of the most
     * recently bound type-1 row.
     */
    private DiaoDuHuoYuanItemAdapter itemAdapter;


    /**
     * The view type each entry's item type maps to decides the layout: 0 uses the single-card
     * layout and 1 uses the layout that holds a nested list.
     */
    public DiaoDuDanHuoYuanAdapter(List<JYunShuDanContent> data) {
        super(data);
        addItemType(0, R.layout.item_diaoduhuoyuan);
        addItemType(1, R.layout.item_diaoduhuoyuan_more);

    }

    @Override
    protected void convert(BaseViewHolder helper, JYunShuDanContent item) {

        switch (helper.getItemViewType()) {
            case 0:
                ((TextView) helper.getView(R.id.tv_start_plate)).setText(item.getStartPlate());
                ((TextView) helper.getView(R.id.tv_end_plate)).setText(item.getEndPlate());
                // A product description equal to the empty string shows only the catalog name; any
                // other value is appended in parentheses, e.g. catalog "Coal" with description
                // "lump" gives "Coal(lump)".
                if ("".equals(item.getProdDesc())) {
                    ((TextView) helper.getView(R.id.tv_goods_type_desc)).setText(item.getCatalogName());
                } else {
                    ((TextView) helper.getView(R.id.tv_goods_type_desc)).setText(item.getCatalogName()+"("+item.getProdDesc()+")");
                }

                ((TextView) helper.getView(R.id.tv_shipper)).setText("货主：" + item.getContactPerson());
                ((TextView) helper.getView(R.id.tv_num_huoyuandan)).setText(item.getPublishNum());
                ((TextView) helper.getView(R.id.tv_num_yunshudan)).setText(item.getTransNum());
                ((TextView) helper.getView(R.id.tv_weight)).setText("总量：" +StringUtils.strDeleteDecimalPoint( item.getRobWeight(),false)+item.getWeightUnit());
                ((TextView) helper.getView(R.id.tv_weight_can)).setText(StringUtils.strDeleteDecimalPoint(item.getDeliveryWeight(),false));
                ((TextView) helper.getView(R.id.tv_weight_danwei)).setText(item.getWeightUnit());
                // Only the exact string "1" shows the badge; null or any other value hides it.
                // Both branches set visibility because recycled views keep whatever the previous
                // binding left.
                if ("1".equals(item.getPrepayFlag())) {
                    helper.getView(R.id.tv_yufu).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_yufu).setVisibility(View.GONE);
                }
                if ("1".equals(item.getCarrierCarryMode())) {
                    helper.getView(R.id.tv_jihua).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_jihua).setVisibility(View.GONE);
                }
                // TextUtils.equals tolerates a null detachable value, which falls to the second
                // label.
                if (android.text.TextUtils.equals(item.getDetachable(), "1")) {
                    ((TextView) helper.getView(R.id.tv_detachable)).setText("拆单");
                } else {
                    ((TextView) helper.getView(R.id.tv_detachable)).setText("不可拆");
                }
                // Clicks on this child are routed to the adapter's item-child click listener set
                // by the owner, not handled here.
                helper.addOnClickListener(R.id.ll_qiangdan);
                // A fresh listener is set on every bind so the captured item matches the row
                // currently shown.
                helper.getView(R.id.ll_phone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // TextUtils.isEmpty treats both null and "" as having no number, so the
                        // dialog never opens without one.
                        if (TextUtils.isEmpty(item.getContactMobile())) {
                            CommonUtil.showSingleToast("抱歉，暂无联系方式");
                        } else {
                            SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                            builder.setContent("确定拨打电话吗？");
                            // The dial action sits on the button passed as negative; the other
                            // button only closes the dialog.
                            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // ACTION_DIAL only opens the dialer with the number filled in
                                    // and does not place the call itself.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getContactMobile()));
                                    mContext.startActivity(intent);
                                }
                            });
                            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                            builder.create().show();
                        }
                    }
                });


                break;
            case 1:
                // The entry itself becomes the first nested row, followed by its spell entries, so
                // an entry with two spell entries yields three rows.
                List<JYunShuDanContent> list = new ArrayList<>();
                list.add(item);
                list.addAll(item.getSpellList());

                // A new nested adapter and layout manager are created on each bind, replacing
                // whatever the recycled view held before.
                itemAdapter = new DiaoDuHuoYuanItemAdapter(list);
                ((RecyclerView) helper.getView(R.id.rv)).setLayoutManager(new LinearLayoutManager(mContext));
                ((RecyclerView) helper.getView(R.id.rv)).setAdapter(itemAdapter);
                itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The adapter here is the nested one, so the position indexes the combined
                        // list built above.
                        JYunShuDanContent dataBean = (JYunShuDanContent) adapter.getData().get(position);
                        // Both branches open the detail screen with the same transId extra,
                        // whatever the fromType is.
                        if ("JK_U12".equals(dataBean.getFromType())) {
                            Intent intent = new Intent(mContext, DiaoDuHuoYuanDetailActivity.class);
                            intent.putExtra("transId",dataBean.getTransId());
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, DiaoDuHuoYuanDetailActivity.class);
                            intent.putExtra("transId",dataBean.getTransId());
                            mContext.startActivity(intent);
                        }
                    }
                });

                break;
        }


    }
}
