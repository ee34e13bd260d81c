/*
 * Binds each order still awaiting evaluation to an item_evaluate_will row: start and end values,
 * finish date and freight. It also adds a tv_evaluate button whose clicks go to the adapter's
 * item-child click listener.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.driver.responsebean.EvaluateNewResponse;
import com.dorbelia.tma.goods.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EvaluateWillAdapter extends BaseQuickAdapter<EvaluateNewResponse.DataBean.ContentBean, BaseViewHolder> {
    public EvaluateWillAdapter(List<EvaluateNewResponse.DataBean.ContentBean> data) {
        super(R.layout.item_evaluate_will, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, EvaluateNewResponse.DataBean.ContentBean dataBean) {
        TextView startPlace = helper.getView(R.id.start_place);
        startPlace.setText(dataBean.getStartPlate());
        TextView endPlace = helper.getView(R.id.end_place);
        endPlace.setText(dataBean.getEndPlate());
        // TextUtils.equals tolerates null, so checking for "" first cannot throw. A non-numeric
        // finishTime still throws NumberFormatException when new Long parses it.
        if (!TextUtils.equals(dataBean.getFinishTime(),"") && dataBean.getFinishTime()!=null){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            TextView tv_time = helper.getView(R.id.tv_time);
            tv_time.setText(sdf.format(new Date(new Long(dataBean.getFinishTime()))));
        }

        TextView tv_money = helper.getView(R.id.tv_money);
        tv_money.setText("运费："+StringUtils.strDeleteDecimalPoint(dataBean.getPayAmount(),false)+"元");
        // The registration is repeated on every bind. The caller tells rows apart by the position
        // passed to its item-child click listener.
        helper.addOnClickListener(R.id.tv_evaluate);
    }
}
