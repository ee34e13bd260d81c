/*
 * Binds each evaluated order to an item_evaluate_done row through BaseQuickAdapter. Each convert
 * call fills in the start and end values, the finish date, the freight line and the comment score.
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

public class EvaluateDoneAdapter extends BaseQuickAdapter<EvaluateNewResponse.DataBean.ContentBean, BaseViewHolder> {
    public EvaluateDoneAdapter(List<EvaluateNewResponse.DataBean.ContentBean> data) {
        super(R.layout.item_evaluate_done, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, EvaluateNewResponse.DataBean.ContentBean dataBean) {
        TextView startPlace = helper.getView(R.id.start_place);
        startPlace.setText(dataBean.getStartPlate());
        TextView endPlace = helper.getView(R.id.end_place);
        endPlace.setText(dataBean.getEndPlate());
        // finishTime is a string of epoch milliseconds. Null or empty clears tv_time.
        // A non-numeric value throws NumberFormatException from new Long.
        if (!TextUtils.equals(dataBean.getFinishTime(),"") && dataBean.getFinishTime()!=null){
            // A new SimpleDateFormat is built on every bind with the device's default locale and
            // time zone, so the same timestamp can show a different day on devices in different
            // zones.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            TextView tv_time = helper.getView(R.id.tv_time);
            tv_time.setText(sdf.format(new Date(new Long(dataBean.getFinishTime()))));
        } else {
            ((TextView) helper.getView(R.id.tv_time)).setText("");
        }

        TextView tv_money = helper.getView(R.id.tv_money);
        // The freight line reads 运费：, then the amount after StringUtils.strDeleteDecimalPoint(…,
        // false), then 元. The amount is passed as it is, with no empty check here.
        tv_money.setText("运费："+ StringUtils.strDeleteDecimalPoint(dataBean.getPayAmount(),false)+"元");

        // The score is written when it is non-empty, otherwise the field is cleared.
        if (!TextUtils.isEmpty(dataBean.getCommentScore())){
            TextView tv_evaluate_result = helper.getView(R.id.tv_evaluate_result);
            tv_evaluate_result.setText(dataBean.getCommentScore());
        } else {
            ((TextView) helper.getView(R.id.tv_evaluate_result)).setText("");
        }
    }
}
