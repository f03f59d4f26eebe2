/*
 * Fixes the request method to POST by overriding getMethod of DefaultRequestBodyUriSpec.
 */
package com.velverex.restsdk.methods;

import com.velverex.restsdk.config.DefaultRequestBodyUriSpec;

public class Post extends DefaultRequestBodyUriSpec {

    private static final String METHOD = "POST";

    @Override
    public String getMethod() {
        return METHOD;
    }
}
