package com.draveno.nativecarouselads;

public final class R {
    private R() {}
    public static final class id {
        private id() {}

        public static final int view_tree_lifecycle_owner = 2131362492;
    }
    public static final class string {
        private string() {}

        public static final int app_name = 2131886111;
    }
}
