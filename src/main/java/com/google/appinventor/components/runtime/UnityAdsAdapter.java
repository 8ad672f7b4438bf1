/*
 * Registers a non-visible component that holds no state and exposes no blocks; its constructor
 * only passes the form to the base class.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;

@DesignerComponent(version = 0, description = "", category = ComponentCategory.MONETISATION,
        nonVisible = true, iconName = "")
@SimpleObject
@UsesPermissions(permissionNames = "android.permission.INTERNET")
public class UnityAdsAdapter extends AndroidNonvisibleComponent {

    public UnityAdsAdapter(ComponentContainer container) {
        super(container.$form());
    }

}
