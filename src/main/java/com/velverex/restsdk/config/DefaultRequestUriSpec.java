package com.velverex.restsdk.config;

import com.velverex.restsdk.data.RestResponse;
import com.velverex.restsdk.exception.RestClientException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicHeader;

/**
 * Base of every request: its uri and headers, sent under the name that {@link #getMethod()} gives.
 */
public abstract class DefaultRequestUriSpec {

    private String uri;

    private final List<Header> headers = new ArrayList<>();

    /**
     * Request body, set only by specs that carry one.
     */
    protected HttpEntity entity;

    /**
     * @return {@link String} HTTP method name, such as GET.
     */
    public abstract String getMethod();

    /**
     * Set the address of the request.
     * @param uri {@link String} absolute uri.
     * @return this instance.
     */
    public DefaultRequestUriSpec uri(String uri) {
        this.uri = uri;
        return this;
    }

    /**
     * Add a request header. A name added twice is sent twice.
     * @param name {@link String} header name.
     * @param value {@link String} header value.
     * @return this instance.
     */
    public DefaultRequestUriSpec header(String name, String value) {
        this.headers.add(new BasicHeader(name, value));
        return this;
    }

    /**
     * Send the request and read the whole response.
     * @return {@link RestResponse} status code and body of the response.
     */
    public RestResponse execute() {
        // Specs without a body leave entity null, so the request goes out with no body.
        RequestBuilder builder = RequestBuilder.create(getMethod()).setUri(uri).setEntity(entity);
        // Headers are added, not set, so a name given twice is sent twice, in the order given.
        headers.forEach(builder::addHeader);
        // A new client is made per call and closed with the response on leaving the try, so
        // RestResponse must read the body here.
        try (CloseableHttpClient client = HttpClients.createDefault();
             CloseableHttpResponse response = client.execute(builder.build())) {
            return new RestResponse(response);
        } catch (IOException e) {
            // I/O failures such as a refused connection surface unchecked, keeping the cause.
            throw new RestClientException(e);
        }
    }
}
