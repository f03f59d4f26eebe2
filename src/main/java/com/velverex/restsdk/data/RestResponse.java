/*
 * Reads an Apache HttpResponse once at construction, keeping its status code and its entity as
 * either raw bytes or UTF-8 text, and wraps any IOException from that read in RestClientException.
 */
package com.velverex.restsdk.data;

import com.velverex.restsdk.exception.RestClientException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

public class RestResponse {
    private int statusCode;
    private String body;
    private byte[] binaryBody;

    HttpResponse response;

    public RestResponse(HttpResponse response) {
        this.statusCode = response.getStatusLine().getStatusCode();
        try {
            if (response.getEntity() != null) {
                Header contentType = response.getFirstHeader(MediaType.CONTENT_TYPE);
                // The body is binary only when the Content-Type value equals a defined or custom
                // MediaType, ignoring case, so with an entity exactly one of body and binaryBody
                // is set, and without one both stay null.
                if (contentType != null && MediaType.contains(String.valueOf(contentType.getValue()))) {
                    this.binaryBody = EntityUtils.toByteArray(response.getEntity());
                } else {
                    this.body = EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
                }
            }
        } catch (IOException e) {
            throw new RestClientException(e);
        }
        this.response = response;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String body() {
        return this.body;
    }

    public byte[] binaryBody() {
        return this.binaryBody;
    }

    /**
     * Hands this response to the caller's mapper, for example one that parses body() into an
     * object.
     */
    public <T> T body(Function<RestResponse, T> func) {
        return func.apply(this);
    }
}
