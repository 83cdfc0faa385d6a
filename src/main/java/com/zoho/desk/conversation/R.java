package com.zoho.desk.conversation;

public final class R {

    public static final class color {
        public static final int colorAccent = 2131099716;   // R.color.colorAccent
        public static final int colorDisabled = 2131099723; // R.color.colorDisabled
        public static final int colorEnabled = 2131099726;  // R.color.colorEnabled

        private color() {}
    }

    public static final class dimen {
        public static final int avatar_text_size = 2131165268;
        public static final int bubble_padding = 2131165272;
        public static final int button_text_size = 2131165274;
        public static final int card_text_size = 2131165275;
        public static final int cards_sub_titles = 2131165276;
        public static final int cards_text = 2131165277;
        public static final int cards_title = 2131165278;
        public static final int chat_bubble_corner_radius = 2131165282;
        public static final int date_font_size = 2131165298;
        public static final int group_message_bottom_spacing = 2131165545;
        public static final int in_message_margin_end = 2131165558;
        public static final int in_message_margin_start = 2131165559;
        public static final int input_view_corner_radius = 2131165562;
        public static final int input_view_icon = 2131165563;
        public static final int message_in_between_spacing = 2131166222;
        public static final int message_secondary_text_size = 2131166223;
        public static final int message_text_size = 2131166224;
        public static final int out_message_container_gone_margin_start = 2131166438;
        public static final int out_message_container_margin_start = 2131166439;
        public static final int out_message_margin_end = 2131166440;
        public static final int out_message_margin_start = 2131166441;
        public static final int secondary_spacing = 2131166462;
        public static final int space_between_user_input = 2131166525;
        public static final int submit_button_horizontal_padding = 2131166526;
        public static final int submit_button_vertical_padding = 2131166527;
        public static final int user_input_view_padding = 2131166546;
        public static final int user_name_font_size = 2131166547;
        public static final int user_pic_height = 2131166548;
        public static final int user_pic_width = 2131166549;

        private dimen() {}
    }

    public static final class drawable {
        public static final int baseline_mic_24 = 2131230853;
        public static final int default_dot = 2131230932;
        public static final int selected_dot = 2131231679;
        public static final int tab_dot_selector = 2131231688;
        public static final int zd_arrow_down_24 = 2131231696;
        public static final int zd_article_icon = 2131231697;
        public static final int zd_attachment_audio_type = 2131231699;
        public static final int zd_attachment_image_type = 2131231700;
        public static final int zd_attachment_video_type = 2131231701;
        public static final int zd_audio_preview = 2131231702;
        public static final int zd_baseline_arrow_back_24 = 2131231703;
        public static final int zd_baseline_close_24 = 2131231704;
        public static final int zd_baseline_pause_circle_filled_24 = 2131231706;
        public static final int zd_baseline_play_circle_filled_24 = 2131231707;
        public static final int zd_carousel_fore_ground = 2131231709;
        public static final int zd_carousel_left_24 = 2131231710;
        public static final int zd_carousel_right_24 = 2131231711;
        public static final int zd_chat_audio = 2131231712;
        public static final int zd_chat_box_bg = 2131231713;
        public static final int zd_chat_file = 2131231714;
        public static final int zd_chat_right_bubble = 2131231715;
        public static final int zd_checkbox_selector = 2131231716;
        public static final int zd_close_icon = 2131231718;
        public static final int zd_current_location = 2131231719;
        public static final int zd_cursor = 2131231720;
        public static final int zd_delete = 2131231721;
        public static final int zd_done_icon = 2131231722;
        public static final int zd_download_attachment = 2131231723;
        public static final int zd_drag_handle = 2131231724;
        public static final int zd_external_link = 2131231727;
        public static final int zd_file = 2131231728;
        public static final int zd_file_close = 2131231729;
        public static final int zd_file_image = 2131231730;
        public static final int zd_file_music = 2131231731;
        public static final int zd_file_video = 2131231732;
        public static final int zd_gc_bot = 2131231742;
        public static final int zd_gc_menu = 2131231746;
        public static final int zd_ic_checkbox_selected = 2131231748;
        public static final int zd_ic_checkbox_unselect = 2131231749;
        public static final int zd_ic_clock = 2131231750;
        public static final int zd_ic_date = 2131231751;
        public static final int zd_ic_error = 2131231752;
        public static final int zd_ic_radio_selected = 2131231753;
        public static final int zd_ic_radio_unselect = 2131231754;
        public static final int zd_ic_time_zone = 2131231755;
        public static final int zd_image_error = 2131231756;
        public static final int zd_info = 2131231757;
        public static final int zd_input_media_bg = 2131231758;
        public static final int zd_latlang = 2131231759;
        public static final int zd_loader_background = 2131231760;
        public static final int zd_location = 2131231761;
        public static final int zd_location_pin = 2131231762;
        public static final int zd_map_type = 2131231763;
        public static final int zd_music_note = 2131231765;
        public static final int zd_play_1 = 2131231769;
        public static final int zd_play_2 = 2131231770;
        public static final int zd_play_arrow = 2131231771;
        public static final int zd_radio_selector = 2131231772;
        public static final int zd_re_init = 2131231773;
        public static final int zd_recyclerview_scrollbar_vertical = 2131231774;
        public static final int zd_refresh = 2131231775;
        public static final int zd_resend = 2131231777;
        public static final int zd_round_rect_bg = 2131231779;
        public static final int zd_search = 2131231780;
        public static final int zd_search_clear = 2131231781;
        public static final int zd_seek_bar_head = 2131231782;
        public static final int zd_sync = 2131231783;
        public static final int zd_thumb_down = 2131231784;
        public static final int zd_thumb_up = 2131231785;
        public static final int zd_typing_bottom = 2131231786;
        public static final int zd_typing_vector = 2131231787;
        public static final int zd_zia_bot = 2131231789;
        public static final int zd_zoho_desk_logo = 2131231790;

        private drawable() {}
    }

    public static final class id {
        public static final int action_button = 2131361865;
        public static final int actor_picture = 2131361883;
        public static final int address = 2131361886;
        public static final int appBar = 2131361914;
        public static final int article_description = 2131361917;
        public static final int article_title = 2131361918;
        public static final int article_url = 2131361919;
        public static final int attachmentProgress = 2131361926;
        public static final int attachment_view = 2131361929;
        public static final int audio_carousel = 2131361932;
        public static final int audio_close = 2131361933;
        public static final int audio_panel = 2131361936;
        public static final int autocomplete_fragment = 2131361944;
        public static final int back = 2131361953;
        public static final int box_view = 2131361984;
        public static final int button = 2131362058;
        public static final int button_container = 2131362065;
        public static final int cancel = 2131362075;
        public static final int card_column_list = 2131362133;
        public static final int card_pager = 2131362134;
        public static final int carousel = 2131362138;
        public static final int carousel_bg = 2131362139;
        public static final int chat_list = 2131362170;
        public static final int checkbox = 2131362171;
        public static final int close = 2131362184;
        public static final int column_list = 2131362189;
        public static final int confirm = 2131362198;
        public static final int container = 2131362607;
        public static final int controller = 2131362613;
        public static final int date = 2131362651;
        public static final int date_time = 2131362653;
        public static final int delete = 2131362658;
        public static final int description = 2131362661;
        public static final int desk_toolbar = 2131362669;
        public static final int desktoolbar = 2131362671;
        public static final int detail_preview = 2131362672;
        public static final int dismiss = 2131362684;
        public static final int done = 2131362698;
        public static final int down = 2131362699;
        public static final int download = 2131362700;
        public static final int drag_handler = 2131362710;
        public static final int dummy = 2131362716;
        public static final int emoji = 2131362795;
        public static final int end_time = 2131362800;
        public static final int error = 2131362805;
        public static final int error_icon = 2131362809;
        public static final int error_layout = 2131362810;
        public static final int error_message = 2131362811;
        public static final int file_action_icon = 2131363008;
        public static final int file_close = 2131363010;
        public static final int file_download_indicator = 2131363011;
        public static final int file_download_loader = 2131363012;
        public static final int file_icon = 2131363013;
        public static final int file_layout_bg = 2131363014;
        public static final int file_name = 2131363015;
        public static final int file_panel = 2131363016;
        public static final int file_preview = 2131363017;
        public static final int file_size = 2131363018;
        public static final int file_type = 2131363019;
        public static final int file_view = 2131363020;
        public static final int gradient = 2131363102;
        public static final int h_scroll = 2131363108;
        public static final int head = 2131363110;
        public static final int help = 2131363119;
        public static final int helpcenter_title = 2131363120;
        public static final int hint = 2131363124;
        public static final int holder = 2131363125;
        public static final int icon = 2131363137;
        public static final int image = 2131363159;
        public static final int image_carousel = 2131363163;
        public static final int image_parent = 2131363165;
        public static final int image_preview = 2131363166;
        public static final int image_type = 2131363167;
        public static final int info = 2131363252;
        public static final int input_box = 2131363256;
        public static final int input_box_layout = 2131363257;
        public static final int input_error_message = 2131363258;
        public static final int invalid_timezone = 2131363260;
        public static final int item_bg = 2131363275;
        public static final int label = 2131363304;
        public static final int latLang = 2131363312;
        public static final int length = 2131363331;
        public static final int line = 2131363333;
        public static final int list = 2131363343;
        public static final int list_layout = 2131363346;
        public static final int loader = 2131363384;
        public static final int location = 2131363389;
        public static final int map = 2131363406;
        public static final int map_root = 2131363407;
        public static final int map_type = 2131363408;
        public static final int max_label = 2131363438;
        public static final int max_value = 2131363439;
        public static final int media_player = 2131363443;
        public static final int message = 2131363445;
        public static final int message_failed = 2131363446;
        public static final int message_failed_info = 2131363447;
        public static final int min_label = 2131363449;
        public static final int min_value = 2131363450;
        public static final int multi_select_hint = 2131363489;
        public static final int my_location_custom_button = 2131363492;
        public static final int name = 2131363493;
        public static final int open_url = 2131363542;
        public static final int option_submit_place = 2131363543;
        public static final int page = 2131363551;
        public static final int page_holder = 2131363552;
        public static final int pager = 2131363553;
        public static final int pager_dots = 2131363555;
        public static final int parent = 2131363557;
        public static final int play_icon = 2131363609;
        public static final int preview = 2131363618;
        public static final int preview_image = 2131363619;
        public static final int preview_layout = 2131363620;
        public static final int progress = 2131363623;
        public static final int radio_button = 2131363633;
        public static final int rating_view = 2131363634;
        public static final int resend = 2131363661;
        public static final int result = 2131363667;
        public static final int retry = 2131363669;
        public static final int scrollView = 2131363748;
        public static final int scroll_down_button = 2131363749;
        public static final int search = 2131363754;
        public static final int search_area = 2131363757;
        public static final int search_list_info = 2131363764;
        public static final int seek_bar = 2131363770;
        public static final int selection_component = 2131363774;
        public static final int selection_group = 2131363775;
        public static final int sender_name = 2131363783;
        public static final int share_button = 2131363785;
        public static final int share_view = 2131363787;
        public static final int show_more = 2131363794;
        public static final int skip = 2131364317;
        public static final int snippet = 2131364325;
        public static final int start_time = 2131364362;
        public static final int submit_button = 2131364371;
        public static final int submit_ticket = 2131364372;
        public static final int sync_view = 2131364386;
        public static final int text = 2131364406;
        public static final int text_group = 2131364421;
        public static final int text_view = 2131364425;
        public static final int time = 2131364443;
        public static final int time_zone = 2131364445;
        public static final int time_zone_text = 2131364446;
        public static final int timer = 2131364447;
        public static final int timmer = 2131364448;
        public static final int title = 2131364449;
        public static final int top_space = 2131364468;
        public static final int up = 2131364963;
        public static final int upload_layout = 2131364964;
        public static final int url_button = 2131364965;
        public static final int video_carousel = 2131364980;
        public static final int video_preview = 2131364983;
        public static final int view_all = 2131364993;
        public static final int view_all_detail = 2131364994;

        private id() {}
    }

    public static final class layout {
        public static final int activity_view_all = 2131558486;
        public static final int activity_zd_carousel = 2131558490;
        public static final int activity_zdmap = 2131558493;
        public static final int chat_action_message = 2131558513;
        public static final int chat_attachment_out_message = 2131558514;
        public static final int chat_button_view = 2131558515;
        public static final int chat_carousel_out_message = 2131558516;
        public static final int chat_dummy = 2131558518;
        public static final int chat_emoji_view = 2131558519;
        public static final int chat_in_message = 2131558521;
        public static final int chat_in_text_view = 2131558522;
        public static final int chat_layout_text_out_message = 2131558524;
        public static final int chat_out_message = 2131558526;
        public static final int chat_submit_ticket_view = 2131558528;
        public static final int chat_text_out_message = 2131558529;
        public static final int chat_text_view = 2131558530;
        public static final int chat_url_button_view = 2131558531;
        public static final int custom_info_contents = 2131558552;
        public static final int gc_card_detail_list = 2131558630;
        public static final int in_card_message = 2131558658;
        public static final int in_chat_base_layout = 2131558659;
        public static final int new_fragment_chat = 2131558732;
        public static final int out_chat_base_layout = 2131558749;
        public static final int pager_chat_dummy = 2131558750;
        public static final int zd_audio_item = 2131558951;
        public static final int zd_card_button = 2131558952;
        public static final int zd_card_img = 2131558953;
        public static final int zd_card_labels = 2131558954;
        public static final int zd_card_url_button = 2131558955;
        public static final int zd_chat_adapter_item = 2131558957;
        public static final int zd_chat_attachment = 2131558958;
        public static final int zd_chat_attachment_audio = 2131558959;
        public static final int zd_chat_attachment_files = 2131558960;
        public static final int zd_chat_item_bottom_space = 2131558961;
        public static final int zd_chat_item_info = 2131558962;
        public static final int zd_chat_item_typing = 2131558963;
        public static final int zd_chat_more_action = 2131558964;
        public static final int zd_chat_out_attachment_files = 2131558965;
        public static final int zd_chat_out_single_article = 2131558966;
        public static final int zd_chat_time_zone_item = 2131558967;
        public static final int zd_chat_time_zone_list = 2131558968;
        public static final int zd_date_time_view = 2131558969;
        public static final int zd_date_view = 2131558970;
        public static final int zd_detail_audio_item = 2131558971;
        public static final int zd_detail_image_item = 2131558972;
        public static final int zd_detail_video_item = 2131558973;
        public static final int zd_fragment_image_carousel_viewer = 2131558974;
        public static final int zd_fragment_video_carousel_viewer = 2131558975;
        public static final int zd_image_item = 2131558976;
        public static final int zd_input_file = 2131558977;
        public static final int zd_input_view = 2131558978;
        public static final int zd_location_view = 2131558979;
        public static final int zd_mime_dialog = 2131558985;
        public static final int zd_new_card_item = 2131558986;
        public static final int zd_richtext = 2131558987;
        public static final int zd_seek_bar = 2131558988;
        public static final int zd_skip_button = 2131558989;
        public static final int zd_submit_button = 2131558990;
        public static final int zd_sync_view = 2131558991;
        public static final int zd_text_item = 2131558992;
        public static final int zd_url_rating_view = 2131558993;
        public static final int zd_url_view = 2131558994;
        public static final int zd_video_item = 2131558995;

        private layout() {}
    }

    public static final class menu {
        public static final int current_place_menu = 2131689472;
        public static final int zd_cards_selection_menu = 2131689477;

        private menu() {}
    }

    public static final class raw {
        public static final int style_json = 2131886092;

        private raw() {}
    }

    public static final class string {
        public static final int default_info_snippet = 2131952117;
        public static final int default_info_title = 2131952118;
        public static final int option_submit_location = 2131952601;
        public static final int pick_place = 2131952607;
        public static final int zoho_gc_places_api_key = 2131953636;

        private string() {}
    }

    public static final class style {
        public static final int GC_AudioPlayer = 2132017497;
        public static final int GC_AudioPlayer_Loader = 2132017498;

        private style() {}
    }

    public static final class styleable {
        public static final int[] DeskAttrs = {
            2130969037, 2130969038, 2130969329, 2130969686, 2130969711, 2130969762
        };
        public static final int DeskAttrs_deskLayoutColor = 0;
        public static final int DeskAttrs_desk_Attachment_Background = 1;
        public static final int DeskAttrs_isDarkTheme = 2;
        public static final int DeskAttrs_negative_indicator = 3;
        public static final int DeskAttrs_overrideWebviewStyle = 4;
        public static final int DeskAttrs_positive_indicator = 5;

        private styleable() {}
    }

    public static final class xml {
        public static final int zd_file_paths = 2132148237;

        private xml() {}
    }

    private R() {}
}
