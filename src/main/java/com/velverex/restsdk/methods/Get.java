/*
 * Fixes the request method to GET by overriding getMethod of DefaultRequestUriSpec.
 */
package com.velverex.restsdk.methods;

import com.velverex.restsdk.config.DefaultRequestUriSpec;

public class Get extends DefaultRequestUriSpec {

    private static final String METHOD = "GET";

    @Override
    public String getMethod() {
        return METHOD;
    }
}
