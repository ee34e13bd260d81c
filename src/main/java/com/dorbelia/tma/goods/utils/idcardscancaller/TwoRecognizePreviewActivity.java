/*
 * onCreate names a fresh photo file and starts the camera writing into it. onActivityResult checks
 * that file and returns it. onSaveInstanceState keeps the path so a recreated activity still knows
 * the file.
 */
package com.dorbelia.tma.goods.utils.idcardscancaller;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.intsig.idcardscan.sdk.ResultData;

import java.io.File;

/**
 * Photographs an ID card, the front for EXTRA_SCAN_IDCARD_TYPE 1 and the back for 2, and returns
 * it as EXTRA_KEY_RESULT with RESULT_OK. Reading the card's text needs Intsig's licensed
 * recogniser, which is not here, so the result carries the photo and the side only.
 */
public class TwoRecognizePreviewActivity extends Activity {
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the path is restored and the camera is not started again; the pending
        // result still arrives at onActivityResult.
        if (savedInstanceState != null) {
            photo = new File(savedInstanceState.getString("photo"));
            return;
        }
        // The timestamp gives each capture its own file in the app's external files folder.
        photo = new File(getExternalFilesDir(null), "idcard" + System.currentTimeMillis() + ".jpg");
        // The camera writes through a FileProvider uri, using the write grant. The authority must
        // match the app's declared provider.
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.dorbelia.tma.goods.fileprovider", photo))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(camera, 1);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photo", photo.getAbsolutePath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture and a missing file both give RESULT_CANCELED.
        if (resultCode == RESULT_OK && photo.exists()) {
            ResultData result = new ResultData();
            // Only type 1 marks the front; 2 or any other value means back, and a missing extra
            // defaults to front.
            result.setFront(getIntent().getIntExtra("EXTRA_SCAN_IDCARD_TYPE", 1) == 1);
            result.setTrimImagePath(photo.getAbsolutePath());
            setResult(RESULT_OK, new Intent().putExtra("EXTRA_KEY_RESULT", result));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
