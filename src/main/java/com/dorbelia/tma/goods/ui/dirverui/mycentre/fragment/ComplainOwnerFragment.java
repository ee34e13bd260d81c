/*
 * Collects a complaint (text, contact phone and up to two photos) and submits it with complaint
 * type 1. Tapping add opens the picker through PhotoAlbumFactory and sets flag, so that
 * onActivityResult handles the picked file. Each file is uploaded, and on success its local path
 * and returned server path are appended to LocalpathList, which the adapter shows, and to
 * pathList, which is sent. A delete removes the same index from both lists. Commit checks the
 * content length and the phone, sends the server paths joined by commas, and closes the activity
 * on success.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BaseFragment;
import com.belrovio.baserx.RxSchedulers;
import com.belrovio.util.CommonUtil;
import com.dorbelia.tma.goods.R;
import com.dorbelia.tma.goods.RxSubscriber;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.driver.requestbean.ComplainRequst;
import com.dorbelia.tma.goods.bean.driver.responsebean.ComplainResponse;
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.ComplainOwnerAdapter;
import com.dorbelia.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.dorbelia.tma.goods.utils.photoUtils.UploadImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ComplainOwnerFragment extends BaseFragment {
    EditText   etContent;
    ImageView  ivAdd;
    RecyclerView mRv;
    TextView   tvLength;
    EditText etPhone;
    Button  btnCommit;

    /**
     * True only from opening the picker until that pick's upload finishes or the result is not OK.
     * This lets onActivityResult ignore picks that did not come from the add button.
     */
    private boolean flag;

    private PhotoAlbumFactory photoAlbumFactory;

    /**
     * Local file paths shown as thumbnails. They stay index-aligned with pathList, which holds the
     * server path returned by the upload of the same photo.
     */
    private List<String> LocalpathList;
    private List<String> pathList;

    private ComplainOwnerAdapter complainOwnerAdapter;
    String phoneNumber;

    /**
     * Prefills the phone field. When the system recreates the fragment through the no-arg
     * constructor, phoneNumber is null and the field starts empty.
     */
    public ComplainOwnerFragment(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public ComplainOwnerFragment() {
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_complain_owner;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        photoAlbumFactory = new PhotoAlbumFactory();
        if (!TextUtils.isEmpty(phoneNumber)) {
            etPhone.setText(phoneNumber);
        }
        flag = false;
        LocalpathList = new ArrayList<>();
        pathList = new ArrayList<>();

        mRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
        complainOwnerAdapter = new ComplainOwnerAdapter(LocalpathList);
        mRv.setAdapter(complainOwnerAdapter);

        initClick();
    }

    private void initClick() {
        complainOwnerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // The same index is removed from both lists, so local and server paths
                        // stay paired.
                        LocalpathList.remove(position);
                        pathList.remove(position);
                        complainOwnerAdapter.setNewData(LocalpathList);
                        // The counter shows the count out of a limit of 2, for example "1/2" after
                        // one of two photos is deleted.
                        tvLength.setText("" +complainOwnerAdapter.getItemCount()  + "/2");
                        // After a delete the count is below 2, so the add button comes back.
                        ivAdd.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * Handles the add and commit taps. Commit runs only after all three checks pass. Each failed
     * check shows a toast and returns.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                photoAlbumFactory.show(getActivity(), 0);
                flag = true;
                break;

            case R.id.btn_commit:
                if (etContent.getText().toString().length() == 0) {
                    CommonUtil.showSingleToast("投诉/反馈内容不能为空");
                    return;
                }

                // The length counts chars of the raw text, and 5 to 300 inclusive passes.
                if (etContent.getText().toString().length() < 5 || etContent.getText().toString().length() > 300) {
                    CommonUtil.showSingleToast("投诉/反馈内容为5-300字");
                    return;
                }
                // Only the length of 11 and a leading "1" are checked. The remaining characters
                // are not examined.
                if (etPhone.getText().toString().length() != 11 || !etPhone.getText().toString().startsWith("1")) {
                    CommonUtil.showSingleToast("联系方式格式不正式");
                    return;
                }
                commit();
                break;
        }
    }

    private void commit() {
        ComplainRequst complainRequst = new ComplainRequst();
        complainRequst.setComplainType(1);
        complainRequst.setComplainContent(etContent.getText().toString());
        complainRequst.setMobile(etPhone.getText().toString());

        // Joins the server paths with commas and no trailing comma, for example ["a","b"] gives
        // "a,b". With no photos an empty string is sent.
        String pathStr = "";
        if (pathList.size() != 0) {

            for (int i = 0; i < pathList.size(); i++) {
                pathStr += pathList.get(i);

                if (i != pathList.size() - 1) {
                    pathStr += ",";
                }
            }
        }
        complainRequst.setComplainPic(pathStr);
        ApiRef.getDefault().complain(CommonUtil.getRequestBody(complainRequst)).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<ComplainResponse>(mContext) {
            @Override
            protected void _onNext(ComplainResponse complainResponse) {
                CommonUtil.showSingleToast("提交成功");
                // Closes the hosting activity after a successful submit.
                getActivity().finish();
            }

            @Override
            protected void _onError(String message) {
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (flag) {
                // The factory turns the result into a local path. When it returns null, nothing is
                // added and flag stays true.
                String localPath = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);
                if (localPath != null) {

                    // The upload is asynchronous. Both lists and the counter change only in
                    // onSuccess, so a failed upload adds nothing.
                    UploadImageUtils.Upload(localPath, new UploadImageUtils.uploadListener() {

                        @Override
                        public void onSuccess(String path) {
                            LocalpathList.add(localPath);
                            pathList.add(path);

                            complainOwnerAdapter.setNewData(LocalpathList);

                            tvLength.setText("" +complainOwnerAdapter.getItemCount()  + "/2");

                            // Reaching two photos hides the add button, which is what enforces the
                            // limit. The delete handler shows the button again.
                            if (complainOwnerAdapter.getItemCount() == 2) {
                                ivAdd.setVisibility(View.GONE);
                            }
                            flag = false;
                        }

                        @Override
                        public void onFail(String message) {
                            flag = false;
                            CommonUtil.showSingleToast("上传失败，请重新上传");
                        }
                    });
                }
            }
        } else {
            // Any result that is not OK clears flag and shows the no-proof toast, whether or not
            // it came from the picker.
            flag = false;
            CommonUtil.showSingleToast("您未上传凭证");
        }
    }
}
