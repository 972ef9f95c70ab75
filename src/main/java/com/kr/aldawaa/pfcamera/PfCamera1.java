/*
 * Adapts the android.hardware.Camera API to the PfCamera abstraction. open picks the first camera
 * whose facing matches and holds the opened device until release. Parameters are read as a
 * Camera1Parameters wrapper, edited, and written back with setParameters. Preview and autofocus
 * callbacks are wrapped so listeners receive this PfCamera1 instead of the platform camera.
 */
package com.kr.aldawaa.pfcamera;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.text.TextUtils;
import android.util.Pair;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.kr.aldawaa.Unchecked;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/** {@link PfCamera} powered by {@link Camera}.*/
public final class PfCamera1 extends PfCamera {

    private static final String TAG = "PfCamera1";

    /**
     * Translates platform facing constants during the camera search; a facing missing from the
     * table maps to null and never matches a BACK or FRONT request.
     */
    private static final Map<Integer, CameraFacing> CAMERA_FACING_MAPPING_TABLE =
            ImmutableMap.<Integer, CameraFacing>builder()
                    .put(Camera.CameraInfo.CAMERA_FACING_BACK, CameraFacing.BACK)
                    .put(Camera.CameraInfo.CAMERA_FACING_FRONT, CameraFacing.FRONT)
                    .build();

    /**
     * Keys are platform focus-mode constants and values are the names exposed through Parameters;
     * a mode missing here is hidden from callers and cannot be set.
     */
    private static final Map<String, String> FOCUS_MODE_MAPPING =
            ImmutableMap.<String, String>builder()
                    .put(Camera.Parameters.FOCUS_MODE_AUTO, "auto")
                    .put(Camera.Parameters.FOCUS_MODE_INFINITY, "infinity")
                    .put(Camera.Parameters.FOCUS_MODE_MACRO, "macro")
                    .put(Camera.Parameters.FOCUS_MODE_FIXED, "fixed")
                    .put(Camera.Parameters.FOCUS_MODE_EDOF, "edof")
                    .put(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO, "continuous-video")
                    .put(
                            Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE,
                            "continuous-picture")
                    .build();

    public static PfCamera1 open(CameraFacing cameraFacingInfo) {
        int cameraId = getCameraIdImpl(cameraFacingInfo);
        return new PfCamera1(cameraId);
    }

    /**
     * Falls back to camera id 0 when no camera has the requested facing, so open still succeeds
     * with whatever camera 0 faces.
     */
    private static int getCameraIdImpl(CameraFacing cameraFacingInfo) {
        Pair<Camera.CameraInfo, Integer> cameraInfoIntegerPair = getCameraInfoPair(cameraFacingInfo);
        if (cameraInfoIntegerPair == null) {
            return 0;
        } else {
            return cameraInfoIntegerPair.second;
        }
    }

    private static Pair<Camera.CameraInfo, Integer> getCameraInfoPair(
            CameraFacing cameraFacingInfo) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Zero cameras is an error rather than a null result, since the id-0 fallback would
        // otherwise try to open a camera that does not exist.
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            throw new RuntimeException("No physical camera can be used.");
        }
        for (int id = 0; id < numberOfCameras; id++) {
            // The same CameraInfo object is refilled on each pass, so the returned pair holds the
            // matching camera's data only because the loop stops there.
            Camera.getCameraInfo(id, cameraInfo);
            if (CAMERA_FACING_MAPPING_TABLE.get(cameraInfo.facing) == cameraFacingInfo) {
                return new Pair<>(cameraInfo, id);
            }
        }
        return null;
    }

    private final int cameraId;

    private final Camera camera;

    private PfCamera1(int cameraId) {
        this.cameraId = cameraId;
        // A null camera fails here with NullPointerException instead of later, at first use.
        this.camera = Objects.requireNonNull(Camera.open(cameraId));
    }

    @Override
    public CameraInfo getCameraInfo() {
        try {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            // Queries the platform on every call rather than caching; any failure is rethrown
            // through Unchecked.of.
            Camera.getCameraInfo(cameraId, cameraInfo);
            return new CameraInfo(getPfCameraFacing(cameraInfo.facing), cameraInfo.orientation);
        } catch (Throwable e) {
            throw Unchecked.of(e);
        }
    }

    private static CameraFacing getPfCameraFacing(int cameraFacing) {
        switch (cameraFacing) {
            case Camera.CameraInfo.CAMERA_FACING_BACK:
                return CameraFacing.BACK;
            case Camera.CameraInfo.CAMERA_FACING_FRONT:
                return CameraFacing.FRONT;
            default:
                throw new IllegalArgumentException("Only supports front and back camera.");
        }
    }

    @Override
    public Parameters getParameters() {
        // Changes made to the returned wrapper reach the camera only once it is passed back to
        // setParameters.
        return new Camera1Parameters(camera.getParameters());
    }

    @Override
    public void setParameters(Parameters parameter) {
        // Only objects from getParameters work here; any other Parameters implementation fails the
        // cast with ClassCastException.
        Camera1Parameters parameters = (Camera1Parameters) parameter;
        camera.setParameters(parameters.parameters);
    }

    @Override
    public void setPreviewCallback(PreviewCallback callback) {
        if (callback == null) {
            camera.setPreviewCallback(null);
        } else {
            // The platform's camera argument is ignored and this wrapper is passed instead.
            camera.setPreviewCallback((data, camera) -> callback.onPreviewFrame(data, this));
        }
    }

    @Override
    public void setPreviewTexture(SurfaceTexture surfaceTexture) {
        try {
            camera.setPreviewTexture(surfaceTexture);
        } catch (Throwable e) {
            throw Unchecked.of(e);
        }
    }

    @Override
    public void startPreview() {
        camera.startPreview();
    }

    @Override
    public void stopPreview() {
        // Clears the preview callback before stopping, so a later startPreview needs
        // setPreviewCallback again to deliver frames.
        camera.setPreviewCallback(null);
        camera.stopPreview();
    }

    @Override
    public void autoFocus(AutoFocusCallback callback) {
        Objects.requireNonNull(callback);
        // The success flag is forwarded with this wrapper in place of the platform camera.
        camera.autoFocus((success, unused) -> callback.onAutoFocus(success, this));
    }

    @Override
    public void release() {
        camera.release();
    }

    static final class Camera1Parameters implements Parameters {

        final Camera.Parameters parameters;

        private Camera1Parameters(Camera.Parameters parameters) {
            this.parameters = Objects.requireNonNull(parameters);
        }

        @Override
        public List<Size> getSupportedPreviewSizes() {
            return FluentIterable.from(parameters.getSupportedPreviewSizes())
                    .transform(size -> new Size(size.width, size.height))
                    .toList();
        }

        @Override
        public Size getPreviewSize() {
            Camera.Size previewSize = parameters.getPreviewSize();
            return new Size(previewSize.width, previewSize.height);
        }

        @Override
        public void setPreviewSize(int width, int height) {
            parameters.setPreviewSize(width, height);
        }

        @Override
        public List<String> getSupportedFocusModes() {
            ImmutableList.Builder<String> builder = ImmutableList.builder();
            // Platform modes with no entry in FOCUS_MODE_MAPPING yield null and are dropped by the
            // isEmpty check.
            for (String mode : parameters.getSupportedFocusModes()) {
                String pfFocusMode = FOCUS_MODE_MAPPING.get(mode);
                if (!TextUtils.isEmpty(pfFocusMode)) {
                    builder.add(pfFocusMode);
                }
            }
            return builder.build();
        }

        @Override
        public String getFocusMode() {
            // Returns the platform string as is, without going through FOCUS_MODE_MAPPING.
            return parameters.getFocusMode();
        }

        @Override
        public void setFocusMode(String value) {
            // Looks the name up by value; a name missing from the map leaves the focus mode
            // unchanged without error, and a null value throws NullPointerException.
            for (Map.Entry<String, String> entry : FOCUS_MODE_MAPPING.entrySet()) {
                if (value.equals(entry.getValue())) {
                    parameters.setFocusMode(entry.getKey());
                    return;
                }
            }
        }
    }
}
