package com.raltanor.digital.clock.digitalclock.leddigitalclock.clockdigital.leddigitalclocklive;

public final class R {
  private R() {}

  public static final class anim {
    public static int aleft_out = 2130771980;

    public static int aright_in = 2130771981;

    public static int left_out = 2130771999;

    public static int right_in = 2130772013;

    private anim() {}
  }

  public static final class attr {
    public static int n_template_type = 2130903875;

    private attr() {}
  }

  public static final class color {
    public static int back = 2131034141;

    public static int black = 2131034146;

    public static int blue_grey_800 = 2131034147;

    public static int blue_grey_900 = 2131034148;

    public static int blue_grey_950 = 2131034149;

    public static int color_material_dark = 2131034166;

    public static int color_material_light = 2131034167;

    public static int gray = 2131034225;

    public static int green = 2131034226;

    public static int ic_launcher_background = 2131034229;

    public static int n_ad_green = 2131034853;

    public static int n_black = 2131034854;

    public static int n_blue = 2131034855;

    public static int n_gray = 2131034856;

    public static int n_green = 2131034857;

    public static int n_outline = 2131034858;

    public static int n_red = 2131034859;

    public static int n_test_background_color = 2131034860;

    public static int n_test_background_color_2 = 2131034861;

    public static int n_white = 2131034862;

    public static int n_yellow = 2131034863;

    public static int teal_200 = 2131034886;

    public static int teal_500 = 2131034887;

    public static int text_material_dark = 2131034888;

    public static int text_material_light = 2131034889;

    public static int white = 2131034892;

    private color() {}
  }

  public static final class dimen {
    public static int n_ad_indicator_bar_height = 2131101062;

    public static int n_ad_indicator_bottom_margin = 2131101063;

    public static int n_ad_indicator_height = 2131101064;

    public static int n_ad_indicator_text_size = 2131101065;

    public static int n_ad_indicator_top_margin = 2131101066;

    public static int n_ad_indicator_width = 2131101067;

    public static int n_default_margin = 2131101068;

    public static int n_media_view_weight = 2131101069;

    public static int n_medium_cta_button_height = 2131101070;

    public static int n_medium_template_bottom_weight = 2131101071;

    public static int n_medium_template_top_weight = 2131101072;

    public static int n_no_margin = 2131101073;

    public static int n_no_size = 2131101074;

    public static int n_small_cta_button_height = 2131101075;

    public static int n_small_margin = 2131101076;

    public static int n_text_row_weight = 2131101077;

    public static int n_text_size_large = 2131101078;

    public static int n_text_size_small = 2131101079;

    public static int star_big = 2131101095;

    public static int star_medium = 2131101096;

    public static int star_small = 2131101097;

    public static int switch_padding = 2131101098;

    public static int text_size_body_1_material = 2131101099;

    public static int text_size_body_2_material = 2131101100;

    public static int text_size_button_material = 2131101101;

    public static int text_size_caption_material = 2131101102;

    public static int text_size_display_1_material = 2131101103;

    public static int text_size_display_2_material = 2131101104;

    public static int text_size_display_3_material = 2131101105;

    public static int text_size_display_4_material = 2131101106;

    public static int text_size_headline_material = 2131101107;

    public static int text_size_large_material = 2131101108;

    public static int text_size_medium_material = 2131101109;

    public static int text_size_menu_header_material = 2131101110;

    public static int text_size_menu_material = 2131101111;

    public static int text_size_small_material = 2131101112;

    public static int text_size_subhead_material = 2131101113;

    public static int text_size_subtitle_material_toolbar = 2131101114;

    public static int text_size_title_material = 2131101115;

    public static int text_size_title_material_toolbar = 2131101116;

    private dimen() {}
  }

  public static final class drawable {
    public static int button_border = 2131165316;

    public static int clock_wallpaper = 2131165317;

    public static int digital_clock_text = 2131165342;

    public static int ic_access_time = 2131165345;

    public static int ic_gallery_collections = 2131165349;

    public static int ic_launcher = 2131165351;

    public static int ic_launcher_background = 2131165352;

    public static int ic_launcher_foreground = 2131165353;

    public static int ic_premium = 2131165361;

    public static int icons = 2131165363;

    public static int main_top_rectangle = 2131165375;

    public static int outline_shape = 2131165436;

    public static int rate_us = 2131165437;

    public static int rec = 2131165438;

    public static int rounded_corner_shape = 2131165439;

    public static int setting = 2131165440;

    public static int share = 2131165441;

    public static int start = 2131165442;

    private drawable() {}
  }

  public static final class font {
    public static int font = 2131230720;

    public static int font2 = 2131230721;

    public static int font3 = 2131230722;

    public static int font4 = 2131230723;

    public static int font5 = 2131230724;

    public static int font6 = 2131230725;

    public static int font7 = 2131230726;

    public static int font8 = 2131230727;

    public static int text_font = 2131230728;

    public static int text_font_bolt = 2131230729;

    private font() {}
  }

  public static final class id {
    public static int adView_banner = 2131296326;

    public static int adView_banner1 = 2131296327;

    public static int ad_advertiser = 2131296328;

    public static int ad_app_icon = 2131296329;

    public static int ad_body = 2131296330;

    public static int ad_call_to_action = 2131296331;

    public static int ad_headline = 2131296332;

    public static int ad_layout_sa = 2131296333;

    public static int ad_media = 2131296334;

    public static int ad_notification_view = 2131296335;

    public static int ad_price = 2131296336;

    public static int ad_stars = 2131296337;

    public static int ad_store = 2131296338;

    public static int ads = 2131296342;

    public static int bColor = 2131296359;

    public static int background = 2131296360;

    public static int bottomBanner = 2131296368;

    public static int btnLayout = 2131296378;

    public static int color_picker_view = 2131296402;

    public static int content = 2131296407;

    public static int cta = 2131296415;

    public static int dateformat = 2131296422;

    public static int dialog_button = 2131296434;

    public static int fColor = 2131296466;

    public static int font = 2131296480;

    public static int font2 = 2131296481;

    public static int font3 = 2131296482;

    public static int font4 = 2131296483;

    public static int font5 = 2131296484;

    public static int font6 = 2131296485;

    public static int font7 = 2131296486;

    public static int font8 = 2131296487;

    public static int format = 2131296489;

    public static int headline = 2131296506;

    public static int hex_val = 2131296507;

    public static int horozontal_position = 2131296513;

    public static int icon = 2131296514;

    public static int item1 = 2131296528;

    public static int item2 = 2131296529;

    public static int item3 = 2131296530;

    public static int item4 = 2131296531;

    public static int more = 2131296581;

    public static int nameLayout = 2131296607;

    public static int native_ad_holder = 2131296608;

    public static int native_ad_view = 2131296609;

    public static int new_color_panel = 2131296620;

    public static int old_color_panel = 2131296630;

    public static int pp = 2131296650;

    public static int preview = 2131296652;

    public static int primary = 2131296653;

    public static int rate = 2131296657;

    public static int rating_bar = 2131296658;

    public static int rl = 2131296666;

    public static int row_two = 2131296669;

    public static int secondary = 2131296704;

    public static int seprator = 2131296708;

    public static int setAlarm = 2131296709;

    public static int show_battery = 2131296716;

    public static int show_date = 2131296717;

    public static int show_day = 2131296718;

    public static int show_sec = 2131296719;

    public static int size = 2131296721;

    public static int smtt = 2131296725;

    public static int textView = 2131296775;

    public static int text_hex_wrapper = 2131296776;

    public static int txt = 2131296802;

    public static int txt2 = 2131296803;

    public static int vertical_position = 2131296810;

    public static int wal0 = 2131296819;

    public static int wal1 = 2131296820;

    public static int wal10 = 2131296821;

    public static int wal11 = 2131296822;

    public static int wal12 = 2131296823;

    public static int wal2 = 2131296824;

    public static int wal3 = 2131296825;

    public static int wal4 = 2131296826;

    public static int wal5 = 2131296827;

    public static int wal6 = 2131296828;

    public static int wal7 = 2131296829;

    public static int wal8 = 2131296830;

    public static int wal9 = 2131296831;

    public static int walr1 = 2131296832;

    public static int walr2 = 2131296833;

    public static int walr3 = 2131296834;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 2131492892;

    public static int activity_settings = 2131492893;

    public static int custom_dialog = 2131492896;

    public static int dialog_color_picker = 2131492912;

    public static int native_ad_dclw = 2131492965;

    public static int native_ad_small = 2131492966;

    public static int native_ads_small = 2131492967;

    public static int preview = 2131492974;

    public static int splash = 2131492979;

    private layout() {}
  }

  public static final class menu {
    public static int example_menu = 2131623936;

    public static int example_menu2 = 2131623937;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131689472;

    public static int ic_launcher_foreground = 2131689473;

    public static int ic_launcher_round = 2131689474;

    private mipmap() {}
  }

  public static final class raw {
    public static int wal_1 = 2131820544;

    public static int wal_10 = 2131820545;

    public static int wal_11 = 2131820546;

    public static int wal_12 = 2131820547;

    public static int wal_2 = 2131820548;

    public static int wal_3 = 2131820549;

    public static int wal_4 = 2131820550;

    public static int wal_5 = 2131820551;

    public static int wal_6 = 2131820552;

    public static int wal_7 = 2131820553;

    public static int wal_8 = 2131820554;

    public static int wal_9 = 2131820555;

    public static int walr_1 = 2131820556;

    public static int walr_2 = 2131820557;

    public static int walr_3 = 2131820558;

    private raw() {}
  }

  public static final class string {
    public static int ADMOB_APP_ID = 2131886080;

    public static int ADMOB_APP_OPEN_ID = 2131886081;

    public static int ADMOB_BANNER_ID = 2131886082;

    public static int ADMOB_INTERSTITIAL_ID = 2131886083;

    public static int ADMOB_NATIVE_ID = 2131886084;

    public static int ADMOB_REWARD_ID = 2131886085;

    public static int ADMOB_REWARD_INTERSTITIAL_ID = 2131886086;

    public static int _24_hour_format = 2131886087;

    public static int a = 2131886088;

    public static int app_name = 2131886117;

    public static int applock = 2131886119;

    public static int apply = 2131886120;

    public static int apply_font = 2131886121;

    public static int apply_walp = 2131886122;

    public static int cancel = 2131886129;

    public static int clockFont = 2131886134;

    public static int d = 2131886154;

    public static int dateformat = 2131886155;

    public static int dialog_color_picker = 2131886156;

    public static int exit = 2131886159;

    public static int fonts = 2131886166;

    public static int moreApps = 2131886207;

    public static int msg = 2131886208;

    public static int ok = 2131886278;

    public static int pp = 2131886284;

    public static int ppp = 2131886285;

    public static int press_color_to_apply = 2131886286;

    public static int rateUS = 2131886287;

    public static int rateUs = 2131886288;

    public static int search_menu_title = 2131886296;

    public static int set_alarm = 2131886300;

    public static int set_live_wallpaper = 2131886301;

    public static int share = 2131886302;

    public static int show_battery = 2131886303;

    public static int show_date = 2131886304;

    public static int show_day = 2131886305;

    public static int show_sec = 2131886306;

    public static int size_of_clock = 2131886309;

    public static int smtt = 2131886310;

    public static int start = 2131886311;

    public static int status_bar_notification_info_overflow = 2131886312;

    public static int t = 2131886313;

    public static int textFont = 2131886314;

    public static int title_activity_settings = 2131886315;

    public static int wallpaper = 2131886316;

    private string() {}
  }

  public static final class style {
    public static int AlertDialog_AppCompat_Light = 2131951617;

    public static int Animation_AppCompat_Dialog = 2131951618;

    public static int Animation_AppCompat_DropDownUp = 2131951619;

    public static int Animation_AppCompat_Tooltip = 2131951620;

    public static int MyDialogTheme = 2131951920;

    public static int NativeAppThemeAdAttribution = 2131951921;

    public static int NativesAdAttributes = 2131951922;

    public static int Theme = 2131952133;

    public static int Theme_NoBar = 2131952237;

    public static int TxtDurationStyle = 2131952349;

    public static int animation = 2131952724;

    private style() {}
  }

  public static final class styleable {
    public static int TemplateView_n_template_type = 0;

    public static int[] TemplateView = {
      2130903875
    };

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 2132082688;

    public static int clock_wallpaper = 2132082689;

    public static int data_extraction_rules = 2132082690;

    private xml() {}
  }
}
