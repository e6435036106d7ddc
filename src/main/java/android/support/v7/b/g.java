/*
 * Holds a flat table of public static final int constants and nothing else: no methods, no state
 * that changes, and no logic. Each constant has a literal initializer, so it is a compile-time
 * constant that other classes refer to by name, for example as a case label in a switch.
 */
package android.support.v7.b;

/**
 * The class is final and declares no constructor, so Java gives it an implicit public one; an
 * instance carries nothing, because every member is static.
 */
public final class g
{
  /**
   * javac copies the value of a static final int with a literal initializer straight into each
   * class that reads it. After changing a number here, recompile every class that uses it, or
   * those classes keep the old value.
   */
  public static final int action0 = 2131034253;
  /**
   * Entries are sorted by name, in character-code order, not by value. For example, listMode comes
   * before list_item because 'M' sorts before '_'. The numbers are not ascending, so where a new
   * entry goes in this list says nothing about the value it should get.
   */
  public static final int action_bar = 2131034194;
  public static final int action_bar_activity_content = 2131034139;
  public static final int action_bar_container = 2131034193;
  public static final int action_bar_root = 2131034189;
  public static final int action_bar_spinner = 2131034138;
  public static final int action_bar_subtitle = 2131034163;
  public static final int action_bar_title = 2131034162;
  public static final int action_context_bar = 2131034195;
  public static final int action_divider = 2131034257;
  public static final int action_menu_divider = 2131034141;
  public static final int action_menu_presenter = 2131034142;
  public static final int action_mode_bar = 2131034191;
  public static final int action_mode_bar_stub = 2131034190;
  public static final int action_mode_close_button = 2131034164;
  public static final int activity_chooser_view_content = 2131034165;
  public static final int alertTitle = 2131034177;
  public static final int always = 2131034130;
  public static final int beginning = 2131034133;
  public static final int buttonPanel = 2131034172;
  public static final int cancel_action = 2131034254;
  public static final int checkbox = 2131034186;
  public static final int chronometer = 2131034260;
  public static final int collapseActionView = 2131034132;
  public static final int contentPanel = 2131034178;
  public static final int custom = 2131034184;
  public static final int customPanel = 2131034183;
  public static final int decor_content_parent = 2131034192;
  public static final int default_activity_button = 2131034168;
  public static final int disableHome = 2131034122;
  public static final int edit_query = 2131034196;
  public static final int end = 2131034135;
  public static final int end_padder = 2131034265;
  public static final int expand_activities_button = 2131034166;
  public static final int expanded_menu = 2131034185;
  public static final int home = 2131034136;
  public static final int homeAsUp = 2131034119;
  public static final int icon = 2131034170;
  public static final int ifRoom = 2131034129;
  public static final int image = 2131034167;
  public static final int info = 2131034264;
  public static final int line1 = 2131034258;
  public static final int line3 = 2131034262;
  public static final int listMode = 2131034114;
  public static final int list_item = 2131034169;
  public static final int media_actions = 2131034256;
  public static final int middle = 2131034134;
  public static final int multiply = 2131034126;
  public static final int never = 2131034128;
  public static final int none = 2131034116;
  public static final int normal = 2131034113;
  public static final int parentPanel = 2131034174;
  public static final int progress_circular = 2131034143;
  public static final int progress_horizontal = 2131034144;
  public static final int radio = 2131034188;
  public static final int screen = 2131034127;
  public static final int scrollIndicatorDown = 2131034182;
  public static final int scrollIndicatorUp = 2131034179;
  public static final int scrollView = 2131034180;
  /**
   * The search_* entries sit together only because they share a name prefix. The name order is all
   * that groups them.
   */
  public static final int search_badge = 2131034198;
  public static final int search_bar = 2131034197;
  public static final int search_button = 2131034199;
  public static final int search_close_btn = 2131034204;
  public static final int search_edit_frame = 2131034200;
  public static final int search_go_btn = 2131034206;
  public static final int search_mag_icon = 2131034201;
  public static final int search_plate = 2131034202;
  public static final int search_src_text = 2131034203;
  public static final int search_voice_btn = 2131034207;
  public static final int select_dialog_listview = 2131034208;
  public static final int shortcut = 2131034187;
  public static final int showCustom = 2131034121;
  public static final int showHome = 2131034118;
  public static final int showTitle = 2131034120;
  public static final int spacer = 2131034173;
  public static final int split_action_bar = 2131034140;
  public static final int src_atop = 2131034125;
  public static final int src_in = 2131034124;
  public static final int src_over = 2131034123;
  public static final int status_bar_latest_event_content = 2131034255;
  public static final int submit_area = 2131034205;
  public static final int tabMode = 2131034115;
  public static final int text = 2131034263;
  public static final int text2 = 2131034261;
  public static final int textSpacerNoButtons = 2131034181;
  public static final int time = 2131034259;
  public static final int title = 2131034171;
  public static final int title_template = 2131034176;
  public static final int topPanel = 2131034175;
  public static final int up = 2131034137;
  public static final int useLogo = 2131034117;
  public static final int withText = 2131034131;
  /**
   * The file ends with the last name in that sort, wrap_content; its value is not the largest in
   * the file.
   */
  public static final int wrap_content = 2131034112;
}
