package com.velsavan.nodepression;

public final class R {
    public static final class attr {
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f060000;
        public static final int ga_reportUncaughtExceptions=0x7f060001;
    }
    public static final class drawable {
        public static final int ic_action_search=0x7f020000;
        public static final int icon=0x7f020001;
        public static final int splash=0x7f020002;
    }
    public static final class id {
        public static final int appView=0x7f090000;
        public static final int menu_settings=0x7f090003;
        public static final int progressbar_default=0x7f090002;
        public static final int rl_splash=0x7f090001;
    }
    public static final class layout {
        public static final int activity_nodepression=0x7f030000;
        public static final int splash=0x7f030001;
    }
    public static final class menu {
        public static final int activity_nodepression=0x7f080000;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int ga_trackingId=0x7f050000;
        public static final int hello_world=0x7f050002;
        public static final int menu_settings=0x7f050003;
        public static final int title_activity_nodepression=0x7f050004;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
        public static final int SplashTheme=0x7f070001;
    }
    public static final class xml {
        public static final int config=0x7f040000;
    }
}
