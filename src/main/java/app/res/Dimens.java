package app.res;

/**
 * Содержит библиотеку ID для <b>sp</b> и <b>dp</b> размеров
 */
@SuppressWarnings("FieldCanBeLocal")
public final class Dimens {
/* - - - - - - abc > */ public static final int 
abc_floating_window_z = 2131100355,
abc_dialog_min_width_major = 2131100342,
abc_dialog_min_width_minor = 2131100343,

/* - - - - - - abc_alert > */
abc_alert_dialog_button_dimen = 2131100325,
abc_alert_dialog_button_bar_height = 2131100324,

/* - - - - - - abc_action > */
abc_action_bar_subtitle_top_margin_material = 2131100320,
abc_action_bar_subtitle_bottom_margin_material = 2131100319,
abc_action_button_min_height_material = 2131100321,
abc_action_button_min_width_material = 2131100322,
abc_action_button_min_width_overflow_material = 2131100323,

/* - - - - - - abc_text > */
abc_text_size_headline_material = 2131100376,
abc_text_size_menu_material = 2131100380,
abc_text_size_title_material = 2131100384,
abc_text_size_body_2_material = 2131100369,
abc_text_size_subhead_material = 2131100382,
abc_text_size_body_1_material = 2131100368,
abc_text_size_caption_material = 2131100371,
abc_text_size_display_4_material = 2131100375,
abc_text_size_display_3_material = 2131100374,
abc_text_size_display_2_material = 2131100373,
abc_text_size_display_1_material = 2131100372,
abc_text_size_small_material = 2131100381,
abc_text_size_medium_material = 2131100378,
abc_text_size_large_material = 2131100377,
abc_text_size_menu_header_material = 2131100379,

/* - - - - - - tooltip > */
tooltip_y_offset_touch = 2131100533,
tooltip_y_offset_non_touch = 2131100532,
tooltip_corner_radius = 2131100526,
tooltip_horizontal_padding = 2131100527,
tooltip_vertical_padding = 2131100531,
tooltip_margin = 2131100528,
tooltip_precise_anchor_extra_offset = 	2131100529,
tooltip_precise_anchor_threshold = 	2131100530,

/* - - - - - - abc_button > */
abc_button_inset_horizontal_material = 2131100326,
abc_button_inset_vertical_material = 2131100327,
abc_button_padding_horizontal_material = 2131100328,
abc_button_padding_vertical_material = 2131100329,
compat_button_inset_horizontal_material = 2131100391,
compat_button_inset_vertical_material = 2131100392,
compat_button_padding_horizontal_material = 2131100393,
compat_button_padding_vertical_material = 2131100394,
compat_control_corner_material = 2131100395,
compat_notification_large_icon_max_height = 2131100396,
compat_notification_large_icon_max_width = 2131100397,
notification_action_icon_size = 2131100507,
notification_action_text_size = 2131100508,
notification_big_circle_margin = 2131100509,
notification_content_margin_start = 2131100510,
notification_large_icon_height = 2131100511,
notification_large_icon_width = 2131100512,
notification_main_column_padding_top = 2131100513,
notification_media_narrow_margin = 2131100514,
notification_right_icon_size = 2131100515,
notification_right_side_padding_top = 2131100516,
notification_small_icon_background_padding = 2131100517,
notification_small_icon_size_as_large = 2131100518,
notification_subtext_size = 2131100519,
notification_top_pad = 2131100520,
notification_top_pad_large_text = 2131100521,

abc_list_item_height_small_material = 2131100358,
abc_list_item_height_large_material = 2131100356,
abc_config_prefDialogWidth = 2131100331,
abc_list_item_height_material = 2131100357,
abc_panel_menu_list_width = 2131100360,
abc_cascading_menus_min_smallest_width = 2131100330,

abc_seekbar_track_background_height_material = 2131100364,
abc_seekbar_track_progress_height_material = 2131100365,

disabled_alpha_material_light = 2131100443,
abc_disabled_alpha_material_light = 2131100348,   
disabled_alpha_material_dark = 2131100442,
abc_disabled_alpha_material_dark = 2131100347,
highlight_alpha_material_dark = 2131100450,   
highlight_alpha_material_light = 2131100451,
highlight_alpha_material_colored = 2131100449,

hint_alpha_material_dark = 2131100452,   
hint_alpha_material_light = 2131100453,   
hint_pressed_alpha_material_dark = 2131100454,   
hint_pressed_alpha_material_light = 2131100455,   

abc_dialog_padding_material = 2131100344,
abc_dialog_padding_top_material = 2131100345,
abc_dialog_title_divider_material = 2131100346,
abc_dialog_list_padding_bottom_no_buttons = 2131100340,
abc_dialog_list_padding_top_no_title = 2131100341,
abc_dialog_fixed_height_major = 2131100336,
abc_dialog_fixed_height_minor = 2131100337,
abc_dialog_fixed_width_major = 2131100338,
abc_dialog_fixed_width_minor = 2131100339,
abc_dialog_corner_radius_material = 2131100335,
abc_edit_text_inset_horizontal_material = 2131100353,
abc_edit_text_inset_bottom_material = 2131100352,
abc_edit_text_inset_top_material = 2131100354,

/* - - - - - - abc_action > */
abc_action_bar_default_padding_end_material = 2131100311,
abc_action_bar_default_padding_start_material = 2131100312,
abc_action_bar_icon_vertical_padding_material = 2131100314,
abc_action_bar_overflow_padding_start_material = 2131100316,
abc_action_bar_overflow_padding_end_material = 2131100315,
abc_action_bar_stacked_max_height = 2131100317,
abc_action_bar_stacked_tab_max_width = 2131100318,
abc_action_bar_content_inset_material = 2131100308,
abc_action_bar_elevation_material = 2131100313,

/* - - - - - - abc_control > */
abc_control_corner_material = 2131100332,
abc_control_inset_material = 2131100333,
abc_control_padding_material = 2131100334,
abc_text_size_title_material_toolbar = 2131100385,
abc_text_size_subtitle_material_toolbar = 2131100383,
abc_action_bar_content_inset_with_nav = 2131100309,
abc_action_bar_default_height_material = 2131100310,
abc_switch_padding = 2131100367,
abc_text_size_button_material = 2131100370,
abc_search_view_preferred_height = 2131100362,
abc_search_view_preferred_width = 2131100363,
abc_dropdownitem_text_padding_left = 2131100350,
abc_dropdownitem_text_padding_right = 2131100351,
abc_dropdownitem_icon_width = 2131100349,

/* - - - - - - abc_list > */
abc_list_item_padding_horizontal_material = 2131100359,
abc_select_dialog_padding_start_material = 2131100366,

abc_progress_bar_height_material = 2131100361;
}
