/*
 * Implements a right-side filter panel for dispatch orders: the user fills text fields and picks
 * goods, description, company, order status, three addresses and a time range, then confirms.
 * Three panes share the window, and showDrawlayoutType keeps only one visible: the detail form, a
 * province/city/area picker driven by a Handler, and a lettered single-choice list that is
 * refilled in place for each category. Chosen values live in static fields, so they outlive this
 * instance; onDestroy copies the typed text into them and resetText writes them back on the next
 * open. Confirming builds a DispatchListRequest2 from these values, posts it on RxBus under
 * "D_SELECT_DDD_DATA" and closes.
 */
package com.dorbelia.tma.goods.ui.dirverui.orderlist.activity;

import android.content.Intent;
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
import com.belrovio.util.TimeUtils;
import com.google.gson.Gson;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.responsebean.JsonBean;
import com.dorbelia.tma.goods.bean.ref.requestbean.CargoTypeRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.DispatchListRequest2;
import com.dorbelia.tma.goods.bean.ref.responsebean.CargoTypeResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CompanyAffiliationResponse;
import com.dorbelia.tma.goods.ui.dirverui.main.adapter.AddressAdapter;
import com.dorbelia.tma.goods.widget.dialog.OrderSelectFanweiActivity;
import com.dorbelia.tma.goods.widget.maillist.MedicineAdapter;
import com.dorbelia.tma.goods.widget.maillist.MedicineBean;
import com.dorbelia.tma.goods.widget.maillist.PinyinComparator;
import com.dorbelia.tma.goods.widget.maillist.StickyItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;

import org.json.JSONArray;

import rx.functions.Action1;

/**
 * 派车单筛选页面
 */
public class OrderSelectActivity extends BaseActivity {

    LinearLayout llScreenDetailInclude;
    ImageView ivScreenBack;
    EditText et_weituo_ren;//委托人
    EditText et_huoyuanbianhao;//货源编号
    EditText etDddNum;//调度号
    EditText et_ddd_id;//调度单ID
    LinearLayout llDddNum;
    TextView tvScreenDetailSure;

    LinearLayout llVariety;//货品名称
    TextView tvVariety;//选择货品名称
    LinearLayout llDescript;//货品描述
    TextView tvDescript;
    LinearLayout llCompany;//归属公司
    TextView tvCompany;
    EditText et_huopinmiaoshu;

    LinearLayout llOrderCanuseTime;//派车单可用时间

    LinearLayout llFromAddress;//取单地
    TextView tvFromAddress;
    LinearLayout llLoadAddress;//装货地
    TextView tvLoadAddress;
    LinearLayout llEndAddress;//目的地
    TextView tvEndAddress;
    TextView tv_order_status;//派车单状态
    TextView tv_fanwei;//派车单范围
    TextView tv_ddd_reset;//重置
    TextView tv_ddd_sure;//确定

    LinearLayout llScreenAddressInclude;
    ImageView screenAddressBack;
    LinearLayout linearContact;
    LinearLayout linearOperation;

    LinearLayout llScreenNameInclude;
    ImageView screenNameBack;

    TextView tvScreenAddressTitle;
    EditText etScreenAddress;
    TextView tvScreenAddress;
    RecyclerView rvScreenAddress;

    TextView tvScreenProvince;
    View viewScreenProvince;

    TextView tvScreenCity;
    View viewScreenCity;

    TextView tvScreenArea;
    View viewScreenArea;

    TextView tvScreenNameTitle;
    EditText etScreenNameContent;
    TextView tvScreenNameSearch;
    RecyclerView rvScreenName;
    /**
     * Main-thread handler that walks the address picker one level at a time; what is 100, 200 or
     * 300 for province, city or area, and obj is the tapped row position.
     */
    private Handler mHandler;
    /**
     * Backing list of the address adapter, reused for all three levels; it is cleared and refilled
     * with province, city or area names, so row positions only have meaning against the level
     * shown at that moment.
     */
    private List<String> mTempList = new ArrayList<>();
    private String mCityName;
    private AddressAdapter mAddressAdapter;
    /**
     * Level the address list is showing (100, 200 or 300), copied into each Message.what; it stays
     * -1 until the first address row opens the picker.
     */
    private int mScreenType = -1;
    private String mAddressType;
    /**
     * Indices into mBeanList for the current pick; -1 means that level is not chosen yet and makes
     * the city and area steps refuse to run.
     */
    private int mProvincePosition = -1;
    private int mCityPosition = -1;
    private int mAreaPosition = -1;
    private String mProvinceName;
    private String mAreaName;
    /**
     * Province tree parsed from the province.json asset in initCallback; the picker indexes it by
     * province, then city, then area position.
     */
    private List<JsonBean> mBeanList;

    private boolean drawerFlag = false;
    private long exitTime = 0;
    private String[] variety = {"焊管", "线材", "煤炭", "焦炭", "铁矿粉",
            "烧结煤", "热带", "球团矿", "微粉",
            "西安铁精粉", "钢坯", "硅铁"};
    private String flag = "";

    //选择货品
    private List<MedicineBean> mGoodsBeans;
    //货品描述
    private List<MedicineBean> mDescriptBeans;
    //归属公司
    private List<MedicineBean> mCompanyBeans;
    //单据状态
    private List<MedicineBean> mOrderStatusBeans;

    /**
     * Single list actually shown in the name pane; each category row clears it and copies in that
     * category's beans, so a selection mark set on a bean stays on that shared object when the
     * list is reopened.
     */
    private List<MedicineBean> mMedicineBeans;
    private MedicineAdapter medicineAdapter;
    private PinyinComparator pinyinComparator;
    private StickyItemDecoration mDecoration;
    /**
     * mSingleType tells onSingleSelect which category the name pane is showing ("Goods",
     * "Descript", "Company" or "OrderStatus").
     */
    private String mSingleType, mCataLog;


    /**
     * The *NewPlte strings always keep the full province+city+area text for display, while the
     * static *Plate strings are what the request sends and drop the province when it equals the
     * city.
     */
    private String startNewPlte;//构造装货地字符串字段
    private String endNewPlte;//构造目的地字符串字段
    private String getOrderNewPlte;//构造取单地字符串字段

    private String status;
    private List<Fragment> fragments;
    /**
     * These statics belong to the class, not the instance, so a filter chosen here is still
     * present the next time the activity opens in the same process, until one of the reset methods
     * clears it.
     */
    private static String mXiaoPinZhong;
    private static String mcompanyName;
    private static String mCompanyId;
    private static String mDaPinZhong;
    private static String mGoodName;
    private static String mDescriptName;
    private static String mOrderStatusName;
    private static String huoPinMiaoShu;
    private static String getOrderPlate;//取单地字符串字段
    private static String startPlate;//货源起始地字符串字段

    private static String weituo_ren;//委托人
    private static String huoyuanbianhao;//货源编号
    private static String DddNum;//调度号
    private static String dddID;//调度单ID
    private static String diaoduStatus;//派车单状态
    private static String startTime;//可用开始时间
    private static String endTime;//可用结束时间
    private static String timeDesc;//时间范围描述

    private static int checkMonth = 3;//选择时间范围(默认选择最近3个月)

    private static String endPlate;//货源目的地字符串字段

    @Override
    public int getLayoutId() {
        // A window feature only takes effect before the content view is set, so it is requested
        // while the layout id is being supplied.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_dispatch_select;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Places and sizes the window first, then loads province data and the time-range
        // subscription before any view is used.
        initGravity();
        initCallback();
        // The "status" extra narrows the status choices later built in fillOrderStatus.
        status = getIntent().getStringExtra("status");
        // Restores saved filters into the views before the lists are built.
        resetText();
        initData();
        // Must run before the three queries below, because their callbacks addAll into the lists
        // created here and would hit null lists otherwise.
        initSingleList();
        // The three requests run independently; each fills its own list when it returns, and
        // opening a category before its reply arrives shows whatever that list holds at the time.
        queryCompany();
        querycategyDescript(mCataLog);//货品描述
        //查询货品
        initGoodsData();
        showDrawlayoutType(true, false, false);
    }
    @Override
    protected void onDestroy() {
        // Saves the typed text into the static fields before teardown so resetText can put it back
        // on the next open; addresses, picks and time range are already stored as they are chosen.
        weituo_ren = et_weituo_ren.getText().toString().trim();
        huoyuanbianhao = et_huoyuanbianhao.getText().toString().trim();
        DddNum = etDddNum.getText().toString().trim();
        dddID = et_ddd_id.getText().toString().trim();
        huoPinMiaoShu = et_huopinmiaoshu.getText().toString().trim();
        super.onDestroy();
    }

    private void initData() {
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 100://省

                        // Province chosen: record it by position in mTempList, which still holds
                        // province names, then switch the list to that province's cities.
                        mProvincePosition = (int) msg.obj;
                        mProvinceName = mTempList.get(mProvincePosition);
                        tvScreenProvince.setText(mTempList.get(mProvincePosition));
                        cityTitleClick();

                        break;
                    case 200://市

                        mCityPosition = (int) msg.obj;
                        mCityName = mTempList.get(mCityPosition);
                        tvScreenCity.setText(mTempList.get(mCityPosition));
                        areaTitleClick();

                        break;
                    case 300://区

                        mAreaPosition = (int) msg.obj;
                        // The area name is read from the tree while the label uses mTempList; both
                        // point at the same area list because initAreaData just filled mTempList
                        // from it.
                        mAreaName = mBeanList.get(mProvincePosition).getCity().get(mCityPosition).getArea().get(mAreaPosition);
                        tvScreenArea.setText(mTempList.get(mAreaPosition));

                        onAddressSuccess();

                        break;
                }
                // Returning false lets the Handler fall through to its own handleMessage, which
                // does nothing here.
                return false;
            }
        });

        rvScreenAddress.setLayoutManager(new LinearLayoutManager(mContext));
        // Every address row carries its position as the view tag; the click turns it into a
        // message tagged with the current level, so the same listener serves all three levels.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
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

    private void initSingleList() {

        // Each category keeps its own list; mMedicineBeans is the one shown, and it is refilled
        // from these on demand.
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
                // Rows carry a Bundle tag with name, id and position; the loop clears every mark
                // first so only one row is marked.
                Bundle bundle = (Bundle) view.getTag();
                String name = bundle.getString("name");
                String id = bundle.getString("id");
                int position = bundle.getInt("position");
                for (int i = 0; i < mMedicineBeans.size(); i++) {
                    mMedicineBeans.get(i).setSelect(false);
                }
                mMedicineBeans.get(position).setSelect(true);
                medicineAdapter.notifyDataSetChanged();

                // Hands the pick to onSingleSelect, which routes it by mSingleType and returns to
                // the detail pane.
                onSingleSelect(name, id);
            }
        });
        rvScreenName.setAdapter(medicineAdapter);
        mDecoration = new StickyItemDecoration(medicineAdapter);
        rvScreenName.addItemDecoration(mDecoration);
    }

    //归属公司
    private void queryCompany() {
        // Fetches company options; on error nothing is shown and the company list stays empty.
        ApiRef.getDefault().screenCompany(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CompanyAffiliationResponse>(mContext) {
                    @Override
                    protected void _onNext(CompanyAffiliationResponse response) {
                        List<CompanyAffiliationResponse.DataBean> oList = response.getData();

                        mCompanyBeans.addAll(fillCompany(oList));

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    //货品描述
    private void querycategyDescript(String depletGoodsName) {
        // Same catalog endpoint as the goods query with request type "2"; the reply fills the
        // description list.
        ApiRef.getDefault().catalogClass(CommonUtil.getRequestBody(new CargoTypeRequest("2")))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CargoTypeResponse>(mContext) {
                    @Override
                    protected void _onNext(CargoTypeResponse r1) {
                        List<CargoTypeResponse.DataBean> oList = r1.getData();
                        mDescriptBeans.addAll(fillDescript(oList));
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    //货品名称
    private void initGoodsData() {
        ApiRef.getDefault().catalogClass(CommonUtil.getRequestBody(new CargoTypeRequest("1")))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CargoTypeResponse>(mContext) {
                    @Override
                    protected void _onNext(CargoTypeResponse r1) {
                        List<CargoTypeResponse.DataBean> oList = r1.getData();
                        // An all-items entry with id "0" is added ahead of the sorted catalog
                        // items, so it stays first; picking it sets mDaPinZhong to "0", which is
                        // non-empty and is therefore sent as fCatalogId.
                        MedicineBean parentCatology=new MedicineBean();
                        parentCatology.setId("0");
                        parentCatology.setName("全部");
                        mGoodsBeans.add(parentCatology);
                        mGoodsBeans.addAll(fillCatalog(oList));
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void initGravity() {
        // Sizes the window as a 300dp-wide, full-height panel on the right edge instead of full
        // screen.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.RIGHT; // 显示在右边
        params.width = DisplayUtil.dip2px(300); // 宽度为300dp
        params.height = ViewGroup.LayoutParams.MATCH_PARENT; // 高度设置为屏幕
        window.setAttributes(params);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0,0 turns off the close animation.
        overridePendingTransition(0, 0);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both back arrows in the sub-panes return to the detail form without changing any
            // chosen value.
            case R.id.screen_name_back:
            case R.id.screen_address_back:
                showDrawlayoutType(true, false, false);
                break;

            case R.id.iv_screen_back:
                finish();
                break;

            case R.id.tv_ddd_reset://重置
                resetAllData();
                break;

            case R.id.tv_ddd_sure://确定
                queDing();
                break;

            case R.id.ll_fanwei://派车单范围
                // The range screen gets the current month choice and times; its answer comes back
                // as an "OrderSelectFanwei" RxBus event handled in initCallback, not as an
                // activity result.
                Intent intent = new Intent(mContext, OrderSelectFanweiActivity.class);
                intent.putExtra("checkFlag", checkMonth);
                intent.putExtra("startTime",startTime);
                intent.putExtra("endTime",endTime);
                startActivity(intent);
                break;

            case R.id.ll_variety://货品名称
                tvScreenNameTitle.setText("货品种类");
                mSingleType = "Goods";
                showDrawlayoutType(false, false, true);
                // The shown list is refilled from the category's list each time; the same pattern
                // repeats for the other three categories.
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mGoodsBeans);
                medicineAdapter.notifyDataSetChanged();
                break;

            case R.id.ll_descript://货品描述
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

            case R.id.ll_order_status://派车单状态
                tvScreenNameTitle.setText("单据状态");
                mSingleType = "OrderStatus";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                // Status options are rebuilt on each open because they depend on the "status"
                // extra.
                fillOrderStatus();
                mMedicineBeans.addAll(mOrderStatusBeans);
                medicineAdapter.notifyDataSetChanged();
                break;

            case R.id.ll_from_address://取单地
                tvScreenAddressTitle.setText("取单地");
                mAddressType = "SCREEN_FROM_ADDRESS";
                showDrawlayoutType(false, true, false);
                // Every address row restarts the picker at the province level, clearing any
                // earlier partial pick.
                provinceTitleClick();
                break;

            case R.id.ll_load_address://装货地
                tvScreenAddressTitle.setText("装货地");
                mAddressType = "SCREEN_LOAD_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;

            case R.id.ll_end_address://目的地
                tvScreenAddressTitle.setText("目的地");
                mAddressType = "SCREEN_END_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;

            case R.id.tv_screen_address://地址确定

                showDrawlayoutType(true, false, false);
                // Typed text overrides the picker: both the display string and the query string
                // become exactly what was typed, and the province-dropping rule of
                // onAddressSuccess does not apply; mAddressType is set by the address row that
                // opened this pane.
                switch (mAddressType) {
                    case "SCREEN_FROM_ADDRESS"://取单地
                        getOrderNewPlte = etScreenAddress.getText().toString();
                        getOrderPlate = etScreenAddress.getText().toString();
                        tvFromAddress.setText(etScreenAddress.getText().toString());

                        break;
                    case "SCREEN_LOAD_ADDRESS"://装货地
                        startPlate = etScreenAddress.getText().toString();
                        startNewPlte = etScreenAddress.getText().toString();
                        tvLoadAddress.setText(etScreenAddress.getText().toString());
                        break;
                    case "SCREEN_END_ADDRESS"://目的地
                        endPlate = etScreenAddress.getText().toString();
                        endNewPlte = etScreenAddress.getText().toString();
                        tvEndAddress.setText(etScreenAddress.getText().toString());
                        break;
                }
                // Cleared so the next address pane opens with an empty box.
                etScreenAddress.setText("");


                break;
        }
    }

    //确定按钮
    private void queDing() {
        // Text fields are read live from the views, while addresses, catalog ids, status and times
        // come from the static fields filled as the user picked them.
        DispatchListRequest2 list = new DispatchListRequest2(0, 10);
        //委托人
        if (!TextUtils.isEmpty(et_weituo_ren.getText().toString().trim())) {
            list.setOwnerName(et_weituo_ren.getText().toString().trim());
        }
        //货源编号
        if (!TextUtils.isEmpty(et_huoyuanbianhao.getText().toString().trim())) {
            // Only the typed digits are kept in the field; the "LNHY" and "LNDD" prefixes are
            // added when the request is built, so typing "123" sends "LNHY123".
            list.setPublishNum("LNHY" + et_huoyuanbianhao.getText().toString().trim());
        }
        //调度号
        if (!TextUtils.isEmpty(etDddNum.getText().toString().trim())) {
            list.setDeliveryNum("LNDD" + etDddNum.getText().toString().trim());
        }
        //调度id
        if (!TextUtils.isEmpty(et_ddd_id.getText().toString().trim())) {
            list.setDeliveryId(et_ddd_id.getText().toString().trim());
        }
        //取单地
        list.setBillPlate(getOrderPlate);
        //货源起始地
        list.setStartPlate(startPlate);
        //货源目的地
        list.setEndPlate(endPlate);
        //货品（大品种）
        if (!TextUtils.isEmpty(mDaPinZhong)) {
            list.setfCatalogId(mDaPinZhong);
        }
        //品种（小品种）
        if (!TextUtils.isEmpty(mXiaoPinZhong)) {
            list.setCatalogId(mXiaoPinZhong);
        }
        //货品描述
        list.setProdDesc(et_huopinmiaoshu.getText().toString().trim());
        //派车单状态
        list.setStatus(diaoduStatus);

        //派车单范围，未选择时默认最近3个月
        list.setStartTime(TextUtils.isEmpty(startTime) ? String.valueOf(TimeUtils.beforeSomeMonth(3)) : startTime);
        list.setEndTime(endTime);
        // Subscribers to "D_SELECT_DDD_DATA" receive the built request; the panel then closes, and
        // onDestroy saves the typed text.
        RxBus.getInstance().post("D_SELECT_DDD_DATA", list);
        finish();
    }

    private void initCallback() {
        initJsonData();
        // Province data loads here, before any address pick, and the range result is listened for;
        // mRxManager's subscription outlives the click that opened the range screen.
        mRxManager.on("OrderSelectFanwei", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                startTime = bundle.getString("startTime","");
                endTime = bundle.getString("endTime","");
                timeDesc = bundle.getString("timeDesc","");
                // Missing keys fall back to empty strings and three months, matching the defaults
                // used by the reset methods.
                checkMonth = bundle.getInt("checkMonth",3);
                tv_fanwei.setText(timeDesc);
            }
        });
    }

    /**
     * 显示哪个布局
     * 分别控制筛选详情布局、地址布局、名称布局的显示与隐藏
     */
    private void showDrawlayoutType(Boolean isShowDetail, Boolean isShowAddress, Boolean isShowName) {
        // Exactly one pane is shown when callers pass one true flag, which all calls in this class
        // do.
        llScreenDetailInclude.setVisibility(isShowDetail ? View.VISIBLE : View.GONE);
        llScreenAddressInclude.setVisibility(isShowAddress ? View.VISIBLE : View.GONE);
        llScreenNameInclude.setVisibility(isShowName ? View.VISIBLE : View.GONE);
    }

    private void onSingleSelect(String singleContent, String singleContentId) {
        showDrawlayoutType(true, false, false);

        // Goods fills the large-category id and Descript the small-category id; the company id is
        // stored but not read by queDing.
        switch (mSingleType) {
            case "Goods":
                //货品
                mGoodName = singleContent;
                mDaPinZhong = singleContentId;
                tvVariety.setText(singleContent);
                break;
            case "Company":
                //归属公司
                mcompanyName = singleContent;
                mCompanyId = singleContentId;
                tvCompany.setText(singleContent);
                break;
            case "Descript":
                //小品种
                mDescriptName = singleContent;
                mXiaoPinZhong = singleContentId;
                tvDescript.setText(singleContent);

                break;
            case "OrderStatus":
                //订单状态
                mOrderStatusName = singleContent;
                tv_order_status.setText(singleContent);
                diaoduStatus = singleContentId;

                break;
        }

    }

    private void onAddressSuccess() {
        showDrawlayoutType(true, false, false);
        // An all-items choice at city or area level adds nothing to the place string; for example
        // province "江苏" with city "全部" gives "江苏".
        if (mCityName.equals("全部")) {
            mCityName = "";
        }

        if (mAreaName.equals("全部")) {
            mAreaName = "";
        }

        switch (mAddressType) {
            case "SCREEN_FROM_ADDRESS"://取单地

                // For province "上海", city "上海", area "浦东新区" the display becomes "上海上海浦东新区" while
                // the query string is "上海浦东新区"; when province and city differ, both are the full
                // concatenation.
                getOrderNewPlte = mProvinceName + mCityName + mAreaName;

                if (mProvinceName.equals(mCityName)) {
                    getOrderPlate = mCityName + mAreaName;
                } else {
                    getOrderPlate = getOrderNewPlte;
                }
                tvFromAddress.setText(getOrderNewPlte);


                break;
            case "SCREEN_LOAD_ADDRESS"://装货地
                startNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    startPlate = mCityName + mAreaName;
                } else {
                    startPlate = startNewPlte;
                }

                tvLoadAddress.setText(startNewPlte);

                break;
            case "SCREEN_END_ADDRESS"://目的地

                endNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    endPlate = mCityName + mAreaName;
                } else {
                    endPlate = endNewPlte;
                }
                tvEndAddress.setText(endNewPlte);

                break;

        }

    }


    private List<MedicineBean> fillCatalog(List<CargoTypeResponse.DataBean> dataBeans) {
        List<MedicineBean> mSortList = new ArrayList<>();

        // Builds one bean per catalog entry with a group letter taken from the pinyin of the
        // name's first character; pinyin4j returns null for non-Chinese characters, which then go
        // under "#". Each name must be non-empty, because its first character is read without a
        // check.
        for (int i = 0; i < dataBeans.size(); i++) {
            MedicineBean medicineBean;
            medicineBean = new MedicineBean();
            medicineBean.setName(dataBeans.get(i).getCatalogName());
            medicineBean.setId(dataBeans.get(i).getCatalogId());


            //汉字转换成汉语拼音首字母，无法转换时为空
            String pinyin = PinyinHelper.toHanyuPinyinStringArray(dataBeans.get(i).getCatalogName().toCharArray()[0]) == null ? "" :
                    PinyinHelper.toHanyuPinyinStringArray(dataBeans.get(i).getCatalogName().toCharArray()[0])[0].substring(0, 1).toUpperCase();
            //首字母为A-Z时作为分组字母，否则归入#
            if (pinyin.matches("[A-Z]")) {
                medicineBean.setLetter(pinyin.toUpperCase());
            } else {
                medicineBean.setLetter("#");
            }

            mSortList.add(medicineBean);
        }

        // Only the catalog items are sorted; the caller prepends the all-items entry afterwards.
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;
    }

    private List<MedicineBean> fillCompany(List<CompanyAffiliationResponse.DataBean> dataBeans) {
        List<MedicineBean> mSortList = new ArrayList<>();

        for (int i = 0; i < dataBeans.size(); i++) {
            MedicineBean medicineBean;
            medicineBean = new MedicineBean();
            CompanyAffiliationResponse.DataBean dataBean = dataBeans.get(i);
            String companyName = dataBean.getName();
            // Concatenating with "" turns whatever getId returns into a String, so a null id
            // becomes "null".
            String companyId = dataBean.getId() + "";
            medicineBean.setName(companyName);
            medicineBean.setId(companyId);

            //汉字转换成汉语拼音首字母，无法转换时为空
            String pinyin = PinyinHelper.toHanyuPinyinStringArray(companyName.toCharArray()[0]) == null ? "" :
                    PinyinHelper.toHanyuPinyinStringArray(companyName.toCharArray()[0])[0].substring(0, 1).toUpperCase();
            //首字母为A-Z时作为分组字母，否则归入#
            if (pinyin.matches("[A-Z]")) {
                medicineBean.setLetter(pinyin.toUpperCase());
            } else {
                medicineBean.setLetter("#");
            }

            mSortList.add(medicineBean);
        }

        // Company and description lists use the same letter rule and comparator as the goods list.
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;
    }

    //货品描述
    private List<MedicineBean> fillDescript(List<CargoTypeResponse.DataBean> catalogNameList) {
        List<MedicineBean> mSortList = new ArrayList<>();

        for (int i = 0; i < catalogNameList.size(); i++) {
            MedicineBean medicineBean;
            medicineBean = new MedicineBean();
            CargoTypeResponse.DataBean dataBean = catalogNameList.get(i);
            String  catalogName = dataBean.getCatalogName();
            String catalogId = dataBean.getCatalogId();
            medicineBean.setName(catalogName);
            medicineBean.setId(catalogId);

            //汉字转换成汉语拼音首字母，无法转换时为空
            String pinyin = PinyinHelper.toHanyuPinyinStringArray(catalogName.toCharArray()[0]) == null ? "" :
                    PinyinHelper.toHanyuPinyinStringArray(catalogName.toCharArray()[0])[0].substring(0, 1).toUpperCase();
            //首字母为A-Z时作为分组字母，否则归入#
            if (pinyin.matches("[A-Z]")) {
                medicineBean.setLetter(pinyin.toUpperCase());
            } else {
                medicineBean.setLetter("#");
            }

            mSortList.add(medicineBean);
        }

        Collections.sort(mSortList, pinyinComparator);
        Log.e("6666666", "sizre=" + mSortList.size());
        return mSortList;
    }

    private void areaTitleClick() {
        // Guards against being reached without a province and city; through the handler path both
        // positions were set just before.
        if (mProvincePosition == -1) {
            CommonUtil.showSingleToast("请先选择省");
            return;
        }

        if (mCityPosition == -1) {
            CommonUtil.showSingleToast("请先选择市");
            return;
        }

        // Entering the area level clears the previous area choice and highlights the area tab.
        mScreenType = 300;
        mAreaName="";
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

    private void fillOrderStatus() {
        //固定的单据状态列表
        mOrderStatusBeans.clear();
        // Names and ids are parallel arrays matched by index and must stay the same length; the
        // three known status values each swap in a smaller subset.
        String[] orderStatusName = new String[]{"待取单", "预调度", "待装货", "待收货", "已收货", "待支付", "已支付", "已取消", "已终止"};
        String[] orderStatusID = new String[]{"10", "08", "20", "30", "2", "9", "98", "99", "5"};

        if ("transport".equals(status)) {
            orderStatusName = new String[]{"待取单", "待装货", "待收货"};
            orderStatusID = new String[]{"10", "20", "30"};
        } else if ("receive".equals(status)) {
            orderStatusName = new String[]{"已收货", "待支付", "已支付"};
            orderStatusID = new String[]{"2", "9", "98"};
        } else if ("toBePaid".equals(status)) {
            orderStatusName = new String[]{"待支付"};
            orderStatusID = new String[]{"9"};
        }
        for (int i = 0; i < orderStatusName.length; i++) {
            MedicineBean medicineBean;
            medicineBean = new MedicineBean();
            String name = orderStatusName[i];
            String id = orderStatusID[i];
            medicineBean.setName(name);
            medicineBean.setId(id);

            //汉字转换成汉语拼音首字母，无法转换时为空
            String pinyin = PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0]) == null ? "" :
                    PinyinHelper.toHanyuPinyinStringArray(name.toCharArray()[0])[0].substring(0, 1).toUpperCase();
            //状态列表统一使用同一个分组
            medicineBean.setLetter("A-Z");

            // Every status bean shares the group "A-Z", so the list shows one group whatever the
            // pinyin would give.
            mOrderStatusBeans.add(medicineBean);
        }
        // The list was cleared at the start of this method, so repeated opens do not duplicate
        // entries.
        Collections.sort(mOrderStatusBeans, pinyinComparator);
    }

    //市的点击
    private void cityTitleClick() {
        if (mProvincePosition == -1) {
            CommonUtil.showSingleToast("请先选择省");
            return;
        }

        // Choosing a new province drops any city and area from a previous pick.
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

    private void provinceTitleClick() {
        // Resets all three levels to unchosen and shows the province list.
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

    private void initJsonData() {
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        // Reads the province tree from the app's bundled "province.json" asset once, at start-up.
        String JsonData = getJsonDataUtil.getJson(this, "province.json");
        mBeanList = parseData(JsonData);
    }

    public ArrayList<JsonBean> parseData(String result) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            // Parses the array element by element with Gson; on any exception the entries parsed
            // so far are returned, so a bad file yields a short or empty province list.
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

    private void initProvinceData() {
        // Province names are appended with "" so a null name becomes the text "null" rather than a
        // null entry.
        mTempList.clear();
        for (int i = 0; i < mBeanList.size(); i++) {
            mTempList.add(mBeanList.get(i).getName() + "");

        }

        mAddressAdapter.notifyDataSetChanged();
    }

    private void initCityData(int provincePostion) {
        mScreenType = 200;
        mTempList.clear();
        // Lists the cities of the given province; the index must be valid for mBeanList.
        List<JsonBean.CityBean> cityEntityList = mBeanList.get(provincePostion).getCity();
        for (int i = 0; i < cityEntityList.size(); i++) {
            mTempList.add(cityEntityList.get(i).getName());

        }

        mAddressAdapter.notifyDataSetChanged();
    }

    private void initAreaData(int provincePostion, int cityPostion) {
        mScreenType = 300;
        mTempList.clear();
        List<JsonBean.CityBean> cityEntityList = mBeanList.get(provincePostion).getCity();
        // Area names are copied into mTempList, which is then redrawn.
        List<String> areaList = cityEntityList.get(cityPostion).getArea();

        mTempList.addAll(areaList);

        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * 清空所有数据
     */
    private void resetAllData() {
        // Unlike resetAllDataOpen, this also clears the display-form addresses, and then refreshes
        // the on-screen fields.
        weituo_ren = null;
        huoyuanbianhao = null;
        DddNum = null;
        dddID = null;
        mDaPinZhong = null;
        mGoodName = null;
        mcompanyName = null;
        mCompanyId = null;
        huoPinMiaoShu = null;
        mOrderStatusName = null;
        mDescriptName = null;
        // mXiaoPinZhong becomes "" here and null in resetAllDataOpen; queDing treats both alike
        // because TextUtils.isEmpty is true for each.
        mXiaoPinZhong = "";

        getOrderPlate = null;
        startPlate = null;
        endPlate = null;
        getOrderNewPlte="";
        startNewPlte="";
        endNewPlte="";

        startTime = "";
        endTime = "";
        diaoduStatus = null;
        timeDesc = null;
        checkMonth = 3;
        // Pushing the cleared statics into the views also wipes whatever was typed into the edit
        // texts.
        resetText();
    }

    //静态方法重置
    public static void resetAllDataOpen(){
        // Public and static so other code can clear the saved filter without an instance; it
        // changes no views, so an open panel keeps showing old text until resetText runs.
        weituo_ren = null;
        huoyuanbianhao = null;
        DddNum = null;
        dddID = null;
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
        timeDesc = null;

        startTime = "";
        endTime = "";
        checkMonth = 3;
    }

    /**
     * 按保存的筛选条件恢复展示
     */
    private void resetText() {
        // Null and empty both show as "", so the views never display the text "null".
        et_weituo_ren.setText(TextUtils.isEmpty(weituo_ren) ? "" : weituo_ren);
        et_huoyuanbianhao.setText(TextUtils.isEmpty(huoyuanbianhao) ? "" : huoyuanbianhao);
        etDddNum.setText(TextUtils.isEmpty(DddNum) ? "" : DddNum);
        et_ddd_id.setText(TextUtils.isEmpty(dddID) ? "" : dddID);
        et_huopinmiaoshu.setText(TextUtils.isEmpty(huoPinMiaoShu) ? "" : huoPinMiaoShu);

        // Addresses come back in query form, so "上海上海浦东新区" picked earlier reappears as "上海浦东新区"
        // after reopening.
        tvFromAddress.setText(TextUtils.isEmpty(getOrderPlate) ? "" : getOrderPlate);
        tvLoadAddress.setText(TextUtils.isEmpty(startPlate) ? "" : startPlate);
        tvEndAddress.setText(TextUtils.isEmpty(endPlate) ? "" : endPlate);

        tvVariety.setText(TextUtils.isEmpty(mGoodName) ? "" : mGoodName);
        tvDescript.setText(TextUtils.isEmpty(mDescriptName) ? "" : mDescriptName);
        tvCompany.setText(TextUtils.isEmpty(mcompanyName) ? "" : mcompanyName);
        tv_order_status.setText(TextUtils.isEmpty(mOrderStatusName) ? "" : mOrderStatusName);
        // With no saved range the label falls back to three months, matching the start time
        // queDing uses when none is set.
        tv_fanwei.setText(TextUtils.isEmpty(timeDesc) ? "近3个月" : timeDesc);

        // Puts the cursor after restored text so typing continues at its end.
        if(!TextUtils.isEmpty(weituo_ren)){
            et_weituo_ren.setSelection(weituo_ren.length());
        }
        if(!TextUtils.isEmpty(huoyuanbianhao)){
            et_huoyuanbianhao.setSelection(huoyuanbianhao.length());
        }

        if(!TextUtils.isEmpty(DddNum)){
            etDddNum.setSelection(DddNum.length());
        }
        if(!TextUtils.isEmpty(dddID)){
            et_ddd_id.setSelection(dddID.length());
        }
        if(!TextUtils.isEmpty(huoPinMiaoShu)){
            et_huopinmiaoshu.setSelection(huoPinMiaoShu.length());
        }
        // The name search box always starts empty.
        etScreenNameContent.setText("");
    }



}
