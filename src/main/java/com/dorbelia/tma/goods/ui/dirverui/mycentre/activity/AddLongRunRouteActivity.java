/*
 * Builds a route from a start and a destination, each picked province, then city, then area in one
 * end drawer, plus an optional company chosen from a filtered search. The province tree is parsed
 * once from province.json. Address picking state lives in mLevel, mProvince, mCity and mForStart.
 * The address and company panels share the drawer and are switched by showDrawer. Both lists use
 * NameAdapter over lists that are cleared and refilled in place.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.GetJsonDataUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.responsebean.JsonBean;
import com.dorbelia.tma.goods.bean.ref.requestbean.DriverRouteRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.CompanyAffiliationResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加常跑线路: start and destination picked province → city → area in the drawer, an optional
 * company picked from a search, then saved; PersonalSettingActivity reloads on ROUTE_LIST_CALLBACK.
 */
public class AddLongRunRouteActivity extends BaseActivity {
  ImageView ivBack;
  TextView tvTitle;
  LinearLayout linearStartingPlace;
  LinearLayout linearDestination;
  LinearLayout linearAscriptionCompany;
  Button btnAddSubmission;
  ImageView screenNameBack;
  TextView tvScreenNameTitle;
  EditText etScreenNameContent;
  TextView tvScreenNameSearch;
  RecyclerView mRvScreenName;
  TextView tvScreenDetailSure;
  TextView tvScreenDetailReset;
  LinearLayout mLlScreenNameInclude;
  ImageView screenAddressBack;
  TextView tvScreenAddressTitle;
  TextView mTvScreenProvince;
  TextView mTvScreenCity;
  TextView mTvScreenArea;
  View mViewScreenProvince;
  View mViewScreenCity;
  View mViewScreenArea;
  RecyclerView mRvScreenAddress;
  LinearLayout mLlScreenAddressInclude;
  DrawerLayout mDlScreen;
  TextView tvStartingPlace;
  TextView tvDestination;
  TextView tvCompanyName;
  LinearLayout linearOperation;

  /**
   * Parsed province tree; mProvince and mCity are indexes into it.
   */
  private List<JsonBean> mProvinces;
  /**
   * These lists are cleared and refilled rather than replaced, because each adapter keeps the list
   * it was built with.
   */
  private final List<String> mAddressNames = new ArrayList<>();
  /**
   * Kept parallel to mCompanyNames, so row i of the company list is mCompanies.get(i).
   */
  private final List<CompanyAffiliationResponse.DataBean> mCompanies = new ArrayList<>();
  private final List<String> mCompanyNames = new ArrayList<>();
  /**
   * mLevel is the address level on show (0 province, 1 city, 2 area); mProvince and mCity are the
   * indexes picked at levels 0 and 1.
   */
  private int mLevel, mProvince, mCity;
  /**
   * True while the address drawer fills the start place, false while it fills the destination.
   */
  private boolean mForStart;
  /**
   * Empty means not chosen yet; submit insists on both places, while mCompanyId may stay empty.
   */
  private String mStartPlate = "", mEndPlate = "", mCompanyId = "";

  @Override
  public int getLayoutId() {
    return R.layout.activity_add_long_run_route;
  }

  @Override
  public void initPresenter() {

  }

  @Override
  public void initView() {
    tvTitle.setText("添加线路");
    mProvinces = new Gson().fromJson(new GetJsonDataUtil().getJson(this, "province.json"), new TypeToken<List<JsonBean>>() {
    }.getType());
    mRvScreenAddress.setLayoutManager(new LinearLayoutManager(mContext));
    mRvScreenAddress.setAdapter(new NameAdapter(mAddressNames) {
      @Override
      void onPick(int position) {
        pickAddress(position);
      }
    });
    mRvScreenName.setLayoutManager(new LinearLayoutManager(mContext));
    mRvScreenName.setAdapter(new NameAdapter(mCompanyNames) {
      @Override
      void onPick(int position) {
        // The position is valid in mCompanies because searchCompany fills both lists together.
        mCompanyId = mCompanies.get(position).getId() + "";
        tvCompanyName.setText(mCompanyNames.get(position));
        mDlScreen.closeDrawer(GravityCompat.END);
      }
    });
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.linear_starting_place:
      case R.id.linear_destination:
        // Both rows share this branch; the id decides which place the pick will fill, and the
        // drawer restarts at the province level each time.
        mForStart = view.getId() == R.id.linear_starting_place;
        tvScreenAddressTitle.setText(mForStart ? "出发地" : "目的地");
        showDrawer(true);
        showLevel(0);
        break;
      case R.id.linear_ascription_company:
        tvScreenNameTitle.setText("归属公司");
        showDrawer(false);
        break;
      case R.id.tv_screen_name_search:
        searchCompany(etScreenNameContent.getText().toString().trim());
        break;
      case R.id.screen_name_back:
      case R.id.screen_address_back:
      case R.id.tv_screen_detail_sure:
        mDlScreen.closeDrawer(GravityCompat.END);
        break;
      case R.id.tv_screen_detail_reset:
        // Reset clears only the company choice and the search text; the chosen places are kept.
        mCompanyId = "";
        tvCompanyName.setText("");
        etScreenNameContent.setText("");
        break;
      case R.id.btn_add_submission:
        submit();
        break;
    }
  }

  /**
   * The two panels share one drawer, so exactly one is made visible before it opens.
   */
  private void showDrawer(boolean address) {
    mLlScreenAddressInclude.setVisibility(address ? View.VISIBLE : View.GONE);
    mLlScreenNameInclude.setVisibility(address ? View.GONE : View.VISIBLE);
    mDlScreen.openDrawer(GravityCompat.END);
  }

  /** Lists the provinces (0), the chosen province's cities (1) or the chosen city's areas (2). */
  private void showLevel(int level) {
    // Recorded so pickAddress knows which level a tap belongs to.
    mLevel = level;
    mAddressNames.clear();
    if (level == 0) {
      for (JsonBean p : mProvinces) mAddressNames.add(p.getName());
    } else if (level == 1) {
      for (JsonBean.CityBean c : mProvinces.get(mProvince).getCity()) mAddressNames.add(c.getName());
    } else {
      // Areas are already plain strings, so they are added directly; cities and provinces need
      // getName.
      mAddressNames.addAll(mProvinces.get(mProvince).getCity().get(mCity).getArea());
    }
    // Only the underline of the current level stays visible; INVISIBLE rather than GONE keeps the
    // tabs' spacing.
    mViewScreenProvince.setVisibility(level == 0 ? View.VISIBLE : View.INVISIBLE);
    mViewScreenCity.setVisibility(level == 1 ? View.VISIBLE : View.INVISIBLE);
    mViewScreenArea.setVisibility(level == 2 ? View.VISIBLE : View.INVISIBLE);
    mRvScreenAddress.getAdapter().notifyDataSetChanged();
  }

  private void pickAddress(int position) {
    // The name is read before showLevel overwrites the list contents.
    String name = mAddressNames.get(position);
    if (mLevel == 0) {
      // Picking a province moves to its cities, and a city to its areas. For example, province 3,
      // then city 0, then area 2 takes the third entry of getCity().get(0).getArea() of province
      // 3.
      mProvince = position;
      mTvScreenProvince.setText(name);
      showLevel(1);
    } else if (mLevel == 1) {
      mCity = position;
      mTvScreenCity.setText(name);
      showLevel(2);
    } else {
      mTvScreenArea.setText(name);
      String city = mProvinces.get(mProvince).getCity().get(mCity).getName();
      // The three names are joined with no separator; province P, city C and area A give "PCA".
      String place = mProvinces.get(mProvince).getName() + city + name;
      if (mForStart) {
        mStartPlate = place;
        tvStartingPlace.setText(place);
      } else {
        mEndPlate = place;
        tvDestination.setText(place);
      }
      // The drawer closes only after an area is picked; a province or city pick keeps it open.
      mDlScreen.closeDrawer(GravityCompat.END);
    }
  }

  private void searchCompany(final String key) {
    // The request carries no search key, so filtering by key happens on the results below.
    ApiRef.getDefault().screenCompany(CommonUtil.getRequestBody(new BaseRequestBean()))
            .compose(RxSchedulers.<CompanyAffiliationResponse>io_main())
            .subscribe(new RxSubscriber<CompanyAffiliationResponse>(mContext) {
              @Override
              protected void _onNext(CompanyAffiliationResponse response) {
                // Cleared inside the callback, so the old results stay listed until new ones
                // arrive.
                mCompanies.clear();
                mCompanyNames.clear();
                for (CompanyAffiliationResponse.DataBean bean : response.getData()) {
                  // Plain, case-sensitive substring match; an empty key matches every name.
                  if (bean.getName().contains(key)) {
                    mCompanies.add(bean);
                    mCompanyNames.add(bean.getName());
                  }
                }
                mRvScreenName.getAdapter().notifyDataSetChanged();
              }
            });
  }

  private void submit() {
    // Both places are required; the company is optional and may be sent as an empty id.
    if (TextUtils.isEmpty(mStartPlate)) {
      CommonUtil.showSingleToast("请选择出发地");
      return;
    }
    if (TextUtils.isEmpty(mEndPlate)) {
      CommonUtil.showSingleToast("请选择目的地");
      return;
    }
    // The company name comes from the label, so it is whatever the last pick or reset left there.
    DriverRouteRequest request = new DriverRouteRequest(mStartPlate, mEndPlate, mCompanyId, tvCompanyName.getText().toString());
    ApiRef.getDefault().addRoute(CommonUtil.getRequestBody(request))
            .compose(RxSchedulers.<BaseResposeBean>io_main())
            .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
              @Override
              protected void _onNext(BaseResposeBean bean) {
                CommonUtil.showSingleToast("添加成功");
                RxBus.getInstance().post("ROUTE_LIST_CALLBACK", "");
                finish();
              }
            });
  }

  /** One line of text per name; a tap reports its position. */
  private abstract static class NameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so the activity's refilled list is what this adapter shows.
     */
    private final List<String> names;

    NameAdapter(List<String> names) {
      this.names = names;
    }

    abstract void onPick(int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
      };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
      ((TextView) holder.itemView).setText(names.get(position));
      // A fresh listener is set on each bind and reads getAdapterPosition at tap time, so a
      // recycled row reports its current position rather than the one it was bound at.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onPick(holder.getAdapterPosition());
        }
      });
    }

    @Override
    public int getItemCount() {
      return names.size();
    }
  }
}
