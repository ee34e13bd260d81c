package com.intsig.vlcardscansdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Intsig's vehicle-licence scan screen. Scanning is a camera device that can't be had
 * here: the screen finishes with no result, unless a run hands it one as EXTRA_KEY_RESULT in its
 * Intent, which it then returns.
 */
public class ISCardScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("EXTRA_KEY_RESULT")) {
            setResult(RESULT_OK, new Intent().putExtra("EXTRA_KEY_RESULT",
                    getIntent().getSerializableExtra("EXTRA_KEY_RESULT")));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
