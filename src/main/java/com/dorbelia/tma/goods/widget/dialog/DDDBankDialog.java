/*
 * Shows one row per card in the response's data list, rebuilding all rows each time the selection
 * changes. The check flags on that list are the only selection state. A row tap sets the tapped
 * card's flag, clears all the others and redraws, and confirm scans the same list.
 */
package com.dorbelia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDDBankCardListResponse;
import com.dorbelia.tma.goods.utils.StringUtils;

import java.util.List;

/**
 * Bottom sheet listing the driver's bank cards for one dispatch, the checked one marked. A tap
 * checks a card; confirm needs a checked card, closes the sheet and hands that card on.
 */
public class DDDBankDialog extends Dialog {
    private final List<DDDBankCardListResponse.DataBean> cards;
    private final LinearLayout llCards;
    private ClickListener listener;

    public DDDBankDialog(Context context, DDDBankCardListResponse response) {
        super(context, R.style.TransparentDialog);
        cards = response.getData();
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_ddd_bank, null);
        setContentView(v);
        Sheets.bottom(this);
        llCards = v.findViewById(R.id.ll_cards);
        showCards();
        v.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        v.findViewById(R.id.tv_queren).setOnClickListener(view -> {
            // Confirm takes the first checked card in list order. With none checked it only shows
            // a toast, and the sheet stays open.
            for (DDDBankCardListResponse.DataBean card : cards) {
                if (card.isCheck()) {
                    dismiss();
                    if (listener != null) listener.agreeClick(card);
                    return;
                }
            }
            CommonUtil.showSingleToast("请选择银行卡!");
        });
    }

    private void showCards() {
        // Existing rows are removed first, so a redraw replaces them instead of appending
        // duplicates.
        llCards.removeAllViews();
        for (DDDBankCardListResponse.DataBean card : cards) {
            TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_ddd_bank, llCards, false);
            tv.setText(card.getCardHolderName() + "  " + StringUtils.bankNum(String.valueOf(card.getBankNum())));
            tv.setTextColor(ContextCompat.getColor(getContext(), card.isCheck() ? R.color.main_blue : R.color.color_333));
            tv.setOnClickListener(view -> {
                // Identity comparison checks exactly the tapped card, even if two cards hold equal
                // data.
                for (DDDBankCardListResponse.DataBean c : cards) c.setCheck(c == card);
                showCards();
            });
            llCards.addView(tv);
        }
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void agreeClick(DDDBankCardListResponse.DataBean bankCardBean);
    }
}
