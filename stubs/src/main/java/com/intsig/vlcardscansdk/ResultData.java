package com.intsig.vlcardscansdk;

import java.io.Serializable;

/** Stand-in for Intsig's vehicle-licence scan result; the app only passes it on. */
public class ResultData implements Serializable {
}
