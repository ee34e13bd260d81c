package com.dorbelia.tma.goods.ui.dirverui.orderlist;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DispatchListDetailActivity;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The order detail as a row's "查看详情" opens it (extra deliveryId). */
@RunWith(RobolectricTestRunner.class)
public class DispatchListDetailTest extends OrdersTestBase {

    private DispatchListDetailActivity open(String deliveryId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DispatchListDetailActivity.class).putExtra("deliveryId", deliveryId);
        DispatchListDetailActivity a = Robolectric.buildActivity(DispatchListDetailActivity.class, intent).setup().get();
        until(() -> ((TextView) a.findViewById(R.id.tv_diaodudan_num)).getText().length() > 0);
        return a;
    }

    @Test
    public void showsTheOrder() throws Exception {
        DispatchListDetailActivity a = open("7104");
        assertEquals("PD20240104", ((TextView) a.findViewById(R.id.tv_diaodudan_num)).getText().toString());
        assertEquals("河北省唐山市迁安市", ((TextView) a.findViewById(R.id.tv_start_plate)).getText().toString());
    }

    @Test
    public void loadWeightIsCorrectedWithinItsRange() throws Exception {
        DispatchListDetailActivity a = open("7104");
        EditText weight = a.findViewById(R.id.et_weight_zhuangche);
        weight.setText("60");
        a.findViewById(R.id.tv_weight_change_zhuangche).performClick();
        until(() -> "修改失败".equals(toast()));
        assertEquals("34.5", field("7104", "truckLoadingWeight"));
        weight.setText("34");
        a.findViewById(R.id.tv_weight_change_zhuangche).performClick();
        until(() -> "34".equals(field("7104", "truckLoadingWeight")));
    }

    @Test
    public void cancelTellsTheChancesLeft() throws Exception {
        DispatchListDetailActivity a = open("7101");
        a.findViewById(R.id.tv_cexiaodingdan).performClick();
        until(() -> dialog(BasicDialog.class) != null);
        BasicDialog d = dialog(BasicDialog.class);
        assertEquals("您还有3次撤单机会，超过撤单次数将进入黑名单不可再次抢单，确认撤单吗？", ((TextView) d.findViewById(R.id.tv_content)).getText().toString());
        d.findViewById(R.id.tv_agree).performClick();
        until(() -> "00".equals(field("7101", "valStatus")));
    }

    @Test
    public void aBlacklistedDriverCannotCancel() throws Exception {
        backend.find("user", "userId", "1001").addProperty("blackFlag", "Y");
        DispatchListDetailActivity a = open("7101");
        a.findViewById(R.id.tv_cexiaodingdan).performClick();
        until(() -> "您的账号已被列为黑名单".equals(toast()));
        assertEquals("08", field("7101", "valStatus"));
    }
}
