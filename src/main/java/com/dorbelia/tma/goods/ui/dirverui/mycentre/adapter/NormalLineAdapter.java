/*
 * Binds each route row as start → end plate together with its company, and gives every delete
 * button the one listener set through setDeleteListener.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.DriverRunRouteQueryResponse;

import java.util.List;

/**
 * The driver's regular routes; the delete button carries its row position as tag.
 */
public class NormalLineAdapter extends BaseQuickAdapter<DriverRunRouteQueryResponse.DataBean.ContentBean, BaseViewHolder> {
    /**
     * One listener serves all rows and finds the row from the view's tag.
     */
    private View.OnClickListener deleteListener;

    public NormalLineAdapter(List<DriverRunRouteQueryResponse.DataBean.ContentBean> data) {
        super(R.layout.item_normal_line, data);
    }

    public void setDeleteListener(View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverRunRouteQueryResponse.DataBean.ContentBean item) {
        ((TextView) helper.getView(R.id.tv_line)).setText(item.getStartPlate() + " → " + item.getEndPlate());
        ((TextView) helper.getView(R.id.tv_company)).setText(item.getCompanyName());
        // Stores the row's layout position at bind time as an Integer tag, which is the only link
        // from the listener back to the route.
        helper.getView(R.id.tv_delete).setTag(helper.getLayoutPosition());
        // A listener set after rows are bound reaches them only once they rebind.
        helper.getView(R.id.tv_delete).setOnClickListener(deleteListener);
    }
}
