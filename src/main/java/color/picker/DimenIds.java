/*
 * Re-exports the generated R.dimen resource identifiers as public static final int fields of one
 * final class, so other code can name each dimension through DimenIds by the same identifier as
 * its resource. Each field is assigned once, when the class is initialised, by copying the
 * matching R.dimen value; the class holds no other state and no methods. The ints are resource
 * identifiers, not sizes: a Resources or Context lookup is needed to turn one into pixels.
 * Identifiers are assigned at build time, so they should not be persisted or compared across
 * builds.
 */
package color.picker;

public final class DimenIds {

	/**
	 * Each entry mirrors the R.dimen field of the same name; renaming or removing that resource
	 * breaks compilation here, because the right-hand side must resolve.
	 */
	public static final int abc_action_bar_content_inset_material = R.dimen.abc_action_bar_content_inset_material;

	public static final int abc_action_bar_default_height_material = R.dimen.abc_action_bar_default_height_material;

	public static final int abc_action_bar_default_padding_end_material = R.dimen.abc_action_bar_default_padding_end_material;

	public static final int abc_action_bar_default_padding_start_material = R.dimen.abc_action_bar_default_padding_start_material;

	public static final int abc_action_bar_icon_vertical_padding_material = R.dimen.abc_action_bar_icon_vertical_padding_material;

	public static final int abc_action_bar_overflow_padding_end_material = R.dimen.abc_action_bar_overflow_padding_end_material;

	public static final int abc_action_bar_overflow_padding_start_material = R.dimen.abc_action_bar_overflow_padding_start_material;

	/**
	 * To resolve a dimension, getDimension returns the float pixel value, getDimensionPixelSize
	 * rounds it (2.6 becomes 3) and turns a positive size below one pixel into 1, and
	 * getDimensionPixelOffset truncates (2.6 becomes 2).
	 */
	public static final int abc_action_bar_stacked_max_height = R.dimen.abc_action_bar_stacked_max_height;

	public static final int abc_action_bar_stacked_tab_max_width = R.dimen.abc_action_bar_stacked_tab_max_width;

	public static final int abc_action_bar_subtitle_bottom_margin_material = R.dimen.abc_action_bar_subtitle_bottom_margin_material;

	public static final int abc_action_bar_subtitle_top_margin_material = R.dimen.abc_action_bar_subtitle_top_margin_material;

	public static final int abc_action_button_min_height_material = R.dimen.abc_action_button_min_height_material;

	public static final int abc_action_button_min_width_material = R.dimen.abc_action_button_min_width_material;

	public static final int abc_action_button_min_width_overflow_material = R.dimen.abc_action_button_min_width_overflow_material;

	public static final int abc_alert_dialog_button_bar_height = R.dimen.abc_alert_dialog_button_bar_height;

	public static final int abc_button_inset_horizontal_material = R.dimen.abc_button_inset_horizontal_material;

	public static final int abc_button_inset_vertical_material = R.dimen.abc_button_inset_vertical_material;

	public static final int abc_button_padding_horizontal_material = R.dimen.abc_button_padding_horizontal_material;

	public static final int abc_button_padding_vertical_material = R.dimen.abc_button_padding_vertical_material;

	public static final int abc_config_prefDialogWidth = R.dimen.abc_config_prefDialogWidth;

	public static final int abc_control_corner_material = R.dimen.abc_control_corner_material;

	public static final int abc_control_inset_material = R.dimen.abc_control_inset_material;

	public static final int abc_control_padding_material = R.dimen.abc_control_padding_material;

	/**
	 * The major and minor variants are independent resources; each is read by its own identifier,
	 * and nothing in this class links one member of a pair to the other.
	 */
	public static final int abc_dialog_fixed_height_major = R.dimen.abc_dialog_fixed_height_major;

	public static final int abc_dialog_fixed_height_minor = R.dimen.abc_dialog_fixed_height_minor;

	public static final int abc_dialog_fixed_width_major = R.dimen.abc_dialog_fixed_width_major;

	public static final int abc_dialog_fixed_width_minor = R.dimen.abc_dialog_fixed_width_minor;

	public static final int abc_dialog_min_width_major = R.dimen.abc_dialog_min_width_major;

	public static final int abc_dialog_min_width_minor = R.dimen.abc_dialog_min_width_minor;

	public static final int abc_dialog_padding_material = R.dimen.abc_dialog_padding_material;

	public static final int abc_dialog_padding_top_material = R.dimen.abc_dialog_padding_top_material;

	/**
	 * Identifiers whose names differ only by suffix are still distinct ints; the class makes no
	 * choice between them, so picking the dark or light variant is up to the caller.
	 */
	public static final int abc_disabled_alpha_material_dark = R.dimen.abc_disabled_alpha_material_dark;

	public static final int abc_disabled_alpha_material_light = R.dimen.abc_disabled_alpha_material_light;

	public static final int abc_dropdownitem_icon_width = R.dimen.abc_dropdownitem_icon_width;

	public static final int abc_dropdownitem_text_padding_left = R.dimen.abc_dropdownitem_text_padding_left;

	public static final int abc_dropdownitem_text_padding_right = R.dimen.abc_dropdownitem_text_padding_right;

	public static final int abc_edit_text_inset_bottom_material = R.dimen.abc_edit_text_inset_bottom_material;

	public static final int abc_edit_text_inset_horizontal_material = R.dimen.abc_edit_text_inset_horizontal_material;

	public static final int abc_edit_text_inset_top_material = R.dimen.abc_edit_text_inset_top_material;

	public static final int abc_floating_window_z = R.dimen.abc_floating_window_z;

	public static final int abc_list_item_padding_horizontal_material = R.dimen.abc_list_item_padding_horizontal_material;

	public static final int abc_panel_menu_list_width = R.dimen.abc_panel_menu_list_width;

	public static final int abc_search_view_preferred_width = R.dimen.abc_search_view_preferred_width;

	/**
	 * Resolving any of these needs a Resources object from a Context; looking up an identifier the
	 * resources do not hold throws Resources.NotFoundException rather than returning zero.
	 */
	public static final int abc_seekbar_track_background_height_material = R.dimen.abc_seekbar_track_background_height_material;

	public static final int abc_seekbar_track_progress_height_material = R.dimen.abc_seekbar_track_progress_height_material;

	public static final int abc_select_dialog_padding_start_material = R.dimen.abc_select_dialog_padding_start_material;

	public static final int abc_switch_padding = R.dimen.abc_switch_padding;

	/**
	 * When a resolved size is applied to a TextView, pass TypedValue.COMPLEX_UNIT_PX with the
	 * pixel value, because setTextSize(float) treats its argument as scaled pixels and would scale
	 * it a second time.
	 */
	public static final int abc_text_size_body_1_material = R.dimen.abc_text_size_body_1_material;

	public static final int abc_text_size_body_2_material = R.dimen.abc_text_size_body_2_material;

	public static final int abc_text_size_button_material = R.dimen.abc_text_size_button_material;

	public static final int abc_text_size_caption_material = R.dimen.abc_text_size_caption_material;

	public static final int abc_text_size_display_1_material = R.dimen.abc_text_size_display_1_material;

	public static final int abc_text_size_display_2_material = R.dimen.abc_text_size_display_2_material;

	public static final int abc_text_size_display_3_material = R.dimen.abc_text_size_display_3_material;

	public static final int abc_text_size_display_4_material = R.dimen.abc_text_size_display_4_material;

	public static final int abc_text_size_headline_material = R.dimen.abc_text_size_headline_material;

	public static final int abc_text_size_large_material = R.dimen.abc_text_size_large_material;

	public static final int abc_text_size_medium_material = R.dimen.abc_text_size_medium_material;

	public static final int abc_text_size_menu_material = R.dimen.abc_text_size_menu_material;

	public static final int abc_text_size_small_material = R.dimen.abc_text_size_small_material;

	public static final int abc_text_size_subhead_material = R.dimen.abc_text_size_subhead_material;

	public static final int abc_text_size_subtitle_material_toolbar = R.dimen.abc_text_size_subtitle_material_toolbar;

	public static final int abc_text_size_title_material = R.dimen.abc_text_size_title_material;

	public static final int abc_text_size_title_material_toolbar = R.dimen.abc_text_size_title_material_toolbar;

	/**
	 * The channel_view, chroma_dialog and color_view identifiers sit among the others with no
	 * separate grouping; fields are ordered by name, not by the code that reads them.
	 */
	public static final int channel_view_margin_bottom = R.dimen.channel_view_margin_bottom;

	public static final int channel_view_margin_top = R.dimen.channel_view_margin_top;

	public static final int chroma_dialog_width = R.dimen.chroma_dialog_width;

	public static final int color_view_height = R.dimen.color_view_height;

	public static final int color_view_width = R.dimen.color_view_width;

	public static final int disabled_alpha_material_dark = R.dimen.disabled_alpha_material_dark;

	public static final int disabled_alpha_material_light = R.dimen.disabled_alpha_material_light;

	public static final int highlight_alpha_material_colored = R.dimen.highlight_alpha_material_colored;

	public static final int highlight_alpha_material_dark = R.dimen.highlight_alpha_material_dark;

	public static final int highlight_alpha_material_light = R.dimen.highlight_alpha_material_light;

	/**
	 * Values are read from R once, when DimenIds is first initialised, and the final modifier
	 * keeps them from being reassigned afterwards.
	 */
	public static final int item_touch_helper_max_drag_scroll_per_frame = R.dimen.item_touch_helper_max_drag_scroll_per_frame;

	public static final int item_touch_helper_swipe_escape_max_velocity = R.dimen.item_touch_helper_swipe_escape_max_velocity;

	public static final int item_touch_helper_swipe_escape_velocity = R.dimen.item_touch_helper_swipe_escape_velocity;

	/**
	 * Width and height are separate resources; a caller that needs both must resolve each one,
	 * since nothing here ties their values together.
	 */
	public static final int notification_large_icon_height = R.dimen.notification_large_icon_height;

	public static final int notification_large_icon_width = R.dimen.notification_large_icon_width;

	/**
	 * A new dimension resource is reachable through DimenIds only after a matching field is added
	 * to this class.
	 */
	public static final int notification_subtext_size = R.dimen.notification_subtext_size;

}
