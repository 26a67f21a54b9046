package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int font = 2130968876;
        public static final int fontProviderAuthority = 2130968878;
        public static final int fontProviderCerts = 2130968879;
        public static final int fontProviderFetchStrategy = 2130968880;
        public static final int fontProviderFetchTimeout = 2130968881;
        public static final int fontProviderPackage = 2130968882;
        public static final int fontProviderQuery = 2130968883;
        public static final int fontStyle = 2130968884;
        public static final int fontWeight = 2130968886;
    }

    public static final class bool {
        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        private color() {
        }

        public static final int ripple_material_light = 2131099860;
        public static final int secondary_text_default_material_light = 2131099863;
        public static final int notification_action_color_filter = 2131099829;
        public static final int notification_icon_bg_color = 2131099830;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131166377;
        public static final int compat_button_inset_vertical_material = 2131166378;
        public static final int compat_button_padding_horizontal_material = 2131166379;
        public static final int compat_button_padding_vertical_material = 2131166380;
        public static final int compat_control_corner_material = 2131166381;
        public static final int notification_action_icon_size = 2131167503;
        public static final int notification_action_text_size = 2131167504;
        public static final int notification_big_circle_margin = 2131167505;
        public static final int notification_content_margin_start = 2131167506;
        public static final int notification_large_icon_height = 2131167507;
        public static final int notification_large_icon_width = 2131167508;
        public static final int notification_main_column_padding_top = 2131167509;
        public static final int notification_media_narrow_margin = 2131167510;
        public static final int notification_right_icon_size = 2131167511;
        public static final int notification_right_side_padding_top = 2131167512;
        public static final int notification_small_icon_background_padding = 2131167513;
        public static final int notification_small_icon_size_as_large = 2131167514;
        public static final int notification_subtext_size = 2131167515;
        public static final int notification_top_pad = 2131167516;
        public static final int notification_top_pad_large_text = 2131167517;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int notification_action_background = 2131230901;
        public static final int notification_bg = 2131230902;
        public static final int notification_bg_low = 2131230903;
        public static final int notification_bg_low_normal = 2131230904;
        public static final int notification_bg_low_pressed = 2131230905;
        public static final int notification_bg_normal = 2131230906;
        public static final int notification_bg_normal_pressed = 2131230907;
        public static final int notification_icon_background = 2131230908;
        public static final int notification_template_icon_bg = 2131230909;
        public static final int notification_template_icon_low_bg = 2131230910;
        public static final int notification_tile_bg = 2131230911;
        public static final int notify_panel_notification_icon_bg = 2131230912;
    }

    public static final class id {
        private id() {
        }

        public static final int action_container = 2131296284;
        public static final int action_divider = 2131296286;
        public static final int action_image = 2131296287;
        public static final int action_text = 2131296293;
        public static final int actions = 2131296294;
        public static final int async = 2131296304;
        public static final int blocking = 2131296332;
        public static final int chronometer = 2131296378;
        public static final int forever = 2131296478;
        public static final int icon = 2131296506;
        public static final int icon_group = 2131296507;
        public static final int info = 2131296573;
        public static final int italic = 2131296577;
        public static final int line1 = 2131296627;
        public static final int line3 = 2131296628;
        public static final int normal = 2131296734;
        public static final int notification_background = 2131296735;
        public static final int notification_main_column = 2131296736;
        public static final int notification_main_column_container = 2131296737;
        public static final int right_icon = 2131296818;
        public static final int right_side = 2131296820;
        public static final int text = 2131296923;
        public static final int text2 = 2131296924;
        public static final int time = 2131296953;
        public static final int title = 2131296955;
        public static final int dataBinding;

        static {
            dataBinding = 2131296405;
        }
    }

    public static final class integer {
        private integer() {
        }

        public static final int status_bar_notification_info_maxnum = 2131361807;
    }

    public static final class layout {
        private layout() {
        }

        public static final int notification_action = 2131493033;
        public static final int notification_action_tombstone = 2131493034;
        public static final int notification_template_custom_big = 2131493041;
        public static final int notification_template_icon_group = 2131493042;
        public static final int notification_template_part_chronometer = 2131493046;
        public static final int notification_template_part_time = 2131493047;
    }

    public static final class string {
        private string() {
        }

        public static final int status_bar_notification_info_overflow = 2131755259;
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131820845;
        public static final int TextAppearance_Compat_Notification_Info = 2131820846;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820848;
        public static final int TextAppearance_Compat_Notification_Time = 2131820851;
        public static final int TextAppearance_Compat_Notification_Title = 2131820853;
        public static final int Widget_Compat_NotificationActionContainer = 2131821025;
        public static final int Widget_Compat_NotificationActionText = 2131821026;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] FontFamily = {
                2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {
                16844082, 16844083, 16844095, 16844143, 16844144, 2130968876, 2130968884, 2130968885, 2130968886, 2130969309
        };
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
    }
}
