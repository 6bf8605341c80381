/*
 * Asks for one runtime permission and passes the granted flag to OnGranted. Each call registers a
 * new launcher, which AndroidX allows only before the activity is STARTED.
 */
package com.fenneren.rimsapp_customer_customer.utils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

public class FragmentPermissionHelper {

    public void startPermissionRequest(FragmentActivity activity, FragmentPermissionInterface fpi, String permission) {
        ActivityResultLauncher<String> mPermissionResult = activity.registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                result -> fpi.OnGranted(result));

        mPermissionResult.launch(permission);
    }
}
