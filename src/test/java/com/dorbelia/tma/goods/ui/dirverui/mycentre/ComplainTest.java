/*
 * Files a complaint against a cargo owner from the complaint screen's first tab, which is
 * prefilled with the phone number passed in the intent. An empty submit is refused with a toast. A
 * filled one is awaited, and then the stored complaint for user 1001 and the closing of the screen
 * are checked.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.ComplainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A complaint about an owner; an empty one is refused. */
public class ComplainTest extends CentreBase {

    @Test
    public void aComplaintAboutAnOwnerIsFiledAndAnEmptyOneRefused() throws Exception {
        ComplainActivity a = open(ComplainActivity.class, new Intent().putExtra("phoneNumber", "13800000001"));
        View owner = a.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("13800000001", ((EditText) owner.findViewById(R.id.et_phone)).getText().toString());
        click(owner.findViewById(R.id.btn_commit));
        // The empty-content check runs on the click itself, so the latest toast is read without
        // waiting.
        assertEquals("投诉/反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) owner.findViewById(R.id.et_content)).setText("货主未按约定时间装货");
        click(owner.findViewById(R.id.btn_commit));
        awaitToast("提交成功");
        // A complaint filed from the first tab is stored with complainType 1.
        assertEquals("1", field("complain", "userId", "1001", "complainType"));
        assertEquals("货主未按约定时间装货", field("complain", "userId", "1001", "complainContent"));
        assertTrue(a.isFinishing());
    }
}
