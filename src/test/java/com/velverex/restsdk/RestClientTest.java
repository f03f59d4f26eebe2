package com.velverex.restsdk;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import com.velverex.restsdk.config.DefaultRequestBodyUriSpec;
import com.velverex.restsdk.data.FormData;
import com.velverex.restsdk.data.MediaType;
import com.velverex.restsdk.data.RestResponse;
import com.velverex.restsdk.exception.RestClientException;
import com.velverex.restsdk.methods.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.stream.Collectors;

import org.junit.jupiter.api.*;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

class RestClientTest {

    private static HttpServer server;
    private static String url;
    private static volatile String method;
    private static volatile Headers headers;
    private static volatile String sent;
    private static volatile int status;
    private static volatile String type;
    private static volatile byte[] reply;

    @BeforeAll
    static void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            method = exchange.getRequestMethod();
            headers = exchange.getRequestHeaders();
            sent = new BufferedReader(new InputStreamReader(exchange.getRequestBody(), UTF_8))
                    .lines().collect(Collectors.joining("\n"));
            if (type != null) {
                exchange.getResponseHeaders().add("Content-Type", type);
            }
            exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/items";
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    @BeforeEach
    void reset() {
        status = 200;
        type = null;
        reply = new byte[0];
    }

    @Test
    void getReadsStatusAndUtf8Body() {
        type = "text/plain";
        reply = "héllo".getBytes(UTF_8);
        RestResponse response = new Get().uri(url).header("X-Id", "1").header("X-Id", "2").execute();
        assertEquals("GET", method);
        assertEquals("[1, 2]", headers.get("X-Id").toString());
        assertEquals(200, response.getStatusCode());
        assertEquals("héllo", response.body());
    }

    @Test
    void textBodyArrivesUnderEachMethod() {
        for (DefaultRequestBodyUriSpec spec : new DefaultRequestBodyUriSpec[] {
                new Post(), new Put(), new Patch(), new Delete()}) {
            spec.uri(url).header("Content-Type", "application/json").body("{\"n\":\"é\"}").execute();
            assertEquals(spec.getClass().getSimpleName().toUpperCase(), method);
            assertEquals("{\"n\":\"é\"}", sent);
            assertEquals("[application/json]", headers.get("Content-Type").toString());
        }
    }

    @Test
    void formDataArrivesUrlEncodedInOrder() {
        new Post().uri(url).body(FormData.create().add("a", "1 2").add("b", "x&y").add("a", "3")).execute();
        assertEquals("a=1+2&b=x%26y&a=3", sent);
        assertTrue(headers.getFirst("Content-Type").startsWith("application/x-www-form-urlencoded"));
    }

    @Test
    void binaryTypesLandInBinaryBody() {
        MediaType.addCustomTypes("image/png");
        reply = new byte[] {1, 2};
        for (String binary : new String[] {"application/octet-stream", "application/octetstream",
                "Application/Zip", "image/png"}) {
            type = binary;
            RestResponse response = new Get().uri(url).execute();
            assertArrayEquals(reply, response.binaryBody(), binary);
            assertNull(response.body(), binary);
        }
        for (String text : new String[] {"application/json", null}) {
            type = text;
            RestResponse response = new Get().uri(url).execute();
            assertEquals("\u0001\u0002", response.body());
            assertNull(response.binaryBody());
        }
    }

    @Test
    void bodyFunctionMapsResponse() {
        reply = "7".getBytes(UTF_8);
        assertEquals(207, (int) new Get().uri(url).execute().body(r -> r.getStatusCode() + Integer.parseInt(r.body())));
    }

    @Test
    void refusedConnectionThrows() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        assertThrows(RestClientException.class, new Get().uri("http://127.0.0.1:" + port)::execute);
    }

    @Test
    void noContentLeavesBothBodiesNull() {
        status = 204;
        RestResponse noContent = new Delete().uri(url).execute();
        assertEquals("DELETE", method);
        assertEquals("", sent);
        assertNull(noContent.body());
        assertNull(noContent.binaryBody());
    }
}
