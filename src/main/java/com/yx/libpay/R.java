package com.yx.libpay;

public final class R {
    public static final class attr {
        public static final int coordinatorLayoutStyle = 2130968812;
        public static final int font = 2130968888;
        public static final int fontProviderAuthority = 2130968890;
        public static final int fontProviderCerts = 2130968891;
        public static final int fontProviderFetchStrategy = 2130968892;
        public static final int fontProviderFetchTimeout = 2130968893;
        public static final int fontProviderPackage = 2130968894;
        public static final int fontProviderQuery = 2130968895;
        public static final int fontStyle = 2130968896;
        public static final int fontWeight = 2130968897;
        public static final int keylines = 2130968950;
        public static final int layout_anchor = 2130968953;
        public static final int layout_anchorGravity = 2130968954;
        public static final int layout_behavior = 2130968955;
        public static final int layout_dodgeInsetEdges = 2130968999;
        public static final int layout_insetEdge = 2130969008;
        public static final int layout_keyline = 2130969009;
        public static final int statusBarBackground = 2130969247;
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
    }
    public static final class color {
        public static final int bili_socialize_black_trans = 2131099702;
        public static final int bili_socialize_gray_trans = 2131099703;
        public static final int notification_action_color_filter = 2131100141;
        public static final int notification_icon_bg_color = 2131100142;
        public static final int notification_material_background_media_default_color = 2131100143;
        public static final int primary_text_default_material_dark = 2131100164;
        public static final int ripple_material_light = 2131100172;
        public static final int secondary_text_default_material_dark = 2131100173;
        public static final int secondary_text_default_material_light = 2131100174;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165259;
        public static final int bili_socialize_shareboard_size = 2131165261;
        public static final int compat_button_inset_horizontal_material = 2131165273;
        public static final int compat_button_inset_vertical_material = 2131165274;
        public static final int compat_button_padding_horizontal_material = 2131165275;
        public static final int compat_button_padding_vertical_material = 2131165276;
        public static final int compat_control_corner_material = 2131165277;
        public static final int notification_action_icon_size = 2131165766;
        public static final int notification_action_text_size = 2131165767;
        public static final int notification_big_circle_margin = 2131165768;
        public static final int notification_content_margin_start = 2131165769;
        public static final int notification_large_icon_height = 2131165770;
        public static final int notification_large_icon_width = 2131165771;
        public static final int notification_main_column_padding_top = 2131165772;
        public static final int notification_media_narrow_margin = 2131165773;
        public static final int notification_right_icon_size = 2131165774;
        public static final int notification_right_side_padding_top = 2131165775;
        public static final int notification_small_icon_background_padding = 2131165776;
        public static final int notification_small_icon_size_as_large = 2131165777;
        public static final int notification_subtext_size = 2131165778;
        public static final int notification_top_pad = 2131165779;
        public static final int notification_top_pad_large_text = 2131165780;
    }
    public static final class drawable {
        public static final int ic_launcher = 2131231400;
        public static final int ic_living_title = 2131231431;
        public static final int ic_living_title_peiwo = 2131231432;
        public static final int icon_hd = 2131231583;
        public static final int icon_notification = 2131231590;
        public static final int notification_action_background = 2131231864;
        public static final int notification_bg = 2131231865;
        public static final int notification_bg_low = 2131231866;
        public static final int notification_bg_low_normal = 2131231867;
        public static final int notification_bg_low_pressed = 2131231868;
        public static final int notification_bg_normal = 2131231869;
        public static final int notification_bg_normal_pressed = 2131231870;
        public static final int notification_icon_background = 2131231871;
        public static final int notification_template_icon_bg = 2131231872;
        public static final int notification_template_icon_low_bg = 2131231873;
        public static final int notification_tile_bg = 2131231874;
        public static final int notify_panel_notification_icon_bg = 2131231875;
        public static final int retry_btn_default = 2131231970;
        public static final int retry_btn_press = 2131231971;
        public static final int retry_btn_selector = 2131231972;
        public static final int weibosdk_common_shadow_top = 2131232277;
        public static final int weibosdk_empty_failed = 2131232278;
    }
    public static final class id {
        public static final int action0 = 2131296281;
        public static final int action_container = 2131296289;
        public static final int action_divider = 2131296291;
        public static final int action_image = 2131296292;
        public static final int action_text = 2131296298;
        public static final int actions = 2131296300;
        public static final int activity_main = 2131296302;
        public static final int async = 2131296323;
        public static final int blocking = 2131296353;
        public static final int bottom = 2131296356;
        public static final int btn_circle = 2131296366;
        public static final int btn_qq = 2131296378;
        public static final int btn_qqzone = 2131296379;
        public static final int btn_wecaht = 2131296388;
        public static final int btn_weibo = 2131296389;
        public static final int cancel_action = 2131296408;
        public static final int chronometer = 2131296438;
        public static final int end = 2131296683;
        public static final int end_padder = 2131296684;
        public static final int forever = 2131296748;
        public static final int icon = 2131296804;
        public static final int icon_group = 2131296805;
        public static final int info = 2131296846;
        public static final int italic = 2131296853;
        public static final int left = 2131297065;
        public static final int line1 = 2131297070;
        public static final int line3 = 2131297072;
        public static final int media_actions = 2131297189;
        public static final int none = 2131297239;
        public static final int normal = 2131297240;
        public static final int notification_background = 2131297242;
        public static final int notification_main_column = 2131297243;
        public static final int notification_main_column_container = 2131297244;
        public static final int right = 2131297385;
        public static final int right_icon = 2131297387;
        public static final int right_side = 2131297389;
        public static final int start = 2131297553;
        public static final int status_bar_latest_event_content = 2131297555;
        public static final int tag_transition_group = 2131297608;
        public static final int text = 2131297611;
        public static final int text2 = 2131297612;
        public static final int time = 2131297679;
        public static final int title = 2131297685;
        public static final int top = 2131297698;
    }
    public static final class integer {
        public static final int cancel_button_image_alpha = 2131361797;
        public static final int status_bar_notification_info_maxnum = 2131361802;
    }
    public static final class layout {
        public static final int notification_action = 2131427713;
        public static final int notification_action_tombstone = 2131427714;
        public static final int notification_media_action = 2131427715;
        public static final int notification_media_cancel_action = 2131427716;
        public static final int notification_template_big_media = 2131427717;
        public static final int notification_template_big_media_custom = 2131427718;
        public static final int notification_template_big_media_narrow = 2131427719;
        public static final int notification_template_big_media_narrow_custom = 2131427720;
        public static final int notification_template_custom_big = 2131427721;
        public static final int notification_template_icon_group = 2131427722;
        public static final int notification_template_lines_media = 2131427723;
        public static final int notification_template_media = 2131427724;
        public static final int notification_template_media_custom = 2131427725;
        public static final int notification_template_part_chronometer = 2131427726;
        public static final int notification_template_part_time = 2131427727;
        public static final int share_activity_main = 2131427741;
        public static final int share_activity_simple = 2131427742;
    }
    public static final class string {
        public static final int bili_share_sdk_compress_image_failed = 2131624421;
        public static final int bili_share_sdk_errcode_deny = 2131624422;
        public static final int bili_share_sdk_image_lost = 2131624423;
        public static final int bili_share_sdk_not_install_qq = 2131624424;
        public static final int bili_share_sdk_not_install_wechat = 2131624425;
        public static final int bili_share_sdk_others = 2131624426;
        public static final int bili_share_sdk_pic_empty = 2131624427;
        public static final int bili_share_sdk_progress_compress_image = 2131624428;
        public static final int bili_share_sdk_share_cancel = 2131624429;
        public static final int bili_share_sdk_share_copy = 2131624430;
        public static final int bili_share_sdk_share_failed = 2131624431;
        public static final int bili_share_sdk_share_start = 2131624432;
        public static final int bili_share_sdk_share_success = 2131624433;
        public static final int bili_socialize_text_copy_url = 2131624434;
        public static final int bili_socialize_text_qq_key = 2131624435;
        public static final int bili_socialize_text_qq_zone_key = 2131624436;
        public static final int bili_socialize_text_sina_key = 2131624437;
        public static final int bili_socialize_text_weixin_circle_key = 2131624438;
        public static final int bili_socialize_text_weixin_key = 2131624439;
        public static final int status_bar_notification_info_overflow = 2131624809;
        public static final int app_name = 2131624170;
        public static final int install_alipay_tips = 2131624541;
        public static final int install_wxchat_tips = 2131624542;
        public static final int share_install_wechat_tips = 2131624786;
    }
    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131689720;
        public static final int TextAppearance_Compat_Notification_Info = 2131689721;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131689722;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689723;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131689724;
        public static final int TextAppearance_Compat_Notification_Media = 2131689725;
        public static final int TextAppearance_Compat_Notification_Time = 2131689726;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131689727;
        public static final int TextAppearance_Compat_Notification_Title = 2131689728;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131689729;
        public static final int Widget_Compat_NotificationActionContainer = 2131689846;
        public static final int Widget_Compat_NotificationActionText = 2131689847;
        public static final int Widget_Support_CoordinatorLayout = 2131689859;
        public static final int socialize_shareboard_animation = 2131689877;
    }
    public static final class styleable {
        public static final int[] CoordinatorLayout = {
            2130968950, 2130969247
        };
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] CoordinatorLayout_Layout = {
            16842931, 2130968953, 2130968954, 2130968955,
            2130968999, 2130969008, 2130969009
        };
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int[] FontFamily = {
            2130968890, 2130968891, 2130968892, 2130968893,
            2130968894, 2130968895
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {
            16844082, 16844083, 16844095, 2130968888,
            2130968896, 2130968897
        };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
    }
    public static final class anim {
        public static final int socialize_shareboard_animation_in = 2130772002;
        public static final int socialize_shareboard_animation_out = 2130772003;
    }
}
