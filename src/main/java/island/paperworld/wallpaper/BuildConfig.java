package island.paperworld.wallpaper;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
