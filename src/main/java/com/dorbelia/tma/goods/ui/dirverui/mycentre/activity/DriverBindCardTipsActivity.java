/*
 * Shows a bank-card binding tutorial image and a button that copies a fixed link to the clipboard.
 * The back button closes the screen.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belrovio.base.BaseActivity;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;

import butterknife.BindView;
import butterknife.OnClick;

public class DriverBindCardTipsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_introduct)
    ImageView img_introduct;
    @BindView(R.id.btn_copy)
    Button btn_copy;

    @Override
    public int getLayoutId() {
        return R.layout.activity_driverbindcard_tips;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("绑定银行卡教程");
        // Asks Glide to load the tall drawable at 750 by 8000 pixels.
        Glide.with(this).load(R.drawable.driverbindcard2).override(750, 8000).into(img_introduct);
    }

    @OnClick({R.id.iv_back, R.id.btn_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_copy:
                // The fixed link text is copied exactly as written.
                String str = "https://carrier.example/#/login?redirect=%2Fdrawingboard%2Fhome";
                copyContentToClipboard(str);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public void copyContentToClipboard(String str) {
        // Takes the system clipboard service and replaces its current primary clip with a
        // plain-text clip.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // "Label" is only the clip's description; the copied text is str.
        ClipData mClipData = ClipData.newPlainText("Label", str);
        cm.setPrimaryClip(mClipData);
        // The toast is shown after setPrimaryClip returns, with no check of the result.
        CommonUtil.showSingleToast("复制到剪切板成功");
    }
}
