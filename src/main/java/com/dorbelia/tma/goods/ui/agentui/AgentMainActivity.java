/*
 * Runs the main screen for one user type: a pager with four fragments that the bottom radio group
 * switches, plus a right-hand screening drawer that edits a cargo filter and sends it back over
 * RxBus. initView wires up event-bus listeners and pages, then loads three selectable lists (cargo
 * category, category description, company) from the API into pinyin-sorted lists, and runs startup
 * checks: agreement prompts for "JJR" users, the update check, the push alias and the
 * first-registration redirect. A fragment opens the drawer by posting a ResoureListRequest. The
 * drawer copies its values into fields and views and lets the user change addresses through a
 * province, city and area picker driven by a Handler. On confirm, ensureCommit posts a Bundle
 * under the event key that opened the drawer. The private fields hold the filter being edited
 * between these steps.
 */
package com.dorbelia.tma.goods.ui.agentui;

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
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.AgreementRequest;
import com.dorbelia.tma.goods.bean.driver.requestbean.ResoureListRequest;
import com.dorbelia.tma.goods.bean.driver.responsebean.AgreementGetResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.JsonBean;
import com.dorbelia.tma.goods.bean.ref.requestbean.CargoTypeRequest;
import com.dorbelia.tma.goods.bean.ref.responsebean.CargoTypeResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CompanyAffiliationResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.XieYiDialogResponse;
import com.dorbelia.tma.goods.ui.agentui.DispatchList.fragment.DispatchListFragment;
import com.dorbelia.tma.goods.ui.agentui.main.activity.authentication.agent.AgentJuJianXieYiSignatureActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.AgentInfoActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.JuJianXieYiActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.activity.XieYiGuanLiActivity;
import com.dorbelia.tma.goods.ui.agentui.mycenter.fragment.MyCentreFragment;
import com.dorbelia.tma.goods.ui.agentui.resourcelist.fragment.ResourceListFragment;
import com.dorbelia.tma.goods.ui.agentui.transportList.fragment.TransportListFragment;
import com.dorbelia.tma.goods.ui.dirverui.main.adapter.AddressAdapter;
import com.dorbelia.tma.goods.utils.DataCacheUtils;
import com.dorbelia.tma.goods.utils.StringUtils;
import com.dorbelia.tma.goods.utils.UpdateUtils;
import com.dorbelia.tma.goods.widget.DividerItemDecoration;
import com.dorbelia.tma.goods.widget.dialog.AgreementDialog;
import com.dorbelia.tma.goods.widget.dialog.BankCardTipsDialog;
import com.dorbelia.tma.goods.widget.dialog.BasicDialog;
import com.dorbelia.tma.goods.widget.dialog.SimpleDialog;
import com.dorbelia.tma.goods.widget.dialog.XieYiUpdateDialog;
import com.dorbelia.tma.goods.widget.maillist.MedicineAdapter;
import com.dorbelia.tma.goods.widget.maillist.MedicineBean;
import com.dorbelia.tma.goods.widget.maillist.PinyinComparator;
import com.dorbelia.tma.goods.widget.maillist.StickyItemDecoration;
import com.dorbelia.tma.goods.widget.span.MyClickableSpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import net.sourceforge.pinyin4j.PinyinHelper;

import org.json.JSONArray;

import rx.functions.Action1;

/**
 * mContext, mRxManager, userType and userId are not declared here, so they come from BaseActivity.
 * All setup runs from the initView override.
 */
public class AgentMainActivity extends BaseActivity {

    /**
     * Shows the four fragments from initFragment. In this class the page is changed only by the
     * radio group listener in initRadioGroup.
     */
    @BindView(R.id.main_noscroll_viewpager)
    NoScrollViewPager mMainNoscrollViewpager;
    @BindView(R.id.main_bottom_rg)
    RadioGroup mMainBottomRg;
    /**
     * Checked by initFirstRegister, which goes through the radio listener to page 3.
     */
    @BindView(R.id.rb_my)
    RadioButton mRbMy;
    /**
     * Order matters: index i is shown for the i-th child of the bottom radio group, and index 3 is
     * the page that triggers the "AGENT_MY_INFO" post.
     */
    private List<Fragment> fragments;

    /**
     * Set to "Goods", "Descript" or "Company" when a name panel is opened. onSingleSelect switches
     * on it to decide which filter field a picked row fills.
     */
    private String mSingleType;
    /**
     * One of "SCREEN_LOAD_ADDRESS", "SCREEN_FROM_ADDRESS" or "SCREEN_END_ADDRESS". It is set when
     * an address row is tapped, before the address panel is shown. onAddressSuccess and the
     * manual-address button switch on it.
     */
    private String mAddressType;
    /**
     * Province, city and area names picked in the current pass. The title-click methods reset them
     * to "" so that onAddressSuccess can concatenate them without null checks.
     */
    private String mProvinceName;
    private String mCityName;
    private String mAreaName;
    private PopupWindow popupWindow;
    private BankCardTipsDialog bankCardTipsDialog;

    RelativeLayout mLlContainer;
    private View contentView;

    /**
     * Destination in the form sent as "endPlate", paired with endNewPlte. See onAddressSuccess for
     * how the two forms differ.
     */
    private String endPlate;
    /**
     * Index of the page currently shown, taken from the checked radio button.
     */
    private int selected;
    /**
     * Event key that ensureCommit posts under. The drawer-open callbacks set it, so results go
     * back to whoever asked: "AGENT_SCREEN_SUCCESS_CALLBACK" or "SCREEN_SUCCESS_CALLBACK_TWO_WAY".
     */
    private String flag = "";

    /**
     * Filled asynchronously by querycategyDescript and copied into mMedicineBeans when the
     * description panel opens.
     */
    private List<MedicineBean> mDescriptBeans;
    private String mGoodName;
    private String mCatlogId;
    /**
     * Category list filled by initGoodsData, with a leading "全部" entry whose id is "0".
     */
    private List<MedicineBean> mGoodsBeans;
    private String mcompanyName;
    /**
     * Company list filled by queryCompany.
     */
    private List<MedicineBean> mCompanyBeans;
    @BindView(R.id.ll_company)
    LinearLayout mLlCompany;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.ll_descript)
    LinearLayout mLlDescript;
    @BindView(R.id.tv_descript)
    TextView mTvDescript;
    @BindView(R.id.dl_screen)
    DrawerLayout mDlScreen;
    @BindView(R.id.ll_load_address)
    LinearLayout mLlLoadAddress;
    @BindView(R.id.tv_load_address)
    TextView mTvLoadAddress;
    @BindView(R.id.ll_from_address)
    LinearLayout mLlFromAddress;
    @BindView(R.id.tv_from_address)
    TextView mTvFromAddress;
    @BindView(R.id.ll_end_address)
    LinearLayout mLlEndAddress;
    @BindView(R.id.tv_end_address)
    TextView mTvEndAddress;
    @BindView(R.id.ll_variety)
    LinearLayout mLlVariety;
    @BindView(R.id.tv_variety)
    TextView mTvVariety;
    @BindView(R.id.linear_sort_query)
    LinearLayout mLinearSortQuery;
    @BindView(R.id.tv_sort)
    TextView mTvSort;
    @BindView(R.id.et_screen_number)
    EditText mEtScreenNumber;
    @BindView(R.id.et_contact)
    EditText mEtContact;
    @BindView(R.id.et_ownerName)
    EditText et_ownerName;
    @BindView(R.id.et_huopinmiaoshu)
    EditText et_huopinmiaoshu;
    /**
     * Loading address in two forms. startNewPlte is the full province+city+area text shown in the
     * drawer. startPlate drops the province when it equals the city.
     */
    private String startPlate;
    private String startNewPlte;
    @BindView(R.id.screen_name_back)
    ImageView mScreenNameBack;
    @BindView(R.id.tv_screen_name_title)
    TextView mTvScreenNameTitle;
    @BindView(R.id.tv_screen_name_search)
    TextView mTvScreenNameSearch;
    @BindView(R.id.tv_screen_area)
    TextView mTvScreenArea;
    @BindView(R.id.v_screen_area)
    View mViewScreenArea;
    @BindView(R.id.tv_screen_city)
    TextView mTvScreenCity;
    @BindView(R.id.v_screen_city)
    View mViewScreenCity;
    @BindView(R.id.et_huoyuanid)
    EditText mEtHuoYuanId;
    @BindView(R.id.et_dependnum)
    EditText mEtDependNum;
    @BindView(R.id.linearContact)
    LinearLayout linearContact;
    @BindView(R.id.ll_load_address_include)
    LinearLayout mLlScreenAddressInclude;
    @BindView(R.id.ll_screen_name_include)
    LinearLayout mLlScreenNameInclude;
    @BindView(R.id.ll_screen_detail_include)
    LinearLayout mLlScreenDetailInclude;
    @BindView(R.id.et_screen_address)
    EditText mEdScreenAddress;
    @BindView(R.id.screen_address_back)
    ImageView mScreenAddressBack;
    @BindView(R.id.tv_screen_address_title)
    TextView mTvScreenAddressTitle;
    @BindView(R.id.tv_screen_address)
    TextView mTvScreenAddress;
    @BindView(R.id.tv_screen_province)
    TextView mTvScreenProvince;
    @BindView(R.id.v_screen_province)
    View mViewScreenProvince;
    @BindView(R.id.tv_screen_detail_reset)
    TextView mTvScreenDetailReset;
    @BindView(R.id.tv_screen_detail_sure)
    TextView mTvScreenDetailSure;
    @BindView(R.id.rv_screen_address)
    RecyclerView mRvScreenAddress;
    @BindView(R.id.et_screen_name_content)
    EditText mEtScreenNameContent;
    @BindView(R.id.rv_screen_name)
    RecyclerView mRvScreenName;
    /**
     * Pick-up address in the same two forms as startPlate and startNewPlte.
     */
    private String getOrderPlate;
    private String getOrderNewPlte;

    private String endNewPlte;

    /**
     * Draws sticky section headers from medicineAdapter, which reads the letter set on each
     * MedicineBean.
     */
    private StickyItemDecoration mDecoration;
    private PinyinComparator pinyinComparator;
    /**
     * Backing list shared by reference with medicineAdapter. Each time a name panel opens, its
     * contents are replaced with one of the three source lists, and then the adapter is notified.
     */
    private List<MedicineBean> mMedicineBeans;
    private String mCataLog;
    private String mDescriptId;
    private String mDescriptName;
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always shows the toast.
     */
    private long exitTime = 0L;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_main;
    }

    @Override
    public void initPresenter() {

    }


    /**
     * Order matters. initFragment must run before initRadioGroup, because the pager adapter reads
     * fragments and the initial check selects a page. initSingleList must run before the three
     * queries, because their callbacks addAll into lists it creates.
     */
    @Override
    public void initView() {
        SPUtils.put("agentUserFirstLanding", true);
        // Locked closed, so the drawer cannot be opened by a swipe. It opens only through the
        // openDrawer calls in the event callbacks.
        mDlScreen.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        initTouchListener();
        initCallback();
        initFragment();
        initRadioGroup();
        initData();
        initSingleList();
        querycategyDescript(mCataLog);
        initGoodsData();
        queryCompany();
        // The three agreement checks run only for userType "JJR". Each one can show its own dialog
        // or start an activity.
        if ("JJR".equals(userType)) {
            checkXieYiDialog();
            checkJuJianXieYISignature();
            checkJuJianXieYIChange();
        }

        UpdateUtils.checkUpdate(mContext);
        initPush();
        initFirstRegister();
        DataCacheUtils.pushData();
    }

    /**
     * Version ids of every agreement from the last agreementGet response. showAgreementDialog
     * joins them with StringUtils.listChangeDotString to confirm all of them in one request.
     */
    private List<String> AgreementAllId;

    private AgreementGetResponse.DataDTO agreementGetResponse;

    /**
     * Fetches pending agreements. If there is at least one, it keeps the first, shows the dialog
     * with the whole list, and then collects every version id. The list is built in the same
     * main-thread callback right after show(), so it is complete before any click on the dialog
     * can be handled. An empty list shows nothing.
     */
    private void newCheckAllAgreement() {
        ApiRef.getDefault()
                .agreementGet(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<AgreementGetResponse>(mContext) {
                    @Override
                    protected void _onNext(AgreementGetResponse data) {
                        if (data.getData().size() > 0) {
                            agreementGetResponse = data.getData().get(0);
                            showAgreementDialog(data.getData());
                            AgreementAllId = new ArrayList<>();
                            for (int i = 0; i < data.getData().size(); i++) {
                                AgreementAllId.add(data.getData().get(i).getAgreementVersionId());
                            }
                        }

                    }
                });
    }

    /**
     * Agreeing confirms all collected versions in one agreementConfirm call. The dialog is
     * dismissed only in _onNext, so it stays open if the request does not succeed.
     */
    private void showAgreementDialog(List<AgreementGetResponse.DataDTO> data) {
        AgreementDialog dialog = new AgreementDialog(mContext);
        dialog.setData(data);
        dialog.setListener(new AgreementDialog.ClickListener() {
            @Override
            public void agreeClick() {
                AgreementRequest request = new AgreementRequest();
                request.setAgreementVersionId(StringUtils.listChangeDotString(AgreementAllId));
                ApiRef.getDefault()
                        .agreementConfirm(CommonUtil.getRequestBody(request))
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                            @Override
                            protected void _onNext(BaseResposeBean data) {
                                dialog.dismiss();
                            }
                        });
            }
        });
        dialog.show();
    }

    /**
     * One-shot redirect. The "firstRegister" flag is cleared before AgentInfoActivity starts, so
     * later launches skip this. Checking mRbMy fires the radio listener, which selects page 3 and
     * posts "AGENT_MY_INFO".
     */
    private void initFirstRegister() {
        boolean firstRegister = (boolean) SPUtils.get("firstRegister", false);
        if (firstRegister) {
            mRbMy.setChecked(true);
            SPUtils.put("firstRegister", false);
            startActivity(AgentInfoActivity.class);
        }
    }

    /**
     * Shows the update dialog only when "IS_XIEYI_CHANGE" is stored as "1". The dialog text
     * carries one colored, clickable range that opens JuJianXieYiActivity.
     */
    private void checkJuJianXieYIChange() {
        String isChange = (String) SPUtils.get("IS_XIEYI_CHANGE", "");
        if ("1".equals(isChange)) {
            final SpannableString span = new SpannableString("    我们依据最新的法律要求，更新了《委托收款协议》，特地向您推送提示。请您仔细阅读并充分理解相关条款。\n您点击“同意”，即表示您已阅读并同意更新后的委托收款协议，示例平台将尽全力保障您的合法权益并为您提供更优质的产品和服务。\n您可以通过《委托收款协议》查阅完整的协议内容。");
            // The range runs from length-18 to length-10. The last 10 characters are the tail of
            // the final sentence after the bracketed title, so the 8 characters before them are
            // the title with its brackets. If the text changes, this offset and the one in the
            // click span must change with it.
            span.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_blue)), span.length() - 18, span.length() - 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            MyClickableSpan myClickableSpan = new MyClickableSpan();
            myClickableSpan.setMySpanClick(new MyClickableSpan.MySpanClick() {
                @Override
                public void click() {
                    Intent intent = new Intent(mContext, JuJianXieYiActivity.class);
                    // Both extras are passed as "0" to JuJianXieYiActivity.
                    intent.putExtra("brokerId", "0");
                    intent.putExtra("driverId", "0");
                    startActivity(intent);
                }
            });
            span.setSpan(myClickableSpan, span.length() - 18, span.length() - 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            //弹窗开始
            XieYiUpdateDialog dialog = new XieYiUpdateDialog(mContext);
            dialog.setSpanContent("提示",span, "同意并签订", "取消");
            dialog.setTitle("委托收款协议更新提示");
            dialog.show();
            // The listener is attached after show(). Agreeing sends xieYiChangeAgree and dismisses
            // only on success. _onError is empty here, so a failed request leaves the dialog open.
            dialog.setListener(new XieYiUpdateDialog.ClickListener() {
                @Override
                public void agreeClick() {
                    ApiRef.getDefault()
                            .xieYiChangeAgree(CommonUtil.getRequestBody(new BaseRequestBean()))
                            .compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                                @Override
                                protected void _onNext(BaseResposeBean bean) {
                                    dialog.dismiss();
                                }

                                @Override
                                protected void _onError(String message) {

                                }
                            });
                }
            });

        }
    }

    /**
     * Opens AgentJuJianXieYiSignatureActivity when "IS_SIGNED" is stored as "1". Any other value,
     * including the default "", does nothing.
     */
    private void checkJuJianXieYISignature() {
        String isSigned = (String) SPUtils.get("IS_SIGNED", "");
        if ("1".equals(isSigned)) {
            Intent intent = new Intent(mContext, AgentJuJianXieYiSignatureActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Asks the server for a count in getData(). A count above zero shows a prompt whose confirm
     * button opens XieYiGuanLiActivity. _onError is empty, so a failure shows nothing from this
     * method.
     */
    private void checkXieYiDialog() {
        ApiRef.getDefault()
                .xieYiDialog(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<XieYiDialogResponse>(mContext, true, false) {
                    @Override
                    protected void _onNext(XieYiDialogResponse bean) {
                        if (bean.getData() > 0) {
                            BasicDialog dialog = new BasicDialog(mContext);
                            dialog.setMyContent("提示", "根据相关规定，经纪人与司机存在运输委托关系时需要签订协议，请前去签约！", "前去签约", "取消");
                            dialog.show();
                            dialog.setListener(new BasicDialog.ClickListener() {
                                @Override
                                public void agreeClick() {
                                    Intent intent = new Intent(mContext, XieYiGuanLiActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    /**
     * Registers a push alias built from the user id. For example, userId 57 gives "2#57" with type
     * "Broker" for "JJR" users, and "3#57" with type "Logis" for everyone else. The callback only
     * logs the result.
     */
    private void initPush() {
        PushAgent mPushAgent = PushAgent.getInstance(this);

        if (userType.equals("JJR")) {
            mPushAgent.setAlias("2#" + userId, "Broker", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    Log.e("别名", message);
                }
            });
        } else {
            mPushAgent.setAlias("3#" + userId, "Logis", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    Log.e("别名", message);
                }
            });
        }

    }

    /**
     * Requests catalog type "1". The "全部" entry is added before the sorted list, and fillCatalog
     * sorts only its own list, so "全部" stays first in mGoodsBeans.
     */
    private void initGoodsData() {
        ApiRef.getDefault()
                .catalogClass(CommonUtil.getRequestBody(new CargoTypeRequest("1")))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CargoTypeResponse>(mContext) {
                    @Override
                    protected void _onNext(CargoTypeResponse body) {
                        List<CargoTypeResponse.DataBean> data = body.getData();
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
     * Requests catalog type "2" and appends the sorted descriptions. Unlike the category list, no
     * "全部" entry is added.
     */
    private void querycategyDescript(String cataLog) {
        ApiRef.getDefault().catalogClass(CommonUtil.getRequestBody(new CargoTypeRequest("2")))
                .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<CargoTypeResponse>(mContext) {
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

    private void queryCompany() {
        ApiRef.getDefault()
                .screenCompany(CommonUtil.getRequestBody(new BaseRequestBean()))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CompanyAffiliationResponse>(mContext) {
                    @Override
                    protected void _onNext(CompanyAffiliationResponse body) {
                        List<CompanyAffiliationResponse.DataBean> data = body.getData();
                        mCompanyBeans.addAll(fillCompany(data));
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Creates the four lists that the query callbacks and the name panel share. The adapter keeps
     * a reference to mMedicineBeans, so changing that list and calling notifyDataSetChanged
     * updates the view.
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
            public void onClick(View v) {
                // The adapter puts a Bundle tag on each row with the row's name, id and position.
                Bundle tag = (Bundle) v.getTag();
                String name = tag.getString("name");
                String id = tag.getString("id");
                int position = tag.getInt("position");
                // Clears every row's select flag first, so exactly one row is marked after the
                // click.
                for (int i = 0; i < mMedicineBeans.size(); i++) {
                    mMedicineBeans.get(i).setSelect(false);
                }
                mMedicineBeans.get(position).setSelect(true);
                medicineAdapter.notifyDataSetChanged();
                onSingleSelect(name, id);
            }
        });
        mRvScreenName.setAdapter(medicineAdapter);
        mDecoration = new StickyItemDecoration(medicineAdapter);
        mRvScreenName.addItemDecoration(mDecoration);
        mRvScreenName.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
    }

    /**
     * Province tree parsed from province.json. It is set only by initJsonData, which the
     * drawer-open events call, so the address-list methods that read it run after a drawer has
     * opened.
     */
    private List<JsonBean> mBeanList;

    /**
     * Re-reads and re-parses the file on every drawer open, replacing the previous list.
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");
        mBeanList = parseData(JsonData);
    }

    /**
     * Returning true consumes touches that reach a panel itself, so they are not passed on to
     * views behind it. Child views still receive their own touches first.
     */
    private void initTouchListener() {
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        };
        mLlScreenNameInclude.setOnTouchListener(onTouchListener);
        mLlScreenDetailInclude.setOnTouchListener(onTouchListener);
        mLlScreenAddressInclude.setOnTouchListener(onTouchListener);
    }

    private void initCallback() {
        // Copies the incoming filter into fields and views, shows the order-number field, records
        // the reply key, opens the drawer and loads the province data.
        mRxManager.on("AGENT_SHOW_SCREEN_DRAWLAYOUT", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                if (resoureListRequest == null) {
                    resoureListRequest = new ResoureListRequest();
                }
                resoureListRequest = (ResoureListRequest) bundle.getSerializable("AGENT_SHOW_SCREEN_DRAWLAYOUT");
                getRequestData(resoureListRequest);
                mEtScreenNumber.setVisibility(View.VISIBLE);
                flag = "AGENT_SCREEN_SUCCESS_CALLBACK";
                mDlScreen.openDrawer(Gravity.RIGHT);
                initJsonData();
            }
        });

        // Same as the handler above, except that confirming replies under
        // "SCREEN_SUCCESS_CALLBACK_TWO_WAY".
        mRxManager.on("SHOW_SCREEN_DRAWLAYOUT_TWO_WAY", new Action1<Bundle>() {
            @Override
            public void call(Bundle bundle) {
                if (resoureListRequest == null) {
                    resoureListRequest = new ResoureListRequest();
                }
                resoureListRequest = (ResoureListRequest) bundle.getSerializable("SHOW_SCREEN_DRAWLAYOUT_TWO_WAY");
                getRequestData(resoureListRequest);
                mEtScreenNumber.setVisibility(View.VISIBLE);
                flag = "SCREEN_SUCCESS_CALLBACK_TWO_WAY";
                mDlScreen.openDrawer(Gravity.RIGHT);
                initJsonData();
            }
        });

        // Switches to the first tab, then posts "CHECK_TO_GRAB" so that page reloads its data.
        mRxManager.on("CHECK_TO_RESOURCE_LIST", new Action1<String>() {
            @Override
            public void call(String s) {
                mMainBottomRg.check(R.id.rb_resource_list);  //抢单
                //刷新数据
                RxBus.getInstance().post("CHECK_TO_GRAB", "");
            }
        });

        mRxManager.on("CHECK_TO_DISPATCH_LIST", new Action1<String>() {
            @Override
            public void call(String s) {

                mMainBottomRg.check(R.id.rb_order_list);  //全部 订单
                //刷新数据
                RxBus.getInstance().post("REFRESH_ALL_ORDER", "");
            }
        });
        // Each of these home-page events only switches tabs. Two different events select the same
        // radio button.
        mRxManager.on("CLICK_HOME_PAGE_DAIDIAODU", new Action1<String>() {
            @Override
            public void call(String s) {
                mMainBottomRg.check(R.id.rb_yunshudan_j);
            }
        });

        mRxManager.on("CLICK_HOME_PAGE_YUNSHUZHONG", new Action1<String>() {
            @Override
            public void call(String s) {
                mMainBottomRg.check(R.id.rb_diaodudan_J);
            }
        });

        mRxManager.on("CLICK_HOME_PAGE_DAIZHIFU", new Action1<String>() {
            @Override
            public void call(String s) {
                mMainBottomRg.check(R.id.rb_diaodudan_J);
            }
        });

        //清理缓存
        mRxManager.on("CLEAR_CACHE", new Action1<String>() {
            @Override
            public void call(String s) {
                DataCacheUtils.pushData();
            }
        });

    }

    /**
     * Fills both address forms and the selected category, description and company, so pressing
     * confirm without edits sends them back unchanged. sort changes only for "0" or "1"; any other
     * value keeps the previous sort, which starts as "1".
     */
    private void getRequestData(ResoureListRequest resoureListRequest) {
        getOrderNewPlte = resoureListRequest.getGetOrderNewPlte();
        startNewPlte = resoureListRequest.getStartNewPlte();
        endNewPlte = resoureListRequest.getEndNewPlte();

        getOrderPlate = resoureListRequest.getGetOrderPlate();
        startPlate = resoureListRequest.getStartPlate();
        endPlate = resoureListRequest.getEndPlate();
        mGoodName = resoureListRequest.getGoodTypeDesc();
        mCatlogId = resoureListRequest.getCatlogId();
        mcompanyName = resoureListRequest.getCompanyName();
        mCompanyId = resoureListRequest.getOwnershipId();
        mDescriptName = resoureListRequest.getProdDesc();
        mDescriptId = resoureListRequest.getProdDescId();

        mEtScreenNumber.setText(resoureListRequest.getGoodOrderId());
        mEtContact.setText(resoureListRequest.getEmitCargonName());

        mTvFromAddress.setText(getOrderNewPlte);
        mTvLoadAddress.setText(startNewPlte);
        mTvEndAddress.setText(endNewPlte);
        mTvVariety.setText(resoureListRequest.getGoodTypeDesc());
        mTvCompany.setText(resoureListRequest.getCompanyName());
        mTvDescript.setText(resoureListRequest.getProdDesc());

        if ("0".equals(resoureListRequest.getPickupDetaSotr())) {
            mTvSort.setText("正序");
            sort = "0";
        } else if ("1".equals(resoureListRequest.getPickupDetaSotr())) {
            mTvSort.setText("倒序");
            sort = "1";
        }

    }

    /**
     * The drawer listener keeps drawerFlag in step for onBackPressed. On close it restores the
     * detail panel, so the next open starts there and not in a sub-panel.
     */
    private void initData() {
        mDlScreen.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                drawerFlag = true;
                Log.d("DriverMySettingActivity", "侧拉菜单打开了");
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                Log.d("DriverMySettingActivity", "侧拉菜单关闭了");
                mLlScreenAddressInclude.setVisibility(View.GONE);
                mLlScreenNameInclude.setVisibility(View.GONE);
                mLlScreenDetailInclude.setVisibility(View.VISIBLE);
                drawerFlag = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        mTempList = new ArrayList<>();
        mRvScreenAddress.setLayoutManager(new LinearLayoutManager(mContext));
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter tags each row with its int position in mTempList.
                int position = (int) v.getTag();
                // mScreenType is read at tap time, so the list level showing when the row was
                // tapped (100, 200 or 300) decides how mHandler uses the position.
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
    }


    /**
     * The order here must match the order of the radio buttons, because onCheckedChanged maps a
     * button's child index straight to a page index.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new ResourceListFragment());    //抢单
        fragments.add(new TransportListFragment());    //全部 订单
        fragments.add(new DispatchListFragment());    //调度单
        fragments.add(new MyCentreFragment()); //我的中心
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
        //getCount里fragment的个数，小于这个数量时会退出页面再初始化fragment
        mMainNoscrollViewpager.setOffscreenPageLimit(4);
        mMainBottomRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // indexOfChild returns -1 for a view that is not a direct child, so the radio
                // buttons must be direct children of mMainBottomRg.
                int position = radioGroup.indexOfChild(radioGroup.findViewById(i));
                // The "AGENT_MY_INFO" post happens each time the fourth tab is selected, not only
                // the first time.
                if (position == 3) {
                    RxBus.getInstance().post("AGENT_MY_INFO", "");
                }
                selected = position;
                // false switches pages without the scroll animation.
                mMainNoscrollViewpager.setCurrentItem(selected, false);
            }
        });
        // Checking a button fires the listener above, so this is also what shows page 0 at
        // startup.
        mMainBottomRg.check(R.id.rb_resource_list);
    }

    /**
     * An open drawer is closed first. Otherwise two presses within 2000 ms send a home intent
     * instead of finishing the activity. For example, exitTime 0 and a press at 10000 show the
     * toast and set exitTime to 10000. Another press at 11500 gives 1500, which is not over 2000,
     * so it goes home. A press at 12500 gives 2500, which shows the toast again.
     */
    @Override
    public void onBackPressed() {
        if (drawerFlag) {
            mDlScreen.closeDrawer(Gravity.RIGHT);
        } else {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                CommonUtil.showSingleToast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
            }
        }
    }


    @OnClick({R.id.linear_sort_query,
            R.id.ll_company,
            R.id.ll_descript,
            R.id.ll_load_address,
            R.id.screen_address_back,
            R.id.ll_from_address,
            R.id.ll_end_address,
            R.id.tv_screen_address,
            R.id.screen_name_back,
            R.id.ll_variety,
            R.id.tv_screen_name_search,
            R.id.tv_screen_detail_reset,
            R.id.tv_screen_detail_sure,
            R.id.tv_screen_province,
            R.id.tv_screen_city,
            R.id.tv_screen_area})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_screen_area:
                areaTitleClick();
                break;
            case R.id.tv_screen_city:
                CommonUtil.showSingleToast("选择城市");
                cityTitleClick();
                break;
            case R.id.tv_screen_province:
                provinceTitleClick();
                break;
            // Toggles between "0" and "1" and updates the label. Any other value is left as it is.
            case R.id.linear_sort_query:
                if ("0".equals(sort)) {
                    mTvSort.setText("倒序");
                    sort = "1";
                } else if ("1".equals(sort)) {
                    mTvSort.setText("正序");
                    sort = "0";
                }
                break;
            case R.id.tv_screen_name_search:
                mEtScreenNameContent.getText().toString();
                querySearch();
                break;

            case R.id.tv_screen_detail_reset:
                resetAllData();
                break;
            // Closes the drawer and then posts the filter. Posting does not depend on the drawer
            // animation finishing.
            case R.id.tv_screen_detail_sure:
                mDlScreen.closeDrawer(Gravity.RIGHT);
                ensureCommit();
                break;
            // Typed text goes into both address forms unchanged, with no province stripping, for
            // the address kind in mAddressType. The view then returns to the detail panel and the
            // input is cleared for next time.
            case R.id.tv_screen_address:
                showDrawlayoutType(true, false, false);
                switch (mAddressType) {
                    case "SCREEN_LOAD_ADDRESS":
                        startPlate = mEdScreenAddress.getText().toString();
                        startNewPlte = mEdScreenAddress.getText().toString();
                        mTvLoadAddress.setText(startNewPlte);
                        break;
                    case "SCREEN_FROM_ADDRESS":
                        getOrderNewPlte = mEdScreenAddress.getText().toString();
                        getOrderPlate = mEdScreenAddress.getText().toString();
                        mTvFromAddress.setText(getOrderNewPlte);
                        break;
                    case "SCREEN_END_ADDRESS":
                        endPlate = mEdScreenAddress.getText().toString();
                        endNewPlte = mEdScreenAddress.getText().toString();
                        mTvEndAddress.setText(endNewPlte);
                        break;
                }
                mEdScreenAddress.setText("");
                break;
            case R.id.screen_address_back:
                showDrawlayoutType(true, false, false);
                break;
            case R.id.screen_name_back:
                showDrawlayoutType(true, false, false);
                break;
            // If queryCompany has not answered yet, mCompanyBeans is still empty and the panel
            // shows no rows. The same applies to the two cases below.
            case R.id.ll_company:
                mTvScreenNameTitle.setText("归属公司");
                mSingleType = "Company";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mCompanyBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_descript:
                mTvScreenNameTitle.setText("品种描述");
                mSingleType = "Descript";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mDescriptBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_variety:
                mTvScreenNameTitle.setText("品种");
                mSingleType = "Goods";
                showDrawlayoutType(false, false, true);
                mMedicineBeans.clear();
                mMedicineBeans.addAll(mGoodsBeans);
                medicineAdapter.notifyDataSetChanged();
                break;
            // Each address row starts the picker at the province level, which discards any
            // half-finished earlier pick.
            case R.id.ll_load_address:
                mTvScreenAddressTitle.setText("装货地");
                mAddressType = "SCREEN_LOAD_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            case R.id.ll_from_address:
                mTvScreenAddressTitle.setText("取单地");
                mAddressType = "SCREEN_FROM_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
            case R.id.ll_end_address:
                mTvScreenAddressTitle.setText("目的地");
                mAddressType = "SCREEN_END_ADDRESS";
                showDrawlayoutType(false, true, false);
                provinceTitleClick();
                break;
        }
    }

    private void querySearch() {
    }

    /**
     * Packs the current filter into a Bundle, including both address forms and sort, and posts it
     * under flag. The keys here are the contract with the fragment that opened the drawer.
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
        bundle.putString("pickupDetaSotr", sort);
        RxBus.getInstance().post(flag, bundle);
    }

    /**
     * A position of -1 means that level has not been picked. mScreenType is 100, 200 or 300 for
     * the province, city or area list showing.
     */
    private int mProvincePosition = -1;
    private int mCityPosition = -1;
    private int mAreaPosition = -1;
    private int mScreenType = -1;

    /**
     * Needs both a province and a city picked. It clears only the area choice and then lists the
     * areas of the picked city.
     */
    private void areaTitleClick() {
        if (mProvincePosition == -1) {
            CommonUtil.showSingleToast("请先选择省");
            return;
        }
        if (mCityPosition == -1) {
            CommonUtil.showSingleToast("请先选择市");
            return;
        }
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

    /**
     * Needs a picked province. It clears the city and area choices and lists that province's
     * cities.
     */
    private void cityTitleClick() {
        if (mProvincePosition == -1) {
            CommonUtil.showSingleToast("请先选择省");
            return;
        }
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

    /**
     * Starts over: clears every position and name, highlights the province title and lists all
     * provinces.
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

    private ResoureListRequest resoureListRequest;

    private void initProvinceData() {
        mTempList.clear();
        for (int i = 0; i < mBeanList.size(); i++) {
            // Appending "" turns a null name into the text "null" rather than storing null.
            mTempList.add(mBeanList.get(i).getName() + "");
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * Expects a valid provincePosition. cityTitleClick passes it only after checking it is not -1.
     */
    private void initCityData(int provincePosition) {
        mScreenType = 200;
        mTempList.clear();
        JsonBean jsonBean = mBeanList.get(provincePosition);
        List<JsonBean.CityBean> city = jsonBean.getCity();
        for (int i = 0; i < city.size(); i++) {
            mTempList.add(city.get(i).getName());
        }
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the area strings as they are, so mHandler's case 300 can read the same name from
     * either list.
     */
    private void initAreaData(int provincePosition, int cityPosition) {
        mScreenType = 300;
        mTempList.clear();
        JsonBean jsonBean = mBeanList.get(provincePosition);
        List<JsonBean.CityBean> city = jsonBean.getCity();
        JsonBean.CityBean cityBean = city.get(cityPosition);
        List<String> area = cityBean.getArea();
        mTempList.addAll(area);
        mAddressAdapter.notifyDataSetChanged();
    }

    /**
     * Every call in this class passes exactly one true, so only one of the three panels is visible
     * at a time.
     */
    private void showDrawlayoutType(Boolean isShowDetail, Boolean isShowAddress, Boolean isShowName) {
        mLlScreenDetailInclude.setVisibility(isShowDetail ? View.VISIBLE : View.GONE);
        mLlScreenAddressInclude.setVisibility(isShowAddress ? View.VISIBLE : View.GONE);
        mLlScreenNameInclude.setVisibility(isShowName ? View.VISIBLE : View.GONE);
    }

    /**
     * Converts each array element with Gson. Any exception, such as bad JSON or a non-object
     * element, stops parsing and returns the entries parsed so far, which may be none.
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
     * "全部" for the city or area becomes "", so it adds nothing to the address. For example,
     * province "A", city "A" and area "B" give NewPlte "AAB" and Plate "AB". Province "A", city
     * "C" and area "全部" give "AC" for both forms.
     */
    private void onAddressSuccess() {
        showDrawlayoutType(true, false, false);
        if (mCityName.equals("全部")) {
            mCityName = "";
        }
        if (mAreaName.equals("全部")) {
            mAreaName = "";
        }
        switch (mAddressType) {
            case "SCREEN_LOAD_ADDRESS":
                startNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    startPlate = mCityName + mAreaName;
                } else {
                    startPlate = startNewPlte;
                }
                mTvLoadAddress.setText(startNewPlte);
                break;
            case "SCREEN_FROM_ADDRESS":
                getOrderNewPlte = mProvinceName + mCityName + mAreaName;
                if (mProvinceName.equals(mCityName)) {
                    getOrderPlate = mCityName + mAreaName;
                } else {
                    getOrderPlate = getOrderNewPlte;
                }
                mTvFromAddress.setText(getOrderNewPlte);
                break;
            case "SCREEN_END_ADDRESS":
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
     * Converts categories to MedicineBeans and sets each letter from the pinyin of the first
     * character. pinyin4j returns null for characters it has no reading for, which falls back to
     * "#". The result is sorted with pinyinComparator.
     */
    private List<MedicineBean> fillCatalog(List<CargoTypeResponse.DataBean> data) {
        List<MedicineBean> mSortList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MedicineBean medicineBean = new MedicineBean();
            medicineBean.setName(data.get(i).getCatalogName());//设置name
            medicineBean.setId(data.get(i).getCatalogId());
            //汉字转换成拼音
            char[] chars = data.get(i).getCatalogName().toCharArray();
            String[] pinyinStringArray = PinyinHelper.toHanyuPinyinStringArray(chars[0]);
            String sortString;
            if (pinyinStringArray == null) {
                sortString = "";
            } else {
                // Takes the first letter of the first reading. For a reading such as "mei2", that
                // gives "M".
                sortString = pinyinStringArray[0].substring(0, 1).toUpperCase();
            }
            if (sortString.matches("[A-Z]")) {
                medicineBean.setLetter(sortString.toUpperCase());
            } else {
                medicineBean.setLetter("#");
            }
            mSortList.add(medicineBean);
        }
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;
    }

    private String mCompanyId;

    /**
     * Same letter and sort process as fillCatalog, but the id is turned into a String by appending
     * "".
     */
    private List<MedicineBean> fillCompany(List<CompanyAffiliationResponse.DataBean> data) {
        List<MedicineBean> mSortList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MedicineBean medicineBean = new MedicineBean();
            CompanyAffiliationResponse.DataBean dataBean = data.get(i);
            String name = dataBean.getName();
            String id = dataBean.getId() + "";
            medicineBean.setName(name);//设置name
            medicineBean.setId(id);
            //汉字转换成拼音
            char[] chars = name.toCharArray();
            String[] pinyinStringArray = PinyinHelper.toHanyuPinyinStringArray(chars[0]);
            String sortString;
            if (pinyinStringArray != null) {
                sortString = pinyinStringArray[0].substring(0, 1).toUpperCase();
            } else {
                sortString = "";
            }
            if (sortString.matches("[A-Z]")) {
                medicineBean.setLetter(sortString.toUpperCase());
            } else {
                medicineBean.setLetter("#");
            }
            mSortList.add(medicineBean);
        }
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;
    }

    /**
     * Same process as fillCatalog, applied to the description list.
     */
    private List<MedicineBean> fillDescript(List<CargoTypeResponse.DataBean> data) {
        List<MedicineBean> mSortList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MedicineBean medicineBean = new MedicineBean();
            CargoTypeResponse.DataBean dataBean = data.get(i);
            String name = dataBean.getCatalogName();
            String id = dataBean.getCatalogId();
            medicineBean.setName(name);//设置name
            medicineBean.setId(id);
            //汉字转换成拼音
            char[] chars = name.toCharArray();
            String[] pinyinStringArray = PinyinHelper.toHanyuPinyinStringArray(chars[0]);
            String sortString;
            if (pinyinStringArray != null) {
                sortString = pinyinStringArray[0].substring(0, 1).toUpperCase();
            } else {
                sortString = "";
            }
            if (sortString.matches("[A-Z]")) {
                medicineBean.setLetter(sortString.toUpperCase());
            } else {
                medicineBean.setLetter("#");
            }
            mSortList.add(medicineBean);
        }
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;
    }

    /**
     * Returns to the detail panel and stores the picked name and id in the field pair that
     * mSingleType selects.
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

    /**
     * Clears the visible inputs and every filter field to "". sort, flag and the picker positions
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
     * The positive button only dismisses. The negative button starts the given intent and then
     * dismisses.
     */
    public void getDialog(String message, final Intent intent) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(this);
        builder.setContent(message);
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(intent);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * "1" is the starting sort order. linear_sort_query and getRequestData switch it between "0"
     * and "1".
     */
    private String sort = "1";
    private String[] variety = new String[]{
            "焊管", "线材", "煤炭", "焦炭", "铁矿粉", "烧结煤", "热带", "球团矿", "微粉", "西安铁精粉", "钢坯", "硅铁",
    };
    /**
     * Shared with mAddressAdapter and refilled for each level. mHandler indexes into it with the
     * tapped position before the next level replaces it.
     */
    private List<String> mTempList;
    private MedicineAdapter medicineAdapter;
    /**
     * True while the drawer is open, as tracked by the drawer listener in initData.
     */
    private boolean drawerFlag = false;
    private AddressAdapter mAddressAdapter;

    // Handles a picked entry of the address list: 100 = province, 200 = city, 300 = area
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    // Reads the province name from mTempList before cityTitleClick refills the
                    // list with cities.
                    mProvincePosition = (int) msg.obj;
                    mProvinceName = mTempList.get(mProvincePosition);
                    mTvScreenProvince.setText(mTempList.get(mProvincePosition));
                    cityTitleClick();
                    break;
                case 200:
                    // Stores the city, then moves on to the area list of that city.
                    mCityPosition = (int) msg.obj;
                    mCityName = mTempList.get(mCityPosition);
                    mTvScreenCity.setText(mTempList.get(mCityPosition));
                    areaTitleClick();
                    break;
                case 300:
                    mAreaPosition = (int) msg.obj;
                    // Reads the same string that initAreaData copied into mTempList at this
                    // position.
                    mAreaName = mBeanList.get(mProvincePosition).getCity().get(mCityPosition).getArea().get(mAreaPosition);
                    mTvScreenArea.setText(mTempList.get(mAreaPosition));
                    onAddressSuccess();
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well. A Handler built
            // only from a callback does nothing there.
            return false;
        }
    });

}
