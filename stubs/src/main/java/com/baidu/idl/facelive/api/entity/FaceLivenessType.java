package com.baidu.idl.facelive.api.entity;

/** Stand-in for the Baidu face liveness SDK's liveness kinds. */
public enum FaceLivenessType {
    COLORLIVENESS, ACTIONLIVENESS, SILENTLIVENESS
}
