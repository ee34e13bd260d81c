/*
 * Shows a bottom sheet covering half the screen that lists the end fences for one delivery and
 * returns the user's choice. initView sizes the window, reads deliveryId, sets up listeners and
 * then fetches the list. Tapping a row returns Fenceid and FenceName with RESULT_OK, and the close
 * icon finishes with no result.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxSchedulers;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.responsebean.findAllEndFenceResponse;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.adapter.ShouhuodiAdapter;

import java.util.List;

public class ShouhuodiActivity extends BaseActivity {
    /**
     * Assigned by ShouhuodiActivity_ViewBinding, so these stay null until binding has run.
     */
    ImageView iv_transitclose;
    ListView lv_transitdetail;
    private ShouhuodiAdapter detailAdapter;
    private List<findAllEndFenceResponse.DataDTO>   findAllEndFence;
    private String deliveryId;

    @Override
    public int getLayoutId() {
        return R.layout.pop_shouhuodi;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        setTitle("选择中转库");

        getWindow().setGravity(Gravity.BOTTOM);
        // Full width, and half the display height, e.g. 1920 pixels gives 960.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 获取屏幕高度
        int height = getWindowManager().getDefaultDisplay()
                .getHeight();
        // 设置dialog高度为屏幕的二分之一
        lp.height = height / 2;
        getWindow().setAttributes(lp);
        deliveryId = getIntent().getStringExtra("deliveryId");
        initList();
        getList();
    }

    private void initList() {
        lv_transitdetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Rows exist only after a successful load has set findAllEndFence, so the position
                // always indexes that list.
                String Fenceid = findAllEndFence.get(position).getFenceId();
                String FenceName = findAllEndFence.get(position).getFenceName();

                // Reuses the launching intent, so its extras, deliveryId among them, go back to
                // the caller along with the choice.
                Intent resultIntent = getIntent();
                resultIntent.putExtra("Fenceid",Fenceid);
                resultIntent.putExtra("FenceName",FenceName);
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        });

        iv_transitclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    public void getList(){
        ApiRef.getDefault().findAllEndFence(deliveryId)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<findAllEndFenceResponse>(mContext) {
                    @Override
                    protected void _onNext(findAllEndFenceResponse data) {
                        // A null response or data leaves the list empty, and errors are ignored,
                        // so the sheet stays open with no rows.
                        if (data != null && data.getData() != null) {
                            findAllEndFence = data.getData();
                            ShouhuodiAdapter detailAdapter = new ShouhuodiAdapter(findAllEndFence, mContext);
                            lv_transitdetail.setAdapter(detailAdapter);
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });

    }
}
