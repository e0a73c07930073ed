/*
 * Stand-in for the app's REST servers: accounts, sign-in tokens, profile, security questions,
 * consents, preferences, partner programmes, push addresses and log upload (see Backend).
 */
package com.philips.moonshot.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;

final class Accounts {

    private Accounts() {
    }

    static void register(Backend b) {
        b.route("POST", "/api/users", c -> register(b, c));
        b.route("POST", "/api/users/preValidate", c -> {
            Backend.Account a = b.byLogin(Backend.str(c.json(), "loginId"));
            JsonObject status = new JsonObject();
            status.addProperty("status:", a == null ? "N" : a.active ? "A" : "I");
            return status;
        });
        b.route("POST", "/api/users/activateWithSMSCode", c -> {
            JsonObject body = c.json();
            Backend.Account a = existing(b.byLogin(Backend.str(body, "mobileNumber")));
            if (a.active) throw new Backend.ApiError(409, "1154", "User is already active");
            if (a.activationCode == null || !a.activationCode.equals(Backend.str(body, "verificationCode"))) {
                throw new Backend.ApiError(400, "3135", "Wrong verification code");
            }
            a.active = true;
            a.activationCode = null;
            Content.welcome(b, a);
            return null;
        });
        b.route("POST", "/api/users/confirmationRequest", c -> {
            Backend.Account a = existing(b.byLogin(Backend.str(c.json(), "email")));
            if (a.active) throw new Backend.ApiError(303, "1153", "E-mail already verified");
            a.activationCode = b.newCode();
            b.send(a.loginId, "Your verification code is " + a.activationCode);
            return null;
        });
        b.route("POST", "/api/users/passwordResetRequest", c -> {
            Backend.Account a = existing(b.byLogin(Backend.str(c.json(), "email")));
            a.resetCode = b.newCode();
            b.send(a.loginId, "Your password reset code is " + a.resetCode);
            return null;
        });
        b.route("POST", "/api/users/resetPasswordMobile", c -> {
            JsonObject body = c.json();
            Backend.Account a = existing(b.byLogin(Backend.str(body, "mobileNumber")));
            if (!answersMatch(a, body.get("questionAnswers"))) {
                throw new Backend.ApiError(401, "3134", "Incorrect security questions and answers");
            }
            a.resetCode = b.newCode();
            b.send(a.loginId, "Your password reset code is " + a.resetCode);
            return null;
        });
        b.route("PUT", "/api/users/passwordWithSmsCode", c -> {
            JsonObject body = c.json();
            String code = Backend.str(body, "code");
            Backend.Account account = null;
            for (Backend.Account a : b.accounts.values()) {
                if (a.resetCode != null && a.resetCode.equals(code)) account = a;
            }
            if (account == null) throw new Backend.ApiError(400, "1427", "Invalid recovery code");
            setPassword(b, account, Backend.str(body, "newPassword"));
            account.resetCode = null;
            return null;
        });
        b.route("POST", "/api/auth", c -> {
            JsonObject body = c.json();
            Backend.Account a = b.byLogin(Backend.str(body, "username"));
            if (a == null || !a.password.equals(Backend.str(body, "password"))) {
                throw new Backend.ApiError(401, "1006", "Invalid credentials");
            }
            if (!a.active) throw new Backend.ApiError(404, "1112", "User is not verified");
            a.refreshSecret = Backend.str(body, "refreshSecret");
            String token = b.newToken();
            b.tokens.put(token, a.id);
            JsonObject response = new JsonObject();
            response.addProperty("accessToken", token);
            response.addProperty("tokenType", "Bearer");
            response.addProperty("userId", a.id);
            return response;
        });
        b.route("POST", "/api/users/{userId}/oauth/refreshAccessToken", c -> {
            String old = c.bearer();
            Backend.Account a = b.accounts.get(c.path.get("userId"));
            if (a == null || a.refreshSecret == null || !a.id.equals(b.tokens.get(old))) {
                throw new Backend.ApiError(401, "1151", "Refresh token expired");
            }
            b.tokens.remove(old);
            String token = b.newToken();
            b.tokens.put(token, a.id);
            JsonObject response = new JsonObject();
            response.addProperty("accessToken", token);
            return response;
        });
        b.route("DELETE", "/api/users/{userId}/auth", c -> {
            b.user(c);
            b.tokens.remove(c.bearer());
            return null;
        });
        b.route("PUT", "/api/users/{userId}/password", c -> {
            Backend.Account a = b.user(c);
            JsonObject body = c.json();
            if (!a.password.equals(Backend.str(body, "currentPassword"))) {
                throw new Backend.ApiError(400, "1160", "Invalid credentials");
            }
            setPassword(b, a, Backend.str(body, "newPassword"));
            b.tokens.put(c.bearer(), a.id);
            return null;
        });
        b.route("DELETE", "/api/users/{userId}", c -> {
            Backend.Account a = b.user(c);
            b.accounts.remove(a.id);
            b.tokens.values().removeIf(a.id::equals);
            return null;
        });
        b.route("GET", "/api/users/{id}", c -> copy(b.user(c).profile));
        b.route("PATCH", "/api/users/{userId}", c -> {
            Backend.Account a = b.user(c);
            for (Map.Entry<String, JsonElement> e : c.json().entrySet()) {
                if (e.getValue().isJsonNull()) continue;
                if (e.getKey().equals("photo")) {
                    a.photo = e.getValue().getAsString();
                } else if (e.getKey().equals("photoMimeType")) {
                    a.photoMimeType = e.getValue().getAsString();
                } else {
                    a.profile.add(e.getKey(), e.getValue());
                }
            }
            return null;
        });
        b.route("GET", "/api/users/{userId}/photo", c -> {
            Backend.Account a = b.user(c);
            if (a.photo == null) throw new Backend.ApiError(404, "1170", "No profile photo");
            JsonObject photo = new JsonObject();
            photo.addProperty("photo", a.photo);
            photo.addProperty("photoMimeType", a.photoMimeType);
            return photo;
        });
        b.route("POST", "/api/users/{userId}/timeZoneChange", c -> {
            Backend.Account a = b.user(c);
            String timeZone = Backend.str(c.json(), "timeZone");
            if (Backend.blank(timeZone)) throw new Backend.ApiError(400, "1000", "timeZone is mandatory");
            a.profile.addProperty("timeZone", timeZone);
            return null;
        });
        b.route("GET", "/api/securityquestions/static", c -> {
            JsonObject response = new JsonObject();
            response.add("staticQuestions", questions(b, c.header("Accept-Language")));
            return response;
        });
        b.route("GET", "/api/securityquestions/user/{userId}", c -> {
            Backend.Account a = b.accounts.get(c.path.get("userId"));
            a = existing(a != null ? a : b.byLogin(c.path.get("userId")));
            JsonArray asked = new JsonArray();
            for (JsonElement q : questions(b, c.header("Accept-Language"))) {
                if (a.answers.containsKey(Backend.str(q.getAsJsonObject(), "questionId"))) asked.add(q);
            }
            JsonObject response = new JsonObject();
            response.add("questions", asked);
            return response;
        });
        b.route("PUT", "/api/securityquestions/answers/{userId}", c -> {
            Backend.Account a = b.user(c);
            JsonObject body = c.json();
            if (!a.password.equals(Backend.str(body, "password"))) {
                throw new Backend.ApiError(400, "1254", "Wrong password");
            }
            setAnswers(a, body.get("questionAnswers"));
            return null;
        });
        b.route("PUT", "/api/users/{userId}/preferences", c -> {
            Backend.Account a = b.user(c);
            for (Map.Entry<String, JsonElement> e : c.json().entrySet()) a.preferences.add(e.getKey(), e.getValue());
            return null;
        });
        b.route("PUT", "/api/users/{userId}/consent/{consentCode}", c -> {
            Backend.Account a = b.user(c);
            a.consents.put(c.path.get("consentCode"), c.json());
            return null;
        });
        b.route("GET", "/api/users/{userId}/consent/{consentCode}", c -> {
            JsonObject consent = b.user(c).consents.get(c.path.get("consentCode"));
            if (consent == null) throw new Backend.ApiError(404, "404", "No consent given");
            return consent;
        });
        registerPartner(b);
        b.route("POST", "/tpns/{userId}/Messages/Addresses", c -> {
            Backend.Account a = b.accounts.get(c.path.get("userId"));
            if (a == null) throw new Backend.ApiError(404, "1002", "User does not exist");
            JsonElement addresses = c.json().get("ProtocolAddresses");
            if (addresses == null || !addresses.isJsonArray()) throw new Backend.ApiError(400, "1000", "ProtocolAddresses is mandatory");
            for (JsonElement address : addresses.getAsJsonArray()) {
                String value = Backend.str(address.getAsJsonObject(), "Address");
                a.pushAddresses.removeIf(known -> value != null && value.equals(Backend.str(known, "Address")));
                a.pushAddresses.add(address.getAsJsonObject());
            }
            return null;
        });
        b.route("POST", "/file_logger/users/{userId}/log", c -> {
            Backend.Account a = b.user(c);
            byte[] log = "gzip".equalsIgnoreCase(c.header("Content-Encoding")) ? Backend.gunzip(c.body) : c.body;
            a.logs.add(log);
            return null;
        });
    }

    private static Object register(Backend b, Backend.Call c) throws Backend.ApiError {
        JsonObject body = c.json();
        String email = Backend.str(body, "email");
        String phone = Backend.str(body, "mobileNumber") != null ? Backend.str(body, "mobileNumber") : Backend.str(body, "phone");
        String loginId = Backend.blank(email) ? phone : email;
        if (Backend.blank(loginId) || Backend.blank(Backend.str(body, "password"))) {
            throw new Backend.ApiError(400, "1000", "Login id and password are mandatory");
        }
        if (b.byLogin(loginId) != null) throw new Backend.ApiError(409, "1001", "User already registered");
        Backend.Account a = new Backend.Account();
        a.id = java.util.UUID.randomUUID().toString();
        a.loginId = loginId;
        a.password = Backend.str(body, "password");
        setAnswers(a, body.get("questionAnswers"));
        a.photo = Backend.str(body, "photo");
        a.photoMimeType = Backend.str(body, "photoMimeType");
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            String key = e.getKey();
            if (!key.equals("password") && !key.equals("questionAnswers") && !key.startsWith("photo") && !e.getValue().isJsonNull()) {
                a.profile.add(key, e.getValue());
            }
        }
        a.profile.addProperty("creationDate", Backend.format("yyyy-MM-dd", a.timeZone()).format(new java.util.Date()));
        a.activationCode = b.newCode();
        b.accounts.put(a.id, a);
        // The activation code is not delivered to a phone or mailbox: Backend.send only keeps it
        // in the outbox and prints it. A client has to read it from lastMessageTo or the console
        // before it can call activateWithSMSCode.
        b.send(loginId, "Your verification code is " + a.activationCode);
        return null;
    }

    private static void registerPartner(Backend b) {
        b.route("GET", "/api/user/{userId}/partnerStatus", c -> {
            Backend.Account a = b.user(c);
            if (a.partners.isEmpty()) throw new Backend.ApiError(403, "4003", "Not a partner user");
            JsonArray status = new JsonArray();
            for (JsonObject p : a.partners.values()) status.add(p);
            JsonObject response = new JsonObject();
            response.add("status", status);
            return response;
        });
        b.route("PUT", "/api/user/{userId}/consent", c -> {
            JsonObject body = c.json();
            JsonObject p = knownPartner(b, b.user(c), Backend.str(body, "businessPartnerId"));
            p.addProperty("consentStatus", Boolean.parseBoolean(Backend.str(body, "consent")) ? "CONSENTED" : "REVOKED");
            return null;
        });
        b.route("POST", "/api/user/{userId}/offboard", c -> {
            JsonObject body = c.json();
            JsonObject p = knownPartner(b, b.user(c), Backend.str(body, "businessPartnerId"));
            if (Boolean.parseBoolean(Backend.str(body, "offBoard"))) {
                p.addProperty("consentStatus", "OFFBOARDED");
                p.addProperty("subscriptionStatus", "STOPPED");
            }
            return null;
        });
        b.route("DELETE", "/api/user/{userId}/businessPartner/{businessPartnerId}/subscription", c -> {
            JsonObject p = knownPartner(b, b.user(c), c.path.get("businessPartnerId"));
            if (!"ACTIVE".equals(Backend.str(p, "subscriptionStatus"))) throw new Backend.ApiError(403, "4003", "No active subscription");
            p.addProperty("subscriptionStatus", "STOPPED");
            return null;
        });
        b.route("POST", "/api/user/{userId}/voucher/redeem", c -> {
            Backend.Account a = b.user(c);
            String code = Backend.str(c.json(), "voucherCode");
            JsonObject voucher = null;
            for (JsonElement v : b.reference.getAsJsonArray("vouchers")) {
                if (Backend.str(v.getAsJsonObject(), "code").equalsIgnoreCase(code == null ? "" : code.trim())) voucher = v.getAsJsonObject();
            }
            if (voucher == null) throw new Backend.ApiError(400, "9011", "Invalid voucher");
            String redeemedBy = b.redeemedVouchers.get(Backend.str(voucher, "code"));
            if (redeemedBy != null) throw new Backend.ApiError(500, "9019", "Voucher already redeemed");
            b.redeemedVouchers.put(Backend.str(voucher, "code"), a.id);
            int months = voucher.get("months").getAsInt();
            Calendar end = Calendar.getInstance(Backend.UTC);
            end.add(Calendar.MONTH, months);
            JsonObject p = partner(a, Backend.str(voucher, "partner"));
            p.addProperty("subscriptionStatus", "ACTIVE");
            p.addProperty("duration", months + " months");
            p.addProperty("durationEndDate", Backend.format("yyyy-MM-dd", Backend.UTC).format(end.getTime()));
            p.addProperty("validity", months + " months");
            p.addProperty("validityEndDate", Backend.format("yyyy-MM-dd", Backend.UTC).format(end.getTime()));
            p.addProperty("userCanStop", true);
            JsonObject response = new JsonObject();
            response.addProperty("businessPartnerId", Backend.str(voucher, "partner"));
            response.addProperty("subscriptionStatus", "ACTIVE");
            return response;
        });
    }

    private static JsonObject partner(Backend.Account a, String partnerId) {
        JsonObject p = a.partners.get(partnerId);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("businessPartnerId", partnerId);
            p.addProperty("consentStatus", "NONE");
            p.addProperty("subscriptionStatus", "INACTIVE");
            p.addProperty("userCanStop", false);
            a.partners.put(partnerId, p);
        }
        return p;
    }

    private static JsonObject knownPartner(Backend b, Backend.Account a, String partnerId) throws Backend.ApiError {
        for (JsonElement id : b.reference.getAsJsonArray("partners")) {
            if (id.getAsString().equals(partnerId)) return partner(a, partnerId);
        }
        throw new Backend.ApiError(403, "4003", "Not a partner user");
    }

    private static Backend.Account existing(Backend.Account a) throws Backend.ApiError {
        if (a == null) throw new Backend.ApiError(404, "1002", "User does not exist");
        return a;
    }

    private static void setPassword(Backend b, Backend.Account a, String password) throws Backend.ApiError {
        if (Backend.blank(password)) throw new Backend.ApiError(400, "1254", "New password is mandatory");
        a.password = password;
        b.tokens.values().removeIf(a.id::equals);
    }

    private static void setAnswers(Backend.Account a, JsonElement answers) throws Backend.ApiError {
        if (answers == null || !answers.isJsonArray()) return;
        a.answers.clear();
        for (JsonElement item : answers.getAsJsonArray()) {
            String id = Backend.str(item.getAsJsonObject(), "questionId");
            String answer = Backend.str(item.getAsJsonObject(), "answerText");
            if (Backend.blank(id) || Backend.blank(answer)) throw new Backend.ApiError(400, "1254", "Empty security answer");
            a.answers.put(id, answer.trim());
        }
    }

    private static boolean answersMatch(Backend.Account a, JsonElement answers) {
        if (a.answers.isEmpty() || answers == null || !answers.isJsonArray() || answers.getAsJsonArray().size() == 0) return false;
        for (JsonElement item : answers.getAsJsonArray()) {
            String expected = a.answers.get(Backend.str(item.getAsJsonObject(), "questionId"));
            String given = Backend.str(item.getAsJsonObject(), "answerText");
            if (expected == null || given == null || !expected.equalsIgnoreCase(given.trim())) return false;
        }
        return true;
    }

    /** Static questions in the language of the Accept-Language tag, English when there are none in it. */
    private static JsonArray questions(Backend b, String acceptLanguage) {
        JsonObject all = b.reference.getAsJsonObject("securityQuestions");
        String language = acceptLanguage == null ? "en" : acceptLanguage.split("[-_,;]")[0].trim().toLowerCase(java.util.Locale.ROOT);
        return all.has(language) ? all.getAsJsonArray(language) : all.getAsJsonArray("en");
    }

    static JsonObject copy(JsonObject o) {
        JsonObject copy = new JsonObject();
        for (Iterator<Map.Entry<String, JsonElement>> it = o.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, JsonElement> e = it.next();
            copy.add(e.getKey(), e.getValue());
        }
        return copy;
    }
}
