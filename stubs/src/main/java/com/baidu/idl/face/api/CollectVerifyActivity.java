package com.baidu.idl.face.api;

import android.app.Activity;

/**
 * Stand-in for the Baidu face SDK's verify screen. Verifying a face needs the SDK's server and
 * licence, which can't be had: the screen only takes the verify token and recognition type.
 */
public class CollectVerifyActivity extends Activity {
}
