/*
 * Reads a PoundListResponse.DataDTO from the PoundListData extra. It writes the flow id into
 * tv_thshdh and getSuttle into tv_jz, then lists getDetail with PoundListDetailAdapter in a
 * vertical RecyclerView.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.PoundListResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.PoundListDetailAdapter;

/** 磅单详情: the weighing of extra PoundListData and its split by plan. */
public class PoundListDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pound_list_detail;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("磅单详情");
        // The extra must be serialized as this exact type; a different type makes the cast throw.
        PoundListResponse.DataDTO data = (PoundListResponse.DataDTO) getIntent().getSerializableExtra("PoundListData");
        ((TextView) findViewById(R.id.tv_thshdh)).setText(data.getFlowId());
        ((TextView) findViewById(R.id.tv_jz)).setText(data.getSuttle());
        RecyclerView rv = findViewById(R.id.rv_detail);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // One row per detail entry, in the order getDetail returns them.
        rv.setAdapter(new PoundListDetailAdapter(data.getDetail()));
    }
}
