package com.dorbelia.tma.goods.utils.photoUtils;

import com.belrovio.util.CommonUtil;
import com.belrovio.util.SPUtils;
import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.api.ApiRef;
import com.dorbelia.tma.goods.bean.ref.requestbean.LoginRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.server.Backend;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UploadImageUtilsTest {
    private Backend backend;

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void uploadedPictureIsStoredUnderTheHandedBackPath() throws Exception {
        backend = LocalBackend.start();
        ApiRef.getDefault().login(CommonUtil.getRequestBody(LoginRequest.passwordlogin("wangjjr", "Wj135790")))
                .toBlocking().first();
        File picture = File.createTempFile("receipt", ".jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(picture.toPath(), bytes);
        String[] path = new String[1];
        UploadImageUtils.Upload(picture.getAbsolutePath(), new UploadImageUtils.uploadListener() {
            @Override
            public void onSuccess(String resultData) {
                path[0] = resultData;
            }

            @Override
            public void onFail(String errorInfo) {
                path[0] = "fail: " + errorInfo;
            }
        });
        for (int i = 0; i < 500 && path[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(path[0], path[0].endsWith(".jpg"));
        String url = SPUtils.get("ossDomain", "") + path[0];
        assertArrayEquals(bytes, new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes());
    }
}
