package com.welvivik.plugin.curawebsdk.curawebsdkplugin;

public final class R {
    private R() {
    }

    public static final class id {
        public static int progressBar = 2131362781;
        public static int textView = 2131362991;
        public static int webview = 2131363120;
        private id() {
        }
    }

    public static final class layout {
        public static int bridge_layout_main = 2131558443;
        public static int loading_dialog = 2131558585;
        private layout() {
        }
    }

    public static final class string {
        public static int loading = 2131952742;
        public static int my_string = 2131952866;
        private string() {
        }
    }
}
