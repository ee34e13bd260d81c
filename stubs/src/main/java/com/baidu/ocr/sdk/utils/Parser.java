package com.baidu.ocr.sdk.utils;

/** Stand-in for the Baidu OCR SDK's response parser: turns a server answer into a result. */
public interface Parser<T> {
    T parse(String json);
}
