package com.yx.ui;

public final class R {

    public static final class layout {

        public static final int activity_ui_test=2131427434;

        /**
         * 带标题的默认的toolbar关联布局
         */
        public static final int ui_defualt_navigation_bar = 2131427746;

        public static final int ui_dialog_base_share = 2131427747;

        public static final int ui_dialog_bottom_container = 2131427748;

        /**
         * 卡片信息弹窗
         */
        public static final int ui_dialog_card_message = 2131427749;

        public static final int ui_dialog_center_container = 2131427750;

        /**
         * 图片提示信息dialog
         */
        public static final int ui_dialog_image_message = 2131427751;

        /**
         * 一个列表dialog
         */
        public static final int ui_dialog_list = 2131427752;

        /**
         * 列表item
         */
        public static final int ui_dialog_list_item = 2131427753;

        /**
         * pure message
         */
        public static final int ui_dialog_message = 2131427754;

        /**
         * 后院使用的分享
         */
        public static final int ui_layout_backyard_share = 2131427755;

        /**
         * dialog 中使用的空白页面
         */
        public static final int ui_layout_dialog_empty = 2131427756;

        /**
         * 空白页
         */
        public static final int ui_layout_empty_test = 2131427757;

        /**
         * 直播分享
         */

        public static final int ui_layout_live_share = 2131427758;

        /**
         * 一个空白的页面图标，文案，button
         */
        public static final int ui_layout_page_empty = 2131427759;

        public static final int ui_layout_share = 2131427760;

        public static final int ui_layout_split = 2131427762;

        public static final int ui_list_item_double_line = 2131427763;

        public static final int ui_list_item_double_line_head = 2131427764;

        public static final int ui_list_item_single_line = 2131427765;

        public static final int ui_list_item_single_line_head = 2131427766;

        public static final int ui_list_item_trible_line = 2131427767;

        public static final int view_list_view_pager = 2131427786;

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
    }

    public static final class id {

        /**
         * 三个部分的部件  居左 居中  居右
         */
        public static final int left_container = 2131297066;
        public static final int middle_container = 2131297203;
        public static final int right_container = 2131297386;

        /**
         * 三个部位的内容
         */
        public static final int tv_content = 2131297741;
        public static final int left_iv = 2131297067;
        public static final int right_iv = 2131297388;
        public static final int left_tv = 2131297068;
        public static final int right_tv = 2131297390;
        public static final int title_tv = 2131297693;

        public static final int btn_container = 2131296368;
        public static final int btn_list = 2131296373;
        public static final int btn_share = 2131296384;
        public static final int btn_single = 2131296385;
        public static final int btn_message = 2131296374;

        /**
         * 分享内容的dialog
         */
        public static final int ui_llayout_share_wb = 2131298010;
        public static final int ui_llayout_share_message = 2131298005;
        public static final int ui_llayout_share_qq_friend = 2131298008;
        public static final int ui_llayout_share_wx = 2131298011;
        public static final int ui_llayout_share_qq_zone = 2131298009;
        public static final int ui_llayout_share_paopao_friend = 2131298006;
        public static final int ui_llayout_share_pyq = 2131298007;
        public static final int ui_ll_container = 2131298004;
        public static final int ui_shareview = 2131298017;
        public static final int ui_tv_cancel_share_dialog = 2131298018;
        public static final int ui_tv_share_title = 2131298021;

        public static final int ui_dialog_root = 2131297993;
        public static final int ui_dialog_image_card = 2131297990;
        public static final int ui_dialog_image_content = 2131297991;
        public static final int ui_dialog_title_left = 2131297995;
        public static final int ui_dialog_title_right = 2131297996;
        public static final int ui_dialog_container = 2131297989;
        public static final int ui_dialog_title = 2131297994;

        public static final int ui_dialog_bottom_button_ok = 2131297987;
        public static final int ui_dialog_bottom_button = 2131297985;
        public static final int ui_dialog_bottom_left_right = 2131297988;
        public static final int ui_dialog_bottom_button_cancel = 2131297986;

        public static final int ui_dialog_image_message = 2131297992;

        public static final int ui_iv_icon = 2131298002;
        public static final int ui_iv_arrow = 2131298001;
        public static final int ui_list_dialog_listview = 2131298003;
        public static final int ui_tv_desc = 2131298019;
        public static final int ui_tv_title = 2131298024;
        public static final int ui_tv_desc_second = 2131298020;
        public static final int ui_tv_split = 2131298022;
        public static final int ui_tv_tips = 2131298023;

        /**
         * 中间部分的分割线
         * 带viewpager和导航点
         */
        public static final int ui_view_divider_left = 2131298025;
        public static final int ui_view_divider_right = 2131298026;
        public static final int view_pager=2131298111;
        public static final int ll_indicator=2131297126;
        public static final int ll_title = 2131297145;

        public static final int ui_empty_button = 2131297998;
        public static final int ui_empty_image = 2131297999;
        public static final int ui_empty_text = 2131298000;
        public static final int ui_meesage_dialog_button_positive = 2131298012;
        public static final int ui_message_dialog_button_negative = 2131298013;
        public static final int ui_message_dialog_message = 2131298014;
        public static final int ui_message_horizontal_divider = 2131298015;
        public static final int ui_message_vertical_divider = 2131298016;
        public static final int ui_btn_right = 2131297984;
        public static final int ui_divider = 2131297997;
        public static final int title_bar_container = 2131297687;

        /**
         * notification 的id
         */
        public static final int action0 = 2131296281;
        public static final int action_container = 2131296289;
        public static final int action_divider = 2131296291;
        public static final int action_image = 2131296292;
        public static final int action_text = 2131296298;
        public static final int actions = 2131296300;
        public static final int async = 2131296323;
        public static final int blocking = 2131296353;
        public static final int cancel_action = 2131296408;
        public static final int chronometer = 2131296438;
        public static final int end_padder = 2131296684;
        public static final int forever = 2131296748;
        public static final int icon_group = 2131296805;
        public static final int info = 2131296846;
        public static final int italic = 2131296853;
        public static final int line1 = 2131297070;
        public static final int line3 = 2131297072;
        public static final int none = 2131297239;
        public static final int normal = 2131297240;
        public static final int notification_background = 2131297242;
        public static final int notification_main_column = 2131297243;
        public static final int notification_main_column_container = 2131297244;
        public static final int status_bar_latest_event_content = 2131297555;
        public static final int time = 2131297679;
        public static final int title = 2131297685;
        public static final int text = 2131297611;
        public static final int text2 = 2131297612;
        public static final int top = 2131297698;
        public static final int bottom = 2131296356;
        public static final int end = 2131296683;
        public static final int start = 2131297553;
        public static final int right = 2131297385;
        public static final int left = 2131297065;
        public static final int right_icon = 2131297387;
        public static final int right_side = 2131297389;
        public static final int media_actions = 2131297189;
        public static final int icon = 2131296804;
        public static final int tag_transition_group = 2131297608;
    }

    public static final class integer {

        public static final int cancel_button_image_alpha = 2131361797;

        public static final int status_bar_notification_info_maxnum = 2131361802;
    }

    public static final class dimen {

        public static final int dimen_view_pager_indicator_half_padding = 2131165358;


        /**
         * button radius
         */
        public static final int ui_button_round_corner = 2131166226;
        public static final int ui_dialog_button_height = 2131166227;
        public static final int ui_dialog_empty_text_margin_top = 2131166228;
        public static final int ui_dialog_list_item_height = 2131166230;
        public static final int ui_empty_button_margin_top = 2131166231;
        public static final int ui_empty_padding_horizontal = 2131166232;
        public static final int ui_empty_text_margin_top = 2131166233;
        public static final int ui_list_divider_height = 2131166234;
        public static final int ui_list_item_double_line_head_height = 2131166235;
        public static final int ui_list_item_double_line_height = 2131166236;
        public static final int ui_list_item_padding_horizontal = 2131166237;
        public static final int ui_list_item_single_line_head_height = 2131166238;
        public static final int ui_list_item_single_line_height = 2131166239;
        public static final int ui_list_item_trible_line_head_height = 2131166241;
        public static final int ui_list_item_trible_line_height = 2131166242;
        public static final int ui_list_item_single_line_icon_height = 2131166240;


        public static final int ui_message_dialog_image_min_height = 2131166243;
        public static final int ui_message_dialog_image_size = 2131166244;

        public static final int ui_message_dialog_message_padding = 2131166245;
        public static final int ui_message_dialog_min_height = 2131166246;

        public static final int ui_round_corner = 2131166247;
        public static final int ui_share_icon_size = 2131166248;
        public static final int ui_share_text_margin_top = 2131166249;

        public static final int ui_text_size_special_big = 2131166251;
        public static final int ui_text_size_tab_bottom = 2131166252;
        public static final int ui_text_size_tips = 2131166253;
        public static final int ui_text_size_title = 2131166254;
        public static final int ui_text_size_title_second = 2131166255;
        public static final int ui_text_size_titlebar = 2131166256;

        /**
         * title bar 的高度
         */
        public static final int ui_title_bar_height = 2131166257;
        public static final int ui_title_bar_right_size = 2131166258;
        /**
         * title bar 的title字体大小
         */
        public static final int ui_title_bar_title_size = 2131166259;

        /**
         * dialog内容的边框的间隙
         */
        public static final int ui_dialog_horizontal_padding = 2131166229;


        /**
         * button 的默认padding
         */
        public static final int ui_button_padding_default = 2131166225;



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

        public static final int ui_split_height = 2131166250;
    }

    public static final class styleable {

        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 2130968888, 2130968896, 2130968897};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int[] FontFamily = new int[]{2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        public static final int[] BorderTextView = new int[]{2130968669, 2130968670, 2130968671, 2130968672};

        public static final int BorderTextView_btv_border_color = 0;
        public static final int BorderTextView_btv_border_width = 1;
        public static final int BorderTextView_btv_is_need_border = 2;
        public static final int BorderTextView_btv_text_color = 3;
        public static final int[] CoordinatorLayout = new int[]{2130968950, 2130969247};
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int CoordinatorLayout_keylines = 0;

        public static final int[] CoordinatorLayout_Layout = new int[]{16842931, 2130968953, 2130968954, 2130968955, 2130968999, 2130969008, 2130969009};
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
    }

    public static final class color {

        public static final int ui_color_bg_white = 2131100204;
        public static final int ui_color_transprant = 2131100225;
        public static final int ui_login_color_button_oval_stroke = 2131100226;
        public static final int primary_text_default_material_dark = 2131100164;

        public static final int notification_action_color_filter = 2131100141;
        public static final int notification_icon_bg_color = 2131100142;
        public static final int notification_material_background_media_default_color = 2131100143;
        public static final int ripple_material_light = 2131100172;
        public static final int secondary_text_default_material_dark = 2131100173;
        public static final int secondary_text_default_material_light = 2131100174;


        public static final int ui_color_button_oval_stroke = 2131100205;
        public static final int ui_color_button_round_corner_text = 2131100206;
        public static final int ui_color_button_round_square_text = 2131100207;
        public static final int ui_color_login_button_round_corner_text = 2131100213;


        /**
         * 文本的链接的文本颜色
         */
        public static final int ui_color_text_link = 2131100214;

        public static final int ui_color_17191C = 2131100198;
        public static final int ui_color_313c4e = 2131100199;
        public static final int ui_color_444444 = 2131100200;
        public static final int ui_color_696969 = 2131100201;

        public static final int ui_color_bg_navigation = 2131100202;
        public static final int ui_color_bg_page_background = 2131100203;
        public static final int ui_color_dialog_cancel_gray = 2131100208;
        public static final int ui_color_list_cancel_normal = 2131100209;
        public static final int ui_color_list_divider = 2131100210;
        public static final int ui_color_list_press = 2131100211;
        public static final int ui_color_list_text_item = 2131100212;
        public static final int ui_color_text_negative = 2131100215;
        public static final int ui_color_text_share = 2131100216;
        public static final int ui_color_text_title = 2131100217;
        public static final int ui_color_text_title_second = 2131100218;
        public static final int ui_color_title_bar_bg = 2131100219;
        public static final int ui_color_title_bar_middle_text = 2131100220;
        public static final int ui_color_title_bar_right_text = 2131100221;
        public static final int ui_color_title_bar_right_text_enable_false = 2131100222;
        public static final int ui_color_title_bar_right_text_normal = 2131100223;
        public static final int ui_color_title_bar_right_text_pressed = 2131100224;
    }

    public static final class bool {

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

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

        public static final int btv_border_color = 2130968669;
        public static final int btv_border_width = 2130968670;
        public static final int btv_is_need_border = 2130968671;
        public static final int btv_text_color = 2130968672;
    }

    public static final class anim {

        public static final int scale_dialog_in_anim = 2130771997;
        public static final int scale_dialog_out_anim = 2130771998;
        public static final int ui_anim_dialog_fade_in = 2130772008;
        public static final int ui_anim_dialog_fade_out = 2130772009;
        public static final int ui_anim_dialog_scale_in = 2130772010;
        public static final int ui_anim_dialog_scale_out = 2130772011;
        public static final int ui_anim_dialog_translate_in = 2130772012;
        public static final int ui_anim_dialog_translate_out = 2130772013;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131624809;

        public static final int ui_app_name = 2131625034;
        public static final int ui_share_invitation = 2131625035;
        public static final int ui_share_paopao_friends = 2131625036;
        public static final int ui_share_qq = 2131625037;
        public static final int ui_share_qq_zone = 2131625038;
        public static final int ui_share_title = 2131625039;
        public static final int ui_share_weibo = 2131625040;
        public static final int ui_share_wx_friends = 2131625041;
        public static final int ui_share_wx_pyq = 2131625042;
        public static final int ui_text_cancel = 2131625043;
        public static final int ui_text_confirm = 2131625044;
        public static final int ui_text_empty_common_tip = 2131625045;
    }

    public static final class style {

        public static final int ui_baseDialog = 2131689887;
        public static final int ui_baseDialogAnim = 2131689888;
        public static final int ui_DialogFadeAnim = 2131689886;
        public static final int ui_dialog_anim_scale = 2131689889;
        public static final int ui_messageDialogAnim = 2131689890;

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
    }

    public static final class drawable {

        public static final int bg_houyuan_request = 2131230878;
        public static final int blankpage_norecording = 2131230943;
        public static final int home_all_back_nor = 2131231224;

        public static final int home_all_back_pre = 2131231225;
        public static final int ic_close_hei = 2131231271;
        public static final int ic_houyuan_request_pyq_nor = 2131231364;
        public static final int ic_houyuan_request_pyq_pre = 2131231365;
        public static final int ic_houyuan_request_qq_nor = 2131231366;
        public static final int ic_houyuan_request_qq_pre = 2131231367;
        public static final int ic_houyuan_request_qqkj_nor = 2131231368;
        public static final int ic_houyuan_request_qqkj_pre = 2131231369;
        public static final int ic_houyuan_request_wechat_nor = 2131231370;
        public static final int ic_houyuan_request_wechat_pre = 2131231371;
        public static final int ic_share_paopao_nor = 2131231529;
        public static final int ic_share_paopao_pre = 2131231530;

        /**
         * ic_share_pyq_nor 分享朋友圈 normal图片
         */

        public static final int ic_share_pyq_nor = 2131231531;
        /**
         * ic_share_pyq_pre 表示 pressed
         */
        public static final int ic_share_pyq_pre = 2131231532;
        public static final int ic_share_qq_nor = 2131231533;
        public static final int ic_share_qq_pre = 2131231534;
        public static final int ic_share_qqkj_nor = 2131231535;
        public static final int ic_share_qqkj_pre = 2131231536;
        public static final int ic_share_wechat_nor = 2131231537;
        public static final int ic_share_wechat_pre = 2131231538;
        public static final int icon_all_arrow_n = 2131231575;
        public static final int icon_live_sharephone_n = 2131231586;
        public static final int icon_live_sharephone_p = 2131231587;
        public static final int icon_live_shareweb_n = 2131231588;
        public static final int icon_live_shareweb_p = 2131231589;
        public static final int icon_share_message_n = 2131231594;
        public static final int icon_share_message_p = 2131231595;

        public static final int ui_login_selector_button_corner = 2131232206;
        public static final int ui_login_selector_button_oval = 2131232207;
        public static final int ui_login_selector_button_oval_stroke = 2131232208;

        public static final int ui_selector_button_negative_oval = 2131232209;
        public static final int ui_selector_button_negative_round_corner = 2131232210;
        public static final int ui_selector_button_oval_stroke_bold = 2131232213;
        public static final int ui_selector_button_oval_stroke_order = 2131232214;
        public static final int ui_selector_invation_share_qq = 2131232218;
        public static final int ui_selector_invitation_share_qq_zone = 2131232219;
        public static final int ui_selector_invitation_share_wx_friends = 2131232220;
        public static final int ui_selector_invitation_share_wx_pyq = 2131232221;
        public static final int ui_selector_list_item_cancel = 2131232223;
        public static final int ui_selector_list_item_dialog_first = 2131232224;
        public static final int ui_selector_login_button_oval = 2131232225;
        public static final int ui_selector_message_dialog_button_left = 2131232226;
        public static final int ui_selector_message_dialog_button_middle = 2131232227;
        public static final int ui_selector_message_dialog_button_right = 2131232228;
        public static final int ui_selector_share_message = 2131232229;
        public static final int ui_selector_share_paopao_friend = 2131232230;
        public static final int ui_selector_share_qq = 2131232231;
        public static final int ui_selector_share_qq_zone = 2131232232;
        public static final int ui_selector_share_weibo = 2131232233;
        public static final int ui_selector_share_wx_friends = 2131232234;
        public static final int ui_selector_share_wx_pyq = 2131232235;
        public static final int ui_selector_title_back = 2131232237;
        public static final int ui_shape_round_corner = 2131232238;
        public static final int ui_shape_up_circle_round = 2131232239;
        public static final int view_pager_list_view_indicator = 2131232275;


        public static final int ui_selector_button_oval = 2131232211;
        public static final int ui_selector_button_oval_stroke = 2131232212;
        public static final int ui_selector_button_round_corner = 2131232217;
        public static final int ui_selector_button_round_conner_stroke = 2131232216;
        public static final int ui_selector_button_rectangle = 2131232215;
        public static final int ui_selector_single_dialog_button = 2131232236;
        public static final int ui_selector_list_item_background = 2131232222;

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


    }

}
