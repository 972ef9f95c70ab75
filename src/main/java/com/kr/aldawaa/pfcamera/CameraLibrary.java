package com.kr.aldawaa.pfcamera;

/** Implementation of camera. */
public enum CameraLibrary {
    CAMERA_1,
    CAMERA_2,
}
