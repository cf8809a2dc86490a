/*
 * Runs the fragment's camera action behind a check for the camera permission.
 * cameraIntentWithPermissionCheck calls cameraIntent at once when the permission is held;
 * otherwise it either hands the fragment a request object for showing a rationale or asks the
 * system directly. The fragment must forward its permission results to onRequestPermissionsResult,
 * which calls cameraIntent only if the permission was granted.
 */
package com.pridelor.estore.android.ui.myprofile;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class EditProfileFragmentPermissionsDispatcher {
  /**
   * Request code matched in onRequestPermissionsResult; results with any other code are ignored.
   */
  private static final int REQUEST_CAMERAINTENT = 0;

  private static final String[] PERMISSION_CAMERAINTENT = new String[] {"android.permission.CAMERA"};

  private EditProfileFragmentPermissionsDispatcher() {
  }

  static void cameraIntentWithPermissionCheck(EditProfileFragment target) {
    FragmentActivity activity = target.getActivity();
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_CAMERAINTENT)) {
      target.cameraIntent();
    } else {
      // A rationale is shown only when the platform reports one is warranted; the request object
      // lets the fragment continue or stop after explaining.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CAMERAINTENT)) {
        target.showRationaleForCamera(new EditProfileFragmentCameraIntentPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_CAMERAINTENT, REQUEST_CAMERAINTENT);
      }
    }
  }

  static void onRequestPermissionsResult(EditProfileFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CAMERAINTENT:
      // A denial does nothing further.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.cameraIntent();
      }
      break;
      default:
      break;
    }
  }

  private static final class EditProfileFragmentCameraIntentPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending rationale does not keep a closed fragment alive; proceed does
     * nothing once the fragment is gone.
     */
    private final WeakReference<EditProfileFragment> weakTarget;

    private EditProfileFragmentCameraIntentPermissionRequest(EditProfileFragment target) {
      this.weakTarget = new WeakReference<EditProfileFragment>(target);
    }

    @Override
    public void proceed() {
      EditProfileFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_CAMERAINTENT, REQUEST_CAMERAINTENT);
    }

    /**
     * Declining after the rationale leaves the camera action uncalled.
     */
    @Override
    public void cancel() {
    }
  }
}
