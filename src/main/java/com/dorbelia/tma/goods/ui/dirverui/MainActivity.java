/*
 * Hosts three tab fragments in a pager that does not swipe, and owns a right-hand filter drawer
 * that other screens open by posting events. When an open event arrives, the drawer is filled from
 * the ResoureListRequest it carries. The user then edits addresses, category, description, company
 * and sort order, and confirming posts a Bundle back under the key chosen by that event. Addresses
 * are picked province, then city, then area from a bundled province.json, and each row tap is
 * routed through mHandler by mScreenType. The three single-choice lists are fetched at start-up,
 * sorted by pinyin initial and shown through one shared adapter list. The activity also starts
 * LocationService, stops it on an event, and handles a two-step back press.
 */
package com.dorbelia.tma.goods.ui.dirverui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.basebean.BaseRequestBean;
import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.belrovio.util.GetJsonDataUtil;
import com.belrovio.util.SPUtils;
import com.belrovio.view.NoScrollViewPager;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.ResoureListRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.AgreementGetResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.JsonBean;
import com.dorbelia.tma.goods.bean.ref.requestbean.AcceptBrokerRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.CargoTypeRequest;
import com.dorbelia.tma.goods.bean.ref.requestbean.CheckAcceptDriverAndVehicleRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.CargoTypeResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CheckDriverAndVehicleResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CompanyAffiliationResponse;
import com.dorbelia.tma.goods.service.LocationService;
import com.dorbelia.tma.goods.ui.dirverui.main.adapter.AddressAdapter;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.activity.BrokerPageActivity;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment.MyCentreFragment;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DiaoDuHuoYuanDetailActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.activity.DiaoDuHuoYuanListActivity;
import com.dorbelia.tma.goods.ui.dirverui.orderlist.fragment.OrderListFragment;
import com.dorbelia.tma.goods.ui.dirverui.resourcelist.fragment.ResourceListFragment;
import com.dorbelia.tma.goods.utils.DataCacheUtils;
import com.dorbelia.tma.goods.widget.DividerItemDecoration;
import com.dorbelia.tma.goods.widget.dialog.BankCardTipsDialog;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;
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

import rx.functions.Action1;

public class MainActivity extends BaseActivity {
    /**
     * Requested together once by requestRxPermissions; after the first launch, a stored flag stops
     * any further request.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Pages come from fragments, and the page index equals the child index of the checked
     * RadioButton in mMainBottomRg.
     */
    @BindView(R.id.main_no_scroll_view_pager)
    NoScrollViewPager mMainNoscrollViewpager;
    @BindView(R.id.rb_resource_list)//货源
            RadioButton mRbResourceList;
    @BindView(R.id.rb_order_list)//调度
            RadioButton mRbOrderList;
    @BindView(R.id.rb_my)//我的
            RadioButton mRbMy;
    /**
     * The checked-change listener maps the checked button's child index straight to a page index,
     * so the button order in the layout must match the order in fragments.
     */
    @BindView(R.id.main_bottom_rg)
    RadioGroup mMainBottomRg;

    /**
     * The three title texts show the chosen or prompt name for each address level; the matching
     * underline views mark which level is active.
     */
    @BindView(R.id.tv_screen_area)
    TextView mTvScreenArea;
    @BindView(R.id.tv_screen_city)
    TextView mTvScreenCity;
    @BindView(R.id.view_screen_province)
    View mViewScreenProvince;
    @BindView(R.id.view_screen_city)
    View mViewScreenCity;
    @BindView(R.id.view_screen_area)
    View mViewScreenArea;
    @BindView(R.id.tv_screen_province)
    TextView mTvScreenProvince;
    /**
     * Shows mTempList, which holds provinces, cities or areas depending on mScreenType; each row's
     * tag is its position in that list.
     */
    @BindView(R.id.rv_screen_address)
    RecyclerView mRvScreenAddress;
    /**
     * These three panels are swapped by showDrawlayoutType so only one is visible, and all three
     * swallow touches via initTouchListener.
     */
    @BindView(R.id.ll_screen_address_include)
    LinearLayout mLlScreenAddressInclude;
    @BindView(R.id.ll_screen_name_include)
    LinearLayout mLlScreenNameInclude;
    @BindView(R.id.ll_screen_detail_include)
    LinearLayout mLlScreenDetailInclude;
    @BindView(R.id.ll_container)
    RelativeLayout mLlContainer;
    /**
     * Locked closed in initView, so it opens only through openDrawer calls from the open events,
     * not by swiping.
     */
    @BindView(R.id.dl_screen)
    DrawerLayout mDlScreen;
    /**
     * Visible when opened through SHOW_SCREEN_DRAWLAYOUT and hidden for the two-way variant.
     */
    @BindView(R.id.linear_contact)
    LinearLayout linearContact;
    //筛选栏地址
    @BindView(R.id.ll_from_address)
    LinearLayout mLlFromAddress;
    @BindView(R.id.ll_load_address)
    LinearLayout mLlLoadAddress;
    @BindView(R.id.ll_end_address)
    LinearLayout mLlEndAddress;
    //筛选栏地址
    @BindView(R.id.screen_address_back)
    ImageView mScreenAddressBack;
    /**
     * Free-text address; the confirm button copies it into both address fields for the current
     * mAddressType and then clears it.
     */
    @BindView(R.id.ed_screen_address)
    EditText mEdScreenAddress;
    @BindView(R.id.tv_screen_address_title)
    TextView mTvScreenAddressTitle;
    /**
     * Confirm button for the typed address, handled in onClick.
     */
    @BindView(R.id.tv_screen_address)
    TextView mTvScreenAddress;//确定
    //筛选
    @BindView(R.id.tv_screen_detail_reset)
    TextView mTvScreenDetailReset;
    @BindView(R.id.tv_screen_detail_sure)
    TextView mTvScreenDetailSure;
    //当前打开的筛选选项-单个
    @BindView(R.id.tv_screen_name_title)
    TextView mTvScreenNameTitle;
    @BindView(R.id.screen_name_back)
    ImageView mScreenNameBack;
    @BindView(R.id.tv_screen_name_search)
    TextView mTvScreenNameSearch;
    @BindView(R.id.et_screen_name_content)
    EditText mEtScreenNameContent;
    @BindView(R.id.rv_screen_name)
    RecyclerView mRvScreenName;
    /**
     * Holds the goodOrderId value, restored from the request and sent back in ensureCommit.
     */
    @BindView(R.id.et_screen_number)
    EditText mEtScreenNumber;
    @BindView(R.id.linear_sort_query)
    LinearLayout mLinearSortQuery;
    /**
     * Shows the label for the current sort value; sort and this text are changed together.
     */
    @BindView(R.id.tv_sort)
    TextView mTvSort;
    @BindView(R.id.ll_variety)
    LinearLayout mLlVariety;
    @BindView(R.id.ll_descript)
    LinearLayout mLlDescript;
    @BindView(R.id.ll_company)
    LinearLayout mLlCompany;
    @BindView(R.id.tv_load_address)
    TextView mTvLoadAddress;
    @BindView(R.id.tv_from_address)
    TextView mTvFromAddress;
    @BindView(R.id.tv_end_address)
    TextView mTvEndAddress;
    @BindView(R.id.et_huoyuanid)
    EditText mEtHuoYuanId;
    @BindView(R.id.et_dependnum)
    EditText mEtDependNum;
    @BindView(R.id.et_contact)
    EditText mEtContact;
    @BindView(R.id.et_huopinmiaoshu)
    EditText et_huopinmiaoshu;
    @BindView(R.id.et_ownerName)
    EditText et_ownerName;
    @BindView(R.id.tv_variety)
    TextView mTvVariety;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_descript)
    TextView mTvDescript;
    private AddressAdapter mAddressAdapter;
    private List<String> mTempList;
    /**
     * Also used as Message.what when an address row is tapped, so mHandler knows which level the
     * tapped position belongs to.
     */
    private int mScreenType = -1;//默认-1----100：省份-----200：城市----300：区域
    /**
     * Index into mBeanList; -1 means no province chosen yet, which blocks the city and area
     * titles.
     */
    private int mProvincePosition = -1;
    /**
     * Index into the chosen province's city list; -1 means none chosen, which blocks the area
     * title.
     */
    private int mCityPosition = -1;
    /**
     * Index into the chosen city's area list; -1 until an area row is tapped.
     */
    private int mAreaPosition = -1;
    /**
     * Names picked at each level; onAddressSuccess joins them into the address strings.
     */
    private String mProvinceName;
    private String mCityName;
    private String mAreaName;
    /**
     * Provinces parsed from province.json; reloaded by initJsonData each time the drawer is opened
     * through an event.
     */
    private List<JsonBean> mBeanList;
    //存储住处地址筛选类型：取单、装货地、目的地
    private String mAddressType;
    /**
     * Tab pages in display order, read by the pager adapter in initRadioGroup.
     */
    private List<Fragment> fragments;
    /**
     * Child index of the bottom button checked last, updated in the checked-change listener.
     */
    private int selected;
    /**
     * Set and cleared by the drawer listener in initData so onBackPressed can close the drawer
     * instead of leaving.
     */
    private boolean drawerFlag = false;
    private MedicineAdapter medicineAdapter;
    private StickyItemDecoration mDecoration;
    private PinyinComparator pinyinComparator;
    /**
     * Filled asynchronously by initGoodsData; these three lists are copied into mMedicineBeans
     * when their row is tapped.
     */
    private List<MedicineBean> mGoodsBeans;//品种列表
    private List<MedicineBean> mDescriptBeans;//品种描述列表
    private List<MedicineBean> mCompanyBeans;//公司列表
    /**
     * The list the shared MedicineAdapter displays; its contents are replaced in place so the
     * adapter keeps the same reference.
     */
    private List<MedicineBean> mMedicineBeans;
    //存储单个选择类型：品种，品种描述，归属公司
    private String mSingleType;
    /**
     * Time of the last back press that showed the exit toast; 0 at start so the first press is
     * never treated as the second.
     */
    private long exitTime = 0;
    private BankCardTipsDialog bankCardTipsDialog;
    private PopupWindow popupWindow;
    private View contentView;
    /**
     * The request passed by the last open event; its values seed the drawer fields in
     * getRequestData.
     */
    private ResoureListRequest resoureListRequest;
    /**
     * Each address has two forms: the NewPlte field is the full joined text shown on screen, while
     * the Plate field drops the province when it equals the city, as worked in onAddressSuccess.
     */
    private String getOrderPlate;
    private String startPlate;
    private String endPlate;
    private String getOrderNewPlte;
    private String startNewPlte;
    private String endNewPlte;
    /**
     * Names and ids of the picked category, description and company, set by onSingleSelect or
     * copied from the request, and posted by ensureCommit.
     */
    private String mGoodName;
    private String mDescriptName;
    private String mcompanyName;

    //分类的id
    private String mCatlogId;
    //品种描述的id
    private String mDescriptId;
    private String mCompanyId;
    private AgreementGetResponse.DataDTO agreementGetResponse;
    private List<String> AgreementAllId;
    /**
     * Kept so killService can stop the same LocationService that initData started.
     */
    private Intent service;
    @Override
    public int getLayoutId() {
        // Layout whose views the @BindView fields are bound from.
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {
    }

    /**
     * Order matters: fragments must exist before initRadioGroup builds the pager adapter and
     * checks the first tab, and initSingleList must create the lists before the three queries add
     * their results into them.
     */
    @Override
    public void initView() {
        // Resets the stored channel value to "0" on each start; the tab listener writes the same
        // value for the second and third tabs.
        SPUtils.put("GRABBILL_CHANNEL", "0");
        mDlScreen.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//设置滑动不可拉出
        initTouchListener();
        initCallback();
        initFragment();
        initRadioGroup();

        //申请权限
        requestRxPermissions();
        initData();
        // Creates mGoodsBeans, mDescriptBeans and mCompanyBeans, which the next three network
        // calls fill; calling those first would add into null lists.
        initSingleList();
        queryCompany();
        querycategyDescript();
        initGoodsData();

    }

    private String[] variety = new String[]{"焊管","线材","煤炭","焦炭","铁矿粉","烧结煤","热带","球团矿","微粉","西安铁精粉","钢坯","硅铁"};

    //申请权限
    private void requestRxPermissions() {
        // Defaults to true, so the request runs on the first launch only; the flag is stored as
        // false right after the request is issued, whatever the user answers.
        Boolean privacyPolicyFlag = (Boolean)SPUtils.get("permission33", true);
        if (privacyPolicyFlag) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(MainActivity.PERMISSIONS)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {

                        }
                    });
            SPUtils.put("permission33", false);
        }

    }

    /**
     * Fetches catalog type "1" for the category list and prepends an entry with id "0", added
     * before the sorted results so it stays at the top. Until the response arrives, opening the
     * category list shows it empty.
     */
    private void initGoodsData() {
        ApiRef.getDefault()
                .catalogClass(CommonUtil.getRequestBody(new CargoTypeRequest("1")))
                .compose(RxSchedulers.<CargoTypeResponse>io_main())
                .subscribe(new RxSubscriber<CargoTypeResponse>(mContext) {
                    @Override
                    protected void _onNext(CargoTypeResponse cargoTypeResponse) {
                        List<CargoTypeResponse.DataBean> coalCategorys = cargoTypeResponse.getData();

                        MedicineBean employee1 = new MedicineBean();
                        employee1.setId("0");
                        employee1.setName("全部");
                        mGoodsBeans.add(employee1);
                        mGoodsBeans.addAll(fillCatalog(coalCategorys));

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    //归属公司
    private void queryCompany() {
        // Loads the company list for the single-choice panel; results are appended, sorted by
        // initial, to mCompanyBeans.
        ApiRef.getDefault().screenCompany(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CompanyAffiliationResponse>(mContext) {
                    @Override
                    protected void _onNext(CompanyAffiliationResponse response) {
                        mCompanyBeans.addAll(fillCompany(response.getData()));
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void querycategyDescript() {
        // Same endpoint as initGoodsData but with type "2", used for the description list; unlike
        // the category list, no catch-all entry is added here.
        ApiRef.getDefault().catalogClass(CommonUtil.getRequestBody(new CargoTypeRequest("2"))).compose(RxSchedulers.<CargoTypeResponse>io_main())
                .subscribe(new RxSubscriber<CargoTypeResponse>(mContext) {
                    @Override
                    protected void _onNext(CargoTypeResponse cargoTypeResponse) {
                        List<CargoTypeResponse.DataBean> coalCategorys = cargoTypeResponse.getData();
                        mDescriptBeans.addAll(fillDescript(coalCategorys));
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    /**
     * Sets up the shared single-choice list. The click handler reads name, id and position from
     * the Bundle stored as the row's tag, marks only that row as selected, and hands the choice to
     * onSingleSelect.
     */
    private void initSingleList() {
        mGoodsBeans = new ArrayList<>();
        mDescriptBeans = new ArrayList<>();
        mCompanyBeans = new ArrayList<>();
        mMedicineBeans = new ArrayList<>();

        mRvScreenName.setLayoutManager(new LinearLayoutManager(this));
        pinyinComparator = new PinyinComparator();
        medicineAdapter = new MedicineAdapter(this, mMedicineBeans);
        medicineAdapter.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = (Bundle) view.getTag();
                String name = bundle.getString("name");
                String id = bundle.getString("id");
                int position = bundle.getInt("position");
                // Clears every flag first so exactly one entry is marked selected after the click;
                // position refers to the list currently shown in mMedicineBeans.
                for (int i = 0; i < mMedicineBeans.size(); i++) {
                    mMedicineBeans.get(i).setSelect(false);
                }
                mMedicineBeans.get(position).setSelect(true);
                medicineAdapter.notifyDataSetChanged();
                onSingleSelect(name, id);
            }
        });
        mRvScreenName.setAdapter(medicineAdapter);
        // Sticky section headers are built from the same adapter, so they follow the letters set
        // by the fill methods.
        mDecoration = new StickyItemDecoration(medicineAdapter);
        mRvScreenName.addItemDecoration(mDecoration);
        mRvScreenName.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));

    }

    /**
     * Re-reads and re-parses province.json on each call; if the text is not a valid JSON array,
     * parseData yields a partial or empty list and the province list shows fewer rows.
     */
    private void initJsonData() {
        GetJsonDataUtil dataUtil = new GetJsonDataUtil();
        String JsonData = dataUtil.getJson(this, "province.json");
        mBeanList = parseData(JsonData);
        Log.d("TAG-JsonData", mBeanList.toString());
    }

    /**
     * Returning true consumes every touch on the panels, so taps cannot fall through to views
     * behind them inside the drawer.
     */
    private void initTouchListener() {
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        };
        mLlScreenNameInclude.setOnTouchListener(onTouchListener);
        mLlScreenDetailInclude.setOnTouchListener(onTouchListener);
        mLlScreenAddressInclude.setOnTouchListener(onTouchListener);
    }

    /**
     * Registers the event handlers this screen reacts to. The two open events differ only in the
     * contact row's visibility and in the key that ensureCommit later posts under.
     */
    private void initCallback() {
        mRxManager.on("SHOW_SCREEN_DRAWLAYOUT", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                if (resoureListRequest == null) {
                    resoureListRequest = new ResoureListRequest();
                }
                linearContact.setVisibility(View.VISIBLE);
                // Replaces the instance made above with the one carried in the event, so the
                // drawer reflects the caller's current filter.
                resoureListRequest = (ResoureListRequest) bundle.getSerializable("SHOW_SCREEN_DRAWLAYOUT");
                getRequestData(resoureListRequest);
                // The result of this drawer will be posted under this key when the user confirms.
                flag = "SCREEN_SUCCESS_CALLBACK";
                mDlScreen.openDrawer(Gravity.RIGHT);
                // Loads the province data here so the address picker has rows once it is opened
                // from the drawer.
                initJsonData();
            }
        });
        mRxManager.on("SHOW_SCREEN_DRAWLAYOUT_TWO_WAY", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                if(resoureListRequest==null){
                    resoureListRequest = new ResoureListRequest();
                }
                linearContact.setVisibility(View.GONE);
                resoureListRequest = (ResoureListRequest)bundle.getSerializable("SHOW_SCREEN_DRAWLAYOUT_TWO_WAY");
                getRequestData(resoureListRequest);
                flag = "SCREEN_SUCCESS_CALLBACK_TWO_WAY";
                mDlScreen.openDrawer(Gravity.RIGHT);
                initJsonData();
            }
        });
        // Checking the button fires the group's listener, which switches to page 0 before
        // CHECK_TO_GRAB is posted.
        mRxManager.on("CHECK_TO_RESOURCE_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                mRbResourceList.setChecked(true);
                RxBus.getInstance().post("CHECK_TO_GRAB", "");
            }
        });
        // Switches to page 1 through the radio listener, then posts TO_YUNSHUZHONG.
        mRxManager.on("CHECK_TO_DISPATCH_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                mRbOrderList.setChecked(true);
                RxBus.getInstance().post("TO_YUNSHUZHONG", "");
            }
        });

        mRxManager.on("TO_DISPATCH__YUNSHUZHONG_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                mRbOrderList.setChecked(true);
                RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
            }
        });

        mRxManager.on("LOCALTION_SERVICE_KILL", new Action1<String>() {
            @Override
            public void call(String s) {
                killService();
            }
        });
        mRxManager.on("CLEAR_CACHE", new Action1<String>() {
            @Override
            public void call(String s) {
                DataCacheUtils.pushData();
            }
        });
        // Routes a scanned string by its content: one containing "searchList" is passed whole to
        // the list screen. One containing "findTransDetails" passes only the text after its last
        // slash, so "a/findTransDetails/42" yields transId "42". Any other string is ignored.
        mRxManager.on("YSD_ERWEIMA", new Action1<String>() {

            @Override
            public void call(String s) {
                if (s.contains("searchList")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("trans", s);
                    startActivity(DiaoDuHuoYuanListActivity.class, bundle);
                } else if (s.contains("findTransDetails")) {
                    String lastString = s.substring(s.lastIndexOf("/") + 1);
                    Bundle bundle = new Bundle();
                    bundle.putString("transId", lastString);
                    startActivity(DiaoDuHuoYuanDetailActivity.class, bundle);

                }
            }
        });

        // Passes the text after the last slash to BrokerPageActivity; with no slash, lastIndexOf
        // returns -1, so the whole string is passed.
        mRxManager.on("ACCEPTBROKER", new Action1<String>() {

            @Override
            public void call(String s) {

                String result = s.substring(s.lastIndexOf("/") + 1);
                Intent intent = new Intent(mContext, BrokerPageActivity.class);
                intent.putExtra("result", result);
                startActivity(intent);
            }
        });

    }

    /**
     * 校验运输车辆是否有合作协议
     */
    private void checkAcceptDriverAndVehicle(String s) {

        // Builds the check request from the scanned string: a "searchList" string supplies
        // carrierId (the last path segment) with carrierType "2", and a "findTransDetails" string
        // supplies transId.
        CheckAcceptDriverAndVehicleRequest brokerRequest = new CheckAcceptDriverAndVehicleRequest();
        if (s.contains("searchList")) {
            String brokerId = s.substring(s.lastIndexOf("/") + 1);
            brokerRequest.setCarrierId(brokerId);
            brokerRequest.setCarrierType("2");
        } else if (s.contains("findTransDetails")) {
            String lastString = s.substring(s.lastIndexOf("/") + 1);
            brokerRequest.setTransId(lastString);
        }

        ApiRef.getDefault().checkAcceptDriverAndVehicle(CommonUtil.getRequestBody(brokerRequest)).compose(RxSchedulers.<CheckDriverAndVehicleResponse>io_main())
                .subscribe(new RxSubscriber<CheckDriverAndVehicleResponse>(mContext) {
                    @Override
                    protected void _onNext(CheckDriverAndVehicleResponse acceptDriverAndVehicleResponse) {
                        if (acceptDriverAndVehicleResponse != null && acceptDriverAndVehicleResponse.getData() != null) {
                            // An acceptStatus of "0" offers signing through showDialog; any other
                            // status opens the same screens as the YSD_ERWEIMA handler.
                            if (TextUtils.equals(acceptDriverAndVehicleResponse.getData().getAcceptStatus(), "0")) {
                                showDialog(acceptDriverAndVehicleResponse.getData().getMessage(), acceptDriverAndVehicleResponse.getData().getBrokerId());
                            } else {
                                if (s.contains("searchList")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("trans", s);
                                    startActivity(DiaoDuHuoYuanListActivity.class, bundle);
                                } else if (s.contains("findTransDetails")) {
                                    String lastString = s.substring(s.lastIndexOf("/") + 1);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("transId", lastString);
                                    startActivity(DiaoDuHuoYuanDetailActivity.class, bundle);

                                }
                            }

                        }
                    }

                });
    }
    /**
     * Shows the server message in a two-button dialog; the negative button dismisses the dialog
     * and calls acceptBroker with the broker id from the check response.
     */
    private void showDialog(String message, String brokerId) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
        builder.setContent("提示\n\n" + message);
        builder.setNegativeButton("带车签约", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                acceptBroker(brokerId);

            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }
    private void acceptBroker(String brokerId) {

        // Sends the signing request with apply scope "2" and shows a toast when _onNext is
        // reached.
        AcceptBrokerRequest acceptBrokerRequest = new AcceptBrokerRequest();
        acceptBrokerRequest.setBrokerId(brokerId);
        acceptBrokerRequest.setItmAgmApplyScope("2");

        ApiRef.getDefault().acceptBroker(CommonUtil.getRequestBody(acceptBrokerRequest))
                .compose(RxSchedulers
                        .<BaseResposeBean>io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("签约发起成功!");

                    }
                });
    }
    /**
     * Copies a request into the drawer's fields and views so it reopens with the previous filter.
     * The sort label is changed only for "0" or "1"; any other value keeps the current sort.
     */
    private void getRequestData(ResoureListRequest mRequest) {
        getOrderNewPlte = mRequest.getGetOrderNewPlte();
        startNewPlte = mRequest.getStartNewPlte();
        endNewPlte = mRequest.getEndNewPlte();
        getOrderPlate = mRequest.getGetOrderPlate();
        startPlate = mRequest.getStartPlate();
        endPlate = mRequest.getEndPlate();
        mGoodName = mRequest.getGoodTypeDesc();
        mCatlogId = mRequest.getCatlogId();
        mcompanyName = mRequest.getCompanyName();
        mCompanyId = mRequest.getOwnershipId();
        mDescriptName = mRequest.getProdDesc();
        mDescriptId = mRequest.getProdDescId();

        mEtScreenNumber.setText(mRequest.getGoodOrderId());
        mEtContact.setText(mRequest.getEmitCargonName());
        mTvFromAddress.setText(getOrderNewPlte);
        mTvLoadAddress.setText(startNewPlte);
        mTvEndAddress.setText(endNewPlte);

        mTvVariety.setText(mRequest.getGoodTypeDesc());
        mTvCompany.setText(mRequest.getCompanyName());
        mTvDescript.setText(mRequest.getProdDesc());
        if ("0".equals(mRequest.getPickupDetaSotr())) {
            mTvSort.setText("正序");
            sort = "0";
        } else if ("1".equals(mRequest.getPickupDetaSotr())) {
            mTvSort.setText("倒序");
            sort = "1";
        }
    }

    /**
     * Wires the drawer state listener and the address list, then starts LocationService with an
     * empty extras Bundle.
     */
    private void initData() {
        mDlScreen.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View view, float v) {

            }

            @Override
            public void onDrawerOpened(View view) {//打开抽屉的监听
                drawerFlag = true;
                Log.d("DriverMySettingActivity", "侧拉菜单打开了");

            }

            @Override
            public void onDrawerClosed(View view) {//关闭抽屉的监听
                Log.d("DriverMySettingActivity", "侧拉菜单关闭了");

                drawerFlag = false;

            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });
        mTempList = new ArrayList<>();
        mRvScreenAddress.setLayoutManager(new LinearLayoutManager(mContext));
        // Each address tap becomes a message whose what is the current level and whose obj is the
        // row position, so mHandler handles it after this click returns.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                Message message = mHandler.obtainMessage();
                message.what = mScreenType;
                message.obj = position;
                mHandler.sendMessage(message);
            }
        };
        mAddressAdapter = new AddressAdapter(onClickListener);
        mAddressAdapter.setList(mTempList);
        mRvScreenAddress.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvScreenAddress.setAdapter(mAddressAdapter);
        service = new Intent(this, LocationService.class);
        Bundle bundle = new Bundle();
        service.putExtras(bundle);
        //启动服务
        startService(service);
    }
    /**
     * Unsubscribes LocationService's own work first, then stops the service through the saved
     * Intent if initData created one.
     */
    private void killService() {
        //关闭 LocationService服务
        LocationService.unsubscribe();
        if (service != null) {
            mContext.stopService(service);
        }

    }
    /**
     * Order here is the tab order: resource list, order list, my centre.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new ResourceListFragment());
        fragments.add(new OrderListFragment());
        fragments.add(new MyCentreFragment());
    }

    /**
     * Builds the pager over fragments and drives it from the bottom RadioGroup; setCurrentItem is
     * called with no animation.
     */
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
        mMainNoscrollViewpager.setOffscreenPageLimit(4);

        mMainBottomRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                View radioButton = radioGroup.findViewById(i);
                int index = radioGroup.indexOfChild(radioButton);
                selected = index;
                mMainNoscrollViewpager.setCurrentItem(index, false);
                // Each tab posts its own refresh events when selected; the third tab posts four so
                // its screens reload.
                if (index == 0) {
                    RxBus.getInstance().post("MY_RESOURCERAGMENT", "");

                }
                if (index == 1) {
                    SPUtils.put("GRABBILL_CHANNEL", "0");
                }

                if (index == 2) {
                    SPUtils.put("GRABBILL_CHANNEL", "0");
                    RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
                    RxBus.getInstance().post("REFRESH_YISHOUHUO_ORDER", "");
                    RxBus.getInstance().post("REFRESH_DAIZHIFU_ORDER", "");
                    RxBus.getInstance().post("MY_CENTRERAGMENT", "");
                }
            }
        });


        // Must follow the listener registration: checking the first button fires it, which selects
        // page 0 and posts MY_RESOURCERAGMENT on start.
        mRbResourceList.setChecked(true);
    }

    /**
     * Closes the drawer first if it is open. Otherwise two presses within 2000 ms send the user to
     * the home screen without finishing the activity; for example, presses 1500 ms apart go home,
     * while 2500 ms apart each show the toast again.
     */
    @Override
    public void onBackPressed() {
        if (drawerFlag) {
            mDlScreen.closeDrawer(Gravity.RIGHT);
        } else {
            if (System.currentTimeMillis() - exitTime > 2000) {
                CommonUtil.showSingleToast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                //不退出程序，回到桌面
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
            }
        }

    }

    /**
     * Single handler for all drawer controls; the panel shown comes from showDrawlayoutType and
     * the data edited from the clicked view.
     */
    @OnClick({R.id.ll_company, R.id.screen_address_back, R.id.ll_load_address, R.id.ll_from_address, R.id.tv_screen_province, R.id.tv_screen_city, R.id.tv_screen_area, R.id.tv_screen_address, R.id.ll_end_address, R.id.tv_screen_detail_reset, R.id.tv_screen_detail_sure, R.id.screen_name_back, R.id.tv_screen_name_search, R.id.ll_variety, R.id.ll_descript, R.id.linear_sort_query})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each of the three single-choice rows sets the title and mSingleType, shows the list
            // panel, and refills the shared list from its own source list.
            case R.id.ll_variety://品种
                mTvScreenNameTitle.setText("品种");
                mSingleType = "Goods";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mGoodsBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_descript://品种描述
                mTvScreenNameTitle.setText("品种描述");
                mSingleType = "Descript";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mDescriptBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_company://归属公司
                mTvScreenNameTitle.setText("归属公司");
                mSingleType = "Company";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mCompanyBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            // Returns to the main filter panel without changing any value.
            case R.id.screen_name_back:
                showDrawlayoutType(true, false, false);
                break;
            case R.id.tv_screen_name_search:
                String content = mEtScreenNameContent.getText().toString();
                querySearch();
                break;
            // Each address row records which address is being edited and restarts the picker at
            // the province level.
            case R.id.ll_from_address:
                mTvScreenAddressTitle.setText("取单地");
                mAddressType = "SCREEN_FROM_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            case R.id.ll_load_address:
                mTvScreenAddressTitle.setText("装货地");
                mAddressType = "SCREEN_LOAD_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            case R.id.ll_end_address:
                mTvScreenAddressTitle.setText("目的地");
                mAddressType = "SCREEN_END_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            case R.id.screen_address_back:
                showDrawlayoutType(true, false, false);
                break;
            // Typed text sets both forms of the address to the same value, with no province
            // stripping as in onAddressSuccess, and the field is cleared for the next use.
            case R.id.tv_screen_address://确定地址
                showDrawlayoutType(true, false, false);
                switch (mAddressType) {
                    case "SCREEN_FROM_ADDRESS"://取单地
                        getOrderPlate = mEdScreenAddress.getText().toString();
                        getOrderNewPlte = mEdScreenAddress.getText().toString();
                        mTvFromAddress.setText(getOrderNewPlte);
                        break;
                    case "SCREEN_LOAD_ADDRESS"://装货地
                        startPlate = mEdScreenAddress.getText().toString();
                        startNewPlte = mEdScreenAddress.getText().toString();
                        mTvLoadAddress.setText(startNewPlte);
                        break;
                    case "SCREEN_END_ADDRESS"://目的地
                        endPlate = mEdScreenAddress.getText().toString();
                        endNewPlte = mEdScreenAddress.getText().toString();
                        mTvEndAddress.setText(endNewPlte);
                        break;
                }
                mEdScreenAddress.setText("");
                break;
            // Tapping a level title steps back to that level; the city and area titles refuse with
            // a toast until the levels above them are chosen.
            case R.id.tv_screen_province:
                provinceTitleClick();
                break;
            case R.id.tv_screen_city:
                cityTitleClick();
                break;
            case R.id.tv_screen_area:
                areaTitleClick();
                break;
            case R.id.tv_screen_detail_reset:
                resetAllData();
                break;
            // Closes the drawer and posts the current values back to the screen that opened it.
            case R.id.tv_screen_detail_sure:
                mDlScreen.closeDrawer(Gravity.RIGHT);
                ensureCommit();
                break;
            // Toggles between "0" and "1" and updates the label to match.
            case R.id.linear_sort_query:

                if ("0".equals(sort)) {
                    mTvSort.setText("倒序");
                    sort = "1";
                } else if ("1".equals(sort)) {
                    mTvSort.setText("正序");
                    sort = "0";
                }
                break;
        }
    }

    private void querySearch() {
    }

    /**
     * Starts at "1", the value shown with the reverse-order label; getRequestData and the sort row
     * change it.
     */
    private String sort = "1";
    /**
     * Set by the open event handlers; empty until the drawer has been opened through one of them.
     */
    private String flag = "";
    /**
     * Packs every filter value into a Bundle and posts it under flag, so only the screen listening
     * on that key receives it. Address values go in both forms, plain and NewPlte.
     */
    private void ensureCommit() {
        Bundle bundle = new Bundle();
        bundle.putString("getOrderPlate", getOrderPlate);
        bundle.putString("startPlate", startPlate);
        bundle.putString("endPlate", endPlate);
        bundle.putString("goodTypeDesc", mGoodName);
        bundle.putString("prodDesc", mDescriptName);
        bundle.putString("prodDescId", mDescriptId);
        bundle.putString("companyName", mcompanyName);
        bundle.putString("ownershipId", mCompanyId);
        bundle.putString("catlogId", mCatlogId);

        bundle.putString("emitCargonName", mEtContact.getText().toString());
        bundle.putString("goodOrderId", mEtScreenNumber.getText().toString());
        bundle.putString("publishId", mEtHuoYuanId.getText().toString());
        bundle.putString("dependNum", mEtDependNum.getText().toString());
        bundle.putString("huopinmiaoshu", et_huopinmiaoshu.getText().toString());
        bundle.putString("ownerName", et_ownerName.getText().toString());
        bundle.putString("orderNewPlte", getOrderNewPlte);
        bundle.putString("startNewPlte", startNewPlte);
        bundle.putString("endNewPlte", endNewPlte);

        RxBus.getInstance().post(flag, bundle);

    }

    /**
     * Clears the text views and the stored names, ids and addresses; sort and the picker positions
     * are left as they are, and nothing is posted until the user confirms.
     */
    private void resetAllData() {
        mTvLoadAddress.setText("");
        mTvFromAddress.setText("");
        mTvEndAddress.setText("");
        mTvCompany.setText("");
        mTvVariety.setText("");
        mTvDescript.setText("");
        mEtScreenNameContent.setText("");
        mEtScreenNumber.setText("");
        mEtHuoYuanId.setText("");
        mEtDependNum.setText("");
        mEtContact.setText("");
        et_huopinmiaoshu.setText("");
        et_ownerName.setText("");
        mCatlogId = "";
        mGoodName = "";
        mcompanyName = "";
        mCompanyId = "";
        mDescriptName = "";
        mDescriptId = "";
        getOrderPlate = "";
        startPlate = "";
        endPlate = "";
        getOrderNewPlte = "";
        startNewPlte = "";
        endNewPlte = "";

    }

    /**
     * Needs a chosen province and city. It clears any previous area choice, highlights the area
     * title, and lists that city's areas.
     */
    private void areaTitleClick() {
        //判断是否选择城市
        if (mProvincePosition == -1) {
            CommonUtil.showSingleToast("请先选择省");
        } else if (mCityPosition == -1) {
            CommonUtil.showSingleToast("请先选择市");
        } else {
            mScreenType = 300;
            mAreaName = "";
            mAreaPosition = -1;

            mTvScreenProvince.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
            mTvScreenCity.setTextColor(ContextCompat.getColor(mContext, R.color.screen_title_unselect));
            mTvScreenArea.setText("请选择区");
            mTvScreenArea.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));

            mViewScreenProvince.setVisibility(View.INVISIBLE);
            mViewScreenCity.setVisibility(View.INVISIBLE);
            mViewScreenArea.setVisibility(View.VISIBLE);

            initAreaData(mProvincePosition, mCityPosition);
        }
    }

    /**
     * Needs a chosen province. It drops any chosen city and area, highlights the city title, and
     * lists the province's cities.
     */
    private void cityTitleClick() {
        //判断是否选择省
        if (mProvincePosition == -1) {//未选择省
            CommonUtil.showSingleToast("请先选择省");
        } else {
            mScreenType = 200;
            mCityPosition = -1;
            mAreaPosition = -1;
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
    }

    /**
     * Clears every level and its name, resets all three titles to their prompts, and lists the
     * provinces again.
     */
    private void provinceTitleClick() {
        mScreenType = 100;
        mProvincePosition = -1;
        mCityPosition = -1;
        mAreaPosition = -1;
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

    /**
     * Requires mBeanList to be loaded, which initJsonData does when an open event arrives.
     */
    private void initProvinceData() {
        mTempList.clear();
        for (int i = 0; i < mBeanList.size(); i++) {
            mTempList.add("" + mBeanList.get(i).getName());
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * Sets mScreenType again so taps on these rows are read as city picks.
     */
    private void initCityData(int position) {
        mScreenType = 200;
        mTempList.clear();
        List<JsonBean.CityBean> cityList = mBeanList.get(position).getCity();
        for (int i = 0; i < cityList.size(); i++) {
            mTempList.add(cityList.get(i).getName());
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * Area names are copied straight into the display list, so row positions match the indexes
     * used later in mHandler.
     */
    private void initAreaData(int position, int cityPosition) {
        mScreenType = 300;
        mTempList.clear();
        List<JsonBean.CityBean> cityList = mBeanList.get(position).getCity();
        List<String> areaList = cityList.get(cityPosition).getArea();
        mTempList.addAll(areaList);
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * Each call shown passes exactly one true, so the drawer shows one panel at a time.
     */
    private void showDrawlayoutType(Boolean showMain, Boolean showAddress, Boolean showSingle) {
        mLlScreenDetailInclude.setVisibility(showMain ? View.VISIBLE : View.GONE);
        mLlScreenAddressInclude.setVisibility(showAddress ? View.VISIBLE : View.GONE);
        mLlScreenNameInclude.setVisibility(showSingle ? View.VISIBLE : View.GONE);
    }

    /**
     * Parses each array element with Gson. On an exception, the elements parsed before it are kept
     * and the partial list is returned.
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
     * Handles the tap posted by the address list; what is the level and obj the position. A
     * province pick advances to the city list, and a city pick advances to the area list. An area
     * pick finishes the address through onAddressSuccess.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 100://省
                    mProvincePosition = (int) message.obj;
                    mProvinceName = mTempList.get(mProvincePosition);
                    mTvScreenProvince.setText(mTempList.get(mProvincePosition));
                    cityTitleClick();
                    break;
                case 200://市
                    mCityPosition = (int) message.obj;
                    mCityName = mTempList.get(mCityPosition);
                    mTvScreenCity.setText(mTempList.get(mCityPosition));
                    areaTitleClick();
                    break;
                case 300://区
                    mAreaPosition = (int) message.obj;
                    // Read from mBeanList rather than mTempList; both give the same name because
                    // initAreaData filled mTempList from this list.
                    mAreaName = mBeanList.get(mProvincePosition).getCity().get(mCityPosition).getArea().get(mAreaPosition);
                    mTvScreenArea.setText(mTempList.get(mAreaPosition));
                    onAddressSuccess();
                    break;
            }
            return false;
        }

    });

    /**
     * Joins the picked levels into the shown address and derives the short form. Entries named 全部
     * count as empty. For example, province "P", city "P" and area "A" give NewPlte "PPA" and
     * Plate "PA". Province "P", city 全部 and area "A" give "PA" for both forms.
     */
    private void onAddressSuccess() {
        showDrawlayoutType(true, false, false);
        //拼接格式化成功的地址
        if (mCityName.equals("全部")) {
            mCityName = "";
        }
        if (mAreaName.equals("全部")) {
            mAreaName = "";
        }
        switch (mAddressType) {
            case "SCREEN_FROM_ADDRESS"://取单地
                getOrderNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    getOrderPlate = mCityName + mAreaName;
                } else {
                    getOrderPlate = getOrderNewPlte;
                }
                mTvFromAddress.setText(getOrderNewPlte);
                break;
            case "SCREEN_LOAD_ADDRESS"://装货地
                startNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    startPlate = mCityName + mAreaName;
                } else {
                    startPlate = startNewPlte;
                }
                mTvLoadAddress.setText(startNewPlte);
                break;
            case "SCREEN_END_ADDRESS"://目的地
                endNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    endPlate = mCityName + mAreaName;
                } else {
                    endPlate = endNewPlte;
                }
                mTvEndAddress.setText(endNewPlte);
                break;
        }
    }

    /**
     * Maps category entries to list items. Each letter is the first letter of the first pinyin
     * reading of the name's first character, and "#" is used when no reading exists. The result is
     * sorted by pinyinComparator. The name must be non-empty, since the first character is read
     * directly.
     */
    private List<MedicineBean> fillCatalog(List<CargoTypeResponse.DataBean> coalCategorys) {
        List<MedicineBean> mSortList = new ArrayList<>();
        for (int i = 0; i < coalCategorys.size(); i++) {

            MedicineBean cityInfo = new MedicineBean();
            cityInfo.setName(coalCategorys.get(i).getCatalogName());
            cityInfo.setId(coalCategorys.get(i).getCatalogId());
            // pinyin4j returns null for characters that are not Chinese, so names starting with
            // Latin letters or digits fall under "#".
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(coalCategorys.get(i).getCatalogName().toCharArray()[0]);
            String sortString = pinyin == null ? "" : pinyin[0].substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                cityInfo.setLetter(sortString.toUpperCase());
            } else {
                cityInfo.setLetter("#");
            }
            mSortList.add(cityInfo);
        }
        // 根据a-z进行排序
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;
    }

    /**
     * Same letter and sort rules as fillCatalog, applied to company entries; the id is turned into
     * a String by concatenation.
     */
    private List<MedicineBean> fillCompany(List<CompanyAffiliationResponse.DataBean> coalCategorys) {
        List<MedicineBean> mSortList = new ArrayList<>();
        for (int i = 0; i < coalCategorys.size(); i++) {
            //将公司首字母提取出来
            MedicineBean cityInfo = new MedicineBean();
            CompanyAffiliationResponse.DataBean dataBean = coalCategorys.get(i);
            String catalogName = dataBean.getName();
            String catalogId = dataBean.getId()+"";
            cityInfo.setName(catalogName);
            cityInfo.setId(catalogId);
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(catalogName.toCharArray()[0]);
            String sortString = pinyin == null ? "" : pinyin[0].substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                cityInfo.setLetter(sortString.toUpperCase());
            } else {
                cityInfo.setLetter("#");
            }
            mSortList.add(cityInfo);
        }
        // 根据a-z进行排序
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;
    }

    /**
     * Same letter and sort rules as fillCatalog, applied to the description entries from catalog
     * type "2".
     */
    private List<MedicineBean> fillDescript(List<CargoTypeResponse.DataBean> coalCategorys) {
        List<MedicineBean> mSortList = new ArrayList<>();
        for (int i = 0; i < coalCategorys.size(); i++) {
            //将首字母提取出来
            MedicineBean cityInfo = new MedicineBean();
            CargoTypeResponse.DataBean dataBean = coalCategorys.get(i);
            String catalogName = dataBean.getCatalogName();
            String catalogId = dataBean.getCatalogId();
            cityInfo.setName(catalogName);
            cityInfo.setId(catalogId);
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(catalogName.toCharArray()[0]);
            String sortString = pinyin == null ? "" : pinyin[0].substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                cityInfo.setLetter(sortString.toUpperCase());
            } else {
                cityInfo.setLetter("#");
            }
            mSortList.add(cityInfo);
        }
        // 根据a-z进行排序
        Collections.sort(mSortList, pinyinComparator);
        Log.e("6666666", "sizre=" + mSortList.size());
        return mSortList;

    }

    /**
     * Returns to the main panel and stores the picked name and id in the field set chosen by
     * mSingleType; an unknown type changes nothing.
     */
    private void onSingleSelect(String name, String id) {
        showDrawlayoutType(true, false, false);
        switch (mSingleType) {
            case "Goods":
                mGoodName = name;
                mCatlogId = id;
                mTvVariety.setText(name);
                break;
            case "Descript":
                mDescriptName = name;
                mDescriptId = id;
                mTvDescript.setText(name);
                break;
            case "Company":
                mcompanyName = name;
                mCompanyId = id;
                mTvCompany.setText(name);
                break;
        }

    }

}
