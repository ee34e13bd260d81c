package com.baidu.idl.facelive.api.entity;

import com.baidu.idl.face.platform.FaceStatusNewEnum;

import org.json.JSONObject;

/** Stand-in for the Baidu face liveness SDK's result: a status and the collected images. */
public class LivenessResult {

    private FaceStatusNewEnum status;
    private JSONObject imageData;

    public FaceStatusNewEnum getStatus() {
        return status;
    }

    public void setStatus(FaceStatusNewEnum status) {
        this.status = status;
    }

    public JSONObject getImageData() {
        return imageData;
    }

    public void setImageData(JSONObject imageData) {
        this.imageData = imageData;
    }
}
