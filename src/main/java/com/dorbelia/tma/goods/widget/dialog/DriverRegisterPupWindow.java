/*
 * Shows a bottom-anchored privacy and terms popup over an Activity and dims the window behind it.
 * Calling showPopwindow() while the popup is showing dismisses it instead of opening another. The
 * popup and its content view are kept in static fields; they are cleared once the content view is
 * detached from its window. The three text links open HtmlActivity with different page keys, and
 * agree dismisses and then calls the optional callback.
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

public class DriverRegisterPupWindow {

    /**
     * Shared static state: at most one popup is tracked, and a non-null value that is showing
     * turns the next showPopwindow() call into a dismiss.
     */
    public  static PopupWindow popupWindow;
    private static View contentView;

    public static void showPopwindow(Activity mContext, OnAgreeClickListener onAgreeClickListener) {

        // Acts as a toggle: a second call while the popup is visible closes it and builds nothing
        // new.
        if (popupWindow != null && popupWindow.isShowing())
        {
            popupWindow.dismiss();
        }else {

            contentView = LayoutInflater.from(mContext).inflate(
                    R.layout.login_privacy_pop, null);

            /**
             * 三个参数
             * 1 内容布局
             * 2.弹出的宽度
             * 3.弹出的高度
             */
            popupWindow =new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The identity check clears the statics only if they still belong to this view, so a
            // detach that arrives after a newer popup has replaced them leaves the newer
            // references alone.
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

            //使其聚集 ，要想监听菜单里控件的事件就必须要调用此方法

            popupWindow.setFocusable(true);
            // A transparent background is set so that outside touches can dismiss the popup
            // together with setOutsideTouchable below.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            //设置点击弹窗外隐藏自身
            popupWindow.setOutsideTouchable(true);
            //设置可触摸
            popupWindow.setTouchable(true);

            // 设置动画
            popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
            //设置显示的位置

            popupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

            // 设置背景半透明
            final WindowManager.LayoutParams params = mContext.getWindow()
                    .getAttributes();
            // Alpha 0.4 dims the whole Activity window while the popup is up; the dismiss listener
            // below restores it to 1.0.
            params.alpha = 0.4f;
            mContext.getWindow().setAttributes(params);

            ImageView view = (ImageView) contentView
                    .findViewById(R.id.iv_close);

            TextView tv_xieyi = (TextView) contentView.findViewById(R.id.tv_xieyi);
            TextView tv_rule = (TextView) contentView.findViewById(R.id.tv_rule);
            TextView tv_privacy = (TextView) contentView.findViewById(R.id.tv_privacy);

            TextView tv_agree = (TextView) contentView
                    .findViewById(R.id.tv_agree);

            TextView tv_disagree = (TextView) contentView
                    .findViewById(R.id.tv_disagree);


            // Each link opens the same HtmlActivity and differs only in the HTML_PAGE extra value,
            // which selects the page to load.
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
            // Dismisses before calling back, and the callback is optional.
            tv_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    if (onAgreeClickListener != null) {
                        onAgreeClickListener.onClick();
                    }
                }
            });
            // Declining only dismisses; no callback is made.
            tv_disagree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            // Runs on every dismiss path (agree, disagree, outside touch, or the toggle call), so
            // the dimming is always undone.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
                    params.alpha = 1.0f;
                    mContext.getWindow().setAttributes(params);
                }
            });
        }




    }




    /**
     * Called after the user taps agree and the popup has been dismissed.
     */
    public interface OnAgreeClickListener {
        void onClick();
    }


}
