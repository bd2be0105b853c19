package cb;

import ab.n_2;

/**
 * Stand-in for the mobile ads SDK's native ad (obfuscated name): a plain holder of the assets that
 * the screens read through h() video controller, d() headline, b() body, c() call to action,
 * e() price, g() store, f() star rating and a() advertiser.
 */
public class j_2 {
    public final n_2 videoController = new n_2();
    public String headline;
    public String body;
    public String callToAction;
    public String price;
    public String store;
    public Double starRating;
    public String advertiser;

    public n_2 h() {
        return videoController;
    }

    public String d() {
        return headline;
    }

    public String b() {
        return body;
    }

    public String c() {
        return callToAction;
    }

    public String e() {
        return price;
    }

    public String g() {
        return store;
    }

    public Double f() {
        return starRating;
    }

    public String a() {
        return advertiser;
    }
}
