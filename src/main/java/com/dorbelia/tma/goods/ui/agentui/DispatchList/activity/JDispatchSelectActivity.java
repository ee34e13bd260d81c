/*
 * Collects dispatch-list filters in a 300dp window pinned to the right and, on confirm, posts a
 * DispatchListRequest2 on RxBus under "SELECT_DDD_DATA" before closing. showDrawlayoutType
 * switches between three panels: the form, a province/city/area picker read from province.json,
 * and a single-choice list filled by server lookups or a fixed status table. Picker clicks go
 * through mHandler, which records each level and loads the next. Choices sit in static fields,
 * saved from the edit texts in onDestroy and put back by resetText, so a reopened window shows the
 * last filter until it is reset.
 */
package com.dorbelia.tma.goods.ui.agentui.DispatchList.activity;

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
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.DisplayUtil;
import com.belrovio.util.GetJsonDataUtil;
import com.belrovio.util.TimeUtils;
import com.google.gson.Gson;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.ResoureListRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.JsonBean;
import com.dorbelia.tma.goods.bean.ref.requestbean.CargoTypeRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.DispatchListRequest2;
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
 * Every filter choice lives either in a static field, which outlives the activity, or in an
 * instance field, which is lost when the window closes; the static ones are the values resetText
 * restores and queDing sends.
 */
public class JDispatchSelectActivity extends BaseActivity {


    @BindView(R.id.iv_screen_back)
    ImageView ivScreenBack;
    @BindView(R.id.ll_from_address)
    LinearLayout llFromAddress;
    @BindView(R.id.ll_load_address)
    LinearLayout llLoadAddress;
    @BindView(R.id.ll_end_address)
    LinearLayout llEndAddress;
    @BindView(R.id.ll_order_canuse_time)
    LinearLayout llOrderCanuseTime;
    @BindView(R.id.ll_variety)
    LinearLayout llVariety;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.ll_descript)
    LinearLayout llDescript;
    LinearLayout llDddNum;

    @BindView(R.id.tv_ddd_reset)
    TextView tv_ddd_reset;
    @BindView(R.id.tv_ddd_sure)
    TextView tv_ddd_sure;
    @BindView(R.id.tv_screen_detail_sure)
    TextView tvScreenDetailSure;

    @BindView(R.id.et_huoyuanbianhao)
    EditText et_huoyuanbianhao;
    @BindView(R.id.et_ddd_id)
    EditText et_ddd_id;
    @BindView(R.id.et_chepaihao)
    EditText et_chepaihao;
    @BindView(R.id.et_huopinmiaoshu)
    EditText et_huopinmiaoshu;
    @BindView(R.id.et_weituo_ren)
    EditText et_weituo_ren;

    @BindView(R.id.etDddNum)
    EditText etDddNum;


    @BindView(R.id.tvFromAddress)
    TextView tvFromAddress;
    @BindView(R.id.tvLoadAddress)
    TextView tvLoadAddress;
    @BindView(R.id.tvEndAddress)
    TextView tvEndAddress;

    @BindView(R.id.tvVariety)
    TextView tvVariety;
    @BindView(R.id.tvDescript)
    TextView tvDescript;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.spinner_chaxunfanwei)
    Spinner spinner_chaxunfanwei;
    // 列表显示
    @BindView(R.id.rv_screen_address)
    RecyclerView rvScreenAddress;
    @BindView(R.id.tv_screen_address)
    TextView tvScreenAddress;
    @BindView(R.id.tv_screen_address_title)
    TextView tvScreenAddressTitle;
    @BindView(R.id.rv_screen_name)
    RecyclerView rvScreenName;
    @BindView(R.id.tv_screen_name_title)
    TextView tvScreenNameTitle;
    @BindView(R.id.tv_screen_name_search)
    TextView tvScreenNameSearch;
    @BindView(R.id.et_screen_name_content)
    EditText etScreenNameContent;
    @BindView(R.id.et_screen_address)
    EditText etScreenAddress;
    @BindView(R.id.screen_address_back)
    ImageView screenAddressBack;
    @BindView(R.id.screen_name_back)
    ImageView screenNameBack;
    @BindView(R.id.ll_screen_detail_include)
    LinearLayout llScreenDetailInclude;
    @BindView(R.id.ll_screen_address_include)
    LinearLayout llScreenAddressInclude;
    @BindView(R.id.ll_screen_name_include)
    LinearLayout llScreenNameInclude;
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
    @BindView(R.id.linear_operation)
    LinearLayout linearOperation;
    @BindView(R.id.linear_contact)
    LinearLayout linearContact;

    private List<Fragment> fragments;

    private ResoureListRequest resoureListRequest;
    private String[] variety = new String[]{"焊管", "线材", "煤炭", "焦炭", "铁矿粉", "烧结煤", "热带", "球团矿", "微粉", "西安铁精粉", "钢坯", "硅铁"};
    /**
     * Parsed once from province.json by initJsonData; mProvincePosition and mCityPosition are
     * indexes into this list and its city lists, so it must be loaded before any picker level is
     * shown.
     */
    private List<JsonBean> mBeanList;// 省市区的数据
    private String mProvinceName;// 选择时的省名
    private String mCityName;
    private String mAreaName;
    /**
     * This same list object is handed to mAddressAdapter, so each picker level clears and refills
     * it in place and then notifies the adapter instead of creating a new list.
     */
    private List<String> mTempList = new ArrayList<>(); // 临时数据
    private int mScreenType = -1; // 代表省市区的意思
    /**
     * -1 means no choice yet at that level; cityTitleClick and areaTitleClick check these to
     * refuse skipping a level.
     */
    private int mProvincePosition = -1; // 筛选省的位置
    private int mCityPosition = -1; // 筛选市的位置
    private int mAreaPosition = -1; // 筛选区的位置
    /**
     * One of "SCREEN_FROM_ADDRESS", "SCREEN_LOAD_ADDRESS" or "SCREEN_END_ADDRESS", set when the
     * picker opens; it decides which address onAddressSuccess and manual entry write. It stays
     * null until an address row is tapped, which is fine because the picker can only be reached
     * that way.
     */
    private String mAddressType;
    private int selected;
    private boolean drawerFlag = false;
    private long exitTime = 0L;
    private String flag = "";

    /**
     * One of "Goods", "Company", "Descript" or "OrderStatus", set when the list panel opens, so
     * onSingleSelect knows which filter a tapped row belongs to.
     */
    private String mSingleType; // 单一item筛选的类型
    private List<MedicineBean> mGoodsBeans;
    private List<MedicineBean> mDescriptBeans;
    private List<MedicineBean> mCompanyBeans;
    private List<MedicineBean> mOrderStatusBeans;
    /**
     * The list actually bound to medicineAdapter; opening a list panel clears it and copies one of
     * the four source lists into it, so selection flags set on it also mark the beans in the
     * source list.
     */
    private List<MedicineBean> mMedicineBeans;
    private PinyinComparator pinyinComparator; // 根据拼音排序

    private StickyItemDecoration mDecoration; // 悬浮框
    private AddressAdapter mAddressAdapter;
    private MedicineAdapter medicineAdapter;
    /**
     * Static, so these filter values survive closing and reopening the window; resetAllData or
     * resetAllDataOpen are the only places that clear them all.
     */
    private static String mXiaoPinZhong;//品种小品种
    private String mCataLog;//小品种品目传递
    private String status;
    private static String weituo_ren;
    private static String huoyuanbianhao;//货源编号
    private static String DddNum;//订单编号
    private static String dddID;//订单ID
    private static String chepaihao;//车牌号
    private static String mDaPinZhong;//品种大品种
    private static String mGoodName;
    private static String mcompanyName;
    private static String mCompanyId;
    private static String huoPinMiaoShu;//货品描述
    private static String mDescriptName;


    /**
     * Each address has a query value (static, sent in the request and shown again by resetText)
     * and a display value (instance, shown right after picking). They differ only when province
     * and city names match, in which case the query value drops the province.
     */
    private static String startPlate;//出发地,发货地
    private String getOrderNewPlte;      //提单地
    private static String getOrderPlate;//提单地
    private String startNewPlte;       //新出发地
    private static String endPlate;          //目的地
    private String endNewPlte;          //新目的地

    /**
     * The name is only shown; diaoduStatus is the code that queDing sends as the status filter.
     */
    private static String mOrderStatusName;//订单状态名称
    private static String diaoduStatus;//订单状态编号


    @Override
    public int getLayoutId() {
        // Android requires window features to be requested before content is set, so this call
        // relies on the layout id being asked for before the layout is inflated.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_j_dispatch_select;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        // Order matters: the window size is set first, the address data is loaded before any
        // picker use, resetText fills the form from the static fields, and initSingleList creates
        // the source lists before the three lookups that append to them.
        initGravity();
        initCallback();
        // Read before any list panel opens because fillOrderStatus uses it to narrow the status
        // choices.
        status = getIntent().getStringExtra("status");
        resetText();
        initData();
        initSingleList();
        queryCompany();
        querycategyDescript(mCataLog);
        initGoodsData();


        // The window always opens on the form panel with both pickers hidden.
        Boolean isShowDetailLin = true;
        Boolean isShowAddressDli = false;
        Boolean isShowNameDli = false;
        showDrawlayoutType(isShowDetailLin, isShowAddressDli, isShowNameDli);
    }

    @Override
    protected void onDestroy() {
        // The edit-text values are copied into the static fields here, so text typed but never
        // confirmed is still shown the next time the window opens.
        weituo_ren = et_weituo_ren.getText().toString().trim();
        huoyuanbianhao = et_huoyuanbianhao.getText().toString().trim();//货源编号
        DddNum = etDddNum.getText().toString().trim();//订单编号
        dddID = et_ddd_id.getText().toString().trim();//订单ID
        chepaihao = et_chepaihao.getText().toString().trim();//车牌号
        huoPinMiaoShu = et_huopinmiaoshu.getText().toString().trim();//货品描述
        super.onDestroy();
    }

    private void initData() {
        // Each row's tag holds its position; the click is turned into a message whose what is the
        // current level (100, 200 or 300), so mHandler treats the same row list as provinces,
        // cities or areas depending on mScreenType at tap time.
        rvScreenAddress.setLayoutManager(new LinearLayoutManager(mContext));
        View.OnClickListener proListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter is expected to store the row position as an Integer tag; any other
                // tag type would fail on this cast.
                int position = (int) v.getTag();
                Message msg = mHandler.obtainMessage();
                msg.what = mScreenType;
                msg.obj = position;
                mHandler.sendMessage(msg);
            }
        };
        mAddressAdapter = new AddressAdapter(proListener);
        mAddressAdapter.setList(mTempList);
        rvScreenAddress.setAdapter(mAddressAdapter);
        spinner_chaxunfanwei.setDropDownWidth(300);//设置下拉框的大小
        spinner_chaxunfanwei.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // The selected view is styled after each selection because the spinner only shows
                // the chosen item's view.
                TextView tv = (TextView) view;
                tv.setTextColor(getResources().getColor(R.color.black));    //设置颜色
                tv.setTextSize(13.0f);    //设置大小
                tv.setGravity(Gravity.RIGHT);    //设置右对齐
                // Stored in a static field so the chosen time range is restored when the window
                // reopens and is read by queDing.
                spinner_chaxunfanwei_position = position;

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Re-applies the saved range after the listener is attached; resetText also sets it
        // earlier, before the listener exists.
        spinner_chaxunfanwei.setSelection(spinner_chaxunfanwei_position);

    }

    private void initSingleList() {
        mGoodsBeans = new ArrayList<>();
        mDescriptBeans = new ArrayList<>();
        mCompanyBeans = new ArrayList<>();
        mOrderStatusBeans = new ArrayList<>();
        mMedicineBeans = new ArrayList<>();
        rvScreenName.setLayoutManager(new LinearLayoutManager(this));
        pinyinComparator = new PinyinComparator();
        medicineAdapter = new MedicineAdapter(this, mMedicineBeans);
        medicineAdapter.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter puts a Bundle with "name", "id" and "position" on each row; position
                // indexes mMedicineBeans.
                Bundle bundle = (Bundle) view.getTag();
                String name = bundle.getString("name");
                String id = bundle.getString("id");
                int position = bundle.getInt("position");
                // Clearing every flag first keeps exactly one row marked, so an earlier pick in
                // the same list is unmarked.
                for (int i = 0; i < mMedicineBeans.size(); i++) {
                    mMedicineBeans.get(i).setSelect(false);
                }
                mMedicineBeans.get(position).setSelect(true);
                medicineAdapter.notifyDataSetChanged();
                // Returns to the form and records the choice under the type that opened the panel.
                onSingleSelect(name, id);
            }
        });
        rvScreenName.setAdapter(medicineAdapter);
        mDecoration = new StickyItemDecoration(medicineAdapter);
        rvScreenName.addItemDecoration(mDecoration);// 为recyclerview添加悬浮效果
    }

    /*
     *  查询归属公司
     */
    private void queryCompany() {
        BaseRequestBean request = new BaseRequestBean();
        // Results arrive asynchronously and are appended to mCompanyBeans; a panel opened before
        // the reply shows an empty list because the copy into mMedicineBeans is made at click
        // time. Errors are ignored, leaving the list empty.
        ApiRef.getDefault().screenCompany(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CompanyAffiliationResponse>(mContext) {
                    @Override
                    protected void _onNext(CompanyAffiliationResponse body) {
                        List<CompanyAffiliationResponse.DataBean> data = body.getData();
                        // addAll rather than replace, so a second call would duplicate the
                        // companies.
                        mCompanyBeans.addAll(fillCompany(data));

                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /*
     *  查询货品描述
     */
    private void querycategyDescript(String cataLog) {
        // Request type "2" asks for the fine-grained catalog; the cataLog argument is not used in
        // building the request.
        CargoTypeRequest request = new CargoTypeRequest("2");
        ApiRef.getDefault().catalogClass(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CargoTypeResponse>(mContext) {
                    @Override
                    protected void _onNext(CargoTypeResponse body) {
                        List<CargoTypeResponse.DataBean> data = body.getData();
                        mDescriptBeans.addAll(fillDescript(data));

                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /*
     *  查询商品品目,查询品种品目:1：大品种分类,2:小品种分类
     */
    private void initGoodsData() {
        CargoTypeRequest request = new CargoTypeRequest("1");
        ApiRef.getDefault().catalogClass(CommonUtil.getRequestBody(request))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CargoTypeResponse>(mContext) {
                    @Override
                    protected void _onNext(CargoTypeResponse body) {
                        List<CargoTypeResponse.DataBean> data = body.getData();
                        // A "全部" entry with id "0" is put first, before the sorted catalog;
                        // choosing it sends "0" as the coarse catalog id because queDing only
                        // skips empty ids.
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

    // 初始化设置抽屉
    private void initGravity() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.RIGHT;
        // The window itself, not a drawer view, is resized: 300dp wide, full height, aligned to
        // the right edge, which makes the activity look like a side panel.
        lp.width = DisplayUtil.dip2px(300);
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 and 0 closes the window without an exit animation.
        overridePendingTransition(0, 0);
    }

    @OnClick({R.id.iv_screen_back, R.id.ll_from_address, R.id.ll_load_address, R.id.ll_end_address, R.id.tv_ddd_reset, R.id.tv_ddd_sure,
            R.id.ll_variety, R.id.ll_company, R.id.ll_descript, R.id.ll_order_status, R.id.screen_name_back, R.id.screen_address_back, R.id.tv_screen_address})
    public void onViewClicked(View view) {
        // Boxed flags passed to showDrawlayoutType; exactly one true in each call keeps a single
        // panel visible.
        Boolean shown = true;
        Boolean hidden = false;

        // (false, false, true) shows the name list, (false, true, false) shows the address picker,
        // and (true, false, false) returns to the detail panel.
        switch (view.getId()) {
            case R.id.ll_order_status:
                tvScreenNameTitle.setText("单据状态");
                mSingleType = "OrderStatus";

                // The status list is rebuilt on every open because fillOrderStatus clears and
                // refills mOrderStatusBeans from the status extra.
                showDrawlayoutType(hidden, hidden, shown);
                mMedicineBeans.clear();
                fillOrderStatus();
                mMedicineBeans.addAll(mOrderStatusBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            //筛选商品
            case R.id.ll_variety:
                tvScreenNameTitle.setText("货品种类");
                mSingleType = "Goods";

                showDrawlayoutType(hidden, hidden, shown);
                mMedicineBeans.clear();
                // The server-filled lists are copied into the adapter list at this moment, so
                // later arrivals are not shown until the panel is opened again.
                mMedicineBeans.addAll(mGoodsBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_company:
                tvScreenNameTitle.setText("归属公司");
                mSingleType = "Company";
                showDrawlayoutType(hidden, hidden, shown);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mCompanyBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_descript:
                tvScreenNameTitle.setText("货品分类");
                mSingleType = "Descript";
                showDrawlayoutType(hidden, hidden, shown);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mDescriptBeans);
                medicineAdapter.notifyDataSetChanged();
                break;

            //地址筛选  取单地
            case R.id.ll_from_address:
                tvScreenAddressTitle.setText("取单地");
                mAddressType = "SCREEN_FROM_ADDRESS";
                showDrawlayoutType(hidden, shown, hidden);
                // Opening the picker always restarts at province level and clears any
                // half-finished province/city/area choice.
                provinceTitleClick();
                break;

            //地址筛选  装货地
            case R.id.ll_load_address:
                tvScreenAddressTitle.setText("装货地");
                mAddressType = "SCREEN_LOAD_ADDRESS";
                showDrawlayoutType(hidden, shown, hidden);
                provinceTitleClick();
                break;

            //地址筛选  目的地
            case R.id.ll_end_address:
                tvScreenAddressTitle.setText("目的地");
                mAddressType = "SCREEN_END_ADDRESS";
                showDrawlayoutType(hidden, shown, hidden);
                provinceTitleClick();
                break;

            case R.id.tv_ddd_reset:
                resetAllData();
                break;
            case R.id.tv_ddd_sure:
                queDing();
                break;
            //手动输入地址确定：取单地,装货地,目的地
            case R.id.tv_screen_address:
                showDrawlayoutType(shown, hidden, hidden);
                // Manual entry writes the typed text, unchanged, into both the query and display
                // values of the address chosen when the picker opened; an empty box sets that
                // address to an empty string.
                switch (mAddressType) {
                    //地址筛选  提单地
                    case "SCREEN_FROM_ADDRESS":
                        getOrderNewPlte = etScreenAddress.getText().toString();
                        getOrderPlate = etScreenAddress.getText().toString();
                        tvFromAddress.setText(getOrderNewPlte);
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
                }
                // Cleared so the next picker opening starts with an empty box.
                etScreenAddress.setText("");

                break;

            //地址筛选  取消
            case R.id.screen_address_back:
                showDrawlayoutType(shown, hidden, hidden);
                break;

            //item筛选  取消
            case R.id.screen_name_back:
                showDrawlayoutType(shown, hidden, hidden);
                break;

            case R.id.iv_screen_back:
                finish();
                break;

        }

    }

    /*
    省市区选择
     */
    private void initCallback() {

        initJsonData();

    }

    //查询确定
    private void queDing() {
        // Always asks for the first page of 10; only the filters vary.
        DispatchListRequest2 request = new DispatchListRequest2(0, 10);
        request.setOwnerName(et_weituo_ren.getText().toString().trim());//委托人
        if (!TextUtils.isEmpty(et_huoyuanbianhao.getText().toString().trim())) {
            // The prefix is added to what the user typed, so the field holds only the part after
            // it; for example typing 123 sends "LNHY123". Empty input leaves the field unset.
            request.setPublishNum("LNHY" + et_huoyuanbianhao.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(etDddNum.getText().toString().trim())) {
            request.setDeliveryNum("LNDD" + etDddNum.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(et_ddd_id.getText().toString().trim())) {
            request.setDeliveryId(et_ddd_id.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(et_chepaihao.getText().toString().trim())) {
            request.setVehicleNum(et_chepaihao.getText().toString().trim());
        }
        // The addresses, owner and description are set even when null or empty, unlike the ids
        // above which are skipped when empty.
        request.setBillPlate(getOrderPlate);
        request.setStartPlate(startPlate);
        request.setEndPlate(endPlate);
        // TextUtils.isEmpty treats null and "" alike, so the two reset methods, which leave null
        // or "" here, both result in no catalog filter.
        if (!TextUtils.isEmpty(mDaPinZhong)) {
            request.setfCatalogId(mDaPinZhong);
        }
        if (!TextUtils.isEmpty(mXiaoPinZhong)) {
            request.setCatalogId(mXiaoPinZhong);
        }
        request.setProdDesc(et_huopinmiaoshu.getText().toString().trim());

        // Null after a reset, which sends no status filter.
        request.setStatus(diaoduStatus);//订单状态

        // The range goes back 3, 6, 12 or 24 months for spinner positions 0 to 3; any other
        // position keeps the 3-month default set here.
        long startTime = TimeUtils.beforeSomeMonth(3);
        switch (spinner_chaxunfanwei_position) {
            case 0://三个月
                startTime = TimeUtils.beforeSomeMonth(3);
                break;
            case 1:
                startTime = TimeUtils.beforeSomeMonth(6);
                break;
            case 2:
                startTime = TimeUtils.beforeSomeMonth(12);
                break;
            case 3:
                startTime = TimeUtils.beforeSomeMonth(24);
                break;
        }
        request.setStartTime(startTime + "");

        // Listeners on the dispatch list receive the request through this event key; the activity
        // does not run the query itself.
        RxBus.getInstance().post("SELECT_DDD_DATA", request);

        finish();

    }

    /**
     * 设置Drawlayout的抽屉显示类型
     */
    private void showDrawlayoutType(Boolean isShowDetailLin, Boolean isShowAddressDli, Boolean isShowNameDli) {

        // GONE rather than INVISIBLE, so hidden panels take no space in the 300dp window.
        llScreenDetailInclude.setVisibility(isShowDetailLin ? View.VISIBLE : View.GONE);
        llScreenAddressInclude.setVisibility(isShowAddressDli ? View.VISIBLE : View.GONE);
        llScreenNameInclude.setVisibility(isShowNameDli ? View.VISIBLE : View.GONE);
    }

    private void onSingleSelect(String name, String id) {
        Boolean isShowDetailLin = true;
        Boolean isShowAddressDli = false;
        Boolean isShowNameDli = false;
        showDrawlayoutType(isShowDetailLin, isShowAddressDli, isShowNameDli);
        // An id from a list panel is stored with its name; names are shown now and restored later
        // by resetText, while ids go into the request.
        switch (mSingleType) {
            case "Goods":
                mGoodName = name;
                // The "Goods" list comes from the coarse catalog, so its id becomes the coarse
                // filter, while "Descript" below fills the fine one.
                mDaPinZhong = id;

                tvVariety.setText(name);
                break;

            case "OrderStatus":
                mOrderStatusName = name;
                tv_order_status.setText(name);
                diaoduStatus = id;
                break;

            case "Company":
                mcompanyName = name;
                mCompanyId = id;
                tvCompany.setText(name);
                break;

            case "Descript":
                mDescriptName = name;
                mXiaoPinZhong = id;

                tvDescript.setText(name);
                break;
        }
    }

    /**
     * 筛选地址确认
     */
    private void onAddressSuccess() {
        Boolean isShowDetailLin = true;
        Boolean isShowAddressDli = false;
        Boolean isShowNameDli = false;
        showDrawlayoutType(isShowDetailLin, isShowAddressDli, isShowNameDli);
        // "全部" as city or area means no narrowing, so it adds nothing to the address; for example
        // city "全部" with area "全部" leaves only the province name. Both names must be non-null
        // here, which holds because they are set on the way to this call.
        if (mCityName.equals("全部")) {
            mCityName = "";
        }
        if (mAreaName.equals("全部")) {
            mAreaName = "";
        }
        switch (mAddressType) {
            //地址筛选  取单地
            case "SCREEN_FROM_ADDRESS":
                // Names are joined without separators. Example: province "A", city "A", area "B"
                // gives display "AAB" but query "AB", since a matching province is dropped from
                // the query; with province "A", city "C", area "B" both are "ACB".
                getOrderNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    getOrderPlate = mCityName + mAreaName;
                } else {
                    getOrderPlate = getOrderNewPlte;
                }
                tvFromAddress.setText(getOrderNewPlte);
                break;

            //地址筛选  装货地
            case "SCREEN_LOAD_ADDRESS":
                startNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    startPlate = mCityName + mAreaName;
                } else {
                    startPlate = startNewPlte;
                }
                tvLoadAddress.setText(startNewPlte);
                break;

            //地址筛选  目的地
            case "SCREEN_END_ADDRESS":
                endNewPlte = mProvinceName + mCityName + mAreaName;      //地区全称
                if (mProvinceName.equals(mCityName)) {
                    endPlate = mCityName + mAreaName;      //地区全称，市/区
                } else {
                    endPlate = endNewPlte;
                }
                tvEndAddress.setText(endNewPlte);

                break;
        }
    }

    /*
     *   品种拼音加品目首字母
     */
    private List<MedicineBean> fillCatalog(List<CargoTypeResponse.DataBean> data) {
        // 将获取到的货物转换成实体类的集合
        List<MedicineBean> mSortList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MedicineBean medicineBean = new MedicineBean();
            String name = data.get(i).getCatalogName();
            String id = data.get(i).getCatalogId();

            medicineBean.setName(name);
            medicineBean.setId(id);

            // pinyin4j returns null for a character that is not a Chinese ideograph and otherwise
            // readings such as "han4"; the first reading's first letter is used, so "焊管" files
            // under "H" and a name starting with a digit or Latin letter files under "#". Each
            // name needs at least one character because its first char is read.
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]);
            String firstLetter = "";
            if (pinyin == null) {
                firstLetter = "";
            } else {
                firstLetter = pinyin[0].substring(0, 1).toUpperCase();
            }
            // 正则表达式，判断首字母是否是英文字母
            if (firstLetter.matches("[A-Z]")) {
                medicineBean.setLetter(firstLetter.toUpperCase());
            } else {
                medicineBean.setLetter("#");
            }
            mSortList.add(medicineBean);
        }
        // 根据a-z排序
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;
    }

    /*
     *   填充归属公司
     */
    private List<MedicineBean> fillCompany(List<CompanyAffiliationResponse.DataBean> data) {
        // 将获取到的货物转换成实体类的集合
        List<MedicineBean> mSortList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MedicineBean medicineBean = new MedicineBean();
            String name = data.get(i).getName();
            // The id is turned into a String by concatenation, so the bean holds its text form.
            String id = data.get(i).getId() + "";

            medicineBean.setName(name);
            medicineBean.setId(id);
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]);
            String firstLetter = "";
            if (pinyin != null) {
                firstLetter = pinyin[0].substring(0, 1).toUpperCase();
            }
            // 正则表达式，判断首字母是否是英文字母
            if (firstLetter.matches("[A-Z]")) {
                medicineBean.setLetter(firstLetter.toUpperCase());
            } else {
                medicineBean.setLetter("#");
            }

            mSortList.add(medicineBean);
        }
        // 根据a-z排序
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;
    }

    /*
     *   小品种
     */
    private List<MedicineBean> fillDescript(List<CargoTypeResponse.DataBean> data) {
        // 将获取到的货物转换成实体类的集合
        List<MedicineBean> mSortList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MedicineBean medicineBean = new MedicineBean();
            CargoTypeResponse.DataBean dataBean = data.get(i);
            String name = dataBean.getCatalogName();
            String id = dataBean.getCatalogId();

            medicineBean.setName(name);
            medicineBean.setId(id);
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]);
            String firstLetter = "";
            if (pinyin != null) {
                firstLetter = pinyin[0].substring(0, 1).toUpperCase();
            }
            // 正则表达式，判断首字母是否是英文字母
            if (firstLetter.matches("[A-Z]")) {
                medicineBean.setLetter(firstLetter.toUpperCase());
            } else {
                medicineBean.setLetter("#");
            }

            mSortList.add(medicineBean);
        }
        // 根据a-z排序
        Collections.sort(mSortList, pinyinComparator);
        Log.e("6666666", "sizre=" + mSortList.size());
        return mSortList;
    }

    /**
     * 区域点击事件
     */
    private void areaTitleClick() {
        // The checks stop an area level being opened without a chosen province and city, which it
        // needs as indexes.
        if (mProvincePosition == -1) {
            CommonUtil.showSingleToast("请先选择省");
            return;
        } else if (mCityPosition == -1) {
            CommonUtil.showSingleToast("请先选择市");
            return;
        }
        // Picking a new area clears only the area; province and city choices stay.
        mScreenType = 300;
        mAreaName = "";
        mAreaPosition = -1;
        tvScreenProvince.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
        tvScreenCity.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
        tvScreenArea.setText("请选择区");
        tvScreenArea.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
        viewScreenProvince.setVisibility(View.INVISIBLE);
        viewScreenCity.setVisibility(View.INVISIBLE);
        viewScreenArea.setVisibility(View.VISIBLE);
        initAreaData(mProvincePosition, mCityPosition);
    }


    /*
     *  初始化填充订单状态，A-Z
     */

    private void fillOrderStatus() {
        // Cleared first, since the method runs every time the status panel opens.
        mOrderStatusBeans.clear();
        String strs[] = {"待取单", "预调度", "待装货", "待收货", "已收货", "待支付", "已支付", "已取消", "已终止"};
        // Each code pairs with the name at the same index in strs; both arrays must keep the same
        // length and order when edited.
        String statusStrs[] = {"10", "08", "20", "30", "2", "9", "98", "99", "5"};

        // The status extra narrows the choices: "transport" gives the three in-transit states,
        // "receive" three after-delivery states, "toBePaid" only the unpaid one, and any other
        // value or none gives all nine.
        if ("transport".equals(status)) {//运单
            strs = new String[]{"待取单", "待装货", "待收货"};
            statusStrs = new String[]{"10", "20", "30"};

        } else if ("receive".equals(status)) {
            strs = new String[]{"已收货", "待支付", "已支付"};
            statusStrs = new String[]{"2", "9", "98"};

        } else if ("toBePaid".equals(status)) {
            strs = new String[]{"待支付"};
            statusStrs = new String[]{"9"};

        }

        for (int i = 0; i < strs.length; i++) {
            MedicineBean medicineBean = new MedicineBean();
            String name = strs[i];
            String id = statusStrs[i];

            medicineBean.setName(name);
            medicineBean.setId(id);
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]);
            String firstLetter = "";
            if (pinyin != null) {
                firstLetter = pinyin[0].substring(0, 1).toUpperCase();
            }
            // All status rows share one letter group, so they sit under a single header.
            medicineBean.setLetter("A-Z");

            mOrderStatusBeans.add(medicineBean);
        }
        // 根据a-z排序
        Collections.sort(mOrderStatusBeans, pinyinComparator);
    }

    /**
     * 市的点击事件
     */
    private void cityTitleClick() {
        if (mProvincePosition == -1) {
            CommonUtil.showSingleToast("请先选择省");
            return;
        }
        // Choosing a new city resets the city and area choices but keeps the province.
        mScreenType = 200;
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

    /**
     * 省份被点击事件
     */
    private void provinceTitleClick() {
        // Resets all three levels, so a fresh pick is needed even if an address was already
        // chosen.
        mScreenType = 100;
        mProvincePosition = -1;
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
     * 从本地Json中读取省市区的数据
     */
    private void initJsonData() {
        // 解析json数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");
        // Reads the asset and parses it each time the activity is created.
        mBeanList = parseData(JsonData);
    }

    /**
     * 解析省市区数据
     */
    public ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            // Any parse failure is printed and the entries read so far are returned, so bad JSON
            // gives a shorter or empty list rather than a crash here.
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

    //初始化省数据
    private void initProvinceData() {

        mTempList.clear();
        for (int i = 0; i < mBeanList.size(); i++) {
            // Concatenation with "" turns a null province name into the text "null" instead of a
            // null entry.
            mTempList.add(mBeanList.get(i).getName() + "");
        }

        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化市数据
     */
    private void initCityData(int provincePosition) {
        mScreenType = 200;
        mTempList.clear();
        // provincePosition must be a valid index from the current province list; -1 would throw
        // here.
        List<JsonBean.CityBean> city = mBeanList.get(provincePosition).getCity();
        for (int i = 0; i < city.size(); i++) {
            mTempList.add(city.get(i).getName());
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化区数据
     */
    private void initAreaData(int provincePosition, int mCityPosition) {
        mScreenType = 300;
        mTempList.clear();
        List<JsonBean.CityBean> city = mBeanList.get(provincePosition).getCity();
        // The area names are copied into mTempList, so the rows and the indexes in later messages
        // refer to this city's areas.
        List<String> area = city.get(mCityPosition).getArea();

        mTempList.addAll(area);
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * 不同区域的不同地址点击事件
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The message's what is the level at the time of the tap, so a late message after a
            // level change would still be handled by the level it was sent from.
            switch (msg.what) {
                // 省区域点击事件
                case 100:
                    // Each level records the choice, shows it in the header and immediately opens
                    // the next level, so the picker walks province, city, area without extra taps.
                    mProvincePosition = (int) msg.obj;
                    mProvinceName = mTempList.get(mProvincePosition);
                    tvScreenProvince.setText(mTempList.get(mProvincePosition));
                    cityTitleClick();
                    break;

                // 市区域点击事件
                case 200:
                    mCityPosition = (int) msg.obj;

                    mCityName = mTempList.get(mCityPosition);
                    tvScreenCity.setText(mTempList.get(mCityPosition));
                    areaTitleClick();
                    break;

                // 区区域点击事件
                case 300:
                    mAreaPosition = (int) msg.obj;
                    // Read from the parsed data rather than mTempList; both hold the same names
                    // for this city.
                    mAreaName = mBeanList.get(mProvincePosition).getCity().get(mCityPosition).getArea().get(mAreaPosition);
                    tvScreenArea.setText(mTempList.get(mAreaPosition));
                    onAddressSuccess();
                    break;
            }
            // Returning false leaves the message to the Handler's own handleMessage as well, which
            // does nothing here.
            return false;
        }
    });

    //保留筛选选择条件。用于再次打开选择控件时，自动填充

    private static int spinner_chaxunfanwei_position = 0;

    /**
     * Clears the saved filter, including the display strings only an instance has, and then
     * refreshes the form so the cleared values show at once.
     */
    private void resetAllData() {
        weituo_ren = null;
        huoyuanbianhao = null;
        DddNum = null;
        dddID = null;
        chepaihao = null;
        mDaPinZhong = null;
        mGoodName = null;
        mcompanyName = null;
        mCompanyId = null;
        huoPinMiaoShu = null;
        mOrderStatusName = null;
        mDescriptName = null;
        // Set to "" here but null in resetAllDataOpen; queDing treats both as no filter.
        mXiaoPinZhong = "";
        getOrderPlate = null;
        startPlate = null;
        endPlate = null;
        getOrderNewPlte = "";
        startNewPlte = "";
        endNewPlte = "";
        diaoduStatus = null;
        spinner_chaxunfanwei_position = 0;
        resetText();
    }

    /**
     * Clears the saved filter from outside without touching any views, so it can run while no
     * instance exists. The "New" display strings are instance fields and are left as they are.
     */
    public static void resetAllDataOpen() {

        // Touches only static fields, so it can run whether or not a window is open; an open
        // window keeps showing its old text until resetText runs.
        weituo_ren = null;
        huoyuanbianhao = null;
        DddNum = null;
        dddID = null;
        chepaihao = null;
        mDaPinZhong = null;
        mGoodName = null;
        mcompanyName = null;
        mCompanyId = null;
        huoPinMiaoShu = null;
        mOrderStatusName = null;
        mDescriptName = null;
        mXiaoPinZhong = null;
        getOrderPlate = null;
        startPlate = null;
        endPlate = null;
        diaoduStatus = null;
        spinner_chaxunfanwei_position = 0;

    }

    /**
     * Writes the static values into the views; null becomes an empty field so no view ever shows
     * "null".
     */
    private void resetText() {
        et_weituo_ren.setText(TextUtils.isEmpty(weituo_ren) ? "" : weituo_ren);
        et_huoyuanbianhao.setText(TextUtils.isEmpty(huoyuanbianhao) ? "" : huoyuanbianhao);
        etDddNum.setText(TextUtils.isEmpty(DddNum) ? "" : DddNum);
        et_ddd_id.setText(TextUtils.isEmpty(dddID) ? "" : dddID);
        et_chepaihao.setText(TextUtils.isEmpty(chepaihao) ? "" : chepaihao);
        et_huopinmiaoshu.setText(TextUtils.isEmpty(huoPinMiaoShu) ? "" : huoPinMiaoShu);

        // These show the query values, so an address whose province was dropped in
        // onAddressSuccess reopens without the province.
        tvFromAddress.setText(TextUtils.isEmpty(getOrderPlate) ? "" : getOrderPlate);
        tvLoadAddress.setText(TextUtils.isEmpty(startPlate) ? "" : startPlate);
        tvEndAddress.setText(TextUtils.isEmpty(endPlate) ? "" : endPlate);
        tvVariety.setText(TextUtils.isEmpty(mGoodName) ? "" : mGoodName);
        tvDescript.setText(TextUtils.isEmpty(mDescriptName) ? "" : mDescriptName);
        tvCompany.setText(TextUtils.isEmpty(mcompanyName) ? "" : mcompanyName);
        tv_order_status.setText(TextUtils.isEmpty(mOrderStatusName) ? "" : mOrderStatusName);
        spinner_chaxunfanwei.setSelection(spinner_chaxunfanwei_position);

        // Places the cursor after restored text so typing continues at the end.
        if (!TextUtils.isEmpty(weituo_ren)) {
            et_weituo_ren.setSelection(weituo_ren.length());
        }

        if (!TextUtils.isEmpty(huoyuanbianhao)) {
            et_huoyuanbianhao.setSelection(huoyuanbianhao.length());
        }
        if (!TextUtils.isEmpty(DddNum)) {
            etDddNum.setSelection(DddNum.length());
        }

        if (!TextUtils.isEmpty(dddID)) {
            et_ddd_id.setSelection(dddID.length());
        }

        if (!TextUtils.isEmpty(chepaihao)) {
            et_chepaihao.setSelection(chepaihao.length());
        }

        if (!TextUtils.isEmpty(huoPinMiaoShu)) {
            et_huopinmiaoshu.setSelection(huoPinMiaoShu.length());
        }
        // The name-list search box is always emptied.
        etScreenNameContent.setText("");
    }
}
