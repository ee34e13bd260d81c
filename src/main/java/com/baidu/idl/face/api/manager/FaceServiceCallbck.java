package com.baidu.idl.face.api.manager;

import java.util.Map;

/** Reports a face collect or verify result (a code and its result map), or that it was cancelled. */
public interface FaceServiceCallbck {
    void onCallback(int resultCode, Map<String, Object> resultMap);

    void onCancel();
}
