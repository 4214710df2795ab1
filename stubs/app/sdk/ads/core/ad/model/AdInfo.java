/*
 * A plain holder for an ad's data, with public fields only. The five lists are final and start
 * empty, material starts as a new Material, and the other object fields start null. isPlayableAd
 * only returns the isPlayable field.
 */
package app.sdk.ads.core.ad.model;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/** Stand-in for the ad SDK's ad model: holds what the app's code reads, reaches no SDK. */
public class AdInfo {
    public String adId;
    public String ext;
    public String auctionPrice;
    public String targetUrl;
    public String phoneNum;
    public String source;
    public String playableStyle;
    public String marketUrl;
    public String rewardName;
    public String title;
    public String description;
    public String buttonText;
    public int uaPolicy;
    public int interactionType;
    public int imageMode;
    public int dislikeControl;
    public int playBarShowTime;
    public int playableType;
    public int playBarStyle;
    public int videoAdaptation;
    public int feedVideoOpenType;
    public int renderControl;
    public int rewardAmount;
    public int interceptFlag;
    public int adLogo;
    public int coverClickArea;
    public int countDown;
    public int ifBlockLp;
    public int cacheSort;
    public int ifSpCache;
    public boolean isPlayable;
    public boolean screenshot;
    public long expirationTime;
    public JSONObject sessionParams;
    public Map<String, Object> mediaExt;
    public final List<String> showUrls = new ArrayList<>();
    public final List<String> clickUrls = new ArrayList<>();
    public final List<String> playStartUrls = new ArrayList<>();
    public final List<Image> images = new ArrayList<>();
    public final List<FilterWord> filterWords = new ArrayList<>();
    public Image icon;
    public Image coverImage;
    public DeepLink deepLink;
    public AppInfo appInfo;
    public VideoInfo videoInfo;
    public ClickArea clickArea;
    public AdSlot adSlot;
    public TemplateInfo templateInfo;
    public Material material = new Material();

    public boolean isPlayableAd() {
        return isPlayable;
    }

    public static class TemplateInfo {
        public String id;
        public String md5;
        public String url;
        public String data;
        public String diffData;
        public String dynamicCreative;
        public String version;
    }

    /** The creative a view shows. */
    public static class Material {
        public String imageUrl;
    }
}
