/*
 * Hosts a four-page bottom-tab pager and a right-side filter drawer where the user sets a load
 * place, a destination and an owner name. A place comes either from a province, city and area list
 * read from province.json or from typed text. An RxBus "SHOW_SCREEN_DRAWLAYOUT" event opens the
 * drawer and loads the place tree. A load or destination row then starts at the province list, and
 * each row tap goes through mHandler, which stores the pick and moves one level down until an area
 * completes the place string. mScreenType, the three positions and mTempList are the state this
 * walk shares, and confirming posts the values as a Bundle on "SCREEN_SUCCESS_CALLBACK".
 */
package com.dorbelia.tma.goods.ui.agentui.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.belrovio.base.BaseActivity;
import com.belrovio.baserx.RxBus;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.GetJsonDataUtil;
import com.belrovio.view.NoScrollViewPager;
import com.google.gson.Gson;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.driver.requestbean.ResoureListRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.JsonBean;
import com.dorbelia.tma.goods.ui.agentui.main.fragment.TouristListFragment;
import com.dorbelia.tma.goods.ui.agentui.main.fragment.TouristTipsFragment;
import com.dorbelia.tma.goods.ui.dirverui.main.adapter.AddressAdapter;
import com.dorbelia.tma.goods.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import rx.functions.Action1;

public class TouristActivity extends BaseActivity {
    @BindView(R.id.rb_resource_list)
    RadioButton mRbResourceList;
    @BindView(R.id.main_noscroll_viewpager)
    NoScrollViewPager mMainNoscrollViewpager;
    @BindView(R.id.main_bottom_rg)
    RadioGroup mMainBottomRg;
    @BindView(R.id.tv_load_address)
    TextView mTvLoadAddress;
    @BindView(R.id.tv_end_address)
    TextView mTvEndAddress;
    @BindView(R.id.ll_load_address)
    LinearLayout mLlLoadAddress;
    @BindView(R.id.ll_end_address)
    LinearLayout mLlEndAddress;
    @BindView(R.id.et_ownerName)
    EditText et_ownerName;
    /**
     * Pages in tab order; both the pager adapter and the RadioGroup child index rely on this
     * order.
     */
    private List<Fragment> fragments;
    @BindView(R.id.rv_screen_address)
    RecyclerView mRvScreenAddress;
    @BindView(R.id.tv_screen_province)
    TextView mTvScreenProvince;
    @BindView(R.id.tv_screen_city)
    TextView mTvScreenCity;
    @BindView(R.id.tv_screen_area)
    TextView mTvScreenArea;
    @BindView(R.id.view_screen_province)
    View mViewScreenProvince;
    @BindView(R.id.view_screen_city)
    View mViewScreenCity;
    @BindView(R.id.view_screen_area)
    View mViewScreenArea;
    @BindView(R.id.dl_screen) DrawerLayout mDlScreen;

    @BindView(R.id.ll_screen_detail_include)
    LinearLayout mLlScreenDetailInclude;
    @BindView(R.id.ll_screen_address_include)
    LinearLayout mLlScreenAddressInclude;
    @BindView(R.id.et_screen_address)
    EditText mEdScreenAddress;
    @BindView(R.id.tv_screen_address_title)
    TextView mTvScreenAddressTitle;

    //地址列表
    private List<JsonBean> mBeanList;
    /**
     * Created once in initData over mTempList; each list level refills mTempList in place and then
     * calls notifyDataSetChanged on this adapter.
     */
    private AddressAdapter mAddressAdapter;
    //当前的筛选类型  100  省  200 市  300  区
    private int mScreenType = -1;
    //默认为-1  加载地址省级的位置
    private int mProvincePosition = -1;
    //默认为-1  加载地址市级的位置
    private int mCityPosition = -1;
    //默认为-1  加载地址区级的位置
    private int mAreaPosition = -1;

    //临时的list
    private List<String> mTempList = new ArrayList<String>();

    //加载地址省级名称
    private String mProvinceName;
    //加载地址市级名称
    private String mCityName;
    //加载地址区级名称
    private String mAreaName;

    //装货地址
    private String startPlate;
    //目的地
    private String endPlate;
    //加载地址类型  SCREEN_LOAD_ADDRESS   目的地类型  SCREEN_END_ADDRESS

    private String mAddressType;

    //车源列表的参数
    private ResoureListRequest resoureListRequest;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tourist_main;
    }

    @Override
    public void initPresenter() {
    }
    /**
     * Order matters: fragments must exist before initRadioGroup builds the pager adapter over
     * them, and checking the first radio button there already switches the pager.
     */
    @Override
    public void initView() {
        initFragment();
        initRadioGroup();
        // Locked closed so the drawer cannot be swiped open; it still opens through openDrawer in
        // the RxBus callback.
        mDlScreen.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        initCallback();
        initData();
    }


    /**
     * Row taps arrive here as messages whose what is the level at tap time (100, 200 or 300) and
     * whose obj is the row position. sendMessage queues the message, so this runs after the click
     * callback has returned, and it is here that mTempList is cleared and refilled for the next
     * level.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                    case 100:
                        //省
                        mProvincePosition = (int) msg.obj;
                        // The name is read from mTempList before cityTitleClick refills it with
                        // cities; swapping these steps would read a city name instead of the
                        // province.
                        mProvinceName = mTempList.get(mProvincePosition);
                        mTvScreenProvince.setText(mTempList.get(mProvincePosition));
                        cityTitleClick();
                        break;
                    case 200:
                        //市
                        mCityPosition = (int) msg.obj;
                        mCityName = mTempList.get(mCityPosition);
                        mTvScreenCity.setText(mTempList.get(mCityPosition));
                        // A city pick moves straight on to the area list of that province and
                        // city.
                        areaTitleClick();
                        break;
                    case 300:
                        //区
                        mAreaPosition = (int) msg.obj;
                        // The area name is read from the parsed tree using all three positions; at
                        // this point mTempList holds the same area list, so it matches the text
                        // set below.
                        mAreaName = mBeanList.get(mProvincePosition).getCity().get(mCityPosition).getArea().get(mAreaPosition);
                        mTvScreenArea.setText(mTempList.get(mAreaPosition));
                        onAddressSuccess();
                        break;
            }
            // Returning false lets the Handler also run its own handleMessage, which for a plain
            // Handler does nothing.
            return false;
        }
    });

    private void initData() {

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The (int) cast unboxes the tag, so every row view must carry its Integer
                // position as its tag.
                int pos = (int) v.getTag();

                Message message = mHandler.obtainMessage();
                // The level is captured at tap time, so a row tapped on the province list is
                // handled as case 100.
                message.what= mScreenType;
                message.obj = pos;
                mHandler.sendMessage(message);
            }
        };
        mRvScreenAddress.setLayoutManager(new LinearLayoutManager(mContext));
        mAddressAdapter = new AddressAdapter(listener);
        mAddressAdapter.setList(mTempList);
        mRvScreenAddress.addItemDecoration(new DividerItemDecoration(TouristActivity.this, LinearLayoutManager.VERTICAL));
        mRvScreenAddress.setAdapter(mAddressAdapter);
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new TouristListFragment());
        fragments.add(new TouristTipsFragment());
        fragments.add(new TouristTipsFragment());
        fragments.add(new TouristTipsFragment());
    }

    private void initRadioGroup() {
        mMainNoscrollViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // A limit equal to the page count keeps all four pages alive, so switching tabs does not
        // rebuild them.
        mMainNoscrollViewpager.setOffscreenPageLimit(fragments.size());
        mMainBottomRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to its child index, so the buttons must be direct
                // children of the group in the same order as fragments.
                int index = group.indexOfChild(group.findViewById(checkedId));
                mMainNoscrollViewpager.setCurrentItem(index, false);

            }
        });
        // Fires the listener above, so the pager opens on the page whose index matches this
        // button's position in the group.
        mRbResourceList.setChecked(true);

    }

    private void initCallback() {

        // The only place mBeanList is filled: the province list needs this event to have fired
        // before a load or destination row is tapped. Each event rereads and reparses the file.
        mRxManager.on("SHOW_SCREEN_DRAWLAYOUT", new Action1<Object>() {
            @Override
            public void call(Object o) {
                mDlScreen.openDrawer(Gravity.RIGHT);
                initJsonData();
            }
        });

    }

    private void initJsonData() {//解析数据
        // Reads the asset text through GetJsonDataUtil and replaces the whole place tree; the log
        // line dumps all of it.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");
        mBeanList = parseData(JsonData);//用Gson 转成实体

        Log.d("TAG-JsonData",mBeanList.toString());
    }
    /**
     * Parses the JSON array element by element with Gson. Any exception, for example bad JSON or a
     * non-object element for which optJSONObject returns null, is printed and ends the loop, and
     * the entries read so far are returned. Unparsable input gives an empty list, not null.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Shared click target for the views wired in TouristActivity_ViewBinding. The load and
     * destination rows record which place is being edited in mAddressType before switching to the
     * address panel; that value later decides where a typed or picked place is stored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_load_address://装货地址点击
                mTvScreenAddressTitle.setText("装货地");
                mAddressType = "SCREEN_LOAD_ADDRESS";
                showDrawlayoutType(false,true,false);
                provinceTitleClick();
                break;
            case R.id.ll_end_address://目的地地址点击
                mTvScreenAddressTitle.setText("目的地");
                mAddressType = "SCREEN_END_ADDRESS";
                showDrawlayoutType(false,true,false);
                provinceTitleClick();
                break;

            case R.id.tv_screen_detail_sure://筛选确定
                mDlScreen.closeDrawer(Gravity.RIGHT);
                ensureCommit();
                break;
            case R.id.tv_screen_detail_reset://筛选重置
                resetAllData();
                break;
            case R.id.tv_screen_address://筛选地址确定
                // Takes the typed text as the whole place, replacing any earlier list pick. The
                // input field is cleared afterwards whichever case matched.
                showDrawlayoutType(true,false,false);

                switch (mAddressType) {
                    case "SCREEN_LOAD_ADDRESS"://装货地址确定

                        startPlate = mEdScreenAddress.getText().toString();
                        mTvLoadAddress.setText(startPlate);
                        break;

                    case "SCREEN_END_ADDRESS"://目的地地址确定
                        endPlate = mEdScreenAddress.getText().toString();
                        mTvEndAddress.setText(endPlate);
                        break;
                }
                mEdScreenAddress.setText("");
                break;
            case R.id.tv_screen_province://筛选省份点击
                provinceTitleClick();
                break;
            // Reopening the city level keeps the chosen province but drops the city and area; with
            // no province picked it only shows a toast.
            case R.id.tv_screen_city://筛选城市点击
                cityTitleClick();
                break;
        }
    }
    /**
     * 切换详细筛选页面和地址筛选页面的显示
     */
    private void showDrawlayoutType(Boolean isShowDetail, Boolean isShowAddress, Boolean isShowName) {
        // GONE rather than INVISIBLE, so the shown panel takes the full drawer space.
        mLlScreenDetailInclude.setVisibility(isShowDetail?View.VISIBLE:View.GONE);
        mLlScreenAddressInclude.setVisibility(isShowAddress?View.VISIBLE:View.GONE);
    }

    //省份筛选页面
    private void provinceTitleClick() {

        // 100 is the message code mHandler treats as a province pick.
        mScreenType = 100;

        // Going back to provinces discards every lower pick and its name, so a later city or area
        // step cannot use a position from another province.
        mProvincePosition = -1;//默认为-1  加载的地址省级的位置
        mCityPosition = -1;//默认为-1  加载的地址市级的位置
        mAreaPosition = -1;//默认为-1  加载的地址区级的位置
        mProvinceName = "";
        mCityName = "";
        mAreaName = "";
        mTvScreenProvince.setText("请选择省");
        mTvScreenProvince.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
        mTvScreenCity.setText("请选择市");
        mTvScreenCity.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
        mTvScreenArea.setText("请选择区");
        mTvScreenArea.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
        mViewScreenProvince.setVisibility(View.VISIBLE);
        mViewScreenCity.setVisibility(View.INVISIBLE);
        mViewScreenArea.setVisibility(View.INVISIBLE);
        initProvinceData();

    }
    //加载省份数据
    private void initProvinceData() {

        // Refilled in place, since the adapter works over this same list.
        mTempList.clear();
        for (int i = 0; i < mBeanList.size(); i++) {
            mTempList.add("" + mBeanList.get(i).getName());
        }
        mAddressAdapter.notifyDataSetChanged();
    }
    //城市筛选页面
    private void cityTitleClick() {

        // Guard: the city list is indexed by mProvincePosition, so it needs a province first.
        if (mProvincePosition == -1) {
            CommonUtil.showSingleToast("请先选择省");
            return;
        }
        mScreenType = 200;
        mCityPosition = -1;//默认为-1  加载的地址市级的位置
        mAreaPosition = -1;//默认为-1  加载的地址区级的位置
        mCityName = "";
        mAreaName = "";
        mTvScreenProvince.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
        mTvScreenCity.setText("请选择市");
        mTvScreenCity.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
        mTvScreenArea.setText("请选择区");
        mTvScreenArea.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
        mViewScreenProvince.setVisibility(View.INVISIBLE);
        mViewScreenCity.setVisibility(View.VISIBLE);
        mViewScreenArea.setVisibility(View.INVISIBLE);
        initCityData(mProvincePosition);

    }
    //根据省份更新市的数据
    private void initCityData(int provincePosition) {
        // From here row positions index this province's city list, which is what case 200 expects.
        mScreenType = 200;
        mTempList.clear();
        List<JsonBean.CityBean> city = mBeanList.get(provincePosition).getCity();
        for (int i = 0; i < city.size(); i++) {
            mTempList.add(city.get(i).getName());
        }
        mAddressAdapter.notifyDataSetChanged();
    }
    //根据市 更新区的数据
    private void initAreaData(int mProvincePosition, int mCityPosition) {
        // Row positions now index the area list of the chosen city, matching case 300.
        mScreenType = 300;
        mTempList.clear();
        List<JsonBean.CityBean> city = mBeanList.get(mProvincePosition).getCity();
        List<String> area = city.get(mCityPosition).getArea();
        mTempList.addAll(area);
        mAddressAdapter.notifyDataSetChanged();
    }
    //区域筛选页面
    private void areaTitleClick() {
        // Both positions must be set, because initAreaData indexes the tree with them.
        if (mProvincePosition == -1) {
            CommonUtil.showSingleToast("请先选择省");
            return;
        } else if (mCityPosition == -1) {
            CommonUtil.showSingleToast("请先选择市");
            return;
        }
        mScreenType = 300;
        mAreaName = "";
        mAreaPosition = -1;//默认为-1  加载的地址区级的位置
        mTvScreenProvince.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
        mTvScreenCity.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
        mTvScreenArea.setText("请选择区");
        mTvScreenArea.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
        mViewScreenProvince.setVisibility(View.INVISIBLE);
        mViewScreenCity.setVisibility(View.INVISIBLE);
        mViewScreenArea.setVisibility(View.VISIBLE);
        initAreaData(mProvincePosition, mCityPosition);

    }
    /**
     * Builds the place string from the three picked names and returns to the detail panel. A 全部
     * city or area is blanked first. When province and city names are equal the province is left
     * out: picks P, P, X give "PX" instead of "PPX", and P, 全部, 全部 give "P".
     */
    private void onAddressSuccess() {
        showDrawlayoutType(true,false,false);
        if (mCityName.equals("全部")) {
            mCityName = "";
        }
        if (mAreaName.equals("全部")) {
            mAreaName = "";
        }
        switch (mAddressType) {
            case "SCREEN_LOAD_ADDRESS"://装货地址确定
                startPlate = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    startPlate = mCityName + mAreaName;
                }
                mTvLoadAddress.setText(startPlate);
                break;
            case "SCREEN_END_ADDRESS"://目的地地址确定
                endPlate = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    endPlate = mCityName + mAreaName;
                }
                mTvEndAddress.setText(endPlate);
                break;
        }

    }
    /**
     * Clears only the chosen places and the owner name; list positions and names stay until the
     * next province step resets them.
     */
    private void resetAllData() {
        mTvLoadAddress.setText("");
        mTvEndAddress.setText("");
        endPlate = "";
        startPlate = "";
        et_ownerName.setText("");
    }

    /**
     * 确定搜索
     */
    private void ensureCommit() {
        // Places that were never set go out as null; receivers read the three values under these
        // keys.
        Bundle bundle = new Bundle();
        bundle.putString("startPlate", startPlate);
        bundle.putString("endPlate", endPlate);
        bundle.putString("ownerName", et_ownerName.getText().toString());
        RxBus.getInstance().post("SCREEN_SUCCESS_CALLBACK", bundle);
    }

}
