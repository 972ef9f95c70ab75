package com.veltalix.capacitorblobwriter.capacitorblobwriter;

public final class R {
    private R() {
    }

    public static final class id {
        public static int webview = 2131363120;
        private id() {
        }
    }

    public static final class layout {
        public static int bridge_layout_main = 2131558443;
        private layout() {
        }
    }

    public static final class string {
        public static int my_string = 2131952866;
        private string() {
        }
    }
}
