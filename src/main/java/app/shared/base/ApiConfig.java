package app.shared.base;

import com.app.common.util.AppCache;

/** The backend's address: a setting (system property chdr.base.url) that points at this machine. */
public final class ApiConfig {

    public static String BASE_URL = System.getProperty("chdr.base.url", "http://127.0.0.1:8080/");
    /** The protocol texts (encrypted ArticleVo JSON). */
    public static String PROTOCOL_URL = BASE_URL + "protocol";
    /** Set when BASE_URL changes, so that the module Retrofits are built again. */
    public static boolean apiChanged;
    public static boolean forceRefresh;

    private static final ApiConfig INSTANCE = new ApiConfig();

    private ApiConfig() {
    }

    public static ApiConfig getInstance() {
        return INSTANCE;
    }

    /** The update package's password: the start-up data's fileKey. */
    public String getFileKey() {
        // Throws if the start-up config has not been saved yet.
        return AppCache.getInitResponse().getInitDataVo().getFileKey();
    }
}
