package com.kr.aldawaa.pfcamera;

/** Facing of camera */
public enum CameraFacing {
    /**
     * These are the only facings PfCamera1 maps. Other platform facings are rejected.
     */
    BACK,
    FRONT,
}
