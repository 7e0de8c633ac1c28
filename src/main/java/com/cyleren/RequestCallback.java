package com.cyleren;

/** Told of an SDK HTTP request's answer: the location asked for and the body (null: it failed). */
public interface RequestCallback {
    void onResult(String location, String body);
}
