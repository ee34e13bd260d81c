/*
 * Loads each photo path into its row with Glide and passes taps on the row's delete button to the
 * adapter's child-click listener.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbelia.tma.goods.R;

import java.util.List;

/** The complaint's photos (local paths), each with its delete button. */
public class ComplainOwnerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ComplainOwnerAdapter(List<String> data) {
        super(R.layout.item_complain_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Glide takes the string as a path or URL and loads it off the main thread into iv_photo.
        Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.iv_photo));
        helper.addOnClickListener(R.id.iv_delete);
    }
}
