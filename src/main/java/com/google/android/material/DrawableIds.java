/*
 * Holds a flat table of named integer ids as static fields of one class, with no methods and no
 * logic, so other code reads them directly as DrawableIds.name. Every field is public, static and
 * non-final, and is set from its literal when the class is first initialized, which happens on the
 * first read of any one of them. Across the whole file the values rise strictly in declaration
 * order, from 2131230908 up to 2131232056, so no two fields carry the same number.
 */
package com.google.android.material;

/**
 * Declared abstract though it has no abstract members, so it cannot be instantiated with new and
 * serves only as a namespace for the static fields below; a subclass would add nothing beyond
 * reaching the same fields through its own name.
 */
public abstract class DrawableIds {
    /**
     * Because these fields are not final, their values are not compile-time constants. Readers
     * fetch the current value at run time, any code can reassign one, and none of them can serve
     * as a case label in a switch. This statement runs in steps of one from 2131230908 to
     * 2131230986 for the abc_ names, then jumps to 2131231046. The btn_radio group starts at
     * 2131231079, leaving 2131231078 unused, and the list ends at ic_arrow_back_black_24 with
     * 2131231326.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230908, abc_action_bar_item_background_material = 2131230909, abc_btn_borderless_material = 2131230910, abc_btn_check_material = 2131230911, abc_btn_check_material_anim = 2131230912, abc_btn_check_to_on_mtrl_000 = 2131230913, abc_btn_check_to_on_mtrl_015 = 2131230914, abc_btn_colored_material = 2131230915, abc_btn_default_mtrl_shape = 2131230916, abc_btn_radio_material = 2131230917, abc_btn_radio_material_anim = 2131230918, abc_btn_radio_to_on_mtrl_000 = 2131230919, abc_btn_radio_to_on_mtrl_015 = 2131230920, abc_btn_switch_to_on_mtrl_00001 = 2131230921, abc_btn_switch_to_on_mtrl_00012 = 2131230922, abc_cab_background_internal_bg = 2131230923, abc_cab_background_top_material = 2131230924, abc_cab_background_top_mtrl_alpha = 2131230925, abc_control_background_material = 2131230926, abc_dialog_material_background = 2131230927, abc_edit_text_material = 2131230928, abc_ic_ab_back_material = 2131230929, abc_ic_arrow_drop_right_black_24dp = 2131230930, abc_ic_clear_material = 2131230931, abc_ic_commit_search_api_mtrl_alpha = 2131230932, abc_ic_go_search_api_material = 2131230933, abc_ic_menu_copy_mtrl_am_alpha = 2131230934, abc_ic_menu_cut_mtrl_alpha = 2131230935, abc_ic_menu_overflow_material = 2131230936, abc_ic_menu_paste_mtrl_am_alpha = 2131230937, abc_ic_menu_selectall_mtrl_alpha = 2131230938, abc_ic_menu_share_mtrl_alpha = 2131230939, abc_ic_search_api_material = 2131230940, abc_ic_voice_search_api_material = 2131230941, abc_item_background_holo_dark = 2131230942, abc_item_background_holo_light = 2131230943, abc_list_divider_material = 2131230944, abc_list_divider_mtrl_alpha = 2131230945, abc_list_focused_holo = 2131230946, abc_list_longpressed_holo = 2131230947, abc_list_pressed_holo_dark = 2131230948, abc_list_pressed_holo_light = 2131230949, abc_list_selector_background_transition_holo_dark = 2131230950, abc_list_selector_background_transition_holo_light = 2131230951, abc_list_selector_disabled_holo_dark = 2131230952, abc_list_selector_disabled_holo_light = 2131230953, abc_list_selector_holo_dark = 2131230954, abc_list_selector_holo_light = 2131230955, abc_menu_hardkey_panel_mtrl_mult = 2131230956, abc_popup_background_mtrl_mult = 2131230957, abc_ratingbar_indicator_material = 2131230958, abc_ratingbar_material = 2131230959, abc_ratingbar_small_material = 2131230960, abc_scrubber_control_off_mtrl_alpha = 2131230961, abc_scrubber_control_to_pressed_mtrl_000 = 2131230962, abc_scrubber_control_to_pressed_mtrl_005 = 2131230963, abc_scrubber_primary_mtrl_alpha = 2131230964, abc_scrubber_track_mtrl_alpha = 2131230965, abc_seekbar_thumb_material = 2131230966, abc_seekbar_tick_mark_material = 2131230967, abc_seekbar_track_material = 2131230968, abc_spinner_mtrl_am_alpha = 2131230969, abc_spinner_textfield_background_material = 2131230970, abc_star_black_48dp = 2131230971, abc_star_half_black_48dp = 2131230972, abc_switch_thumb_material = 2131230973, abc_switch_track_mtrl_alpha = 2131230974, abc_tab_indicator_material = 2131230975, abc_tab_indicator_mtrl_alpha = 2131230976, abc_text_cursor_material = 2131230977, abc_text_select_handle_left_mtrl = 2131230978, abc_text_select_handle_middle_mtrl = 2131230979, abc_text_select_handle_right_mtrl = 2131230980, abc_textfield_activated_mtrl_alpha = 2131230981, abc_textfield_default_mtrl_alpha = 2131230982, abc_textfield_search_activated_mtrl_alpha = 2131230983, abc_textfield_search_default_mtrl_alpha = 2131230984, abc_textfield_search_material = 2131230985, abc_vector_test = 2131230986,
            avd_hide_password = 2131231046, avd_show_password = 2131231047, btn_checkbox_checked_mtrl = 2131231074, btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231075, btn_checkbox_unchecked_mtrl = 2131231076, btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231077, btn_radio_off_mtrl = 2131231079, btn_radio_off_to_on_mtrl_animation = 2131231080, btn_radio_on_mtrl = 2131231081, btn_radio_on_to_off_mtrl_animation = 2131231082,
            design_fab_background = 2131231185,
            design_ic_visibility = 2131231186,
            design_ic_visibility_off = 2131231187,
            design_password_eye = 2131231188,
            design_snackbar_background = 2131231189,
            ic_arrow_back_black_24 = 2131231326;


    /**
     * Continues above the previous statement's last value, 2131231326, starting at 2131231331.
     * Gaps such as 2131231337 and 2131231379 sit between neighbours, so a value cannot be worked
     * out from a field's position and each one is written out literally.
     */
    public static int ic_call_answer = 2131231331, ic_call_answer_low = 2131231332, ic_call_answer_video = 2131231333, ic_call_answer_video_low = 2131231334, ic_call_decline = 2131231335, ic_call_decline_low = 2131231336, ic_clear_black_24 = 2131231338, ic_clock_black_24dp = 2131231339, ic_keyboard_black_24dp = 2131231378,
            ic_m3_chip_check = 2131231380,
            ic_m3_chip_checked_circle = 2131231381,
            ic_m3_chip_close = 2131231382,
            ic_mtrl_checked_circle = 2131231521,
            ic_mtrl_chip_checked_black = 2131231522,
            ic_mtrl_chip_checked_circle = 2131231523,
            ic_mtrl_chip_close_circle = 2131231524,
            ic_search_black_24 = 2131231533;

    /**
     * A single field, placed between ic_search_black_24 (2131231533) and m3_avd_hide_password
     * (2131231603), which keeps the file-wide ascending order.
     */
    public static int indeterminate_static = 2131231596;

    /**
     * Eleven m3_ fields with consecutive values from 2131231603 to 2131231613, so every number in
     * this range is already taken by a field here.
     */
    public static int m3_avd_hide_password = 2131231603,
            m3_avd_show_password = 2131231604,
            m3_bottom_sheet_drag_handle = 2131231605,
            m3_password_eye = 2131231606,
            m3_popupmenu_background_overlay = 2131231607,
            m3_radiobutton_ripple = 2131231608,
            m3_selection_control_ripple = 2131231609,
            m3_tabs_background = 2131231610,
            m3_tabs_line_indicator = 2131231611,
            m3_tabs_rounded_line_indicator = 2131231612,
            m3_tabs_transparent_background = 2131231613;

    /**
     * The material_ names run from 2131231615 to 2131231624, and the mtrl_ names restart at
     * 2131231863, a jump of 239 over values that no field in this class uses. The checkbox group
     * then fills 2131231863 through 2131231873 without gaps.
     */
    public static int material_cursor_drawable = 2131231615, material_ic_calendar_black_24dp = 2131231616, material_ic_clear_black_24dp = 2131231617, material_ic_edit_black_24dp = 2131231618, material_ic_keyboard_arrow_left_black_24dp = 2131231619, material_ic_keyboard_arrow_next_black_24dp = 2131231620, material_ic_keyboard_arrow_previous_black_24dp = 2131231621, material_ic_keyboard_arrow_right_black_24dp = 2131231622, material_ic_menu_arrow_down_black_24dp = 2131231623, material_ic_menu_arrow_up_black_24dp = 2131231624,
            mtrl_bottomsheet_drag_handle = 2131231863,
            mtrl_checkbox_button = 2131231864,
            mtrl_checkbox_button_checked_unchecked = 2131231865,
            mtrl_checkbox_button_icon = 2131231866,
            mtrl_checkbox_button_icon_checked_indeterminate = 2131231867,
            mtrl_checkbox_button_icon_checked_unchecked = 2131231868,
            mtrl_checkbox_button_icon_indeterminate_checked = 2131231869,
            mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231870,
            mtrl_checkbox_button_icon_unchecked_checked = 2131231871,
            mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231872,
            mtrl_checkbox_button_unchecked_checked = 2131231873;

    /**
     * Picks up at 2131231874, one past mtrl_checkbox_button_unchecked_checked, and continues
     * without gaps to 2131231899, so the two mtrl_ statements together form one unbroken run of 37
     * values.
     */
    public static int mtrl_dialog_background = 2131231874,
            mtrl_dropdown_arrow = 2131231875,
            mtrl_ic_arrow_drop_down = 2131231876,
            mtrl_ic_arrow_drop_up = 2131231877,
            mtrl_ic_cancel = 2131231878,
            mtrl_ic_check_mark = 2131231879,
            mtrl_ic_checkbox_checked = 2131231880,
            mtrl_ic_checkbox_unchecked = 2131231881,
            mtrl_ic_error = 2131231882,
            mtrl_ic_indeterminate = 2131231883,
            mtrl_navigation_bar_item_background = 2131231884,
            mtrl_popupmenu_background = 2131231885,
            mtrl_popupmenu_background_overlay = 2131231886,
            mtrl_switch_thumb = 2131231887,
            mtrl_switch_thumb_checked = 2131231888,
            mtrl_switch_thumb_checked_pressed = 2131231889,
            mtrl_switch_thumb_checked_unchecked = 2131231890,
            mtrl_switch_thumb_pressed = 2131231891,
            mtrl_switch_thumb_pressed_checked = 2131231892,
            mtrl_switch_thumb_pressed_unchecked = 2131231893,
            mtrl_switch_thumb_unchecked = 2131231894,
            mtrl_switch_thumb_unchecked_checked = 2131231895,
            mtrl_switch_thumb_unchecked_pressed = 2131231896,
            mtrl_switch_track = 2131231897,
            mtrl_switch_track_decoration = 2131231898,
            mtrl_tabs_default_indicator = 2131231899;

    /**
     * Fourteen fields declared in one statement. The values step by one except between
     * notification_oversize_large_icon_bg at 2131231928 and notification_template_icon_bg at
     * 2131231933, where four numbers are skipped.
     */
    public static int navigation_empty_icon = 2131231919, notification_action_background = 2131231920, notification_bg = 2131231921, notification_bg_low = 2131231922, notification_bg_low_normal = 2131231923, notification_bg_low_pressed = 2131231924, notification_bg_normal = 2131231925, notification_bg_normal_pressed = 2131231926, notification_icon_background = 2131231927, notification_oversize_large_icon_bg = 2131231928, notification_template_icon_bg = 2131231933, notification_template_icon_low_bg = 2131231934, notification_tile_bg = 2131231935, notify_panel_notification_icon_bg = 2131231936;

    /**
     * The last and highest values in the file, with 2131232054 skipped between test_level_drawable
     * and tooltip_frame_dark. Even 2131232056 is below Integer.MAX_VALUE, so every literal here
     * fits an int without a long suffix.
     */
    public static int test_level_drawable = 2131232053, tooltip_frame_dark = 2131232055, tooltip_frame_light = 2131232056;
}
