// Part of the game-server stand-in (see GameServerStub): the web-ad request, state in memory.
// Each game may have one web-ad campaign: the web-ad path answers with its creative (a page served
// here, and the seconds it runs) and whether it is also the game's interstitial; a game without
// a campaign gets no creative.
package com.almelia.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velmero.core.Constants;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class WebAdRoutes {
    /** One game's web ad, as the server's operator set it up. */
    public static final class Campaign {
        public final String id = "creative-" + NEXT_ID.incrementAndGet();
        public volatile int duration;
        public volatile boolean interstitial;
        public volatile int interClose;

        public Campaign(int duration, boolean interstitial, int interClose) {
            this.duration = duration;
            this.interstitial = interstitial;
            this.interClose = interClose;
        }
    }

    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private static final String PAGE_PATH = Constants.WEB_AD_PATH + "/page";

    /** Campaigns by game name. */
    public static final Map<String, Campaign> campaigns = new ConcurrentHashMap<>();

    static void install(GameServerStub server) {
        server.route(Constants.WEB_AD_PATH, ex -> {
            String gameName = JsonParser.parseString(ex.body).getAsJsonObject().get("gameName").getAsString();
            Campaign campaign = campaigns.get(gameName);
            JsonObject answer = new JsonObject();
            if (campaign != null) {
                JsonObject creative = new JsonObject();
                creative.addProperty("id", campaign.id);
                creative.addProperty("url", "https://" + ex.headers.getFirst("Host") + PAGE_PATH + "?id=" + campaign.id);
                creative.addProperty("duration", campaign.duration);
                answer.add("creative", creative);
                answer.addProperty("interstitial", campaign.interstitial);
                answer.addProperty("interClose", campaign.interClose);
            }
            return answer.toString();
        });
        server.route(PAGE_PATH, ex -> {
            for (Campaign campaign : campaigns.values()) {
                if (campaign.id.equals(ex.query.get("id"))) {
                    return "<html><body><h1>" + campaign.id + "</h1></body></html>";
                }
            }
            ex.status = 404;
            return "";
        });
    }
}
