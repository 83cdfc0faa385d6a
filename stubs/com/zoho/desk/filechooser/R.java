// Stand-in R for the Zoho desk file chooser (its resources are not in this build; ids only name the views).
package com.zoho.desk.filechooser;

public final class R {
    public static final class id {
        public static final int crop = 0x7f300001;
        public static final int crop_bg = 0x7f300002;
        public static final int deskhelptoolbar = 0x7f300003;
        public static final int desktoolbar = 0x7f300004;
        public static final int detail_preview = 0x7f300005;
        public static final int displayMessage = 0x7f300006;
        public static final int file_chooser_bg = 0x7f300007;
        public static final int helpcenter_title = 0x7f300008;
        public static final int image_detail_preview = 0x7f300009;
        public static final int layout_root = 0x7f30000a;
        public static final int loader = 0x7f30000b;
        public static final int media_list = 0x7f30000c;
        public static final int send = 0x7f30000d;
        public static final int send_bg = 0x7f30000e;
        public static final int title = 0x7f30000f;
        public static final int top_space = 0x7f300010;
    }
    public static final class layout {
        public static final int zd_activity_file_chooser = 0x7f300011;
        public static final int zd_activity_image_preview = 0x7f300012;
    }
    public static final class string {
        public static final int ZohoDesk_FileChooser_Select = 0x7f300013;
    }
    public static final class drawable {
        public static final int zd_baseline_arrow_back_24 = 0x7f300014;
    }
}
