package androidx.viewpager2;

public final class R {
    private R() {}

    public static final class attr {
        public static int alpha = 0x7f030028;
        public static int fastScrollEnabled = 0x7f030153;
        public static int fastScrollHorizontalThumbDrawable = 0x7f030154;
        public static int fastScrollHorizontalTrackDrawable = 0x7f030155;
        public static int fastScrollVerticalThumbDrawable = 0x7f030156;
        public static int fastScrollVerticalTrackDrawable = 0x7f030157;
        public static int font = 0x7f03016d;
        public static int fontProviderAuthority = 0x7f03016f;
        public static int fontProviderCerts = 0x7f030170;
        public static int fontProviderFetchStrategy = 0x7f030171;
        public static int fontProviderFetchTimeout = 0x7f030172;
        public static int fontProviderPackage = 0x7f030173;
        public static int fontProviderQuery = 0x7f030174;
        public static int fontStyle = 0x7f030175;
        public static int fontVariationSettings = 0x7f030176;
        public static int fontWeight = 0x7f030177;
        public static int layoutManager = 0x7f0301cd;
        public static int recyclerViewStyle = 0x7f0302b1;
        public static int reverseLayout = 0x7f0302b6;
        public static int spanCount = 0x7f0302f0;
        public static int stackFromEnd = 0x7f0302f7;
        public static int ttcIndex = 0x7f03038f;

        private attr() {}
    }

    public static final class color {
        public static int notification_action_color_filter = 0x7f0500c7;
        public static int notification_icon_bg_color = 0x7f0500c8;
        public static int ripple_material_light = 0x7f0500d7;
        public static int secondary_text_default_material_light = 0x7f0500d9;

        private color() {}
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 0x7f060054;
        public static int compat_button_inset_vertical_material = 0x7f060055;
        public static int compat_button_padding_horizontal_material = 0x7f060056;
        public static int compat_button_padding_vertical_material = 0x7f060057;
        public static int compat_control_corner_material = 0x7f060058;
        public static int compat_notification_large_icon_max_height = 0x7f060059;
        public static int compat_notification_large_icon_max_width = 0x7f06005a;
        public static int fastscroll_default_thickness = 0x7f06008d;
        public static int fastscroll_margin = 0x7f06008e;
        public static int fastscroll_minimum_range = 0x7f06008f;
        public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f060097;
        public static int item_touch_helper_swipe_escape_max_velocity = 0x7f060098;
        public static int item_touch_helper_swipe_escape_velocity = 0x7f060099;
        public static int notification_action_icon_size = 0x7f06016e;
        public static int notification_action_text_size = 0x7f06016f;
        public static int notification_big_circle_margin = 0x7f060170;
        public static int notification_content_margin_start = 0x7f060171;
        public static int notification_large_icon_height = 0x7f060172;
        public static int notification_large_icon_width = 0x7f060173;
        public static int notification_main_column_padding_top = 0x7f060174;
        public static int notification_media_narrow_margin = 0x7f060175;
        public static int notification_right_icon_size = 0x7f060176;
        public static int notification_right_side_padding_top = 0x7f060177;
        public static int notification_small_icon_background_padding = 0x7f060178;
        public static int notification_small_icon_size_as_large = 0x7f060179;
        public static int notification_subtext_size = 0x7f06017a;
        public static int notification_top_pad = 0x7f06017b;
        public static int notification_top_pad_large_text = 0x7f06017c;

        private dimen() {}
    }

    public static final class drawable {
        public static int notification_action_background = 0x7f07017f;
        public static int notification_bg = 0x7f070180;
        public static int notification_bg_low = 0x7f070181;
        public static int notification_bg_low_normal = 0x7f070182;
        public static int notification_bg_low_pressed = 0x7f070183;
        public static int notification_bg_normal = 0x7f070184;
        public static int notification_bg_normal_pressed = 0x7f070185;
        public static int notification_icon_background = 0x7f070186;
        public static int notification_template_icon_bg = 0x7f070188;
        public static int notification_template_icon_low_bg = 0x7f070189;
        public static int notification_tile_bg = 0x7f07018a;
        public static int notify_panel_notification_icon_bg = 0x7f07018b;

        private drawable() {}
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 0x7f080016;
        public static int accessibility_custom_action_0 = 0x7f080017;
        public static int accessibility_custom_action_1 = 0x7f080018;
        public static int accessibility_custom_action_10 = 0x7f080019;
        public static int accessibility_custom_action_11 = 0x7f08001a;
        public static int accessibility_custom_action_12 = 0x7f08001b;
        public static int accessibility_custom_action_13 = 0x7f08001c;
        public static int accessibility_custom_action_14 = 0x7f08001d;
        public static int accessibility_custom_action_15 = 0x7f08001e;
        public static int accessibility_custom_action_16 = 0x7f08001f;
        public static int accessibility_custom_action_17 = 0x7f080020;
        public static int accessibility_custom_action_18 = 0x7f080021;
        public static int accessibility_custom_action_19 = 0x7f080022;
        public static int accessibility_custom_action_2 = 0x7f080023;
        public static int accessibility_custom_action_20 = 0x7f080024;
        public static int accessibility_custom_action_21 = 0x7f080025;
        public static int accessibility_custom_action_22 = 0x7f080026;
        public static int accessibility_custom_action_23 = 0x7f080027;
        public static int accessibility_custom_action_24 = 0x7f080028;
        public static int accessibility_custom_action_25 = 0x7f080029;
        public static int accessibility_custom_action_26 = 0x7f08002a;
        public static int accessibility_custom_action_27 = 0x7f08002b;
        public static int accessibility_custom_action_28 = 0x7f08002c;
        public static int accessibility_custom_action_29 = 0x7f08002d;
        public static int accessibility_custom_action_3 = 0x7f08002e;
        public static int accessibility_custom_action_30 = 0x7f08002f;
        public static int accessibility_custom_action_31 = 0x7f080030;
        public static int accessibility_custom_action_4 = 0x7f080031;
        public static int accessibility_custom_action_5 = 0x7f080032;
        public static int accessibility_custom_action_6 = 0x7f080033;
        public static int accessibility_custom_action_7 = 0x7f080034;
        public static int accessibility_custom_action_8 = 0x7f080035;
        public static int accessibility_custom_action_9 = 0x7f080036;
        public static int action_container = 0x7f080042;
        public static int action_divider = 0x7f080044;
        public static int action_image = 0x7f080045;
        public static int action_text = 0x7f08004b;
        public static int actions = 0x7f08004c;
        public static int async = 0x7f08006d;
        public static int blocking = 0x7f080087;
        public static int chronometer = 0x7f0800c2;
        public static int dialog_button = 0x7f0800eb;
        public static int forever = 0x7f080123;
        public static int icon = 0x7f08014c;
        public static int icon_group = 0x7f08014d;
        public static int info = 0x7f080176;
        public static int italic = 0x7f080179;
        public static int item_touch_helper_previous_elevation = 0x7f08017a;
        public static int line1 = 0x7f08018b;
        public static int line3 = 0x7f08018c;
        public static int normal = 0x7f0801e1;
        public static int notification_background = 0x7f0801e3;
        public static int notification_main_column = 0x7f0801e4;
        public static int notification_main_column_container = 0x7f0801e5;
        public static int right_icon = 0x7f0802a8;
        public static int right_side = 0x7f0802a9;
        public static int tag_accessibility_actions = 0x7f08030b;
        public static int tag_accessibility_clickable_spans = 0x7f08030c;
        public static int tag_accessibility_heading = 0x7f08030d;
        public static int tag_accessibility_pane_title = 0x7f08030e;
        public static int tag_screen_reader_focusable = 0x7f08030f;
        public static int tag_transition_group = 0x7f080310;
        public static int tag_unhandled_key_event_manager = 0x7f080311;
        public static int tag_unhandled_key_listeners = 0x7f080312;
        public static int text = 0x7f08031d;
        public static int text2 = 0x7f080320;
        public static int time = 0x7f080334;
        public static int title = 0x7f080339;

        private id() {}
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 0x7f090015;

        private integer() {}
    }

    public static final class layout {
        public static int custom_dialog = 0x7f0b004a;
        public static int notification_action = 0x7f0b0088;
        public static int notification_action_tombstone = 0x7f0b0089;
        public static int notification_template_custom_big = 0x7f0b0091;
        public static int notification_template_icon_group = 0x7f0b0092;
        public static int notification_template_part_chronometer = 0x7f0b0096;
        public static int notification_template_part_time = 0x7f0b0097;

        private layout() {}
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 0x7f0f00be;

        private string() {}
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 0x7f10015f;
        public static int TextAppearance_Compat_Notification_Info = 0x7f100160;
        public static int TextAppearance_Compat_Notification_Line2 = 0x7f100162;
        public static int TextAppearance_Compat_Notification_Time = 0x7f100165;
        public static int TextAppearance_Compat_Notification_Title = 0x7f100167;
        public static int Widget_Compat_NotificationActionContainer = 0x7f100253;
        public static int Widget_Compat_NotificationActionText = 0x7f100254;

        private style() {}
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 0x00000002;
        public static int ColorStateListItem_android_alpha = 0x00000001;
        public static int ColorStateListItem_android_color = 0x00000000;
        public static int FontFamilyFont_android_font = 0x00000000;
        public static int FontFamilyFont_android_fontStyle = 0x00000002;
        public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static int FontFamilyFont_android_fontWeight = 0x00000001;
        public static int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static int FontFamilyFont_font = 0x00000005;
        public static int FontFamilyFont_fontStyle = 0x00000006;
        public static int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static int FontFamilyFont_fontWeight = 0x00000008;
        public static int FontFamilyFont_ttcIndex = 0x00000009;
        public static int FontFamily_fontProviderAuthority = 0x00000000;
        public static int FontFamily_fontProviderCerts = 0x00000001;
        public static int FontFamily_fontProviderFetchStrategy = 0x00000002;
        public static int FontFamily_fontProviderFetchTimeout = 0x00000003;
        public static int FontFamily_fontProviderPackage = 0x00000004;
        public static int FontFamily_fontProviderQuery = 0x00000005;
        public static int GradientColorItem_android_color = 0x00000000;
        public static int GradientColorItem_android_offset = 0x00000001;
        public static int GradientColor_android_centerColor = 0x00000007;
        public static int GradientColor_android_centerX = 0x00000003;
        public static int GradientColor_android_centerY = 0x00000004;
        public static int GradientColor_android_endColor = 0x00000001;
        public static int GradientColor_android_endX = 0x0000000a;
        public static int GradientColor_android_endY = 0x0000000b;
        public static int GradientColor_android_gradientRadius = 0x00000005;
        public static int GradientColor_android_startColor = 0x00000000;
        public static int GradientColor_android_startX = 0x00000008;
        public static int GradientColor_android_startY = 0x00000009;
        public static int GradientColor_android_tileMode = 0x00000006;
        public static int GradientColor_android_type = 0x00000002;
        public static int RecyclerView_android_clipToPadding = 0x00000001;
        public static int RecyclerView_android_descendantFocusability = 0x00000002;
        public static int RecyclerView_android_orientation = 0x00000000;
        public static int RecyclerView_fastScrollEnabled = 0x00000003;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00000004;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00000005;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 0x00000006;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 0x00000007;
        public static int RecyclerView_layoutManager = 0x00000008;
        public static int RecyclerView_reverseLayout = 0x00000009;
        public static int RecyclerView_spanCount = 0x0000000a;
        public static int RecyclerView_stackFromEnd = 0x0000000b;
        public static int ViewPager2_android_orientation = 0;
        public static int[] ColorStateListItem = {
                                0x010101a5, 0x0101031f, 0x7f030028
                        };
        public static int[] FontFamily = {
                                0x7f03016f, 0x7f030170, 0x7f030171, 0x7f030172,
                                0x7f030173, 0x7f030174
                        };
        public static int[] FontFamilyFont = {
                                0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
                                0x01010570, 0x7f03016d, 0x7f030175, 0x7f030176,
                                0x7f030177, 0x7f03038f
                        };
        public static int[] GradientColor = {
                                0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
                                0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
                                0x01010510, 0x01010511, 0x01010512, 0x01010513
                        };
        public static int[] GradientColorItem = {
                                0x010101a5, 0x01010514
                        };
        public static int[] RecyclerView = {
                                0x010100c4, 0x010100eb, 0x010100f1, 0x7f030153,
                                0x7f030154, 0x7f030155, 0x7f030156, 0x7f030157,
                                0x7f0301cd, 0x7f0302b6, 0x7f0302f0, 0x7f0302f7
                        };
        public static int[] ViewPager2 = {
                                0x010100c4
                        };

        private styleable() {}
    }
}
