/*
 * Screen where a driver manages saved routes and picks cargo types. initView sets up two lists and
 * starts two loads through the presenter. The response with the saved selection fills mSelectList
 * and only then requests the full list of types, so the matching types can be ticked when that
 * list arrives. Deleting a route stores the row position, asks for confirmation, sends the route
 * id and reloads the routes on success. Committing gathers the ticked types into one request and
 * closes the screen when the update returns.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.requestbean.DriverCargoSaveRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.CargoTypeResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DriverRunRouteQueryResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DriverSelectCargoResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.NormalLineAdapter;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.ResourceNormalAdapter;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.contract.PersonalSettingContract;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.model.PersonalSettingModel;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.presenter.PersonalSettingPresenter;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * @describe 个性设置（个人中心）
 */

public class PersonalSettingActivity extends BaseActivity<PersonalSettingPresenter, PersonalSettingModel> implements
        PersonalSettingContract.View {
  ImageView mIvBack;
  TextView mTvTitle;
  TextView mTvAddLine;
  RecyclerView mRvNormalLine;
  RecyclerView mRvTranType;
  TextView mTvCommit;
  ScrollView sv;
  private NormalLineAdapter mNormalLineAdapter;

  /**
   * The adapter holds this same list, so responses clear and refill it in place instead of
   * assigning a new list.
   */
  private List<DriverRunRouteQueryResponse.DataBean.ContentBean> mNormalLineList;

  private List<CargoTypeResponse.DataBean> mResourceList;

  /**
   * Cargo types saved earlier. returnResourceTypeList uses their catalog ids to pre-tick the
   * matching entries of the full list.
   */
  private List<DriverSelectCargoResponse.DataBean> mSelectList;

  private View.OnClickListener mDeleteListener;
  /**
   * Index of the row awaiting delete, or -1 when none. It is set from the tapped row's tag and
   * reset on cancel or when the delete succeeds.
   */
  private int mDeletePosition = -1;
  private ResourceNormalAdapter mResourceNormalAdapter;
  private List<DriverCargoSaveRequest.DataBean> mVarietys;
  /**
   * One request object is reused for every commit, and its data is replaced each time.
   */
  private DriverCargoSaveRequest mRequest;

  @Override
  public int getLayoutId() {
    return R.layout.activity_personal_setting;
  }

  @Override
  public void initPresenter() {
    mPresenter.setVM(this, mModel);
  }

  @Override
  public void initView() {
    mTvTitle.setText("个性设置");
    initNormalLineData();
    initResourceData();
    initCallback();
    mPresenter.getNormalLineListRequest();
    // Only the saved selection is requested here. The full type list follows from
    // returnSelectType, after mSelectList is filled.
    mPresenter.getSelectTypeRequest();
  }

  private void initResourceData() {
    mRequest=new DriverCargoSaveRequest();
    mVarietys = new ArrayList<>();
    mResourceList = new ArrayList<>();
    mSelectList = new ArrayList<>();
    mResourceNormalAdapter = new ResourceNormalAdapter(mContext, mResourceList);
    mResourceNormalAdapter.setListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // 选择货物类型
        int position=(int)v.getTag();
        // The adapter stores the row index in the view tag. Tapping flips that entry's select
        // flag, and the whole grid is redrawn.
        mResourceList.get(position).setSelect(!mResourceList.get(position).getSelect());
        mResourceNormalAdapter.notifyDataSetChanged();

      }
    });
    // Cargo types are laid out four per row.
    mRvTranType.setLayoutManager(new GridLayoutManager(mContext,4));
    mRvTranType.setAdapter(mResourceNormalAdapter);
  }

  private void initNormalLineData() {
    mNormalLineList = new ArrayList<>();
    mNormalLineAdapter = new NormalLineAdapter(mNormalLineList);
    mDeleteListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mDeletePosition = (int) v.getTag();
        showDeleteDialog();
      }
    };
    mNormalLineAdapter.setDeleteListener(mDeleteListener);
    mRvNormalLine.setLayoutManager(new LinearLayoutManager(mContext));
    mRvNormalLine.setAdapter(mNormalLineAdapter);
  }

  private void showDeleteDialog() {
    SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
    builder.setContent("您确定要删除此条线路吗？");
    // The negative button carries the confirm label and performs the delete, and the positive
    // button cancels. The row leaves the list only through the reload in returnDeleteLine.
    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        mPresenter.getDeleteLineRequest(mNormalLineList.get(mDeletePosition).getRouteId());
      }
    });
    builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        mDeletePosition = -1;
        dialog.dismiss();
      }
    });
    SimpleDialog dialog = builder.create();
    dialog.show();
  }

  private void initCallback() {
    // Reloads the route list whenever this event is posted through mRxManager.
    mRxManager.on("ROUTE_LIST_CALLBACK", new Action1<String>() {
      @Override
      public void call(String s) {
        mPresenter.getNormalLineListRequest();
      }
    });
  }

  /**
   * Dispatches on the view id. Both back and skip simply close the screen.
   */
  public void onClick(View view) {
    Intent intent;
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_add_line:
        // 添加线路
        intent = new Intent(mContext, AddLongRunRouteActivity.class);
        startActivity(intent);
        break;
      case R.id.tv_commit:
        // 保存修改后的选择
        commitGoods();
        break;
      case R.id.tv_skip:
        finish();
        break;
    }
  }

  /**
   * 提交修改货物类型
   */
  private void commitGoods() {
    // Cleared first, so picks from an earlier commit are not sent again. For example, ticking 2 of
    // 5 types gives 2 beans. With none ticked, a toast is shown and nothing is sent.
    mVarietys.clear();
    for (int i=0;i<mResourceList.size();i++) {
      if (mResourceList.get(i).getSelect()) {
        DriverCargoSaveRequest.DataBean bean=new DriverCargoSaveRequest.DataBean();
        bean.setCatalogId(mResourceList.get(i).getCatalogId());
        bean.setCatalogName(mResourceList.get(i).getCatalogName());
        mVarietys.add(bean);
      }
    }

    if (mVarietys.size() == 0) {
      CommonUtil.showSingleToast("请选择货物类型");
    }else{
      mRequest.setData(mVarietys);
      mPresenter.getUpdateResourceRequest(mRequest);
    }

  }

  @Override
  public void returnResourceTypeList(CargoTypeResponse bean) {
    List<CargoTypeResponse.DataBean> data = bean.getData();
    int position=-1;
    // For each type, any saved entry with an equal catalog id marks it selected. The index of the
    // entry with catalog id "0" is also recorded, and that entry is removed after the loop so no
    // index shifts while looping. For example, [A, "0", B] gives position 1 and leaves [A, B]. If
    // several entries have id "0", only the last one is removed.
    for (int i=0;i<data.size();i++){
      for (int j=0;j<mSelectList.size();j++){
        if (mSelectList.get(j).getCatalogId().equals(data.get(i).getCatalogId())) {
          data.get(i).setSelect(true);
        }
      }
      if (data.get(i).getCatalogId().equals("0")) {
        position=i;
      }
    }
    if (position != -1) {
      data.remove(position);
    }
    mResourceList.clear();
    mResourceList.addAll(data);
    mResourceNormalAdapter.notifyDataSetChanged();
  }

  @Override
  public void returnNormalLineList(DriverRunRouteQueryResponse bean) {
    mNormalLineList.clear();
    // Replaces the route rows in place with the content of the response.
    mNormalLineList.addAll(bean.getData().getContent());
    mNormalLineAdapter.notifyDataSetChanged();
  }

  @Override
  public void returnUpdateResource(BaseResposeBean bean) {
    CommonUtil.showSingleToast("修改成功");
    finish();
  }

  @Override
  public void returnDeleteLine(BaseResposeBean bean) {
    // Clears the pending index, then reloads, so the list reflects the server after the delete.
    mDeletePosition = -1;
    CommonUtil.showSingleToast("删除成功");
    mPresenter.getNormalLineListRequest();
  }

  @Override
  public void returnSelectType(DriverSelectCargoResponse bean) {
    mSelectList.clear();
    // This is the first step of the load chain. The full type list is fetched only after the saved
    // selection is stored.
    mSelectList.addAll(bean.getData());
    mPresenter.getResourceTypeListRequest();
  }
}
