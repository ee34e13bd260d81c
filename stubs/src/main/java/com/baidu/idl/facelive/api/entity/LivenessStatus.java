package com.baidu.idl.facelive.api.entity;

/** Stand-in for the Baidu face liveness SDK's progress report. */
public class LivenessStatus {
}
