package androidx.viewpager;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int alpha = 2130968630;
        public static final int font = 2130969228;
        public static final int fontProviderAuthority = 2130969230;
        public static final int fontProviderCerts = 2130969231;
        public static final int fontProviderFetchStrategy = 2130969233;
        public static final int fontProviderFetchTimeout = 2130969234;
        public static final int fontProviderPackage = 2130969235;
        public static final int fontProviderQuery = 2130969236;
        public static final int fontStyle = 2130969238;
        public static final int fontVariationSettings = 2130969239;
        public static final int fontWeight = 2130969240;
        public static final int ttcIndex = 2130970442;

        private attr() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100691;
        public static final int notification_icon_bg_color = 2131100692;
        public static final int ripple_material_light = 2131101067;
        public static final int secondary_text_default_material_light = 2131101070;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165289;
        public static final int compat_button_inset_vertical_material = 2131165290;
        public static final int compat_button_padding_horizontal_material = 2131165291;
        public static final int compat_button_padding_vertical_material = 2131165292;
        public static final int compat_control_corner_material = 2131165293;
        public static final int compat_notification_large_icon_max_height = 2131165294;
        public static final int compat_notification_large_icon_max_width = 2131165295;
        public static final int notification_action_icon_size = 2131166423;
        public static final int notification_action_text_size = 2131166424;
        public static final int notification_big_circle_margin = 2131166425;
        public static final int notification_content_margin_start = 2131166426;
        public static final int notification_large_icon_height = 2131166427;
        public static final int notification_large_icon_width = 2131166428;
        public static final int notification_main_column_padding_top = 2131166429;
        public static final int notification_media_narrow_margin = 2131166430;
        public static final int notification_right_icon_size = 2131166431;
        public static final int notification_right_side_padding_top = 2131166432;
        public static final int notification_small_icon_background_padding = 2131166433;
        public static final int notification_small_icon_size_as_large = 2131166434;
        public static final int notification_subtext_size = 2131166435;
        public static final int notification_top_pad = 2131166436;
        public static final int notification_top_pad_large_text = 2131166437;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231408;
        public static final int notification_bg = 2131231409;
        public static final int notification_bg_low = 2131231410;
        public static final int notification_bg_low_normal = 2131231411;
        public static final int notification_bg_low_pressed = 2131231412;
        public static final int notification_bg_normal = 2131231413;
        public static final int notification_bg_normal_pressed = 2131231414;
        public static final int notification_icon_background = 2131231415;
        public static final int notification_template_icon_bg = 2131231417;
        public static final int notification_template_icon_low_bg = 2131231418;
        public static final int notification_tile_bg = 2131231419;
        public static final int notify_panel_notification_icon_bg = 2131231420;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131361867;
        public static final int action_divider = 2131361869;
        public static final int action_image = 2131361870;
        public static final int action_text = 2131361877;
        public static final int actions = 2131361878;
        public static final int async = 2131361921;
        public static final int blocking = 2131361972;
        public static final int chronometer = 2131362173;
        public static final int forever = 2131363051;
        public static final int icon = 2131363137;
        public static final int icon_group = 2131363154;
        public static final int info = 2131363252;
        public static final int italic = 2131363274;
        public static final int line1 = 2131363334;
        public static final int line3 = 2131363335;
        public static final int normal = 2131363512;
        public static final int notification_background = 2131363514;
        public static final int notification_main_column = 2131363515;
        public static final int notification_main_column_container = 2131363516;
        public static final int right_icon = 2131363684;
        public static final int right_side = 2131363685;
        public static final int tag_transition_group = 2131364399;
        public static final int tag_unhandled_key_event_manager = 2131364400;
        public static final int tag_unhandled_key_listeners = 2131364401;
        public static final int text = 2131364406;
        public static final int text2 = 2131364407;
        public static final int time = 2131364443;
        public static final int title = 2131364449;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427403;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558734;
        public static final int notification_action_tombstone = 2131558735;
        public static final int notification_template_custom_big = 2131558742;
        public static final int notification_template_icon_group = 2131558743;
        public static final int notification_template_part_chronometer = 2131558747;
        public static final int notification_template_part_time = 2131558748;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131952680;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132017884;
        public static final int TextAppearance_Compat_Notification_Info = 2132017885;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132017887;
        public static final int TextAppearance_Compat_Notification_Time = 2132017890;
        public static final int TextAppearance_Compat_Notification_Title = 2132017892;
        public static final int Widget_Compat_NotificationActionContainer = 2132018320;
        public static final int Widget_Compat_NotificationActionText = 2132018321;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968630, 2130969377};
        public static final int[] FontFamily = {2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969228, 2130969238, 2130969239, 2130969240, 2130970442};
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }
}
