package com.velverex.restsdk.config;

import com.velverex.restsdk.data.FormData;

import java.nio.charset.StandardCharsets;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.entity.StringEntity;

/**
 * Base of the requests that carry a body. Without a body the request is sent with none.
 */
public abstract class DefaultRequestBodyUriSpec extends DefaultRequestUriSpec {

    /**
     * Narrows the return type so body() can still follow uri() in a chain; header() below is
     * overridden for the same reason.
     */
    @Override
    public DefaultRequestBodyUriSpec uri(String uri) {
        super.uri(uri);
        return this;
    }

    @Override
    public DefaultRequestBodyUriSpec header(String name, String value) {
        super.header(name, value);
        return this;
    }

    /**
     * Set a text body, such as JSON, sent as UTF-8. A Content-Type given with
     * {@link #header(String, String)} is the one sent.
     * @param body {@link String} text of the body.
     * @return this instance.
     */
    public DefaultRequestBodyUriSpec body(String body) {
        // Each call replaces any body set before, text or form, so only the last one is sent.
        this.entity = new StringEntity(body, StandardCharsets.UTF_8);
        return this;
    }

    /**
     * Set a form body, sent as application/x-www-form-urlencoded in the order of its fields.
     * @param formData {@link FormData} fields of the form.
     * @return this instance.
     */
    public DefaultRequestBodyUriSpec body(FormData formData) {
        // Spaces become + and & becomes %26, so fields a="1 2", b="x&y" send a=1+2&b=x%26y;
        // repeated names stay.
        this.entity = new UrlEncodedFormEntity(formData.getData(), StandardCharsets.UTF_8);
        return this;
    }
}
