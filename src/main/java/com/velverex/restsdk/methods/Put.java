/*
 * Fixes the request method to PUT by overriding getMethod of DefaultRequestBodyUriSpec.
 */
package com.velverex.restsdk.methods;

import com.velverex.restsdk.config.DefaultRequestBodyUriSpec;

public class Put extends DefaultRequestBodyUriSpec {

    private static final String METHOD = "PUT";

    @Override
    public String getMethod() {
        return METHOD;
    }
}
