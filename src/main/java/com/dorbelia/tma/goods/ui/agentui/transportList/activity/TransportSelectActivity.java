/*
 * Shows a right-hand filter panel for a transport list and hands the chosen criteria back through
 * RxBus. The panel swaps between three included layouts: a detail form, a province–city–area
 * picker fed from a bundled province.json, and a single-choice list. That list is refilled with
 * goods categories, goods classes, companies or order states, and the first three of these come
 * from ApiRef calls started in initView. Picks and typed text are kept in static fields, saved in
 * onDestroy and written back by resetText, so the form reopens with its last values until
 * resetAllData or resetAllDataOpen clears them. Confirming builds a TransportListRequest from
 * those fields, posts it under SELECT_TRANSPORT_DATA and closes the activity.
 */
package com.dorbelia.tma.goods.ui.agentui.transportList.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.DisplayUtil;
import com.belrovio.util.GetJsonDataUtil;
import com.google.gson.Gson;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.agent.requestbean.TransportListRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.JsonBean;
import com.dorbelia.tma.goods.bean.ref.requestbean.CargoTypeRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.CargoTypeResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CompanyAffiliationResponse;
import com.dorbelia.tma.goods.ui.dirverui.main.adapter.AddressAdapter;
import com.dorbelia.tma.goods.widget.maillist.MedicineAdapter;
import com.dorbelia.tma.goods.widget.maillist.MedicineBean;
import com.dorbelia.tma.goods.widget.maillist.PinyinComparator;
import com.dorbelia.tma.goods.widget.maillist.StickyItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import net.sourceforge.pinyin4j.PinyinHelper;

import org.json.JSONArray;

/**
 * Works as a drawer-like dialog window. The bound views below belong to the detail form
 * (ll_screen_detail_include), the address picker (ll_screen_address_include) and the name list
 * (ll_screen_name_include), and showDrawlayoutType keeps one of them visible at a time.
 */
public class TransportSelectActivity extends BaseActivity {
    @BindView(R.id.tv_screen_address)
    TextView tvScreenAddress;
    @BindView(R.id.et_screen_address)
    EditText etScreenAddress;
    @BindView(R.id.et_screen_name_content)
    EditText etScreenNameContent;
    @BindView(R.id.iv_screen_back)
    ImageView ivScreenBack;
    @BindView(R.id.tv_screen_name_title)
    TextView tvScreenNameTitle;
    @BindView(R.id.tv_screen_name_search)
    TextView tvScreenNameSearch;
    @BindView(R.id.rv_screen_name)
    RecyclerView rvScreenName;
    @BindView(R.id.ll_screen_name_include)
    LinearLayout llScreenNameInclude;
    @BindView(R.id.screen_address_back)
    ImageView screenAddressBack;
    @BindView(R.id.tv_screen_address_title)
    TextView tvScreenAddressTitle;
    @BindView(R.id.rv_screen_address)
    RecyclerView rvScreenAddress;
    @BindView(R.id.ll_screen_address_include)
    LinearLayout llScreenAddressInclude;
    @BindView(R.id.screen_name_back)
    ImageView screenNameBack;
    @BindView(R.id.ll_screen_detail_include)
    LinearLayout llScreenDetailInclude;
    @BindView(R.id.tv_screen_province)
    TextView tvScreenProvince;
    @BindView(R.id.view_screen_province)
    View viewScreenProvince;
    @BindView(R.id.tv_screen_city)
    TextView tvScreenCity;
    @BindView(R.id.view_screen_city)
    View viewScreenCity;
    @BindView(R.id.tv_screen_area)
    TextView tvScreenArea;
    @BindView(R.id.view_screen_area)
    View viewScreenArea;
    @BindView(R.id.et_ddd_num)
    EditText etDddNum;
    @BindView(R.id.tv_ddd_reset)
    TextView tv_ddd_reset;
    @BindView(R.id.tv_ddd_sure)
    TextView tv_ddd_sure;
    @BindView(R.id.tv_screen_detail_sure)
    TextView tvScreenDetailSure;
    @BindView(R.id.et_weituo_ren)
    EditText et_weituo_ren;
    @BindView(R.id.et_huoyuanbianhao)
    EditText et_huoyuanbianhao;
    @BindView(R.id.ll_from_address)
    LinearLayout llFromAddress;
    @BindView(R.id.ll_load_address)
    LinearLayout llLoadAddress;
    @BindView(R.id.ll_end_address)
    LinearLayout llEndAddress;
    @BindView(R.id.et_huopinmiaoshu)
    EditText et_huopinmiaoshu;
    @BindView(R.id.et_danjuhao)
    EditText et_danjuhao;
    @BindView(R.id.tv_from_address)
    TextView tvFromAddress;
    @BindView(R.id.tv_load_address)
    TextView tvLoadAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.ll_variety)
    LinearLayout llVariety;
    @BindView(R.id.ll_descript)
    LinearLayout llDescript;
    @BindView(R.id.tv_variety)
    TextView tvVariety;
    @BindView(R.id.tv_descript)
    TextView tvDescript;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.ll_order_canuse_time)
    LinearLayout llOrderCanuseTime;
    @BindView(R.id.ll_ddd_num)
    LinearLayout llDddNum;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.ll_order_status)
    LinearLayout linearOperation;
    @BindView(R.id.ll_contact)
    LinearLayout linearContact;


    private String mCataLog;
    private List<Fragment> fragments;
    private int selected;


    /**
     * Level of the address picker now shown: 100 province, 200 city, 300 area, and -1 before the
     * picker is first opened. Each address click sends it as the Handler message's what, so it
     * decides how the clicked position is read.
     */
    private int mScreenType = -1;//筛选地址的类型

    private String mCityName;//选中的市
    private String mAreaName;//选中的区
    private String mProvinceName;//选中的省份

    /**
     * The one list behind the address adapter, refilled with province, city or area names as the
     * picker moves down. Clicked positions index into whatever it holds at that moment.
     */
    private List<String> mTempList = new ArrayList<>();
    /**
     * Province tree parsed from province.json in initJsonData; provinces hold cities and cities
     * hold lists of area names.
     */
    private List<JsonBean> mBeanList;
    /**
     * Holds one of the three SCREEN_* keys set by the address rows; onAddressSuccess and the
     * manual entry button both switch on it.
     */
    private String mAddressType;//地址类型：取单地、装货地或目的地

    /**
     * Chosen indexes into mBeanList and its nested lists. -1 means that level is not picked yet,
     * which areaTitleClick and cityTitleClick check.
     */
    private int mProvincePosition = -1;
    private int mCityPosition = -1;
    private int mAreaPosition = -1;

    private AddressAdapter mAddressAdapter;
    private String[] variety = {"焊管", "线材", "煤炭", "焦炭", "铁矿粉", "烧结煤", "热带", "球团矿", "微粉", "西安铁精粉", "钢坯", "硅铁"};
    /**
     * Cached choices for the single-choice panel, filled by the network replies. mMedicineBeans is
     * the adapter's live list and receives a copy of whichever cache is being shown.
     */
    private List<MedicineBean> mGoodsBeans;
    private List<MedicineBean> mMedicineBeans;
    private MedicineAdapter medicineAdapter;
    private PinyinComparator pinyinComparator;
    /**
     * Which cache is in the list panel: Goods, Descript, Company or OrderStatus; onSingleSelect
     * uses it to route the pick.
     */
    private String mSingleType;
    private StickyItemDecoration mDecoration;
    private List<MedicineBean> mDescriptBeans;
    private List<MedicineBean> mCompanyBeans;
    private List<MedicineBean> mTransportStatusBeans;


    private boolean drawerFlag = false;

    private long exitTime;
    /**
     * Public static, so the picked order-state label and id stay readable outside this activity
     * after it closes.
     */
    public static String mOrderStatusName;
    /**
     * Full address text shown on the form (province+city+area); the matching static ...Plate
     * fields hold the text that goes into the request.
     */
    private String getOrderNewPlte;
    private String startNewPlte;
    private String endNewPlte;
    public static String transportStatus;
    private String mDescriptId;
    /**
     * Static, so these values outlive the instance: onDestroy stores the typed fields here and the
     * next instance's resetText shows them again. null means nothing chosen.
     */
    private static String weituo_ren,
            huoyuanbianhao, DddNum, mcompanyName,
            danjuhao,mDescriptName,
            huoPinMiaoShu, getOrderPlate, startPlate,
            endPlate,
            mGoodName, mCatlogId,mCompanyId;

    private String flag = "";

    /**
     * Requesting the no-title window feature only works before any content is set, so it is done
     * here ahead of returning the layout.
     */
    @Override
    public int getLayoutId() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题
        return R.layout.activity_transport_select;
    }


    @Override
    public void initPresenter() {

    }


    /**
     * Order matters here. initCallback loads the province data before any picker use, and the
     * status extra is read before fillOrderStatus can need it. initSingleList creates the cache
     * lists before the three requests whose callbacks add to them.
     */
    @Override
    public void initView() {
        initGravity();//设置弹窗的位置
        initCallback();

        status = getIntent().getStringExtra("status");
        resetText();
        initData();
        initSingleList();

        querycategyDescript(mCataLog);
        queryCompany();
        initGoodsData();
    }

    /**
     * Copies the edit texts into the static fields before super, while the views still exist.
     * Selections made through the pickers are already stored at the moment they are chosen.
     */
    @Override
    protected void onDestroy() {
        weituo_ren = et_weituo_ren.getText().toString().trim();
        huoyuanbianhao = et_huoyuanbianhao.getText().toString().trim();
        DddNum = etDddNum.getText().toString().trim();
        huoPinMiaoShu = et_huopinmiaoshu.getText().toString().trim();
        danjuhao = et_danjuhao.getText().toString().trim();
        super.onDestroy();
    }


    /**
     * Address rows carry their position as the view tag. The click posts that position to mHandler
     * with mScreenType as what, so one listener serves all three levels.
     */
    private void initData() {
        rvScreenAddress.setLayoutManager(new LinearLayoutManager(mContext));
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                Message message = mHandler.obtainMessage();
                message.what = mScreenType;
                message.obj = position;
                mHandler.sendMessage(message);
            }
        };
        mAddressAdapter = new AddressAdapter(listener);
        mAddressAdapter.setList(mTempList);
        rvScreenAddress.setAdapter(mAddressAdapter);
    }

    /**
     * The adapter holds mMedicineBeans itself, so later panels change that list in place and call
     * notifyDataSetChanged rather than replacing it.
     */
    private void initSingleList() {
        mGoodsBeans = new ArrayList<>();
        mDescriptBeans = new ArrayList<>();
        mCompanyBeans = new ArrayList<>();
        mTransportStatusBeans = new ArrayList<>();
        mMedicineBeans = new ArrayList<>();
        //配置下拉列表
        rvScreenName.setLayoutManager(new LinearLayoutManager(this));

        pinyinComparator =new PinyinComparator();
        //实例化适配器
        medicineAdapter = new MedicineAdapter(this, mMedicineBeans);
        medicineAdapter.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter stores name, id and position in a Bundle set as each row's tag.
                Bundle tag = (Bundle) view.getTag();
                String name = tag.getString("name");
                String id = tag.getString("id");
                int position = tag.getInt("position");
                // Clears every mark first so only the clicked row stays selected.
                for (int i=0;i<mMedicineBeans.size();i++){
                    mMedicineBeans.get(i).setSelect(false);
                }
                mMedicineBeans.get(position).setSelect(true);
                medicineAdapter.notifyDataSetChanged();
                onSingleSelect(name, id);
                // Set from the clicked row for every list type, not only order states. Picking the
                // 全部 state gives null, because that entry's id is null.
                transportStatus = mMedicineBeans.get(position).getId();
            }
        });
        rvScreenName.setAdapter(medicineAdapter);
        mDecoration =new StickyItemDecoration(medicineAdapter);
        rvScreenName.addItemDecoration(mDecoration);
    }

    /**
     * Adds the sorted company entries to mCompanyBeans when the reply arrives. Errors are ignored,
     * so the company list stays empty, and opening that panel before the reply shows nothing.
     */
    private void queryCompany() {
        ApiRef.getDefault()
                .screenCompany(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.<CompanyAffiliationResponse>io_main())
                .subscribe(new RxSubscriber<CompanyAffiliationResponse>(mContext) {
                    @Override
                    protected void _onNext(CompanyAffiliationResponse bean) {
                        List<CompanyAffiliationResponse.DataBean> data = bean.getData();
                        mCompanyBeans.addAll(fillCompany(data));
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * Loads cargo type 2 entries into mDescriptBeans, sorted by first letter; errors are ignored
     * as in the other calls.
     */
    private void querycategyDescript(String mCataLog) {
        ApiRef.getDefault()
                .catalogClass(CommonUtil.getRequestBody(new CargoTypeRequest("2")))
                .compose(RxSchedulers.<CargoTypeResponse>io_main())
                .subscribe(new RxSubscriber<CargoTypeResponse>(mContext) {
                    @Override
                    protected void _onNext(CargoTypeResponse bean) {
                        List<CargoTypeResponse.DataBean> data = bean.getData();
                        mDescriptBeans.addAll(fillDescript(data));
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * Loads cargo type 1 into mGoodsBeans behind a leading entry with id 0 named 全部, which queDing
     * treats as no goods filter. That leading entry is added only in the success callback, so an
     * error leaves the list fully empty.
     */
    private void initGoodsData() {
        ApiRef.getDefault()
                .catalogClass(CommonUtil.getRequestBody(new CargoTypeRequest("1")))
                .compose(RxSchedulers.<CargoTypeResponse>io_main())
                .subscribe(new RxSubscriber<CargoTypeResponse>(mContext) {
                    @Override
                    protected void _onNext(CargoTypeResponse bean) {
                        List<CargoTypeResponse.DataBean> data = bean.getData();
                        MedicineBean medicineBean = new MedicineBean();
                        medicineBean.setId("0");
                        medicineBean.setName("全部");
                        mGoodsBeans.add(medicineBean);
                        mGoodsBeans.addAll(fillCatalog(data));
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * Makes the window a 300 dp wide, full-height strip pinned to the right edge, so the activity
     * looks like a side drawer over the screen beneath it.
     */
    private void initGravity() {
        //设置窗口的大小和位置，此处为对话框展示位置
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.RIGHT;//设置对话框位置
        lp.width = DisplayUtil.dip2px(300);//设置宽度
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
    }

    /**
     * Passing 0 and 0 turns off the close animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Each row opens a panel. The back buttons return to the detail form without changing any
     * value.
     */
    @OnClick({R.id.ll_order_status,
            R.id.ll_from_address,
            R.id.ll_load_address, R.id.ll_end_address, R.id.iv_screen_back,
            R.id.tv_screen_address, R.id.screen_address_back, R.id.screen_name_back,
            R.id.ll_variety, R.id.ll_descript, R.id.ll_company,
            R.id.tv_ddd_reset, R.id.tv_ddd_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_screen_back:
                finish();
                break;
            // Rebuilt on each open because its entries depend on the status extra.
            case R.id.ll_order_status:
                tvScreenNameTitle.setText("单据状态");
                mSingleType = "OrderStatus";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                fillOrderStatus();
                mMedicineBeans.addAll(mTransportStatusBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            // Each address row records which address it edits and restarts the picker at province
            // level, dropping earlier province, city and area picks.
            case R.id.ll_from_address:
                tvScreenAddressTitle.setText("取单地");
                mAddressType = "SCREEN_FROM_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            case R.id.ll_load_address:
                tvScreenAddressTitle.setText("装货地");
                mAddressType = "SCREEN_LOAD_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            case R.id.ll_end_address:
                tvScreenAddressTitle.setText("目的地");
                mAddressType = "SCREEN_END_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            // Takes the text typed in the address panel for the current address type. It goes
            // unchanged into both the shown and the sent field, unlike picker results, and the box
            // is cleared afterwards.
            case R.id.tv_screen_address:
                showDrawlayoutType(true, false, false);

                switch (mAddressType) {
                    case "SCREEN_FROM_ADDRESS":
                        getOrderNewPlte = etScreenAddress.getText().toString();
                        getOrderPlate = etScreenAddress.getText().toString();
                        String from = getOrderNewPlte;
                        tvFromAddress.setText(from);
                        break;
                    case "SCREEN_LOAD_ADDRESS":
                        startPlate = etScreenAddress.getText().toString();
                        startNewPlte = etScreenAddress.getText().toString();
                        tvLoadAddress.setText(startNewPlte);
                        break;
                    case "SCREEN_END_ADDRESS":
                        endPlate = etScreenAddress.getText().toString();
                        endNewPlte = etScreenAddress.getText().toString();
                        tvEndAddress.setText(endNewPlte);
                        break;
                    default:
                        break;
                }
                etScreenAddress.setText("");
                break;

            case R.id.screen_address_back:
                showDrawlayoutType(true, false, false);
                break;

            case R.id.screen_name_back:
                showDrawlayoutType(true, false, false);
                break;

            // Copies the cache into the adapter's list; if the network reply has not arrived yet,
            // the panel is empty.
            case R.id.ll_variety://品种
                tvScreenNameTitle.setText("货品种类");
                mSingleType = "Goods";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mGoodsBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_descript://货品分类
                tvScreenNameTitle.setText("货品分类");
                mSingleType = "Descript";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mDescriptBeans);
                medicineAdapter.notifyDataSetChanged();
                break;

            case R.id.ll_company://归属公司
                tvScreenNameTitle.setText("归属公司");
                mSingleType = "Company";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mCompanyBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_ddd_reset://重置
                resetAllData();
                break;
            case R.id.tv_ddd_sure://确定
                queDing();
                break;

        }
    }

    /**
     * Only loads the address data; initView calls it before initData so mBeanList exists before
     * the picker can open.
     */
    private void initCallback() {
        initJsonData();
    }

    /**
     * Advances the picker one level per click. what 100 stores the province and lists its cities,
     * 200 stores the city and lists its areas, and 300 stores the area and finishes. The name is
     * read from mTempList, which at that moment holds the level just clicked.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 100:
                    mProvincePosition = (int) message.obj;
                    mProvinceName = mTempList.get(mProvincePosition);
                    tvScreenProvince.setText(mTempList.get(mProvincePosition));
                    cityTitleClick();
                    break;

                case 200:
                    mCityPosition = (int) message.obj;
                    mCityName = mTempList.get(mCityPosition);
                    tvScreenCity.setText(mTempList.get(mCityPosition));
                    areaTitleClick();
                    break;

                case 300:
                    mAreaPosition = (int) message.obj;
                    // Read from mBeanList instead of mTempList, though after initAreaData both
                    // hold the same area names.
                    mAreaName = mBeanList.get(mProvincePosition).getCity().get(mCityPosition).getArea().get(mAreaPosition);
                    tvScreenArea.setText(mTempList.get(mAreaPosition));
                    onAddressSuccess();
                    break;

            }
            // Returning false lets the Handler's own handleMessage run too, and for a plain
            // Handler that does nothing.
            return false;
        }
    });


    /**
     * Every caller here passes exactly one true flag, so one included layout shows and the other
     * two are GONE.
     */
    private void showDrawlayoutType(Boolean isShowDetail, Boolean isShowAddress, Boolean isShowName) {
        llScreenDetailInclude.setVisibility(isShowDetail ? View.VISIBLE : View.GONE);
        llScreenAddressInclude.setVisibility(isShowAddress ? View.VISIBLE : View.GONE);
        llScreenNameInclude.setVisibility(isShowName ? View.VISIBLE : View.GONE);
    }

    /**
     * Goes back to the form and stores the pick according to mSingleType. Goods, classes and
     * companies keep both the name for display and the id; the order state keeps only the name
     * here.
     */
    private void onSingleSelect(String name, String id) {
        showDrawlayoutType(true, false, false);

        switch (mSingleType) {
            case "Goods":
                mGoodName = name;
                mCatlogId = id;
                tvVariety.setText(name);
                break;
            case "Descript":
                mDescriptName = name;
                mDescriptId = id;
                tvDescript.setText(name);
                break;
            case "Company":
                mcompanyName = name;
                mCompanyId = id;
                tvCompany.setText(name);
                break;
            case "OrderStatus":
                mOrderStatusName = name;
                tv_order_status.setText(name);
                break;
        }

    }

    /**
     * Runs once an area is picked. It returns to the form and builds the address text for the
     * current address type from the province, city and area names.
     */
    private void onAddressSuccess() {
        showDrawlayoutType(true, false, false);
        // A 全部 city or area becomes an empty string, so it adds nothing to the joined text.
        if (mCityName.equals("全部")){
            mCityName="";
        }
        if (mAreaName.equals("全部")){
            mAreaName="";
        }
        switch (mAddressType) {
            case "SCREEN_FROM_ADDRESS":
                getOrderNewPlte = mProvinceName+mCityName+mAreaName;
                // When the city name equals the province name, the sent text drops the repeated
                // province. For example, province A, city A and area B show AAB but send AB;
                // otherwise shown and sent text match.
                if (mProvinceName.equals(mCityName)){
                    getOrderPlate=mCityName+mAreaName;
                }else {
                    getOrderPlate = getOrderNewPlte;
                }
                tvFromAddress.setText(getOrderNewPlte);
                break;
            case "SCREEN_LOAD_ADDRESS":
                startNewPlte = mProvinceName+mCityName+mAreaName;
                if (mProvinceName.equals(mCityName)){
                    startPlate=mCityName+mAreaName;
                }else {
                    startPlate = startNewPlte;
                }
                tvLoadAddress.setText(startNewPlte);
                break;
            case "SCREEN_END_ADDRESS":
                endNewPlte = mProvinceName+mCityName+mAreaName;
                if (mProvinceName.equals(mCityName)){
                    endPlate=mCityName+mAreaName;
                }else {
                    endPlate = endNewPlte;
                }
                tvEndAddress.setText(endNewPlte);
                break;
            default:
                break;
        }
    }

    /**
     * 转换品类和品名的名字
     */
    private List<MedicineBean> fillCatalog(List<CargoTypeResponse.DataBean> catalogs) {
        // Maps each catalog entry to a MedicineBean and tags it with the upper-case first pinyin
        // letter of the name's first character, then sorts the result with pinyinComparator. Each
        // name needs at least one character, since its first char is read.
        List<MedicineBean> sortList = new ArrayList<>();
        for (int i = 0; i < catalogs.size(); i++) {
            MedicineBean medicineBean = new MedicineBean();
            CargoTypeResponse.DataBean dataBean =catalogs.get(i);
            String name = dataBean.getCatalogName();
            String id = dataBean.getCatalogId();
            medicineBean.setName(name);
            medicineBean.setId(id);
            //拼音
            String[] stringArray = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]);
            // Starts empty, so a character with no pinyin reading, for which the helper returns
            // null, ends up tagged #.
            String sortString="";
            //阻止异常  空串
            if (stringArray!=null){
                //首拼字符就好了
                 sortString= stringArray[0].substring(0, 1).toUpperCase();
            }
            //正则判断
            if (sortString.matches("[A-Z]")){
                // 将拼音的首字母做为排序的依据
                medicineBean.setLetter(sortString.toUpperCase());
            }else{
                // Covers both a missing reading and a reading that does not start with A–Z.
                medicineBean.setLetter("#");
            }
            sortList.add(medicineBean);
        }
        //排序
        Collections.sort(sortList, pinyinComparator);
        return sortList;
    }

    /**
     *归属公司
     */
    private List<MedicineBean> fillCompany(List<CompanyAffiliationResponse.DataBean> companies) {
        // Same first-letter tagging and sort as fillCatalog, but the numeric company id is turned
        // into a String by concatenation.
        List<MedicineBean> sortList = new ArrayList<>();
        for (int i = 0; i < companies.size(); i++) {
            MedicineBean medicineBean = new MedicineBean();
            CompanyAffiliationResponse.DataBean dataBean =companies.get(i);
            String name = dataBean.getName();
            String id = "" + dataBean.getId();
            medicineBean.setName(name);
            medicineBean.setId(id);
            //拼音
            String[] stringArray = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]);
            String sortString="";
            //阻止异常  空串
            if (stringArray!=null){
                //首拼字符就好了
                sortString= stringArray[0].substring(0, 1).toUpperCase();
            }
            //正则判断
            if (sortString.matches("[A-Z]")){
                // 将拼音的首字母做为排序的依据
                medicineBean.setLetter(sortString.toUpperCase());
            }else{
                medicineBean.setLetter("#");
            }
            sortList.add(medicineBean);
        }
        //排序
        Collections.sort(sortList, pinyinComparator);
        return sortList;
    }
    /**
     *货品分类
     */
    private List<MedicineBean> fillDescript(List<CargoTypeResponse.DataBean> catalogs) {
        // Same first-letter tagging and sort as fillCatalog, applied to the cargo class entries.
        List<MedicineBean> sortList = new ArrayList<>();
        for (int i = 0; i < catalogs.size(); i++) {
            MedicineBean medicineBean = new MedicineBean();
            CargoTypeResponse.DataBean dataBean =catalogs.get(i);
            String name = dataBean.getCatalogName();
            String id = dataBean.getCatalogId();
            medicineBean.setName(name);
            medicineBean.setId(id);
            //拼音
            String[] stringArray = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]);
            String sortString="";
            //阻止异常  空串
            if (stringArray!=null){
                //首拼字符就好了
                sortString= stringArray[0].substring(0, 1).toUpperCase();
            }
            //正则判断
            if (sortString.matches("[A-Z]")){
                // 将拼音的首字母做为排序的依据
                medicineBean.setLetter(sortString.toUpperCase());
            }else{
                medicineBean.setLetter("#");
            }
            sortList.add(medicineBean);
        }
        //排序
        Collections.sort(sortList, pinyinComparator);
        Log.e("6666666","sizre="+sortList.size());
        return sortList;
    }


    /***********************************************************    地址选择     *************************************************************/
    //1.选择区域
    private void areaTitleClick() {
        // Blocks skipping a level with a toast. When both province and city are set, it clears any
        // earlier area, highlights the area tab and lists that city's areas.
        if (mProvincePosition==-1){
            CommonUtil.showSingleToast("请先选择省");
        }else if (mCityPosition==-1){
            CommonUtil.showSingleToast("请先选择市");
        }else {
            mScreenType = 300;
            mAreaName="";
            mAreaPosition=-1;
            tvScreenProvince.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
            tvScreenCity.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
            tvScreenArea.setText("请选择区");
            tvScreenArea.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
            viewScreenProvince.setVisibility(View.INVISIBLE);
            viewScreenCity.setVisibility(View.INVISIBLE);
            viewScreenArea.setVisibility(View.VISIBLE);

            initAreaData(mProvincePosition, mCityPosition);
        }
    }
    //2.选择市
    private void cityTitleClick() {
        // Needs a province to be chosen first; then it lists that province's cities and highlights
        // the city tab.
        if (mProvincePosition==-1){
            CommonUtil.showSingleToast("请先选择省");
        }else {
            mScreenType = 200;
            // Clearing these keeps an old city index from pointing into another province's city
            // list.
            mCityPosition = -1;
            mAreaPosition = -1;
            mCityName = "";
            mAreaName = "";
            tvScreenProvince.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
            tvScreenCity.setText("请选择市");
            tvScreenCity.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
            tvScreenArea.setText("请选择区");
            tvScreenArea.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
            viewScreenProvince.setVisibility(View.INVISIBLE);
            viewScreenCity.setVisibility(View.VISIBLE);
            viewScreenArea.setVisibility(View.INVISIBLE);
            initCityData(mProvincePosition);

        }
    }

    //3.选择省
    private void provinceTitleClick() {
        // Start of every address pick: clears all three levels, highlights the province tab and
        // lists the provinces.
        mScreenType = 100;
        mProvincePosition=-1;
        mCityPosition = -1;
        mAreaPosition = -1;
        mProvinceName = "";
        mCityName = "";
        mAreaName = "";
        tvScreenProvince.setText("请选择省");
        tvScreenProvince.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
        tvScreenCity.setText("请选择市");
        tvScreenCity.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
        tvScreenArea.setText("请选择区");
        tvScreenArea.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
        viewScreenProvince.setVisibility(View.VISIBLE);
        viewScreenCity.setVisibility(View.INVISIBLE);
        viewScreenArea.setVisibility(View.INVISIBLE);
        initProvinceData();
    }

    /**
     * 读取并解析省市区数据
     */
    private void initJsonData() {//解析数据
        // Reads province.json from assets through GetJsonDataUtil; if parsing fails, mBeanList
        // ends up empty or partly filled.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据
        mBeanList = parseData(JsonData);//用Gson 转成实体
    }


    /**
     * Parses a JSON array and maps each object to JsonBean with Gson. Any exception stops the loop
     * and the beans read so far are returned, so the result is never null.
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
     * 初始化省级地址
     */
    private void initProvinceData() {
        // Cleared first so each level replaces the previous one instead of being appended to it.
        mTempList.clear();
        for (int i = 0; i < mBeanList.size(); i++) {
            mTempList.add(mBeanList.get(i).getName() + "");
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * 省-市地址
     *
     * @param provincePosition 省级地址位置
     */
    private void initCityData(final int provincePosition) {
        // Lists the city names of the given province; the index must be valid for mBeanList.
        mScreenType = 200;
        mTempList.clear();
        List<JsonBean.CityBean> city = mBeanList.get(provincePosition).getCity();
        for (int i = 0; i < city.size(); i++) {
            mTempList.add(city.get(i).getName());
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * 市-区地址
     *
     * @param provincePosition 省级地址位置
     * @param cityPosition     市级地址的位置
     */
    private void initAreaData(final int provincePosition, final int cityPosition) {
        // Lists the area names of the chosen city by copying that nested list into mTempList.
        mScreenType = 300;
        mTempList.clear();
        List<JsonBean.CityBean> city = mBeanList.get(provincePosition).getCity();//该省的全部地级市数据
        List<String> area = city.get(cityPosition).getArea();// 选择的是地级市中的第cityPosition个--》该地级市下面的全部数据

        mTempList.addAll(area);
        mAddressAdapter.notifyDataSetChanged();
    }


    /**
     * Builds the request from the form and the stored picks, starting at page 0 with size 10,
     * posts it on RxBus under SELECT_TRANSPORT_DATA and closes. Blank number fields are left
     * unset, and filled ones get a prefix: typing 123 as the transport number sends LNYS123.
     */
    private void queDing() {
        TransportListRequest transportListRequest = new TransportListRequest(0, 10);
        transportListRequest.setClienter(et_weituo_ren.getText().toString().trim());
        if (!TextUtils.isEmpty(et_huoyuanbianhao.getText().toString().trim()))
        transportListRequest.setPublishNum("LNHY" + et_huoyuanbianhao.getText().toString().trim());
        if (!TextUtils.isEmpty(etDddNum.getText().toString().trim()))
        transportListRequest.setTransNum("LNYS" + etDddNum.getText().toString().trim());
        transportListRequest.setDependNum( et_danjuhao.getText().toString().trim());
        transportListRequest.setBillPlate(getOrderPlate);
        transportListRequest.setStartPlate(startPlate);
        transportListRequest.setEndplate(endPlate);
        // Id 0 is the leading 全部 goods entry, so no catalog filter is sent for it; a null id, when
        // nothing was chosen, still passes this check.
        if (!"0".equals(mCatlogId))
            transportListRequest.setCatalogId(mCatlogId);
        // The class name, not its id, goes into the product description.
        transportListRequest.setProdDesc( mDescriptName);
        // Sends the status extra from the intent, not the order state picked in the panel.
        transportListRequest.setValStatus(status);
        RxBus.getInstance().post("SELECT_TRANSPORT_DATA", transportListRequest);
        finish();
    }

    /**
     * Status extra from the intent; it limits the choices in fillOrderStatus and goes into the
     * request.
     */
    private String status;
    //抽屉右侧重置
    private void resetAllData() {
        // Clears every stored pick and typed value, including the shown address strings, then
        // redraws the form through resetText while the activity stays open.
        weituo_ren=null;
        huoyuanbianhao=null;
        DddNum=null;
        mCatlogId=null;
        mGoodName=null;
        mcompanyName=null;
        mCompanyId=null;
        mOrderStatusName=null;
        danjuhao=null;
        mDescriptName=null;
        mDescriptId="";
        huoPinMiaoShu=null;
        getOrderPlate = null;
        startPlate=null;
        endPlate=null;
        getOrderNewPlte="";
        startNewPlte="";
        endNewPlte="";
        transportStatus=null;
        resetText();
    }

/**
 * Static counterpart for callers without an instance. It clears only the static values, so the
 * next opened instance starts with an empty form; instance fields and views are untouched.
 */
public static void resetAllDataOpen(){
    weituo_ren=null;
    huoyuanbianhao=null;
    DddNum=null;
    mCatlogId=null;
    mGoodName=null;
    mcompanyName=null;
    mCompanyId=null;
    mOrderStatusName=null;
    danjuhao=null;
    mDescriptName=null;
    huoPinMiaoShu=null;
    getOrderPlate = null;
    startPlate=null;
    endPlate=null;
    transportStatus=null;

}

    /**
     * Copies the static values into the form, showing empty text for null, and moves the cursor to
     * the end of each filled edit text. Address rows get the sent text, which can lack the
     * province prefix that onAddressSuccess displays.
     */
    private void resetText() {
        et_weituo_ren.setText(TextUtils.isEmpty(weituo_ren)?"":weituo_ren);
        et_huoyuanbianhao.setText(TextUtils.isEmpty(huoyuanbianhao)?"":huoyuanbianhao);
        etDddNum.setText(TextUtils.isEmpty(DddNum)?"":DddNum);
        et_danjuhao.setText(TextUtils.isEmpty(danjuhao)?"":danjuhao);
        et_huopinmiaoshu.setText(TextUtils.isEmpty(huoPinMiaoShu)?"":huoPinMiaoShu);
        tvFromAddress.setText(TextUtils.isEmpty(getOrderPlate)?"":getOrderPlate);
        tvLoadAddress.setText(TextUtils.isEmpty(startPlate)?"":startPlate);
        tvEndAddress.setText(TextUtils.isEmpty(endPlate)?"":endPlate);
        tvVariety.setText(TextUtils.isEmpty(mGoodName)?"":mGoodName);
        tvDescript.setText(TextUtils.isEmpty(mDescriptName)?"":mDescriptName);
        tvCompany.setText(TextUtils.isEmpty(mcompanyName)?"":mcompanyName);
        tv_order_status.setText(TextUtils.isEmpty(mOrderStatusName)?"":mOrderStatusName);
        if (!TextUtils.isEmpty(weituo_ren))et_weituo_ren.setSelection(weituo_ren.length());
        if (!TextUtils.isEmpty(huoyuanbianhao))et_huoyuanbianhao.setSelection(huoyuanbianhao.length());
        if (!TextUtils.isEmpty(DddNum))etDddNum.setSelection(DddNum.length());
        if (!TextUtils.isEmpty(huoPinMiaoShu))et_huopinmiaoshu.setSelection(huoPinMiaoShu.length());
        if (!TextUtils.isEmpty(danjuhao))et_danjuhao.setSelection(danjuhao.length());
        // The name search box is cleared every time.
        etScreenNameContent.setText("");
    }

    /**
     * Builds the order-state entries from two parallel arrays, pairing label and id by index. The
     * toBeDispatch status limits them to 全部 and the 20 state, and every entry gets the same letter
     * A-Z.
     */
    private void fillOrderStatus(){
        mTransportStatusBeans.clear();
        String[] stringList={"全部", "无效", "生效", "完成", "终止"};
        // Index-aligned with stringList; the null id goes with 全部.
        String[] valIdList={null,"00","20","30","60"};
        if ("toBeDispatch".equals(status)){
            stringList = new String[]{"全部",  "生效"};
            valIdList = new String[]{null,"20"};
        }
        for (int i=0;i<stringList.length;i++){
                MedicineBean medicineBean = new MedicineBean();
                String name = stringList[i];
                String id = valIdList[i];
                medicineBean.setName(name);
                medicineBean.setId(id);
                //拼音
                String[] stringArray = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]);
                String sortString="";
                //阻止异常  空串
                if (stringArray!=null){
                    //首拼字符就好了
                    sortString= stringArray[0].substring(0, 1).toUpperCase();
                }
                medicineBean.setLetter("A-Z");
                mTransportStatusBeans.add(medicineBean);
            }
        // Sorted in place with pinyinComparator; the caller then copies it into the adapter list.
        Collections.sort(mTransportStatusBeans, pinyinComparator);
    }

}
