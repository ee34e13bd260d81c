package com.baidu.idl.facelive.api.entity;

/** Stand-in for the Baidu face liveness SDK's init options: the licence key and file. */
public class InitOption {
    public String licenseKey;
    public String licenseFileName;
}
