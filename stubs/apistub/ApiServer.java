/*
 * Serves HTTP on a free loopback port. Each request goes through handle: a path ending in
 * /comm.php has its form body split on &, the last data= field URL-decoded and parsed, and that
 * object with the tos header goes to the synchronized answer, which reads and changes the shared
 * state; a null answer gives 400 with the body null, and a RuntimeException gives 500 with its
 * text. Any other path is read from the data file's folder, or gives 404 with no body. Balances
 * are recomputed by totals from the deposits and withdrawals lists on every call, never stored.
 */
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;

/**
 * Stand-in for the company's API server (comm.php), which can't be had here. It listens on a
 * loopback port, answers every tos that the app sends (the "tos" header, JSON in the form field
 * "data") from one user's state kept in memory, and serves the files beside its data file.
 * The state starts from a JSON data file; banner names in it are served from its folder.
 */
public class ApiServer {

    private final HttpServer server;
    private final Path folder;
    private final JsonObject state;

    public ApiServer(Path dataFile) throws IOException {
        folder = dataFile.toAbsolutePath().getParent();
        state = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The whole state: the data file as changed by the requests so far. */
    public JsonObject getState() {
        return state;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        byte[] body;
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith("/comm.php")) {
                String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String data = "{}";
                for (String pair : form.split("&")) {
                    if (pair.startsWith("data=")) {
                        data = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
                    }
                }
                JsonObject answer = answer(exchange.getRequestHeaders().getFirst("tos"),
                        JsonParser.parseString(data).getAsJsonObject());
                code = answer == null ? 400 : 200;
                body = String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            } else {
                Path file = folder.resolve(path.substring(1));
                boolean found = Files.isRegularFile(file);
                code = found ? 200 : 404;
                body = found ? Files.readAllBytes(file) : new byte[0];
            }
        } catch (RuntimeException e) {
            code = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The answer to one request, or null for an unknown tos. */
    private synchronized JsonObject answer(String tos, JsonObject data) {
        JsonObject user = state.getAsJsonObject("user");
        JsonObject out = new JsonObject();
        switch (String.valueOf(tos)) {
            case "INIT":
                for (String key : new String[]{"version", "notice", "kakaotalk_message", "direct_list"}) {
                    out.add(key, state.get(key));
                }
                out.add("token", user.get("token"));
                JsonArray banners = new JsonArray();
                for (JsonElement banner : state.getAsJsonArray("banner_list")) {
                    String name = banner.getAsString();
                    banners.add(name.contains("://") ? name : getBaseUrl() + name);
                }
                out.add("banner_list", banners);
                break;
            case "PERSONAL_INFO":
                out.add("name", user.get("name"));
                break;
            case "EDIT_PERSONAL":
                String name = text(data, "name").trim();
                if (name.isEmpty()) {
                    return fail("이름을 입력해 주세요.");
                }
                user.addProperty("name", name);
                out.addProperty("name", name);
                break;
            case "EDIT_AREA":
                user.addProperty("area_id", text(data, "area_id"));
                user.addProperty("area_phone", text(data, "area_phone"));
                break;
            case "DEPOSIT_INFO":
                totals(user, out);
                break;
            case "DEPOSIT_LIST_NEW":
                out.add("list", user.get("deposits"));
                break;
            case "WITHDRAW":
                int amount;
                try {
                    amount = Integer.parseInt(text(data, "amount"));
                } catch (NumberFormatException e) {
                    return fail("출금할 금액이 올바르지 않습니다.");
                }
                int withdrawable = totals(user, out);
                if (amount <= 0 || amount > withdrawable) {
                    return fail("출금 가능 금액(" + withdrawable + "원)을 넘을 수 없습니다.");
                }
                JsonObject withdrawal = new JsonObject();
                withdrawal.addProperty("date", LocalDate.now().toString());
                withdrawal.addProperty("amount", amount);
                user.getAsJsonArray("withdrawals").add(withdrawal);
                totals(user, out);
                break;
            default:
                return null;
        }
        out.addProperty("result", "ok");
        return out;
    }

    /**
     * Puts the user's totals into out: all deposits less all withdrawals, of which the pending
     * deposits can't be withdrawn yet. Returns the withdrawable amount.
     */
    private static int totals(JsonObject user, JsonObject out) {
        int total = 0;
        int pending = 0;
        for (JsonElement element : user.getAsJsonArray("deposits")) {
            JsonObject deposit = element.getAsJsonObject();
            int amount = deposit.get("amount").getAsInt();
            total += amount;
            if (deposit.has("pending") && deposit.get("pending").getAsBoolean()) {
                pending += amount;
            }
        }
        for (JsonElement element : user.getAsJsonArray("withdrawals")) {
            total -= element.getAsJsonObject().get("amount").getAsInt();
        }
        int withdrawable = Math.max(0, total - pending);
        out.addProperty("total_deposit", String.valueOf(total));
        out.addProperty("withdrawable_deposit", String.valueOf(withdrawable));
        out.add("userLevel", user.get("level"));
        out.add("is_manager", user.get("manager"));
        return withdrawable;
    }

    private static String text(JsonObject data, String key) {
        return data.has(key) && !data.get(key).isJsonNull() ? data.get(key).getAsString() : "";
    }

    private static JsonObject fail(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("result", "fail");
        out.addProperty("msg", message);
        return out;
    }
}
