// Stand-in for the shop's backend, written for this app's tests and start command (not the real service).
package com.raldavik.shopserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.raldavik.shopserver.ShopServer.*;

/**
 * Cart, checkout preview, orders (from the cart or one product), payment, shipping options, tracking and
 * refunds. The card, 3-D Secure, WeChat and Google Pay processors are not rebuilt: the server checks what
 * it gets (a card number's check digit, a token) and marks the order paid or the payment failed.
 */
final class OrderRoutes {
    private OrderRoutes() {}

    static final long PAY_WINDOW_SECONDS = 30 * 60;

    static void register(ShopServer s) {
        Map<String, Object> d = s.data();

        // ---- cart ----
        s.route("GET", "app/v1.0/cart", r -> cartJson(d, r.user()));
        s.route("GET", "app/v1.0/cart/count", r -> obj("cart_count", count(cart(r.user()))));
        s.route("POST", "app/v1.0/cart", r -> { addToCart(s, r.user(), r.body()); return null; });
        s.route("POST", "app/v1.0/cart/many", r -> {
            Map<String, Object> u = r.user();
            for (Map<String, Object> item : list(r.body().get("products"))) addToCart(s, u, item);
            return null;
        });
        s.route("PUT", "app/v1.0/cart/select-all", r -> {
            Map<String, Object> u = r.user();
            long sel = lng(r.body().get("is_select"));
            for (Map<String, Object> c : cart(u)) c.put("is_select", sel);
            return null;
        });
        s.route("PUT", "app/v1.0/cart/barth/delete", r -> {
            List<Map<String, Object>> cart = cart(r.user());
            for (Object id : values(r.body().get("ids"))) cart.remove(find(cart, "cart_id", id, "Cart item"));
            return null;
        });
        s.route("PUT", "app/v1.0/cart/{id}/select", r -> {
            Map<String, Object> u = r.user();
            List<Object> ids = values(r.body().get("ids"));
            if (ids.isEmpty()) ids = List.of(r.p("id"));
            for (Object id : ids) find(cart(u), "cart_id", id, "Cart item").put("is_select", lng(r.body().get("is_select")));
            return cartJson(d, u);
        });
        s.route("PUT", "app/v1.0/cart/{id}/quantity", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> c = find(cart(u), "cart_id", r.p("id"), "Cart item");
            long q = num(r.need("quantity"), "bad quantity");
            if (q < 1) throw new ApiError(400, "The quantity must be at least 1.");
            checkStock(d, str(c.get("product_id")), str(c.get("product_variant_id")), variantQuantity(cart(u), c) - lng(c.get("quantity")) + q);
            c.put("quantity", q);
            return cartJson(d, u);
        });
        s.route("PUT", "app/v1.0/cart/{id}/specification", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> c = find(cart(u), "cart_id", r.p("id"), "Cart item");
            Map<String, Object> spec = map(r.body().get("specification"));
            // variant "0": the app keeps the line's variant (an options-only change)
            if (spec != null && "0".equals(str(spec.get("product_variant_id")))) spec.put("product_variant_id", c.get("product_variant_id"));
            Map<String, Object> line = line(d, spec, num(r.need("quantity"), "bad quantity"));
            checkStock(d, str(line.get("product_id")), str(line.get("product_variant_id")),
                    variantQuantity(cart(u).stream().filter(x -> x != c).toList(), line) + lng(line.get("quantity")));
            c.putAll(pick(line, "product_id", "product_variant_id", "option", "quantity"));
            return cartJson(d, u);
        });

        // ---- checkout ----
        s.route("GET", "app/v1.0/cart/preview", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> lines = new ArrayList<>();
            for (String id : r.qs("cart_ids[]")) lines.add(find(cart(u), "cart_id", id, "Cart item"));
            if (lines.isEmpty()) lines = selected(u);
            Integer coupon = "0".equals(r.q("use_coupon")) ? null : previewCoupon(d, u, lines, r.q("coupon_id"));
            return pricing(d, u, lines, coupon, optInt(r.q("points_redeem")), r.q("shipping_fee"), null);
        });
        s.route("POST", "app/v1.0/order/order/preparation", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> lines = List.of(productLine(d, r));
            Integer coupon = Integer.valueOf(0).equals(optInt(r.s("is_use_coupon"))) ? null : previewCoupon(d, u, lines, r.s("coupon_id"));
            return pricing(d, u, lines, coupon, optInt(r.s("points_redeem")), r.s("shipping_fee"), null);
        });
        s.route("POST", "app/v1.0/cart/order", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> lines = selected(u);
            if (lines.isEmpty()) throw new ApiError(400, "Choose the items to order first.");
            Map<String, Object> order = createOrder(s, u, lines, r);
            cart(u).removeAll(lines);
            return addOrder(order);
        });
        s.route("POST", "app/v1.0/order/order", r -> addOrder(createOrder(s, r.user(), List.of(productLine(d, r)), r)));

        // ---- orders ----
        s.route("GET", "app/v1.0/order/order/count", r -> {
            long unpaid = 0, unused = 0;
            for (Map<String, Object> o : mine(s, r.user())) {
                if ("wait_for_payment".equals(o.get("order_status"))) unpaid++;
                if ("to_be_redeemed".equals(o.get("order_status"))) unused++;
            }
            return obj("unpaid", unpaid, "unused", unused);
        });
        s.route("GET", "app/v1.0/order/order", r -> {
            String status = r.q("status");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : mine(s, r.user())) {
                String st = str(o.get("order_status"));
                boolean hit = status == null || status.isEmpty()
                        || status.equals("unpaid") && st.equals("wait_for_payment")
                        || status.equals("processing") && List.of("processing", "payment_processing", "shipped", "partial_shipped", "to_be_redeemed", "wait_for_picking_up").contains(st)
                        || status.equals(st);
                if (hit) out.add(view(o));
            }
            return page(out, r.qi("skip", 0), r.qi("num", 10));
        });
        s.route("GET", "app/v1.0/order/order/{id}", r -> view(order(s, r)));
        s.route("GET", "app/v1.0/order/order/{id}/refund", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : list(order(s, r).get("refund"))) out.add(f);
            return out;
        });
        s.route("PUT", "app/v1.0/order/order/{id}/cancel", r -> {
            Map<String, Object> o = order(s, r);
            if (!"unpaid".equals(o.get("payment_status")) || "cancelled".equals(o.get("order_status")))
                throw new ApiError(400, "Only unpaid orders can be cancelled.");
            cancel(s, o);
            return null;
        });
        s.route("GET", "app/v1.0/order/{id}/shipping", r -> {
            Map<String, Object> o = order(s, r);
            boolean shipped = o.get("shipping") != null && !list(o.get("shipping")).isEmpty();
            return obj("shipping_data", shipped ? o.get("shipping") : List.of(), "no_shipping", shipped ? List.of() : o.get("detail"));
        });

        // ---- payment ----
        s.route("GET", "app/v1.0/pay/payment-rule", r -> paymentList(d, null));
        s.route("GET", "app/v1.0/pay/payment-list", r -> paymentList(d, r.q("total_amount")));
        s.route("GET", "app/v1.0/pay/order-status/{order_id}", r -> obj("status", order(s, r, "order_id").get("payment_status")));
        s.route("GET", "app/v1.0/credit-card", r -> list(r.user().computeIfAbsent("cards", k -> new ArrayList<>())));
        s.route("DELETE", "app/v1.0/credit-card", r -> {
            List<Map<String, Object>> cards = list(r.user().computeIfAbsent("cards", k -> new ArrayList<>()));
            for (Object id : values(r.body().get("ids"))) cards.remove(find(cards, "id", id, "Card"));
            return null;
        });
        s.route("POST", "app/v1.0/pay/order/mw-3ds-pay/v2/{order_id}", r -> {
            Map<String, Object> o = payable(s, r);
            String number = r.need("number").replaceAll("[\\s-]", "");
            boolean ok = luhn(number) && r.need("ccv").matches("\\d{3,4}") && notExpired(r.need("exp_month"), r.need("exp_year"));
            if (!ok) {
                s.log("card payment of order " + o.get("id") + " failed");
                return obj("status", "failed", "redirect_url", null);
            }
            boolean threeDs = values(d.get("three_ds_cards")).contains(number);
            if ("1".equals(r.s("save")) || "true".equals(r.s("save"))) {
                List<Map<String, Object>> cards = list(r.user().computeIfAbsent("cards", k -> new ArrayList<>()));
                cards.add(obj("id", s.newId(), "number", "**** " + number.substring(number.length() - 4), "brand", brand(number), "is_check", cards.isEmpty(), "_three_ds", threeDs));
            }
            if (threeDs) return threeDs(s, o);
            paid(s, o, "CREDIT_CARD_TOKEN", "card");
            return obj("status", "success", "redirect_url", null);
        });
        s.route("POST", "app/v1.0/pay/order/fast-payment/v2/{order_id}", r -> {
            Map<String, Object> o = payable(s, r);
            if (Boolean.TRUE.equals(find(list(r.user().get("cards")), "id", r.need("card_id"), "Card").get("_three_ds"))) return threeDs(s, o);
            paid(s, o, "CREDIT_CARD_TOKEN", "card");
            return obj("status", "success", "redirect_url", null);
        });
        s.route("GET", "app/v1.0/pay/order/mw/merchant", r -> obj("uuid", "local-merchant"));
        s.route("POST", "app/v1.0/pay/order/google/{order_id}", r -> {
            Map<String, Object> o = payable(s, r);
            // Any non-empty token marks the order paid here, because the token's content is never
            // read. A real Google Pay token is an encrypted payment payload that has to be
            // decrypted and charged through a payment processor before an order counts as paid.
            r.need("token");
            paid(s, o, "GOOGLE_PAY", "google_pay");
            return obj("status", "success");
        });
        s.route("POST", "app/v1.0/pay/order/supay", r -> {
            r.header("Source-Country");
            Map<String, Object> o = find(mine(s, r.user()), "id", r.need("order_id"), "Order");
            if (!"unpaid".equals(o.get("payment_status")) || "cancelled".equals(o.get("order_status"))) throw new ApiError(400, "This order cannot be paid.");
            String channel = r.need("pay_channel");
            o.put("pay_channel", channel);
            if (channel.toUpperCase().contains("WX") || channel.toLowerCase().contains("wechat")) {
                String prepay = "wx" + s.id();
                // The sign here is just the hex of the prepay id's String.hashCode, and the prepay
                // id and nonce come from local ids. WeChat Pay's app payment expects a sign
                // computed over these fields with the merchant's key, and a prepay id issued by
                // WeChat.
                return obj("url", null, "wechat", obj("appid", "wx-local", "partnerid", "local", "prepayid", prepay, "package", "Sign=WXPay",
                        "noncestr", s.id(), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", Integer.toHexString(prepay.hashCode())));
            }
            throw new ApiError(400, "The pay channel " + channel + " is not offered.");
        });
        s.route("POST", "app/v1.0/pay/order/free-pay/{order_id}", r -> {
            Map<String, Object> o = payable(s, r);
            if (money(o.get("total_amount")).signum() != 0) throw new ApiError(400, "This order is not free.");
            paid(s, o, "NIL", null);
            return null;
        });
        s.route("POST", "app/v1.0/pay/order/offline-payment/{order_id}", r -> {
            Map<String, Object> o = payable(s, r);
            String method = r.s("payment_method") == null ? "OFFLINE_PAYMENT" : r.s("payment_method");
            o.put("payment", List.of(obj("payment_method", method, "pay_way", "cash", "description", paymentDescription(d, method))));
            o.put("order_status", "processing");
            o.put("cancel_deadline", 0L);
            return null;
        });
        s.route("GET", "app/v1.0/pay/order/bank-transfer/{order_id}", r -> {
            Map<String, Object> o = order(s, r, "order_id");
            Map<String, Object> j = new LinkedHashMap<>(map(d.get("bank_deposit")));
            j.put("amount", o.get("total_amount"));
            j.put("order_number", o.get("shop_full_order_number"));
            j.put("images", o.get("transfer_images"));
            return j;
        });
        s.route("POST", "app/v1.0/pay/order/bank-transfer/{order_id}", r -> {
            Map<String, Object> o = payable(s, r);
            List<Object> images = values(r.body().get("images"));
            if (images.isEmpty()) throw new ApiError(400, "Upload the transfer proof first.");
            o.put("transfer_images", images);
            o.put("payment", List.of(obj("payment_method", "BANK_DEPOSIT", "pay_way", "bank_transfer")));
            o.put("payment_status", "payment_processing");
            o.put("order_status", "payment_processing");
            o.put("cancel_deadline", 0L);
            return null;
        });

        // ---- delivery options ----
        List<Map<String, Object>> rules = list(d.get("shipping_rules"));
        List<Map<String, Object>> locations = list(d.get("pickup_locations"));
        s.route("GET", "app/v1.1/shipping/delivery-method", r -> {
            List<Object> methods = methods(rulesFor(rules, r.q("order_amount"), null));
            methods.addAll(pickupMethods(locations));
            return obj("methods", methods);
        });
        s.route("GET", "app/v1.1/shipping/address/rules", r -> obj("rules", rulesFor(rules, r.q("order_amount"), r.q("type") == null ? "shipping" : r.q("type"))));
        s.route("GET", "app/v1.1/shipping/address/shipping-list", r -> obj("shipping", rulesFor(rules, r.q("order_amount"), "shipping"),
                "delivery", methods(rulesFor(rules, r.q("order_amount"), null)), "pickup", pickupMethods(locations)));
        s.route("GET", "app/v1.1/shipping/address/express", r -> {
            List<Map<String, Object>> mine = AccountRoutes.addresses(r.user());
            String aid = r.q("address_id");
            if ((aid == null || aid.isBlank()) && mine.isEmpty()) return obj("address", null, "shipping", null, "delivery_status", "no_address", "select_status", 0);
            // without an address id: the customer's default address (else the first)
            Map<String, Object> a = aid != null && !aid.isBlank() ? find(mine, "id", aid, "Address")
                    : mine.stream().filter(m -> lng(m.get("is_default")) == 1).findFirst().orElse(mine.get(0));
            Map<String, Object> rule = rulesFor(rules, r.q("order_amount"), "shipping").get(0);
            String[] name = str(a.getOrDefault("name", "")).trim().split("\\s+", 2);
            Map<String, Object> address = pick(a, "id", "address1", "address2", "city", "province", "zip", "country", "phone");
            address.put("first_name", name[0]);
            address.put("last_name", name.length > 1 ? name[1] : "");
            return obj("address", address,
                    "shipping", obj("delivery_fee", rule.get("fee"), "delivery_type", "shipping", "delivery_name", rule.get("name"),
                            "delivery_note", rule.get("delivery_information"), "shipping_rule_id", rule.get("id")),
                    "delivery_status", "content", "select_status", 0);
        });
        s.route("GET", "app/v1.1/shipping/pick-up", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> l : locations) out.add(pick(l, "location_id", "name", "address"));
            return out;
        });
        // the checkout's address list (the app's Pickup shape): the customer's own addresses
        s.route("GET", "app/v1.1/shipping/address", r -> AccountRoutes.addresses(r.user()).stream().map(OrderRoutes::deliveryAddress).toList());
        s.route("GET", "app/v1.1/shipping/pick-up/default", r -> {
            String id = r.q("location_id");
            Map<String, Object> l = id == null || id.isEmpty() ? locations.get(0) : find(locations, "location_id", id, "Pick-up location");
            return obj("shop_location", l, "pickup", l, "has_pick_up_custom_date", true);
        });
        s.route("GET", "app/v1.1/shipping/local-pickup/time/{id}", r -> obj("pick_up_times", days(find(locations, "id", r.p("id"), "Pick-up location")),
                "show_time_list", true, "time_offset", "8"));
        s.route("GET", "app/v1.1/shipping/local-delivery/time/{rule_id}", r -> {
            Map<String, Object> rule = find(rules, "id", r.p("rule_id"), "Shipping rule");
            return obj("delivery_times", days(rule), "show_time_list", true, "fee", rule.get("fee"), "time_offset", "8");
        });
    }

    // ---- cart ----

    static List<Map<String, Object>> cart(Map<String, Object> u) { return list(u.computeIfAbsent("cart", k -> new ArrayList<>())); }

    private static long count(List<Map<String, Object>> cart) {
        long n = 0;
        for (Map<String, Object> c : cart) n += lng(c.get("quantity"));
        return n;
    }

    private static List<Map<String, Object>> selected(Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : cart(u)) if (lng(c.get("is_select")) == 1) out.add(c);
        return out;
    }

    private static void addToCart(ShopServer s, Map<String, Object> u, Map<String, Object> req) {
        Map<String, Object> line = line(s.data(), map(req.get("specification")), num(str(req.get("quantity")), "bad quantity"));
        checkStock(s.data(), str(line.get("product_id")), str(line.get("product_variant_id")), variantQuantity(cart(u), line) + lng(line.get("quantity")));
        for (Map<String, Object> c : cart(u))
            if (c.get("product_variant_id").equals(line.get("product_variant_id")) && c.get("option").equals(line.get("option"))) {
                c.put("quantity", lng(c.get("quantity")) + lng(line.get("quantity")));
                c.put("is_select", 1L);
                return;
            }
        line.put("cart_id", s.newId());
        line.put("is_select", 1L);
        cart(u).add(line);
    }

    /** An order line from the app's specification (product, variant, options) and a quantity. */
    private static Map<String, Object> line(Map<String, Object> d, Map<String, Object> spec, long quantity) {
        if (spec == null) throw new ApiError(400, "The specification field is required.");
        if (quantity < 1) throw new ApiError(400, "The quantity must be at least 1.");
        Map<String, Object> p = find(list(d.get("products")), "id", spec.get("product_id"), "Product");
        Map<String, Object> v = find(list(p.get("variant")), "id", spec.get("product_variant_id"), "Product variant");
        List<Object> options = new ArrayList<>();
        for (Map<String, Object> o : list(spec.get("product_option"))) {
            Object item = o.get("product_option_item_id") != null ? o.get("product_option_item_id") : o.get("option_group_item_id");
            long n = o.get("num") != null ? lng(o.get("num")) : o.get("count") != null ? lng(o.get("count")) : 1;
            Map<String, Object> g = find(list(p.get("option_group")), "id", o.get("option_group_id"), "Option group");
            find(list(g.get("item")), "id", item, "Option");
            if (n > 0) options.add(obj("option_group_id", str(g.get("id")), "option_group_item_id", str(item), "quantity", n));
        }
        return obj("product_id", str(p.get("id")), "product_variant_id", str(v.get("id")), "option", options, "quantity", quantity);
    }

    private static Map<String, Object> productLine(Map<String, Object> d, Req r) {
        Map<String, Object> b = r.body();
        return line(d, obj("product_id", r.need("product_id"), "product_variant_id", r.need("product_variant_id"), "product_option", b.get("product_option")),
                num(r.need("quantity"), "bad quantity"));
    }

    /** The quantity of one line's variant over all the lines, whatever their options. */
    private static long variantQuantity(List<Map<String, Object>> lines, Map<String, Object> of) {
        long n = 0;
        for (Map<String, Object> l : lines)
            if (str(l.get("product_id")).equals(str(of.get("product_id"))) && str(l.get("product_variant_id")).equals(str(of.get("product_variant_id")))) n += lng(l.get("quantity"));
        return n;
    }

    private static void checkStock(Map<String, Object> d, String productId, String variantId, long quantity) {
        Map<String, Object> p = find(list(d.get("products")), "id", productId, "Product");
        Map<String, Object> v = find(list(p.get("variant")), "id", variantId, "Product variant");
        if (lng(v.get("is_track")) == 1 && lng(v.get("over_sold")) == 0 && quantity > lng(v.get("stock_quantity")))
            throw new ApiError(400, p.get("title") + ": only " + lng(v.get("stock_quantity")) + " left in stock.");
    }

    /** The unit price of a variant with its options. */
    static BigDecimal unitPrice(Map<String, Object> d, String productId, String variantId, List<Map<String, Object>> options) {
        Map<String, Object> p = find(list(d.get("products")), "id", productId, "Product");
        BigDecimal price = money(find(list(p.get("variant")), "id", variantId, "Product variant").get("price"));
        for (Map<String, Object> o : options) {
            Map<String, Object> g = find(list(p.get("option_group")), "id", o.get("option_group_id"), "Option group");
            price = price.add(money(find(list(g.get("item")), "id", o.get("option_group_item_id"), "Option").get("price")).multiply(BigDecimal.valueOf(lng(o.get("quantity")))));
        }
        return price;
    }

    /** What the line's variant and options are called, e.g. "4 pcs / A / Gift box x1". */
    private static String itemStr(Map<String, Object> p, Map<String, Object> line) {
        List<String> parts = new ArrayList<>();
        Map<String, Object> v = find(list(p.get("variant")), "id", line.get("product_variant_id"), "Product variant");
        for (String pair : str(v.get("sku_ids")).split("_")) {
            if (!pair.contains(":")) continue;
            String[] kv = pair.split(":");
            for (Map<String, Object> g : list(p.get("variant_group")))
                if (kv[0].equals(str(g.get("id")))) parts.add(str(find(list(g.get("variant_item")), "id", kv[1], "Variant item").get("name")));
        }
        for (Map<String, Object> o : list(line.get("option"))) {
            Map<String, Object> g = find(list(p.get("option_group")), "id", o.get("option_group_id"), "Option group");
            parts.add(find(list(g.get("item")), "id", o.get("option_group_item_id"), "Option").get("name") + " x" + lng(o.get("quantity")));
        }
        return String.join(" / ", parts);
    }

    private static Map<String, Object> cartJson(Map<String, Object> d, Map<String, Object> u) {
        List<Object> items = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> c : cart(u)) {
            Map<String, Object> p = find(list(d.get("products")), "id", c.get("product_id"), "Product");
            Map<String, Object> v = find(list(p.get("variant")), "id", c.get("product_variant_id"), "Product variant");
            BigDecimal unit = unitPrice(d, str(c.get("product_id")), str(c.get("product_variant_id")), list(c.get("option")));
            long stock = lng(v.get("is_track")) == 0 || lng(v.get("over_sold")) == 1 ? 999999 : lng(v.get("stock_quantity"));
            boolean disable = stock <= 0;
            if (disable) c.put("is_select", 0L); // a line it can't sell stays out of checkout
            if (lng(c.get("is_select")) == 1 && !disable) total = total.add(unit.multiply(BigDecimal.valueOf(lng(c.get("quantity")))));
            items.add(obj("cart_id", c.get("cart_id"), "cover", v.get("cover") != null ? v.get("cover") : p.get("cover"), "disable", disable,
                    "disable_quantity", false, "is_select", c.get("is_select"), "item_str", itemStr(p, c), "option", c.get("option"),
                    "price", fmt(unit), "product_id", c.get("product_id"), "product_variant_id", c.get("product_variant_id"), "quantity", c.get("quantity"),
                    "error", disable ? "Sold out" : lng(c.get("quantity")) > stock ? "Only " + stock + " left" : null, "stock_quantity", stock, "title", p.get("title"),
                    "step_value", p.getOrDefault("step_value", 1L), "min_num_unit", p.getOrDefault("min_num_unit", 1L)));
        }
        List<Object> discounts = new ArrayList<>();
        BigDecimal off = cartDiscount(d, total, discounts);
        return obj("discount", discounts, "expect_amount", fmt(total.subtract(off).max(BigDecimal.ZERO)), "products", items,
                "total_amount", fmt(total), "cart_count", count(cart(u)));
    }

    /** The shop's automatic discounts that an amount reaches; adds them to out and returns their sum. */
    private static BigDecimal cartDiscount(Map<String, Object> d, BigDecimal amount, List<Object> out) {
        BigDecimal off = BigDecimal.ZERO;
        for (Map<String, Object> cd : list(d.get("cart_discounts")))
            if (amount.signum() > 0 && amount.compareTo(money(cd.get("threshold"))) >= 0) {
                off = off.add(money(cd.get("amount")));
                out.add(obj("title", cd.get("title"), "amount", fmt(money(cd.get("amount"))), "type", cd.get("type"), "is_discount", 1));
            }
        return off;
    }

    // ---- pricing and orders ----

    private static Integer optInt(String v) { return v == null || v.isBlank() || v.equals("null") ? null : (int) num(v, "bad number"); }

    private static Map<String, Object> ownedCoupon(Map<String, Object> u, int id) {
        for (Map<String, Object> cc : list(u.get("coupons")))
            if (lng(cc.get("customer_coupon_id")) == id || lng(cc.get("coupon_id")) == id) return cc;
        throw new ApiError(400, "This coupon is not in your wallet.");
    }

    /** A preview's coupon: the one named, else the claimed coupon that is usable for the lines and takes most off (null when none fits). */
    private static Integer previewCoupon(Map<String, Object> d, Map<String, Object> u, List<Map<String, Object>> lines, String couponId) {
        if (optInt(couponId) != null) return optInt(couponId);
        List<Map<String, Object>> coupons = list(d.get("coupons"));
        Integer best = null;
        BigDecimal most = BigDecimal.ZERO;
        for (Map<String, Object> cc : list(u.get("coupons"))) {
            Map<String, Object> c = find(coupons, "id", cc.get("coupon_id"), "Coupon");
            if (!AccountRoutes.usable(d, coupons, c, cc, lines) || money(c.get("amount")).compareTo(most) <= 0) continue;
            most = money(c.get("amount"));
            best = (int) lng(cc.get("customer_coupon_id"));
        }
        return best;
    }

    /** The checkout figures (the app's OrderPreparation) for some lines; internal keys start with "_". */
    private static Map<String, Object> pricing(Map<String, Object> d, Map<String, Object> u, List<Map<String, Object>> lines, Integer couponId,
                                               Integer redeem, String shippingFee, String type) {
        BigDecimal amount = BigDecimal.ZERO, weight = BigDecimal.ZERO;
        long quantity = 0;
        boolean physical = false;
        List<Object> products = new ArrayList<>();
        for (Map<String, Object> l : lines) {
            Map<String, Object> p = find(list(d.get("products")), "id", l.get("product_id"), "Product");
            BigDecimal unit = unitPrice(d, str(l.get("product_id")), str(l.get("product_variant_id")), list(l.get("option")));
            long q = lng(l.get("quantity"));
            amount = amount.add(unit.multiply(BigDecimal.valueOf(q)));
            weight = weight.add(money(p.get("weight")).multiply(BigDecimal.valueOf(q)));
            quantity += q;
            physical |= !"voucher".equals(p.get("extension_type"));
            products.add(obj("product_id", l.get("product_id"), "product_variant_id", l.get("product_variant_id"), "title", p.get("title"), "cover", p.get("cover"),
                    "quantity", q, "price", fmt(unit), "item_str", itemStr(p, l), "option", l.get("option"), "_voucher", "voucher".equals(p.get("extension_type"))));
        }
        List<Object> discounts = new ArrayList<>();
        BigDecimal off = cartDiscount(d, amount, discounts);
        Map<String, Object> coupon = null;
        if (couponId != null && couponId > 0) {
            Map<String, Object> cc = ownedCoupon(u, couponId);
            Map<String, Object> c = find(list(d.get("coupons")), "id", cc.get("coupon_id"), "Coupon");
            if (!"unused".equals(cc.get("status")) || AccountRoutes.isExpired(c)) throw new ApiError(400, "This coupon can no longer be used.");
            AccountRoutes.requireStarted(c);
            String misfit = AccountRoutes.misfit(d, c, lines);
            if (misfit != null) throw new ApiError(400, misfit);
            off = off.add(money(c.get("amount")));
            discounts.add(obj("title", c.get("title"), "amount", fmt(money(c.get("amount"))), "type", "manual"));
            coupon = cc;
        }
        BigDecimal afterDiscount = amount.subtract(off).max(BigDecimal.ZERO);
        long perDollar = lng(d.get("points_per_dollar"));
        long have = lng(u.get("points"));
        BigDecimal pointsOff = BigDecimal.ZERO;
        long maxPoints = afterDiscount.multiply(BigDecimal.valueOf(perDollar)).min(BigDecimal.valueOf(have)).longValue();
        // points_redeem is the app's "use points" flag (1 or 0): the points offered (max_points) are redeemed
        long used = redeem != null && redeem > 0 ? maxPoints : 0;
        if (used > 0) {
            pointsOff = BigDecimal.valueOf(used).divide(BigDecimal.valueOf(perDollar), 2, RoundingMode.DOWN);
            discounts.add(obj("title", used + " points", "amount", fmt(pointsOff), "type", "points"));
        }
        boolean delivery = physical && !"pickup".equals(type);
        BigDecimal ship = BigDecimal.ZERO;
        Object ruleName = null;
        if (delivery) {
            String want = type == null || type.isEmpty() ? "shipping" : type;
            Map<String, Object> rule = list(d.get("shipping_rules")).stream().filter(x -> want.equals(x.get("type"))).findFirst().orElse(list(d.get("shipping_rules")).get(0));
            ruleName = rule.get("name");
            ship = shippingFee != null && !shippingFee.isBlank() ? money(shippingFee)
                    : amount.compareTo(money(rule.get("free_over"))) >= 0 ? BigDecimal.ZERO : money(rule.get("fee"));
        }
        BigDecimal total = afterDiscount.subtract(pointsOff).add(ship).max(BigDecimal.ZERO);
        return obj("create_order", obj("product_quantity", quantity), "discount", discounts, "expect_amount", fmt(afterDiscount),
                "is_price_include_tax", 1, "is_delivery", delivery, "product_tax_fee", "0.00", "products", products, "shipping_fee", fmt(ship),
                "shipping_tax_fee", "0.00", "tax_fee", "0.00", "total_amount", fmt(total), "product_amount", fmt(amount), "total_weight", weight.toPlainString(),
                "member_discount", null, "member_redeem", obj("can_use_points", maxPoints > 0, "deduction_rule", obj("points", perDollar, "price", "1.00"),
                        "max_points", maxPoints, "error_message", maxPoints > 0 ? null : "Not enough points"),
                "customer_coupon_id", coupon == null ? null : coupon.get("customer_coupon_id"), "shipping_rule_fee", fmt(ship), "surcharge", List.of(),
                "_coupon", coupon, "_points", used, "_discount", fmt(off.add(pointsOff)), "_delivery_type_name", ruleName);
    }

    private static Map<String, Object> createOrder(ShopServer s, Map<String, Object> u, List<Map<String, Object>> lines, Req r) {
        Map<String, Object> d = s.data();
        String method = r.s("delivery_method");
        Integer couponId = optInt(r.s("coupon_id")), points = optInt(r.s("points_redeem"));
        Map<String, Object> pr = pricing(d, u, lines, couponId, points, null, method);
        boolean allVouchers = !(Boolean) pr.get("is_delivery") && !"pickup".equals(method);
        // the order's types are the app's OrderDetail ones: a local_delivery (same-day) method makes a "delivery" order
        String type = allVouchers ? "voucher" : method == null || method.isEmpty() ? "shipping" : "local_delivery".equals(method) ? "delivery" : method;
        Map<String, Object> address = null, location = null;
        if (type.equals("pickup")) {
            location = find(list(d.get("pickup_locations")), "location_id", r.need("location_id"), "Pick-up location");
            r.need("name");
            r.need("phone");
        }
        if (type.equals("shipping") || type.equals("delivery")) {
            Object aid = r.body().get("address_id");
            if (aid == null) throw new ApiError(400, "Choose a delivery address.");
            address = find(AccountRoutes.addresses(u), "id", aid, "Address");
        }
        if (r.s("amount") != null && money(r.s("amount")).signum() > 0) {
            BigDecimal unit = money(((Map<?, ?>) list(pr.get("products")).get(0)).get("price"));
            if (unit.compareTo(money(r.s("amount"))) != 0 && lines.size() == 1)
                throw new ApiError(400, "The price has changed, please check the order again.");
        }
        for (Map<String, Object> l : lines) checkStock(d, str(l.get("product_id")), str(l.get("product_variant_id")), variantQuantity(lines, l));
        // take the stock, the coupon and the points
        for (Map<String, Object> l : lines) {
            Map<String, Object> p = find(list(d.get("products")), "id", l.get("product_id"), "Product");
            Map<String, Object> v = find(list(p.get("variant")), "id", l.get("product_variant_id"), "Product variant");
            if (lng(v.get("is_track")) == 1) v.put("stock_quantity", lng(v.get("stock_quantity")) - lng(l.get("quantity")));
            p.put("sales_quantity", lng(p.get("sales_quantity")) + lng(l.get("quantity")));
        }
        Map<String, Object> coupon = pr.get("_coupon") == null ? null : map(pr.get("_coupon"));
        if (coupon != null) coupon.put("status", "used");
        long usedPoints = lng(pr.get("_points"));
        if (usedPoints > 0) pointsChange(u, -usedPoints, "Used on an order");

        String id = s.id();
        List<Object> detail = new ArrayList<>();
        for (Object o : list(pr.get("products"))) {
            Map<String, Object> p = map(o);
            List<Object> sku = new ArrayList<>();
            for (Map<String, Object> opt : list(p.get("option")))
                sku.add(obj("product_option_item_id", opt.get("option_group_item_id"), "option_group_id", lng(opt.get("option_group_id")), "num", str(opt.get("quantity"))));
            Map<String, Object> prod = find(list(d.get("products")), "id", p.get("product_id"), "Product");
            detail.add(obj("order_id", id, "product_id", p.get("product_id"), "product_variant_id", p.get("product_variant_id"), "product_title", p.get("title"),
                    "product_cover", p.get("cover"), "product_quantity", str(p.get("quantity")), "original_price", str(prod.getOrDefault("original_price", "0.00")),
                    "selling_price", p.get("price"), "product_option_string", p.get("item_str"), "product_sku", obj("option", sku),
                    "pattern", Boolean.TRUE.equals(p.get("_voucher")) ? "voucher" : null, "product_bundle", List.of()));
        }
        Map<String, Object> shop = map(map(d.get("core")).get("shop"));
        // the order's figures as its detail lists them under the total: goods, each discount and points used, the delivery fee
        String cur = str(shop.get("currency_symbol"));
        List<Object> figures = new ArrayList<>(List.of(obj("payment_method", "Goods", "amount", cur + pr.get("product_amount"))));
        for (Map<String, Object> x : list(pr.get("discount"))) figures.add(obj("payment_method", x.get("title"), "amount", "-" + cur + x.get("amount")));
        if ((Boolean) pr.get("is_delivery")) figures.add(obj("payment_method", "Delivery fee", "amount", cur + pr.get("shipping_fee")));
        String name = (u.get("first_name") != null ? u.get("first_name") + " " + u.getOrDefault("last_name", "") : str(u.getOrDefault("nickname", ""))).trim();
        Map<String, Object> delivery = r.body().get("delivery_time") == null ? obj() : map(r.body().get("delivery_time"));
        Map<String, Object> o = obj("id", id, "customer_id", u.get("id"), "customer_name", name, "shop_id", shop.get("id"),
                "shop_full_order_number", "FB" + id, "order_time", now(), "type", type, "note", r.s("remark"),
                "order_status", "wait_for_payment", "payment_status", "unpaid", "shipping_status", "unfulfilled",
                "product_amount", pr.get("product_amount"), "product_expect_amount", pr.get("expect_amount"), "discount_amount", pr.get("_discount"),
                "discount_list", pr.get("discount"), "expect_amount", pr.get("total_amount"), "shipping_fee", pr.get("shipping_fee"),
                "total_amount", pr.get("total_amount"), "tax_fee", "0.00", "product_tax_fee", "0.00", "shipping_tax_fee", "0.00",
                "is_price_include_tax", 1, "pay_processing_fee", "0.00", "gateway_fee", "0.00", "product_quantity", map(pr.get("create_order")).get("product_quantity"),
                "has_paid_amount", "0.00", "amount_gap", null, "points", null, "detail", detail, "payment", List.of(), "payment_list", figures,
                "refund", new ArrayList<>(), "surcharge", List.of(), "shipping", location == null
                        ? new ArrayList<>(allVouchers ? List.of() : List.of(obj("delivery_type_name", pr.get("_delivery_type_name"))))
                        : new ArrayList<>(List.of(obj("delivery_type_name", "Pick-up at " + location.get("name"), "pickup", obj("name", r.s("name"), "phone", r.s("phone"), "address", location.get("address"), "delivery_time", delivery)))),
                "address", address == null ? List.of() : List.of(deliveryAddress(address)),
                "shop", pick(shop, "currency_symbol", "currency_format", "phone"),
                "delivery_date", delivery.get("date"), "delivery_start_at", delivery.get("start_at"), "delivery_end_at", delivery.get("end_at"), "all_day", delivery.get("all_day"),
                "shop_time_offset", 8.0, "user_time_offset", 8.0,
                "cancel_deadline", System.currentTimeMillis() / 1000 + PAY_WINDOW_SECONDS, "_coupon", coupon, "_points", usedPoints);
        s.orders().add(0, o);
        s.log("order " + id + " created for customer " + u.get("id") + ": " + o.get("total_amount"));
        return o;
    }

    /** A customer's address as an order and the checkout's address list show it. */
    private static Map<String, Object> deliveryAddress(Map<String, Object> a) {
        return obj("id", a.get("id"), "name", a.get("name"), "phone", a.get("phone"), "calling_code", a.get("calling_code"),
                "address", a.get("format_address"), "delivery_address", a.get("format_address"), "lat", a.get("lat"), "lng", a.get("lng"), "not_out_of_range", true);
    }

    private static Map<String, Object> addOrder(Map<String, Object> o) {
        return obj("id", o.get("id"), "amount", o.get("total_amount"), "cancel_time", PAY_WINDOW_SECONDS);
    }

    private static List<Map<String, Object>> mine(ShopServer s, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : s.orders()) {
            if (lng(o.get("customer_id")) != lng(u.get("id"))) continue;
            expire(s, o);
            out.add(o);
        }
        return out;
    }

    private static Map<String, Object> order(ShopServer s, Req r) { return order(s, r, "id"); }

    private static Map<String, Object> order(ShopServer s, Req r, String param) { return find(mine(s, r.user()), "id", r.p(param), "Order"); }

    private static Map<String, Object> payable(ShopServer s, Req r) {
        Map<String, Object> o = order(s, r, "order_id");
        if (!"unpaid".equals(o.get("payment_status")) || "cancelled".equals(o.get("order_status"))) throw new ApiError(400, "This order cannot be paid.");
        return o;
    }

    /** An unpaid order past its payment window is cancelled. */
    private static void expire(ShopServer s, Map<String, Object> o) {
        long deadline = lng(o.get("cancel_deadline"));
        if (deadline > 0 && "wait_for_payment".equals(o.get("order_status")) && System.currentTimeMillis() / 1000 > deadline) cancel(s, o);
    }

    private static void cancel(ShopServer s, Map<String, Object> o) {
        Map<String, Object> d = s.data();
        for (Map<String, Object> l : list(o.get("detail"))) {
            Map<String, Object> p = find(list(d.get("products")), "id", l.get("product_id"), "Product");
            Map<String, Object> v = find(list(p.get("variant")), "id", l.get("product_variant_id"), "Product variant");
            if (lng(v.get("is_track")) == 1) v.put("stock_quantity", lng(v.get("stock_quantity")) + lng(l.get("product_quantity")));
        }
        if (o.get("_coupon") != null) map(o.get("_coupon")).put("status", "unused");
        Map<String, Object> u = s.customer(lng(o.get("customer_id")));
        if (lng(o.get("_points")) > 0 && u != null) pointsChange(u, lng(o.get("_points")), "Returned from a cancelled order");
        o.put("order_status", "cancelled");
        o.put("payment_status", "voided");
        o.put("cancel_deadline", 0L);
        s.log("order " + o.get("id") + " cancelled");
    }

    /** A card that needs 3-D Secure: the order stays unpaid, the answer names the bank's page (the processor's, not rebuilt) by a pay code. */
    private static Map<String, Object> threeDs(ShopServer s, Map<String, Object> o) {
        s.log("card payment of order " + o.get("id") + " needs 3-D Secure");
        return obj("status", "pending", "redirect_url", "http://127.0.0.1:" + s.port() + "/miniapp-payment/3ds" + s.id());
    }

    private static void paid(ShopServer s, Map<String, Object> o, String method, String way) {
        o.put("payment_status", "paid");
        o.put("payment_time", now());
        o.put("has_paid_amount", o.get("total_amount"));
        o.put("cancel_deadline", 0L);
        o.put("payment", List.of(obj("payment_method", method, "pay_way", way)));
        Map<String, Object> u = s.customer(lng(o.get("customer_id")));
        boolean voucherOrder = "voucher".equals(o.get("type"));
        for (Map<String, Object> l : list(o.get("detail")))
            if ("voucher".equals(l.get("pattern")) && u != null) {
                long n = lng(l.get("product_quantity"));
                l.put("voucher_count", n);
                l.put("all_voucher_count", n);
                for (long i = 0; i < n; i++)
                    list(u.computeIfAbsent("vouchers", k -> new ArrayList<>())).add(obj("id", s.newId(), "title", l.get("product_title"), "pattern", "voucher",
                            "code", "VC-" + s.id(), "is_used", false, "order_id", o.get("id")));
            }
        o.put("order_status", voucherOrder ? "to_be_redeemed" : "pickup".equals(o.get("type")) ? "wait_for_picking_up" : "processing");
        Map<String, Object> level = u == null ? null : AccountRoutes.level(s.data(), u);
        long earned = money(o.get("total_amount")).multiply(BigDecimal.valueOf(level == null ? 1 : lng(level.get("points_per_dollar")))).longValue();
        if (earned > 0 && u != null) {
            pointsChange(u, earned, "Order " + o.get("shop_full_order_number"));
            o.put("points", (double) earned); // the points the order earned, as its detail shows them
        }
        s.log("order " + o.get("id") + " paid by " + method);
    }

    private static void pointsChange(Map<String, Object> u, long delta, String title) {
        u.put("points", lng(u.get("points")) + delta);
        list(u.computeIfAbsent("point_records", k -> new ArrayList<>())).add(obj("title", title, "points", (delta > 0 ? "+" : "") + delta, "created_at", now()));
    }

    static void ship(ShopServer s, String orderId, String tracking) {
        Map<String, Object> o = find(s.orders(), "id", orderId, "Order");
        Map<String, Object> a = list(o.get("address")).isEmpty() ? obj() : list(o.get("address")).get(0);
        List<Map<String, Object>> shipping = list(o.get("shipping"));
        if (shipping.isEmpty()) shipping.add(obj());
        shipping.get(0).putAll(obj("is_enable_tracking", true, "shipping", obj("id", 1, "name", "Local courier", "notice", tracking, "url", "http://127.0.0.1:" + s.port() + "/track/" + tracking,
                        "address", a.get("address"), "not_out_of_range", true)));
        o.put("shipping_status", "fulfilled");
        o.put("order_status", "shipped");
    }

    static void refund(ShopServer s, String orderId, String amount) {
        Map<String, Object> o = find(s.orders(), "id", orderId, "Order");
        if (!List.of("paid", "partially_refunded").contains(str(o.get("payment_status")))) throw new ApiError(400, "Only paid orders can be refunded.");
        BigDecimal done = money(o.get("refund_sum_amount")).add(money(amount));
        if (done.compareTo(money(o.get("total_amount"))) > 0) throw new ApiError(400, "The refund is more than was paid.");
        list(o.get("refund")).add(obj("amount", fmt(money(amount)), "status", "success", "refund_time", now()));
        o.put("refund_sum_amount", fmt(done));
        boolean full = done.compareTo(money(o.get("total_amount"))) == 0;
        o.put("payment_status", full ? "refunded" : "partially_refunded");
        o.put("order_status", full ? "refunded" : "partially_refunded");
    }

    /** An order as the app reads it (OrderDetail / OrderList): no internal keys, the live cancel countdown. */
    private static Map<String, Object> view(Map<String, Object> o) {
        Map<String, Object> j = new LinkedHashMap<>(o);
        j.keySet().removeIf(k -> k.startsWith("_") || k.equals("cancel_deadline") || k.equals("transfer_images") || k.equals("pay_channel"));
        long deadline = lng(o.get("cancel_deadline"));
        j.put("cancel_time", deadline == 0 ? 0L : Math.max(0, deadline - System.currentTimeMillis() / 1000));
        return j;
    }

    /** The shop's payment methods with their fees (a rate of the amount plus a fixed gateway fee, at home and abroad) and the surcharge they make on the amount. */
    private static List<Object> paymentList(Map<String, Object> d, String amount) {
        List<Object> out = new ArrayList<>();
        boolean first = true;
        for (Map<String, Object> p : list(d.get("payments"))) {
            Map<String, Object> j = new LinkedHashMap<>(p);
            for (String k : new String[]{"domestic_fee", "domestic_gateway_fee", "world_fee", "world_gateway_fee"}) j.putIfAbsent(k, "0.00");
            BigDecimal home = surcharge(amount, j, "domestic"), world = surcharge(amount, j, "world");
            j.put("service_charge", fmt(home));
            j.put("max_service_charge", fmt(home.max(world)));
            j.put("domestic_is_default", first ? "1" : "0");
            j.put("world_is_default", first ? "1" : "0");
            out.add(j);
            first = false;
        }
        return out;
    }

    private static BigDecimal surcharge(String amount, Map<String, Object> p, String zone) {
        return money(amount).multiply(new BigDecimal(str(p.get(zone + "_fee")))).add(money(p.get(zone + "_gateway_fee")));
    }

    private static String paymentDescription(Map<String, Object> d, String method) {
        for (Map<String, Object> p : list(d.get("payments"))) if (method.equals(p.get("payment_method"))) return str(p.get("description"));
        return null;
    }

    /** The rules of a type (null: all), their fee waived from their free_over amount. */
    private static List<Map<String, Object>> rulesFor(List<Map<String, Object>> rules, String amount, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rules) {
            if (type != null && !type.equals(r.get("type"))) continue;
            Map<String, Object> j = new LinkedHashMap<>(r);
            if (amount != null && !amount.isBlank() && money(amount).compareTo(money(r.get("free_over"))) >= 0) j.put("fee", "0.00");
            out.add(j);
        }
        return out;
    }

    /** A delivery method (the app's Method) for each rule: its id is the rule's, which the app sends back for its time slots. */
    private static List<Object> methods(List<Map<String, Object>> rules) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : rules)
            out.add(obj("id", r.get("id"), "type", r.get("type"), "name", r.get("name"), "fee", r.get("fee"), "is_can_use_method", r.get("is_enable"),
                    "delivery_information", r.get("delivery_information")));
        return out;
    }

    private static List<Object> pickupMethods(List<Map<String, Object>> locations) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> l : locations) out.add(obj("id", l.get("id"), "type", "pickup", "name", l.get("name"), "fee", "0.00", "is_can_use_method", true));
        return out;
    }

    /** The next three days, each with the time slots of the rule or pick-up location. */
    private static List<Object> days(Map<String, Object> rule) {
        List<Object> out = new ArrayList<>();
        java.time.LocalDate day = java.time.LocalDate.now();
        for (int i = 1; i <= 3; i++) {
            String date = day.plusDays(i).toString();
            out.add(obj("date", date, "display_date", date, "all_day", 0, "times", rule.get("times")));
        }
        return out;
    }

    // ---- card checks ----

    static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int n = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) { n *= 2; if (n > 9) n -= 9; }
            sum += n;
        }
        return sum % 10 == 0;
    }

    private static boolean notExpired(String month, String year) {
        int m = (int) num(month, "bad expiry month"), y = (int) num(year, "bad expiry year");
        if (y < 100) y += 2000;
        if (m < 1 || m > 12) return false;
        java.time.YearMonth now = java.time.YearMonth.now();
        return !java.time.YearMonth.of(y, m).isBefore(now);
    }

    private static String brand(String number) {
        return number.startsWith("4") ? "visa" : number.matches("5[1-5].*|2[2-7].*") ? "mastercard" : number.matches("3[47].*") ? "amex" : "card";
    }
}
