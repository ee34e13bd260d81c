/*
 * initView loads the picture paths once and shows them in a three-column grid. Taps toggle a path
 * in picked, which drives both the check marks and the 完成 counter. The done button returns picked.
 */
package com.dorbelia.tma.goods.utils.choosePhoto;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.base.BaseActivity;
import com.belrovio.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.dorbelia.tma.goods.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Lets the user tick up to "size" (default 1) of the device's pictures, newest first. "完成"
 * returns their file paths as the "path" string list with RESULT_OK.
 */
public class GalleryActivity extends BaseActivity {
    /**
     * Paths found on the device, in query order; a grid position indexes this list.
     */
    private final ArrayList<String> images = new ArrayList<>();
    /**
     * Ticked paths in tick order, never more than size entries.
     */
    private final ArrayList<String> picked = new ArrayList<>();
    private int size;
    private TextView tvDone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gallery;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("选择图片");
        size = getIntent().getIntExtra("size", 1);
        // The query sorts by DATE_ADDED descending so the newest pictures come first;
        // try-with-resources closes the cursor.
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                // Rows whose file no longer exists are skipped, so the grid only shows files Glide
                // can load.
                if (new File(c.getString(0)).exists()) images.add(c.getString(0));
            }
        }
        tvDone = findViewById(R.id.tv_done);
        tvDone.setOnClickListener(v -> {
            // Done with nothing ticked shows a toast and keeps the activity open.
            if (picked.isEmpty()) {
                CommonUtil.showSingleToast("请选择图片");
                return;
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("path", picked));
            finish();
        });
        // This must come after tvDone is found, since it writes to it; the first text is
        // "完成(0/size)".
        showCount();
        RecyclerView rv = findViewById(R.id.rv_gallery);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_gallery, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                String path = images.get(position);
                Glide.with(mContext).load(new File(path)).into((ImageView) holder.itemView.findViewById(R.id.iv_pic));
                // The mark is set on every bind because views are recycled; a reused view would
                // otherwise keep another picture's mark.
                holder.itemView.findViewById(R.id.iv_check).setVisibility(picked.contains(path) ? View.VISIBLE : View.GONE);
                holder.itemView.setOnClickListener(v -> {
                    if (picked.contains(path)) {
                        picked.remove(path);
                    } else if (picked.size() < size) {
                        picked.add(path);
                    } else {
                        CommonUtil.showSingleToast("最多选择" + size + "张");
                        return;
                    }
                    // Only the tapped cell is rebound to update its mark.
                    notifyItemChanged(position);
                    showCount();
                });
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
    }

    private void showCount() {
        tvDone.setText("完成(" + picked.size() + "/" + size + ")");
    }
}
