/*
 * Takes a complaint made of text, a contact phone and at most two photos, and submits it with
 * complaint type 2. The add tap opens the picker via PhotoAlbumFactory and raises flag, so
 * onActivityResult accepts the chosen file. The file is then uploaded, and only on success are its
 * local path added to LocalpathList and its server path added to pathList. The adapter renders the
 * first list and the request carries the second. Deleting a thumbnail drops the same index from
 * both lists. Submitting validates the content and the phone, joins the server paths with commas
 * and finishes the activity when the server accepts.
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
import com.dorbelia.tma.goods.ui.dirverui.mycentre.adapter.ComplainPlatformAdapter;
import com.dorbelia.tma.goods.utils.photoUtils.PhotoAlbumFactory;
import com.dorbelia.tma.goods.utils.photoUtils.UploadImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ComplainPlatformFragment extends BaseFragment {
    EditText   etContent;
    ImageView  ivAdd;
    RecyclerView mRv;
    TextView   tvLength;
    EditText etPhone;
    Button  btnCommit;

    /**
     * Set when the picker is opened and cleared when the upload ends or a result that is not OK
     * arrives. onActivityResult handles a pick only while it is set.
     */
    private boolean flag;

    private PhotoAlbumFactory photoAlbumFactory;

    /**
     * Local paths the adapter shows. Entry i is the same photo as entry i of pathList.
     */
    private List<String> LocalpathList;

    /**
     * Server paths returned by UploadImageUtils. These, not the local paths, go into the request.
     */
    private List<String> pathList;
    String phoneNumber;
    private ComplainPlatformAdapter complainPlatformAdapter;

    /**
     * Prefills the phone field. A fragment recreated through the no-arg constructor has a null
     * phoneNumber and leaves the field empty.
     */
    public ComplainPlatformFragment(String mobile) {
        this.phoneNumber = mobile;
    }

    public ComplainPlatformFragment() {
    }

    @Override
    protected int getLayoutResource(LayoutInflater inflater) {
        return R.layout.fragment_complain_platform;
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

        mRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        complainPlatformAdapter = new ComplainPlatformAdapter(LocalpathList);
        mRv.setAdapter(complainPlatformAdapter);

        initClick();
    }

    private void initClick() {
        complainPlatformAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // Both lists lose the same index, which keeps each local path paired with
                        // its server path.
                        LocalpathList.remove(position);
                        pathList.remove(position);
                        complainPlatformAdapter.setNewData(LocalpathList);
                        // Shows the photo count against the limit, for example "2/2" becomes "1/2"
                        // after one delete.
                        tvLength.setText("" + complainPlatformAdapter.getItemCount() + "/2");
                        // The count is now below two, so adding is allowed again.
                        ivAdd.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * Dispatches the add and commit taps. Commit sends only once every check passes, and each
     * failing check toasts and returns.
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
                // Counts chars of the entered text, and anything from 5 to 300 passes.
                if (etContent.getText().toString().length() < 5 || etContent.getText().toString().length() > 300) {
                    CommonUtil.showSingleToast("投诉/反馈内容为5-300字");
                    return;
                }
                // The phone is accepted on length 11 and a first character of "1" alone.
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
        // Type 2 is the only field that differs from ComplainOwnerFragment's request, which sends
        // 1.
        complainRequst.setComplainType(2);
        complainRequst.setComplainContent(etContent.getText().toString());
        complainRequst.setMobile(etPhone.getText().toString());

        // Builds a comma-separated list of server paths, for example one photo "a" gives "a" and
        // two give "a,b". With none, an empty string is sent.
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
                // Ends the hosting activity once the server accepts the complaint.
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
                // Converts the picker result into a local path. A null return adds nothing and
                // leaves flag set.
                String localPath = photoAlbumFactory.onActivityResult(requestCode, resultCode, data);
                if (localPath != null) {

                    // The upload completes asynchronously. The lists, the counter and the add
                    // button change only in onSuccess, and onFail just resets flag and toasts.
                    UploadImageUtils.Upload(localPath, new UploadImageUtils.uploadListener() {

                        @Override
                        public void onSuccess(String path) {
                            LocalpathList.add(localPath);
                            pathList.add(path);

                            complainPlatformAdapter.setNewData(LocalpathList);

                            tvLength.setText("" + complainPlatformAdapter.getItemCount() + "/2");

                            // At two photos the add button is hidden, which is what caps the
                            // count. The delete handler restores it.
                            if (complainPlatformAdapter.getItemCount() == 2) {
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
            // Every result that is not OK lands here, even one not started by the add button. It
            // clears flag and shows the no-proof toast.
            flag = false;
            CommonUtil.showSingleToast("您未上传凭证");
        }
    }
}
