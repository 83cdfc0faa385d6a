package com.zoho.accounts.externalportal;

public final class R {
	private R() {}

	public static final class color {
		public static final int add_account_bg = 2131099675;
		public static final int bottom_sheet_scroll_icon = 2131099690;
		public static final int cp_login_default_tab_color = 2131099750;
		public static final int manage_text = 2131100469;
		public static final int manage_text_light = 2131100470;
		public static final int remove_confirm_light = 2131101065;
		public static final int selected_color = 2131101073;
		public static final int sso_line_color = 2131101325;
		private color() {}
	}

	public static final class dimen {
		public static final int close_icon_size = 2131165288;
		public static final int icon_size = 2131165557;
		public static final int profile_img_size = 2131166461;
		private dimen() {}
	}

	public static final class drawable {
		public static final int circle_line_view = 2131230908;
		public static final int circle_view = 2131230909;
		public static final int ic_close = 2131231121;
		public static final int ic_left_arrow = 2131231189;
		public static final int ic_person_add_white_24dp = 2131231218;
		public static final int ic_stat_name = 2131231234;
		public static final int profile_avatar = 2131231428;
		public static final int profile_bg_circle = 2131231429;
		public static final int rounded_left_right_top = 2131231438;
		public static final int rounded_rect = 2131231439;
		private drawable() {}
	}

	public static final class id {
		public static final int AccountsList = 2131361793;
		public static final int account_list_layout = 2131361853;
		public static final int bAddAccount = 2131361952;
		public static final int cancel_action = 2131362076;
		public static final int current_sign_in_view = 2131362631;
		public static final int flUserImageContainer = 2131363039;
		public static final int fl_user_image_layout = 2131363040;
		public static final int ivIsCurrentImage = 2131363279;
		public static final int ivUserImage = 2131363280;
		public static final int iv_close = 2131363288;
		public static final int iv_sso_icon = 2131363298;
		public static final int llCOntainer = 2131363358;
		public static final int ll_sign_in_other_account = 2131363381;
		public static final int pbProgress = 2131363573;
		public static final int profile_circle_line = 2131363622;
		public static final int remove_account = 2131363655;
		public static final int remove_account_layout = 2131363656;
		public static final int remove_account_text = 2131363657;
		public static final int rlContainer = 2131363687;
		public static final int rl_back_icon = 2131363689;
		public static final int rvAccountsList = 2131363706;
		public static final int top_scroll_view = 2131364467;
		public static final int tvEmail = 2131364496;
		public static final int tvName = 2131364502;
		public static final int tv_remove_message = 2131364546;
		public static final int wvWebView = 2131365028;
		private id() {}
	}

	public static final class layout {
		public static final int account_chooser_bottom_sheet_dialog = 2131558428;
		public static final int account_chooser_row = 2131558429;
		public static final int activity_chrome_tab = 2131558444;
		public static final int activity_web_view = 2131558487;
		private layout() {}
	}

	public static final class string {
		public static final int app_name = 2131952031;

		private string() {}
	}

	public static final class style {
		public static final int AppBottomSheetDialogTheme = 2132017166;
		public static final int AppModalStyle = 2132017167;
		public static final int Theme_Transparent = 2132018118;

		private style() {}
	}

}
