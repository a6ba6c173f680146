// Stand-in for the shop's backend, written for this app's tests and start command (not the real service).
package com.raldavik.shopserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.raldavik.shopserver.ShopServer.*;

/** Log-in, registration, verification codes, profile and bindings, addresses, coupons, vouchers, points, membership. */
final class AccountRoutes {
    private AccountRoutes() {}

    static void register(ShopServer s) {
        Map<String, Object> d = s.data();
        List<Map<String, Object>> customers = list(d.get("customers"));
        Set<String> verified = new HashSet<>();

        // ---- log in and register ----
        s.route("POST", "app/v1.0/auth/email/login", r -> {
            Map<String, Object> c = byEmail(customers, r.need("email"));
            if (c == null || !r.need("password").equals(c.get("password"))) throw new ApiError(400, "Incorrect e-mail or password.");
            return user(s, c, true);
        });
        s.route("POST", "app/v1.1/auth/mobile/login", r -> {
            Map<String, Object> c = byPhone(customers, r.need("phone"));
            if (c == null || !r.need("password").equals(c.get("password"))) throw new ApiError(400, "Incorrect phone number or password.");
            return user(s, c, true);
        });
        s.route("POST", "app/v1.1/auth/mobile-login", r -> {
            s.checkCode(r.need("phone"), r.need("code"));
            Map<String, Object> c = byPhone(customers, r.s("phone"));
            if (c == null) c = newCustomer(s, customers, null, r.s("phone"), r.s("calling_code"), null);
            return user(s, c, true);
        });
        Handler emailCode = r -> { s.makeCode(r.q("email") != null ? r.q("email") : r.need("email")); return null; };
        s.route("GET", "app/v1.0/auth/email/register-code", r -> {
            if (byEmail(customers, r.q("email")) != null) throw new ApiError(400, "This e-mail address is already registered.");
            return emailCode.handle(r);
        });
        s.route("GET", "app/v1.0/auth/email/reset-password-code", r -> {
            if (byEmail(customers, r.q("email")) == null) throw new ApiError(400, "This e-mail address is not registered.");
            return emailCode.handle(r);
        });
        s.route("POST", "app/v1.0/auth/email/register", r -> {
            String email = r.need("email");
            if (byEmail(customers, email) != null) throw new ApiError(400, "This e-mail address is already registered.");
            s.checkCode(email, r.need("code"));
            return user(s, newCustomer(s, customers, email, null, null, password(r.need("password"))), true);
        });
        s.route("POST", "app/v1.0/auth/email/reset-password", r -> {
            Map<String, Object> c = byEmail(customers, r.need("email"));
            if (c == null) throw new ApiError(400, "This e-mail address is not registered.");
            s.checkCode(r.s("email"), r.need("code"));
            c.put("password", password(r.need("password")));
            return null;
        });
        Handler sendLink = r -> obj("code", s.makeCode(r.need("email")));
        s.route("POST", "app/v1.0/auth/email/link/send_register_link", sendLink);
        Handler resendLink = r -> {
            String code = r.need("code");
            String email = s.codes.entrySet().stream().filter(e -> code.equals(e.getValue())).map(Map.Entry::getKey)
                    .findFirst().orElseThrow(() -> new ApiError(400, "The link has expired."));
            return obj("code", s.makeCode(email));
        };
        s.route("POST", "app/v1.0/auth/email/link/resend_register_link", resendLink);
        s.route("POST", "app/v1.0/auth/email/link/send_reset_pwd_link", sendLink);
        s.route("POST", "app/v1.0/auth/email/link/resend_reset_pwd_link", resendLink);
        Handler phoneRegister = r -> {
            String phone = r.need("phone");
            if (byPhone(customers, phone) != null) throw new ApiError(400, "This phone number is already registered.");
            s.checkCode(phone, r.need("code"));
            return user(s, newCustomer(s, customers, null, phone, r.s("calling_code"), password(r.need("password"))), true);
        };
        s.route("POST", "app/v1.1/auth/mobile/register", phoneRegister);
        s.route("POST", "app/v1.1/auth/mobile/sms-register", phoneRegister);
        s.route("POST", "app/v1.1/auth/mobile/sms-forget", r -> {
            Map<String, Object> c = byPhone(customers, r.need("phone"));
            if (c == null) throw new ApiError(400, "This phone number is not registered.");
            s.checkCode(r.s("phone"), r.need("code"));
            c.put("password", password(r.need("password")));
            return null;
        });
        s.route("POST", "app/v1.1/auth/mobile/reset-password", r -> {
            Map<String, Object> c = byPhone(customers, r.need("phone"));
            if (c == null) throw new ApiError(400, "This phone number is not registered.");
            if (!verified.remove(r.s("phone"))) throw new ApiError(400, "Please verify the phone number first.");
            c.put("password", password(r.need("password")));
            return null;
        });
        s.route("POST", "app/v1.0/common/phone/send_code", r -> { s.makeCode(r.need("phone")); return null; });
        s.route("POST", "app/v1.1/auth/send-login-msg", r -> { r.need("captcha"); return null; });
        s.route("POST", "app/v1.0/common/phone/check_code", r -> {
            s.checkCode(r.need("phone"), r.need("code"));
            verified.add(r.s("phone"));
            return null;
        });
        s.route("POST", "app/v1.0/common/email/send_code", r -> { s.makeCode(r.need("email")); return null; });
        s.route("POST", "app/v1.0/common/email/check_code", r -> {
            s.checkCode(r.need("email"), r.need("code"));
            verified.add(r.s("email"));
            return null;
        });
        s.route("POST", "app/v1.0/auth/change-locale", r -> {
            String lang = r.need("language");
            Map<String, Object> u = r.userOrNull();
            if (u != null) u.put("locale", lang);
            return null;
        });

        // ---- third-party sign-in: the WeChat / Facebook services are not rebuilt; their id is bound as given ----
        bindThird(s, customers, "wechat", "app/v1.0/wechat/bind", "app/v1.0/wechat/unbind", "app/v1.0/auth/wechat/login", "code");
        bindThird(s, customers, "facebook", "app/v1.0/account/facebook/bind", "app/v1.0/account/facebook/unbind", "app/v1.0/auth/facebook/login", "user_id");
        s.route("POST", "app/v1.0/apple/unbind", r -> { r.user().remove("apple"); return null; });

        // ---- account, security and bindings ----
        s.route("GET", "app/v1.0/account/verification", r -> {
            Map<String, Object> u = r.user();
            return obj("user", user(s, u, false), "verification", u.get("password") == null ? "code" : "password");
        });
        s.route("GET", "app/v1.0/account/profile", r -> {
            Map<String, Object> u = r.user();
            List<Object> accounts = new ArrayList<>();
            accounts.add(obj("type", "phone", "value", u.get("phone") == null ? null : "+" + u.get("calling_code") + " " + u.get("phone"), "is_bind", u.get("phone") != null));
            accounts.add(obj("type", "email", "value", u.get("email"), "is_bind", u.get("email") != null));
            accounts.add(obj("type", "password", "value", null, "is_bind", u.get("password") != null));
            for (String t : new String[]{"wechat", "facebook"}) {
                String v = str(u.get(t));
                accounts.add(obj("type", t, "value", v, "is_bind", v != null && !v.isEmpty()));
            }
            return obj("accounts", accounts);
        });
        s.route("POST", "app/v1.0/account/cancellation", r -> {
            Map<String, Object> u = r.user();
            customers.remove(u);
            s.tokens.values().removeIf(id -> id == lng(u.get("id")));
            return null;
        });
        s.route("POST", "app/v1.0/account/email/send_code/bind", r -> {
            r.user();
            String email = r.need("email");
            if (byEmail(customers, email) != null) throw new ApiError(400, "This e-mail address is already in use.");
            s.makeCode(email);
            return null;
        });
        s.route("POST", "app/v1.0/account/email/bind", r -> {
            Map<String, Object> u = r.user();
            s.checkCode(r.need("email"), r.need("code"));
            u.put("email", r.s("email"));
            return null;
        });
        s.route("POST", "app/v1.0/account/email/unbind", r -> {
            Map<String, Object> u = r.user();
            if (u.get("phone") == null) throw new ApiError(400, "Bind a phone number before unbinding the e-mail address.");
            u.remove("email");
            return null;
        });
        s.route("POST", "app/v1.0/account/phone/send_code/bind", r -> {
            r.user();
            String phone = r.need("phone");
            if (byPhone(customers, phone) != null) throw new ApiError(400, "This phone number is already in use.");
            s.makeCode(phone);
            return null;
        });
        s.route("POST", "app/v1.0/account/phone/bind", r -> {
            Map<String, Object> u = r.user();
            s.checkCode(r.need("phone"), r.need("code"));
            u.put("phone", r.s("phone"));
            u.put("calling_code", r.s("calling_code"));
            return null;
        });
        s.route("POST", "app/v1.0/account/phone/unbind", r -> {
            Map<String, Object> u = r.user();
            if (u.get("email") == null) throw new ApiError(400, "Bind an e-mail address before unbinding the phone number.");
            u.remove("phone");
            return null;
        });
        s.route("POST", "app/v1.0/account/change_password", r -> {
            Map<String, Object> u = r.user();
            if (!r.need("current_password").equals(u.get("password"))) throw new ApiError(400, "The current password is incorrect.");
            u.put("password", password(r.need("new_password")));
            return null;
        });
        s.route("POST", "app/v1.0/auth/password/check-password", r -> {
            if (!r.need("password").equals(r.user().get("password"))) throw new ApiError(400, "The password is incorrect.");
            return null;
        });
        s.route("POST", "app/v1.0/account/set_password", r -> { r.user().put("password", password(r.need("password"))); return null; });
        s.route("GET", "app/v1.0/user-center/info", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> info = customerJson(u);
            info.put("settings", obj("examine_message", new ArrayList<>()));
            info.put("accepts_marketing", u.getOrDefault("accepts_marketing", 0L));
            Map<String, Object> level = level(d, u);
            info.put("members", level == null ? List.of() : List.of(pick(level, "id", "icon", "name")));
            info.put("member_points", obj("custom_point_name", "Points", "custom_point_icon", null, "member", level == null ? 0 : 1, "points", u.getOrDefault("points", 0L)));
            return info;
        });
        s.route("POST", "app/v1.0/user-center/info", r -> {
            Map<String, Object> u = r.user();
            for (String k : new String[]{"nickname", "cover", "email"}) if (r.s(k) != null) u.put(k, r.s(k));
            Object m = r.body().get("accepts_marketing");
            if (m != null) u.put("accepts_marketing", Boolean.TRUE.equals(m) ? 1L : 0L);
            return null;
        });
        Handler noBody = r -> null;
        s.route("POST", "app/v1.0/push-message/app/register", r -> { r.need("token"); return null; });
        s.route("POST", "app/v1.0/push-message/app/bind", r -> { r.user().put("push_token", r.need("token")); return null; });
        s.route("POST", "app/v1.0/push-message/app/unbind", r -> { r.user().remove("push_token"); return null; });
        s.route("POST", "app/v1.0/dashboard/pv", noBody);
        s.route("GET", "app/v1.0/shop/login_relation", r -> d.get("login_types"));
        s.route("GET", "app/v1.0/form/code/{code}", r -> {
            Object form = map(d.get("forms")).get(r.p("code"));
            if (form == null) throw new ApiError(404, "Form not found");
            return form;
        });
        s.route("POST", "app/v1.0/form/data", r -> {
            Map<String, Object> u = r.user();
            for (Map<String, Object> f : list(r.body().get("data"))) u.put(str(f.get("key")), f.get("value"));
            return null;
        });
        s.route("POST", "app/v1.0/customer/channel/skip-collection", r -> { r.user(); return null; });

        // ---- addresses and areas ----
        s.route("GET", "app/v1.0/address", r -> obj("address", addresses(r.user())));
        s.route("GET", "app/v1.0/address/{address_id}", r -> find(addresses(r.user()), "id", r.p("address_id"), "Address"));
        s.route("POST", "app/v1.0/address", r -> {
            List<Map<String, Object>> all = addresses(r.user());
            Map<String, Object> a = obj("id", s.newId());
            fillAddress(a, r, all);
            all.add(a);
            return obj("id", a.get("id"));
        });
        s.route("PUT", "app/v1.0/address/{address_id}", r -> {
            List<Map<String, Object>> all = addresses(r.user());
            fillAddress(find(all, "id", r.p("address_id"), "Address"), r, all);
            return null;
        });
        s.route("DELETE", "app/v1.0/address/{address_id}", r -> {
            List<Map<String, Object>> all = addresses(r.user());
            all.remove(find(all, "id", r.p("address_id"), "Address"));
            return null;
        });
        s.route("GET", "app/v1.0/area/country", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : list(d.get("countries"))) out.add(pick(c, "code", "name", "calling_code", "flag"));
            return out;
        });
        s.route("GET", "app/v1.0/area/country/{country_code}/province",
                r -> find(list(d.get("countries")), "code", r.p("country_code"), "Country").get("provinces"));
        s.route("GET", "app/v1.0/google-map/config", r -> d.get("google_map"));

        // ---- coupons ----
        List<Map<String, Object>> coupons = list(d.get("coupons"));
        s.route("GET", "app/v1.0/discount/coupon", r -> {
            Map<String, Object> u = r.user();
            String status = r.q("status");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> cc : list(u.get("coupons")))
                if (status == null || status.isEmpty() || status.equals(status(coupons, cc))) out.add(couponJson(coupons, cc));
            return page(out, r.qi("skip", 0), r.qi("num", 20));
        });
        s.route("GET", "app/v1.0/discount/coupon/count", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> count = obj("unused", 0L, "used", 0L, "expired", 0L);
            for (Map<String, Object> cc : list(u.get("coupons"))) count.merge(status(coupons, cc), 1L, (a, b) -> (Long) a + (Long) b);
            return count;
        });
        s.route("POST", "app/v1.0/discount/coupon/code", r -> {
            String code = r.need("code");
            Map<String, Object> c = null;
            for (Map<String, Object> x : coupons) if (code.equalsIgnoreCase(str(x.get("code")))) c = x;
            if (c == null) throw new ApiError(400, "This coupon code is not valid.");
            String misfit = r.body().get("products") == null ? null : misfit(d, c, list(r.body().get("products")));
            if (misfit != null) throw new ApiError(400, misfit);
            // at checkout (lines given) a coupon must have started; My coupons holds it as scheduled
            if (r.body().get("products") != null) requireStarted(c);
            Map<String, Object> cc = claim(s, r.user(), c);
            return obj("code", code, "coupon", couponJson(coupons, cc));
        });
        s.route("POST", "app/v1.0/discount/coupon/{discount_id}", r -> {
            claim(s, r.user(), find(coupons, "id", r.p("discount_id"), "Coupon"));
            return null;
        });
        s.route("POST", "app/v1.0/discount/product/coupon", r -> {
            Map<String, Object> u = r.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : coupons) {
                if (isExpired(c)) continue;
                Map<String, Object> cc = owned(u, c);
                Map<String, Object> j = couponJson(coupons, cc != null ? cc : obj("coupon_id", c.get("id"), "status", "unclaimed"));
                j.put("is_available", usable(d, coupons, c, cc, list(r.body().get("products"))));
                out.add(j);
            }
            return out;
        });

        // ---- vouchers ----
        s.route("GET", "app/v1.0/voucher", r -> {
            Map<String, Object> u = r.user();
            String status = r.q("status"), pattern = r.q("pattern");
            List<String> ids = r.qs("ids[]");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> v : list(u.get("vouchers"))) {
                boolean used = Boolean.TRUE.equals(v.get("is_used"));
                if (status != null && !status.isEmpty() && used != "used".equals(status)) continue;
                if (pattern != null && !pattern.isEmpty() && !pattern.equals(v.get("pattern"))) continue;
                if (!ids.isEmpty() && !ids.contains(str(v.get("id")))) continue;
                out.add(v);
            }
            return page(out, r.qi("skip", 0), r.qi("num", 20));
        });
        s.route("GET", "app/v1.0/voucher/count", r -> {
            long used = 0, all = 0;
            for (Map<String, Object> v : list(r.user().get("vouchers"))) { all++; if (Boolean.TRUE.equals(v.get("is_used"))) used++; }
            return obj("unused", all - used, "used", used);
        });
        s.route("GET", "app/v1.0/voucher/{id}", r -> find(list(r.user().get("vouchers")), "id", r.p("id"), "Voucher"));
        s.route("POST", "app/v1.0/voucher/batch-redeem", r -> {
            List<Map<String, Object>> mine = list(r.user().get("vouchers"));
            List<Map<String, Object>> chosen = new ArrayList<>();
            for (Object id : values(r.body().get("ids"))) {
                Map<String, Object> v = find(mine, "id", id, "Voucher");
                if (Boolean.TRUE.equals(v.get("is_used"))) throw new ApiError(400, "Voucher " + v.get("code") + " has already been used.");
                chosen.add(v);
            }
            if (chosen.isEmpty()) throw new ApiError(400, "Choose a voucher to redeem.");
            for (Map<String, Object> v : chosen) { v.put("is_used", true); v.put("redeemed_at", now()); }
            return null;
        });
        s.route("GET", "app/v1.0/token/count", r -> {
            long used = 0, all = 0;
            for (Map<String, Object> t : list(r.user().get("tokens"))) { all++; if ("used".equals(t.get("status"))) used++; }
            return obj("unused", all - used, "used", used);
        });
        s.route("GET", "app/v1.0/token", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : list(r.user().get("tokens"))) if (String.valueOf(t.get("status")).equals(r.q("status"))) out.add(t);
            return pageNo(out, r.qi("skip", 1), r.qi("num", 15));
        });
        s.route("GET", "app/v1.0/machinecode", r -> pageNo(list(r.user().get("nfts")), r.qi("skip", 1), r.qi("num", 15)));

        // ---- points and membership ----
        s.route("GET", "app/v1.0/member/points/info", r -> obj("points", r.user().getOrDefault("points", 0L)));
        s.route("GET", "app/v1.0/member/points/rule", r -> d.get("points_rules"));
        s.route("GET", "app/v1.0/member/points", r -> {
            List<Map<String, Object>> rec = new ArrayList<>(list(r.user().get("point_records")));
            java.util.Collections.reverse(rec);
            return page(rec, r.qi("skip", 0), r.qi("num", 20));
        });
        s.route("GET", "app/v1.0/member/membership", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : list(d.get("member_levels"))) out.add(pick(m, "id", "icon", "cover", "name"));
            return out;
        });
        s.route("GET", "app/v1.0/member/membership/{id}", r -> find(list(d.get("member_levels")), "id", r.p("id"), "Membership"));
    }

    // ---- helpers ----

    /** A page by its number (1 first), as the token and NFT lists ask; skip in the answer is the next page's number. */
    private static Map<String, Object> pageNo(List<?> all, int no, int num) {
        Map<String, Object> p = page(all, (Math.max(no, 1) - 1) * num, num);
        p.put("skip", Math.max(no, 1) + 1);
        return p;
    }

    static Map<String, Object> customerJson(Map<String, Object> c) {
        Map<String, Object> j = pick(c, "id", "cover", "email", "locale", "nickname", "phone", "first_name", "last_name");
        j.put("country_calling_code", c.get("calling_code"));
        return j;
    }

    private static Map<String, Object> user(ShopServer s, Map<String, Object> c, boolean newToken) {
        return obj("customer", customerJson(c), "token", newToken ? s.login(c) : null, "settings", obj("examine_message", new ArrayList<>()));
    }

    private static Map<String, Object> byEmail(List<Map<String, Object>> customers, String email) {
        for (Map<String, Object> c : customers) if (email != null && email.equalsIgnoreCase(str(c.get("email")))) return c;
        return null;
    }

    private static Map<String, Object> byPhone(List<Map<String, Object>> customers, String phone) {
        for (Map<String, Object> c : customers) if (phone != null && phone.equals(str(c.get("phone")))) return c;
        return null;
    }

    private static String password(String p) {
        if (p.length() < 6) throw new ApiError(400, "The password must be at least 6 characters.");
        return p;
    }

    private static Map<String, Object> newCustomer(ShopServer s, List<Map<String, Object>> customers, String email, String phone, String callingCode, String password) {
        Map<String, Object> c = obj("id", s.newId(), "email", email, "phone", phone, "calling_code", callingCode, "password", password,
                "nickname", email != null ? email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@')) : phone,
                "locale", "en", "accepts_marketing", 0L, "member_level", 1L, "points", 0L);
        c.values().removeIf(v -> v == null);
        customers.add(c);
        s.log("registered customer " + c.get("id") + " (" + (email != null ? email : phone) + ")");
        return c;
    }

    private static void bindThird(ShopServer s, List<Map<String, Object>> customers, String key, String bind, String unbind, String login, String idField) {
        s.route("POST", bind, r -> {
            String id = r.need(idField);
            for (Map<String, Object> c : customers) if (id.equals(c.get(key))) throw new ApiError(400, "This account is already bound to another customer.");
            r.user().put(key, id);
            return null;
        });
        s.route("POST", unbind, r -> { r.user().remove(key); return null; });
        s.route("POST", login, r -> {
            String id = r.need(idField);
            for (Map<String, Object> c : customers) if (id.equals(c.get(key))) return user(s, c, true);
            throw new ApiError(400, "No customer is bound to this " + key + " account.");
        });
    }

    static List<Map<String, Object>> addresses(Map<String, Object> u) {
        return list(u.computeIfAbsent("addresses", k -> new ArrayList<>()));
    }

    private static void fillAddress(Map<String, Object> a, Req r, List<Map<String, Object>> all) {
        r.need("name");
        r.need("phone");
        r.need("address1");
        for (String k : new String[]{"name", "calling_code", "phone", "address1", "address2", "city", "province", "country", "zip", "lat", "lng"})
            a.put(k, r.s(k));
        long dflt = lng(r.body().get("is_default"));
        if (dflt == 1) for (Map<String, Object> o : all) o.put("is_default", 0L);
        a.put("is_default", dflt == 1 || all.isEmpty() ? 1L : 0L);
        StringBuilder f = new StringBuilder();
        for (String k : new String[]{"address1", "address2", "city", "province", "country"})
            if (a.get(k) != null && !str(a.get(k)).isBlank()) f.append(f.length() > 0 ? ", " : "").append(a.get(k));
        a.put("format_address", f.toString());
    }

    static Map<String, Object> level(Map<String, Object> d, Map<String, Object> u) {
        for (Map<String, Object> m : list(d.get("member_levels"))) if (lng(m.get("id")) == lng(u.get("member_level"))) return m;
        return null;
    }

    static boolean isExpired(Map<String, Object> c) { return str(c.get("ends_at")).compareTo(now()) < 0; }

    static boolean notStarted(Map<String, Object> c) { return str(c.get("starts_at")).compareTo(now()) > 0; }

    /** Refuses a coupon that has not started, naming its start. */
    static void requireStarted(Map<String, Object> c) {
        if (notStarted(c)) throw new ApiError(400, "This coupon can be used from " + c.get("starts_at") + ".");
    }

    /** A customer's coupon's status as its date makes it: an unused coupon past its end is expired. */
    static String status(List<Map<String, Object>> coupons, Map<String, Object> cc) {
        String st = str(cc.get("status"));
        return "unused".equals(st) && isExpired(find(coupons, "id", cc.get("coupon_id"), "Coupon")) ? "expired" : st;
    }

    /** Why the coupon can't take these order lines (the app's product_id / product_variant_id / quantity, with their options where they have them),
     *  or null when it can: its threshold counts the lines in its scope (its category_ids, all products without). */
    static String misfit(Map<String, Object> d, Map<String, Object> c, List<Map<String, Object>> lines) {
        BigDecimal amount = BigDecimal.ZERO;
        boolean any = false;
        for (Map<String, Object> l : lines) {
            Map<String, Object> p = find(list(d.get("products")), "id", l.get("product_id"), "Product");
            if (!inScope(c, p)) continue;
            any = true;
            amount = amount.add(OrderRoutes.unitPrice(d, str(l.get("product_id")), str(l.get("product_variant_id")), list(l.get("option")))
                    .multiply(BigDecimal.valueOf(lng(l.get("quantity")))));
        }
        if (!any) return "This coupon does not apply to these products.";
        return amount.compareTo(money(c.get("threshold"))) < 0 ? "The order does not reach this coupon's minimum." : null;
    }

    /** Whether product p is in coupon c's scope: its category_ids, all products without. */
    static boolean inScope(Map<String, Object> c, Map<String, Object> p) {
        List<Object> scope = values(c.get("category_ids"));
        return scope.isEmpty() || values(p.get("category_ids")).stream().anyMatch(id -> scope.stream().anyMatch(s -> str(s).equals(str(id))));
    }

    /** Whether the customer's coupon cc (null when not claimed) of coupon c can take these lines at checkout. */
    static boolean usable(Map<String, Object> d, List<Map<String, Object>> coupons, Map<String, Object> c, Map<String, Object> cc,
                          List<Map<String, Object>> lines) {
        return misfit(d, c, lines) == null && cc != null && "unused".equals(status(coupons, cc)) && !notStarted(c);
    }

    static Map<String, Object> owned(Map<String, Object> u, Map<String, Object> coupon) {
        for (Map<String, Object> cc : list(u.get("coupons"))) if (lng(cc.get("coupon_id")) == lng(coupon.get("id"))) return cc;
        return null;
    }

    private static Map<String, Object> claim(ShopServer s, Map<String, Object> u, Map<String, Object> c) {
        if (isExpired(c)) throw new ApiError(400, "This coupon has expired.");
        if (owned(u, c) != null) throw new ApiError(400, "You have already claimed this coupon.");
        Map<String, Object> cc = obj("customer_coupon_id", s.newId(), "coupon_id", c.get("id"), "status", "unused");
        list(u.computeIfAbsent("coupons", k -> new ArrayList<>())).add(cc);
        return cc;
    }

    /** A customer's coupon in the app's Coupon shape: an unused one is answered as active once it has started, scheduled before. */
    static Map<String, Object> couponJson(List<Map<String, Object>> coupons, Map<String, Object> cc) {
        Map<String, Object> c = find(coupons, "id", cc.get("coupon_id"), "Coupon");
        Map<String, Object> j = pick(c, "id", "title", "scope", "starts_at", "ends_at", "amount", "threshold", "is_apply_once_per_order");
        String status = status(coupons, cc);
        if (!"unclaimed".equals(status)) {
            j.put("status", !"unused".equals(status) ? status : notStarted(c) ? "scheduled" : "active");
            j.put("customer_coupon_id", cc.get("customer_coupon_id") != null ? cc.get("customer_coupon_id") : cc.get("coupon_id"));
        }
        j.put("is_available", "unused".equals(status));
        j.put("grabbed", !"unclaimed".equals(status));
        return j;
    }
}
