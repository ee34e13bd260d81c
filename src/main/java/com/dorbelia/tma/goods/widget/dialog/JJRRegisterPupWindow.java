/*
 * Shows a bottom popup over an activity with agreement links and agree/disagree buttons. The popup
 * and its view are kept in static fields, so there is one popup at a time across callers. Calling
 * showPopwindow while it is showing closes it rather than opening a second one. While the popup is
 * open, the activity window is dimmed to 40% alpha, and the dismiss listener restores it. A detach
 * listener clears the static references when the popup view leaves its window.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.ui.dirverui.main.activity.HtmlActivity;

public class JJRRegisterPupWindow {
    /**
     * Shared by every call; it is non-null only between a show and the detach of its content view.
     */
    public static PopupWindow popupWindow;
    private static View contentView;

    public static void showPopwindow(Activity mContext,  DriverRegisterPupWindow.OnAgreeClickListener onAgreeClickListener) {
        // Acts as a toggle: a second call while the popup is visible closes it and returns without
        // building anything.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        } else {

            contentView = LayoutInflater.from(mContext).inflate(R.layout.register_jjr_privacy_pop, null);
            // Full width and content height; with Gravity.BOTTOM below, it sits as a sheet along
            // the bottom edge.
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // The static references are cleared once this popup leaves its window,
                    // including when the activity is destroyed while it is showing.
                    if (contentView == v) {
                        popupWindow = null;
                        contentView = null;
                    }
                }
            });
            // Focusable lets the popup take key input so the back key dismisses it. The
            // transparent background together with outside-touchable lets a tap outside close it.
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
            popupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
            // Dims the whole activity window behind the popup. The dismiss listener sets alpha
            // back to 1, so every way of closing restores the brightness.
            lp.alpha = 0.4f;
            mContext.getWindow().setAttributes(lp);
            ImageView view = contentView.findViewById(R.id.iv_close);
            TextView tv_xieyi = (TextView) contentView.findViewById(R.id.tv_xieyi);
            TextView tv_rule = (TextView) contentView.findViewById(R.id.tv_rule);
            TextView tv_privacy = (TextView) contentView.findViewById(R.id.tv_privacy);
            TextView tv_jjr_danbaohan = (TextView) contentView.findViewById(R.id.tv_jjr_danbaohan);
            TextView tv_agree = contentView.findViewById(R.id.tv_agree);
            TextView tv_disagree = contentView.findViewById(R.id.tv_disagree);
            TextView tv_jjr_chengnuohan = contentView.findViewById(R.id.tv_jjr_chengnuohan);
            // Each link opens HtmlActivity with its own HTML_PAGE value. The popup stays open, so
            // the user comes back to it after reading.
            tv_jjr_chengnuohan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("HTML_PAGE", "rual_page7");
                    intent.setClass(mContext, HtmlActivity.class);
                    mContext.startActivity(intent);
                }
            });
            tv_xieyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("HTML_PAGE", "rual_page");
                    intent.setClass(mContext, HtmlActivity.class);
                    mContext.startActivity(intent);
                }
            });
            tv_rule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("HTML_PAGE", "rual_page2");
                    intent.setClass(mContext, HtmlActivity.class);
                    mContext.startActivity(intent);
                }
            });
            tv_privacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("HTML_PAGE", "rual_page3");
                    intent.setClass(mContext, HtmlActivity.class);
                    mContext.startActivity(intent);
                }
            });
            tv_jjr_danbaohan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("HTML_PAGE", "rual_page8");
                    intent.setClass(mContext, HtmlActivity.class);
                    mContext.startActivity(intent);
                }
            });
            tv_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, so the dim is lifted before the caller's callback runs; the
                    // callback is optional.
                    popupWindow.dismiss();
                    if(onAgreeClickListener!=null){
                        onAgreeClickListener.onClick();
                    }
                }
            });
            tv_disagree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining only closes the popup; no callback is invoked.
                    popupWindow.dismiss();
                }
            });

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                // Reads the activity's current attributes again rather than
                                // reusing the earlier object, and then resets only the alpha.
                                WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                                lp.alpha = 1f;
                                mContext.getWindow().setAttributes(lp);

                            }
                        });
        }
    }
    /**
     * Single no-argument callback for the agree action.
     */
    public interface OnAgreeClickListener {

        void onClick();

    }
}
