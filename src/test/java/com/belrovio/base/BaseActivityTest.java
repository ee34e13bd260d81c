package com.belrovio.base;

import android.view.View;
import android.widget.TextView;

import com.belrovio.constant.SPConstant;
import com.belrovio.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import butterknife.Unbinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class TestModel implements BaseModel {
    }

    public static class TestPresenter extends BasePresenter<TestActivity, TestModel> {
    }

    public static class TestActivity extends BaseActivity<TestPresenter, TestModel> implements BaseView {
        TextView text;
        String joinedAtInit;

        @Override
        public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void initPresenter() {
            joinedAtInit = mPresenter.mView == this ? "joined" : "not joined";
        }

        @Override
        public void initView() {
            text.setText(userType);
        }
    }

    /** The binding ButterKnife finds for TestActivity by its name. */
    public static class TestActivity_ViewBinding implements Unbinder {
        private TestActivity target;

        public TestActivity_ViewBinding(TestActivity target, View source) {
            this.target = target;
            target.text = source.findViewById(android.R.id.text1);
        }

        @Override
        public void unbind() {
            target.text = null;
        }
    }

    @Test
    public void bindsLayoutAndJoinsPresenterBeforeInit() {
        SPUtils.put(SPConstant.USER_TYPE, "JJR");
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();

        assertEquals("JJR", activity.text.getText().toString());
        assertEquals("joined", activity.joinedAtInit);
        assertNotNull(activity.mModel);
        assertSame(activity.mModel, activity.mPresenter.mModel);
        assertSame(activity, activity.mPresenter.mContext);
    }
}
