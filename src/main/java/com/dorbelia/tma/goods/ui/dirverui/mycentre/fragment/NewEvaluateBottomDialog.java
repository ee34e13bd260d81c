/*
 * Shows a bottom-anchored evaluation dialog that collects three star ratings, a good/middle/bad
 * choice and an anonymity toggle for one delivery, then sends them as one comment request. The
 * delivery id, owner id and delivery number travel in the fragment arguments, are read back in
 * onCreate, and go into the request unchanged. onCreateView inflates and binds the layout, then
 * initData and initClick set up the tags and listeners, and onStart sizes and places the window.
 * The rating and radio listeners keep the score texts and commentLevel current. onViewClicked
 * either submits them through commit or flips anonFlag, and a successful submit closes the dialog
 * and posts a refresh event on RxBus.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belrovio.basebean.BaseResposeBean;
import com.belrovio.baserx.RxBus;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.AddNewCommentRequest;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class NewEvaluateBottomDialog extends DialogFragment {
    /**
     * Tag labels for the flow layout; initData copies all five into datas in this order, so a
     * tag's position equals its index here.
     */
    String[] arr = new String[]{"运费支付慢", "装卸货地点不真实", "克扣运费", "装货等待时间长", "卸货等待时间长"};
    TagFlowLayout idFlowlayout;
    RadioButton rbHigh;
    RadioButton rbMiddle;
    RadioButton rbLow;
    RadioGroup rg;
    ImageView ivSelect;
    TextView tvSelect;
    Button btnCommit;
    TextView tvTip;
    RatingBar describe_score1;
    RatingBar describe_score2;
    RatingBar describe_score3;
    TextView describe_tip1;
    TextView describe_tip2;
    TextView describe_tip3;
    List<String> datas;
    String publishId;
    private View frView;
    Unbinder unbinder;
    private int commentLevel;
    /**
     * Each score starts at "5", so submitting without touching a bar sends 5; the matching rating
     * listener overwrites it with fun_getScoreState's result, and an empty result blocks
     * submission in onViewClicked.
     */
    private String scoreState1 = "5";
    private String scoreState2 = "5";
    private String scoreState3 = "5";
    /**
     * Set to true in initData and flipped by the select icon or text; commit maps true to "0" and
     * false to "1" in the anonymity field of the request.
     */
    private boolean anonFlag;
    String deliveryId;
    String ownerId;
    String deliveryNum;
    private Window window;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one is
     * required; the values survive in the arguments Bundle that the other constructor sets.
     */
    public NewEvaluateBottomDialog() {
    }

    /**
     * Stores the ids in the arguments rather than in fields, so they are still available after the
     * fragment is recreated; onCreate reads them back.
     */
    public NewEvaluateBottomDialog(String deliveryId, String ownerId, String deliveryNum) {
        Bundle args = new Bundle();
        args.putString("deliveryId", deliveryId);
        args.putString("ownerId", ownerId);
        args.putString("deliveryNum", deliveryNum);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null if only the no-argument constructor was used, so the dialog has
        // to be created with the three-argument constructor.
        deliveryId = getArguments().getString("deliveryId");
        ownerId = getArguments().getString("ownerId");
        deliveryNum = getArguments().getString("deliveryNum");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.active_rate, null);
        // Binding happens right after inflation and before initData and initClick, because both
        // use the view fields.
        unbinder = ButterKnife.bind(this, frView);
        initData();
        initClick();
        return frView;
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // 一定要设置Background，如果不设置，window属性设置无效

        window.setWindowAnimations(R.style.bottomDialog);
        // Changes to params take effect only once they are passed back through setAttributes
        // below.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // 让Dialog宽度充满整个屏幕
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    private void initData() {
        // Shrinks each choice's top icon to 60 by 60 before the view is shown.
        initDrawable(rbHigh);
        initDrawable(rbMiddle);
        initDrawable(rbLow);
        anonFlag = true;
        // datas holds the same five labels as arr; the adapter below inflates one item_tag
        // TextView per label.
        datas = new ArrayList<>();
        datas.add(arr[0]);
        datas.add(arr[1]);
        datas.add(arr[2]);
        datas.add(arr[3]);
        datas.add(arr[4]);
        idFlowlayout.setAdapter(new TagAdapter<String>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_tag, parent, false);
                tv.setText(s);
                return tv;
            }
        });

    }

    private void initClick() {
        // Each rating listener turns the float into text, so 3.0f becomes "3.0", which
        // fun_getScoreState maps to "3"; the result is shown in the matching tip and kept for
        // commit. Bar 1 feeds handlingEfficiency, bar 2 feeds reasonableprice and bar 3 feeds
        // cooperationSatisfaction.
        describe_score1.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                String score = rating + "";
                scoreState1 = fun_getScoreState(score);
                describe_tip1.setText(scoreState1);
            }
        });
        describe_score2.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                String score = rating + "";
                scoreState2 = fun_getScoreState(score);
                describe_tip2.setText(scoreState2);
            }
        });
        describe_score3.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                String score = rating + "";
                scoreState3 = fun_getScoreState(score);
                describe_tip3.setText(scoreState3);
            }
        });


        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the checked button to its position among the group's children: position 0
                // gives level 1, position 1 gives level 2, and position 2 gives level 3 and also
                // reveals the tag list and tip. Reordering the buttons in the layout therefore
                // changes the levels.
                int selectIndex = radioGroup.indexOfChild(radioGroup.findViewById(i));
                if (selectIndex == 2) {
                    idFlowlayout.setVisibility(View.VISIBLE);
                    tvTip.setVisibility(View.VISIBLE);
                    commentLevel = 3;
                } else if (selectIndex == 0) {
                    idFlowlayout.setVisibility(View.GONE);
                    tvTip.setVisibility(View.GONE);
                    commentLevel = 1;
                } else if (selectIndex == 1) {
                    idFlowlayout.setVisibility(View.GONE);
                    tvTip.setVisibility(View.GONE);
                    commentLevel = 2;
                }

            }
        });

        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return false;
            }
        });

        idFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });

    }

    /**
     * Converts a rating string to score text through two switches, so the exact whole-star strings
     * "1.0" to "5.0" become "1" to "5". Anything else, such as "0.0" from a zero float or a half
     * star like "2.5", leaves status at -1 or 0 and returns an empty string, which onViewClicked
     * rejects.
     */
    private String fun_getScoreState(String score) {

        int status = -1;
        String Desc = "";

        switch (score) {

            case "0":
                status = 0;

                break;
            case "1.0":
                status = 1;

                break;
            case "2.0":
                status = 2;

                break;
            case "3.0":
                status = 3;

                break;
            case "4.0":
                status = 4;

                break;
            case "5.0":
                status = 5;
                break;

        }

        switch (status) {
            case 0:
                Desc = "";
                break;
            case 1:
                Desc = "1";
                break;
            case 2:
                Desc = "2";
                break;
            case 3:
                Desc = "3";
                break;
            case 4:

                Desc = "4";
                break;
            case 5:
                Desc = "5";
                break;


        }
        return Desc;
    }

    /**
     * getCompoundDrawables returns left, top, right and bottom, so index 1 is the top icon, which
     * must be set in the layout. setCompoundDrawables uses the bounds as given, so the 60 by 60
     * size set here is what gets drawn.
     */
    public void initDrawable(RadioButton rb) {
        Drawable topDrawable = rb.getCompoundDrawables()[1];
        topDrawable.setBounds(0, 0, 60, 60);
        rb.setCompoundDrawables(null, topDrawable, null, null);
    }

    /**
     * Builds the request from the stored ids and the current scores, level and anonymity flag,
     * then posts it on an IO thread and delivers the result on the main thread.
     */
    private void commit() {
        AddNewCommentRequest addCommentRequest = new AddNewCommentRequest();
        addCommentRequest.setDeliveryId(deliveryId);
        addCommentRequest.setOwnerId(ownerId);
        addCommentRequest.setDeliveryNum(deliveryNum);
        addCommentRequest.setCooperationSatisfaction(scoreState3);
        addCommentRequest.setHandlingEfficiency(scoreState1);
        addCommentRequest.setReasonableprice(scoreState2);
        // 1 good, 2 middle, 3 bad, as picked in the radio group; 0 when none was picked.
        addCommentRequest.setCommentLevel(commentLevel);
        if (anonFlag) {
            addCommentRequest.setAnonFlagDriver("0");
        } else {
            addCommentRequest.setAnonFlagDriver("1");
        }

        // On success it shows a toast, dismisses this dialog and posts REFRESH_EVALUATE_WILL on
        // RxBus so that listeners can reload.
        ApiRef.getDefault().addNewComment(CommonUtil.getRequestBody(addCommentRequest))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResposeBean>(getContext()) {
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        CommonUtil.showSingleToast("评价成功");
                        NewEvaluateBottomDialog.this.dismiss();
                        RxBus.getInstance().post("REFRESH_EVALUATE_WILL", "");
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * Dispatches on the view id: the commit button submits only when all three score texts are
     * non-empty, and the select icon and select text share one case that swaps the icon and
     * inverts anonFlag.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_commit:
                // A score is empty when the last rating on that bar was not a whole star from 1 to
                // 5, for example zero stars.
                if (TextUtils.isEmpty(scoreState1) || TextUtils.isEmpty(scoreState2) || TextUtils.isEmpty(scoreState3)) {
                    CommonUtil.showSingleToast("评分最低为1颗星");
                    return;
                }
                commit();
                break;

            case R.id.iv_select:
            case R.id.tv_select:
                if (anonFlag) {
                    ivSelect.setImageResource(R.drawable.evaluate_default);
                    anonFlag = false;
                } else {
                    ivSelect.setImageResource(R.drawable.evaluate_select);
                    anonFlag = true;
                }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references; the view fields must not be used after this until
        // onCreateView binds them again.
        unbinder.unbind();
    }


}
