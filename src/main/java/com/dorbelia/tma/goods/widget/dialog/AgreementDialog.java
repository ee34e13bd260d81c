/*
 * A dialog that lists agreement entries in a RecyclerView and has a single agree button. The
 * constructor builds the whole view, so the setters only fill data or adjust it. setData attaches
 * a new adapter and layout manager on each call, replacing the previous list. Tapping agree calls
 * the optional listener and then always dismisses.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.view.whelldialog.utils.ScreenUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.driver.responsebean.AgreementGetResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.AgreementAdapter;

import java.util.List;

public class AgreementDialog extends Dialog {
    private TextView tv_agree,tv_title;
    private TextView tv_content;
    private Context mContext;
    private ClickListener listener;
    private RecyclerView mRv;private View rl_title;
    private AgreementAdapter mAdapter;

    public AgreementDialog(Context context) {
        super(context, R.style.dialog_bankcard_tips);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);

        View v = inflater.inflate(R.layout.dialog_agreement, null);
        tv_title = v.findViewById(R.id.tv_title);
        tv_agree = v.findViewById(R.id.tv_agree);
        mRv = v.findViewById(R.id.rv);
        rl_title = v.findViewById(R.id.rl_title);
        // The back key closes the dialog, but a touch outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // The content is 80% of the screen width, with the multiplication done before the integer
        // division: a 1080 px screen gives 1080 * 8 / 10 = 864 px.
        setContentView(v, new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(mContext) * 8 / 10, LinearLayout.LayoutParams.WRAP_CONTENT));
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; the dialog is dismissed whether or not one is set.
                if (listener != null) {
                    listener.agreeClick();
                }
                dismiss();
            }
        });
    }

    public void setData(List<AgreementGetResponse.DataDTO> mList) {
        mAdapter = new AgreementAdapter(mList);
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
    }
    /**
     * GONE removes the title row from the layout, so it takes up no space.
     */
    public void hideTitle(){
        rl_title.setVisibility(View.GONE);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void agreeClick();
    }
}
