/*
 * Runs MainActivity2's captureProfileImage only once the camera permission is held. If the
 * permission is already granted, the capture runs at once. Otherwise the activity gets a request
 * object to show a rationale, or the system is asked directly with request code 1. The activity
 * must pass its permission results to onRequestPermissionsResult, which runs the capture only when
 * PermissionUtils verifies the grant results.
 */
package com.pridelor.estore.android.ui.main;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MainActivity2PermissionsDispatcher {
  private static final int REQUEST_CAPTUREPROFILEIMAGE = 1;

  private static final String[] PERMISSION_CAPTUREPROFILEIMAGE = new String[] {"android.permission.CAMERA"};

  private MainActivity2PermissionsDispatcher() {
  }

  static void captureProfileImageWithPermissionCheck(MainActivity2 target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CAPTUREPROFILEIMAGE)) {
      target.captureProfileImage();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CAPTUREPROFILEIMAGE)) {
        target.showRationaleForCamera(new MainActivity2CaptureProfileImagePermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_CAPTUREPROFILEIMAGE, REQUEST_CAPTUREPROFILEIMAGE);
      }
    }
  }

  /**
   * Results with any request code other than the camera one are ignored.
   */
  static void onRequestPermissionsResult(MainActivity2 target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CAPTUREPROFILEIMAGE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.captureProfileImage();
      }
      break;
      default:
      break;
    }
  }

  private static final class MainActivity2CaptureProfileImagePermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending rationale does not keep the activity alive; proceed does nothing
     * once the activity has been collected.
     */
    private final WeakReference<MainActivity2> weakTarget;

    private MainActivity2CaptureProfileImagePermissionRequest(MainActivity2 target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      MainActivity2 target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_CAPTUREPROFILEIMAGE, REQUEST_CAPTUREPROFILEIMAGE);
    }

    /**
     * Declining the rationale takes no action, so the capture does not run.
     */
    @Override
    public void cancel() {
    }
  }
}
