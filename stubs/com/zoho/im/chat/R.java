// Stand-in R for the Zoho IM chat library (its resources are not in this build; ids only name the views).
package com.zoho.im.chat;

public final class R {
    public static final class dimen {
        public static final int input_box_height = 0x7f310001;
        public static final int input_view_corner_radius = 0x7f310002;
    }
    public static final class drawable {
        public static final int agent_transfer = 0x7f310003;
        public static final int agent_transfer_inactive = 0x7f310004;
        public static final int chat_box_rounded_bg_stroke = 0x7f310005;
        public static final int zd_close = 0x7f310006;
        public static final int zd_menu = 0x7f310007;
    }
    public static final class id {
        public static final int attachment = 0x7f310008;
        public static final int attachment_area = 0x7f310009;
        public static final int attachment_part = 0x7f31000a;
        public static final int chat_action = 0x7f31000b;
        public static final int chat_area = 0x7f31000c;
        public static final int chat_box = 0x7f31000d;
        public static final int chat_group = 0x7f31000e;
        public static final int close_widget = 0x7f31000f;
        public static final int description = 0x7f310010;
        public static final int hint = 0x7f310011;
        public static final int imageCamera = 0x7f310012;
        public static final int imageFile = 0x7f310013;
        public static final int imageGallery = 0x7f310014;
        public static final int input_group = 0x7f310015;
        public static final int layoutCamera = 0x7f310016;
        public static final int layoutDocument = 0x7f310017;
        public static final int layoutGallery = 0x7f310018;
        public static final int loader = 0x7f310019;
        public static final int loader_progress = 0x7f31001a;
        public static final int menu = 0x7f31001b;
        public static final int powered_by_asap = 0x7f31001c;
        public static final int proceed = 0x7f31001d;
        public static final int progress_loader = 0x7f31001e;
        public static final int re_init = 0x7f31001f;
        public static final int reinit_icon = 0x7f310020;
        public static final int send = 0x7f310021;
        public static final int send_bg = 0x7f310022;
        public static final int send_button = 0x7f310023;
        public static final int tap_to_chat = 0x7f310024;
        public static final int textCamera = 0x7f310025;
        public static final int textDocument = 0x7f310026;
        public static final int textGallery = 0x7f310027;
        public static final int title = 0x7f310028;
        public static final int transfer_to_agent = 0x7f310029;
        public static final int voice = 0x7f31002a;
        public static final int welcome_view = 0x7f31002b;
    }
    public static final class layout {
        public static final int custom_attachment_options_layout = 0x7f31002c;
        public static final int end_chat_pop_up = 0x7f31002d;
        public static final int fragment_chat = 0x7f31002e;
        public static final int fragment_gc_chat = 0x7f31002f;
    }
}
