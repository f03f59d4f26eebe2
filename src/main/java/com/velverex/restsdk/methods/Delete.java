/*
 * Fixes the request method to DELETE by overriding getMethod of DefaultRequestBodyUriSpec.
 */
package com.velverex.restsdk.methods;

import com.velverex.restsdk.config.DefaultRequestBodyUriSpec;

public class Delete extends DefaultRequestBodyUriSpec {

    private static final String METHOD = "DELETE";

    @Override
    public String getMethod() {
        return METHOD;
    }
}
