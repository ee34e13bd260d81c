package com.intsig.dlcardscansdk;

import java.io.Serializable;

/** Stand-in for Intsig's driving-licence scan result; the app only passes it on. */
public class ResultData implements Serializable {
}
