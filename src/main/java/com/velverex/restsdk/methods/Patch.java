/*
 * Fixes the request method to PATCH by overriding getMethod of DefaultRequestBodyUriSpec.
 */
package com.velverex.restsdk.methods;

import com.velverex.restsdk.config.DefaultRequestBodyUriSpec;

public class Patch extends DefaultRequestBodyUriSpec {

    private static final String METHOD = "PATCH";

    @Override
    public String getMethod() {
        return METHOD;
    }
}
