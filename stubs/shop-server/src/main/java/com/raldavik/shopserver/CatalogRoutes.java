// Stand-in for the shop's backend, written for this app's tests and start command (not the real service).
package com.raldavik.shopserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.raldavik.shopserver.ShopServer.*;

/**
 * Shop configuration and content: core data, upgrade check, fit-up pages, categories, products, search,
 * favourites, activities, blog videos and their likes and comments, legal pages, the OSS upload grant.
 */
final class CatalogRoutes {
    private CatalogRoutes() {}

    static void register(ShopServer s) {
        Map<String, Object> d = s.data();
        List<Map<String, Object>> products = list(d.get("products"));
        List<Map<String, Object>> videos = list(d.get("videos"));
        List<Map<String, Object>> activities = list(d.get("activities"));

        s.route("GET", "app/v1.0/core", r -> d.get("core"));
        s.route("POST", "app/v1.0/core/upgrade/android", r -> {
            Map<String, Object> up = map(d.get("upgrade"));
            boolean older = compareVersions(r.need("version"), str(up.get("latest_version"))) < 0;
            return older ? pick(up, "mode", "value") : obj("mode", "none");
        });
        s.route("GET", "app/v1.0/ali-upload/sts", r -> {
            String type = r.q("type") == null ? "file" : r.q("type");
            String bucket = r.q("bucket") == null ? "shop-media" : r.q("bucket");
            String dir = r.q("dir") == null ? "app/" + type + "/" : r.q("dir");
            if (dir.startsWith("app/")) dir = "uploads/" + dir.substring(4);
            if (s.storage == null) s.storage = new OssStorage(s);
            return s.storage.grant(bucket, dir);
        });

        // ---- fit-up pages and categories ----
        s.route("GET", "app/v1.0/theme/custom-setting", r -> d.get("fit_up"));
        s.route("GET", "app/v1.0/theme/custom-page/category", r -> d.get("categories"));
        s.route("GET", "app/v1.0/theme/custom-page/products", r -> {
            List<String> cats = r.qs("category_ids[]");
            // discount_id is a coupon's id (its "Use now"): the products in its scope, its category_ids (all without)
            String discount = r.q("discount_id");
            Map<String, Object> coupon = discount == null || discount.isEmpty() ? null : find(list(d.get("coupons")), "id", discount, "Coupon");
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> p : products) {
                boolean inCat = cats.isEmpty();
                for (Object c : values(p.get("category_ids"))) if (cats.contains(str(c))) inCat = true;
                if (inCat && (coupon == null || AccountRoutes.inScope(coupon, p))) hits.add(p);
            }
            sort(hits, r.q("order_by"), r.qi("order_by_stock", 0) == 1);
            // this list pages by number: "skip" is the page (1 first) and the answer's "skip" the next page
            int no = Math.max(r.qi("skip", 1), 1), num = r.qi("num", 20);
            Map<String, Object> out = page(listItems(d, hits), (no - 1) * num, num);
            out.put("skip", no + 1);
            return out;
        });
        s.route("GET", "app/v1.0/theme/custom-page/{page_id}", r -> {
            Object page = map(d.get("custom_pages")).get(r.p("page_id"));
            if (page == null) throw new ApiError(404, "Page not found");
            return page;
        });
        s.route("GET", "app/v1.0/theme/block/products", r -> {
            List<Map<String, Object>> hits = new ArrayList<>();
            for (String id : r.qs("products[]")) hits.add(find(products, "id", id, "Product"));
            for (String cat : r.qs("product_collection[]"))
                for (Map<String, Object> p : products) if (values(p.get("category_ids")).stream().anyMatch(c -> cat.equals(str(c))) && !hits.contains(p)) hits.add(p);
            int num = r.qi("num", 0);
            return listItems(d, num > 0 && hits.size() > num ? hits.subList(0, num) : hits);
        });
        s.route("GET", "app/v1.0/theme/product/see-all", r -> {
            Map<String, Object> block = findBlock(d, r.qi("block_id", -1));
            List<Map<String, Object>> hits = new ArrayList<>();
            Map<String, Object> ids = block.get("product_id") == null ? obj() : map(block.get("product_id"));
            for (Object id : values(ids.get("products"))) hits.add(find(products, "id", id, "Product"));
            // paged by number as the product list above (ProductVM sends the answer's "skip" back as the page)
            int no = Math.max(r.qi("skip", 1), 1), num = r.qi("num", 20);
            Map<String, Object> out = page(listItems(d, hits), (no - 1) * num, num);
            out.put("skip", no + 1);
            return out;
        });

        // ---- products ----
        s.route("GET", "app/v1.0/product/show/{id}", r -> {
            Map<String, Object> p = find(products, "id", r.p("id"), "Product");
            Map<String, Object> j = new LinkedHashMap<>(p);
            j.keySet().removeAll(List.of("category_ids", "keywords", "weight"));
            long stock = 0;
            for (Map<String, Object> v : list(p.get("variant"))) stock += lng(v.get("stock_quantity"));
            j.put("stock_quantity", stock);
            j.putIfAbsent("original_price", "0.00");
            Map<String, Object> u = r.userOrNull();
            j.put("is_collect", u != null && ids(u, "collected_products").contains(lng(p.get("id"))) ? 1 : 0);
            return j;
        });
        s.route("GET", "app/v1.0/product/discount/{product_id}", r -> {
            find(products, "id", r.p("product_id"), "Product");
            return map(d.get("product_discounts")).get(r.p("product_id"));
        });
        s.route("GET", "app/v1.0/product/search", r -> page(listItems(d, search(products, r.qNeed("keywords"), "title", "keywords")), r.qi("skip", 0), r.qi("num", 20)));
        s.route("GET", "app/v1.0/podcast/search", r -> page(videoItems(r, search(videos, r.qNeed("keywords"), "title")), r.qi("skip", 0), r.qi("num", 20)));
        s.route("GET", "app/v1.0/core/search/category", r -> {
            String k = r.qNeed("keywords");
            List<Object> tabs = new ArrayList<>();
            tabs.add(obj("type", "product", "text", "Products (" + search(products, k, "title", "keywords").size() + ")"));
            tabs.add(obj("type", "podcast", "text", "Videos (" + search(videos, k, "title").size() + ")"));
            return tabs;
        });
        s.route("GET", "app/v1.0/product/availability/notification", r -> {
            Map<String, Object> u = r.user();
            Object email = map(u.computeIfAbsent("arrival_notices", x -> new LinkedHashMap<>())).get(r.q("product_id") + "/" + r.q("product_variant_id"));
            return obj("email", email);
        });
        s.route("POST", "app/v1.0/product/availability/notification", r -> {
            Map<String, Object> u = r.user();
            find(products, "id", r.need("product_id"), "Product");
            map(u.computeIfAbsent("arrival_notices", x -> new LinkedHashMap<>())).put(r.s("product_id") + "/" + r.need("product_variant_id"), r.need("email"));
            return null;
        });
        s.route("POST", "app/v1.0/product/collect/{product_id}", r -> {
            Map<String, Object> u = r.user();
            toggle(u, "collected_products", lng(find(products, "id", r.p("product_id"), "Product").get("id")));
            return null;
        });
        s.route("GET", "app/v1.0/product/collect", r -> {
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Object id : ids(r.user(), "collected_products")) hits.add(find(products, "id", id, "Product"));
            return page(listItems(d, hits), r.qi("skip", 0), r.qi("num", 20));
        });
        s.route("GET", "app/v1.0/apps/like-tab", r -> List.of(obj("type", "activity", "value", "Activities"), obj("type", "video", "value", "Videos")));
        s.route("GET", "app/v1.0/apps/collect-tab", r -> List.of(obj("type", "product", "value", "Products"), obj("type", "video", "value", "Videos")));

        // ---- activities ----
        s.route("GET", "app/v1.0/activity/sort-dropdown", r -> d.get("activity_sort"));
        s.route("GET", "app/v1.0/activity/category", r -> d.get("activity_categories"));
        s.route("GET", "app/v1.0/activity", r -> {
            String cat = r.q("category_id"), rec = r.q("is_recommend"), at = r.q("activity_at");
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> a : activities) {
                if (cat != null && !cat.equals(str(a.get("category_id")))) continue;
                if (rec != null && !rec.equals(str(a.get("is_recommend")))) continue;
                if (at != null && !at.isEmpty() && (str(a.get("starts_at")).compareTo(at + " 23:59:59") > 0 || str(a.get("ends_at")).compareTo(at) < 0)) continue;
                hits.add(a);
            }
            String key = r.q("order_by") == null || r.q("order_by").isEmpty() ? "starts_at" : r.q("order_by");
            hits.sort(Comparator.comparing(a -> String.valueOf(a.getOrDefault(key, a.get("id")))));
            if (!"asc".equals(r.q("sort"))) java.util.Collections.reverse(hits);
            return page(activityItems(r, hits), r.qi("skip", 0), r.qi("num", 20));
        });
        s.route("GET", "app/v1.0/activity/like", r -> {
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Object id : ids(r.user(), "liked_activities")) hits.add(find(activities, "id", id, "Activity"));
            return page(activityItems(r, hits), r.qi("skip", 0), r.qi("num", 20));
        });
        s.route("POST", "app/v1.0/activity/like/{activity_id}", r -> {
            toggle(r.user(), "liked_activities", lng(find(activities, "id", r.p("activity_id"), "Activity").get("id")));
            return null;
        });

        // ---- blog videos ----
        s.route("GET", "app/v1.0/podcast/topic/list", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : list(d.get("video_topics"))) out.add(obj("id", t.get("id"), "name", t.get("name"), "selected", false));
            return out;
        });
        s.route("GET", "app/v1.0/podcast", r -> page(videoItems(r, byTopic(videos, r.q("topic_id"))), r.qi("skip", 0), r.qi("num", 20)));
        s.route("GET", "app/v1.0/podcast/appoint", r -> {
            List<Map<String, Object>> hits = new ArrayList<>();
            for (String id : r.qs("podcast_ids[]")) hits.add(find(videos, "id", id, "Video"));
            return videoItems(r, hits);
        });
        s.route("GET", "app/v1.0/podcast/details", r -> videoDetail(s, r, r.q("podcast_id"), byTopic(videos, r.q("topic_id"))));
        s.route("GET", "app/v1.0/podcast/collects/{podcast_id}", r -> videoDetail(s, r, r.p("podcast_id"), pickIds(videos, ids(r.user(), "collected_videos"))));
        s.route("GET", "app/v1.0/podcast/like/list", r -> page(videoItems(r, pickIds(videos, ids(r.user(), "liked_videos"))), r.qi("skip", 0), r.qi("num", 20)));
        s.route("GET", "app/v1.0/podcast/like/{podcast_id}", r -> videoDetail(s, r, r.p("podcast_id"), pickIds(videos, ids(r.user(), "liked_videos"))));
        s.route("GET", "app/v1.0/podcast/collect/list", r -> page(videoItems(r, pickIds(videos, ids(r.user(), "collected_videos"))), r.qi("skip", 0), r.qi("num", 20)));
        s.route("GET", "app/v1.0/podcast/video/{id}", r -> videoJson(s, r, find(videos, "id", r.p("id"), "Video"), true));
        s.route("GET", "app/v1.0/podcast/relation/list/{id}", r -> {
            Map<String, Object> u = r.userOrNull();
            List<Object> items = new ArrayList<>();
            for (Object id : values(find(videos, "id", r.p("id"), "Video").get("product_ids"))) {
                Map<String, Object> p = find(products, "id", id, "Product"), j = listItem(d, p);
                if (p.get("coupon_id") != null) j.put("coupon", offeredCoupon(s, u, p.get("coupon_id")));
                items.add(j);
            }
            return List.of(obj("products", items));
        });
        s.route("GET", "app/v1.0/podcast/{podcast_id}", r -> videoDetail(s, r, r.p("podcast_id"), byTopic(videos, r.q("topic_id"))));
        s.route("POST", "app/v1.0/podcast/share/{podcast_id}", r -> {
            Map<String, Object> v = find(videos, "id", r.p("podcast_id"), "Video");
            v.put("share", lng(v.get("share")) + 1);
            return null;
        });
        s.route("POST", "app/v1.0/podcast/like/{id}", r -> {
            Map<String, Object> v = find(videos, "id", r.p("id"), "Video");
            v.put("like", lng(v.get("like")) + (toggle(r.user(), "liked_videos", lng(v.get("id"))) ? 1 : -1));
            return null;
        });
        s.route("POST", "app/v1.0/podcast/collect/{id}", r -> {
            Map<String, Object> v = find(videos, "id", r.p("id"), "Video");
            v.put("collect", lng(v.get("collect")) + (toggle(r.user(), "collected_videos", lng(v.get("id"))) ? 1 : -1));
            return null;
        });
        List<Map<String, Object>> comments = list(d.computeIfAbsent("comments", k -> new ArrayList<>()));
        s.route("GET", "app/v1.0/podcast/comment/{id}/list", r -> {
            List<Object> hits = new ArrayList<>();
            for (int i = comments.size() - 1; i >= 0; i--)
                if (str(comments.get(i).get("video_id")).equals(r.p("id"))) hits.add(commentJson(s, comments.get(i)));
            return page(hits, r.qi("skip", 0), r.qi("num", 20));
        });
        s.route("POST", "app/v1.0/podcast/comment/{id}", r -> {
            Map<String, Object> u = r.user();
            find(videos, "id", r.p("id"), "Video");
            String content = r.need("content").trim();
            Map<String, Object> c = obj("id", s.newId(), "video_id", lng(r.p("id")), "content", content, "customer_id", u.get("id"),
                    "parent_id", r.body().get("parent_id"), "created_at", now());
            comments.add(c);
            return commentJson(s, c);
        });
        s.route("POST", "app/v1.0/podcast/comment/destroy/{id}", r -> {
            Map<String, Object> c = find(comments, "id", r.p("id"), "Comment");
            if (lng(c.get("customer_id")) != lng(r.user().get("id"))) throw new ApiError(400, "You can only delete your own comments.");
            comments.remove(c);
            return null;
        });

        // ---- legal pages, maps ----
        s.route("GET", "app/v1.0/shop/policies", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : list(d.get("policies"))) out.add(pick(p, "title", "code"));
            return out;
        });
        s.route("GET", "app/v1.0/shop/policy/{policy_code}", r -> pick(find(list(d.get("policies")), "code", r.p("policy_code"), "Policy"), "title", "body"));
        s.route("GET", "app/v1.0/core/map/list", r -> {
            // no map service here: the places are the shop's own pick-up locations matching the text
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : search(list(d.get("pickup_locations")), r.qNeed("address"), "name", "address"))
                out.add(obj("place_id", "loc-" + p.get("id"), "name", p.get("name"), "address", p.get("address")));
            return obj("list", out, "count", out.size());
        });
        s.route("GET", "app/v1.0/core/map/details", r -> {
            String id = r.qNeed("place_id");
            Map<String, Object> p = find(list(d.get("pickup_locations")), "id", id.replace("loc-", ""), "Place");
            return obj("name_in_list", p.get("name"), "address1", p.get("address"), "default_address1", p.get("address"), "lat", p.get("lat"), "lng", p.get("lng"));
        });
    }

    // ---- helpers ----

    /** A product in the app's list shape (Product). */
    static Map<String, Object> listItem(Map<String, Object> d, Map<String, Object> p) {
        List<Map<String, Object>> variants = list(p.get("variant"));
        BigDecimal min = null;
        boolean inStock = false;
        for (Map<String, Object> v : variants) {
            BigDecimal price = money(v.get("price"));
            if (min == null || price.compareTo(min) < 0) min = price;
            if (lng(v.get("stock_quantity")) > 0 || lng(v.get("is_track")) == 0 || lng(v.get("over_sold")) == 1) inStock = true;
        }
        return obj("id", str(p.get("id")), "title", p.get("title"), "cover", p.get("cover"), "price", fmt(min == null ? money(p.get("price")) : min),
                "original_price", p.get("original_price"), "discount", map(d.get("product_discounts")).get(str(p.get("id"))),
                "is_voucher_product", "voucher".equals(p.get("extension_type")), "is_add_button_gray", inStock ? 0 : 1,
                "is_show_option_dialog", variants.size() > 1 || !list(p.get("option_group")).isEmpty() ? 1 : 0, "min_num_unit", p.get("min_num_unit"));
    }

    static List<Object> listItems(Map<String, Object> d, List<Map<String, Object>> ps) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : ps) out.add(listItem(d, p));
        return out;
    }

    private static void sort(List<Map<String, Object>> ps, String orderBy, boolean stockFirst) {
        Comparator<Map<String, Object>> c = switch (orderBy == null ? "" : orderBy) {
            case "price_asc", "price" -> Comparator.comparing(p -> money(p.get("price")));
            case "price_desc" -> Comparator.comparing((Map<String, Object> p) -> money(p.get("price"))).reversed();
            case "sales", "sales_quantity" -> Comparator.comparing((Map<String, Object> p) -> lng(p.get("sales_quantity"))).reversed();
            default -> Comparator.comparing(p -> lng(p.get("id")));
        };
        if (stockFirst) c = Comparator.comparing((Map<String, Object> p) -> stock(p) > 0 ? 0 : 1).thenComparing(c);
        ps.sort(c);
    }

    static long stock(Map<String, Object> p) {
        long n = 0;
        for (Map<String, Object> v : list(p.get("variant"))) n += lng(v.get("is_track")) == 0 ? 1 : lng(v.get("stock_quantity"));
        return n;
    }

    private static Map<String, Object> findBlock(Map<String, Object> d, long id) {
        List<Map<String, Object>> pages = new ArrayList<>(list(map(d.get("fit_up")).get("pages")));
        pages.addAll(list(new ArrayList<>(map(d.get("custom_pages")).values())));
        for (Map<String, Object> page : pages)
            for (String key : new String[]{"home_fit_up_block_list", "block"})
                for (Map<String, Object> b : list(page.get(key))) if (lng(b.get("id")) == id) return b;
        throw new ApiError(404, "Block not found");
    }

    static List<Map<String, Object>> search(List<Map<String, Object>> items, String keywords, String... fields) {
        String[] words = keywords.toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> m : items) {
            StringBuilder text = new StringBuilder();
            for (String f : fields) text.append(' ').append(m.get(f));
            String t = text.toString().toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) all &= t.contains(w);
            if (all) hits.add(m);
        }
        return hits;
    }

    @SuppressWarnings("unchecked")
    static List<Object> ids(Map<String, Object> u, String key) {
        return (List<Object>) u.computeIfAbsent(key, k -> new ArrayList<>());
    }

    /** Adds or removes an id in one of the customer's lists; true when it was added. */
    static boolean toggle(Map<String, Object> u, String key, long id) {
        List<Object> l = ids(u, key);
        if (l.removeIf(x -> lng(x) == id)) return false;
        l.add(id);
        return true;
    }

    private static List<Map<String, Object>> pickIds(List<Map<String, Object>> items, List<Object> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object id : ids) out.add(find(items, "id", id, "Item"));
        return out;
    }

    private static List<Map<String, Object>> byTopic(List<Map<String, Object>> videos, String topic) {
        if (topic == null || topic.isEmpty() || topic.equals("-1")) return videos;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : videos) if (topic.equals(str(v.get("topic_id")))) out.add(v);
        return out;
    }

    private static List<Object> activityItems(Req r, List<Map<String, Object>> as) {
        Map<String, Object> u = r.userOrNull();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : as) {
            Map<String, Object> j = new LinkedHashMap<>(a);
            j.put("is_like", u != null && ids(u, "liked_activities").contains(lng(a.get("id"))) ? 1 : 0);
            out.add(j);
        }
        return out;
    }

    private static Map<String, Object> videoJson(ShopServer s, Req r, Map<String, Object> v, boolean detail) {
        Map<String, Object> u = r.userOrNull();
        Map<String, Object> j = pick(v, "id", "title", "cover", "video", "topic_id", "like", "collect", "share_url");
        j.put("is_like", u != null && ids(u, "liked_videos").contains(lng(v.get("id"))) ? 1 : 0);
        j.put("is_collect", u != null && ids(u, "collected_videos").contains(lng(v.get("id"))) ? 1 : 0);
        if (detail) {
            if (v.get("coupon_id") != null) j.put("coupon", offeredCoupon(s, u, v.get("coupon_id")));
            long n = 0;
            for (Map<String, Object> c : list(s.data().get("comments"))) if (lng(c.get("video_id")) == lng(v.get("id"))) n++;
            j.put("comment_count", n);
            j.put("relation_num", values(v.get("product_ids")).size());
        }
        return j;
    }

    /** A video's or product's coupon in the app's Coupon shape, grabbed once the customer holds it. */
    private static Map<String, Object> offeredCoupon(ShopServer s, Map<String, Object> u, Object id) {
        Map<String, Object> c = find(list(s.data().get("coupons")), "id", id, "Coupon");
        Map<String, Object> own = u == null ? null : AccountRoutes.owned(u, c);
        return AccountRoutes.couponJson(list(s.data().get("coupons")), own != null ? own : obj("coupon_id", c.get("id"), "status", "unclaimed"));
    }

    private static List<Object> videoItems(Req r, List<Map<String, Object>> vs) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> v : vs) out.add(videoJson(r.server, r, v, false));
        return out;
    }

    /** BlogVideoDetail: the video, with the ones before and after it in the given list. */
    private static Map<String, Object> videoDetail(ShopServer s, Req r, String id, List<Map<String, Object>> in) {
        Map<String, Object> v = find(list(s.data().get("videos")), "id", id, "Video");
        int i = in.indexOf(v), num = r.qi("num", 5);
        List<Object> pre = new ArrayList<>(), next = new ArrayList<>();
        if (i >= 0) {
            for (int k = Math.max(0, i - num); k < i; k++) pre.add(videoJson(s, r, in.get(k), true));
            for (int k = i + 1; k < Math.min(in.size(), i + 1 + num); k++) next.add(videoJson(s, r, in.get(k), true));
        }
        return obj("podcast", videoJson(s, r, v, true), "next", next, "pre", pre);
    }

    private static Map<String, Object> commentJson(ShopServer s, Map<String, Object> c) {
        Map<String, Object> author = s.customer(lng(c.get("customer_id")));
        Map<String, Object> j = pick(c, "id", "content", "parent_id", "created_at", "customer_id");
        j.put("nickname", author == null ? c.get("nickname") : author.get("nickname"));
        j.put("cover", author == null ? null : author.get("cover"));
        return j;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0, q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
