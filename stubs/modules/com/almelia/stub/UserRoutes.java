// Part of the game-server stand-in (see GameServerStub): the user paths (accounts, devices, tokens, transfer codes), state in memory.
package com.almelia.stub;

import com.almelia.base.util.FlowerStrings;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Answers {code, msg, data} under the string table's keys, as HttpRequestHandler reads them, on
 * the paths ApiPaths names. An account is found by a login (its type and params: a device login
 * by the device id), by the session token in the query, or by a transfer code.
 */
final class UserRoutes {
    /** The success code, as HttpRequestHandler.CODE_OK. */
    static final int CODE_OK = 0;
    static final int TOKEN_INVALID = 1001;
    static final int HAS_BIND = 1002;
    static final int NOT_BIND = 1003;
    static final int CODE_INVALID = 1004;
    static final int BAD_REQUEST = 1005;

    static final class Account {
        long id;
        String gameId;
        Map<String, String> bindings = new TreeMap<>(); // login key -> login type
        String transferCode;
    }

    private final Map<Long, Account> accounts = new HashMap<>();
    private final Map<String, Long> accountByLogin = new HashMap<>();
    private final Map<String, Long> accountByToken = new HashMap<>();
    private final Map<String, Long> accountByCode = new HashMap<>();
    private long nextId = 10001;

    /** One set of accounts for every stand-in of the run, which the pay paths share. */
    private static final UserRoutes users = new UserRoutes();

    static void install(GameServerStub server) {
        server.route(FlowerStrings.login_path, users::login);
        server.route(FlowerStrings.auth_path, ex -> users.withAccount(ex, a -> {
            JsonObject data = users.info(a);
            data.addProperty("gameId", a.gameId);
            return data;
        }));
        server.route(FlowerStrings.info_path, ex -> users.withAccount(ex, users::info));
        server.route(FlowerStrings.bind_path, ex -> users.withAccount(ex, a -> users.bind(a, body(ex))));
        server.route(FlowerStrings.unbind_path, ex -> users.withAccount(ex, a -> users.unbind(a, body(ex))));
        server.route(FlowerStrings.roleLogin_path, ex -> users.withAccount(ex, a -> new JsonObject()));
        server.route(FlowerStrings.delete_path, ex -> users.withAccount(ex, users::delete));
        server.route(FlowerStrings.generate_transfer_code_path, ex -> users.withAccount(ex, users::generateCode));
        server.route(FlowerStrings.get_bind_transfer_code_path, ex -> users.withAccount(ex, a -> {
            JsonObject data = new JsonObject();
            data.addProperty("transferCode", a.transferCode);
            return data;
        }));
        server.route(FlowerStrings.bind_transfer_code_path, ex -> users.withAccount(ex, a -> users.bindCode(ex, body(ex))));
    }

    /** A route's error answer: code and message. */
    private static final class Failure extends Exception {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private interface AccountAction {
        JsonElement run(Account account) throws Failure;
    }

    static String ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty(FlowerStrings.code_key, CODE_OK);
        answer.addProperty(FlowerStrings.msg_key, "");
        answer.add(FlowerStrings.data_key, data == null ? JsonNull.INSTANCE : data);
        return answer.toString();
    }

    static String error(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty(FlowerStrings.code_key, code);
        answer.addProperty(FlowerStrings.msg_key, msg);
        return answer.toString();
    }

    private static JsonObject body(GameServerStub.Exchange ex) {
        return JsonParser.parseString(ex.body).getAsJsonObject();
    }

    private static String loginKey(String loginType, Map<String, String> params) {
        return loginType + new TreeMap<>(params);
    }

    private static Map<String, String> params(JsonObject request) {
        Map<String, String> params = new HashMap<>();
        if (request.has("params") && request.get("params").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : request.getAsJsonObject("params").entrySet()) {
                params.put(e.getKey(), e.getValue().getAsString());
            }
        }
        return params;
    }

    /** The account of a session token, -1 for none. */
    static long accountOf(String token) {
        synchronized (users) {
            Long id = token == null ? null : users.accountByToken.get(token);
            return id == null || !users.accounts.containsKey(id) ? -1 : id;
        }
    }

    private synchronized String withAccount(GameServerStub.Exchange ex, AccountAction action) {
        Account account = accounts.get(accountOf(ex.query.get(FlowerStrings.session_token_query)));
        if (account == null) {
            return error(TOKEN_INVALID, "invalid session token");
        }
        try {
            return ok(action.run(account));
        } catch (Failure f) {
            return error(f.code, f.getMessage());
        }
    }

    private synchronized String login(GameServerStub.Exchange ex) {
        JsonObject request = body(ex);
        if (!request.has("loginType")) {
            return error(BAD_REQUEST, "login type missing");
        }
        String loginType = request.get("loginType").getAsString();
        String key = loginKey(loginType, params(request));
        Long id = accountByLogin.get(key);
        boolean isNew = id == null;
        Account account;
        if (isNew) {
            account = new Account();
            account.id = nextId++;
            account.gameId = request.has("gameName") ? request.get("gameName").getAsString() : "";
            account.bindings.put(key, loginType);
            accounts.put(account.id, account);
            accountByLogin.put(key, account.id);
        } else {
            account = accounts.get(id);
        }
        String token = UUID.randomUUID().toString();
        accountByToken.put(token, account.id);
        JsonObject data = info(account);
        data.addProperty("loginType", loginType);
        data.addProperty("isNew", isNew);
        data.addProperty("sessionToken", token);
        return ok(data);
    }

    private JsonObject info(Account account) {
        JsonObject data = new JsonObject();
        data.addProperty("gameAccountId", account.id);
        data.addProperty("saveGameId", Long.toString(account.id));
        data.addProperty("saveId", account.id);
        JsonArray types = new JsonArray();
        for (String type : account.bindings.values()) {
            types.add(new JsonPrimitive(type));
        }
        data.add("bindLoginTypes", types);
        return data;
    }

    private JsonElement bind(Account account, JsonObject request) throws Failure {
        String loginType = request.get("loginType").getAsString();
        String key = loginKey(loginType, params(request));
        if (accountByLogin.containsKey(key)) {
            throw new Failure(HAS_BIND, "login already bound");
        }
        account.bindings.put(key, loginType);
        accountByLogin.put(key, account.id);
        return info(account);
    }

    private JsonElement unbind(Account account, JsonObject request) throws Failure {
        String loginType = request.get("loginType").getAsString();
        if (!account.bindings.containsValue(loginType)) {
            throw new Failure(NOT_BIND, "login type not bound");
        }
        account.bindings.entrySet().removeIf(e -> {
            boolean match = e.getValue().equals(loginType);
            if (match) {
                accountByLogin.remove(e.getKey());
            }
            return match;
        });
        return info(account);
    }

    private JsonElement delete(Account account) {
        accounts.remove(account.id);
        accountByLogin.values().removeIf(id -> id == account.id);
        accountByToken.values().removeIf(id -> id == account.id);
        accountByCode.values().removeIf(id -> id == account.id);
        JsonObject data = new JsonObject();
        data.addProperty("gameAccountId", account.id);
        return data;
    }

    private JsonElement generateCode(Account account) {
        if (account.transferCode != null) {
            accountByCode.remove(account.transferCode);
        }
        account.transferCode = UUID.randomUUID().toString().substring(0, 8).toUpperCase();
        accountByCode.put(account.transferCode, account.id);
        return new JsonPrimitive(account.transferCode);
    }

    /** The calling device's login moves to the account that made the code; the code is used up. */
    private JsonElement bindCode(GameServerStub.Exchange ex, JsonObject request) throws Failure {
        String code = request.has("transferCode") ? request.get("transferCode").getAsString() : "";
        Long target = accountByCode.remove(code);
        if (target == null) {
            throw new Failure(CODE_INVALID, "unknown transfer code");
        }
        accounts.get(target).transferCode = null;
        Map<String, String> device = new HashMap<>();
        device.put(FlowerStrings.device_id_key, ex.query.get(FlowerStrings.device_id_key));
        String key = loginKey(FlowerStrings.DEVICE, device);
        Long previous = accountByLogin.put(key, target);
        if (previous != null && accounts.containsKey(previous)) {
            accounts.get(previous).bindings.remove(key);
        }
        accounts.get(target).bindings.put(key, FlowerStrings.DEVICE);
        JsonObject data = new JsonObject();
        data.addProperty("gameAccountId", target);
        return data;
    }
}
