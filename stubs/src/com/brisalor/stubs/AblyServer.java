// Stand-in for Ably realtime (the ably-java client of AblyDataService.kt): a WebSocket server on 127.0.0.1 speaking Ably's protocol in msgpack or JSON.
package com.brisalor.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessagePacker;
import org.msgpack.core.MessageBufferPacker;
import org.msgpack.value.Value;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static java.nio.charset.StandardCharsets.UTF_8;

/** Accepts the connection, attaches channels, keeps presence and relays published messages to a channel's subscribers. */
public class AblyServer {
    private static final int HEARTBEAT = 0, ACK = 1, CONNECTED = 4, CLOSE = 7, CLOSED = 8, ERROR = 9, ATTACH = 10, ATTACHED = 11,
            DETACH = 12, DETACHED = 13, PRESENCE = 14, MESSAGE = 15, SYNC = 16;
    private static final int ENTER = 2, LEAVE = 3, PRESENT = 1, HAS_PRESENCE = 1, MODES = (1 << 16) | (1 << 17) | (1 << 18) | (1 << 19);

    private static class Conn {
        String id, clientId;
        boolean msgpack, echo;
        final Map<String, Boolean> channels = new ConcurrentHashMap<>();
    }

    private final Map<WebSocket, Conn> conns = new ConcurrentHashMap<>();
    private final Map<String, Map<String, JsonObject>> members = new HashMap<>();
    private final ScheduledExecutorService heartbeat = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "ably-heartbeat");
        t.setDaemon(true);
        return t;
    });
    private final CountDownLatch started = new CountDownLatch(1);
    private final WebSocketServer server;
    private long serial;

    public static AblyServer start() {
        AblyServer s = new AblyServer();
        // The selector runs on a daemon thread, and its workers inherit that, so an unstopped server does not hold the JVM.
        Thread t = new Thread(s.server, "ably-server");
        t.setDaemon(true);
        t.start();
        try {
            s.started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        s.heartbeat.scheduleAtFixedRate(() -> s.conns.forEach((ws, c) -> s.send(ws, o("action", HEARTBEAT))), 5, 5, TimeUnit.SECONDS);
        return s;
    }

    private AblyServer() {
        server = new WebSocketServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {
            @Override public void onStart() { started.countDown(); }
            @Override public void onOpen(WebSocket ws, ClientHandshake handshake) { open(ws, handshake.getResourceDescriptor()); }
            @Override public void onMessage(WebSocket ws, String text) { handle(ws, JsonParser.parseString(text).getAsJsonObject()); }
            @Override public void onMessage(WebSocket ws, ByteBuffer bytes) { binary(ws, bytes); }
            @Override public void onClose(WebSocket ws, int code, String reason, boolean remote) { close(ws); }
            @Override public void onError(WebSocket ws, Exception e) { }
        };
        server.setReuseAddr(true);
    }

    public int port() { return server.getPort(); }

    /** Pushes a message to every connection attached to the channel, as a server-side publish would. */
    public synchronized void publish(String channel, String name, String data) {
        long n = ++serial;
        broadcast(channel, o("action", MESSAGE, "channel", channel, "id", "server:" + n, "connectionId", "server", "timestamp", System.currentTimeMillis(),
                "messages", arr(o("id", "server:" + n + ":0", "name", name, "data", data, "timestamp", System.currentTimeMillis()))), null);
    }

    public void stop() {
        heartbeat.shutdownNow();
        try {
            server.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void open(WebSocket ws, String uri) {
        Map<String, String> q = new HashMap<>();
        for (String p : uri.contains("?") ? uri.substring(uri.indexOf('?') + 1).split("&") : new String[0])
            if (p.contains("=")) q.put(p.substring(0, p.indexOf('=')), URLDecoder.decode(p.substring(p.indexOf('=') + 1), UTF_8));
        Conn c = new Conn();
        c.msgpack = "msgpack".equals(q.get("format"));
        c.echo = !"false".equals(q.get("echo"));
        c.clientId = q.get("clientId");
        synchronized (this) {
            c.id = "conn" + (++serial);
        }
        conns.put(ws, c);
        // This stub accepts any non-empty key or access token, unlike Ably, which checks it and
        // refuses a wrong one.
        if (q.getOrDefault("key", q.getOrDefault("accessToken", "")).isEmpty()) {
            send(ws, o("action", ERROR, "error", o("code", 40101, "statusCode", 401, "message", "No key or token")));
            ws.close();
            return;
        }
        // A new connection id is made on every open and no resume or recover parameter is read, so
        // a reconnect never resumes its earlier connection, unlike Ably.
        send(ws, o("action", CONNECTED, "connectionId", c.id, "connectionDetails", o("connectionKey", c.id + "!key", "clientId", c.clientId == null ? "*" : c.clientId,
                "serverId", "stub", "maxMessageSize", 65536, "maxIdleInterval", 15000, "connectionStateTtl", 120000)));
    }

    private void binary(WebSocket ws, ByteBuffer bytes) {
        Conn c = conns.get(ws);
        byte[] b = new byte[bytes.remaining()];
        bytes.get(b);
        try {
            handle(ws, c != null && c.msgpack ? toJson(MessagePack.newDefaultUnpacker(b).unpackValue()).getAsJsonObject()
                    : JsonParser.parseString(new String(b, UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void close(WebSocket ws) {
        Conn c = conns.remove(ws);
        if (c != null) c.channels.keySet().forEach(ch -> leave(c, ch));
    }

    private synchronized void handle(WebSocket ws, JsonObject m) {
        Conn c = conns.get(ws);
        String ch = m.has("channel") ? m.get("channel").getAsString() : null;
        switch (m.get("action").getAsInt()) {
            case HEARTBEAT -> send(ws, o("action", HEARTBEAT, "id", m.get("id")));
            case CLOSE -> {
                send(ws, o("action", CLOSED));
                c.channels.keySet().forEach(x -> leave(c, x));
                c.channels.clear();
                heartbeat.execute(ws::close); // not under this server's lock: the socket may be closing and waiting for it
            }
            case ATTACH -> {
                c.channels.put(ch, true);
                Map<String, JsonObject> present = members.computeIfAbsent(ch, k -> new LinkedHashMap<>());
                // Every channel asked for is attached with no check of the key's capability,
                // unlike Ably, which refuses a channel the key may not use.
                send(ws, o("action", ATTACHED, "channel", ch, "flags", MODES | (present.isEmpty() ? 0 : HAS_PRESENCE)));
                if (!present.isEmpty()) {
                    JsonArray list = new JsonArray();
                    present.values().forEach(list::add);
                    send(ws, o("action", SYNC, "channel", ch, "channelSerial", "sync:", "presence", list));
                }
            }
            case DETACH -> {
                c.channels.remove(ch);
                leave(c, ch);
                send(ws, o("action", DETACHED, "channel", ch));
            }
            case PRESENCE, MESSAGE -> {
                boolean presence = m.get("action").getAsInt() == PRESENCE;
                long n = ++serial;
                long now = System.currentTimeMillis();
                JsonArray out = new JsonArray();
                JsonArray in = m.getAsJsonArray(presence ? "presence" : "messages");
                for (int i = 0; i < in.size(); i++) {
                    JsonObject x = in.get(i).getAsJsonObject().deepCopy();
                    x.addProperty("id", c.id + ":" + n + ":" + i);
                    x.addProperty("connectionId", c.id);
                    x.addProperty("timestamp", now);
                    if (!x.has("clientId") && c.clientId != null) x.addProperty("clientId", c.clientId);
                    if (presence) {
                        String key = c.id + ":" + (x.has("clientId") ? x.get("clientId").getAsString() : "");
                        if (x.get("action").getAsInt() == LEAVE) members.computeIfAbsent(ch, k -> new LinkedHashMap<>()).remove(key);
                        else {
                            JsonObject member = x.deepCopy();
                            member.addProperty("action", PRESENT);
                            members.computeIfAbsent(ch, k -> new LinkedHashMap<>()).put(key, member);
                        }
                    }
                    out.add(x);
                }
                send(ws, o("action", ACK, "msgSerial", m.get("msgSerial"), "count", 1));
                broadcast(ch, o("action", presence ? PRESENCE : MESSAGE, "channel", ch, "id", c.id + ":" + n, "connectionId", c.id,
                        "timestamp", now, presence ? "presence" : "messages", out), presence || c.echo ? null : ws);
            }
            default -> { }
        }
    }

    /** Members this connection entered on the channel leave it, and the channel's subscribers are told. */
    private synchronized void leave(Conn c, String ch) {
        Map<String, JsonObject> present = members.getOrDefault(ch, Map.of());
        JsonArray gone = new JsonArray();
        present.entrySet().removeIf(e -> {
            if (!e.getKey().startsWith(c.id + ":")) return false;
            JsonObject x = e.getValue().deepCopy();
            x.addProperty("action", LEAVE);
            x.addProperty("timestamp", System.currentTimeMillis());
            gone.add(x);
            return true;
        });
        if (!gone.isEmpty()) broadcast(ch, o("action", PRESENCE, "channel", ch, "presence", gone), null);
    }

    private void broadcast(String ch, JsonObject m, WebSocket except) {
        conns.forEach((ws, c) -> { if (ws != except && c.channels.containsKey(ch)) send(ws, m); });
    }

    private void send(WebSocket ws, JsonObject m) {
        Conn c = conns.get(ws);
        if (c == null || !ws.isOpen()) return;
        if (!c.msgpack) {
            ws.send(m.toString());
            return;
        }
        try (MessageBufferPacker p = MessagePack.newDefaultBufferPacker()) {
            pack(p, m);
            ws.send(p.toByteArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A binary "data" becomes base64 text with "base64" added to its encoding, which the client undoes. */
    private static JsonElement toJson(Value v) {
        switch (v.getValueType()) {
            case BOOLEAN: return new JsonPrimitive(v.asBooleanValue().getBoolean());
            case INTEGER: return new JsonPrimitive(v.asIntegerValue().toLong());
            case FLOAT: return new JsonPrimitive(v.asFloatValue().toDouble());
            case STRING: return new JsonPrimitive(v.asStringValue().asString());
            case BINARY: return new JsonPrimitive(Base64.getEncoder().encodeToString(v.asBinaryValue().asByteArray()));
            case ARRAY: {
                JsonArray a = new JsonArray();
                v.asArrayValue().forEach(x -> a.add(toJson(x)));
                return a;
            }
            case MAP: {
                JsonObject o = new JsonObject();
                v.asMapValue().map().forEach((k, x) -> {
                    o.add(k.toString(), toJson(x));
                    if (k.toString().equals("data") && x.isBinaryValue())
                        o.addProperty("encoding", o.has("encoding") ? o.get("encoding").getAsString() + "/base64" : "base64");
                });
                return o;
            }
            default: return JsonNull.INSTANCE;
        }
    }

    private static void pack(MessagePacker p, JsonElement e) throws IOException {
        if (e.isJsonObject()) {
            p.packMapHeader(e.getAsJsonObject().size());
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                p.packString(x.getKey());
                pack(p, x.getValue());
            }
        } else if (e.isJsonArray()) {
            p.packArrayHeader(e.getAsJsonArray().size());
            for (JsonElement x : e.getAsJsonArray()) pack(p, x);
        } else if (e.isJsonNull()) {
            p.packNil();
        } else if (e.getAsJsonPrimitive().isBoolean()) {
            p.packBoolean(e.getAsBoolean());
        } else if (e.getAsJsonPrimitive().isNumber()) {
            if (e.getAsString().matches("-?\\d+")) p.packLong(e.getAsLong());
            else p.packDouble(e.getAsDouble());
        } else {
            p.packString(e.getAsString());
        }
    }

    private static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v == null || v instanceof JsonNull) continue;
            r.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(v.toString()));
        }
        return r;
    }

    private static JsonArray arr(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }
}
