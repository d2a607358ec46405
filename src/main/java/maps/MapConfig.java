package maps;

/**
 * The maps / places key the place search reads; screens set it before opening the search.
 */
public class MapConfig {
    /**
     * Null until a screen sets it. Being static, one value serves every search.
     */
    public static String apiKey;
}
