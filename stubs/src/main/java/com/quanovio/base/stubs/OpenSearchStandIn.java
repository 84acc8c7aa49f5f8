/*
 * Answers only the bulk action path and keeps the fields of ADD rows in memory per table, whereas
 * the real service also takes other push commands and serves search. Anything else gets status
 * FAIL with code 4001.
 */
package com.quanovio.base.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Stand-in for Alibaba Cloud OpenSearch, which can't be had here: a JDK HttpServer on localhost that
 * takes DocumentClient.push's bulk rows and keeps their fields per table.
 */
public class OpenSearchStandIn implements Closeable {

    private static final Pattern BULK = Pattern.compile("/v3/openapi/apps/[^/]+/([^/]+)/actions/bulk");

    private final Map<String, List<JSONObject>> tables = new ConcurrentHashMap<>();

    private final HttpServer server;

    public OpenSearchStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The fields of the rows pushed to the table. */
    public List<JSONObject> rows(String table) {
        return tables.getOrDefault(table, Collections.emptyList());
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject answer = new JSONObject().put("request_id", UUID.randomUUID().toString());
        try {
            Matcher bulk = BULK.matcher(exchange.getRequestURI().getPath());
            if (!bulk.matches()) {
                throw new JSONException("No such action: " + exchange.getRequestURI());
            }
            JSONArray rows = new JSONArray(new JSONTokener(exchange.getRequestBody()));
            List<JSONObject> added = new ArrayList<>();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                if (!"ADD".equals(row.getString("cmd"))) {
                    throw new JSONException("Only ADD rows are taken");
                }
                added.add(row.getJSONObject("fields"));
            }
            // A batch holding any non-ADD row stores none of its rows.
            tables.computeIfAbsent(bulk.group(1), table -> new CopyOnWriteArrayList<>()).addAll(added);
            answer.put("status", "OK").put("result", true);
        } catch (JSONException e) {
            JSONObject error = new JSONObject().put("code", 4001).put("message", e.getMessage());
            answer.put("status", "FAIL").put("errors", new JSONArray().put(error));
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(answer.has("errors") ? 400 : 200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
