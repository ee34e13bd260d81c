package com.intsig.dlcardscansdk;

/**
 * Stand-in for Intsig's driving-licence scan screen: the same camera device as the vehicle-licence
 * one, so it finishes with no result unless a run hands it one as EXTRA_KEY_RESULT.
 */
public class ISCardScanActivity extends com.intsig.vlcardscansdk.ISCardScanActivity {
}
