/*
 * Picker for a bank name from the list passed in the "carNumberTypeList" extra. A search box
 * filters that list by substring, and the clear icon or an empty search restores it. Tapping a row
 * posts the chosen name on "BANK_TYPE_NAME" and closes the screen. resultList always mirrors the
 * rows currently shown, so a click position maps to the right name after filtering.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxBus;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.bank.adapter.MyBankTypeAdapter;

import java.util.ArrayList;

public class MyBankTypeActivity extends BaseActivity {

    EditText mEtBankName;
    TextView mTvNotice;
    RecyclerView mRecyclerView;

    private ArrayList<String> bankNameList;
    private MyBankTypeAdapter myBankTypeAdapter;
    /**
     * Kept in step with the adapter's rows; every path that sets adapter data also resets this
     * list.
     */
    private ArrayList<String> resultList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_type_list;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("开户银行");
        // The extra must be present, since initData calls size() on it.
        bankNameList = getIntent().getStringArrayListExtra("carNumberTypeList");
        myBankTypeAdapter = new MyBankTypeAdapter(bankNameList);
        mRecyclerView.setAdapter(myBankTypeAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        initData();
        initListener();
    }

    private void initData() {
        // Cleared first so repeated calls never duplicate names.
        resultList.clear();
        if (bankNameList.size() > 0) {
            myBankTypeAdapter.setNewData(bankNameList);
            resultList.addAll(bankNameList);
            mTvNotice.setVisibility(View.VISIBLE);
        } else {
            myBankTypeAdapter.setNewData(null);
            // With no names, the empty layout replaces the list and the notice is hidden.
            myBankTypeAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
            mTvNotice.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        myBankTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Reads from resultList rather than the full list, so after filtering, position 0
                // is the first match.
                RxBus.getInstance().post("BANK_TYPE_NAME", resultList.get(i));
                finish();
            }
        });
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Clearing the text also restores the full list.
                mEtBankName.setText("");
                initData();
                break;
            case R.id.btn_search:
                resultList.clear();
                // An empty query shows the full list instead of filtering.
                if (TextUtils.isEmpty(mEtBankName.getText().toString())) {
                    initData();
                    return;
                }
                ArrayList<String> list = new ArrayList<>();
                for (String name : bankNameList) {
                    // Matching is case-sensitive substring. The query "ab" matches "xaby" but not
                    // "AB".
                    if (name.contains(mEtBankName.getText().toString())) {
                        list.add(name);
                    }
                }
                if (list.size() > 0) {
                    myBankTypeAdapter.setNewData(list);
                    resultList.addAll(list);
                    mTvNotice.setVisibility(View.VISIBLE);
                } else {
                    // No match gives the same empty state as an empty source list, and resultList
                    // stays empty.
                    myBankTypeAdapter.setNewData(null);
                    myBankTypeAdapter.setEmptyView(R.layout.layout_empty, mRecyclerView);
                    mTvNotice.setVisibility(View.GONE);
                }
                break;
        }
    }
}
