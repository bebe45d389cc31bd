/*
 * Re-exports the generated R.id view identifiers as public static final int fields of one final
 * class, each copied from the R.id field of the same name when the class is initialised. The class
 * holds no other state and no methods; callers use the ints to find views in an inflated hierarchy
 * or to compare against View.getId(). Like all resource identifiers, they are fixed for each build
 * and should not be stored across builds.
 */
package color.picker;

public final class ViewIds {

	/**
	 * These eight identifiers come before the lower-case ones because the fields are sorted by
	 * name with capitals first; the order carries no other meaning.
	 */
	public static final int ARGB = R.id.ARGB;

	public static final int CMYK = R.id.CMYK;

	public static final int CMYK255 = R.id.CMYK255;

	/**
	 * DECIMAL and HEX here are int view identifiers, unrelated in type to the NumberFormat
	 * constants of the same names; going from one to the other needs an explicit switch or map.
	 */
	public static final int DECIMAL = R.id.DECIMAL;

	public static final int HEX = R.id.HEX;

	public static final int HSL = R.id.HSL;

	public static final int HSV = R.id.HSV;

	public static final int RGB = R.id.RGB;

	public static final int action_bar = R.id.action_bar;

	public static final int action_bar_activity_content = R.id.action_bar_activity_content;

	public static final int action_bar_container = R.id.action_bar_container;

	public static final int action_bar_root = R.id.action_bar_root;

	public static final int action_bar_spinner = R.id.action_bar_spinner;

	public static final int action_bar_subtitle = R.id.action_bar_subtitle;

	public static final int action_bar_title = R.id.action_bar_title;

	public static final int action_context_bar = R.id.action_context_bar;

	public static final int action_divider = R.id.action_divider;

	public static final int action_menu_divider = R.id.action_menu_divider;

	public static final int action_menu_presenter = R.id.action_menu_presenter;

	public static final int action_mode_bar = R.id.action_mode_bar;

	public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;

	public static final int action_mode_close_button = R.id.action_mode_close_button;

	public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;

	/**
	 * findViewById with any of these returns null when the searched hierarchy has no view carrying
	 * that identifier, so a lookup in the wrong layout fails only when the result is used.
	 */
	public static final int alertTitle = R.id.alertTitle;

	public static final int always = R.id.always;

	public static final int beginning = R.id.beginning;

	public static final int buttonPanel = R.id.buttonPanel;

	public static final int button_bar = R.id.button_bar;

	public static final int channel_container = R.id.channel_container;

	public static final int checkbox = R.id.checkbox;

	public static final int chronometer = R.id.chronometer;

	public static final int collapseActionView = R.id.collapseActionView;

	/**
	 * colorPreview and color_view are distinct identifiers despite their similar names; each finds
	 * only the view declared with that exact id.
	 */
	public static final int colorPreview = R.id.colorPreview;

	public static final int color_view = R.id.color_view;

	public static final int contentPanel = R.id.contentPanel;

	public static final int custom = R.id.custom;

	public static final int customPanel = R.id.customPanel;

	public static final int decor_content_parent = R.id.decor_content_parent;

	public static final int default_activity_button = R.id.default_activity_button;

	public static final int disableHome = R.id.disableHome;

	public static final int edit_query = R.id.edit_query;

	public static final int end = R.id.end;

	public static final int expand_activities_button = R.id.expand_activities_button;

	public static final int expanded_menu = R.id.expanded_menu;

	public static final int home = R.id.home;

	public static final int homeAsUp = R.id.homeAsUp;

	public static final int icon = R.id.icon;

	public static final int icon_frame = R.id.icon_frame;

	public static final int ifRoom = R.id.ifRoom;

	public static final int image = R.id.image;

	public static final int info = R.id.info;

	public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;

	public static final int label = R.id.label;

	public static final int line1 = R.id.line1;

	public static final int line3 = R.id.line3;

	public static final int listMode = R.id.listMode;

	public static final int list_item = R.id.list_item;

	public static final int middle = R.id.middle;

	public static final int multiply = R.id.multiply;

	/**
	 * Because the values are plain ints, an id from a click callback is compared against these
	 * fields with == or a switch on the int value.
	 */
	public static final int negative_button = R.id.negative_button;

	public static final int never = R.id.never;

	public static final int none = R.id.none;

	public static final int normal = R.id.normal;

	public static final int parentPanel = R.id.parentPanel;

	public static final int positive_button = R.id.positive_button;

	public static final int progress_circular = R.id.progress_circular;

	public static final int progress_horizontal = R.id.progress_horizontal;

	public static final int progress_text = R.id.progress_text;

	public static final int radio = R.id.radio;

	public static final int screen = R.id.screen;

	public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;

	public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;

	public static final int scrollView = R.id.scrollView;

	public static final int search_badge = R.id.search_badge;

	public static final int search_bar = R.id.search_bar;

	public static final int search_button = R.id.search_button;

	public static final int search_close_btn = R.id.search_close_btn;

	public static final int search_edit_frame = R.id.search_edit_frame;

	public static final int search_go_btn = R.id.search_go_btn;

	public static final int search_mag_icon = R.id.search_mag_icon;

	public static final int search_plate = R.id.search_plate;

	public static final int search_src_text = R.id.search_src_text;

	public static final int search_voice_btn = R.id.search_voice_btn;

	/**
	 * The identifier name does not say what kind of view carries it; the layout that declares the
	 * id decides that, and a cast after lookup must match it or a ClassCastException follows.
	 */
	public static final int seekbar = R.id.seekbar;

	public static final int select_dialog_listview = R.id.select_dialog_listview;

	public static final int shortcut = R.id.shortcut;

	public static final int showCustom = R.id.showCustom;

	public static final int showHome = R.id.showHome;

	public static final int showTitle = R.id.showTitle;

	public static final int spacer = R.id.spacer;

	public static final int split_action_bar = R.id.split_action_bar;

	public static final int src_atop = R.id.src_atop;

	public static final int src_in = R.id.src_in;

	public static final int src_over = R.id.src_over;

	public static final int submit_area = R.id.submit_area;

	public static final int switchWidget = R.id.switchWidget;

	public static final int tabMode = R.id.tabMode;

	/**
	 * text and text2 are separate identifiers; a layout that uses both needs each one looked up on
	 * its own.
	 */
	public static final int text = R.id.text;

	public static final int text2 = R.id.text2;

	public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;

	public static final int time = R.id.time;

	public static final int title = R.id.title;

	public static final int title_template = R.id.title_template;

	public static final int topPanel = R.id.topPanel;

	public static final int up = R.id.up;

	public static final int useLogo = R.id.useLogo;

	public static final int withText = R.id.withText;

	/**
	 * A new id declared in a layout is reachable through ViewIds only after a matching field is
	 * added to this class.
	 */
	public static final int wrap_content = R.id.wrap_content;

}
