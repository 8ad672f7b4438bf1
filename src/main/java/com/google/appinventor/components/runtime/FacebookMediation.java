/*
 * Registers a non-visible extension component that declares no properties, methods or events of
 * its own; its constructor only hands the container's form to the superclass, so the component
 * appears in the designer but does nothing at run time.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;

@DesignerComponent(version = 1,
        description = "Facebook Audience Network wrapper",
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = "http://ai2.appinventor.mit.edu/ode/assets/ecb5aa3678d4481cb75bbb46fe2d1055/Admob_Ads.png",
        helpUrl = "https://extension-docs.example/FacebookMediation")

@SimpleObject(external=true)
public class FacebookMediation extends AndroidNonvisibleComponent {
    public FacebookMediation(ComponentContainer container) {
        super(container.$form());
    }
}
