package island.paperworld.wallpaper;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class array {
        public static final int camera=0x7f050002;
        public static final int cameraValues=0x7f050003;
        public static final int clouds=0x7f050004;
        public static final int cloudsValues=0x7f050005;
        public static final int daytime=0x7f050008;
        public static final int daytimeValues=0x7f050009;
        public static final int endDay=0x7f05000e;
        public static final int endDayValues=0x7f05000f;
        public static final int fps=0x7f050000;
        public static final int fpsValues=0x7f050001;
        public static final int startDay=0x7f05000c;
        public static final int startDayValues=0x7f05000d;
        public static final int theme=0x7f05000a;
        public static final int themeValues=0x7f05000b;
        public static final int wind=0x7f050006;
        public static final int windValues=0x7f050007;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int d_island=0x7f020000;
        public static final int d_mond=0x7f020001;
        public static final int d_mondts=0x7f020002;
        public static final int d_palme1=0x7f020003;
        public static final int d_palme1ts=0x7f020004;
        public static final int d_palme2=0x7f020005;
        public static final int d_rum=0x7f020006;
        public static final int d_rumts=0x7f020007;
        public static final int d_shark=0x7f020008;
        public static final int d_sharkts=0x7f020009;
        public static final int d_sky=0x7f02000a;
        public static final int d_skyts=0x7f02000b;
        public static final int d_sonne=0x7f02000c;
        public static final int d_sonnets=0x7f02000d;
        public static final int d_starsts=0x7f02000e;
        public static final int d_wave1=0x7f02000f;
        public static final int d_wave2=0x7f020010;
        public static final int d_wave_ts1=0x7f020011;
        public static final int d_wave_ts2=0x7f020012;
        public static final int d_wave_ts5=0x7f020013;
        public static final int d_wave_ts6=0x7f020014;
        public static final int d_wavets1=0x7f020015;
        public static final int d_wavets2=0x7f020016;
        public static final int d_wavets5=0x7f020017;
        public static final int d_wavets6=0x7f020018;
        public static final int d_wolke1=0x7f020019;
        public static final int d_wolke1ts=0x7f02001a;
        public static final int d_wolke2=0x7f02001b;
        public static final int d_wolke2ts=0x7f02001c;
        public static final int d_wolke3=0x7f02001d;
        public static final int d_wolke3ts=0x7f02001e;
        public static final int d_wolke4=0x7f02001f;
        public static final int d_wolke4ts=0x7f020020;
        public static final int d_wolke5=0x7f020021;
        public static final int d_wolke5ts=0x7f020022;
        public static final int d_wolke6=0x7f020023;
        public static final int d_wolke6ts=0x7f020024;
        public static final int d_wolke7=0x7f020025;
        public static final int d_wolke8=0x7f020026;
        public static final int d_wolke8ts=0x7f020027;
        public static final int d_zeiger=0x7f020028;
        public static final int d_zeigerts=0x7f020029;
        public static final int ic_launcher=0x7f02002a;
        public static final int island=0x7f02002b;
        public static final int mond=0x7f02002c;
        public static final int p_island=0x7f02002d;
        public static final int p_mond=0x7f02002e;
        public static final int p_palme1=0x7f02002f;
        public static final int p_palme2=0x7f020030;
        public static final int p_rum=0x7f020031;
        public static final int p_shark=0x7f020032;
        public static final int p_sky=0x7f020033;
        public static final int p_sonne=0x7f020034;
        public static final int p_wave1=0x7f020035;
        public static final int p_wave2=0x7f020036;
        public static final int p_wave3=0x7f020037;
        public static final int p_wave4=0x7f020038;
        public static final int p_wolke1=0x7f020039;
        public static final int p_wolke2=0x7f02003a;
        public static final int p_wolke3=0x7f02003b;
        public static final int p_wolke4=0x7f02003c;
        public static final int p_wolke5=0x7f02003d;
        public static final int p_wolke6=0x7f02003e;
        public static final int p_wolke7=0x7f02003f;
        public static final int p_wolke8=0x7f020040;
        public static final int p_zeiger=0x7f020041;
        public static final int palme1=0x7f020042;
        public static final int palme2=0x7f020043;
        public static final int rum=0x7f020044;
        public static final int shark=0x7f020045;
        public static final int sky=0x7f020046;
        public static final int sonne=0x7f020047;
        public static final int stars=0x7f020048;
        public static final int wallpaper_thumb=0x7f020049;
        public static final int wave1=0x7f02004a;
        public static final int wave2=0x7f02004b;
        public static final int wolke1=0x7f02004c;
        public static final int wolke2=0x7f02004d;
        public static final int wolke3=0x7f02004e;
        public static final int wolke4=0x7f02004f;
        public static final int wolke5=0x7f020050;
        public static final int wolke6=0x7f020051;
        public static final int wolke7=0x7f020052;
        public static final int wolke8=0x7f020053;
        public static final int zeiger=0x7f020054;
    }
    public static final class id {
        public static final int colorRadio=0x7f070001;
        public static final int radio0=0x7f070002;
        public static final int radio1=0x7f070003;
        public static final int textView1=0x7f070005;
        public static final int textView2=0x7f070004;
        public static final int textView3=0x7f070000;
    }
    public static final class layout {
        public static final int choose_colorformat=0x7f030000;
        public static final int main=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int color_disclaimer=0x7f060021;
        public static final int color_notice=0x7f060020;
        public static final int description=0x7f060002;
        public static final int select_colormode=0x7f06001f;
        public static final int service_label=0x7f060001;
        public static final int settings_autodaytime=0x7f060023;
        public static final int settings_autodaytime_summary=0x7f060022;
        public static final int settings_bottle=0x7f060015;
        public static final int settings_bottle_summary=0x7f060016;
        public static final int settings_camera=0x7f060006;
        public static final int settings_camera_summary=0x7f060007;
        public static final int settings_category_customize=0x7f06000a;
        public static final int settings_category_free=0x7f060008;
        public static final int settings_category_general=0x7f06000b;
        public static final int settings_category_paid=0x7f060009;
        public static final int settings_category_theme=0x7f06000c;
        public static final int settings_clock=0x7f06000f;
        public static final int settings_clock_summary=0x7f060010;
        public static final int settings_clouds=0x7f060017;
        public static final int settings_clouds_summary=0x7f060018;
        public static final int settings_daytime=0x7f06001b;
        public static final int settings_daytime_summary=0x7f06001c;
        public static final int settings_endDay=0x7f060029;
        public static final int settings_endDay_summary=0x7f060028;
        public static final int settings_fastdaytime=0x7f060025;
        public static final int settings_fastdaytime_summary=0x7f060024;
        public static final int settings_fps=0x7f060004;
        public static final int settings_fps_summary=0x7f060005;
        public static final int settings_island=0x7f060011;
        public static final int settings_island_summary=0x7f060012;
        public static final int settings_randomDaytime=0x7f06002b;
        public static final int settings_randomDaytime_summary=0x7f06002a;
        public static final int settings_scrolling=0x7f06002c;
        public static final int settings_scrolling_summary=0x7f06002d;
        public static final int settings_shark=0x7f060013;
        public static final int settings_shark_summary=0x7f060014;
        public static final int settings_startDay=0x7f060027;
        public static final int settings_startDay_summary=0x7f060026;
        public static final int settings_sun=0x7f06000d;
        public static final int settings_sun_summary=0x7f06000e;
        public static final int settings_theme=0x7f06001d;
        public static final int settings_theme_summary=0x7f06001e;
        public static final int settings_wind=0x7f060019;
        public static final int settings_wind_summary=0x7f06001a;
        public static final int wallpaper_toast=0x7f060003;
    }
    public static final class xml {
        public static final int myglwallpaper=0x7f040000;
        public static final int prefs=0x7f040001;
    }
}
