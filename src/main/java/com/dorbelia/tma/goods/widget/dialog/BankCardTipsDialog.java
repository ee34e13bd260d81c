package com.dorbelia.tma.goods.widget.dialog;

import android.content.Context;

/**
 * Notice that a bank card must be bound before money can be received; a BasicDialog with that
 * message.
 */
public class BankCardTipsDialog extends BasicDialog {

    public BankCardTipsDialog(Context context) {
        super(context);
        hideTitle();
        setMyContent("您还未绑定银行卡，请先绑定收款银行卡");
    }
}
